/*
 * Provides a repository of DSL files stored under one root folder on disk, building on the
 * inherited folder and file lookups. Two factories fix the root path, either from the folder
 * register for a repository kind and session or from a URI's decoded path. Create methods resolve
 * the parent folder by URI, ask it for a file of the matching type and cast the result. Get
 * methods pass an ID or URI with the expected type to the inherited getFile. Security-provider,
 * profile-folder, universes-folder, profile-by-name and shared-query operations throw
 * UnsupportedOperationException.
 */
package com.torvevia.mds.repository.filesystem;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.repository.BSOFile;
import com.torvevia.mds.repository.BSPFile;
import com.torvevia.mds.repository.ConnectionKind;
import com.torvevia.mds.repository.DSLRepository;
import com.torvevia.mds.repository.DSOFile;
import com.torvevia.mds.repository.DSPFile;
import com.torvevia.mds.repository.ImmutableRepositoryConnection;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.RepositoryKind;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.SecurityProfile;
import com.torvevia.mds.repository.SetsFile;
import com.torvevia.mds.repository.SharedQueryFile;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.repository.UniverseSecurityProvider;
import com.torvevia.mds.repository.exceptions.InvalidUriException;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.dsl.commons.exception.NestedException;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.util.List;

public class DiskBasedDSLRepository extends DiskBasedRepository
		implements DSLRepository {

	/**
	 * Protected, so code outside the package and its subclasses gets instances from the create
	 * factories. The root path goes to the superclass unchanged.
	 */
	protected DiskBasedDSLRepository(final String rootPath) {
		super(rootPath);
	}

	public static DSLRepository create(
			RepositoryKind repositoryKind, ManagedSession session)
			throws RepositoryException {
		// The register singleton maps a repository kind and session to a folder. A null result
		// means no root folder is known, and it is reported as a RepositoryException rather than
		// building a repository on a null path.
		String rootFolderPath = FSFolderRegister.getInstance()
				.getFolderLocation(repositoryKind, session);

			if(rootFolderPath == null)
			{
				throw new RepositoryException("Unspecified Repository Root Folder");
			}
		DSLRepository result = new DiskBasedDSLRepository(
				rootFolderPath);
		return result;
	}

	public static DSLRepository create(URI rootFolderUri)
			throws RepositoryException {
		String rootRepositoryPath;
		// The raw path is decoded once. A literal '+' is escaped first so that it stays a '+'
		// instead of becoming a space.
		try {
			// getRawPath keeps percent escapes intact, so decoding happens exactly once. For
			// example, the raw path /a%20b+c becomes /a%20b%2Bc and decodes to /a b+c.
			rootRepositoryPath = URLDecoder.decode(
					rootFolderUri.getRawPath().replace("+", "%2B"), "UTF-8"); //$NON-NLS-1$ //$NON-NLS-2$
		} catch (UnsupportedEncodingException e) {
			// Every Java platform must support UTF-8, so this wrap into an unchecked exception is
			// not expected to run.
			throw new NestedException(e);
		}
		if (rootRepositoryPath.length() == 0) {
			// URI does not represent a path
			throw new InvalidUriException(
					String.valueOf(rootFolderUri));

		}
		DSLRepository result = new DiskBasedDSLRepository(
				rootRepositoryPath);
		return result;
	}

	@Override
	public UniverseFile createUniverseFile(URI folderPathUri, String universeName) throws RepositoryException, InvalidUriException {
		// Returns null, without creating anything, when getFolder yields no folder. The cast
		// assumes createFile returns the UniverseFile subtype for RepositoryFileType.UNIVERSE.
		UniverseFile file = null;
		RepositoryFolder parentFolder = getFolder(folderPathUri);
		if(parentFolder != null)
		{
			file = (UniverseFile)(parentFolder.createFile(universeName, RepositoryFileType.UNIVERSE));
		}
		return file;
	}

	@Override
	public UniverseFile getUniverseFile(ResourceID universeID) throws RepositoryException {
		return (UniverseFile) getFile(universeID, RepositoryFileType.UNIVERSE);
	}
	
	@Override
	public UniverseFile getUniverseFileLight(ResourceID universeID) {
		// Same lookup and cast as getUniverseFile by ID; it differs only in declaring no checked
		// exception.
		return (UniverseFile) getFile(universeID, RepositoryFileType.UNIVERSE);
	}

	@Override
	public UniverseFile getUniverseFile(URI universeUri) throws RepositoryException, InvalidUriException {
		return (UniverseFile) getFile(universeUri, RepositoryFileType.UNIVERSE);
	}
	
	@Override
	public List<ImmutableRepositoryConnection> getUniverseConnections(ResourceID universeID, ConnectionKind connectionKind) throws RepositoryException {
		// Loads the universe by ID, then lets it list the connections of the requested kind, so
		// lookup failures surface from getUniverseFile.
		UniverseFile universeFile = getUniverseFile(universeID);
		return universeFile.getConnectionChildren(connectionKind);
	}
	
	@Override
	public DSPFile createDataSecurityProfile(URI folderPathUri, String profileName) throws RepositoryException, InvalidUriException {
		// Follows the pattern of createUniverseFile: it returns null when no parent folder is
		// found, otherwise a DATA_SECURITY_PROFILE file cast to DSPFile. The business profile and
		// both options creators below differ only in type and cast.
		DSPFile file = null;
		RepositoryFolder parentFolder = getFolder(folderPathUri);
		if(parentFolder != null)
		{
			file = (DSPFile)(parentFolder.createFile(profileName, RepositoryFileType.DATA_SECURITY_PROFILE));
		}
		return file;
	}

	@Override
	public BSPFile createBusinessSecurityProfile(URI folderPathUri, String profileName) throws RepositoryException,	InvalidUriException {
		BSPFile file = null;
		RepositoryFolder parentFolder = getFolder(folderPathUri);
		if(parentFolder != null)
		{
			file = (BSPFile)(parentFolder.createFile(profileName, RepositoryFileType.BUSINESS_SECURITY_PROFILE));
		}
		return file;
	}

	@Override
	public BSOFile createBusinessSecurityOptions(URI folderPathUri,	String profileName) throws RepositoryException, InvalidUriException {
		BSOFile file = null;
		RepositoryFolder parentFolder = getFolder(folderPathUri);
		if(parentFolder != null)
		{
			file = (BSOFile)(parentFolder.createFile(profileName, RepositoryFileType.BUSINESS_SECURITY_OPTIONS));
		}
		return file;
	}

	@Override
	public DSOFile createDataSecurityOptions(URI folderPathUri,	String profileName) throws RepositoryException,	InvalidUriException {
		DSOFile file = null;
		RepositoryFolder parentFolder = getFolder(folderPathUri);
		if(parentFolder != null)
		{
			file = (DSOFile)(parentFolder.createFile(profileName, RepositoryFileType.DATA_SECURITY_OPTIONS));
		}
		return file;
	}
	
	@Override
	public UniverseSecurityProvider getUniverseSecurityProvider() {
		// Not supported on disk; this method and the profile, folder and shared-query operations
		// that follow always throw UnsupportedOperationException.
		throw new UnsupportedOperationException();
	}
	
	@Override
	public RepositoryFolder getSecurityProfilesFolder() throws RepositoryException {
		throw new UnsupportedOperationException();
	}
	
	@Override
	public RepositoryFolder getUniversesFolder() throws RepositoryException {
		throw new UnsupportedOperationException();
	}

	@Override
	public SecurityProfile getSecurityProfileByName(ResourceID universeId, String profileName) throws RepositoryException {
		throw new UnsupportedOperationException();
	}

	@Override
	public SharedQueryFile createSharedQueryFile(URI folderPathUri, String shareQueryName) throws RepositoryException, InvalidUriException {
		throw new UnsupportedOperationException();
	}

	@Override
	public SharedQueryFile getSharedQueryFile(URI queryUri) throws RepositoryException, InvalidUriException {
		throw new UnsupportedOperationException();
	}

	@Override
	public SharedQueryFile getSharedQueryFile(ResourceID queryID) throws RepositoryException {
		throw new UnsupportedOperationException();
	}
	
	@Override
	public SetsFile createSetsFile(URI folderPathUri, String businessSegmentationName) throws RepositoryException, InvalidUriException {
		// The business segmentation name becomes the new file's name in the parent folder. A
		// missing parent folder yields null.
		SetsFile file = null;
		RepositoryFolder parentFolder = getFolder(folderPathUri);
		if(parentFolder != null)
		{
			file = (SetsFile)(parentFolder.createFile(businessSegmentationName, RepositoryFileType.SETS));
		}
		return file;
	}

	@Override
	public SetsFile getSetsFile(ResourceID setsID)
			throws RepositoryException{
		// Sets files are looked up by ID or URI like universe files, with RepositoryFileType.SETS
		// as the expected type.
		return (SetsFile) getFile(setsID, RepositoryFileType.SETS);
	}

	@Override
	public SetsFile getSetsFile(URI setsUri) throws RepositoryException,
			InvalidUriException {
		return (SetsFile) getFile(setsUri, RepositoryFileType.SETS);

	}

	@Override
	public List<SetsFile> getSetsFilesForUniverse(
			ResourceID universeID) throws RepositoryException {
		return null;
	}

}
