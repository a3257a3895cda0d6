/*
 * Serves universes for data sources and keeps them in two in-memory caches keyed by a serialized
 * data-source identifier. getUniverse builds a full universe on a cache miss, passes it to the
 * completion service, and stores it. getUniverseForRefresh first reuses that full universe;
 * otherwise it builds and caches a lighter one keyed also by a normalized query spec.
 * getProtoUniverse reuses a cached full universe after regenerating its HANA variables, or builds
 * one and caches it only when it has no dynamic defaults. getUniverseVersion reads a cube's last
 * schema update where it can, and otherwise derives a version from the current time.
 */
package com.torvevia.dsl.services.universe.impl;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.DefaultSessionProvider;
import com.torvevia.dsl.framework.session.ISessionProvider;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.completion.CompletionService;
import com.torvevia.dsl.services.dataprovider.impl.DataProviderFactory;
import com.torvevia.dsl.services.datasource.impl.DataSourceException;
import com.torvevia.dsl.services.universe.OlapConnectionFinder;
import com.torvevia.dsl.services.universe.RelationalConnectionFinder;
import com.torvevia.dsl.services.universe.UniverseService;
import com.torvevia.dsl.services.workspace.DataProviderWithUniverseBuilder;
import com.torvevia.dsl.services.workspace.DataProviderWithUniverseBuilderFactory;
import com.torvevia.dsl.services.workspace.impl.TransientUniverseDataProviderBuilder;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundation.hana.HanaSQLTable;
import com.torvevia.mds.datafoundation.hana.HanaVariable;
import com.torvevia.mds.datafoundation.hana.HanaView;
import com.torvevia.mds.olap.OlapClientFactory;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.mds.olap.protocol.newdb.INewdbClient;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.repository.UniverseVersion;
import com.torvevia.mds.repository.UniverseVersionImpl;
import com.torvevia.mds.services.helpers.OlapClientHelper;
import com.torvevia.mds.services.helpers.RelationalUniverseHelper;
import com.torvevia.mds.services.helpers.SolverUtility;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.relational.RelationalUniverseCreator;
import com.torvevia.mds.services.relational.SolverCsProvider;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.datasource.DatasourceFactory;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DirectOlapAccessDataSourceInfo;
import com.sap.sl.datasourceinfo.DirectOlapAccessDataSourceInfoFactory;
import com.sap.sl.datasourceinfo.DirectRelationalAccessDataSourceInfoFactory;
import com.sap.sl.datasourceinfo.PQueryDataSourceInfo;
import com.sap.sl.datasourceinfo.UniverseDataSourceInfo;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.util.QueryspecSwitch;
import com.sap.tracelog.TraceLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * @see UniverseService
 */
public final class UniverseServiceImpl extends AbstractManagedService implements UniverseService
{    
    /**
     * Full ("fat") universes and refresh ("lean") universes share this map. Their keys differ only
     * in whether serializedQuerySpec is null. The field is transient, so the cache is not part of
     * the serialized service.
     */
    private final transient Map<UniverseKey, Universe> universeMap = new HashMap<UniverseKey, Universe>();
    /**
     * Holds only universes that isProtoUniverseStatic accepted, keyed with no answers and no query
     * spec. Dynamic ones are rebuilt on each request.
     */
    private final transient Map<UniverseKey, Universe> protoUniverseMap = new HashMap<UniverseKey, Universe>();
    
    /**
     * Holds midnight of 1 January 1970 in the default time zone; all fields are cleared before the
     * date is set, so no time of day from class loading remains. Version numbers are whole seconds
     * counted from this moment.
     */
    private static final Calendar CALENDAR_REFERENCE = Calendar.getInstance();
    static
    {
        CALENDAR_REFERENCE.clear();
        CALENDAR_REFERENCE.set(1970, Calendar.JANUARY, 1);
    }
    
    /**
     * Compared by exact string equality with the relational connection's database name. Any other
     * value skips the HANA schema lookup, and the version falls back to the current time.
     */
    private static final String SAP_HANA_DATABASE = "SAP HANA database 1.0";
    
