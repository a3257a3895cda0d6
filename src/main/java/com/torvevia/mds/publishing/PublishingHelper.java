/*
 * Publishes EMF model objects to a local folder and unpacks or lists local published archives,
 * without a publishing service instance. Each public method does its work the same way: it opens
 * its own mdsfs session rooted at a local folder, takes that session's publishing repository and
 * wraps it in a MetaDataRepository with a new DefaultModelMediator. It then unzips, lists or
 * publishes through that repository. No state is shared between calls. A SessionException becomes
 * a PublishingException with UNABLE_CREATE_MDSFS_SESSION, and a missing RepositoryService becomes
 * a NestedException.
 */
package com.torvevia.mds.publishing;

import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.dsl.framework.session.SessionManager;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.dsl.framework.session.SessionParameters;
import com.torvevia.mds.publishing.exception.PublishingException;
import com.torvevia.mds.publishing.internal.PublishingError;
import com.torvevia.mds.publishing.internal.services.DefaultPublishingService;
import com.torvevia.mds.repository.Repository;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryService;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.repository.UniverseHeader;
import com.torvevia.mds.repository.UriToolKit;
import com.torvevia.mds.repository.metadata.MetaDataRepository;
import com.torvevia.mds.resource.archive.Properties;
import com.torvevia.mds.universe.Universe;
import com.torvevia.dsl.commons.exception.NestedException;

import java.io.File;
import java.net.URI;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;

/**
 * 
 * The goal of this class is to provide utility functions to publish / unpublish
 * MDS resources without having to instantiate a Publishing service
 * 
 */
public class PublishingHelper
{

	/** Name of the session manager using a JAVA filesystem repository */
	private static final String						MDSFS_SCHEMA						= "mdsfs";

	/**
	 * Extract a local published resource
	 * 
	 * @param resourceToUnzipPath
	 * @param destinationFolderPath
	 * @return the extracted files
	 */
	public static List<File> extractLocalPublishedResource(final File resourceToUnzipPath, final File destinationFolderPath)
	{
		// This check runs before any session is opened, so a missing archive fails at once with a
		// plain RuntimeException rather than a PublishingException.
		if (!resourceToUnzipPath.exists())
		{
			throw new RuntimeException("File not found " + resourceToUnzipPath);
		}
		String fileName = resourceToUnzipPath.getName();
		// The archive's parent folder becomes the publishing root, and the archive is then
		// addressed as "/name" inside it; for example, /tmp/pub/sales.unx gives root /tmp/pub and
		// path /sales.unx.
		String repositoryRoot = resourceToUnzipPath.getParentFile().getAbsolutePath();

		try
		{

			// Each call creates its own session and stores it nowhere, so nothing carries over
			// between calls to the helper.
			final SessionManager sessionManager = SessionManagerFactory.retrieveSessionManager(MDSFS_SCHEMA);

			final SessionParameters sessionParameters = sessionManager.getSessionParameters();
			// The root is set on the parameters before createSession, so the session is created
			// with this folder as its publishing root.
			sessionParameters.setParameterValueByName("publishingRootPath", repositoryRoot);

			final ManagedSession fs_session = sessionManager.createSession(sessionParameters, Locale.getDefault());

			RepositoryService repositoryService = fs_session.getService(RepositoryService.class);
			final Repository fs_publishDomain = repositoryService.getPublishingRepository();
			// A fresh DefaultModelMediator is used, so the archive is read with the same
			// class-to-content-type tables that publishing uses.
			final MetaDataRepository fs_metadataRepository = new MetaDataRepository(fs_publishDomain, new DefaultModelMediator());
			return fs_metadataRepository.unzip("/"+fileName,destinationFolderPath);
		}
		catch (final SessionException e)
		{
			throw new PublishingException(PublishingError.UNABLE_CREATE_MDSFS_SESSION, e, repositoryRoot);
		}
		catch (ServiceNotFoundException e)
		{
			// A missing RepositoryService is not reported as a publishing error; it is rethrown
			// without a throws declaration, with the original exception as its cause.
			throw new com.torvevia.dsl.commons.exception.NestedException(e);
		}
	}

