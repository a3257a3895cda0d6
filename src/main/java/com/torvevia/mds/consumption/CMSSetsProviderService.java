/*
 * Serves BusinessSegmentation objects and sets versions, loading each one either through a
 * separate file-system session, when its resource id looks like a path, or through the publishing
 * repository consumer of the current session. An optional in-memory map keyed by resource id
 * string caches repository loads. serviceCreate decides whether that map exists, the load methods
 * check and fill it, and reset and the refresh variant empty it. URI and universe lookups first
 * resolve SetsFile objects from the publishing repository and then go through the same load
 * methods, so routing and caching stay in one place.
 */
package com.torvevia.mds.consumption;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.dsl.framework.security.SecurityBaseException;
import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.service.ServiceContext;
import com.torvevia.dsl.framework.service.ServiceException;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.dsl.framework.session.SessionManager;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.dsl.framework.session.SessionParameters;
import com.torvevia.dsl.framework.session.SessionProperties;
import com.torvevia.mds.repository.DSLRepository;
import com.torvevia.mds.repository.FileVersion;
import com.torvevia.mds.repository.RepositoryService;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.SetsFile;
import com.torvevia.mds.repository.SetsVersion;
import com.torvevia.mds.repository.SetsVersionImpl;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.securedconnection.SecuredConnectionException;
import com.torvevia.mds.sets.BusinessSegmentation;
import com.torvevia.dsl.commons.exception.NestedException;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.net.URI;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Most service collaborators (consumer, repositories, file-system provider) are looked up again on
 * each call rather than kept in fields, so the only state held here is the cache map.
 */
public class CMSSetsProviderService extends AbstractManagedService implements SetsProviderService {
    private static final long serialVersionUID = 1311837879071014783L;
    /**
     * Scheme passed to SessionManagerFactory to get the manager whose sessions read sets from the
     * file system instead of the repository.
     */
    static final String FS_SCHEME = "mdsfs";
    /**
     * Parameter names set on the file-system session; the publishing name is also read as a
     * property of this service's own session to pick the root folder.
     */
    static final String AUTHORING_ROOT_PATH = "authoringRootPath";
    static final String PUBLISHING_ROOT_PATH = "publishingRootPath";

    private static final GenericLogger LOGGER = LoggingHelper.getLogger(CMSSetsProviderService.class);

    /**
     * Orders integers in ascending order.
     */
    static class IntegerComparator implements Comparator<Integer> {

        @Override
        public int compare(final Integer i1, final Integer i2) {
            // The sign of the difference gives the order, e.g. compare(2, 5) returns -3, so 2
            // sorts before 5.
            return i1.intValue() - i2.intValue();
        }
    }

    /**
     * Map associating each BusinessSegmentation to its ID but without timestamp information.
     */
    private Map<String, BusinessSegmentation> businessSegmentationMap;

    /**
     * The property to disable the local cache for the BusinessSegmentation optionally defined in the session properties
     */
    private static final String DISABLE_BUSINESS_SEGMENTATION_CACHE_PROPERTY = "DISABLE_BUSINESS_SEGMENTATION_CACHE"; //$NON-NLS-1$

    /**
     * {@inheritDoc}
     */
    @Override
    public void serviceCreate(final ServiceContext context) throws ServiceException, SecurityBaseException {
        // Runs once when the service is created, so the cache decision holds for the service's
        // lifetime.
        ManagedSession managedSession = context.getSession();
        SessionProperties sessionProperties = managedSession.getSessionProperties();

        // look in property bag and see if we have to disable the cache
        Object disableBusinessSegmentationCacheProperty = sessionProperties == null ? null : sessionProperties
                .getSessionProperty(DISABLE_BUSINESS_SEGMENTATION_CACHE_PROPERTY);
        // Boolean.valueOf on the property's text is true only for "true" in any letter case, so
        // "TRUE" disables the cache while "yes", "1" or no property at all keep it on.
        boolean disableBusinessSegmentationCache = disableBusinessSegmentationCacheProperty == null ? false
                : Boolean.valueOf(disableBusinessSegmentationCacheProperty.toString()).booleanValue();

        // if the cache is not disabled, initialize it
        if (!disableBusinessSegmentationCache) {
            // When disabled the map stays null, and every null check below then skips both lookup
            // and store, so each call reloads.
            businessSegmentationMap = new HashMap<String, BusinessSegmentation>();
        }
    }