    /**
     * The answers given to the builder are the reduced key list, not answersProvided. For any
     * source other than direct OLAP access the builder therefore receives an empty list, and every
     * call for that source shares one cached universe whatever answers were supplied.
     */
    @Override
    public Universe getUniverse(DataSourceInfo dataSourceInfo, List<Answer> answersProvided,
                                UniverseGenerationParameters queryParameters, String editingId)
    {
        List<Answer> answerList = this.getUniverseKeyAnswerList(dataSourceInfo, answersProvided);
        
        UniverseKey fatUniverseKey = UniverseKey.createFatUniverseKey(dataSourceInfo, answerList);
            
        Universe universe;
        // containsKey is used rather than a null check, so an entry stored with a null value still
        // counts as a hit and is returned as is.
        if (this.universeMap.containsKey(fatUniverseKey))
        {
            universe = this.universeMap.get(fatUniverseKey);
        }
        else
        {
            universe = this.provideUniverse(dataSourceInfo, answerList, queryParameters, editingId);
            // Universes recognised by UniverseHelper.isBICSUniverse are cached exactly as
            // generated; all others first go through the completion service.
            if (!UniverseHelper.isBICSUniverse(universe))
            {
                this.completeUniverse(universe, editingId);
            }            
            // The universe is stored only after completion, so later hits get the completed
            // universe.
            this.universeMap.put(fatUniverseKey, universe);
        }
        
        return universe;
    }

    
    /**
     * With no query spec this is just getUniverse. With one, a cached fat universe always wins
     * because it serves any query. Only when none is cached is a lean universe looked up or built
     * under a key that also holds the normalized, serialized query spec.
     */
    @Override
    public Universe getUniverseForRefresh(DataSourceIdentifier dataSourceIdentifier, 
                                          QuerySpec querySpec, UniverseGenerationParameters queryParameters,
                                          String editingId)
    {        
        Universe universeForRefresh;
        
        DataSourceInfo dataSourceInfo = dataSourceIdentifier.getDataSourceInfo();
        List<Answer> answersProvided = dataSourceIdentifier.getAnswers();
        if (querySpec == null)
        {
            universeForRefresh = this.getUniverse(dataSourceInfo, answersProvided, queryParameters, editingId);
        }
        else
        {
            List<Answer> answerList = this.getUniverseKeyAnswerList(dataSourceInfo, answersProvided);
            
            UniverseKey fatUniverseKey = UniverseKey.createFatUniverseKey(dataSourceInfo, answerList);
            Universe fatUniverse = this.universeMap.get(fatUniverseKey);
            if (fatUniverse == null)
            {
                UniverseKey leanUniverseKey;
                try
                {
                    // Normalizing first lets two specs that differ only in result-object stripping
                    // flags or grouping sets map to the same lean key.
                    QuerySpec normalizedQuerySpec = QuerySpecNormalizer.createNormalizedQuerySpec(querySpec);
                    String serializedQuerySpec = EObjectSerializer.toXMI(normalizedQuerySpec);
                    leanUniverseKey = UniverseKey.createLeanUniverseKey(dataSourceInfo, answerList, serializedQuerySpec);
                }
                catch (IOException eIO)
                {
                    TraceLog.Error(eIO, dataSourceInfo.getCaption());
                    // A serialization failure is logged with the source caption and rethrown
                    // unchecked, so no universe is built or cached.
                    throw new IllegalArgumentException(eIO);
                }
                
                Universe leanUniverse = this.universeMap.get(leanUniverseKey);
                if (leanUniverse == null)
                {
                    // provideUniverseForRefresh may fall back to getUniverse, which caches under
                    // the fat key. In that case the same instance is stored here under the lean
                    // key as well.
                    universeForRefresh = this.provideUniverseForRefresh(dataSourceInfo, answerList, querySpec, queryParameters, editingId);
                    this.universeMap.put(leanUniverseKey, universeForRefresh);
                }
                else
                {
                    universeForRefresh = leanUniverse;
                }
            }
            else
            {
                // Reads the same entry already held in fatUniverse.
                universeForRefresh = this.universeMap.get(fatUniverseKey);
            }
        }
        
        return universeForRefresh;
    }
    
    
    /**
     * Answers are always dropped here. For a direct OLAP source, a fat universe cached with
     * answers has a different key and is not found.
     */
    @Override
    public Universe getProtoUniverse(DataSourceInfo dataSourceInfo, 
                                     UniverseGenerationParameters queryParameters,
                                     String editingId)
    {
        List<Answer> answerList = this.getUniverseKeyAnswerList(dataSourceInfo, (List<Answer>)null);
        
        UniverseKey fatUniverseKey = UniverseKey.createFatUniverseKey(dataSourceInfo, answerList);
        
        Universe fatUniverse = this.universeMap.get(fatUniverseKey);
        
        Universe protoUniverse;
        // Direct OLAP and direct relational sources never reuse a fat universe; they always go
        // through the proto cache.
        if ((fatUniverse != null) && 
            !DirectOlapAccessDataSourceInfoFactory.INSTANCE.isDirectOlapAccessDataSourceInfo(dataSourceInfo) && 
            !DirectRelationalAccessDataSourceInfoFactory.INSTANCE.isDirectRelationalAccessDataSourceInfo(dataSourceInfo))
        {
            // This mutates the cached fat universe itself, so its HANA variables are regenerated
            // in place before it is handed out.
            this.updateUniverseVariables(fatUniverse);
            protoUniverse = fatUniverse;
        }
        else
        {
            // Built with null answers, this key serializes the same as a fat key built with an
            // empty list. The two keys are equal but live in different maps, so they never
            // collide.
            UniverseKey protoUniverseKey = UniverseKey.createProtoUniverseKey(dataSourceInfo);
            if (this.protoUniverseMap.containsKey(protoUniverseKey))
            {
                protoUniverse = this.protoUniverseMap.get(protoUniverseKey);
            }
            else
            {
                protoUniverse = this.provideProtoUniverse(dataSourceInfo, queryParameters, editingId);
                // A universe with dynamic default answers is returned but not cached, so each
                // later call builds it again.
                if (UniverseServiceImpl.isProtoUniverseStatic(protoUniverse))
                {
                    this.protoUniverseMap.put(protoUniverseKey, protoUniverse);
                }                
            }
        }
        
        return protoUniverse;
    }
    
    
    /**
     * Universe sources take their version from DataProviderFactory and skip the time fallback.
     * Direct relational access on HANA, and direct OLAP access over JDBC_NEWDB, read the cube's
     * last schema update. Every other case, including any logged failure, gets a version built
     * from the current time.
     */
    @Override
    public UniverseVersion getUniverseVersion(DataSourceInfo dataSourceInfo)
    {
        UniverseVersion universeVersion = null;
        
        ManagedSession managedSession = this.getServiceContext().getSession();
        
        // For this branch a null version from DataProviderFactory is returned unchanged, because
        // the fallback sits in the else branch.
        if (dataSourceInfo instanceof UniverseDataSourceInfo)
        {
            universeVersion = DataProviderFactory.getUniverseVersion(managedSession, dataSourceInfo);
        }
        else
        {
            if (DirectRelationalAccessDataSourceInfoFactory.INSTANCE.isDirectRelationalAccessDataSourceInfo(dataSourceInfo))
            {
                RelationalConnection relationalConnection = RelationalConnectionFinder.retrieveRelationalConnection(managedSession, dataSourceInfo);
                // No connection, or a database other than SAP_HANA_DATABASE, leaves
                // universeVersion null so the time fallback applies.
                if ((relationalConnection != null) && UniverseServiceImpl.SAP_HANA_DATABASE.equals(relationalConnection.getDataBase()))
                {
                    IConnectionSolver solver = null;
                    SolverCsProvider solverProvider = null;
                    INewdbClient newdbClient = null;
                    try
                    {
                        // The finally block releases only the client and the provider. The solver,
                        // obtained from the session, is left as it is.
                        solver = SolverUtility.getOrCreateConnectionSolver(managedSession);
                        solverProvider = new SolverCsProvider(solver, relationalConnection);
                        newdbClient = OlapClientHelper.createHanaOlapClient(solverProvider, true);
                        
                        // The schema name serves as the catalog and the table name as the cube for
                        // the schema-update lookup.
                        String catalogName = DirectRelationalAccessDataSourceInfoFactory.INSTANCE.getSchemaName(dataSourceInfo);
                        String cubeName = DirectRelationalAccessDataSourceInfoFactory.INSTANCE.getTableName(dataSourceInfo);
                        universeVersion = UniverseServiceImpl.getUniverseVersion(newdbClient, catalogName, cubeName);
                    }
                    catch (Exception e)
                    {
                        // exceptions from the connection are not propagated to the client
                        TraceLog.Error(e, "Could not retrieve RelationalDirectAccess LastSchemaUpdate: " + e.getMessage());
                    }
                    finally
                    {
                        // Both checks are needed because either creation step can throw before its
                        // variable is assigned.
                        if (newdbClient != null)
                        {
                            newdbClient.dispose();
                        }
                        if (solverProvider != null)
                        {
                            solverProvider.close();
                        }
                    }
                }
            }
            else if (DirectOlapAccessDataSourceInfoFactory.INSTANCE.isDirectOlapAccessDataSourceInfo(dataSourceInfo))
            {
                DirectOlapAccessDataSourceInfo directOlapAccessDataSourceInfo = (DirectOlapAccessDataSourceInfo)dataSourceInfo;
                ConnectionSpecification olapConnectionSpecification;
                try
                {
                    // A failure here is logged and treated as "no specification", which leads to
                    // the time-based fallback.
                    olapConnectionSpecification = OlapConnectionFinder.retrieveOlapConnectionSpecification(managedSession, directOlapAccessDataSourceInfo);
                }
                catch (Exception e)
                {
                    // exceptions from the connection are not propagated to the client
                    TraceLog.Error(e, "Could not retrieve OlapDirectAccess LastSchemaUpdate: " + e.getMessage());
                    olapConnectionSpecification = null;
                }
                
                // Only the JDBC_NEWDB network layer reaches the cast to INewdbClient below; other
                // OLAP layers use the time fallback.
                if ((olapConnectionSpecification != null) && NETWORK_LAYER.JDBC_NEWDB.equals(olapConnectionSpecification.getNETWORK_LAYER()))
                {
                    INewdbClient newdbClient = null;
                    try
                    {
                        ISessionProvider sessionProvider = new DefaultSessionProvider(managedSession);
                        newdbClient = (INewdbClient)OlapClientFactory.Create(olapConnectionSpecification,
                                                                             sessionProvider);
                        
                        // The catalog and cube overrides from the data source info select the cube
                        // whose last schema update is read.
                        String catalogName = directOlapAccessDataSourceInfo.getCatalogNameOverride();
                        String cubeName = directOlapAccessDataSourceInfo.getCubeNameOverride();
                        universeVersion = UniverseServiceImpl.getUniverseVersion(newdbClient, catalogName, cubeName);
                    }
                    catch (Exception e)
                    {
                        // exceptions from the connection are not propagated to the client
                        TraceLog.Error(e, "Could not retrieve OlapDirectAccess LastSchemaUpdate: " + e.getMessage());
                    }
                    finally
                    {
                        if (newdbClient != null)
                        {
                            newdbClient.dispose();
                        }
                    }
                }
            }
            
            // The fallback counts whole seconds since CALENDAR_REFERENCE. With a UTC default zone
            // the reference is 0, so a time of 1,700,000,000,500 ms gives 1,700,000,000. Calls a
            // second or more apart yield different numbers. The int cast keeps the value only
            // while the count stays at or below 2,147,483,647.
            if (universeVersion == null)
            {
                Date now = new Date();
                int versionNumber = (int)((now.getTime() - CALENDAR_REFERENCE.getTimeInMillis())/1000);
                universeVersion = new UniverseVersionImpl(versionNumber, now, false, null);
            }
        }
        
        return universeVersion;
    }
    
    
    /**
     * The CompletionService is looked up from the session on each call. If it is missing, the
     * ServiceNotFoundException is wrapped in a DataSourceException.
     */
    private void completeUniverse(Universe universe, String editingId)
    {
        ManagedSession managedSession = this.getServiceContext().getSession();
        CompletionService completionService;
        try
        {
            completionService = managedSession.getService(CompletionService.class);
        }
        catch (ServiceNotFoundException eServiceNotFound)
        {
            throw new DataSourceException(eServiceNotFound);
        }
        completionService.processCompletion(universe, editingId);
        
    }

    
    /**
     * Universe sources are retrieved through DataProviderFactory. Other sources are generated by
     * the builder chosen for the data source, and a builder that is not a
     * TransientUniverseDataProviderBuilder yields null.
     */
    @SuppressWarnings("unchecked")
    private Universe provideUniverse(DataSourceInfo dataSourceInfo, List<Answer> answers,
                                     UniverseGenerationParameters queryParameters, String editingId)
    {
        Universe universe;
        
        ManagedSession managedSession = this.getServiceContext().getSession();
        
        if (dataSourceInfo instanceof UniverseDataSourceInfo)
        {
            universe = DataProviderFactory.retrieveUniverse(managedSession, (UniverseDataSourceInfo)dataSourceInfo);
        }
        else
        {
            DataProviderWithUniverseBuilder dataProviderBuilder = DataProviderWithUniverseBuilderFactory.createDataProviderBuilder(dataSourceInfo);
            if (dataProviderBuilder instanceof TransientUniverseDataProviderBuilder)
            {
                TransientUniverseDataProviderBuilder<DataSourceInfo> transientUniverseDataProviderBuilder =
                    (TransientUniverseDataProviderBuilder<DataSourceInfo>)dataProviderBuilder;
                universe = transientUniverseDataProviderBuilder.generateUniverse(managedSession, 
                                                                                 dataSourceInfo, 
                                                                                 answers, 
                                                                                 queryParameters, 
                                                                                 editingId);
            }
            else
            {
                // in that case, not applicable
                universe = null;
            }
        }

        return universe;
    }
    
    
    /**
     * Universe and PQuery sources have no lean build and always get the full universe. Other
     * sources try a query-specific universe and fall back to the full one when the builder is not
     * transient or returns null.
     */
    @SuppressWarnings("unchecked")
    private Universe provideUniverseForRefresh(DataSourceInfo dataSourceInfo, List<Answer> answerList,
                                               QuerySpec querySpec, UniverseGenerationParameters queryParameters,
                                               String editingId)
    {
        Universe universeForRefresh;

        ManagedSession managedSession = this.getServiceContext().getSession();
        
        if ((dataSourceInfo instanceof UniverseDataSourceInfo) || (dataSourceInfo instanceof PQueryDataSourceInfo))
        {
            // Going through getUniverse caches this universe under the fat key too, so later
            // refresh calls hit the fat entry first.
            universeForRefresh = this.getUniverse(dataSourceInfo, answerList, queryParameters, editingId);
        }
        else
        {
            DataProviderWithUniverseBuilder dataProviderBuilder = 
                DataProviderWithUniverseBuilderFactory.createDataProviderBuilder(dataSourceInfo);
            
            Universe universe = null;
            if (dataProviderBuilder instanceof TransientUniverseDataProviderBuilder)
            {
                TransientUniverseDataProviderBuilder<DataSourceInfo> transientUniverseDataProviderBuilder =
                        (TransientUniverseDataProviderBuilder<DataSourceInfo>)dataProviderBuilder;
                
                universe = transientUniverseDataProviderBuilder.generateUniverseForRefresh(managedSession, 
                                                                                           dataSourceInfo, 
                                                                                           answerList, 
                                                                                           queryParameters,
                                                                                           querySpec,
                                                                                           editingId);
            }
            
            if (universe == null)
            {
                universeForRefresh = this.getUniverse(dataSourceInfo, answerList, queryParameters, editingId);
            }
            else
            {
                universeForRefresh = universe;
            }
        }
        
        return universeForRefresh;
    }

    
    /**
     * A retrieved universe from a universe source gets its HANA variables regenerated before use.
     * Other sources try a proto universe from a transient builder and fall back to the full
     * universe.
     */
    @SuppressWarnings("unchecked")
    private Universe provideProtoUniverse(DataSourceInfo dataSourceInfo, 
                                          UniverseGenerationParameters queryParameters,
                                          String editingId)
    {
        Universe protoUniverse;

        ManagedSession managedSession = this.getServiceContext().getSession();
        
        if (dataSourceInfo instanceof UniverseDataSourceInfo)
        {
            protoUniverse = DataProviderFactory.retrieveUniverse(managedSession, (UniverseDataSourceInfo)dataSourceInfo);
            // The retrieved universe is not stored in universeMap here; getProtoUniverse decides
            // whether it goes into the proto cache.
            this.updateUniverseVariables(protoUniverse);
        }
        else
        {
            DataProviderWithUniverseBuilder dataProviderBuilder = 
                DataProviderWithUniverseBuilderFactory.createDataProviderBuilder(dataSourceInfo);
            
            Universe universe = null;
            if (dataProviderBuilder instanceof TransientUniverseDataProviderBuilder)
            {
                TransientUniverseDataProviderBuilder<DataSourceInfo> transientUniverseDataProviderBuilder =
                        (TransientUniverseDataProviderBuilder<DataSourceInfo>)dataProviderBuilder;
                
                universe = transientUniverseDataProviderBuilder.generateProtoUniverse(managedSession, 
                                                                                      dataSourceInfo,
                                                                                      queryParameters,
                                                                                      editingId);
            }
            
            if (universe == null)
            {
                List<Answer> answerList = Collections.emptyList();
                // This fallback caches the full universe in universeMap under the fat key with no
                // answers.
                protoUniverse = this.getUniverse(dataSourceInfo, answerList, queryParameters, editingId);
            }
            else
            {
                protoUniverse = universe;
            }
        }
        
        return protoUniverse;
    }

    
    /**
     * Only the first binding set is examined. A null or empty list, or a binding set that is
     * neither SQL nor OLAP, leaves the universe unchanged.
     */
    private void updateUniverseVariables(Universe universe)
    {
        List<BindingSet> bindingSetList = universe.getBindingSets();
        if ((bindingSetList != null) && (bindingSetList.size() > 0))
        {
            BindingSet bindingSet = bindingSetList.get(0);
            if (bindingSet instanceof SQLBindingSet)
            {
                this.updateRelationalUniverseVariables((SQLBindingSet)bindingSet);
            }
            else if (bindingSet instanceof OLAPBindingSet)
            {
                this.updateOlapUniverseVariables((OLAPBindingSet)bindingSet);
            }
        }
    }
    
    
    /**
     * Synchronized on the service instance because it rewrites the variable lists of the data
     * foundation's tables. A HanaSQLTable is rebuilt only when at least one variable's prompt has
     * a dynamic default answer. Tables without one keep their variables.
     */
    private synchronized void updateRelationalUniverseVariables(SQLBindingSet sqlBindingSet)
    {
        DataFoundation dataFoundation = sqlBindingSet.getDataFoundation();

        ManagedSession managedSession = this.getServiceContext().getSession();
        
        IConnectionSolver connectionSolver = SolverUtility.getOrCreateConnectionSolver(managedSession);
        
        List<Table> tables = dataFoundation.getTables();
        for (Table table : tables)
        {
            if (table instanceof HanaSQLTable)
            {
                HanaSQLTable hanaSQLTable = (HanaSQLTable)table;
                
                RelationalUniverseCreator relationalUniverseCreator = 
                    RelationalUniverseHelper.instantiateHanaRelationalUniverseCreator();
                
                // The scan stops at the first variable with a dynamic default answer, since one is
                // enough to trigger a rebuild.
                boolean foundDynamicVariable = false;
                List<HanaVariable> hanaSQLTableVariableList = hanaSQLTable.getVariables();
                for (HanaVariable hanaSQLTableVariable : hanaSQLTableVariableList)
                {
                    Prompt prompt = hanaSQLTableVariable.getPrompt();
                    com.torvevia.mds.parameter.Answer answer = prompt.getDynamicDefaultAnswer();
                    if (answer != null)
                    {
                        foundDynamicVariable = true;
                        break;
                    }
                }
                
                if (foundDynamicVariable)
                {
                    // The list is emptied first so that it holds no old variables when
                    // createVariables runs for this table, using the session's connection solver.
                    hanaSQLTableVariableList.clear();
                    relationalUniverseCreator.createVariables(hanaSQLTable, dataFoundation, connectionSolver);
                }
            }
        }
    }
    
    
    private synchronized void updateOlapUniverseVariables(OLAPBindingSet olapBindingSet)
    {
        // nothing to update for OLAP universes
    }
    
    
    /**
     * The version number is seconds from CALENDAR_REFERENCE to the last schema update, and that
     * update time is stored as the version date. For example, an update 90,061,000 ms after the
     * reference gives version 90,061.
     */
    private static UniverseVersion getUniverseVersion(INewdbClient newdbClient,
                                                      String catalogName, String cubeName)
    {
        Date lastSchemaUpdate = newdbClient.getLastSchemaUpdateForCube(catalogName, cubeName);
        int versionNumber = (int)((lastSchemaUpdate.getTime() - CALENDAR_REFERENCE.getTimeInMillis())/1000);
        UniverseVersion universeVersion = new UniverseVersionImpl(versionNumber, lastSchemaUpdate, false, (String)null);
        
        return universeVersion;
    }
    
    
    /**
     * Static means neither the data source prompts nor any HANA variable carries a dynamic
     * default. Only then can the proto universe be cached safely across calls.
     */
    private static boolean isProtoUniverseStatic(Universe protoUniverse)
    {
        return !UniverseServiceImpl.hasDynamicDataSourcePrompts(protoUniverse) &&
               !UniverseServiceImpl.hasDynamicHanaVariables(protoUniverse);
    }
    
    
    /**
     * A null prompt list counts as no dynamic prompts. The loop stops at the first prompt with a
     * dynamic default answer.
     */
    private static boolean hasDynamicDataSourcePrompts(Universe universe)
    {
        boolean dynamicDataSourcePromptsFound = false;
        
        List<Prompt> dataSourcePromptList = universe.getDataSourcePrompts();
        if (dataSourcePromptList != null)
        {
            for (Prompt prompt : dataSourcePromptList)
            {
                com.torvevia.mds.parameter.Answer answer = prompt.getDynamicDefaultAnswer();
                if (answer != null)
                {
                    dynamicDataSourcePromptsFound = true;
                    break;
                }
            }
        }
        
        return dynamicDataSourcePromptsFound;
    }

    
    /**
     * This method makes two checks. First it checks the universe-level HANA variables for a
     * dynamic default answer. Only if none is found does it check the variables of each HanaView
     * table in the data foundation, this time using the prompt's isDynamicDefaultValuesEnabled
     * flag.
     */
    private static boolean hasDynamicHanaVariables(Universe universe)
    {
        boolean dynamicHanaVariablesFound = false;
        
        List<HanaVariable> hanaVariableList = universe.getHanaVariables();
        for (HanaVariable hanaVariable : hanaVariableList)
        {
            Prompt prompt = hanaVariable.getPrompt();
            com.torvevia.mds.parameter.Answer answer = prompt.getDynamicDefaultAnswer();
            if (answer != null)
            {
                dynamicHanaVariablesFound = true;
                break;
            }
        }
        
        if (!dynamicHanaVariablesFound)
        {
            // Without a data foundation only the universe-level check counts.
            DataFoundation dataFoundation = UniverseHelper.getDataFoundation(universe);            
	        if (dataFoundation != null)
	        {
	        	List<Table> tables = dataFoundation.getTables();
	            for (Table t : tables)
	            {
	            	if (t instanceof HanaView)
	            	{
		            	HanaView hanaView = (HanaView) t;
		            	List<HanaVariable> hanaVariables = hanaView.getVariables();
						for (HanaVariable hanaVariable : hanaVariables)
						{
							// Prompts are null-checked here, so a view variable without a prompt
							// is simply not dynamic.
							if (hanaVariable.getPrompt() != null
									&& hanaVariable.getPrompt()
											.isDynamicDefaultValuesEnabled())
							{
								dynamicHanaVariablesFound = true;
								// This break leaves only the variable loop. The outer loop goes on
								// over the remaining tables, but the result stays true.
								break;
							}
						}
	            	}
	            }
	        }
        }
        
        return dynamicHanaVariablesFound;
    }
    
    
    /**
     * For a direct OLAP source with non-null answers, the caller's list itself is returned. In
     * every other case an immutable empty list is returned. For example, a relational source given
     * two answers gets an empty list, so its key equals the key built with no answers.
     */
    private static List<Answer> getUniverseKeyAnswerList(DataSourceInfo dataSourceInfo, List<Answer> answersProvided)
    {
        // answers are left out of the cache key, except for direct OLAP access
        List<Answer> answerList;
        if ((answersProvided != null) && 
             DirectOlapAccessDataSourceInfoFactory.INSTANCE.isDirectOlapAccessDataSourceInfo(dataSourceInfo))
        {
            answerList = answersProvided;
        }
        else
        {
            answerList = Collections.emptyList();
        }
        
        return answerList;
    }
    
    
    /**
     * Wraps the XMI of a DataSourceIdentifier holding copies of the source info and its sorted
     * answers, plus an optional serialized query spec. Equality, ordering and hashing depend only
     * on these two strings, so equal content always gives equal keys.
     */
    private final static class UniverseKey implements Comparable<UniverseKey>
    {
        private final String serializedDataSourceIdentifier;
        private final String serializedQuerySpec;


