package com.torvevia.semanticlayer.qt.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.resource.localization.AbstractLocalizer;
import com.torvevia.mds.resource.localization.EMFLocalizer;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.mds.universe.util.UniverseAdapterFactory;
import com.torvevia.semanticlayer.qt.CompatibilityAnalyzer;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.QTStatus;
import com.torvevia.semanticlayer.qt.QueryGenerationService;
import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.executionplan.PlanConverter;
import com.torvevia.semanticlayer.qt.executionplan.PromptParameterHelper;
import com.torvevia.semanticlayer.qt.factory.QueryGenerationFactory;
import com.torvevia.semanticlayer.qt.prompts.PromptCollector;
import com.torvevia.semanticlayer.qt.prompts.PromptDictionary;
import com.torvevia.semanticlayer.qt.queryspec.adapter.QuerySpecAdapter;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryDataNode;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QuerySpecImpl;
import com.torvevia.semanticlayer.qt.sql.internal.CustomSQLValidator;
import com.torvevia.semanticlayer.qt.sql.internal.SQLQueryGenerator;
import com.torvevia.semanticlayer.qt.tools.perf.Stopwatch;
import com.torvevia.semanticlayer.qt.tools.perf.StopwatchFactory;
import com.torvevia.semanticlayer.qt.tools.sql.SQLString;
import com.sap.sl.capabilities.DataProviderQueryCapabilities;
import com.sap.sl.capabilities.QueryPanelQueryCapabilities;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.ContextParameter;
import com.sap.sl.parameter.ExecPlanContext;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.util.ParameterPrettyPrinter;
import com.sap.sl.queryexecutionplan.DataProviderValues;
import com.sap.sl.queryexecutionplan.DataSource;
import com.sap.sl.queryexecutionplan.JobProperties;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryexecutionplan.QueryExecutionPlanNode;
import com.sap.sl.queryexecutionplan.QueryexecutionplanFactory;
import com.sap.sl.queryexecutionplan.Status;
import com.sap.sl.queryspec.QueryOperator;
import com.sap.sl.queryspec.QueryOperatorNode;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.serialization.QuerySpecSerializer;
import com.sap.sl.queryspec.util.QuerySpecHelper;
import com.sap.sl.queryspec.util.factories.QuerySpecFactory;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Builds query execution plans against one query universe. The viewing locale, root stopwatch,
 * calculation-dependencies mode and caller parameters are instance state, so setters called before
 * a generation change how that generation runs.
 */
public final class QueryGenerationServiceImpl implements QueryGenerationService
{

    private final static ILogger LOGGER = LoggerManager.getLogger(QueryGenerationServiceImpl.class);


    private final QueryUniverseImpl queryUniverse;
    private final PlanConverter converter;
    private final List<Parameter> parameters;
    private boolean calculationDependenciesMode = false;
    private Locale preferredViewingLocale;
    private Stopwatch rootStopwatch;

    /**
     * Construct the service using the provided universe and connection solver.
     * 
     * @param universe
     * @param solver
     */
    public QueryGenerationServiceImpl(Universe universe, IConnectionSolver solver)
    {
        this(QueryUniverseImpl.createQueryUniverse(universe, solver), (List<Parameter>) null);
    }

    public QueryGenerationServiceImpl(Universe universe, IConnectionSolver solver, List<Parameter> parameterList)
    {
        this(QueryUniverseImpl.createQueryUniverse(universe, solver), parameterList);
    }

    protected QueryGenerationServiceImpl(QueryUniverse someQueryUniverse)
    {
        this(someQueryUniverse, (List<Parameter>) null);
    }

