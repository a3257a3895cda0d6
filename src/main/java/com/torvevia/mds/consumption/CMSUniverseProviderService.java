package com.torvevia.mds.consumption;

import com.torvevia.mds.publishing.DefaultModelMediator;
import com.torvevia.dsl.framework.security.SecurityBaseException;
import com.torvevia.dsl.framework.service.ServiceContext;
import com.torvevia.dsl.framework.service.ServiceException;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.dsl.framework.session.SessionManager;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.dsl.framework.session.SessionParameters;
import com.torvevia.dsl.framework.session.SessionProperties;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionMapping;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionSwap;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessFactory;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptions;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.repository.ConnectionKind;
import com.torvevia.mds.repository.DSLRepository;
import com.torvevia.mds.repository.FileInfo;
import com.torvevia.mds.repository.FileVersion;
import com.torvevia.mds.repository.ImmutableRepositoryConnection;
import com.torvevia.mds.repository.RepositoryService;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.repository.UniverseReference;
import com.torvevia.mds.repository.UniverseSecurityProvider;
import com.torvevia.mds.repository.UniverseVersion;
import com.torvevia.mds.repository.UniverseVersionImpl;
import com.torvevia.mds.repository.cms.CMSConnection;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.metadata.LateBinder;
import com.torvevia.mds.repository.metadata.ModelMediator;
import com.torvevia.mds.securedconnection.SecuredConnectionException;
import com.torvevia.mds.securedconnection.loader.SecuredConnectionLoader;
import com.torvevia.mds.securedconnection.loader.SecuredConnectionLoaderFactory;
import com.torvevia.mds.security.ConsumptionSecurityService;
import com.torvevia.mds.security.SecuredUniverse;
import com.torvevia.mds.services.helpers.OlapClientHelper;
import com.torvevia.mds.services.helpers.OlapUniverseHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.sets.BusinessSegmentation;
import com.torvevia.mds.toolkit.security.DataPrincipal;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.securityinfo.SecurityInfo;
import com.torvevia.dsl.commons.exception.NestedException;
import com.sap.tracelog.DevTrace;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/*
 Service that expose universe as metadata
 */
public final class CMSUniverseProviderService extends AbstractUniverseProviderService {
	private static final long serialVersionUID = 1311837879071014783L;

    /**
     * Scheme name handed to SessionManagerFactory in createFileSystemSession to obtain the session
     * manager behind the fallback file-system session.
     */
    static final String FS_SCHEME = "mdsfs";

    /**
     * Session parameter names set on the file-system session; PUBLISHING_ROOT_PATH is also read
     * back as a property of this session in getFileSystemRootPath to choose that root folder.
     */
    static final String AUTHORING_ROOT_PATH = "authoringRootPath";
    static final String PUBLISHING_ROOT_PATH = "publishingRootPath";

    /**
     * Static, so one mediator instance serves every LateBinder that applySecurity creates, across
     * all instances of this service.
     */
    private static final ModelMediator MODEL_MEDIATOR = new DefaultModelMediator();

    /*
     * Manage principal dependent .unv files
     */
    private Map<String, Universe> universeMap;

    /*
     * If the property DISABLE_SECURED_UNIVERSE_CACHE is set to true, no cache is used to manage .unv files
     */
    private static final String DISABLE_SECURED_UNIVERSE_CACHE_PROPERTY = "DISABLE_SECURED_UNIVERSE_CACHE";

    /**
     * Decides once per service instance whether the secured-universe cache exists. When the
     * property is present and parses as true, universeMap stays null, and every cache access below
     * tests for null, so each request reloads and re-secures the universe. A missing
     * session-properties object or a missing property keeps caching on.
     */
    @Override
    public void serviceCreate(ServiceContext context) throws ServiceException, SecurityBaseException {
        // Retrieve the session
        ManagedSession managedSession = context.getSession();
        // Retrieve session properties
        SessionProperties sessionProperties = managedSession.getSessionProperties();
        // Retrieve additional property to know if we should cache managed .unv files
        Object disableSecuredUniverseCacheProperty = sessionProperties == null ? null
                : sessionProperties.getSessionProperty(DISABLE_SECURED_UNIVERSE_CACHE_PROPERTY);
        // Boolean.parseBoolean ignores case and yields false for anything but "true", so "TRUE"
        // disables the cache while "1" or "yes" leave it enabled.
        boolean disableSecuredUniverseCache = disableSecuredUniverseCacheProperty == null ? false
                : Boolean.parseBoolean(disableSecuredUniverseCacheProperty.toString());

        if (!disableSecuredUniverseCache) {
            this.universeMap = new HashMap<String, Universe>();
        }
    }

	/**
	 * Wraps the synchronized lookup in a trace scope labelled with the identifier value. The
	 * finally block closes the scope even when loading, security or segmentation loading throws.
	 */
	@Override
	public Universe getUniverse(ResourceID resourceId, boolean loadSegmentations, boolean refresh)
			throws SessionException, SecuredConnectionException {
      // resourceId must be non-null, because value() is called on it before any other step.
      Scope.Scoper scoper = TraceLog.L.scope("CMSUniverseProviderService::getUniverse [%s]",
              new Object[] {resourceId.value()});
      try {
          return this.getUniverseInternal(resourceId, loadSegmentations, refresh);
      } finally {
          scoper.close();
      }
	}