        public static List<String> listResourceTopLevels(final URI resourceToListPath)
        {
		// Both values are declared outside the try so the SessionException handler can report
		// repositoryRoot. That value is still null if the exception arises before the path is
		// split.
		String filePath = null;
                String repositoryRoot = null;
		try
		{
			final SessionManager sessionManager = SessionManagerFactory.retrieveSessionManager(MDSFS_SCHEMA);
			String resourcePath = UriToolKit.decodePath(resourceToListPath);
			String javaPath = UriToolKit.toUnixForm(resourcePath);
			// The decoded Unix-form path is split at its last slash; for example,
			// /data/pub/sales.unx gives root /data/pub and the in-repository path /sales.unx.
			int dirnamePos = javaPath.lastIndexOf('/');
			String dirname = javaPath.substring(0, dirnamePos);
			String fileName = javaPath.substring(dirnamePos + 1, javaPath.length());
			repositoryRoot = dirname;
			filePath = "/" + fileName;
			
			final SessionParameters sessionParameters = sessionManager.getSessionParameters();
			sessionParameters.setParameterValueByName("publishingRootPath", repositoryRoot);

			final ManagedSession fs_session = sessionManager.createSession(sessionParameters, Locale.getDefault());

			RepositoryService repositoryService = fs_session.getService(RepositoryService.class);
			final Repository fs_publishDomain = repositoryService.getPublishingRepository();
			final MetaDataRepository fs_metadataRepository = new MetaDataRepository(fs_publishDomain, new DefaultModelMediator());
			final List<String> result =	fs_metadataRepository.listResourceTopLevels(filePath);
		
		return result;
		}
		catch (final SessionException e)
		{
			throw new PublishingException(PublishingError.UNABLE_CREATE_MDSFS_SESSION, e, repositoryRoot);
		}
		catch (ServiceNotFoundException e)
		{
			throw new com.torvevia.dsl.commons.exception.NestedException(e);
		}
	}

	
	public static RepositoryFile publishToLocalFile(final EObject resourceToPublish, final String folderPath)
	{

                // Declared outside the try so that only session setup is covered by the catch
                // blocks; exceptions from the repository work after it propagate unchanged.
                RepositoryService repositoryService;
		try
		{

			final SessionManager sessionManager = SessionManagerFactory.retrieveSessionManager(MDSFS_SCHEMA);
			// The decoded folder path itself becomes the publishing root, so the file is created
			// directly inside that folder.
			final String decodedPath = UriToolKit.decodePath(folderPath.toString());
                        final String repositoryRoot = decodedPath;

			final SessionParameters sessionParameters = sessionManager.getSessionParameters();
			sessionParameters.setParameterValueByName("publishingRootPath", repositoryRoot);


                        final ManagedSession fs_session = sessionManager.createSession(sessionParameters, Locale.getDefault());
                        repositoryService = fs_session.getService(RepositoryService.class);
		}
		catch (final SessionException e)
		{
                        throw new PublishingException(PublishingError.UNABLE_CREATE_MDSFS_SESSION, e, folderPath);
                }
		catch (ServiceNotFoundException e)
		{
			throw new com.torvevia.dsl.commons.exception.NestedException(e);
		}
		final Repository fs_publishDomain =     repositoryService.getPublishingRepository();
		final MetaDataRepository metadataRepository = new MetaDataRepository(fs_publishDomain, new DefaultModelMediator());
		RepositoryFile destinationFile = null;
		// The file is requested at the repository root "/", which is folderPath itself. A null
		// result is reported as UNABLE_TO_CREATE_FILE with the folder path.
		destinationFile = metadataRepository.getFile(resourceToPublish, "/", true);
		if (destinationFile == null)
		{
			throw new PublishingException(PublishingError.UNABLE_TO_CREATE_FILE, null, folderPath);
		}
                // Published with null header properties, unlike publishUniverseToLocalFile, which
                // builds universe header properties first.
                metadataRepository.publish(resourceToPublish, destinationFile, false, null);
                return destinationFile;
                
        }
        public static UniverseFile publishUniverseToLocalFile(final Universe universe, final String folderPath)
        {
		RepositoryService repositoryService;
		try
		{

			final SessionManager sessionManager = SessionManagerFactory.retrieveSessionManager(MDSFS_SCHEMA);
			final String repositoryRoot = UriToolKit.decodePath(folderPath.toString());

			final SessionParameters sessionParameters = sessionManager.getSessionParameters();
			sessionParameters.setParameterValueByName("publishingRootPath", repositoryRoot);


                        final ManagedSession fs_session = sessionManager.createSession(sessionParameters, Locale.getDefault());
                        repositoryService = fs_session.getService(RepositoryService.class);

		}
		catch (final SessionException e)
		{
                        throw new PublishingException(PublishingError.UNABLE_CREATE_MDSFS_SESSION, e, folderPath);
                }
		catch (ServiceNotFoundException e)
		{
			throw new com.torvevia.dsl.commons.exception.NestedException(e);
		}
		final Repository fs_publishDomain =     repositoryService.getPublishingRepository();
		final MetaDataRepository metadataRepository = new MetaDataRepository(fs_publishDomain, new DefaultModelMediator());
		RepositoryFile destinationFile = metadataRepository.getFile(universe, "/", true);
		if (destinationFile == null)
		{
			throw new PublishingException(PublishingError.UNABLE_TO_CREATE_FILE, null, folderPath);
		}
		// The flags are computed from the universe before publishing and passed to
		// fillUpHeaderForLocalUniverse.
		boolean isOlapUniverse = DefaultPublishingService.isOlapUniverse(universe);
		boolean isMultiSourceUniverse = DefaultPublishingService.isMultiSourceUniverse(universe);
		// The description must be set on the file before the header is built, because
		// fillUpHeaderForLocalUniverse reads UNIVERSE_DESCRIPTION from the file, not from the
		// universe.
		destinationFile.setDescription(universe.getDescription());
		// A universe referencing core universes is a linked universe
		boolean isUniverseLinked = universe.getDynamicParameters().getCoreUniversesReferences().size() >= 1;
		// Any non-null SAP_BW_QV property value, even an empty one, marks the universe as BICS
		// authored; only the value's presence is tested.
		boolean isBicsAuthoredUniverse = false;
		String sBicsAuthoredUniverse = universe.getPropertyBag().getPropertyValue("SAP_BW_QV");
		if (sBicsAuthoredUniverse != null)
		{
			isBicsAuthoredUniverse = true;
		}
                final Properties headerProperties = fillUpHeaderForLocalUniverse(destinationFile, isOlapUniverse, isMultiSourceUniverse, isUniverseLinked, isBicsAuthoredUniverse);

                metadataRepository.publish(universe, destinationFile, false, headerProperties);
                // The cast relies on getFile returning a UniverseFile for a Universe; any other
                // RepositoryFile would raise a ClassCastException here.
                return (UniverseFile) destinationFile;
        }
        
