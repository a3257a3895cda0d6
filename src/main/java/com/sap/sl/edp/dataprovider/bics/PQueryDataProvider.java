/*
 * Builds universes and query specifications for a data provider whose source is a stored or inline
 * PQuery, by analysing a BICS query view. generateUniverse picks a path from the kind of
 * repository item: a CMS item is read through RepositoryService, a file-system item is refused,
 * and otherwise an inline PQuerySpecification is required. Each path turns a PQuery specification
 * into a QueryViewAnalyzer and passes it to extractUniverse, which reads the cube and asks the
 * registered universe creator for a universe. The analyzer's QuerySpec is then serialised into
 * that universe as a Query. buildUniverseForQueryDesign follows the same steps but stores the
 * extracted QuerySpec on this provider instead.
 */
package com.sap.sl.edp.dataprovider.bics;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.data.datatable.impl.DataDomain;
import com.torvevia.dsl.services.datasource.impl.DataSourceException;
import com.torvevia.dsl.services.universe.OlapConnectionFinder;
import com.torvevia.dsl.services.workspace.impl.Messages;
import com.torvevia.dsl.services.workspace.impl.WorkspaceException;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.services.helpers.NamingHelper;
import com.torvevia.mds.services.helpers.SolverUtility;
import com.torvevia.mds.services.helpers.olapbuilder.CubeProvider;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.services.universe.OlapConnectionProvider;
import com.torvevia.mds.services.universe.OlapUniverseCreator;
import com.torvevia.mds.services.universe.OlapUniverseCreatorFactory;
import com.torvevia.mds.universe.Query;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseFactory;
import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasource.DataProviderCapability;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DatasourceFactory;
import com.sap.sl.datasource.MemberSelectionMode;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.PQueryDataSourceInfo;
import com.sap.sl.edp.dataprovider.olap.AbstractOlapDataProviderWithOlapClient;
import com.sap.sl.edp.datasource.bics.impl.QueryViewAnalyzer;
import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.ProviderType;
import com.sap.sl.olap.sapbw.PQuerySpecification;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.serialization.QuerySpecSerializer;
import com.sap.sl.repository.item.PQueryItem;
import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.FileSystemItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfo;
import com.sap.sl.repository.service.RepositoryService;
import com.torvevia.dsl.commons.exception.NestedException;
import com.sap.tracelog.AdminLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Instances come only from createPQueryDataProvider or copy, since the constructor is private.
 */
final class PQueryDataProvider extends AbstractOlapDataProviderWithOlapClient
{
    /**
     * Same key under which BicsDataProviderBuilderContribution registers BicsOlapUniverseCreator,
     * so extractUniverse gets that creator from the factory.
     */
    private static final String BICS_OLAP_UNIVERSE_CREATOR_TYPE = NETWORK_LAYER.SAPBW_BICS.name();

    private static final long serialVersionUID = 1521830757114230935L;

    /**
     * Message for the UnsupportedOperationException thrown by retrieveUniverseFromFs.
     */
    private static final String FILE_REPOSITORY_NOT_SUPPORTED_FOR_DIRECT_ACCESS = "The file repository type is not yet supported for " + "direct access data source info";

    /**
     * Base business name for the Query added by addQuerySpecInUniverse; NamingHelper.getUniqueName
     * derives the name actually used from it.
     */
    private static final String PQUERY_DEFAULT_QUERY_SPECIFICATION = "PQuery default query specification";

    private PQueryDataProvider(String dataProviderIdentifier,
                               DataSourceInfo dataSourceInfo,
                               List<Answer> answers,
                               ManagedSession managedSession,
                               Map<String, DataTable> outlineTables,
                               Universe universe,
                               QuerySpec querySpec,
                               boolean dataSourceParameterSupported)
    {
        super(dataProviderIdentifier, dataSourceInfo, answers, managedSession, outlineTables, universe, querySpec, dataSourceParameterSupported);
    }