    private QueryGenerationServiceImpl(QueryUniverse someQueryUniverse, List<Parameter> parameterList)
    {
        // The cast requires a QueryUniverseImpl. Any other QueryUniverse implementation fails here
        // with ClassCastException.
        this.queryUniverse = (QueryUniverseImpl) someQueryUniverse;
        QueryGenerationFactory queryGenerationFactory = QueryTreeNodeFactory.retrieveQueryGenerationFactory(queryUniverse);
        // One converter is created per service and reused for every plan. Callers reset it before
        // conversions that must start fresh.
        this.converter = queryGenerationFactory.getPlanConverter();
        // Keep a copy of the parameters supplied by the caller, if any
        if(parameterList != null && parameterList.size() > 0)
        {
            // Copied so that later changes to the caller's list do not reach the generators built
            // here.
            this.parameters = new ArrayList<Parameter>();
            this.parameters.addAll(parameterList);
        }
        else
        {
            // Null, not an empty list, means no parameters, and buildQueryGenerator tests for
            // exactly that.
            this.parameters = null;
        }
        // to be sure that we always have a viewing locale, a default one ... but we change this when
        // the caller gives use a specific locale
        this.preferredViewingLocale = Locale.getDefault();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public com.sap.sl.queryspec.QuerySpec newQuery()
    {
        com.sap.sl.queryspec.QuerySpec querySpec = QuerySpecFactory.createQuerySpec();
        return querySpec;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public com.sap.sl.queryspec.QuerySpec newQueryForSets()
    {
        com.sap.sl.queryspec.QuerySpec querySpec = QuerySpecFactory.createQuerySpec();
        querySpec.setAddQualifier(true);
        return querySpec;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Stopwatch getRootStopwatch()
    {
        return this.rootStopwatch;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setRootStopwatch(Stopwatch newWatch)
    {
        this.rootStopwatch = newWatch;
    }

    /**
     * All three conditions must hold: a root stopwatch is set, that stopwatch is running, and
     * timing production is switched on globally.
     */
    private boolean isTimed()
    {
        // Time only if timing code production has been enabled AND if we have been given a
        // running Stopwatch object.
        return getRootStopwatch() != null && getRootStopwatch().isRunning() && StopwatchFactory.getTimingCapacityManager().isTimeProductionCodeOn();
    }

    /**
     * Creates a QueryExecutionPlan based on the query generation status and the QueryGenerator. Retrieves any prompt list from the query
     * generator's dictionary and pieces them into the query execution plan. Any context prompts are retrieved from the query generator and the
     * exec plan context prompt objects contained within are localized by retrieving the localization info from the universe. Any forbidden
     * objects in the query generator are also stored in the exec plan
     * 
     * @param queryGenerator
     *            QueryGenerator where the query execution plan information will be retrieved
     * @return QueryExecutionPlan that was formed based on the query generation information provided
     */
    private QueryExecutionPlan createQueryExecutionPlan(QueryGenerator queryGenerator)
    {
        // Build the query execution plan by including the data source information first
        QueryExecutionPlan retVal = QueryexecutionplanFactory.eINSTANCE.createQueryExecutionPlan();
        // The data source is set first because the OK branch reads its begin SQL to decide between
        // GENERATED and NEED_SUBSTITUTION.
        retVal.setDataSource(createDataSource(getQueryUniverse().getDataSource()));
        
        JobProperties jobProperties = QueryexecutionplanFactory.eINSTANCE.createJobProperties();
        PrmProperties prms = getQueryUniverse().getUniversePrms();
        // Without universe parameters, the job properties are still attached, just with none of
        // these formats set.
        if (prms != null){
        	jobProperties.setBoDateFormat(prms.getBODateFormat());
        	jobProperties.setBoDateTimeFormat(prms.getBODateTimeFormat());
        	jobProperties.setNumericSeparator(prms.getNumericSeparator());
        	jobProperties.setDbDateFormat(prms.getDBDateFormat());
        }
        retVal.setJobProperties(jobProperties);

        // Copy the forbidden objects if they exist
        if (queryGenerator.getForbiddenObjects() != null && queryGenerator.getForbiddenObjects().size() != 0)
        {
            // Forbidden objects are copied whatever the generation status is.
            retVal.getForbiddenObjects().addAll(queryGenerator.getForbiddenObjects());
        }
        // Now fill the rest of the information based on the current query generation status
        switch (queryGenerator.getQueryGenerationStatus())
        {
        case OK: // Query generation completed successfully
            // Convert the entire tree structure retrieved from the query generator into a clean
            // structure of query execution plan nodes
            retVal.setQueryExecPlanTree(converter.convert(queryGenerator.getQueryTree(), getQueryUniverse()));
            // If the begin SQL or the data foundation requires a forced substitution, set the
            // status to NEED_SUBSTITUTION; otherwise, set status to GENERATED
            retVal.setStatus(needToForceSubstitution(retVal.getDataSource().getBeginSQL()) ? Status.NEED_SUBSTITUTION : Status.GENERATED);
            break;
        // No tree is converted in this branch. The plan carries only the context parameters and
        // the NEED_CONTEXT status.
        case ContextNeeded:
            // Need to collect the exec plan context prompt objects
            fillContextParametersAndExecPlanContexts(queryGenerator, retVal);
            retVal.setStatus(Status.NEED_CONTEXT);
            break;
        case PromptNeeded:
        case SubstituteNeeded:
            // Reset the converter before converting the tree
            converter.reset();

            // Convert the entire tree structure retrieved from the query generator into a clean
            // structure of query execution plan nodes
            if (queryGenerator.getQueryTree() != null)
            {
                // Only the SQL generator converts its tree directly. Other generators hand the
                // tree to the query generation factory, which sets it on the plan.
                if (queryGenerator instanceof SQLQueryGenerator)
                {
                    retVal.setQueryExecPlanTree(converter.convert(queryGenerator.getQueryTree(), getQueryUniverse()));
                }
                else
                // Other generators let the query generation factory set the converted tree
                {
                    QueryGenerationFactory queryGenerationFactory = QueryTreeNodeFactory.retrieveQueryGenerationFactory(getQueryUniverse());
                    queryGenerationFactory.setQueryExecPlanTree(retVal, converter, queryGenerator.getQueryTree(), getQueryUniverse());
                }
            }
            // Prompts and data provider references are appended in the dictionary's order, after
            // the tree is set.
            PromptDictionary dictionary = queryGenerator.getQueryPromptDictionary();
            // Iterate through the query generation prompts and add them to the execution plan
            for (com.sap.sl.parameter.Parameter prompt : dictionary.getQueryExecutionParameters())
            {
                retVal.getParameters().add(prompt);
            }
            // Iterate through the list of data provider references found during the prompt
            // collection and add each of them (if any) to the execution plan
            for (DataProviderValues dpRef : dictionary.getDataProviderReferences())
            {
                retVal.getDataProviderValues().add(dpRef);
            }
            // Set the status correctly according to the result of the query generation
            if (queryGenerator.getQueryGenerationStatus().equals(QTStatus.PromptNeeded))
            {
                retVal.setStatus(Status.NEED_PROMPT);
            }
            else
            // Must be SubstituteNeeded
            {
                retVal.setStatus(Status.NEED_SUBSTITUTION);
            }
            break;
        // Every QTStatus value handled by generation needs a case here; any other value ends in an
        // internal error.
        default:
            // Trouble! this is not a valid enumeration
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.UnexpectedEnumerationType, null, queryGenerator
                    .getQueryGenerationStatus());
        }

        // Clear the consumption universe and the set facades
        queryUniverse.getConsumptionUniverse().clear();
        queryGenerator.getSetFacadeDictionary().clear();
        return retVal;
    }

    /**
     * Collects the list of context parameters from the query generator and iterates through each element, while also looking at the associated
     * exec plan context objects. Looks for a name for each exec plan context object contained within. For each context parameter, adds the list
     * of valid exec plan context objects that were found (with localization info retrieved, if applicable) to a defined query execution plan.
     * 
     * @param queryGenerator
     *            Query generator to refer to for the list of context parameters
     * @param execPlan
     *            Query execution plan to add the stored exec plan context objects and the localized context labels if applicable to
     */
    private void fillContextParametersAndExecPlanContexts(QueryGenerator queryGenerator, QueryExecutionPlan execPlan)
    {
        // Each context parameter is added to the plan even when none of its useful contexts could
        // be localized.
        for (ContextParameter context : queryGenerator.getContextPromptList())
        {
            for (ExecPlanContext execPlanContext : context.getUsefulContexts())
            {
                String execPlanContextIdentifier = execPlanContext.getIdentifier();
                // Retrieve the name of each exec plan context if possible
                String contextTranslation = retrieveContextTranslation(execPlanContextIdentifier, preferredViewingLocale, queryUniverse
                        .getUniverse());
                // A null translation keeps whatever name the context already had.
                if (contextTranslation != null) // Contexts can be non-localizable
                {
                    // Store the name in the context
                    execPlanContext.setName(contextTranslation);
                }
            }
            execPlan.getParameters().add(context);
        }
    }

    /**
     * Returns the translated name of the provided context identifier based on the provided preferred viewing locale. Translated names are
     * retrieved from the universe's localizer engine. Checks the exec plan context identifier to the validated context objects in the data
     * foundation and returns the translation if found.
     */
    private String retrieveContextTranslation(String execPlanContextIdentifier, Locale pvl, Universe universe)
    {
        String retVal = null;
        // Get an adapter that will retrieve a localizer based on the contents of this universe
        UniverseAdapterFactory adapterFactory = new UniverseAdapterFactory();
        // Without a localizer for the data foundation, no translation is looked up and null is
        // returned.
        EMFLocalizer adaptedLocalizer = (EMFLocalizer) adapterFactory.adapt(UniverseHelper.getDataFoundation(universe), EMFLocalizer.class);
        if (adaptedLocalizer != null)
        {
            // Translations are stored as Entity names...so we need to find the corresponding
            // Context object in the data foundation for each exec plan context by traversing
            // the contexts
            Context context = null;
            // The first data foundation context with an equal identifier is used.
            for (Context ctxt : UniverseHelper.getDataFoundation(universe).getContexts())
            {
                if (ctxt.getIdentifier().equals(execPlanContextIdentifier))
                {
                    context = ctxt;
                    break;
                }
            }
            // Ask the localizer for the translated name of the context for the view locale
            AbstractLocalizer.MessageEntry<EAttribute> businessNameEntry = adaptedLocalizer.getMessageEntry(context, EntityPackage.eINSTANCE
                    .getEntity_BusinessName(), pvl, false);
            // Both the entry and its value must be present, and the value is cast to String.
            if (businessNameEntry != null && businessNameEntry.getValue() != null)
            {
                retVal = businessNameEntry.getValue();
            }
        }
        // If we can't find any name for this context, we simply return null
        return retVal;
    }

    /**
     * Creates a data source for the query execution plan from the provided data foundation data source, including the begin SQL and the
     * connection control limits.
     * 
     * @param mdsDataSource
     *            Data foundation data source to read the data source information from
     * @return DataSource with the appropriate data source information pieced in
     */
    private DataSource createDataSource(com.torvevia.mds.datafoundation.DataSource mdsDataSource)
    {
        DataSource dataSource = QueryexecutionplanFactory.eINSTANCE.createDataSource();
        // Begin SQL is only read from SQL data sources. Other sources leave both begin SQL fields
        // unset.
        if (mdsDataSource instanceof SQLDataSource)
        {
            //If there is a DynamicParameter set for the sql, we take that one
            String beginSql = UniverseHelper.getDynamicParameter(getQueryUniverse().getUniverse(),DynamicParametersDictionary.BEGIN_SQL);
            // A BEGIN_SQL dynamic parameter on the universe takes precedence over the begin SQL
            // stored on the connection's data source.
            if((beginSql != null) && (mdsDataSource instanceof SQLDataSource))
	        {
	            dataSource.setBeginSQL(beginSql);
	            // The executable begin SQL is filled only when no @Variable appears. Otherwise it
	            // stays unset and the plan's status becomes NEED_SUBSTITUTION when generation
	            // succeeds.
	            if(!anyAtFunctionInBeginSQL(beginSql))
	            {
	                dataSource.setExecutableBeginSQL(beginSql);
	            }
	        }
	        else
            {
				// Set what we have as the start SQL from the connection
				dataSource.setBeginSQL(((SQLDataSource) mdsDataSource).getBeginSQL());

				//If there is no variable in the begin sql, it is also the executable sql
				if(!anyAtFunctionInBeginSQL(dataSource.getBeginSQL()))
				{
					dataSource.setExecutableBeginSQL(dataSource.getBeginSQL());
				}
            }
        }
        // Connection limits come from the DataFoundation that contains the data source. A data
        // source held by any other container gets no time or row limits.
        EObject container = mdsDataSource.eContainer();
        if (container instanceof DataFoundation)
        {
            DataFoundation dataFoundation = (DataFoundation) container;
            if (dataFoundation.getConnectionControl() != null)
            {
                dataSource.setMaxRetrievalTimeInSeconds(dataFoundation.getConnectionControl().getMaxExecutionTime());
                dataSource.setMaxRowsRetrieved(dataFoundation.getConnectionControl().getMaxResultSetSize());
            }
        }

        return dataSource;
    }

    /**
     * Searches for any occurrence of the forced substitution variable '@Variable' (case insensitive) in the provided SQL statement
     * 
     * @param beginSQL
     *            SQL statement to search
     * @return <code>true</code> if the '@Variable' keyword was found; otherwise, <code>false</code>
     */
    private boolean anyAtFunctionInBeginSQL(String beginSQL)
    {
        boolean containsVariable = false;
        // Null or empty SQL never contains a variable.
        if(beginSQL != null && beginSQL.length() != 0)
        {
            // Convert the begin sql passed in to lower case prior to finding substring
            String lowerBeginSQL = beginSQL.toLowerCase(Locale.ROOT);
            // Convert the substring to lower case prior to finding substring
            String lowerAtVariable = "@Variable".toLowerCase(Locale.ROOT);
            // Any occurrence counts, including inside quoted text. For example, "SELECT
            // @VARIABLE('x')" lowers to "select @variable('x')" and matches.
            containsVariable = lowerBeginSQL.indexOf(lowerAtVariable) != -1;
            lowerBeginSQL = null;
            lowerAtVariable = null;
        }
        return containsVariable;
    }

    /**
     * Checks the begin SQL for any forced substitution variables '@Variable' (case insensitive). Also checks whether the data foundation
     * has a non-empty federation layer. If so, need to force substitution.
     * 
     * @param beginSQL
     *            SQL statement to check
     * @return <code>true</code> if the '@Variable' keyword was found or a non-empty federation layer exists; otherwise, <code>false</code>
     */
    private boolean needToForceSubstitution(String beginSQL)
    {
        // Substitution is forced for either of two reasons: an @Variable in the begin SQL, or a
        // non-empty federation layer in the data foundation.
        boolean answer = anyAtFunctionInBeginSQL(beginSQL);
        // Check if any federation layer is created if substitution is not yet needed
        if(!answer)
        {
            // A missing query universe or data foundation counts as no federation layer.
            answer = this.getQueryUniverse() != null && this.getQueryUniverse().getDataFoundation() != null
                    && DataFoundationHelper.hasNonEmptyFederationLayer(this.getQueryUniverse().getDataFoundation());
        }
        return answer;
    }

    /**
     * This returns only the converted tree. It carries no status, parameters or data source, and
     * runQueryGeneration is never called. The adapter result must be a QuerySpecImpl.
     */
    public QueryExecutionPlanNode generateExecutionPlanTree(com.sap.sl.queryspec.QuerySpec externalQuery) throws QTException
    {
        TraceLog.L(">>QueryGenerationServiceImpl::generateExecutionPlanTree");

        String xmlQuerySpec = QuerySpecSerializer.toXML(externalQuery);
        TraceLog.L("QuerySpec:" + xmlQuerySpec);

        QuerySpecImpl internalQuery = (QuerySpecImpl) QuerySpecAdapter.convertSDKQuerySpecToQtQuerySpec(externalQuery);

        QueryExecutionPlanNode newPlan = null;

        // Reset the unique ID generator before creating the query representation to guarantee
        // repeatability of the generation SQL statements.
        this.getQueryUniverse().getIdGenerator().reset();

        QueryGenerator queryGenerator = buildQueryGenerator(internalQuery);

        List<BusinessItem> forbiddenObjects = new ArrayList<BusinessItem>();
        // Every BOQuery in the query list is checked for forbidden objects before the tree is
        // generated.
        Iterator<BOQueryImpl> queryIterator = internalQuery.getQueryList().iterator();
        while (queryIterator.hasNext())
        {
            BOQuery boQuery = queryIterator.next();
            queryGenerator.checkIfForbiddenObjects(boQuery, forbiddenObjects);
        }

        queryGenerator.generateExecutionPlanTree();

        // The converter is reset so this tree is converted without state from an earlier
        // conversion.
        converter.reset();
        newPlan = converter.convert(queryGenerator.getQueryTree(), getQueryUniverse());

        TraceLog.L("<<QueryGenerationServiceImpl::generateExecutionPlanTree");
        return newPlan;
    }

    @Override
    public QueryUniverseImpl getQueryUniverse()
    {
        return this.queryUniverse;
    }

    public CompatibilityAnalyzer createCompatibilityAnalyzer()
    {
        // The analyzer gets a fresh prompt dictionary in the current viewing locale, plus the root
        // stopwatch as it stands when this is called.
        PromptDictionary promptDict = new PromptDictionary(getPreferredViewingLocale());
        ReferenceAnalyzer refAnalyzer = new ReferenceAnalyzer(getQueryUniverse(), promptDict);
        return new CompatibilityAnalyzerImpl(getQueryUniverse(), refAnalyzer, getPreferredViewingLocale(), getRootStopwatch());
    }

    @Override
    public DataProviderQueryCapabilities getDataProviderQueryCapabilities()
    {
        return new DataProviderQueryCapabilitiesImpl(getQueryUniverse());
    }

    @Override
    public QueryPanelQueryCapabilities getQueryPanelQueryCapabilities()
    {
        return new QueryPanelQueryCapabilitiesImpl(getQueryUniverse());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public QueryExecutionPlan generateQueryExecutionPlan(com.sap.sl.queryspec.QuerySpec query, java.util.List<Answer> answers) throws QTException
    {
        // A null skippedPrompts means no prompt is skipped.
        return generateQueryExecutionPlan(query, answers, null);
    }

    @Override
    public QuerySpec getQuerySpec(QuerySpec sdkQuerySpec, Universe universe)
    {
        // The update is applied to a deep copy, so the caller's query spec is not modified.
        QuerySpec sdkNewQuerySpec = EcoreUtil.copy(sdkQuerySpec);

        // A UNION operator with a single child is skipped: its child is used as the root
        // of the tree to update.
        com.sap.sl.queryspec.QueryTreeNode sdkRootTree = sdkNewQuerySpec.getQueriesTree();
        if(sdkRootTree instanceof QueryOperatorNode)
        {
            QueryOperatorNode op = (QueryOperatorNode) sdkRootTree;
            if(op.getQueryOperator() == QueryOperator.UNION && op.getChildren().size() == 1)
            {
                // The returned copy keeps the single-child UNION as its root; only the child
                // subtree is updated.
                sdkRootTree = op.getChildren().get(0);
            }
        }

        QuerySpecAdapter.updateNewSdkQueryTreeNode(sdkRootTree, universe);
        return sdkNewQuerySpec;
    }

    public QueryExecutionPlan generateQueryExecutionPlanWithInternalQuerySpec(com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec querySpec,
            List<Answer> answers) throws QTException
    {
        // the query execution plan to be returned
        QueryExecutionPlan retVal = null;

        // Reset the unique ID generator before creating the query representation to guarantee
        // repeatability of the generation SQL statements.
        this.getQueryUniverse().getIdGenerator().reset();

        QueryGenerator queryGenerator = buildQueryGenerator(querySpec);

        try
        {
            // Use the class query generator to fill in the needed members
            queryGenerator.runQueryGeneration(answers);
            // The query generation process is what fills in the generation status,
            // so fill in the query execution plan object with the generated SQL statement and
            // identified formulas if applicable to use back in the query panel
            retVal = createQueryExecutionPlan(queryGenerator);
        }

        catch (QTInternalException ex)
        {
            LOGGER.error("Query generation failed", ex);
            LOGGER.error("Failed query spec: " + queryGenerator.getQuery().toString());
            throw (QTExceptionFactory.convertInternalException(ex));
        }

        // return what is filled out
        return retVal;
    }

    /**
     * Builds the query generator matching the universe binding set.
     */
    private QueryGenerator buildQueryGenerator(com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec query)
    {
        QueryGenerator queryGenerator;
        // The first binding set alone picks the generator: an OLAPBindingSet uses the factory's
        // generator, anything else uses SQLQueryGenerator. The universe must have at least one
        // binding set.
        BindingSet bindingSet = getQueryUniverse().getUniverse().getBindingSets().get(0);
        if(bindingSet instanceof OLAPBindingSet)
        {
            QueryGenerationFactory queryGenerationFactory = QueryTreeNodeFactory.retrieveQueryGenerationFactory(getQueryUniverse());
            queryGenerator = queryGenerationFactory.getQueryGenerator(query, getQueryUniverse(), getPreferredViewingLocale());
            if(UniverseHelper.isHanaOlap(getQueryUniverse().getUniverse()))
            {
                com.torvevia.semanticlayer.qt.queryspec.model.QueryTreeNode queryTreeNode = query.getQueriesTree();
                if(queryTreeNode instanceof QueryDataNode)
                {
                    boolean measureFound = false;
                    // LOV queries skip the measure scan, so measureFound stays false and the
                    // max-rows flag alone decides.
                    if(!query.isLOVQuery())
                    {
                        BOQuery boquery = ((QueryDataNode) queryTreeNode).getBOQuery();
                        List<ResultObject> resultObjects = boquery.getResultObjects();
                        // Check if Measures are present in the result objects for disabling remove empty rows
                        for(ResultObject resultObject : resultObjects)
                        {
                            String uri = resultObject.getIdentifier();
                            // Result objects whose identifier does not resolve to a Measure,
                            // including unresolved ones, do not count as measures.
                            BusinessObject object = queryUniverse.getBusinessObjectFromIdentifier(uri);

                            if(object instanceof Measure)
                            {
                                measureFound = true;
                                break;
                            }
                        }
                    }

                    // This changes the caller's query parameters. removeEmptyRows is only ever
                    // forced to false here, never set to true. That happens when no measure was
                    // found and max rows retrieved is active.
                    boolean maxRowsActivate = query.getQueryParameters().getMaxRowsRetrievedActivate();
                    // If no measures found and max rows to retrieve active, then set removeEmptyRows to false
                    if(!measureFound && maxRowsActivate)
                    {
                        query.getQueryParameters().setRemoveEmptyRows(false);
                    }
                }
            }
        }
        else
        {
            queryGenerator = new SQLQueryGenerator(query, getQueryUniverse(), getPreferredViewingLocale());
        }
        // Copy the provided parameters (if any) into the newly constructed query generator.
        if(queryGenerator != null && this.parameters != null && queryGenerator.getQueryPromptDictionary() != null)
        {
            if(queryGenerator.getParameters() == null)
            {
                queryGenerator.setParameters(this.parameters);
            }
            else
            {
                queryGenerator.getParameters().addAll(this.parameters);
            }
        }

        // set Calculation dependency mode into query generator
        queryGenerator.setCalculationDependenciesMode(this.isCalculationDependenciesMode());

        return queryGenerator;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void checkCustomScript(String queryScript, java.util.Collection<Parameter> parameterList,
            java.util.List<DataProviderValues> dpReferences) throws QTException
    {
        AbstractCustomScriptValidator validator;

        LOGGER.info("QueryGenerationService: Entering checkCustomScript");
        
        // NO_CUSTOM_SQL_CHECK defaults to false. When it is true, only the SQL validation is
        // skipped.
        boolean bypassCheckCustomScript = UniverseHelper.getDynamicParameterAsBoolean(queryUniverse.getUniverse(),
        		DynamicParametersDictionary.NO_CUSTOM_SQL_CHECK,false);
        if (!bypassCheckCustomScript) {
        	// If we don't build a custom script validator then the validation is not done
            validator = buildCustomScriptValidator();
            // The early return happens only when the check is not bypassed. With
            // NO_CUSTOM_SQL_CHECK set, a non-relational universe still gets its prompts and data
            // provider references collected. Without the bypass it returns with parameterList and
            // dpReferences untouched.
            if (validator == null)
            {
                return;
            }

            // Verify if the custom SQL is correct
            SQLString script = new SQLString(queryScript);
            // The output lists are changed only after this validation, so an exception thrown here
            // leaves them as the caller passed them.
            validator.validate(script);
        }
       // The dictionary is seeded with universe, data foundation and variable prompts before the
       // script is scanned, so the script's prompt references resolve against them.
       PromptDictionary dictionary = new PromptDictionary(getPreferredViewingLocale());
        dictionary.addUniversePrompts(this.getQueryUniverse().getUniverse().getPrompts());
        if(this.getQueryUniverse().getDataFoundation() != null)
        {
            DataFoundation datafoundation = getQueryUniverse().getDataFoundation();
            if(datafoundation.getPrompts() != null)
            {
                dictionary.addUniversePrompts(datafoundation.getPrompts());
            }
        }
        dictionary.addUniversePrompts(UniverseHelper.getPrompFromHanaVariables(getQueryUniverse().getUniverse()));

        // Start collecting prompts
        PromptCollector promptcollector = new PromptCollector(dictionary, getQueryUniverse());
        promptcollector.encodeAndAddPrompts(queryScript,getPreferredViewingLocale());

        // Fill prompts out
        if (parameterList == null)
        {
            // A null argument only gets a local list, so the caller sees no result. To receive the
            // parameters, pass a non-null modifiable collection. Whatever it held before is
            // replaced.
            parameterList = new ArrayList<Parameter>();
        }
        parameterList.clear();
        parameterList.addAll(dictionary.getQueryExecutionParameters());

        // Compute dependencies
        for (Parameter p : parameterList)
        {
            // Every prompt found directly in the script is marked first level. The dependencies
            // list is local, and the calculation works through the dictionary.
            p.setFirstLevel(true);
            List<Parameter> dependencies = new ArrayList<Parameter>();
            PromptParameterHelper.calculateDependencies(getQueryUniverse(), p, queryScript, dictionary, dependencies,
                    getPreferredViewingLocale(), this.rootStopwatch);
        }

        // Sort prompts
        PromptParameterHelper.sortParameters(dictionary);

        // Reloaded from the dictionary after dependency calculation and sorting, so the caller
        // gets the dictionary's final content in sorted order rather than the first snapshot.
        parameterList.clear();
        parameterList.addAll(dictionary.getQueryExecutionParameters());

        /*
         * Verify if the input dpReferences are null. If they are null, we will create an empty list.
         */
        if (dpReferences == null)
        {
            dpReferences = new ArrayList<DataProviderValues>();
        }

        // Fill the input dpReferences list with the external data providers found in the script
        dpReferences.clear();
        // References are collected into the dictionary first, then copied to the caller's list.
        promptcollector.collectDataProviderReferences(queryScript);
        dpReferences.addAll(dictionary.getDataProviderReferences());
    }

    private AbstractCustomScriptValidator buildCustomScriptValidator()
    {
        // Only relational universes get a validator. Null tells the caller to skip validation.
        if (!UniverseHelper.isRelationalUniverse(getQueryUniverse().getUniverse()))
        {
            return null;
        }
        return new CustomSQLValidator();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setPreferredViewingLocale(Locale pvl)
    {
        // Only set the new locale if it is valid
        if (pvl != null)
        {
            preferredViewingLocale = pvl;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Locale getPreferredViewingLocale()
    {
        return preferredViewingLocale;
    }

    /**
     * A null skippedPrompts means no prompt is skipped.
     */
    public QueryExecutionPlan generateQueryExecutionPlan(com.sap.sl.queryspec.QuerySpec query, java.util.List<Answer> answers,
            java.util.Collection<String> skippedPrompts) throws QTException
    {
        String xmlQuerySpec = QuerySpecSerializer.toXML(query);
        Scope.Scoper scope = TraceLog.L.title("QueryGenerationService::generateQueryExecutionPlan").arg("QuerySpec: ", xmlQuerySpec).arg(
                "List<Answer>: ", ParameterPrettyPrinter.getPrettyPrint(answers)).scope("QueryGenerationService::generateQueryExecutionPlan");

        Stopwatch generateWatch = null;

        // the query execution plan to be returned
        QueryExecutionPlan retVal = null;

        try
        {
            // Start a timing code section if we are timing
            if (isTimed())
            {
                generateWatch = StopwatchFactory.getStartedStopwatchInstance("generateQueryExecutionPlan");
                getRootStopwatch().addChild(generateWatch);
            }

            // Before converting it to an internal QuerySpec, commit all the unique subquery
            // names and identifiers
            QuerySpecHelper.createUniqueSubQueriesNamesAndIdentifiers(query);

            // Parse the QuerySpec (SDK) by converting it to an internal query spec
            com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec internalQuery = QuerySpecAdapter.convertSDKQuerySpecToQtQuerySpec(query);

            // Reset the unique ID generator before creating the query representation to guarantee
            // repeatability of the generation SQL statements.
            this.getQueryUniverse().getIdGenerator().reset();

            QueryGenerator queryGenerator = buildQueryGenerator(internalQuery);

            // Copy the user-selected skipped prompts to the newly created dictionary
            if (skippedPrompts != null && skippedPrompts.size() != 0)
            {
                // Skipped prompts go into the generator's dictionary before generation runs.
                queryGenerator.promptDictionary.getSkippedPrompts().addAll(skippedPrompts);
            }

            if (queryGenerator != null)
            {
                // The stopwatch is null when timing is off.
                queryGenerator.setRootStopwatch(generateWatch);
                try
                {
                    // Use the class query generator to fill in the needed members
                    queryGenerator.runQueryGeneration(answers);
                    // The query generation process is what fills in the generation status,
                    // so fill in the query execution plan object with the generated SQL statement
                    // and
                    // identified formulas if applicable to use back in the query panel
                    retVal = createQueryExecutionPlan(queryGenerator);
                }
                catch (Exception ex)
                {
                    // If explicitly a QTException was thrown, maintain throwing this exception type
                    if (ex instanceof QTException)
                    {
                        throw (QTException) ex;
                    }
                    LOGGER.error("Query generation failed", ex);
                    LOGGER.error("Failed query spec: " + queryGenerator.getQuery().toString());
                    // Any other exception must be transformed into a QTException
                    if (ex instanceof QTInternalException)
                    {
                        // throw the converted internal exception
                        throw (QTExceptionFactory.convertInternalException((QTInternalException) ex));
                    }
                    // Throw a generic internal exception with the message of the exception
                    throw (QTExceptionFactory.createFromErrorId(QTErrorCode.InternalError, ex, ex.getMessage()));
                }
            }
        }
        
        finally
        {
            // Stop the Stopwatch (as appropriate).
            if (generateWatch != null)
            {
                generateWatch.stop();
            }

            // Close the trace scope.
            scope.close();
        }
        // return what is filled out
        return retVal;
    }

    public boolean isCalculationDependenciesMode()
    {
        return calculationDependenciesMode;
    }

    public void setCalculationDependenciesMode(boolean calculationDependenciesMode)
    {
        this.calculationDependenciesMode = calculationDependenciesMode;
    }

    @Override
    public List<Table> getInvolvedTables(BusinessItem item)
    {
        // This uses the JVM default locale, not the preferred viewing locale.
        Locale locale = Locale.getDefault();
        ReferenceAnalyzer refAnalyzer = new ReferenceAnalyzer(this.queryUniverse, new PromptDictionary(locale));

        List<Table> tables = new ArrayList<Table>();
        if(item instanceof BusinessObject)
        {
            refAnalyzer.getDownwardTables((BusinessObject) item, tables, null);
        }
        // Returns null, not an empty list, both when no table is found and when the item is not a
        // BusinessObject.
        return tables.size() == 0 ? null : tables;
    }

    /**
     * To check if the given business item contains any prompts.
     * 
     * @param item
     *            The Business Item to be checked for prompts.
     * @return true if the business item contains any prompts; false otherwise.
     */
    @Override
    public boolean containsPrompts(BusinessItem item)
    {
        List<Prompt> prompts;
        if(item instanceof BusinessObject)
        {
            // Prompts in the result expression are checked first, and the filter only when there
            // is one. Items that are not BusinessObjects always give false.
            SQLBinding binding = BindingHelper.getSQLBinding((BusinessObject) item);

            prompts = BindingHelper.getAllPrompts(binding.getResult(), true);
            if(prompts != null && prompts.size() > 0)
            {
                return true;
            }

            if(binding.getFilter() != null)
            {
                prompts = BindingHelper.getAllPrompts(binding.getFilter(), true);
                if(prompts != null && prompts.size() > 0)
                {
                    return true;
                }
            }

        }
        return false;
    }

}