    /**
     * Load the BusinessSegmentation with the given resourceID, from the local cache if present, otherwise from the
     * file system or the CMS Repository.
     * 
     * @param resourceId
     *            resourceID of the BusinessSegmentation to load
     * @return loaded BusinessSegmentation
     */
    @Override
    public synchronized BusinessSegmentation getBusinessSegmentation(final ResourceID resourceId) throws SessionException,
            SecuredConnectionException {
        // The trace scope is closed in the finally block, so every return path and every thrown
        // exception ends it.
        Scope.Scoper scoper = TraceLog.L.scope("CMSSetsProviderService::getBusinessSegmentation [%s]", new Object[] { resourceId.value() });
        try {
            // A key that maps to null is treated like a miss and falls through to a fresh load.
            if (businessSegmentationMap != null && businessSegmentationMap.containsKey(resourceId.value())) {
                BusinessSegmentation businessSegmentation = businessSegmentationMap.get(resourceId.value());
                if (businessSegmentation != null) {
                    if (LOGGER.isDebug())
                        LOGGER.logDebug("CMSSetsProviderService.getBusinessSegmentation(ResourceID) : BusinessSegmentation " + resourceId.value()
                                + " found in cache");
                    return businessSegmentation;
                }
            }

            // Path-like ids are handed to a file-system provider, and that result is not put into
            // this cache, so these ids are loaded again on every call.
            if (isFileSystemResourceID(resourceId)) {
                return getFileSystemSetsProvider().getBusinessSegmentation(resourceId);
            } else {
                RepositoryConsumer repositoryConsumer = getConsumer();

                // The repository file is fetched first because getResource needs both the id and
                // its SetsFile.
                SetsFile setsFile = (SetsFile) repositoryConsumer.getRepositoryFile(resourceId, BusinessSegmentation.class);
                BusinessSegmentation result = repositoryConsumer.<BusinessSegmentation> getResource(resourceId, setsFile,
                        BusinessSegmentation.class);
                // A failed load becomes an unchecked RuntimeException, so callers never receive
                // null and nothing null is cached.
                if (result == null) {
                    // we did not manage to load
                    String message = "CMSSetsProviderService.getBusinessSegmentation(ResourceID): can't find or load BusinessSegmentation with resourceID="
                            + resourceId;
                    LOGGER.logError(message);
                    throw new RuntimeException(message);

                }

                // Stored under the same resourceId.value() key that the lookup above uses, so the
                // next call for this id is served from the map.
                if (businessSegmentationMap != null) {
                    businessSegmentationMap.put(resourceId.value(), result);
                }
                return result;
            }
        } finally {
            scoper.close();
        }
    }

    /**
     * Load the BusinessSegmentation of the given SetsFile, from the local cache if present, otherwise from the
     * file system or the CMS Repository.
     * 
     * @param setsFile
     *            SetsFile to get BusinessSegmentation object
     * @return loaded BusinessSegmentation
     */
    public synchronized BusinessSegmentation getBusinessSegmentation(final SetsFile setsFile) throws SessionException,
            SecuredConnectionException {
    	
        // Same flow as the ResourceID overload, but the cache lookup uses the file's unique
        // identifier and the caller's SetsFile is used directly, which saves the getRepositoryFile
        // step.
        Scope.Scoper scoper = TraceLog.L.scope("CMSSetsProviderService::getBusinessSegmentation [%s]", new Object[] { setsFile.getUniqueIdentifier() });
        try {
            if (businessSegmentationMap != null && businessSegmentationMap.containsKey(setsFile.getUniqueIdentifier())) {
                BusinessSegmentation businessSegmentation = businessSegmentationMap.get(setsFile.getUniqueIdentifier());
                if (businessSegmentation != null) {
                    if (LOGGER.isDebug())
                        LOGGER.logDebug("CMSSetsProviderService.getBusinessSegmentation(ResourceID) : BusinessSegmentation " + setsFile.getUniqueIdentifier()
                                + " found in cache");
                    return businessSegmentation;
                }
            }

            // The id is built from the unique identifier so that the path test and the repository
            // load both use the string the file carries.
            ResourceID resourceId =  ResourceID.create(setsFile.getUniqueIdentifier());

            if (isFileSystemResourceID(resourceId)) {
                return getFileSystemSetsProvider().getBusinessSegmentation(resourceId);
            } else {
                RepositoryConsumer repositoryConsumer = getConsumer();

                BusinessSegmentation result = repositoryConsumer.<BusinessSegmentation> getResource(resourceId, setsFile,
                        BusinessSegmentation.class);
                if (result == null) {
                    // we did not manage to load
                    String message = "CMSSetsProviderService.getBusinessSegmentation(ResourceID): can't find or load BusinessSegmentation with resourceID="
                            + resourceId;
                    LOGGER.logError(message);
                    throw new RuntimeException(message);

                }

                if (businessSegmentationMap != null) {
                    businessSegmentationMap.put(resourceId.value(), result);
                }
                return result;
            }
        } finally {
            scoper.close();
        }
    }
    
    
    /**
     * A new file-system session is created on every call. A missing provider is rethrown unchecked
     * through NestedException, so callers never get null here.
     */
    private SetsProviderService getFileSystemSetsProvider() {
        SetsProviderService setsProviderService = null;

        ManagedSession fsManagedSession = createFileSystemSession();
        try {
            setsProviderService = fsManagedSession.getService(SetsProviderService.class);
        } catch (ServiceNotFoundException eServiceNotFound) {
            LOGGER.logError("Can't find SetsProviderService for mdfs scheme ", eServiceNotFound);
            throw NestedException.create(eServiceNotFound);
        }
        return setsProviderService;
    }