    public static PQueryDataProvider createPQueryDataProvider(ManagedSession managedSession,
                                                              DataSourceInfo dataSourceInfo,
                                                              List<Answer> answers,
                                                              String dataProviderIdentifier,
                                                              Universe universe,
                                                              QuerySpec querySpec,
                                                              boolean dataSourceParameterSupported)
    {
        // Starts with a new, empty outline table map; copy passes the current provider's map
        // instead.
        return new PQueryDataProvider(dataProviderIdentifier, dataSourceInfo, answers, managedSession, new HashMap<String, DataTable>(), universe, querySpec, dataSourceParameterSupported);
    }

    @Override
    public DataProvider copy()
    {
        // Rebuilds the provider from the same constructor values, then the inherited copyInto
        // transfers whatever further state it handles.
        PQueryDataProvider dp = new PQueryDataProvider(getID(), getDataSourceInfo(), getAnswerList(), getSession(), getOutlineTables(), getUniverse(), getQuerySpec(), isDataSourceParameterSupported());
        copyInto(dp);
        return dp;
    }

    @Override
    public DataProviderCapability getCapability()
    {
        // A new capability object is built on each call, with lists of values navigated in DRILL
        // mode and the query marked as not editable.
        DataProviderCapability dataProviderCapability = DatasourceFactory.eINSTANCE.createDataProviderCapability();
        dataProviderCapability.setLovSelectionMode(MemberSelectionMode.DRILL);
        dataProviderCapability.setQueryEditable(false);
        return dataProviderCapability;
    }

    @Override
    public Universe generateUniverse(List<Answer> dataSourceParameterAnswers, UniverseGenerationParameters universeGenerationParameters)
    {
        Universe universe;

        // The cast requires getDataSourceInfo() to be a PQueryDataSourceInfo; any other type fails
        // here with ClassCastException.
        PQueryDataSourceInfo pQueryDataSourceInfo = (PQueryDataSourceInfo)getDataSourceInfo();
        RepositoryItemInfo repositoryItemInfo = pQueryDataSourceInfo.getResourceInfo();
        // A CMS item is always resolved through the repository, even when an inline PQuery is also
        // set; the inline PQuery is used only when the resource info is neither a CMS nor a
        // file-system item.
        if (repositoryItemInfo instanceof CmsItemInfo)
        {
            universe = retrieveUniverseFromCms(getSession(), pQueryDataSourceInfo, dataSourceParameterAnswers, universeGenerationParameters, getID());
        }
        else if (repositoryItemInfo instanceof FileSystemItemInfo)
        {
            // This branch never returns, because retrieveUniverseFromFs always throws
            // UnsupportedOperationException.
            universe = retrieveUniverseFromFs();
        }
        else
        {
            // For example, a null resource info with no inline PQuery fails both instanceof tests
            // and ends here with UnsupportedRepositoryItemInfoTypeException.
            if (pQueryDataSourceInfo.getInlinePQuery() == null)
                throw new DataSourceException.UnsupportedRepositoryItemInfoTypeException(repositoryItemInfo);

            universe = retrieveUniverseFromInlineResource(getSession(), pQueryDataSourceInfo, dataSourceParameterAnswers, universeGenerationParameters, getID());
        }

        return universe;
    }

    @Override
    public Universe generateUniverseForRefresh(List<Answer> dataSourceParameterAnswers, UniverseGenerationParameters universeGenerationParameters, QuerySpec querySpec)
    {
        // None of the answers, generation parameters or query spec passed in are used; the result
        // is whatever the inherited getOrBuildUniverseForDesign returns.
        return getOrBuildUniverseForDesign();
    }

    @Override
    public Universe generateProtoUniverse(UniverseGenerationParameters universeGenerationParameters)
    {
        // An empty answer list supplies no data source parameter values, and the proto universe
        // then goes through the same repository dispatch as generateUniverse.
        List<Answer> dataSourceParameterAnswers = new ArrayList<Answer>();
        return generateUniverse(dataSourceParameterAnswers, universeGenerationParameters);
    }

    @Override
    public final DataSource getDataSourceForQueryAnalysis()
    {
        return getDataSource();
    }

    @Override
    protected void validateDataProviderBeforeRefresh()
    {
        // Nothing to do.
    }

    @Override
    public Map<String, Object> getDataProviderProperties()
    {
        // Returns null rather than an empty map, so callers must check for null.
        return null;
    }