	private static Properties fillUpHeaderForLocalUniverse(final RepositoryFile universeFile, final boolean isOlap, final boolean isMultiSource,
														   final boolean isUniverseLinked, final boolean isBicsAuthoredUniverse)
	{
		// The header is filled on a UniverseHeader, and every entry is then copied into the
		// archive Properties that publish receives.
		UniverseHeader header = new UniverseHeader();
		Properties result = new Properties();
		header.setEntry("UNIVERSE_NAME", universeFile.getName());
		int currentRevisionNumber = universeFile.getVersionNumber();
		// The revision is one past the file's current version number; for example, version 3 gives
		// REVISION_NUMBER "4".
		header.setEntry("REVISION_NUMBER", Integer.toString(currentRevisionNumber + 1));
		// Is OLAP Universe?
		header.setEntry("IS_OLAP", Boolean.toString(isOlap));
		// Is Multi Source Universe?
		header.setEntry("IS_MULTI_SOURCE", Boolean.toString(isMultiSource));
		// Set the Universe Description
		header.setEntry("UNIVERSE_DESCRIPTION", universeFile.getDescription());
		// Is Universe Linked?
		if (isUniverseLinked)
		{
			// UNIVERSE_LINKED and IS_BICS_AUTHORED are only ever written as "true"; when a flag is
			// false, its entry is removed instead. IS_OLAP and IS_MULTI_SOURCE, by contrast, are
			// always written as "true" or "false".
			header.setEntry("UNIVERSE_LINKED", Boolean.toString(isUniverseLinked));
		}
		else
		{
			header.removeEntry("UNIVERSE_LINKED");
		}
		// Is BICS authored Universe?
		if (isBicsAuthoredUniverse)
		{
			header.setEntry("IS_BICS_AUTHORED", Boolean.toString(isBicsAuthoredUniverse));
		}
		else
		{
			header.removeEntry("IS_BICS_AUTHORED");
		}
		Map<String, String> properties =  header.getEntries();
		// Each remaining header entry is copied as a string key and value, so the entries removed
		// above are absent from the result.
		for ( String s: properties.keySet()) {
		  result.setValue(s, properties.get(s));
		}
		return result;
	}
        
	public static PublishingService createDefaultPublishingService()
	{
		// A new DefaultPublishingService is returned on each call; no instance is cached here.
		return new DefaultPublishingService();
	}

}