	/**
	 * Synchronized get universe. Make sure to synchronize the access to inner
	 * service.
	 */
	private synchronized Universe getUniverseInternal(ResourceID resourceId, boolean loadSegmentations, boolean refresh)
			throws SessionException, SecuredConnectionException {
        // Clear the consumer caches on refresh
        if (refresh) {
            // On refresh the consumer's caches are cleared and only this identifier's cached
            // secured universe is dropped, before the cache check below. The lookup that follows
            // therefore misses and rebuilds from the repository, while other identifiers stay
            // cached.
            this.getConsumer().clearCaches();
            if (universeMap != null) {
                universeMap.remove(resourceId.value());
            }
        }

        // Try to retrieve the Universe from cache
        if (universeMap != null && universeMap.containsKey(resourceId.value())) {
            // The null test after containsKey means a key mapped to null falls through to a full
            // reload instead of returning null.
            Universe result = universeMap.get(resourceId.value());
            if (result != null) {
                DevTrace.Debug(
                        "CMSUniverseProviderService.getUniverse(ResourceID) : Universe " + resourceId.value() + " found in cache");
                // A cached universe is the same object on every call, so segmentation
                // back-references are cleared again before reuse. When segmentations are requested
                // they are loaded into that same instance, with the universe file fetched afresh
                // from the consumer.
                result = CMSUniverseFileExtension.cleanSegmentations(result);
                if (loadSegmentations) {
                    // The cast to SecuredUniverse relies on applySecurity's result, because only
                    // that result is ever put into universeMap.
                    CMSUniverseFileExtension.loadSegmentations(this.getServiceContext().getSession(), getConsumer(), (SecuredUniverse) result,
                            (UniverseFile) getConsumer().getRepositoryFile(resourceId, Universe.class));
                }
                return result;
            }
        }

        // Universe not found in cache...
        // we must load it now

        // If this resourceID represents a file inside the file system then associate universe file
        // provider
		if (isFileSystemResourceID(resourceId)) {
            // Path-like identifiers go to the UniverseProviderService of a new file-system
            // session, created on every such call. Its result is only stripped of segmentation
            // links here. It is not secured by applySecurity and not stored in universeMap, and
            // the refresh and segmentation flags are passed through unchanged.
            UniverseProviderService provider = getFileSystemUniverseProvider();
            final Universe result = provider.getUniverse(resourceId, loadSegmentations, refresh);

            return cleanSegmentations(result);
		}

        // Repository identifiers take the full path: file lookup, optional core synchronisation,
        // load, security, segmentations, cache.
        RepositoryConsumer repositoryConsumer = getConsumer();

        // Try to retrieve the Universe from its ResourceId.
        final UniverseFile universeFile = (UniverseFile) repositoryConsumer.getRepositoryFile(resourceId, Universe.class);

        // Retrieve core universes
        // if universeFile is linking
        Map<String, UniverseFile> coreUniverseFileMap = getCoreUniverseFileMap(universeFile, repositoryConsumer);

        // getResource loads the raw universe. A non-null core map means the file is linked, so the
        // result is synchronised with each referenced core universe file. A null or unlinked file
        // gives a null map, and that step is skipped.
        Universe result = repositoryConsumer.getResource(resourceId, universeFile, Universe.class);
        if (result != null && coreUniverseFileMap != null) {
            result = CMSUniverseFileExtension.synchronizeUniverseIfNecessary(this.getServiceContext().getSession(), repositoryConsumer,
                    universeFile, coreUniverseFileMap, result);
        }

        // A universe that cannot be loaded is logged and raised as an unchecked RuntimeException
        // naming the identifier, so nothing is cached for it.
        if (result == null) {
			final String message = "CMSUniverseProviderService.getUniverse(ResourceID): can't find or load "
					+ "universe with resourceID=" + resourceId;
			TraceLog.Error(message);
			throw new RuntimeException(message);
		}

        // Detach the universe from its segmentations
        result = cleanSegmentations(result);

        // create the secured universe
        result = applySecurity(result, resourceId, universeFile);

		// Segmentations are loaded after applySecurity, so they attach to the secured instance
		// that is returned and cached, not to the raw universe.
		if (loadSegmentations) {
            CMSUniverseFileExtension.loadSegmentations(this.getServiceContext().getSession(), repositoryConsumer, (SecuredUniverse) result,
                    universeFile);
        }

        // Add the built Universe to cache
        if (universeMap != null) {
            // Stored under resourceId.value(), the same key used by the refresh removal and the
            // cache lookup. The value is the secured instance, with segmentations loaded if they
            // were requested.
            universeMap.put(resourceId.value(), result);
        }
        return result;
	}