    @Override
    public Universe buildUniverseForQueryDesign(List<Answer> dataSourceAnswers)
    {
        // Unlike generateUniverse, this path adds no Query to the universe, and aggregation
        // functions are not detected. As a side effect, the extracted QuerySpec replaces this
        // provider's own query spec.
        return generateUniverseAndQuerySpec((PQueryDataSourceInfo)getDataSourceInfo(), dataSourceAnswers, UniverseGenerationParameters.Literals.DO_NOT_DETECT_AGGREGATION_FUNCTION);
    }

    @Override
    protected IOlapClient retrieveOlapClientBeforeGetResults()
    {
        // Hands out the provider's own client, and releaseOlapClientAfterGetResults does nothing,
        // so the same client stays in use across result fetches.
        return getOlapClient();
    }

    @Override
    protected void releaseOlapClientAfterGetResults(IOlapClient olapClientToRelease)
    {
        // Nothing to do.
    }

    @Override
    protected void checkAndReorder(DataDomain<?> dataDomain)
    {
        checkAndReorderInternal(dataDomain);
    }

    @Override
    protected DataSource createInitialDataSource()
    {
        return createDataSource();
    }

    private Universe generateUniverseAndQuerySpec(PQueryDataSourceInfo pQueryDataSourceInfo,
                                                  List<Answer> answers,
                                                  UniverseGenerationParameters universeGenerationParameters)
    {
        ManagedSession managedSession = getSession();
        QueryViewAnalyzer queryViewAnalyzer = createQueryViewAnalyzer(managedSession, pQueryDataSourceInfo, getID());
        Universe universe = extractUniverse(managedSession, queryViewAnalyzer, answers, universeGenerationParameters);

        // The same analyzer serves twice, first for the universe and then for the query spec,
        // which goes through setQuerySpec instead of being added to the universe.
        QuerySpec extractedQuerySpec = queryViewAnalyzer.extractQuerySpec();
        setQuerySpec(extractedQuerySpec);

        return universe;
    }

    private static QueryViewAnalyzer createQueryViewAnalyzer(ManagedSession managedSession, PQueryDataSourceInfo pQueryDataSourceInfo, String dataProviderIdentifier)
    {
        RepositoryItemInfo repositoryItemInfo = pQueryDataSourceInfo.getResourceInfo();
        QueryViewAnalyzer queryViewAnalyzer;
        // A null inline PQuery selects the repository path through PQueryDataProviderService;
        // otherwise the inline specification is analysed directly.
        if (pQueryDataSourceInfo.getInlinePQuery() == null)
        {
            queryViewAnalyzer = createQueryViewAnalyzerFromRepository(managedSession, repositoryItemInfo, dataProviderIdentifier);
        }
        else
        {
            PQuerySpecification pQuerySpecification = pQueryDataSourceInfo.getInlinePQuery();
            queryViewAnalyzer = createQueryViewAnalyzer(managedSession, pQueryDataSourceInfo, pQuerySpecification, dataProviderIdentifier);
        }
        return queryViewAnalyzer;
    }

