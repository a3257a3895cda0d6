/*
 * Builds data providers from a DataSourceInfo and resolves universe versions for universe-based
 * sources. createAndAddDataProvider asks DataSourceInfoInspector which kind of provider is needed.
 * It then loads the Universe through BusinessLayerHelper for universe sources and hands everything
 * to a builder picked by the matching builder factory, before adding the result to the workspace
 * and optionally renaming it. getUniverseVersion dispatches on the repository item type: CMS items
 * are looked up by cuid or else by encoded path, and file-system items may go through a
 * short-lived mdsfs session. Service, session and repository failures are logged to AdminLog and
 * rethrown as UniverseGenerationFailedException carrying the identifier that was being resolved.
 */
package com.torvevia.dsl.services.dataprovider.impl;

import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.dsl.framework.session.SessionManager;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.dsl.framework.session.SessionParameters;
import com.torvevia.dsl.services.Messages;
import com.torvevia.dsl.services.datasource.impl.DataSourceException.UniverseGenerationFailedException;
import com.torvevia.dsl.services.datasource.impl.DataSourceException.UnsupportedRepositoryItemInfoTypeException;
import com.torvevia.dsl.services.internal.BusinessLayerHelper;
import com.torvevia.dsl.services.workspace.DataProviderBuilder;
import com.torvevia.dsl.services.workspace.DataProviderBuilderFactory;
import com.torvevia.dsl.services.workspace.DataProviderWithUniverseBuilder;
import com.torvevia.dsl.services.workspace.DataProviderWithUniverseBuilderFactory;
import com.torvevia.dsl.services.workspace.impl.WorkspaceException;
import com.torvevia.dsl.services.workspace.impl.WorkspaceImpl;
import com.torvevia.mds.consumption.UniverseProviderService;
import com.torvevia.mds.entity.EntityFactory;
import com.torvevia.mds.entity.UniverseReference;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.UniverseVersion;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.services.helpers.SolverUtility;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DataSourceInfoInspector;
import com.sap.sl.datasourceinfo.DirectOlapAccessDataSourceInfo;
import com.sap.sl.datasourceinfo.PQueryDataSourceInfo;
import com.sap.sl.datasourceinfo.UniverseDataSourceInfo;
import com.sap.sl.datasourceinfo.impl.DataSourceInfoImpl;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.FileSystemItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfo;
import com.sap.sl.workspace.Workspace;
import com.sap.sl.workspace.service.WorkspaceService;
import com.sap.tracelog.AdminLog;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state: the constants and every method are static, and the private constructor keeps it
 * from being instantiated.
 */
public final class DataProviderFactory {

    /**
     * Compared with the caller's session scheme to decide whether a file-system universe is
     * resolved through a separate file-system session.
     */
    private static final String CMS_SCHEME = "cms";
    /**
     * Scheme of the session manager used for that temporary file-system session.
     */
    private static final String FS_SCHEME = "mdsfs";
    /**
     * Name of the session parameter that receives the parent directory of the universe file.
     */
    private static final String PUBLISHING_ROOT_PATH = "publishingRootPath";
    /**
     * Charset handed to URLEncoder when a CMS path has to be turned into a URI.
     */
    private static final String ENCODING = "UTF-8";

    private DataProviderFactory() {
    }

    /**
     * Passes a null query spec, so the call goes through the overload that also prepares the
     * connection solver.
     */
    public static AbstractDataProviderWithUniverse createDataProviderWithUniverse(ManagedSession managedSession, Universe universe,
            DataSourceInfo dataSourceInfo, String dataProviderIdentifier) {
        return createDataProviderWithUniverse(managedSession, universe, dataSourceInfo, dataProviderIdentifier, (QuerySpec) null);
    }

    /**
     * Unlike the six- and seven-argument overloads, this one first makes sure the session has an
     * MDS connection solver; the returned solver is not kept, only the side effect matters. The
     * answer list is passed on as null.
     */
    public static AbstractDataProviderWithUniverse createDataProviderWithUniverse(ManagedSession managedSession, Universe universe,
            DataSourceInfo dataSourceInfo, String dataProviderIdentifier, QuerySpec querySpec) {
        // Get or create the MDS connection solver
        SolverUtility.getOrCreateConnectionSolver(managedSession);
        return createDataProviderWithUniverse(managedSession, universe, dataSourceInfo, dataProviderIdentifier, querySpec, null);
    }