        /**
         * A fat key has no query spec and identifies a full universe usable for any query.
         */
        public static UniverseKey createFatUniverseKey(DataSourceInfo dataSourceInfo,
                                                       List<Answer> answerList)
        {
            return UniverseKey.createUniverseKey(dataSourceInfo, answerList, (String)null);
        }
        
        
        /**
         * A lean key adds the serialized, normalized query spec, so each distinct query gets its
         * own refresh universe.
         */
        public static UniverseKey createLeanUniverseKey(DataSourceInfo dataSourceInfo,
                                                        List<Answer> answerList,
                                                        String serializedQuerySpec)
        {
            return UniverseKey.createUniverseKey(dataSourceInfo, answerList, serializedQuerySpec);
        }
        
        
        /**
         * A proto key never includes answers or a query spec.
         */
        public static UniverseKey createProtoUniverseKey(DataSourceInfo dataSourceInfo)
        {
            return UniverseKey.createUniverseKey(dataSourceInfo, (List<Answer>)null, (String)null);
        }
        
        
        private static UniverseKey createUniverseKey(DataSourceInfo dataSourceInfo,
                                                     List<Answer> answerList,
                                                     String serializedQuerySpec)
        {
            String serializedDataSourceIdentifier;
            DataSourceIdentifier dataSourceIdentifier = 
                DatasourceFactory.eINSTANCE.createDataSourceIdentifier();
            // Copies are placed in the new identifier so that the caller's objects are not added
            // to it.
            dataSourceIdentifier.setDataSourceInfo(EcoreUtil.copy(dataSourceInfo));
            if ((answerList != null) && (answerList.size() > 0))
            {
                // Universe cache Key build is sensible to order, so let's sort it
                List<Answer> anwserListCopy = new ArrayList<Answer>(answerList.size());
                for (Answer answer : answerList)
                {
                    anwserListCopy.add(EcoreUtil.copy(answer));
                }
                // Sorting by parameter id makes answers for "B","A" and "A","B" serialize
                // identically. Collections.sort is stable, so answers sharing an id keep their
                // given order.
                Collections.sort(anwserListCopy, new AnswerParameterIdentifierCompator());
                dataSourceIdentifier.getAnswers().addAll(anwserListCopy);
            }
            
            try
            {
                // The XMI string is the key's identity. A serialization failure is logged and
                // rethrown unchecked, so no key is produced.
                serializedDataSourceIdentifier = EObjectSerializer.toXMI(dataSourceIdentifier);
            }
            catch (IOException eIO)
            {
                TraceLog.Error(eIO, dataSourceInfo.getCaption());
                throw new IllegalArgumentException(eIO);
            }
            
            return new UniverseKey(serializedDataSourceIdentifier, serializedQuerySpec);
        }
        
        
        private UniverseKey(String serializedDataSourceIdentifier, String serializedQuerySpec)
        {
            this.serializedDataSourceIdentifier = serializedDataSourceIdentifier;
            this.serializedQuerySpec = serializedQuerySpec;
        }