    /**
     * This method try to retrieve the universe core information.
     * If universeFile is linking, it will return a Map containing each universe file found uniquely according to the core universe cuid
     * null in the other cases
     */
    private static Map<String, UniverseFile> getCoreUniverseFileMap(UniverseFile universeFile, RepositoryConsumer repositoryConsumer) {
        Map<String, UniverseFile> coreUniverseFileMap;
        // Only a non-null linked file produces a map, keyed by core universe cuid. A null or
        // unlinked file returns null, which getUniverseInternal reads as no synchronisation
        // needed. A linked file whose reference list is null still yields an empty, non-null map,
        // so synchronizeUniverseIfNecessary is still called.
        if (universeFile != null && universeFile.isUniverseLinked()) {
            coreUniverseFileMap = new HashMap<String, UniverseFile>();

            universeFile.getCoreUniversesIDs();

            // Load the universe file of each referenced core universe
            List<UniverseReference> coreUniverseReferenceList = universeFile.getCoreUniversesReferences();
            if (coreUniverseReferenceList != null) {
                for (UniverseReference coreUniverseReference : coreUniverseReferenceList) {
                    String coreUniverseReferenceCuid = coreUniverseReference.getCuid();
                    // Each core cuid becomes a ResourceID resolved through the same consumer as
                    // the linking universe. A cuid listed twice is looked up twice but stored
                    // once, the later lookup replacing the earlier one.
                    ResourceID resourceCoreId = ResourceID.create(coreUniverseReferenceCuid);
                    UniverseFile coreUniverseFile = (UniverseFile) repositoryConsumer.getRepositoryFile(resourceCoreId, Universe.class);
                    coreUniverseFileMap.put(coreUniverseReferenceCuid, coreUniverseFile);
                }
            }
        } else {
            coreUniverseFileMap = null;
        }
        return coreUniverseFileMap;
    }

    /**
     * Detaches every business segmentation from its attached universe.
     */
    private static Universe cleanSegmentations(final Universe universe) {
        // Accepting null lets the file-system branch pass its provider's result straight through.
        if (universe == null) {
            return null;
        }
        // Each element is cast to BusinessSegmentation; only those still pointing at a universe
        // are detached and traced. The universe is changed in place and the same object is
        // returned.
        for (EObject eObject : universe.getBusinessSegmentations()) {
            BusinessSegmentation segmentation = (BusinessSegmentation) eObject;
            if (segmentation.getUniverse() != null) {
                segmentation.setUniverse(null);
                DevTrace.Debug(
                        "CMSUniverseProviderService.getUniverse(ResourceID): segmentation found with a non-null attached universe");
            }
        }

        return universe;
    }

	/**
	 * Resolves the URI to a universe file in the publishing repository, then delegates with the
	 * file's unique identifier. URI lookups therefore share the identifier-keyed cache, the
	 * security step and the refresh handling.
	 */
	@Override
	public Universe getUniverse(URI resourcePath, boolean loadSegmentations, boolean refresh) throws RepositoryException,
			SessionException, SecuredConnectionException {

		DevTrace.Debug("getUniverse(URI) - start");
		final UniverseFile unvFile = this.getPublishingRepository().getUniverseFile(resourcePath);
		// An unknown URI raises an unchecked RuntimeException instead of returning null.
		if (unvFile == null) {
			final String message = "CMSUniverseProviderService.getUniverse(URI) : can't find universe file with URI:"
					+ resourcePath;
			TraceLog.Error(message);
			throw new RuntimeException(message);
		}

        // Retrieve the universe CUID
        String cuid = unvFile.getUniqueIdentifier();
        // The cuid is wrapped as a ResourceID. Unless it contains a path separator,
        // isFileSystemResourceID sends it down the repository branch.
        ResourceID universeId = ResourceID.create(cuid);

        return getUniverse(universeId, loadSegmentations, refresh);
	}

    /**
     * Retrieves the UniverseProviderService of a file system session.
     */
    private UniverseProviderService getFileSystemUniverseProvider() {
		// Every call builds a new file-system session. A missing provider service in that session
		// is logged and rethrown unchecked through NestedException.create.
		UniverseProviderService universeProviderService = null;
        ManagedSession fsManagedSession = createFileSystemSession();

        try {
            universeProviderService = fsManagedSession.getService(UniverseProviderService.class);
        }
        catch (ServiceNotFoundException eServiceNotFound) {
            TraceLog.Error(eServiceNotFound, "Can't find UniverseProviderService for mdfs scheme ");
            throw NestedException.create(eServiceNotFound);
        }
        return universeProviderService;
    }

	/**
     * Determine if the resource given in parameter is a file.
     * Do not use the scheme properties, not filled by the setter of ResourceID
	 */
	private boolean isFileSystemResourceID(ResourceID resourceID) {
        // Return true if the resourceID contains \\ or /
        String sid = resourceID.toString();
        return (sid.contains("/") || sid.contains("\\"));

    }

    /**
     * If the file system session cannot be created, an IllegalStateException is thrown
     */
    private ManagedSession createFileSystemSession() {
        // Any failure to get the manager or create the session is logged and rethrown as an
        // IllegalStateException that wraps the original exception, so callers see an unchecked
        // error.
        ManagedSession fsManagedSession = null;

        // Build the service
        SessionManager sessionManager = null;
        try {
            sessionManager = SessionManagerFactory.retrieveSessionManager(FS_SCHEME);
        } catch (SessionException e) {
            IllegalStateException exception = new IllegalStateException(e);
            TraceLog.Error(e);
            throw exception;
        }
		// Parameters come from the manager and must be filled before createSession is called with
		// them.
		SessionParameters sessionParameters = sessionManager.getSessionParameters();

        try {
            // Authoring and publishing root paths are the same
			final String rootPath = getFileSystemRootPath();
			sessionParameters.setParameterValueByName(AUTHORING_ROOT_PATH, rootPath);
			sessionParameters.setParameterValueByName(PUBLISHING_ROOT_PATH, rootPath);
			fsManagedSession = sessionManager.createSession(sessionParameters, null);
        }
        catch (SessionException.SessionParameterMissingException e) {
            IllegalStateException exception = new IllegalStateException(e);
            TraceLog.Error(e);
            throw exception;
        }
        catch (SessionException e) {
            IllegalStateException exception = new IllegalStateException(e);
            TraceLog.Error(e);
            throw exception;
        }
        return fsManagedSession;
    }