    public static DataProvider createAndAddDataProvider(ManagedSession managedSession, Workspace workspace, DataSourceInfo dataSourceInfo,
            String dataProviderName) {
        return createAndAddDataProvider(managedSession, workspace, dataSourceInfo, dataProviderName, false);
    }

    public static DataProvider createAndAddDataProvider(ManagedSession managedSession, Workspace workspace, DataSourceInfo dataSourceInfo,
            String dataProviderName, boolean includeHiddenObjects) {
        // A caller-supplied name doubles as the identifier; for example "Sales" gives identifier
        // "Sales" and a later rename to "Sales", while null lets the workspace generate an
        // identifier and skips the rename.
        String dataProviderIdentifier = ((dataProviderName != null) ? dataProviderName : ((WorkspaceImpl) workspace)
                .generateDataProviderIdentifier());
        DataProvider dataProvider;
        // Only UniverseDataSourceInfo sources load a Universe here; other universe-style sources
        // reach the builder with a null universe, which also skips the subtype defaulting. This
        // path does not prepare the connection solver.
        if (isDataProviderWithUniverse(dataSourceInfo)) {
            Universe universe = null;
            if (dataSourceInfo instanceof UniverseDataSourceInfo) {
                // Never yields null: retrieveUniverse throws a WorkspaceException when the
                // universe cannot be loaded.
                universe = retrieveUniverse(managedSession, (UniverseDataSourceInfo) dataSourceInfo);
            }
            dataProvider = createDataProviderWithUniverse(managedSession, universe, dataSourceInfo, dataProviderIdentifier, null, null,
                    includeHiddenObjects);
        }
        else {
            dataProvider = createQuerySpecDataProvider(managedSession, dataSourceInfo, dataProviderIdentifier, null, null);
        }

        ((WorkspaceImpl) workspace).addDataProvider(dataProvider);
        // The provider is registered in both branches; the WorkspaceService rename only runs for a
        // caller-supplied name, and a missing service becomes an unchecked RuntimeException after
        // the provider has already been added.
        if (dataProviderName != null) {
            WorkspaceService workspaceService;
            try {
                workspaceService = managedSession.getService(WorkspaceService.class);
            }
            catch (ServiceNotFoundException eServiceNotFound) {
                throw new RuntimeException(eServiceNotFound);
            }
            workspaceService.renameDataProvider(workspace, dataProvider, dataProviderName);
        }
        return dataProvider;
    }

    public static Universe retrieveUniverse(ManagedSession managedSession, UniverseDataSourceInfo universeDataSourceInfo) {
        // The universe is loaded with the helper's flag set to false. A null result is reported
        // with the cuid, path or file path chosen by getUniverseIdentifier, or an empty string
        // when none is present.
        Universe universe = BusinessLayerHelper.getUniverseFromRepositoryDataSourceInfo(managedSession, universeDataSourceInfo, false);
        if (universe == null) {
            throw new WorkspaceException(Messages.UNIVERSE_NOT_FOUND, new String[] { getUniverseIdentifier(universeDataSourceInfo) }, null);
        }
        return universe;
    }

    public static UniverseVersion getUniverseVersion(ManagedSession managedSession, DataSourceInfo dataSourceInfo) {
        UniverseVersion universeVersion;
        // Non-universe sources yield UniverseVersion.UNDEFINED instead of failing; a universe
        // source whose resource info is neither CMS nor file system throws
        // UnsupportedRepositoryItemInfoTypeException.
        if (dataSourceInfo instanceof UniverseDataSourceInfo) {
            RepositoryItemInfo repositoryItemInfo = ((UniverseDataSourceInfo) dataSourceInfo).getResourceInfo();
            if (repositoryItemInfo instanceof CmsItemInfo) {
                universeVersion = provideUniverseVersionFromCms(managedSession, (CmsItemInfo) repositoryItemInfo);
            }
            else if (repositoryItemInfo instanceof FileSystemItemInfo) {
                universeVersion = provideUniverseVersionFromFs(managedSession, (FileSystemItemInfo) repositoryItemInfo);
            }
            else {
                throw new UnsupportedRepositoryItemInfoTypeException(repositoryItemInfo);
            }
        }
        else {
            universeVersion = UniverseVersion.UNDEFINED;
        }
        return universeVersion;
    }