        /**
         * Compares by identifier string first. On a tie, a null query spec sorts after a non-null
         * one. A null other sorts after this key.
         */
        @Override
        public int compareTo(UniverseKey other)
        {
            int comparison;
            
            if (this == other)
            {
                comparison = 0;
            }
            else if (other == null)
            {
                comparison = -1;
            }
            else
            {
                comparison = this.serializedDataSourceIdentifier.compareTo(other.serializedDataSourceIdentifier);
                if (comparison == 0)
                {
                    if (this.serializedQuerySpec == null)
                    {
                        comparison = (other.serializedQuerySpec == null) ? 0 : 1;
                    }
                    else
                    {
                        comparison = (other.serializedQuerySpec == null) ? -1 : this.serializedQuerySpec.compareTo(other.serializedQuerySpec);
                    }
                }
            }
            
            return comparison;
        }
        
        
        /**
         * Equal keys have equal strings and therefore equal hashes, which keeps this consistent
         * with equals. For example, an identifier hash of 5 and a spec hash of 2 give (5 << 3) | 2
         * = 42.
         */
        @Override
        public int hashCode()
        {
            int result = this.serializedDataSourceIdentifier.hashCode();
            if (this.serializedQuerySpec != null)
            {
                result = (result << 3) | this.serializedQuerySpec.hashCode();
            }
            
            return result;
        }