    /**
     * Loads the PQuery through the session's PQueryDataProviderService, then builds the analyzer
     * from the holder's OLAP connection and navigation state. A missing service or an
     * OlapException is logged to AdminLog and rethrown as WorkspaceException.
     */
    private static QueryViewAnalyzer createQueryViewAnalyzerFromRepository(ManagedSession managedSession, RepositoryItemInfo repositoryItemInfo, String dataProviderIdentifier)
    {
        try
        {
            PQueryDataProviderService pQueryDataProviderService = managedSession.getService(PQueryDataProviderService.class);
            PQueryHolder pQueryHolder = pQueryDataProviderService.loadPQuery(repositoryItemInfo);
            // A null holder is reported as a failed universe generation, keyed by the item's CMS
            // CUID or file path; any other repository type fails as unsupported.
            if (pQueryHolder == null)
            {
                String pQueryIdentifier;
                switch (repositoryItemInfo.getRepositoryType())
                {
                    case CMS:
                        pQueryIdentifier = ((CmsItemInfo)repositoryItemInfo).getCuid();
                        break;
                    case FILE_SYSTEM:
                        pQueryIdentifier = ((FileSystemItemInfo)repositoryItemInfo).getFilePath();
                        break;
                    default:
                        throw new DataSourceException.UnsupportedRepositoryItemInfoTypeException(repositoryItemInfo);
                }
                // The NullPointerException is only built to serve as the cause; no null
                // dereference takes place.
                throw new DataSourceException.UniverseGenerationFailedException(pQueryIdentifier, new NullPointerException());
            }

            OlapConnection olapConnection = pQueryDataProviderService.getOlapConnection(pQueryHolder);
            String navigationState = pQueryHolder.getNavigationState();
            try
            {
                // This path uses createAnalyzerWithQueryView, whereas the specification-based
                // paths use QueryViewAnalyzer.createQueryViewAnalyzer.
                QueryViewAnalyzer queryViewAnalyzer = QueryViewAnalyzer.createAnalyzerWithQueryView(olapConnection, navigationState, managedSession, dataProviderIdentifier);
                return queryViewAnalyzer;
            }
            catch (OlapException e)
            {
                AdminLog.Error(e);
                throw new WorkspaceException(e);
            }
        }
        catch (ServiceNotFoundException eServiceNotFound)
        {
            AdminLog.Error(eServiceNotFound);
            throw new WorkspaceException(eServiceNotFound);
        }
    }

    private static QueryViewAnalyzer createQueryViewAnalyzer(ManagedSession managedSession, PQueryDataSourceInfo pQueryDataSourceInfo, PQuerySpecification pQuerySpecification, String dataProviderIdentifier)
    {
        // Passing a null PQueryItem makes the error path fall back to the data source caption as
        // the resource name.
        return createQueryViewAnalyzer(managedSession, (PQueryItem)null, pQueryDataSourceInfo, pQuerySpecification, dataProviderIdentifier);
    }

    private static QueryViewAnalyzer createQueryViewAnalyzer(ManagedSession managedSession, PQueryItem pQueryItem, PQueryDataSourceInfo pQueryDataSourceInfo, PQuerySpecification pQuerySpecification, String dataProviderIdentifier)
    {
        ConnectionSpecification connectionSpecification;
        String navigationState;
        // A null specification and a specification without a connection both end in
        // ConnectionSpecificationNotFoundException. The navigation state is only read when a
        // specification exists, and it may itself be null.
        if (pQuerySpecification == null)
        {
            connectionSpecification = null;
            navigationState = null;
        }
        else
        {
            connectionSpecification = pQuerySpecification.getConnectionSpecification();
            navigationState = pQuerySpecification.getNavigationState();
        }
        if( connectionSpecification == null)
        {
            RepositoryItemInfo repositoryItemInfo = pQueryDataSourceInfo.getResourceInfo();
            // The exception carries the resource's CMS CUID when it is a CmsItemInfo, and null for
            // any other kind of resource info.
            String connectionRepositoryItemInfoCuid = (repositoryItemInfo instanceof CmsItemInfo)? ((CmsItemInfo)repositoryItemInfo).getCuid() : null;
            throw new DataSourceException.ConnectionSpecificationNotFoundException(connectionRepositoryItemInfoCuid);
        }
        try
        {
            // The specification is translated into an OlapConnection for this session, and the
            // analyzer is built from that connection together with the navigation state.
            OlapConnection olapConnection = OlapConnectionFinder.translate(connectionSpecification, managedSession);
            QueryViewAnalyzer queryViewAnalyzer = QueryViewAnalyzer.createQueryViewAnalyzer(olapConnection, navigationState, managedSession, dataProviderIdentifier);
            return queryViewAnalyzer;
        }
        catch (OlapException e)
        {
            // Every OlapException from translation or analysis is reported as an unsupported
            // provider type, naming the PQuery item when one is known and the data source caption
            // otherwise.
            AdminLog.Error(e);
            String resourceName = (pQueryItem == null)? pQueryDataSourceInfo.getCaption() : pQueryItem.getName();
            String providerName = getProviderName(connectionSpecification.getProviderType());
            throw new CreateQueryViewAnalyzerUnsupportedProviderTypeException(resourceName, providerName, e);
        }
    }