    public static AbstractDataProviderWithUniverse createDataProviderWithUniverse(ManagedSession managedSession, Universe universe,
            DataSourceInfo dataSourceInfo, String dataProviderIdentifier, QuerySpec querySpec, List<Answer> queryAnswerList) {
        return createDataProviderWithUniverse(managedSession, universe, dataSourceInfo, dataProviderIdentifier, querySpec, queryAnswerList,
                false);
    }

    public static AbstractDataProviderWithUniverse createDataProviderWithUniverse(ManagedSession managedSession, Universe universe,
            DataSourceInfo dataSourceInfo, String dataProviderIdentifier, QuerySpec querySpec, List<Answer> queryAnswerList,
            boolean includeHiddenObjects) {
        // The subtype is filled in only when a universe is known, the source is neither direct
        // OLAP access nor PQuery, and no subtype is set yet, so an existing non-empty subtype is
        // kept. The info is written through DataSourceInfoImpl.
        if ((universe != null) && !(dataSourceInfo instanceof DirectOlapAccessDataSourceInfo)
                && !(dataSourceInfo instanceof PQueryDataSourceInfo)) {
            // Set DataSourceInfo's DataSourceSubType
            String subType = dataSourceInfo.getDataSourceSubType();
            if (subType == null || subType.length() == 0) {
                // UniverseHelper decides between "relational" and "OLAP"; any universe it does not
                // report as relational is labelled OLAP.
                if (UniverseHelper.isRelationalUniverse(universe)) {
                    ((DataSourceInfoImpl) dataSourceInfo).setDataSourceSubType("relational"); // $NON-NLS-1$
                }
                else {
                    ((DataSourceInfoImpl) dataSourceInfo).setDataSourceSubType("OLAP"); // $NON-NLS-1$
                }
            }
        }

        // The concrete builder comes from the factory based on the data source info; this method
        // only forwards the arguments, including the hidden-objects flag.
        DataProviderWithUniverseBuilder dataProviderBuilder = DataProviderWithUniverseBuilderFactory.createDataProviderBuilder(dataSourceInfo);
        AbstractDataProviderWithUniverse dataProvider = dataProviderBuilder.buildDataProvider(managedSession, dataSourceInfo, queryAnswerList,
                dataProviderIdentifier, universe, querySpec, includeHiddenObjects);
        return dataProvider;
    }

    public static QuerySpecDataProvider createQuerySpecDataProvider(ManagedSession managedSession, DataSourceInfo dataSourceInfo,
            String dataProviderIdentifier) {
        return createQuerySpecDataProvider(managedSession, dataSourceInfo, dataProviderIdentifier, null, null);
    }

    public static QuerySpecDataProvider createQuerySpecDataProvider(ManagedSession managedSession, DataSourceInfo dataSourceInfo,
            String dataProviderIdentifier, QuerySpec querySpec, List<Answer> queryAnswerList) {
        // Same pattern as the universe variant, but the builder takes no universe and no
        // hidden-objects flag.
        DataProviderBuilder dataProviderBuilder = DataProviderBuilderFactory.createDataProviderBuilder(dataSourceInfo);
        QuerySpecDataProvider dataProvider = dataProviderBuilder.buildDataProvider(managedSession, dataSourceInfo, queryAnswerList,
                dataProviderIdentifier, querySpec);
        return dataProvider;
    }

    /**
     * Used only for error messages. The precedence is CMS cuid, then CMS path, then file path.
     * Only null is tested, so an empty cuid is still chosen over a non-empty path, unlike the
     * length checks in provideUniverseVersionFromCms.
     */
    private static String getUniverseIdentifier(UniverseDataSourceInfo universeDataSourceInfo) {
        String universeIdentifier = ""; //$NON-NLS-1$
        RepositoryItemInfo repositoryItemInfo = universeDataSourceInfo.getResourceInfo();
        if (repositoryItemInfo instanceof CmsItemInfo) {
            CmsItemInfo cmsItemInfo = (CmsItemInfo) repositoryItemInfo;
            if (cmsItemInfo.getCuid() != null) {
                universeIdentifier = cmsItemInfo.getCuid();
            }
            else {
                if (cmsItemInfo.getPath() != null) {
                    universeIdentifier = cmsItemInfo.getPath();
                }
            }
        }
        else if (repositoryItemInfo instanceof FileSystemItemInfo) {
            FileSystemItemInfo fileSystemItemInfo = (FileSystemItemInfo) repositoryItemInfo;
            if (fileSystemItemInfo.getFilePath() != null) {
                universeIdentifier = fileSystemItemInfo.getFilePath();
            }
        }

        return universeIdentifier;
    }