        /**
         * Delegates to compareTo. Keys are equal exactly when the identifier strings match and the
         * query specs match or are both null.
         */
        @Override
        public boolean equals(Object obj)
        {
            return this.compareTo((UniverseKey)obj) == 0;
        }
        
        
        /**
         * Prints the identifier XMI, then a newline and the query spec XMI when one is present.
         */
        @Override
        public String toString()
        {
            StringBuilder stringBuilder = new StringBuilder(this.serializedDataSourceIdentifier);
            if (this.serializedQuerySpec != null)
            {
                stringBuilder.append('\n').append(this.serializedQuerySpec);
            }
            
            return stringBuilder.toString();
        }

        
        /**
         * Orders answers by parameter id string so key serialization does not depend on the order
         * in which answers were given.
         */
        private final static class AnswerParameterIdentifierCompator implements Comparator<Answer>
        {
            public AnswerParameterIdentifierCompator()
            {
            }
            
            
            @Override
            public int compare(Answer answer1, Answer answer2)
            {
                String parameterId1 = answer1.getParameterId();
                String parameterId2 = answer2.getParameterId();
                return parameterId1.compareTo(parameterId2);
            }
        }
    }
    
    
    /**
     * Works on a copy, leaving the caller's query spec untouched. Every object the copy contains
     * is visited. Each result object has its stripping flag cleared, and finally all grouping sets
     * are removed, so only the remaining query content shapes the lean key.
     */
    private final static class QuerySpecNormalizer extends QueryspecSwitch<Object>
    {
        public static QuerySpec createNormalizedQuerySpec(QuerySpec querySpec)
        {
            QuerySpec normalizedQuerySpec = EcoreUtil.copy(querySpec);
            
            QuerySpecNormalizer querySpecNormalizer = new QuerySpecNormalizer();
            querySpecNormalizer.normalizeQuerySpec(normalizedQuerySpec);
            
            normalizedQuerySpec.getGroupingSets().clear();
            
            return normalizedQuerySpec;
        }
        
        
        @Override
        public Object caseResultObject(ResultObject resultObject)
        {
            // Clearing the flag on every result object removes it as a source of difference
            // between otherwise identical queries.
            resultObject.setQueryStrippingCandidate(false);
            
            // The value returned here is ignored by normalizeQuerySpec, which calls doSwitch only
            // for its side effect.
            return null;
        }
        
        
        private void normalizeQuerySpec(QuerySpec querySpec)
        {
            // eAllContents walks every descendant of the query spec but not the query spec object
            // itself.
            TreeIterator<EObject> allContents = querySpec.eAllContents();
            while (allContents.hasNext())
            {
                this.doSwitch(allContents.next());
            }
        }
    }

    
    private static final long serialVersionUID = 1L;
}