    /**
     * Builds the provider display name for the error message. One provider type maps to a fixed
     * short label, and every other type uses its own getName(); a null providerType makes the
     * switch throw NullPointerException.
     */
    private static String getProviderName(ProviderType providerType)
    {
        switch (providerType)
        {
            case HANA1_0:
                return "HANA";
            default:
                return providerType.getName();
        }
    }

    /**
     * Reads the PQuery item for the CMS resource from RepositoryService. A missing service and a
     * null item both fail as UniverseGenerationFailedException keyed by the CUID, and only the
     * first carries the lookup error as cause.
     */
    private static Universe retrieveUniverseFromCms(ManagedSession managedSession, PQueryDataSourceInfo pQueryDataSourceInfo, List<Answer> answers, UniverseGenerationParameters universeGenerationParameters, String dataProviderIdentifier)
    {
        CmsItemInfo cmsItemInfo = (CmsItemInfo)pQueryDataSourceInfo.getResourceInfo();
        RepositoryService repositoryService;
        try
        {
            repositoryService = managedSession.getService(RepositoryService.class);
        }
        catch (ServiceNotFoundException eServiceNotFound)
        {
            AdminLog.Error(eServiceNotFound);
            throw new DataSourceException.UniverseGenerationFailedException(cmsItemInfo.getCuid(), eServiceNotFound);
        }
        PQueryItem pQueryItem = repositoryService.getPQueryItem(cmsItemInfo);
        if (pQueryItem == null)
            throw new DataSourceException.UniverseGenerationFailedException(cmsItemInfo.getCuid());

        // The item's specification may be null; createQueryViewAnalyzer then throws
        // ConnectionSpecificationNotFoundException.
        PQuerySpecification pQuerySpecification = pQueryItem.getPQuerySpecification();
        QueryViewAnalyzer queryViewAnalyzer = createQueryViewAnalyzer(managedSession, pQueryItem, pQueryDataSourceInfo, pQuerySpecification, dataProviderIdentifier);
        Universe universe = extractUniverse(managedSession, queryViewAnalyzer, answers, universeGenerationParameters);

        QuerySpec querySpec = queryViewAnalyzer.extractQuerySpec();
        // Being static, this method stores the query spec inside the returned universe, not on any
        // provider instance.
        addQuerySpecInUniverse(universe, querySpec);

        return universe;
    }

    private static Universe retrieveUniverseFromFs()
    {
        throw new UnsupportedOperationException(FILE_REPOSITORY_NOT_SUPPORTED_FOR_DIRECT_ACCESS);
    }

    private static Universe retrieveUniverseFromInlineResource(ManagedSession managedSession,
                                                               PQueryDataSourceInfo pQueryDataSourceInfo,
                                                               List<Answer> answers,
                                                               UniverseGenerationParameters universeGenerationParameters,
                                                               String dataProviderIdentifier)
    {
        // generateUniverse only calls this method after checking that the inline PQuery is not
        // null, so the analyzer is built from that specification.
        PQuerySpecification pQuerySpecification = pQueryDataSourceInfo.getInlinePQuery();
        QueryViewAnalyzer queryViewAnalyzer = createQueryViewAnalyzer(managedSession, pQueryDataSourceInfo, pQuerySpecification, dataProviderIdentifier);
        Universe universe = extractUniverse(managedSession, queryViewAnalyzer, answers, universeGenerationParameters);

        QuerySpec querySpec = queryViewAnalyzer.extractQuerySpec();
        addQuerySpecInUniverse(universe, querySpec);

        return universe;
    }

    private static void addQuerySpecInUniverse(Universe universe, QuerySpec querySpec)
    {
        // The QuerySpec travels in its XML form as the Query's definition.
        String xml = QuerySpecSerializer.toXML(querySpec);
        Query query = UniverseFactory.eINSTANCE.createQuery();
        // The business name comes from NamingHelper.getUniqueName, applied to the universe's
        // current queries and the default label, and is computed before this query joins that
        // list.
        query.setBusinessName(NamingHelper.getUniqueName(universe.getQueries(), PQUERY_DEFAULT_QUERY_SPECIFICATION));
        query.setUniverse(universe);
        query.setQueryDefinition(xml);
        universe.getQueries().add(query);
    }