    private static UniverseVersion provideUniverseVersionFromCms(ManagedSession managedSession, CmsItemInfo cmsItemInfo) {
        UniverseVersion universeVersion;
        String cuid = cmsItemInfo.getCuid();
        String path = cmsItemInfo.getPath();
        // A non-empty cuid wins; for example cuid "" with path "/Folder/u" falls through to the
        // path lookup, and both null or empty throw UniverseGenerationFailedException with the
        // item info.
        if (cuid != null && cuid.length() != 0) {
            universeVersion = provideUniverseVersionFromRepositoryId(managedSession, cuid);
        }
        else {
            if (path != null && path.length() != 0) {
                universeVersion = provideUniverseVersionFromRepositoryPath(managedSession, path);
            }
            else {
                throw new UniverseGenerationFailedException(cmsItemInfo);
            }
        }
        return universeVersion;
    }

    public static UniverseVersion provideUniverseVersionFromRepositoryId(ManagedSession managedSession, String resourceIdentifier) {
        // Resolves against the caller's own session; failures arrive as
        // UniverseGenerationFailedException.
        return retrieveUniverseVersionFromRepositoryId(managedSession, resourceIdentifier);
    }
    
    
    /**
     * Static method to create and get list of the UniverseReference instances from repository
     * 
     * @param managedSession
     * @param resourceIdentifier The resource ID
     * @return the list of UniverseReference.
     */
    public static List<UniverseReference> getUniverseReferenceFromRepository(ManagedSession managedSession, String resourceIdentifier) {
        // Stays null when the provider service returns no list, so callers must handle null as
        // well as an empty list.
        List <UniverseReference> result = null ;
        
        List <com.torvevia.mds.repository.UniverseReference> coreReferencesCMS = null;
        // Created outside the try block, so anything ResourceID.create throws propagates without
        // being wrapped.
        ResourceID resourceId = ResourceID.create(resourceIdentifier);
        try
        {
            coreReferencesCMS = managedSession.getService(UniverseProviderService.class).getUniverseReference(resourceId) ;
            if(coreReferencesCMS != null) {
            	// Null entries in the repository list are skipped, so the result can be shorter
            	// than the source list. Each kept entry is copied into a new EntityFactory
            	// reference with its cuid, name, revision number and relative path.
            	result = new ArrayList<UniverseReference>(coreReferencesCMS.size());
            	for(int i=0; i < coreReferencesCMS.size(); i++)
            	{ 
            		com.torvevia.mds.repository.UniverseReference aCoreRef =coreReferencesCMS.get(i);
            		if(aCoreRef != null) {
                		UniverseReference coreLocalRef = null;
                		coreLocalRef = EntityFactory.eINSTANCE.createUniverseReference();
                	    coreLocalRef.setCuid(aCoreRef.getCuid());
                	    coreLocalRef.setName(aCoreRef.getName());
                	    coreLocalRef.setRevisionNumber(aCoreRef.getRevisionNumber());
                	    coreLocalRef.setPath(aCoreRef.getRelativePath());
                		if(coreLocalRef != null)  result.add(coreLocalRef) ;
            		}
            	}            	
            }
        } catch ( ServiceNotFoundException e ) 
        {
            // Each of the three failures is logged and then wrapped with the requested resource
            // identifier.
            AdminLog.Error(e);
            throw new UniverseGenerationFailedException(resourceIdentifier, e);
        } catch ( SessionException e )  
        {
            AdminLog.Error(e);
            throw new UniverseGenerationFailedException(resourceIdentifier, e);
        } catch ( RepositoryException e )  
        {
            AdminLog.Error(e);
            throw new UniverseGenerationFailedException(resourceIdentifier, e);
        } 
        return result ;
    }
    
    