	/**
	 * Builds the secured universe for the session principal. Profiles are bound through a
	 * LateBinder whose reference context is the raw universe. Data and business security options
	 * are bound only when at least one access of their kind exists, otherwise null is passed, and
	 * the consumption security service combines all four with the identifier. The result then gets
	 * its connection mappings applied and proxy connections substituted, in that order, and the
	 * trace scope is closed in finally.
	 */
	@SuppressWarnings("rawtypes")
    private Universe applySecurity(Universe universe, ResourceID resourceId, UniverseFile unvFile)
            throws SecuredConnectionException {
        Scope.Scoper scoper = TraceLog.L.scope("CMSUniverseProviderService::applySecurity");
        try {
            ManagedSession managedSession = this.getServiceContext().getSession();
            // The optimised-access flag depends only on the session's connection mode and is
            // passed with the principal id to CMSUniverseFileSecurity.
            boolean optimizedAccess = useOptimizedAccess(managedSession);

            // Retrieve the ConsumptionSecurityService
            ConsumptionSecurityService securedService;
            try {
                // A session without the consumption security service makes the whole load fail
                // with an unchecked wrapped exception.
                securedService = managedSession.getService(ConsumptionSecurityService.class);
            } catch (ServiceNotFoundException e) {
                throw NestedException.create(e);
            }

            LateBinder binder = new LateBinder(MODEL_MEDIATOR);
            // The reference context is set before any bind call so that references in the bound
            // profiles resolve against this universe.
            binder.setReferenceContext(universe);

            int sessionPrincipalIdentifier = managedSession.getPrincipalIdentifier();
            // The security helper is scoped to this principal and access mode. Options are bound
            // only after the access lists, since an empty list makes the matching options null.
            CMSUniverseFileSecurity cmsUniverseFileSecurity = new CMSUniverseFileSecurity(this.getPublishingRepository(),
                    sessionPrincipalIdentifier, optimizedAccess);
            /* Retrieve DataFoundationSecurityAccess for the given universe file and user */
            List<DataFoundationSecurityAccess> dsas = cmsUniverseFileSecurity.bindDataFoundationSecurityAccessForUser(binder, unvFile);
            /* Retrieve data security options */
            DataSecurityOptions dso = (dsas.size() > 0) ? cmsUniverseFileSecurity.bindDataSecurityOptions(binder, unvFile) : null;

            /* Retrieve BusinessSecurityAccess for the given universe file and user */
            List<BusinessSecurityAccess> bsas = cmsUniverseFileSecurity.bindBusinessSecurityAccessForUser(binder, unvFile);
            /* Retrieve business security options */
            BusinessSecurityOptions bso = (bsas.size() > 0) ? cmsUniverseFileSecurity.bindBusinessSecurityOptions(binder, unvFile) : null;
			/*
			 * Build the secured universe
			 */
			Universe securedUniverse = securedService.getSecuredUniverse(universe, bsas, dsas, bso, dso, resourceId);

            // Reads the connection mapping from the secured universe's SecurityInfo, so it must
            // run after getSecuredUniverse; it runs before proxy substitution.
            manageConnectionMappingForDataFoundation(securedUniverse);

			CMSUniverseFileExtension.sustituteProxyConnection(securedUniverse, managedSession);

            return securedUniverse;
        } finally {
            scoper.close();
        }
    }

    /**
     * Determine if the optimized access can be used, that is to say we obtain the logic of security by retrieving
     * file storage of business/dataFoundationSecurityProfile according to the universe file and the user.
     * It is not used in the in-process, HTTP, workgroup and offline connection modes.
     *
     * @return true if optimized access should be used, false otherwise
     */
    private static boolean useOptimizedAccess(ManagedSession session) {
        // Optimised access is on for a null mode or any mode other than the six exact strings
        // below. For example "HTTP_MODE" gives false, while "http_mode" gives true, because equals
        // is case-sensitive.
        String connectionMode = session.getConnectionMode();
        boolean optimizedAccess = connectionMode == null || !(
                connectionMode.equals("INPROC_CLIENT_MODE") ||
                connectionMode.equals("INPROC_SERVER_MODE") ||
                connectionMode.equals("INPROC_APPSERVER_MODE") ||
                connectionMode.equals("HTTP_MODE") ||
                connectionMode.equals("WORKGROUP_MODE") ||
                connectionMode.equals("OFFLINE_MODE"));
        return optimizedAccess;
	}

	/**
	 * Resolves ConsumptionService from the session on every call and returns its publishing
	 * consumer, holding nothing in a field. A missing service or a RepositoryException is logged
	 * and rethrown unchecked.
	 */
	private RepositoryConsumer getConsumer() {
		try {
			ConsumptionService consumptionService = this.getServiceContext().getSession()
					.getService(ConsumptionService.class);
			return consumptionService.getPublishingConsumer();
		} catch (ServiceNotFoundException e) {
			TraceLog.Error(e, "Can't find ConsumptionService ");
			throw NestedException.create(e);
		} catch (RepositoryException re) {
			TraceLog.Error(re, "Can't find RepositoryService ");
			throw NestedException.create(re);
		}
	}