    private static IConnectionSolver getConnectionSolverFromManagedSession(ManagedSession managedSession)
    {
        return SolverUtility.getOrCreateConnectionSolver(managedSession);
    }

    /**
     * Turns an analyzer into a universe. The cube is read through the analyzer's client and
     * wrapped in a DirectCubeProvider, then combined with the analyzer's connection and the
     * session's connection solver. All of this goes, with the answers and parameters, to
     * generateFatUniverse of the creator for BICS_OLAP_UNIVERSE_CREATOR_TYPE.
     */
    private static Universe extractUniverse(ManagedSession managedSession, QueryViewAnalyzer queryViewAnalyzer, List<Answer> dataSourceParameterAnswers, UniverseGenerationParameters universeGenerationParameters)
    {
        OlapConnection olapConnection = queryViewAnalyzer.getOlapConnection();
        IOlapClient olapClient = queryViewAnalyzer.getOlapClient();
        IConnectionSolver connectionSolver = getConnectionSolverFromManagedSession(managedSession);

        IQueryView queryView = queryViewAnalyzer.getQueryView();
        ICube cube;
        try
        {
            // Without a query view, the client's own cube is used. With one, the client must be a
            // BICSClient, or the cast throws ClassCastException, and the cube is taken for that
            // view. An OlapException is wrapped in NestedException.
            cube = (queryView == null)? olapClient.getCube() : ((BICSClient)olapClient).getCube(queryView);
        }
        catch (OlapException eOlap)
        {
            throw new NestedException(eOlap);
        }

        OlapUniverseCreator olapUniverseCreator = OlapUniverseCreatorFactory.createOlapUniverseCreator(BICS_OLAP_UNIVERSE_CREATOR_TYPE);
        CubeProvider cubeProvider = new CubeProvider.DirectCubeProvider(cube);

        OlapConnectionProvider olapConnectionProvider = new OlapConnectionProvider(olapConnection, connectionSolver, cubeProvider);
        try
        {
            Universe universe = olapUniverseCreator.generateFatUniverse(olapConnectionProvider, dataSourceParameterAnswers, universeGenerationParameters);
            return universe;
        }
        catch (OlapException.InvalidAnswerException eInvalidAnswer)
        {
            // Answer and variable-value errors map to their DataSourceException counterparts,
            // keeping the system id, messages, value and variable name. Java requires these more
            // specific catches to stay before catch Exception.
            throw new DataSourceException.InvalidAnswerException(eInvalidAnswer.getSystemId(), eInvalidAnswer.getSystemMessages());
        }
        catch (OlapException.IncorrectVariableValueException eIncorrectVariableValue)
        {
            throw new DataSourceException.IncorrectVariableValueException(eIncorrectVariableValue.getSystemId(), eIncorrectVariableValue.getVariableValue(), eIncorrectVariableValue.getVariableName() );
        }
        catch (Exception e)
        {
            // Any other failure, checked or unchecked, becomes UniverseGenerationFailedException
            // tied to the connection.
            throw new DataSourceException.UniverseGenerationFailedException(olapConnection, e);
        }
    }

    public final static class FileRepositoryNotSupportedForDirectAccessException extends BaseRuntimeException
    {
        private static final long serialVersionUID = 1L;

        protected FileRepositoryNotSupportedForDirectAccessException()
        {
            super(Messages.FILE_REPOSITORY_NOT_SUPPORTED_FOR_DIRECT_ACCESS);
        }
    }

    /**
     * Thrown when an OlapException occurs while translating a connection or building an analyzer.
     * The message takes the resource name and the provider name as its two arguments, in that
     * order.
     */
    public static class CreateQueryViewAnalyzerUnsupportedProviderTypeException extends DataSourceException
    {
        private static final long serialVersionUID = 1L;

        public CreateQueryViewAnalyzerUnsupportedProviderTypeException(String resourceName,
                                                                       String providerName,
                                                                       Throwable cause)
        {
            super(Messages.CREATE_QUERY_VIEW_ANALYZER_UNSUPPORTED_PROVIDER_TYPE, new String[]{ resourceName, providerName }, cause);
        }

        @Override
        public Localizer getLocalizer()
        {
            // The message key is resolved through the workspace Messages localizer.
            return Messages.getLocalizer();
        }
    }
}
