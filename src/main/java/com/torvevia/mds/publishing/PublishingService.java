package com.torvevia.mds.publishing;

import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptions;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.repository.ImmutablePrincipal;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.SetsFile;
import com.torvevia.mds.repository.SystemInfo;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.repository.UniverseSecurityProvider;
import com.torvevia.mds.resource.MDContentType;
import com.torvevia.mds.resource.archive.keys.KeyProvider;
import com.torvevia.mds.sets.BusinessSegmentation;
import com.torvevia.mds.universe.Universe;

import java.io.File;
import java.net.URI;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;

/**
 * Publishing service.
 * 
 */
public interface PublishingService extends ManagedService
{

	/**
	 * Read-only view of a published security access, returned by the access listing and lookup
	 * methods. It has accessors only, so callers cannot change the access through it.
	 */
	interface SecurityAccessInfo
	{

		/**
		 * Same ResourceID type that assignDataFoundationSecurityAccessToUniverse takes as
		 * accessId.
		 */
		ResourceID getSecurityAccessID();

		String getSecurityAccessName();

		String getSecurityAccessDescription();

		/**
		 * Location of the access as a path string, separate from the RepositoryFile given by
		 * getFile.
		 */
		String getResourcePath();

		/**
		 * Only the access view carries a RepositoryFile. Code handling both info kinds can rely
		 * only on ID, name, description and path.
		 */
		RepositoryFile getFile();
	};

	/**
	 * Read-only view of published security options, returned by the options listing and lookup
	 * methods. It mirrors SecurityAccessInfo without the file accessor.
	 */
	interface SecurityOptionsInfo
	{

		/**
		 * Same ResourceID type that assignDataSecurityOptionsToUniverse takes as dsoId.
		 */
		ResourceID getSecurityOptionsID();

		String getSecurityOptionsName();

		String getSecurityOptionsDescription();

		String getResourcePath();
	};

	/**
	 * Publish a Universe the repository.
	 * 
	 * @param _uni
	 * @param destinationFolderURI
	 */
	UniverseFile publishUniverseToRepository(Universe _uni, final URI destinationFolderURI);

	/**
	 * Publish a given Universe to local file
	 * 
	 * @param _uni
	 * @param folderPath
	 */
	UniverseFile publishUniverseToLocalFile(Universe _uni, final String folderPath);

	/**
	 * Publish a SetsFile
	 * 
	 * @param sets
	 * @param destinationFolderURI
	 * @param universeFile
	 */
	SetsFile publishSetsToRepository(BusinessSegmentation sets, final URI destinationFolderURI, final UniverseFile universeFile);

	/**
	 * Publishes an UserInterface to the repository root.
	 * 
	 * @param ui
	 */
	RepositoryFile publishToRepository(EObject ui);

	/**
	 * Publishes an ui to some directory within repository (should have a leading +nix-ish slash sign).
	 * 
	 * @param ui
	 * @param destinationFolderURI
	 */
	RepositoryFile publishToRepository(EObject ui, final URI destinationFolderURI);

	/**
	 * Publish a given resource to a given repository
	 * 
	 * @param eObject
	 * @param folderPath
	 */
	RepositoryFile publishToRepository(EObject eObject, final String folderPath);

	/**
	 * Publish a given resource to a given location
	 * 
	 * @param resourceToPublish
	 * @param folderPath
	 */
	RepositoryFile publishToLocalFile(EObject resourceToPublish, final URI folderPath);

	/**
	 * Load an object from a given UserInterface.
	 * 
	 * @param <ClassType>
	 * @param ueFile published UserInterface
	 * @param desiredClass class of the object to be extracted
	 * @return requested object
	 */
	<ClassType extends Identifiable> ClassType loadPublishedObject(RepositoryFile ueFile, Class<ClassType> desiredClass);

	<ClassType extends Identifiable> ClassType loadPublishedObject(final URI fileUri, Class<ClassType> desiredClass);

	/**
	 * Extract the published resource to the local filesystem
	 * 
	 * @param publishedFile
	 * @param destinationFolder
	 * @param keyProviderFactory
	 * @param systemInfo
	 */
	List<File> extractPublishedResource(final RepositoryFile publishedFile, final File destinationFolder,
											   final KeyProvider.KeyProviderFactory keyProviderFactory, final SystemInfo systemInfo);

	/**
	 * Extract a local published resource
	 * 
	 * @param resourceToUnzip
	 * @param resourceDestinationPath
	 */
	List<File> extractLocalPublishedResource(final File resourceToUnzip, final File resourceDestinationPath);

	/**
	 * Returns the top-level entry names of a published resource. The static helper version treats
	 * the last '/' of the decoded path as the split between repository root and file name.
	 */
	List<String> listResourceTopLevels(final URI resourceToListPath);

	/**
	 * Publish a List of Business Security Access(es) to the given destination folder
	 * 
	 * @param accesses
	 * @param universeId
	 * @param folderURI
	 */
	boolean publishBusinessSecurityAccessList(List<BusinessSecurityAccess> accesses, final ResourceID universeId,
												final URI folderURI);

	/**
	 * Publish a Business Security Access to a given destination folder
	 * 
	 * @param access
	 * @param universeId
	 * @param folderURI
	 */
	boolean publishBusinessSecurityAccess(final BusinessSecurityAccess access, final ResourceID universeId,
											final URI folderURI);

	/**
	 * Publish a Business Security Option to a given destination folder.
	 * 
	 * @param option
	 * @param universeId
	 * @param folderURI
	 */
	boolean publishBusinessSecurityOptions(final BusinessSecurityOptions option, final ResourceID universeId,
											final URI folderURI);