    /**
     * Same pattern as getConsumer through RepositoryService; only ServiceNotFoundException is
     * caught here.
     */
    private DSLRepository getPublishingRepository() {
        try {
            RepositoryService repositoryService =
                    this.getServiceContext().getSession().getService(RepositoryService.class);
            return repositoryService.getPublishingRepository();
        } catch (ServiceNotFoundException e) {
            TraceLog.Error(e);
            throw NestedException.create(e);
        }
    }

	/**
	 * Transient OLAP universes are cached in the consumer by resourceID. On a miss, the secured
	 * OLAP connection is loaded and its locale is overridden if the solver carries a PVL. A
	 * universe is then built, given the identifier value and stored. A hit ignores the solver, so
	 * a later call with a different PVL gets the first universe unchanged. No applySecurity step
	 * or universeMap entry is involved.
	 */
	@Override
	public Universe getUniverseFromOlapConnection(ResourceID resourceID, IConnectionSolver solver)
			throws RepositoryException, SessionException, SecuredConnectionException {

		DevTrace.Debug("getUniverseFromOlapConnection(" + resourceID + ") - start");

		final RepositoryConsumer repositoryConsumer = this.getConsumer();
		final Universe universe;

		if (repositoryConsumer.containsTransientResourceInCache(resourceID)) {
			/* Retrieve transient universe from cache */
			universe = repositoryConsumer.getTransientResourceInCache(resourceID, Universe.class);
		} else {
			/* Create new transient universe */
			final ManagedSession managementSession = this.getServiceContext().getSession();
            // The loader is bound to the session and restricted to OlapConnection, so the returned
            // connection can be cast below.
            SecuredConnectionLoader securedConnectionLoader =
                    SecuredConnectionLoaderFactory.createCmsSecuredConnectionLoader(managementSession, OlapConnection.class);

            // Load the connection
			OlapConnection olapConnection = (OlapConnection) securedConnectionLoader
					.getConnectionFromSecuredConnection(resourceID);

			/* Override olap connection locale if any */
			this.overrideOlapConnectionLocale(olapConnection, solver);

			/* Build universe */
			universe = OlapUniverseHelper.createOlapUniverse(olapConnection, solver);

			// The transient universe takes the connection's resource identifier value as its own
			// identifier.
			universe.setIdentifier(resourceID.value());

			/* Put transient universe in cache */
			repositoryConsumer.putTransientResourceInCache(resourceID, universe);
		}

		return universe;
	}

	/**
	 * Override OLAP connection locale if a PVL locale has been set on the connection solver.
	 * 
	 * @param olapConnection
	 * @param solver
	 */
	private void overrideOlapConnectionLocale(OlapConnection olapConnection, IConnectionSolver solver) {
		// Without a PVL on the solver, the connection string is left untouched. Otherwise it is
		// rebuilt with the PVL locale, and any OlapException is rethrown unchecked. The connection
		// object passed in is modified directly.
		final Locale pvl = solver.getPVL();
		if (pvl != null) {
			final String connectionString = olapConnection.getConnectionString();
			ConnectionSpecification connectionSpecification;
			try {
				connectionSpecification = OlapClientHelper.createConnectionSpecification(connectionString, null, null, pvl);
			} catch (OlapException e) {
				throw NestedException.create(e);
			}
			olapConnection.setConnectionString(connectionSpecification.getConnectionString());
		}
	}

	@SuppressWarnings("deprecation")
	@Override
	@Deprecated
	public List<URI> listUniversePaths() {

		DevTrace.Debug("listUniversePaths() - start");
		// Deprecated listing that delegates to the consumer for all Universe resource paths,
		// traced at start and end.
		List<URI> returnList = this.getConsumer().listResourcePaths(Universe.class);
		DevTrace.Debug("listUniversePaths() - end");
		return returnList;
	}

	void disconnect() {
		DevTrace.Debug("disconnect() - start");
		// Disconnects the publishing consumer obtained from the session; universeMap is left as it
		// is.
		this.getConsumer().disconnect();
		DevTrace.Debug("disconnect() - end");
	}

	@Override
    public List<DataPrincipal> getDataPrincipals(ResourceID securityAccessID) {
        // This helper is built from the repository alone, without principal or access mode, and
        // answers for the given security access identifier.
        CMSUniverseFileSecurity cmsUniverseFileSecurity = new CMSUniverseFileSecurity(this.getPublishingRepository());
        return cmsUniverseFileSecurity.getDataPrincipals(securityAccessID);
    }