    /**
     * Any forward or back slash in the id's text marks it as a file-system id, e.g. "folder/seg"
     * or "folder\\seg" return true while an id with no separator goes to the repository.
     */
    private boolean isFileSystemResourceID(final ResourceID resourceID) {
        String sid = resourceID.toString();
        if (sid.contains("/") || sid.contains("\\"))//$NON-NLS-1$//$NON-NLS-2$
            return true;
        return false;
    }

    /**
     * Both failure points, getting the manager and creating the session, log the cause and rethrow
     * it wrapped in IllegalStateException.
     */
    private ManagedSession createFileSystemSession() {
        ManagedSession fsManagedSession = null;
        SessionManager sessionManager = null;

        try {
            sessionManager = SessionManagerFactory.retrieveSessionManager(FS_SCHEME);
        } catch (SessionException e) {
            IllegalStateException exception = new IllegalStateException(e);
            LOGGER.logError(e);
            throw exception;
        }

        // Authoring and publishing roots are set to the same folder, so the file-system session
        // reads and publishes from one location.
        SessionParameters sessionParameters = sessionManager.getSessionParameters();

        try {
            final String rootPath = getFileSystemRootPath();
            sessionParameters.setParameterValueByName(AUTHORING_ROOT_PATH, rootPath);
            sessionParameters.setParameterValueByName(PUBLISHING_ROOT_PATH, rootPath);
            fsManagedSession = sessionManager.createSession(sessionParameters, null);
        } catch (SessionException.SessionParameterMissingException e) {
            IllegalStateException exception = new IllegalStateException(e);
            LOGGER.logError(e);
            throw exception;
        } catch (SessionException e) {
            IllegalStateException exception = new IllegalStateException(e);
            LOGGER.logError(e);
            throw exception;
        }

        return fsManagedSession;
    }

    /**
     * The consumer comes from the session's ConsumptionService on each call. A missing service or
     * a repository failure is logged and rethrown unchecked.
     */
    private RepositoryConsumer getConsumer() {
        try {
            return getServiceContext().getSession().getService(ConsumptionService.class).getPublishingConsumer();
        } catch (ServiceNotFoundException e) {
            LOGGER.logError("Can't find ConsumptionService ", e);
            throw NestedException.create(e);
        } catch (RepositoryException re) {
            LOGGER.logError("Can't find RepositoryService ", re);
            throw NestedException.create(re);
        }
    }
    
    /**
     * Used by the URI and universe lookups to turn a path or universe id into SetsFile objects
     * before loading.
     */
    private DSLRepository getPublishingRepository(){
        try {
            return getServiceContext().getSession().getService(RepositoryService.class).getPublishingRepository();
        } catch (ServiceNotFoundException e) {
            LOGGER.logError(e);
            throw NestedException.create(e);
        }
    }

 

    /**
     * {@inheritDoc}
     */
    @Override
    public BusinessSegmentation getBusinessSegmentation(URI resourcePath) throws RepositoryException, SessionException, SecuredConnectionException {
        // Resolves the URI to a SetsFile, then reloads through the ResourceID overload using its
        // unique identifier, so cache and path routing apply. A URI with no file throws
        // RuntimeException.
        if (LOGGER.isDebug()) {
            LOGGER.logDebug("getBusinessSegmentation(URI) - start");
        }
        SetsFile setsFile = getPublishingRepository().getSetsFile(resourcePath);
        if (setsFile != null) {
        	String cuid = setsFile.getUniqueIdentifier();
            ResourceID setsId = ResourceID.create(cuid);
            return getBusinessSegmentation(setsId);
        } else {
            String message = "CMSSetsProviderService.getBusinessSegmentation(URI) : can't find BusinessSegmentation file with URI:"
                    + resourcePath;
            LOGGER.logError(message);
            throw new RuntimeException(message);
        }
    }
    