    private static UniverseVersion provideUniverseVersionFromRepositoryPath(ManagedSession managedSession, String path) {
        // Encoding of the universe, required for the URI creation
        String encodedUniversePath;
        try {
            // The whole path is form-encoded, so separators are escaped too: "Sales/My Univ.unx"
            // becomes "Sales%2FMy+Univ.unx", a single relative URI without slashes.
            encodedUniversePath = URLEncoder.encode(path, ENCODING);
        }
        catch (UnsupportedEncodingException e) {
            AdminLog.Error(e);
            throw new UniverseGenerationFailedException(path, e);
        }

        // URI corresponding to the universe
        URI uri;
        try {
            // Form encoding leaves only letters, digits, a few marks, '+' and '%' escapes, so the
            // URI is built from the encoded text rather than the raw path.
            uri = new URI(encodedUniversePath);
        }
        catch (URISyntaxException e) {
            AdminLog.Error(e);
            throw new UniverseGenerationFailedException(path, e);
        }

        try {
            UniverseProviderService universeProviderService = managedSession.getService(UniverseProviderService.class);
            // Looks the version up by URI. Failures are wrapped with the original, unencoded path
            // so messages show what the caller passed.
            return universeProviderService.getUniverseVersion(uri);
        }
        catch (ServiceNotFoundException e) {
            AdminLog.Error(e);
            throw new UniverseGenerationFailedException(path, e);
        }
        catch (SessionException e) {
            AdminLog.Error(e);
            throw new UniverseGenerationFailedException(path, e);
        }
        catch (RepositoryException e) {
            AdminLog.Error(e);
            throw new UniverseGenerationFailedException(path, e);
        }
    }

    /**
     * A file-system universe is resolved through a temporary mdsfs session only when the caller's
     * session uses the cms scheme; any other scheme uses the caller's session directly.
     */
    private static UniverseVersion provideUniverseVersionFromFs(ManagedSession managedSession, FileSystemItemInfo fileSystemItemInfo) {
        String resourceIdentifier = fileSystemItemInfo.getFilePath();
        UniverseVersion universeVersion = null;

        if (managedSession.getScheme().equals(CMS_SCHEME)) {
            // Working path is the parent directory of the universe file.
            File universeFile = new File(resourceIdentifier);
            // For "/data/univ/sales.unx" the publishing root becomes "/data/univ" while the lookup
            // still uses the full path. A bare file name has no parent, so null is passed as the
            // parameter value.
            String publishingRootPath = universeFile.getParent();

            ManagedSession fsSession = null;
            try {
                SessionManager sessionManager = SessionManagerFactory.retrieveSessionManager(FS_SCHEME);
                SessionParameters sessionParameters = sessionManager.getSessionParameters();

                sessionParameters.setParameterValueByName(PUBLISHING_ROOT_PATH, publishingRootPath);
                // The temporary session reuses the caller's locale.
                fsSession = sessionManager.createSession(sessionParameters, managedSession.getPrincipalLocale());

                // The publishing path is the fsSession's universe base path.
                universeVersion = retrieveUniverseVersionFromRepositoryId(fsSession, resourceIdentifier);
            }
            catch (SessionException e) {
                // Only SessionException is caught here; lookup failures already arrive as
                // UniverseGenerationFailedException and pass through unchanged.
                AdminLog.Error(e);
                throw new UniverseGenerationFailedException(resourceIdentifier, e);
            }
            finally {
                // The temporary session is logged off whether the lookup succeeded or threw; it is
                // still null if the failure happened before the session was created, so there is
                // nothing to log off.
                if (fsSession != null) {
                    fsSession.logoff();
                }
            }

        }
        else {
            universeVersion = retrieveUniverseVersionFromRepositoryId(managedSession, resourceIdentifier);
        }

        return universeVersion;
    }

    /**
     * Shared by the cuid lookup and both file-system branches; the session passed in determines
     * which repository interprets the identifier.
     */
    private static UniverseVersion retrieveUniverseVersionFromRepositoryId(ManagedSession session, String resourceIdentifier) {
        ResourceID resourceId = ResourceID.create(resourceIdentifier);
        try {
            UniverseProviderService universeProviderService = session.getService(UniverseProviderService.class);
            return universeProviderService.getUniverseVersion(resourceId);
        }
        catch (ServiceNotFoundException e) {
            AdminLog.Error(e);
            throw new UniverseGenerationFailedException(resourceIdentifier, e);
        }
        catch (SessionException e) {
            AdminLog.Error(e);
            throw new UniverseGenerationFailedException(resourceIdentifier, e);
        }
    }

    private static boolean isDataProviderWithUniverse(DataSourceInfo dataSourceInfo) {
        // The classification is delegated to DataSourceInfoInspector, and it selects the branch in
        // createAndAddDataProvider.
        DataSourceInfoInspector inspector = new DataSourceInfoInspector(dataSourceInfo);
        return inspector.isDataProviderWithUniverse();
    }
}