    /**
     * Manage ConnectionMapping for each DataSource inside a given Universe.
     */
    private static void manageConnectionMappingForDataFoundation(Universe universe) {

        DevTrace.Debug("manageConnectionMappingForDataFoundation(Universe) - start");
        // A universe without a data foundation is returned untouched, apart from the trace lines.
        DataFoundation df = UniverseHelper.getDataFoundation(universe);
        if (df != null) {
            ConnectionMapping secConnectionMapping = universe.getSecurityInfo().getConnectionMapping();

            // A federated foundation gets every data source swapped, and the mapping is passed to
            // keepOriginalMSUConnections after each source is processed. A single SQL source has
            // its connection recorded with keepOriginalConnection before the swap, so the kept
            // connection is the pre-swap one.
            if (df.isDataFederator()) {
                for (DataFederatorDataSource ds : df.getDataSources()) {
                    manageConnectionMappingInDataFoundation(ds, secConnectionMapping);
                    if (universe.getSecurityInfo() != null) {
                        universe.getSecurityInfo().keepOriginalMSUConnections(secConnectionMapping);
                    }
                }
            } else {
                SQLDataSource sqlDataSource = df.getDataSource();
                if (universe.getSecurityInfo() != null) {
                    universe.getSecurityInfo().keepOriginalConnection(sqlDataSource.getConnection());
                }
                manageConnectionMappingInDataFoundation(sqlDataSource, secConnectionMapping);
            }
        }
        DevTrace.Debug("manageConnectionMappingForDataFoundation(Universe) - end");
    }

    /*
     * Replace the connection inside a DataSource if a corresponding entry to the data source connection exists inside the given
     * security access connection mapping.
     *
     * @param ds The given DataSource.
     *
     * @param connectionMapping The given ConnectionMapping.
     */
    private static void manageConnectionMappingInDataFoundation(DataSource ds, ConnectionMapping connectionMapping) {

        DevTrace.Debug("manageConnectionMappingInDataFoundation(DataSource, ConnectionMapping) - start");
        // A null mapping leaves the data source unchanged.
        if (connectionMapping == null) {
            return;
        }
        // The data source's connection is compared by identifier with each swap's original
        // connection, so it must be non-null once such a swap is examined.
        Connection dfConnection = ds.getConnection();

        List<ConnectionSwap> connSwapList = connectionMapping.getSwappedConnections();
        for (ConnectionSwap connSwap : connSwapList) {
            Connection originalConnection = connSwap.getOriginalConnection();
            if (originalConnection == null) {
                // FIXME data connection swap must be done as we expect
                continue;
            }
            Connection replacementConnection = connSwap.getReplacementConnection();
            // The first swap with a replacement whose original identifier matches wins, and the
            // loop stops. For example, with source connection A and swaps [A to none, A to B, A to
            // C], the first is skipped for lacking a replacement and B is applied. The replacement
            // is deep-copied with EcoreUtil.copy, so the data source holds its own object rather
            // than the one kept in the mapping.
            if (replacementConnection != null && originalConnection.getIdentifier().equals(dfConnection.getIdentifier())) {
                // TODO : in a first time let's see the perfo - we have to create a copy (we can't use an adapter ?)
                ds.setConnection(EcoreUtil.copy(replacementConnection));
                break;
            }
        }
        DevTrace.Debug("manageConnectionMappingInDataFoundation(DataSource, ConnectionMapping) - end");
	}


    /**
     * Deprecated check that returns true as soon as the repository's security provider lists any
     * business profile, then any data-foundation profile, for the universe. If neither exists, or
     * the service lookup yields null, it returns false.
     */
    @Override
    @Deprecated
    @SuppressWarnings("deprecation")
    public boolean hasSecurity(ResourceID universeId) throws RepositoryException {
        DevTrace.Debug("hasSecurity(ResourceID) - start");

        ConsumptionSecurityService securityService = null;
        try {
            securityService = this.getServiceContext().getSession().getService(ConsumptionSecurityService.class);
        } catch (ServiceNotFoundException e) {
            throw NestedException.create(e);
        }
        if (securityService == null) {
            return false;
        }
        // Check repository
        UniverseSecurityProvider securityProvider = this.getPublishingRepository().getUniverseSecurityProvider();
        // TODO : For any type of profile (BO security profile, Hana User profile, and maybe Hana Xml profile)
        // We have to check if the profile is defined in order to compute the user rights on the universe the primay should be "hasUniverseSecurity" and NOT "hasBOSecurity" To be reviewed.
        List<FileInfo> bsas = securityProvider.getBusinessProfileInfos(universeId);
        if (bsas.size() > 0) {
            return true;
        }
        List<FileInfo> dsas = securityProvider.getDataFoundationProfileInfos(universeId);
        if (dsas.size() > 0) {
            return true;
        }
        DevTrace.Debug("hasSecurity(ResourceID) - end");
        return false;
    }

    /**
     * Loads the universe with segmentations through the cached, secured path. Without
     * SecurityInfo, the input list itself is returned. Otherwise ids are resolved to business
     * items, unknown ids are dropped, denied items are removed, and the identifiers of the rest
     * are returned. For example, ids [a, b, x] with x unknown and b denied give [a].
     */
    @Override
    public List<String> checkDisplayDataRight(ResourceID universeId, List<String> objectIds)
            throws SessionException, SecuredConnectionException {

        DevTrace.Debug("checkDisplayDataRight");
        Universe universe = getUniverse(universeId, true, false);
        SecurityInfo secInfo = universe.getSecurityInfo();
        if (universe.getSecurityInfo() == null) {
            return objectIds;// no security
        }
        // build a list of business item containing ids
        List<BusinessItem> items = new ArrayList<BusinessItem>();
        for (String objectId : objectIds) {
            BusinessItem item = UniverseHelper.getBusinessItemByIdentifier(universe, objectId);
            if (item == null) {
                continue;
            }
            items.add(item);
        }
        // return the denied ones
        List<BusinessItem> deniedItems = new ArrayList<BusinessItem>();
        // SecurityInfo fills deniedItems; removeAll then drops every occurrence of each denied
        // item, duplicates included.
        secInfo.areObjectsDataDenied(items, deniedItems, true);

        // remove denied items from the item list
        items.removeAll(deniedItems);

        List<String> allowedIds = new ArrayList<String>();
        for (BusinessItem item : items) {
            // Returned ids come from item.getIdentifier(), not the input strings, and keep the
            // order of the input ids that survived.
            allowedIds.add(item.getIdentifier());

        }
        return allowedIds;
    }