    @Override
    public List<BusinessSegmentation> getSegmentationsFromUniverseID(ResourceID universeId) throws RepositoryException, SessionException, SecuredConnectionException {
        if (LOGGER.isDebug()) {
            LOGGER.logDebug("getBusinessSegmentation(URI) - start");
        }
        // Each sets file of the universe is loaded through the SetsFile overload, in the order the
        // repository returns them. A null list throws, while an empty list returns an empty
        // result.
        List<BusinessSegmentation> businessSegmentations = new ArrayList<BusinessSegmentation>();
        List<SetsFile> setsFiles = getPublishingRepository().getSetsFilesForUniverse(universeId);
        if (setsFiles != null) {
        	for(SetsFile setsFile : setsFiles){
        		businessSegmentations.add(getBusinessSegmentation(setsFile));
        	}
        	return businessSegmentations;
        } else {
            String message = "CMSSetsProviderService.getBusinessSegmentationsFromUniverseCUID(universeId) : can't find BusinessSegmentation file with universeId:"
                    + universeId;
            LOGGER.logError(message);
            throw new RuntimeException(message);
        }
    }

    /**
     * Disconnect.
     */
    void disconnect() {
        if (LOGGER.isDebug()) {
            LOGGER.logDebug("disconnect() - start");
        }

        // Disconnects the publishing consumer that the session's ConsumptionService returns at the
        // time of the call.
        getConsumer().disconnect();

        if (LOGGER.isDebug()) {
            LOGGER.logDebug("disconnect() - end");
        }
    }

    /**
     * {@inheritDoc}
     */
    // When refresh is set, the consumer caches and the local cache are cleared before loading
    @Override
    public BusinessSegmentation getBusinessSegmentation(final ResourceID resourceId, final boolean refresh)throws SessionException, SecuredConnectionException{
        if (LOGGER.isDebug()) {
            LOGGER.logDebug("getBusinessSegmentation(ResourceID, boolean) - start");
        }
        // The consumer caches are cleared before the local map; if only the local map were
        // emptied, the reload below could still receive the consumer's cached copy.
        if (refresh) {
            getConsumer().clearCaches();
            reset();
        }

        // With the map just emptied, this synchronized overload reloads from the repository and
        // caches the new result, unless the id is path-like.
        BusinessSegmentation returnBusinessSegmentation = getBusinessSegmentation(resourceId);

        if (LOGGER.isDebug()) {
            LOGGER.logDebug("getUniverse(ResourceID, boolean) - end");
        }
        return returnBusinessSegmentation;
    }
    
    
    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void reset() {        
        // With the cache disabled the map is null and there is nothing to clear.
        if (businessSegmentationMap != null) {
            businessSegmentationMap.clear();
        }
    }

	@Override
	public SetsVersion getSetsVersion(ResourceID resourceId)
			throws SessionException, RepositoryException {
		// Unlike the load methods, this always asks the repository consumer, with no path test and
		// no caching.
		RepositoryConsumer repositoryConsumer = getConsumer();
        SetsFile setsFile = (SetsFile) repositoryConsumer.getRepositoryFile(resourceId, BusinessSegmentation.class);
        if (setsFile == null)
            throw new RuntimeException("Can't find or load sets with resourceID: " + resourceId);
        FileVersion version = setsFile.getFileVersion();
        // A new version object is built from the file's version number and last update time.
        SetsVersion result = new SetsVersionImpl(version.getVersionNumber(),  
                version.getLastUpdateTime());
        return result;
	}

	@Override
	public SetsVersion getSetsVersion(URI resourcePath)
			throws SessionException, RepositoryException {
		// The URI is resolved through the publishing repository; an unknown path throws
		// RuntimeException instead of returning null.
		SetsFile setsFile = getPublishingRepository().getSetsFile(resourcePath);
        if (setsFile == null)
            throw new RuntimeException("Can't find or load businessSegmentation with resourcePath: " + resourcePath);
        SetsVersion result = (SetsVersion)setsFile.getFileVersion();
        return result;
	}


    /**
     * The root folder of the fallback file-system session: the publishing root path of this
     * session when it has one, else the root of the file system.
     */
    private String getFileSystemRootPath() {
        SessionProperties sessionProperties = getServiceContext().getSession().getSessionProperties();
        Object rootPath = sessionProperties == null ? null : sessionProperties.getSessionProperty(PUBLISHING_ROOT_PATH);
        // The property's text is used as given. Without it, the absolute path of "/" is used,
        // which is the root of the current file system as Java resolves it.
        return rootPath != null ? rootPath.toString() : new java.io.File("/").getAbsolutePath();
    }
}