	/**
	 * Publish a List of DataFoundation Security Access(es) to the given destination folder
	 * 
	 * @param list
	 * @param Id
	 * @param folderURI
	 */
	boolean publishDataFoundationSecurityAccessList(final List<DataFoundationSecurityAccess> list, final ResourceID Id,
													final URI folderURI);

	/**
	 * Publish a DataFoundation Security Access.
	 * 
	 * @param access
	 * @param file
	 * @param folder
	 */
	void publishDataFoundationSecurityAccess(final DataFoundationSecurityAccess access, UniverseFile file, URI folder);

	/**
	 * PublishData Security Options to a given destination folder
	 * 
	 * @param dso
	 * @param Id
	 * @param folderURI
	 */
	boolean publishDataSecurityOptions(final DataSecurityOptions dso, final ResourceID Id, final URI folderURI);

	/**
	 * Assign a DataFoundation Security Access to a universe
	 * 
	 * @param universeId
	 * @param accessId
	 * @return true if assigned
	 */
	boolean assignDataFoundationSecurityAccessToUniverse(final ResourceID universeId, final ResourceID accessId);

	/**
	 * Assign a Data Security Options to a universe
	 * 
	 * @param universeId
	 * @param dsoId
	 */
	boolean assignDataSecurityOptionsToUniverse(final ResourceID universeId, final ResourceID dsoId);

	/**
	 * Load UniverseSecurity object for a given universe
	 * 
	 * @param universeId
	 */
	UniverseSecurity loadUniverseSecurity(final ResourceID universeId);

	/**
	 * List all DataFoundation Security Access objects matching the given dataFoundationName
	 * 
	 * @param dataFoundationName
	 * @param folderURI
	 */
	List<SecurityAccessInfo> listDataFoundationSecurityAccessMatchingDataFoundation(final String dataFoundationName,
																						final URI folderURI);

	/**
	 * List all data security options matching the given dataFoundationName
	 * 
	 * @param dataFoundationName
	 * @param folderURI
	 */
	List<SecurityOptionsInfo> listDataSecurityOptionsMatchingDataFoundation(final String dataFoundationName,
																				final URI folderURI);

	/**
	 * Retrieve all assigned DataFoundation Security Accesses
	 * 
	 * @param universeFile
	 */
	List<SecurityAccessInfo> getDataFoundationSecurityAccessInfo(final UniverseFile universeFile);

	/**
	 * Retrieve all the assigned Data Security Options
	 * 
	 * @param universeId
	 */
	List<SecurityOptionsInfo> getDataSecurityOptionsInfo(final ResourceID universeId);

	/**
	 * Retrieve all the assigned Business Security Access
	 * 
	 * @param universeId
	 */
	List<SecurityAccessInfo> getBusinessSecurityAccessInfo(final ResourceID universeId);

	/**
	 * Retrieve all assigned Business Security Options
	 * 
	 * @param universeId
	 */
	List<SecurityOptionsInfo> getBusinessSecurityOptionsInfo(final ResourceID universeId);

	/**
	 * Returns a list of principals. The interface does not fix whether override replaces or
	 * extends the current assignment, so callers depend on the implementation for that.
	 */
	List<ImmutablePrincipal> assignPrincipalsToSecurityAccess(final ResourceID securityAccessId,
																final List<ImmutablePrincipal> list, boolean override);

	/**
	 * Accepts any RepositoryFile, not only a UniverseFile, despite the parameter name.
	 */
	List<ImmutablePrincipal> getAssignedPrincipals(final RepositoryFile universeFile);

	/**
	 * Obtain a UniverseSecurityProvider
	 * 
	 * @return Universe Security details like Accesses and options
	 */
	UniverseSecurityProvider getUniverseSecurityProvider();

	/**
	 * Universe addressed by ResourceID. The map pairs ResourceIDs with ResourceIDs, so connections
	 * are named by ID rather than by file.
	 */
	void changeConnectionFromUniverse(ResourceID id, Map<ResourceID, ResourceID> map);

	/**
	 * Same map shape as the ID overload, unlike assignConnectiontoUniverse, whose map pairs
	 * RepositoryFiles.
	 */
	void changeConnectionFromUniverse(UniverseFile uniFile, Map<ResourceID, ResourceID> map);

	/**
	 * Update the passwords of the known connections
	 * 
	 * @param universePath
	 */
	void updateCmsInfos(final String universePath);

	/**
	 * Update the passwords of the known connections
	 * 
	 * @param universeFile
	 */
	void updateCmsInfos(final UniverseFile universeFile);

	/**
	 * Search for a given content ID in the universes
	 * 
	 * @param contentType
	 * @param contentId
	 */
	List<RepositoryFile> searchForContentIDInUniverses(final MDContentType contentType, String contentId);

	/**
	 * Rename a given universe
	 * 
	 * @param file UniverseFile to rename
	 * @param newName
	 * @param destinationPath
	 */
	UniverseFile renameUniverse(final UniverseFile file, final String newName, final String destinationPath);

	/**
	 * Assign a Connection
	 * 
	 * @param uni universe to which connection has to be assigned
	 * @param con
	 * @param map
	 */
	void assignConnectiontoUniverse(Universe uni, UniverseFile con, Map<RepositoryFile, RepositoryFile> map);

	/**
	 * 
	 * @param profileId
	 * @param profileName
	 * @param list of principals to add to security profile
	 * @return true if addition successful
	 */
	boolean addPrincipalsToProfile(final ResourceID profileId, final String profileName, final List<ImmutablePrincipal> list);

	/**
	 * @param profileId
	 * @param profileName
	 * @param list of principals to remove from security profile
	 * @return true if removal successful
	 */
	boolean removePrincipalsToProfile(final ResourceID profileId, final String profileName,
										final List<ImmutablePrincipal> list);
}