    /**
     * Synchronized like getUniverseInternal, so a clear cannot interleave with a lookup. The
     * consumer's caches are left alone, and nothing happens when caching is disabled.
     */
    @Override
	public synchronized void reset() {
		// Clear the universe cache
		if (universeMap != null) {
			universeMap.clear();
		}
	}

	@Override
	public UniverseVersion getUniverseVersion(ResourceID resourceId) throws SessionException, RepositoryException {
		RepositoryConsumer repositoryConsumer = this.getConsumer();
		// Uses the light file lookup and builds the version from file metadata without loading the
		// universe; a missing file raises a RuntimeException.
		UniverseFile universeFile = (UniverseFile) repositoryConsumer.getRepositoryFileLight(resourceId);
		if (universeFile == null) {
			throw new RuntimeException("Can't find or load universe with resourceID: " + resourceId);
		}
		return getUniverseVersion(universeFile);
	}

	@Override
	public UniverseVersion getUniverseVersion(URI resourcePath) throws SessionException, RepositoryException {

		// Same as the identifier overload, but the file is found by URI in the publishing
		// repository.
		final UniverseFile universeFile = this.getPublishingRepository().getUniverseFile(resourcePath);
		if (universeFile == null) {
			throw new RuntimeException("Can't find or load universe with resourcePath: " + resourcePath);
		}
		return getUniverseVersion(universeFile);
	}

	@Override
    public List<UniverseReference> getUniverseReference(ResourceID resourceId) throws SessionException,
            RepositoryException {
		// get Universe core references on CMS side
		RepositoryConsumer repositoryConsumer = this.getConsumer();
		// Uses the full getRepositoryFile lookup and returns the file's core reference list as
		// given, without copying it.
		final UniverseFile universeFile = (UniverseFile) repositoryConsumer.getRepositoryFile(resourceId, Universe.class);
		if (universeFile == null) {
			throw new RuntimeException("Can't find or load universe with resourceID: " + resourceId);
		}
        List<UniverseReference> coreReferencesCMS = universeFile.getCoreUniversesReferences();
		return coreReferencesCMS;
	}

    /**
     * Rewrites the list in place. Each entry whose unique id matches a swap's original connection
     * is replaced by a CMSConnection built from the replacement's business name, identifier and
     * description, id -1 and the entry's own kind, and the first matching swap wins. For example
     * [U1, U2] with swap U1 to R becomes [R-based CMSConnection with U1's kind, U2]. The list must
     * support set; with no mapping it is left untouched.
     */
    @Override
    protected void swapOverloadedConnections(List<ImmutableRepositoryConnection> immutableRepositoryConnectionList, ResourceID universeId) {

        int immutableRepositoryConnectionCount = immutableRepositoryConnectionList.size();

        ConnectionMapping connectionMapping = getConnectionMapping(universeId);
        List<ConnectionSwap> connectionSwapList = connectionMapping == null ? null : connectionMapping.getSwappedConnections();
        if (connectionSwapList != null) {
            for (int immutableRepositoryConnectionIndex = 0; immutableRepositoryConnectionIndex < immutableRepositoryConnectionCount; immutableRepositoryConnectionIndex++) {
                ImmutableRepositoryConnection immutableRepositoryConnection = immutableRepositoryConnectionList.get(immutableRepositoryConnectionIndex);
                for (ConnectionSwap connectionSwap : connectionSwapList) {
                    Connection originalConnection = connectionSwap.getOriginalConnection();
                    if (originalConnection == null) {
                        continue;
                    }
                    if (!originalConnection.getIdentifier().equals(immutableRepositoryConnection.getUniqueID())) {
                        continue;
                    }
                    Connection replacementConnection = connectionSwap.getReplacementConnection();
                    // A matching swap is expected to carry a replacement connection, since its
                    // fields are read directly.
                    String businessName = replacementConnection.getBusinessName();
                    String uniqueID = replacementConnection.getIdentifier();
                    int id = -1; // not available
                    String description = replacementConnection.getDescription();
                    ConnectionKind connectionKind = immutableRepositoryConnection.getConnectionKind(); // no suitable value in the
                                                                                                       // connection swap
                    ImmutableRepositoryConnection swappedImmutableRepositoryConnection = new CMSConnection(businessName, uniqueID, id,
                            description, connectionKind);
                    immutableRepositoryConnectionList.set(immutableRepositoryConnectionIndex, swappedImmutableRepositoryConnection);
                    break;
                }
            }
        }
    }


    /**
     * File-path identifiers have no mapping. Otherwise the user's data-foundation and business
     * accesses are retrieved from the light universe file, and every swap is copied into one fresh
     * mapping, data-foundation swaps first. In swapOverloadedConnections a data-foundation swap
     * therefore beats a business swap for the same original connection. Copies leave the profile
     * objects unchanged. An empty merge returns null, so callers test only for null.
     */
    private ConnectionMapping getConnectionMapping(ResourceID universeId) {

        ConnectionMapping connectionMapping;

        if (isFileSystemResourceID(universeId)) {

            // if universeId contains slash or antislash, it is a file path: no connection mapping
            connectionMapping = null;

        } else {

            ManagedSession managedSession = this.getServiceContext().getSession();

            boolean optimizedAccess = useOptimizedAccess(managedSession);
            RepositoryConsumer repositoryConsumer = this.getConsumer();
            UniverseFile universeFile = (UniverseFile) repositoryConsumer.getRepositoryFileLight(universeId);

            int sessionPrincipalIdentifier = managedSession.getPrincipalIdentifier();

            CMSUniverseFileSecurity cmsUniverseFileSecurity = new CMSUniverseFileSecurity(this.getPublishingRepository(),
                    sessionPrincipalIdentifier, optimizedAccess);

            /* Retrieve DataFoundationSecurityAccess for the given universe file and user */
            List<DataFoundationSecurityAccess> dsas = cmsUniverseFileSecurity.retrieveDataFoundationSecurityAccessForUser(universeFile);

            /* Retrieve BusinessSecurityAccess for the given universe file and user */
            List<BusinessSecurityAccess> bsas = cmsUniverseFileSecurity.retrieveBusinessSecurityAccessForUser(universeFile);

            // A new mapping from the factory, so merged swaps never alter the mappings held by the
            // profiles.
            ConnectionMapping mergedConnectionMapping = DatafoundationSecurityAccessFactory.eINSTANCE.createConnectionMapping();
            List<ConnectionSwap> mergedSwappedConnections = mergedConnectionMapping.getSwappedConnections();

            for (DataFoundationSecurityAccess dataFoundationSecurityAccess : dsas) {

                ConnectionMapping currentConnectionMapping = dataFoundationSecurityAccess.getConnectionMapping();
                List<ConnectionSwap> connectionSwapList = currentConnectionMapping == null ? null : currentConnectionMapping.getSwappedConnections();
                if (connectionSwapList != null) {
                    for (ConnectionSwap connectionSwap : connectionSwapList) {
                        mergedSwappedConnections.add(EcoreUtil.copy(connectionSwap));
                    }
                }
            }

            for (BusinessSecurityAccess businessSecurityAccess : bsas) {

                ConnectionMapping currentConnectionMapping = businessSecurityAccess.getConnectionMapping();
                List<ConnectionSwap> connectionSwapList = currentConnectionMapping == null ? null : currentConnectionMapping.getSwappedConnections();
                if (connectionSwapList != null) {
                    for (ConnectionSwap connectionSwap : connectionSwapList) {
                        mergedSwappedConnections.add(EcoreUtil.copy(connectionSwap));
                    }
                }
            }

            // the merged connection mapping currently contains all connection swaps coming from data foundation security access
            // and business security access profiles linked to the universe file

            // if they exist, connection swap contained in merged connection mapping are returned, otherwise return null
            if (mergedSwappedConnections.size() > 0) {
                connectionMapping = mergedConnectionMapping;
            } else {
                // neither data foundation security access nor business security access contain connection swaps
                connectionMapping = null;
            }
        }
        return connectionMapping;
    }

	// utility to create version based on UniverseFile
	private static UniverseVersion getUniverseVersion(final UniverseFile universeFile) {
		// Combines the file's version number, last update time, security-profile flag and name. A
		// linked file also gets one core entry per reference, for example cores c1 at revision 4
		// and c2 at revision 7 give two entries. An unlinked file, or a null or empty reference
		// list, adds none.
		final FileVersion fileVersion = universeFile.getFileVersion();
		final String fileName = universeFile.getName();
		boolean hasSecurityProfile = universeFile.hasSecurityProfile();

		UniverseVersion universeVersion = new UniverseVersionImpl(fileVersion.getVersionNumber(),
				fileVersion.getLastUpdateTime(), hasSecurityProfile, fileName);

        if (universeFile.isUniverseLinked()) {
            // init list of linked universe revision
            final List<UniverseReference> coreReferencesCMS = universeFile.getCoreUniversesReferences();
			if (coreReferencesCMS != null && coreReferencesCMS.size() > 0) {
				for (UniverseReference oneCore : coreReferencesCMS) {
					universeVersion.addCoreVersionNumber(oneCore.getCuid(), oneCore.getRevisionNumber());
				}
			}
		}

		return universeVersion;
	}

    /**
     * The root folder of the fallback file-system session: the publishing root path of this
     * session when it has one, else the root of the file system.
     */
    private String getFileSystemRootPath() {
        // The publishing root path property of this session wins when present; its toString is
        // used as the folder.
        SessionProperties sessionProperties = getServiceContext().getSession().getSessionProperties();
        Object rootPath = sessionProperties == null ? null : sessionProperties.getSessionProperty(PUBLISHING_ROOT_PATH);
        // Otherwise the absolute form of "/" is used, which is the file-system root on Unix-like
        // systems and the current drive's root on Windows.
        return rootPath != null ? rootPath.toString() : new java.io.File("/").getAbsolutePath();
    }
}
