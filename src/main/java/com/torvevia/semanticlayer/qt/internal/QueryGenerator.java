package com.torvevia.semanticlayer.qt.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.olap.metadata.enums.VariableDataType;
import com.torvevia.mds.parameter.AnswerType;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.NamingHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.ItemState;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.mds.universe.securityinfo.SecurityInfo;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.QTStatus;
import com.torvevia.semanticlayer.qt.executionplan.PromptParameterHelper;
import com.torvevia.semanticlayer.qt.prompts.PromptCollector;
import com.torvevia.semanticlayer.qt.prompts.PromptDictionary;
import com.torvevia.semanticlayer.qt.queryrewriting.ConditionTreeRewriter;
import com.torvevia.semanticlayer.qt.queryspec.helper.QuerySpecHelper;
import com.torvevia.semanticlayer.qt.queryspec.model.AnalyticalFunction;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.BOSubQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.CalculatedMemberSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.ComparisonCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.Condition;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.DataProviderOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.DrillScopeObject;
import com.torvevia.semanticlayer.qt.queryspec.model.IntervalSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.LevelSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.MemberSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.NamedSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.Operand;
import com.torvevia.semanticlayer.qt.queryspec.model.PredefinedCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.PromptOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryDataNode;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryObject;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryOperatorNode;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryPromptOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec;
import com.torvevia.semanticlayer.qt.queryspec.model.RankCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.SetComparisonCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.SetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.SortObject;
import com.torvevia.semanticlayer.qt.queryspec.model.SubQueryOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.UniversePromptOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ComparisonOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ConditionType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.CorrelationType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.OperandType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.QueryType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.RequestOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.SamplingMode;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.AnalyticalFunctionImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOReqConditionPart;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOSubQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionTreeNodeImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConstantOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ObjectOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.OperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QueryPromptOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QuerySpecImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.RankConditionImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.SubQueryOperandImpl;
import com.torvevia.semanticlayer.qt.sql.internal.setanalysis.SetFacadeDictionary;
import com.torvevia.semanticlayer.qt.tools.perf.Stopwatch;
import com.torvevia.semanticlayer.qt.tools.perf.StopwatchFactory;
import com.sap.sl.capabilities.QueryPanelQueryCapabilities;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerInformation;
import com.sap.sl.parameter.ContextParameter;
import com.sap.sl.parameter.DataType;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.SkippedAnswer;
import com.sap.tracelog.DevTrace;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

/**
 * Base class of the query generation mechanism.<br/>
 * It encapsulates the data needed by subclasses to generate scripts or queries.
 */
public abstract class QueryGenerator
{
    private static final ILogger LOGGER = LoggerManager.getLogger(QueryGenerator.class.getCanonicalName());

    /** The query specification object. */
    protected QuerySpec querySpec;

    /** The query universe associated with the query specification. */
    protected QueryUniverseImpl queryUniverse;

    /** Rewrites the conditions of the query. */
    private ConditionTreeRewriter conditionsRewriter = null;

    /** Prompts dictionary. */
    protected final PromptDictionary promptDictionary;

    /** The overall execution status of query generation. */
    private QTStatus queryGenerationStatus = null;

    /** Provides a way to access the query panel query capabilities object. */
    private QueryPanelQueryCapabilities queryCapabilities;

    /** List of known parameters used as references when calculating parameter dependencies. */
    private List<Parameter> parameters = null;

    /** The query stripping ruler. */
    protected AbstractQueryStrippingRuler queryStrippingRuler;

    /** Root stopwatch. */
    protected Stopwatch rootStopwatch;

    /** Current stopwatch. */
    protected Stopwatch currentStopwatch;

    /** Set facades dictionary. */
    private final SetFacadeDictionary setFacadeDictionary;

    /** Identifiers of the forbidden objects found by the last check */
    private List<String> forbiddenObjects = null;
	
    /**
     * @return the forbiddenObjects
     */
    public List<String> getForbiddenObjects() {
		// This is null until checkIfForbiddenObjects first runs, and each call replaces it with a
		// new list.
		return forbiddenObjects;
	}
	
	/** Whether the CR behaviour is like SAP ERP 4.0. */
	private boolean crBehaviourLikeSapErp40 = false;

	/**
	 * Sets whether the CR behaviour is like SAP ERP 4.0.
	 */
	public void setCrBehaviourLikeSapErp40(boolean crBehaviour40ForSapErp)
	{
		QueryGenerator.this.crBehaviourLikeSapErp40 = crBehaviour40ForSapErp;
	}
	/**
	 * @return the crBehaviourLikeSapErp40
	 */
	public boolean isCrBehaviourLikeSapErp40() {
		return crBehaviourLikeSapErp40;
	}


    /**
     * The conditions rewriter, the capabilities object and the set facade dictionary are all built
     * from the querySpec and queryUniverse fields. Those two fields must therefore be assigned
     * first, or these collaborators would receive null.
     */
    protected QueryGenerator(QuerySpec querySpec, QueryUniverseImpl queryUniverse, Locale preferredViewingLocale)
    {
        this.querySpec = querySpec;
        this.queryUniverse = queryUniverse;
        // The viewing locale becomes the dictionary's PVL locale. That locale is used for prompt
        // encoding, dependency calculation and the @Variable search.
        this.promptDictionary = new PromptDictionary(preferredViewingLocale);
        this.conditionsRewriter = new ConditionTreeRewriter(this.queryUniverse);
        this.queryCapabilities = new QueryPanelQueryCapabilitiesImpl(this.queryUniverse);
        setFacadeDictionary = SetFacadeDictionary.createSetFacadeDictionary(this.queryUniverse, this.querySpec);
    }

    /**
     * @return the context list
     */
    public abstract List<ContextParameter> getContextPromptList();

    /**
     * Generate an execution plan tree for the query.
     */
    public abstract void generateExecutionPlanTree();

    /**
     * Get the plan tree associated with the query.
     *
     * @return A QueryTreeNode or <code>null</code> if no tree available.
     */
    public abstract QueryTreeNode getQueryTree();

    /**
     * Runs the query generation. Run the query generation process and return the status.<br/>
     * Subclasses should override this methods to perform the queries generation.
     *
     * @param answers The prompt answers
     * @return The status of the query generation
     * @throws QTException If a problem occurs during query generation
     */
    public abstract QTStatus runQueryGeneration(List<Answer> answers) throws QTException;

    /**
     * Return the Query Universe
     *
     * @return The Query Universe
     */
    public final QueryUniverseImpl getQueryUniverse()
    {
        return queryUniverse;
    }

    /**
     * Return the Query Specification
     *
     * @return The Query Specification
     */
    public final QuerySpec getQuery()
    {
        return querySpec;
    }

    /**
     * Returns the overall execution status for the query generation process.<br/>
     * This method returns the status of the last query generation attempt.
     *
     * @return The final status of the query generation attempt (<code>null</code> if no attempt has been performed).
     */
    public QTStatus getQueryGenerationStatus()
    {
        return queryGenerationStatus;
    }

    /**
     * Return the query prompt dictionary
     *
     * @return The query prompt dictionary
     */
    public final PromptDictionary getQueryPromptDictionary()
    {
        return promptDictionary;
    }

    /**
     * @return the query stripping ruler
     */
    public final AbstractQueryStrippingRuler getQueryStrippingRuler()
    {
        return queryStrippingRuler;
    }

    /**
     * Gets the set facades dictinary.
     *
     * @return The set facades dictinary.
     */
    public SetFacadeDictionary getSetFacadeDictionary()
    {
        return setFacadeDictionary;
    }

    /**
     * Gets the root stopwatch.
     *
     * @return The root stopwatch.
     */
    protected final Stopwatch getRootStopwatch()
    {
        return rootStopwatch;
    }

    /**
     * Sets the root stopwatch.
     *
     * @param newWatch The new root stopwatch.
     */
    protected final void setRootStopwatch(Stopwatch newWatch)
    {
        // Setting a new root also makes it the current stopwatch, so timing starts again from the
        // root.
        rootStopwatch = newWatch;
        currentStopwatch = newWatch;
    }

    /**
     * Gets the current stopwatch.
     *
     * @return The current stopwatch.
     */
    public final Stopwatch getCurrentStopwatch()
    {
        return currentStopwatch;
    }

    /**
     * Sets the current stopwatch.
     *
     * @param newWatch The new current stopwatch.
     */
    protected final void setCurrentStopwatch(Stopwatch newWatch)
    {
        currentStopwatch = newWatch;
    }

    /**
     * Is the current stopwatch running and timed code on.
     *
     * @return true or false
     */
    protected boolean isTimed()
    {
        // The null test must come before isRunning. Timing counts only when a current watch
        // exists, is running, and production-code timing is switched on.
        return (getCurrentStopwatch() != null && getCurrentStopwatch().isRunning() && StopwatchFactory
                .getTimingCapacityManager().isTimeProductionCodeOn());
    }

    /**
     * Return the conditions rewriter allowing to rewrite the conditions of the query.
     *
     * @return The conditions rewriter
     */
    protected final ConditionTreeRewriter getConditionsRewriter()
    {
        return conditionsRewriter;
    }

    /**
     * Update the generation status of the query.
     *
     * @param status The new status of the query
     * @return The status given in parameter (allows call like : return updateQueryGenerationStatus(status)).
     */
    protected QTStatus updateQueryGenerationStatus(QTStatus status)
    {
        queryGenerationStatus = status;
        return (status);
    }

    /**
     * @return the query panel query capabilities object
     */
    protected final QueryPanelQueryCapabilities getQueryPanelQueryCapabilities()
    {
        return queryCapabilities;
    }

    /**
     * Validates all the objects used in the query.
     *
     * @param request The query for which to validate all objects
     * @throws QTInternalException If one object is invalid
     */
    protected void validateObjectsInRequest(BOQuery request) throws QTInternalException
    {
        // A null request is accepted and validates nothing.
        if (request == null)
        {
            return;
        }

        // Every failure leaves this method as a QTInternalException. A QTException keeps its error
        // code, a QTInternalException passes through unchanged, and any other exception becomes
        // InternalError with the message "Cannot validate query objects".
        try
        {
            // Validate result objects
            List<ResultObject> results = request.getResultObjects();
            for (ResultObject resultObj : results)
            {
                // A null result from validateObject marks the object as invalid. The exception
                // carries no object name.
                if (queryUniverse.validateObject(resultObj.getIdentifier()) == null)
                {
                    throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidObject, null);
                }
            }

            // Validate drill scope objects
            List<DrillScopeObject> drillScopeObjects = request.getDrillScopeObjects();
            for (DrillScopeObject drillScopeObj : drillScopeObjects)
            {
                if (queryUniverse.validateObject(drillScopeObj.getIdentifier()) == null)
                {
                    throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidObject, null);
                }
            }

            // Validate sort objects
            List<SortObject> sorts = request.getSortObjects();
            for (SortObject sortObj : sorts)
            {
                if (queryUniverse.validateObject(sortObj.getIdentifier()) == null)
                {
                    throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidObject, null);
                }
            }

            // For subqueries, validate correlated axis and aggregation level
            if (request.getRequestType() != QueryType.MAIN_QUERY)
            {
                // Any request that is not the main query is treated as a subquery implementation.
                // A request of another class fails the cast, and the catch below reports it as
                // InternalError.
                BOSubQueryImpl subRequest = (BOSubQueryImpl) request;

                // Validate correlated axis objects
                for (String correlatedAxisUuid : subRequest.getCorrelatedAxis())
                {
                    if (queryUniverse.validateObject(correlatedAxisUuid) == null)
                    {
                        throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidObject, null);
                    }
                }

                // Validate aggregation level objects
                for (String aggLevelUuid : subRequest.getAggregationLevel())
                {
                    if (queryUniverse.validateObject(aggLevelUuid) == null)
                    {
                        throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidObject, null);
                    }
                }
            }

            // Validate objects in conditions
            validateObjectsInCondTree(request.getConditionTree());
        }
        catch (Exception ex)
        {
            DevTrace.Info("Exception in validateObjectsInRequest : " + ex);
            if (ex instanceof QTException)
                throw QTExceptionFactory.createInternalFromErrorId(((QTException) ex).getErrorCode(), ex);
            else if (ex instanceof QTInternalException)
                throw (QTInternalException) ex;
            else
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, ex,
                                                                   "Cannot validate query objects");
        }
    }

    protected void parseInvalidResultObjects()
    {
        parseInvalidResultObjects(querySpec.getQueriesTree());
    }

    /**
     * Goes through the query tree to find all result objects and make sure they can be used in a result.
     *
     * @param queryTreeNode The node of the query tree to parse
     */
    private void parseInvalidResultObjects(com.torvevia.semanticlayer.qt.queryspec.model.QueryTreeNode queryTreeNode)
    {
        if (queryTreeNode instanceof QueryDataNode)
        {
            // Leaf case, for each result object find out if it's valid
            BOQuery query = ((QueryDataNode) queryTreeNode).getBOQuery();
            List<QueryObject> allResultObjects = getAllResultObjects(query);
            parseInvalidResultObjects(allResultObjects);
        }
        else
        {
            // Node case, analyze the children
            QueryOperatorNode operatorNode = (QueryOperatorNode) queryTreeNode;

            // A null node also reaches this branch, because instanceof is false for null. The null
            // check makes such a node a no-op.
            if (operatorNode != null && operatorNode.getChildCount() > 0)
            {
                for (int i = 0; i < operatorNode.getChildCount(); i++)
                {
                    parseInvalidResultObjects(operatorNode.getChild(i));
                }
            }
        }
    }

    /**
     * Goes through the result objects and make sure they can be used in a result (unless the query is a LOV query),
     * then applies the specific validation of the subclass.
     *
     * @param results The result objects to check
     */
    private void parseInvalidResultObjects(List<QueryObject> results)
    {
        // Goes through each result object to find out if it can be used in a result
        for (QueryObject resultObject : results)
        {
            String uri = resultObject.getIdentifier();
            BusinessObject object = queryUniverse.safeFindObject(uri);
            // LOV queries may select objects that are not flagged for result, but they still go
            // through the subclass check below.
            if (!querySpec.isLOVQuery() && !object.isForResult())
            {
                LOGGER.error("Object " + object.getBusinessName() + " cannot be used in result");
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidObjInSelect, null,
                                                                   object.getBusinessName());
            }
            validateResultObject(object);
        }
    }

    /**
     * To be overridden by subclasses in order to perform specific object validation.
     *
     * @param object The object to validate
     * @throws QTInternalException If the object is not valid
     */
    protected void validateResultObject(BusinessObject object) throws QTInternalException
    {
        // Do nothing, to be implemented in a subclass.
    }

    /**
     * Parses a conditions tree recursively to validate the objects used by its conditions.
     *
     * @param conditionNode The node of the tree which has to be parsed
     */
    protected void validateObjectsInCondTree(ConditionTreeNode conditionNode) throws QTInternalException
    {
        // Do not parse empty nodes
        if (conditionNode == null)
        {
            return;
        }

        // Get the member of this node.
        if (conditionNode.isLeaf())
        {

            if (conditionNode.getCondition() instanceof PredefinedCondition)
            {
                PredefinedCondition condition = (PredefinedCondition) conditionNode.getCondition();
                if (condition == null)
                {
                    return;
                }

                // Get the filter corresponding to the predefined condition
                Filter filter = queryUniverse.safeFindFilter(condition.getItemIdentifier());
                validateFilter(filter);

            }
            else if (conditionNode.getCondition() instanceof ComparisonCondition)
            {
                ComparisonCondition condition = (ComparisonCondition) conditionNode.getCondition();
                if (condition == null)
                {
                    return;
                }

                // Initialize the SetFacade and validate set expressions :
                if (condition instanceof SetComparisonCondition)
                {
                    // Set comparison conditions also get their set facade from the dictionary and
                    // validated here, whatever their condition type.
                    getSetFacadeDictionary().getSetFacade((SetComparisonCondition) condition).validate();
                }

                if (condition.getConditionType() == ConditionType.SUBQUERY ||
                    condition.getConditionType() == ConditionType.RANK ||
                    condition.getConditionType() == ConditionType.PERCENTRANK)
                {
                    // Treat the subquery
                    if (condition.getConditionType() == ConditionType.RANK &&
                        condition.getItemIdentifier().compareTo("TAG_HANA_ON_LINE_____") == 0)
                    { // Nothing to validate for the HANA online tag
                        return;
                    }

                    // Only the first operand is inspected. The nested subquery is validated as a
                    // full request, including its own condition tree.
                    if (condition.getOperands().get(0) instanceof SubQueryOperandImpl)
                    {
                        BOSubQuery subRequest = ((SubQueryOperand) condition.getOperands().get(0)).getSubQuery();
                        if (subRequest != null)
                        {
                            validateObjectsInRequest(subRequest);

                            // A ranking subquery cannot be partitioned by a measure
                            ConditionTreeNode condT = subRequest.getConditionTree();
                            if ( condT != null)
                            {
                                Condition cond = condT.getCondition();
                                if ( cond instanceof RankConditionImpl)
                                {
                                    RankConditionImpl condRk = (RankConditionImpl)cond;
                                    AnalyticalFunctionImpl anal = condRk.getAnalyticalFunction();
                                    if ( anal != null)
                                    {
                                        List<String> partitionObjs = anal.getPartitionByIdentifierList();
                                        for (String partitionObj : partitionObjs)
                                        {
                                            if ( queryUniverse.getBusinessObjectFromIdentifier(partitionObj) instanceof Measure)
                                                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidRankedByObject,null, queryUniverse.getBusinessObjectFromIdentifier(partitionObj).getBusinessName());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                else
                {
                    // Validate the object related to the comparison condition
                    queryUniverse.validateObject(condition.getItemIdentifier());

                    // Validate objects used in the operands of the condition
                    for (int i = 0; i < condition.getOperands().size(); i++)
                    {
                        Operand operand = condition.getOperands().get(i);
                        // Only object operands refer to universe objects. Constants, prompts and
                        // other operand kinds are not validated here.
                        if (operand instanceof ObjectOperandImpl)
                        {
                            queryUniverse.validateObject(((ObjectOperandImpl) operand).getObjectIdentifier());
                        }
                    }
                }
            }
        }
        else
        {
            // Parse sub-nodes
            for (ConditionTreeNode child : conditionNode.getChildren())
            {
                validateObjectsInCondTree(child);
            }
        }
    }

    /**
     * Validate the filter passed to the method
     *
     * @param filter The filter to validate
     * @throws QTInternalException If the filter is not valid
     */
    protected void validateFilter(Filter filter) throws QTInternalException
    {
        // Do nothing, to be implemented in a sub-class.
    }

    /**
     * Convert the prompt VariableDataType to the DataType needed by the parameters.
     *
     * @param driverType The variable data type to convert to data type
     * @return The corresponding DataType
     */
    protected static DataType convertReturnType(VariableDataType driverType)
    {
        DataType dataType = DataType.UNKNOWN;
        // Any other VariableDataType maps to UNKNOWN. As with any enum switch, a null driverType
        // throws NullPointerException.
        switch (driverType)
        {
            case CHARACTER:
                dataType = DataType.TEXT;
                break;
            case NUMBER:
                dataType = DataType.NUMERIC;
                break;
            case DATE:
                dataType = DataType.DATE;
                break;
        }

        return dataType;
    }

    /**
     * Validates all the objects used in the query.
     *
     * @param requestTree The query for which to validate all objects
     * @throws QTInternalException If one object is invalid
     */
    protected void validateQuery(com.torvevia.semanticlayer.qt.queryspec.model.QueryTreeNode requestTree)
        throws QTInternalException
    {
        try
        {
            // Parse the queries.
            if (requestTree instanceof QueryDataNode)
            {
                // Leaf case, parse the corresponding query request
                validateObjectsInRequest(((QueryDataNode) requestTree).getBOQuery());
            }
            else
            {
                // Node case, analyze the children
                QueryOperatorNode operatorNode = (QueryOperatorNode) requestTree;
                // Recursion means validateSamplingMode runs once for every node visited. It reads
                // only universe and spec settings, so each run gives the same outcome.
                for (int i = 0; i < operatorNode.getChildCount(); i++)
                {
                    validateQuery(operatorNode.getChild(i));
                }
            }

            // Validate the sampling mode
            validateSamplingMode();
        }
        catch (QTInternalException ex)
        {
            throw ex;
        }
    }

    /**
     * Validate the sampling mode.
     */
    private void validateSamplingMode()
    {
        // Get the data source parameters
        DataSource ds = queryUniverse.getDataSource();
        PrmProperties prms = queryUniverse.getDataSourcePrms(ds);
        // A data source without parameters puts no limit on sampling.
        if (prms == null)
        {
            // No data source parameters, nothing to validate.
            return;
        }

        // Get the query sampling mode
        SamplingMode querySamplingMode = querySpec.getQueryParameters().getSamplingMode();
        com.torvevia.mds.services.sql.SamplingMode dsSamplingMode = prms.getSamplingSupport();
        String message = null;
        if (dsSamplingMode == com.torvevia.mds.services.sql.SamplingMode.NONE && querySamplingMode != SamplingMode.NONE)
        {
            message = "Data sampling is not supported by the data source";
        }

        // Both tests run, and this one wins when both apply. With data source support NONE and
        // query mode RANDOM_AND_REPEATABLE, the message reported is the seeded-sampling one.
        if (dsSamplingMode != com.torvevia.mds.services.sql.SamplingMode.RANDOM_AND_REPEATABLE &&
            querySamplingMode == SamplingMode.RANDOM_AND_REPEATABLE)
        {
            message = "Seeded data sampling is not supported by the data source";
        }

        if (message != null)
        {
            LOGGER.error(message);
            // This is a plain RuntimeException, so validateQuery's catch of QTInternalException
            // does not intercept it.
            throw new RuntimeException(message);
        }
    }

    /**
     * Visits query tree, collects all the prompts and fills the query dictionary.
     *
     * @param node Root node of the query tree
     * @throws QTException If the prompts cannot be collected
     */
    private void fillQueryPromptList(QueryTreeNode node) throws QTException
    {
        // Only nodes that carry a request, or whose operator is NULL, have their own data source
        // script. Other operator nodes contribute only through their children.
        if (node.getRequest() != null || node.getOperatorType() == RequestOperator.NULL)
        {
            // collect Prompts
            PromptCollector promptCollector = new PromptCollector(promptDictionary, queryUniverse);

            // extract prompts from the script and add the prompts to the dictionary
            promptCollector.encodeAndAddPrompts(node.getDataSourceScript(), promptDictionary.getPvlLocale());

            // collect the data provider references of the script
            promptCollector.collectDataProviderReferences(node.getDataSourceScript());
        }

        for (int i = 0; i < node.getChildCount(); i++)
        {
            fillQueryPromptList(node.getChild(i));
        }
    }

    /**
     * Fill query prompt list.
     *
     * @throws QTException If the prompts cannot be collected
     */
    protected void fillQueryPromptList() throws QTException
    {
        // Clean up previous query execution parameters
        promptDictionary.clearQueryExecutionParameters();
        // Fill query prompt list
        fillQueryPromptList(getQueryTree());

        // iterate all parameters to find dependency
        List<Parameter> localParameters = new ArrayList<Parameter>();
        // The loop below runs over a separate list. Any change the dependency calculation makes to
        // the dictionary's own parameter list therefore does not affect which parameters are
        // processed.
        for (Parameter promptParameter : promptDictionary.getQueryExecutionParameters())
        {
            // all are first level by definition
            promptParameter.setFirstLevel(true);

            // items to iterate
            localParameters.add(promptParameter);
        }

        // sub finds the dependency
        for (Parameter promptParameter : localParameters)
        {
            calculateParameterDependencies(this.getQueryTree(), promptParameter);
        }

        // update the identifiers and sort the parameters
        PromptParameterHelper.updateIdentifiers(promptDictionary);
        PromptParameterHelper.sortParameters(promptDictionary);
    }

    /**
     * Calculates the dependencies of a parameter in the scripts of the query tree.
     *
     * @param node Current node
     * @param promptParameter Parameter involved in the dependencies
     * @throws QTException If the dependencies cannot be calculated
     */
    private void calculateParameterDependencies(QueryTreeNode node, Parameter promptParameter) throws QTException
    {
        // This stays null, so no stopwatch is passed to the dependency calculation from here.
        Stopwatch dependenciesWatch = null;

        if (node.getRequest() != null || node.getOperatorType() == RequestOperator.NULL)
        {
            // script of the node
            String dataSourceScript = node.getDataSourceScript();

            // should never happen ... but in case
            if (dataSourceScript == null)
            {
                String errMessage = "[QueryGenerator::calculateParameterDependencies] Error, the QueryTreeNode leaf does not have script";
                LOGGER.error(errMessage);
                throw new RuntimeException(errMessage);
            }

            // is there some needed IDs
            List<Parameter> references = new ArrayList<Parameter>();
            if (parameters != null)
            {
                references.addAll(parameters);
            }

            // iterate prompt parameters to find prompts or variables in the formulas
            PromptParameterHelper.calculateDependencies(getQueryUniverse(), // universe
                promptParameter, // current parameter
                dataSourceScript,
                promptDictionary, // dictionary of prompt text
                references, // known references
                promptDictionary.getPvlLocale(), dependenciesWatch
            );
        }

        // search other parameters in the children
        for (QueryTreeNode child : node.getChildren())
        {
            // we don't want to find prompts (or parameters relations) in subqueries inside the main query
            // we just check subqueries outside the main query only
            if (child.request instanceof BOSubQuery && isAlreadyInMainQuery(node, child))
                continue;

            calculateParameterDependencies(child, promptParameter);
        }
    }

    /**
     * Verify whether a subquery child node is also used in the conditions of its parent query.
     *
     * @param parent The parent node
     * @param child The child node
     * @return true if the subquery is also in the parent query, false otherwise
     */
    private boolean isAlreadyInMainQuery(QueryTreeNode parent, QueryTreeNode child)
    {
        boolean isAlreadyInMainQuery = false;
        // A null parent or child, or a parent node without a request, never counts as containing
        // the subquery.
        if (parent != null && child != null)
        {
            BOQuery parentQuery = parent.getRequest();
            BOQuery childQuery = child.getRequest();
            if (!(childQuery instanceof BOSubQuery))
            {
                // The child request is not a subquery
                return false;
            }
            else
            {
                // ID of this subquery
                String childQueryIdentifier = ((BOSubQuery) childQuery).getIdentifier();
                if (parentQuery != null)
                {
                    // Conditions of the parent query
                    ConditionTreeNode conditionTreeNode = parentQuery.getConditionTree();
                    return isAlreadyInMainQuery(conditionTreeNode, childQueryIdentifier);
                }
            }
        }
        return isAlreadyInMainQuery;
    }

    /**
     * Return true if some subquery is already in the main query, recursive method.
     *
     * @param parentChild Current node in the condition tree
     * @param childIdentifier This uid can match with the uid of one SubQuery of the main query.
     * @return true if the subquery is duplicated in the main query, false otherwise
     */
    private boolean isAlreadyInMainQuery(ConditionTreeNode parentChild, String childIdentifier)
    {

        boolean isAlreadyInMainQuery = false;
        // Only leaves holding a SUBQUERY comparison condition can match, and only through operands
        // of type SUBQUERY. Operator nodes are searched depth first, and the search stops at the
        // first match.
        if (parentChild != null && parentChild.isLeaf())
        {

            Condition parentChildCondition = parentChild.getCondition();
            if (parentChildCondition != null && parentChildCondition instanceof ComparisonCondition &&
                parentChildCondition.getConditionType() == ConditionType.SUBQUERY)
            {
                List<Operand> operands = ((ComparisonCondition) parentChildCondition).getOperands();
                if (operands != null)
                {
                    for (int it = 0; it < operands.size(); it++)
                    {
                        Operand operand = operands.get(it);
                        if (operand != null && operand.getType() == OperandType.SUBQUERY)
                        {
                            SubQueryOperand subQueryOperand = (SubQueryOperand) operand;
                            BOSubQuery boSubQuery = subQueryOperand.getSubQuery();
                            if (boSubQuery != null)
                            {
                                String identifier = boSubQuery.getIdentifier();
                                if (identifier.compareTo(childIdentifier) == 0)
                                {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        else if (parentChild != null)
        {
            for (int j = 0; j < parentChild.getChildCount(); j++)
            {
                if (isAlreadyInMainQuery(parentChild.getChild(j), childIdentifier))
                {
                    return true;
                }
            }
        }
        return isAlreadyInMainQuery;
    }

    /**
     * Checks if the query contains forbidden objects.<br/>
     *
     * @param boquery The query to check
     * @param forbiddenObjects The list receiving the forbidden objects
     */
    public void checkIfForbiddenObjects(BOQuery boquery, List<BusinessItem> forbiddenObjects)
    {

        // The forbiddenObjects argument is not cleared here. When the no-argument overload passes
        // one list for every query, the entries found for earlier queries stay in it. They are
        // also removed from later queries and counted as denied there.
        SecurityInfo securityInfo = queryUniverse.getUniverse().getSecurityInfo();
        // With AUTO_UPDATE_QUERY off (the default), any denied or missing object ends in a
        // ForbiddenObject exception. With it on, those objects are stripped from the query
        // instead.
        boolean updateQuery = UniverseHelper.getDynamicParameterAsBoolean(queryUniverse.getUniverse(),
                                                                          DynamicParametersDictionary.AUTO_UPDATE_QUERY,
                                                                          false);
        // Builds the list of objects to check for metadata access
        List<BusinessItem> items = new ArrayList<BusinessItem>();
        // List of objects to be removed from BOQuery
        List<BusinessItem> notFoundObjects = new ArrayList<BusinessItem>();
        ArrayList<String> queryItems = null;
        queryItems = QuerySpecHelper.getResultAndConditionItems(boquery, queryUniverse.getUniverse());
	for (String queryItem : queryItems)
	{
		BusinessItem item;
		// The HANA online tag identifier is not a universe item, so it is neither looked up nor
		// checked.
		if (queryItem.compareTo("TAG_HANA_ON_LINE_____")==0)// Skip the HANA online tag
		    	continue;

		item = queryUniverse.getBusinessItemFromIdentifierForAutoQueryUpdate(queryItem);
		// Items that cannot be found, or that are deprecated, are not checked for access. Each
		// becomes a placeholder BusinessItem carrying only the identifier, so that the removal
		// steps below can match it by identifier.
		if (item == null || item.getState()== ItemState.DEPRECATED)
		{
			BusinessItem businessItem = BusinessFactory.eINSTANCE.createBusinessItem();
	  		businessItem.setIdentifier(queryItem);
			notFoundObjects.add(businessItem);
			continue;
		}
		if (item != null)
		{
			// Don't check formulas
			if (item.getBusinessName()!= null)
			{
				// Objects whose business name contains the formula prefix are left out of every
				// security check.
				if (item.getBusinessName().contains(QuerySpecHelper.getFormulaPrefix()))
					continue;
			}
			items.add(item);
		}
	}

        // The root is read before any removal. Until the condition update below, only the result,
        // drill scope and sort lists are edited.
        ConditionTreeNode root = boquery.getConditionTree();

        // Check if objects are to be removed from BOQuery
        if (securityInfo != null)
            securityInfo.areObjectsDataDenied(items, forbiddenObjects, updateQuery);

        // The identifier list is rebuilt on every call from whatever the shared list holds at this
        // point. Placeholders for missing items are appended to the shared list only afterwards,
        // so their identifiers are not in this call's getForbiddenObjects result.
        this.forbiddenObjects = new ArrayList<String>();
	for (BusinessItem item : forbiddenObjects)
	{
		this.forbiddenObjects.add(item.getIdentifier());
	}
        forbiddenObjects.addAll(notFoundObjects);
        boolean areObjectsDenied = false;

        // Check if a forbidden metadata is used
        for (BusinessItem item : items)
        {
            if (securityInfo != null)
		if (securityInfo.isMetadataDenied(item))
                if (!forbiddenObjects.contains(item))
		{
			forbiddenObjects.add(item);
			this.forbiddenObjects.add(item.getIdentifier());
		}
        }

        // Placeholders for missing or deprecated items count here as well, so a query that uses
        // one is treated as denied.
        if (forbiddenObjects.size() > 0)
            areObjectsDenied = true;

        // If one object is denied we have to delete/update the query
        if (updateQuery && areObjectsDenied)
        {
            DevTrace.Info("List of Objects removed from BOQuery = " + forbiddenObjects);
            Iterator iterator = forbiddenObjects.iterator();
            while(iterator.hasNext())
            {
            BusinessItem forbiddenObject = (BusinessItem)iterator.next();
                // Remove the Forbidden item from the Query
                for (int index=boquery.getResultObjects().size()-1; index>=0; index--)
                {
                    if (boquery.getResultObjects().get(index).getIdentifier().equals(forbiddenObject.getIdentifier()))
                    {
                        boquery.removeResultObject(index);
                    }
                }
                // Remove the item from the Member Selection
                updateObjectsUsedInMemberSelection(boquery, forbiddenObjects);
                if (boquery.getDrillScopeObjects()!=null)
                    for (int index=boquery.getDrillScopeObjects().size()-1; index>=0; index--)
                    {
                        if (boquery.getDrillScopeObjects().get(index).getIdentifier().equals(forbiddenObject.getIdentifier()))
                        {
                            boquery.getDrillScopeObjects().remove(index);
                        }
                    }
                if (boquery.getSortObjects()!=null)
                    for (int index=boquery.getSortObjects().size()-1; index>=0; index--)
                    {
                        if (boquery.getSortObjects().get(index).getIdentifier().equals(forbiddenObject.getIdentifier()))
                        {
                            boquery.getSortObjects().remove(index);
                        }
                    }
            }
            // If the Query is empty we have to add a message for the user
            if (boquery.getResultObjects()==null || boquery.getResultObjects().size()==0)
            {
                String errMessage = "The result set is empty after use of auto update query";
                LOGGER.error(errMessage);
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.EmptyQuery, null, errMessage);
            }

            // Update objects used with a condition. If there is no more condition delete the part.
            if (root!=null)
            {
                // Condition nodes that use forbidden objects are removed after the result lists
                // are cleaned. The tree is then rebuilt without unary operator nodes left by those
                // removals, and reinstalled in the condition part.
                updateObjectsUsedWithCondition(boquery, root, forbiddenObjects);
                // Normalize the condition tree
                BOReqConditionPart condPart = ((BOQueryImpl) boquery).getConditionPart();
                ConditionTreeNode condTree = condPart.getConditionTree();
                if ( condTree != null)
                {
                    ConditionTreeNode newCondTree = condPart.removeConditionTreeUnaryNodes();
                    condPart.initConditionTree((ConditionTreeNodeImpl) newCondTree);
                }
            }
        }

        // Without auto update, any denial aborts with the full forbidden list, including
        // placeholders for missing items.
        if (areObjectsDenied && !updateQuery)
        {
            // The message names each object: by its name, or by its identifier for a placeholder.
            List<String> forbiddenNames = new ArrayList<String>();
            for (BusinessItem item : forbiddenObjects)
                forbiddenNames.add(item.getBusinessName() != null ? item.getBusinessName() : item.getIdentifier());
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.ForbiddenObject, null, forbiddenNames);
        }

    }

    private void updateObjectsUsedInMemberSelection(BOQuery boquery, List<BusinessItem> forbiddenObjects)
    {
        for (int index=boquery.getResultObjects().size()-1; index>=0; index--)
        {
            if (boquery.getResultObjects().get(index).getMemberSelection()!=null)
                for (int indexSetExpression= boquery.getResultObjects().get(index).getMemberSelection().getSetExpressions().size()-1; indexSetExpression>=0; indexSetExpression--)
                {
                    SetExpression setExpression = boquery.getResultObjects().get(index).getMemberSelection().getSetExpressions().get(indexSetExpression);
                    Iterator iterator = forbiddenObjects.iterator();
                    while(iterator.hasNext())
                    {
                    BusinessItem forbiddenObject = (BusinessItem)iterator.next();
                        if (setExpression instanceof LevelSetExpression)
                        {
                            if (((LevelSetExpression)setExpression).getLevelIdentifier().compareTo(forbiddenObject.getIdentifier())==0)
                                boquery.getResultObjects().get(index).getMemberSelection().getSetExpressions().remove(indexSetExpression);
                        }
                        else if (setExpression instanceof CalculatedMemberSetExpression)
                        {
                            if (((CalculatedMemberSetExpression)setExpression).getCalculatedMemberIdentifier().compareTo(forbiddenObject.getIdentifier())==0)
                                boquery.getResultObjects().get(index).getMemberSelection().getSetExpressions().remove(indexSetExpression);
                        }
                        else if (setExpression instanceof IntervalSetExpression)
                        {
                            if (((IntervalSetExpression)setExpression).getGranularityLevelIdentifier().compareTo(forbiddenObject.getIdentifier())==0)
                                boquery.getResultObjects().get(index).getMemberSelection().getSetExpressions().remove(indexSetExpression);
                        }
                        else if (setExpression instanceof NamedSetExpression)
                        {
                            String levelIdentifier = ((NamedSetExpression)setExpression).getNamedSetIdentifier();
                            if (levelIdentifier!=null)
                                if ( levelIdentifier.length()>0)
                                    if (levelIdentifier.compareTo(forbiddenObject.getIdentifier())==0)
                                        boquery.getResultObjects().get(index).getMemberSelection().getSetExpressions().remove(indexSetExpression);
                        }
                        else if (setExpression instanceof MemberSetExpression)
                        {
                            String levelIdentifier = ((MemberSetExpression)setExpression).getLevelIdentifier();
                            if (levelIdentifier!=null)
                                if ( levelIdentifier.length()>0)
                                    if (levelIdentifier.compareTo(forbiddenObject.getIdentifier())==0)
                                        boquery.getResultObjects().get(index).getMemberSelection().getSetExpressions().remove(indexSetExpression);
                        }
                    }
                }
        }
    }

    /**
     * Update object used with condition
     * @param boquery the used boquery
     * @param root the root node of the condition tree
     * @param forbiddenObjects the forbidden objects
     */
    private void updateObjectsUsedWithCondition(BOQuery boquery, ConditionTreeNode root, List<BusinessItem> forbiddenObjects)
    {
        if (root==null)
            return;

        if ( root.getChildren()!=null)
        {
            // Children are visited from last to first because a visit may remove that child from
            // this list. An operator node returns after its children, since only leaves carry a
            // condition.
            int size = root.getChildren().size();
            if (size>0)
            {
                for (int i=size-1; i>=0; i--)
                    updateObjectsUsedWithCondition(boquery, root.getChildren().get(i), forbiddenObjects);
                return;
            }
        }

        // No children so only one condition to check

        Condition condition = root.getCondition();
        if ( condition instanceof PredefinedCondition)
        {
            for (BusinessItem item:forbiddenObjects)
            {
                if ( item.getIdentifier().compareTo( condition.getItemIdentifier())==0)
                {
                    boquery.removeConditionNode(root, false);
                    return;
                }
            }
        }
        else if (condition instanceof RankCondition)
        {
            updateRankCondition((RankCondition)condition, forbiddenObjects);
        }
        else if ( condition instanceof ComparisonCondition)
        {
            if (condition instanceof SetComparisonCondition)
            {
                // Remove the set condition
                SetComparisonCondition setCondition = (SetComparisonCondition)condition;
                for (BusinessItem item:forbiddenObjects)
                {
                    // A set condition is matched through its business set alias identifier rather
                    // than its item identifier.
                    if ( item.getIdentifier().compareTo( (setCondition).getBusinessSetAliasIdentifier())==0)
                    {
                        boquery.removeConditionNode(root, false);
                        return;
                    }
                }
            }
            else
                updateObjectsComparisonCondition(boquery, (ComparisonCondition)condition, forbiddenObjects, root);
        }

    }

    /**
     * Update Objects in a comparison condition
     *
     * @param boquery
     * @param condition
     * @param forbiddenObjects
     * @param root
     */
    private void updateObjectsComparisonCondition(BOQuery boquery, ComparisonCondition condition,
            List<BusinessItem> forbiddenObjects, ConditionTreeNode root)
    {
        if (condition == null)
            return;

        // Get the comparison operator of the condition
        ComparisonOperator operator = condition.getComparisonOperator();
        Operand operand = null;
        // EXISTS takes its subquery as the single operand. A missing operand is reported as
        // InvalidOperand, and the subquery is cleaned before the condition's own item is compared.
        if ( operator == ComparisonOperator.EXISTS)
        {
            // There must be only one operand
            if (condition.getOperands() != null && condition.getOperands().size() > 0)
                operand = condition.getOperands().get(0);

            // Invalid operand
            if (operand == null)
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand, null);

            SubQueryOperandImpl subOperand = (SubQueryOperandImpl) operand;
            BOSubQuery request = subOperand.getSubQuery();
            updateObjectsFromSubQueryOperand(boquery, request, forbiddenObjects);
        }

        // Compares the object and the condition
           for (BusinessItem item:forbiddenObjects)
                {
                    if ( item.getIdentifier().compareTo( condition.getItemIdentifier())==0)
        {
                    boquery.removeConditionNode(root, false);
            return;
        }
                }

        // The operator gives how many operands to inspect. IS_NULL and NOT_IS_NULL have none, the
        // listed comparisons use operand 0, and BETWEEN and NOT BETWEEN use operands 0 and 1.
        switch (operator)
        {
            case IS_NULL:
            case NOT_IS_NULL:
                // The test on the object was the only part of the condition
                return;
            case EQUAL:
            case NOT_EQUAL:
            case GREATER:
            case GREATER_OR_EQUAL:
            case LESS:
            case LESS_OR_EQUAL:
            case LIKE:
            case NOT_LIKE:
            case IN_LIST:
            case NOT_IN_LIST:
                // One operand
                operand = condition.getOperands().get(0);
                updateObjectsFromOperand(boquery, condition, operand, forbiddenObjects, root);

                break;
            case BETWEEN:
            case NOT_BETWEEN:
                // Two operands
                for (int n =0 ;n<2;n++)
                {
                    operand = condition.getOperands().get(n);
                    updateObjectsFromOperand(boquery, condition, operand, forbiddenObjects, root);
                }
                break;
            default:
                return;
        }
    }

    /**
     * Update Objects from an operand of a comparison condition
     *
     * @param boquery
     * @param condition
     * @param operand
     * @param forbiddenObjects
     * @param root
     */
    private void updateObjectsFromOperand(BOQuery boquery, ComparisonCondition condition, Operand operand,
            List<BusinessItem> forbiddenObjects, ConditionTreeNode root)
    {
        // Compares the object and the condition
        String objectUuid = condition.getItemIdentifier();
        // The item is resolved only when the identifier is not empty. It is passed only to
        // updateObjectsFromDataProviderOperand, which changes nothing.
        BusinessItem object = objectUuid.length() > 0 ? queryUniverse.safeFindItem(objectUuid, false) : null;
        ComparisonOperator theOperator = condition.getComparisonOperator();

        // Check for Null value pointer
        if ( operand == null)
            return;

        // Update this reference according to the operand type
        if (operand instanceof ConstantOperandImpl)
        {
            return;
        }
        if (operand instanceof ObjectOperandImpl)
        {
		for (BusinessItem item:forbiddenObjects)
                {
                    if ( item.getIdentifier().compareTo(
                     ((ObjectOperandImpl) operand).getObjectIdentifier())==0)
            {
                boquery.removeConditionNode(root, false);
                return;
            }
        }
        }
        // Prompt operands reference no universe object, so they are left out of the internal-type
        // dispatch.
        if (!(operand instanceof QueryPromptOperandImpl) && !(operand instanceof UniversePromptOperand))
        {

            switch (((OperandImpl) operand).getInternType())
        {
                case CONST:
                    // nothing to do
                    return;
                case VAR:
                    // nothing to do
                    return;
                case OBJECT:
                updateObjectsFromObjectOperand(boquery,((ObjectOperandImpl) operand ).getObjectIdentifier(), forbiddenObjects, root);
                    break;
                case QUERY:
                    updateObjectsFromSubQueryOperand(boquery, ((SubQueryOperand) operand).getSubQuery(), forbiddenObjects);
                    break;
                case DP:
                    updateObjectsFromDataProviderOperand(object, theOperator, forbiddenObjects,
                        (DataProviderOperand) operand, condition.getCorrelationType(), condition.getNot());
                    break;
                default:
                    return;

            }
        }

    }

    /**
     * Update Objects from an operand of Data Provider type. Nothing is updated for this operand type.
     *
     * @param object
     * @param operator
     * @param forbiddenObjects
     * @param operand
     * @param correlationType
     * @param not
     */
    private void updateObjectsFromDataProviderOperand(BusinessItem object, ComparisonOperator operator,
                                                      List<BusinessItem> forbiddenObjects,
                                                      DataProviderOperand operand, CorrelationType correlationType,
                                                      boolean not)
    {

    }

    /**
     * Update Objects from an operand of object type
     *
     * @param boquery
     * @param objectIdentifier
     * @param forbiddenObjects
     * @param root
     */
    private void updateObjectsFromObjectOperand(BOQuery boquery, String objectIdentifier, List<BusinessItem> forbiddenObjects, ConditionTreeNode root)
    {
        for (BusinessItem item:forbiddenObjects)
        {
            if ( item.getIdentifier().compareTo(objectIdentifier)==0)
            {
                boquery.removeConditionNode(root, false);
                return;
            }
        }
    }

    /**
     * Update Objects from an operand of Subquery type
     *
     * @param boquery
     * @param subQuery
     * @param forbiddenObjects
     */
    private void updateObjectsFromSubQueryOperand(BOQuery boquery, BOSubQuery subQuery, List<BusinessItem> forbiddenObjects)
    {
        if ( subQuery == null)
            return;
        Condition conditionSubQuery = null;
        ConditionTreeNode condTreeNode = subQuery.getConditionTree();
        if ( condTreeNode!=null)
                conditionSubQuery = condTreeNode.getCondition();
        // When the subquery's root has more than one child, each child is updated from last to
        // first so removals keep the remaining indices valid. The tree is then collapsed to drop
        // unary nodes, and the new root is installed only if it differs.
        if (condTreeNode != null && condTreeNode.getChildren() != null && condTreeNode.getChildren().size() > 1)
        {
            for (int i =condTreeNode.getChildren().size()-1; i>=0;i--)
                updateObjectsUsedWithCondition(subQuery, condTreeNode.getChildren().get(i), forbiddenObjects);

            ConditionTreeNodeImpl condTreeNodeNew = ((ConditionTreeNodeImpl)condTreeNode).removeUnaryNodes();
            if ( condTreeNodeNew != condTreeNode)
                ((BOQueryImpl)subQuery).getConditionPart().setConditionTree(condTreeNodeNew);
        }
        else
        {
            RankCondition rankCond = null;
            // A subquery whose root condition is a rank condition is handled by
            // updateRankCondition alone.
            if (conditionSubQuery!=null && conditionSubQuery instanceof RankCondition)
            {
                rankCond = (RankCondition)conditionSubQuery;
                updateRankCondition(rankCond, forbiddenObjects);
                return;
            }
            // Set once a forbidden result object has caused the subquery condition to be removed
            boolean removeAResultObjet = false;
            Iterator iterator = forbiddenObjects.iterator();
            while(iterator.hasNext())
            {
            BusinessItem forbiddenObject = (BusinessItem)iterator.next();
                // Remove the subquery condition if the forbidden item is one of its results
                for (int index=subQuery.getResultObjects().size()-1; index>=0; index--)
                {
                    if (subQuery.getResultObjects().get(index).getIdentifier().equals(forbiddenObject.getIdentifier()))
                    {
                        boquery.removeConditionNode(subQuery.getConditionTree(), true);
                        removeAResultObjet = true;
                        break;
                    }
                }
                if (!removeAResultObjet)
                    updateObjectsUsedWithCondition(subQuery, subQuery.getConditionTree(), forbiddenObjects);
            }
        }

    }

    /**
     * Update a rank condition
     *
     * @param rankCond
     * @param forbiddenObjects
     */
    private void updateRankCondition(RankCondition rankCond, List<BusinessItem> forbiddenObjects)
    {

        AnalyticalFunction analyticalFunction = rankCond.getAnalyticalFunction();
        if (analyticalFunction!=null)
        {
            // Partition identifiers are walked from the end so that removing one does not shift
            // those not yet compared.
            for (int index = analyticalFunction.getPartitionByIdentifierList().size()-1; index >=0; index--)
            {
                String ident = analyticalFunction.getPartitionByIdentifierList().get(index);
		Iterator iterator = forbiddenObjects.iterator();
		while(iterator.hasNext())
		{
		BusinessItem item = (BusinessItem)iterator.next();
		    if (item.getIdentifier().equals(ident))
                {
                    analyticalFunction.getPartitionByIdentifierList().remove(index);
                    // no partition left: remove the whole rank condition
                    if ( analyticalFunction.getPartitionByIdentifierList().size()==0)
                    {
                        ((RankConditionImpl)rankCond).getRequest().removeConditionNode(((RankConditionImpl)rankCond).getRequest().getConditionTree(),true);
                        ((RankConditionImpl)rankCond).getRequest().setRequestType(QueryType.FREE_SUBQUERY);
                        return;
                    }
                }
            }
        }
            // A forbidden order-by object leaves nothing to rank on, so the rank condition is
            // removed, and the request is turned into a FREE_SUBQUERY as above.
            if ( analyticalFunction.getOrderByIdentifier()!=null)
            {
		    Iterator iterator = forbiddenObjects.iterator();
		    while(iterator.hasNext())
		    {
		    BusinessItem item = (BusinessItem)iterator.next();
			if (item.getIdentifier().equals(analyticalFunction.getOrderByIdentifier()))
		    {
			((RankConditionImpl)rankCond).getRequest().removeConditionNode(((RankConditionImpl)rankCond).getRequest().getConditionTree(),true);
                        ((RankConditionImpl)rankCond).getRequest().setRequestType(QueryType.FREE_SUBQUERY);
                        return;
		    }
		}
            }

    	}
    }

    /**
     * Checks if the query contains forbidden objects.<br/>
     * The forbidden objects are fetched from the security info object in the universe.<br/>
     */
    public void checkIfForbiddenObjects()
    {
        // One list is shared by every query in the spec, so objects found forbidden in one query
        // are also treated as forbidden in the queries after it.
        List<BusinessItem> forbiddenObjects = new ArrayList<BusinessItem>();
        Iterator iterator = ((QuerySpecImpl) querySpec).getQueryList().iterator();
        while(iterator.hasNext())
        {
        BOQuery boQuery = (BOQueryImpl)iterator.next();
            checkIfForbiddenObjects(boQuery, forbiddenObjects);
    }
    }

    /**
     * Rewrites the request: removes the skipped prompts from the query spec.<br/>
     * It also normalizes BETWEEN and NOT BETWEEN operators when one of their operands is skipped.<br/>
     * BETWEEN becomes >= or <=, NOT BETWEEN becomes < or >.
     *
     * @param request The BO query to rewite. May be of output type as well.
     */
    protected void rewriteRequest(BOQuery request)
    {
        // A null request is ignored, and an empty skipped-prompt collection leaves the request
        // unchanged.
        if (request == null)
            return;

        // Remove skipped prompts from the conditions.
        Collection<String> skippedPrompts = getQueryPromptDictionary().getSkippedPrompts();
        if (skippedPrompts.size() > 0)
        {
            removeSkippedPromptsFromRequest(request, skippedPrompts);
        }
    }

    /**
     * Removes skipped prompts from a BO query.<br/>
     * Normalizes BETWEEN and NOT BETWEEN operators when one of their operands is skipped.<br/>
     * BETWEEN becomes >= or <=, NOT BETWEEN becomes < or >.
     *
     * @param request The BO query to rewite. May be of output type as well.
     * @param skippedPrompts The IDs of skipped prompts.
     */
    protected void removeSkippedPromptsFromRequest(BOQuery request, Collection<String> skippedPrompts)
    {
        // Get condition part of the request
        BOReqConditionPart condPart = ((BOQueryImpl) request).getConditionPart();

        // Remove skipped prompts from condition part
        ConditionTreeNode condTree = condPart.getConditionTree();
        // Without a condition tree there is nothing to remove.
        if (condTree != null)
        {
            // Now remove conditions with skipped operands
            removeSkippedPromptsFromConditionPart(condPart, condTree, skippedPrompts);

            // Normalize the condition part
            ConditionTreeNode newCondTree = condPart.removeConditionTreeUnaryNodes();
            // Removals can leave operator nodes with a single child. The tree is rebuilt without
            // them, and the new root is installed in the condition part.
            condPart.initConditionTree((ConditionTreeNodeImpl) newCondTree);
        }
    }

    /**
     * Removes skipped prompts from the request.<br/>
     * Normalizes BETWEEN and NOT BETWEEN operators when one of their arguments is skipped.<br/>
     * BETWEEN becomes >= or <=, NOT BETWEEN becomes < or >.
     *
     * @param query
     */
    public void removeSkippedPrompts(BOQuery query)
    {
        // Remove the skipped prompts
        Collection<String> skippedPrompts = getQueryPromptDictionary().getSkippedPrompts();
        if (skippedPrompts != null && skippedPrompts.size() > 0)
        {
            removeSkippedPromptsFromRequest(query, skippedPrompts);
        }
    }

    /**
     * Removes skipped prompts from a condition tree.<br/>
     * This method is recursive: it is called for each node of the tree.<br/>
     * Normalizes BETWEEN and NOT BETWEEN operators when one of their operands is skipped.<br/>
     * BETWEEN becomes >= or <=, NOT BETWEEN becomes < or >.
     *
     * @param condPart
     * @param condNode
     * @param skippedPrompts
     */
    private void removeSkippedPromptsFromConditionPart(BOReqConditionPart condPart, ConditionTreeNode condNode,
                                                       Collection<String> skippedPrompts)
    {
        if (condNode.isLeaf())
        {
            // Only comparison conditions are handled
            if (condNode.getCondition() instanceof ComparisonCondition)
            {
                // Clean up the node if it uses a skipped prompt.
                ComparisonCondition condition = (ComparisonCondition) condNode.getCondition();
                ComparisonOperator operator = condition.getComparisonOperator();
                // BETWEEN and NOT BETWEEN are rewritten only when they hold exactly two operands;
                // with any other count they are left untouched. If both bounds are skipped, the
                // whole condition goes. If one bound is skipped, the remaining bound becomes a
                // one-sided test. For example, X BETWEEN a AND b with a skipped becomes X <= b,
                // and with b skipped it becomes X >= a. NOT BETWEEN becomes X > b or X < a.
                if (operator == ComparisonOperator.BETWEEN || operator == ComparisonOperator.NOT_BETWEEN)
                {
                    if (condition.getOperands().size() == 2)
                    {
                        boolean leftIsSkipped =
                            isSkippedOperand(false, condition.getOperands().get(0), skippedPrompts);
                        boolean rightIsSkipped =
                            isSkippedOperand(false, condition.getOperands().get(1), skippedPrompts);
                        if (leftIsSkipped && rightIsSkipped)
                        {
                            skipCondition(condPart, condNode);
                        }
                        else if (leftIsSkipped)
                        {
                            // Removing index 0 shifts the right bound into position 0, so the
                            // condition is left with the single operand that the new one-operand
                            // operator expects.
                            condition.getOperands().remove(0);
                            if (operator == ComparisonOperator.BETWEEN)
                            {
                                condition.setComparisonOperator(ComparisonOperator.LESS_OR_EQUAL);
                            }
                            else
                            {
                                condition.setComparisonOperator(ComparisonOperator.GREATER);
                            }
                        }
                        else if (rightIsSkipped)
                        {
                            // The left bound stays at index 0 and pairs with GREATER_OR_EQUAL
                            // (BETWEEN) or LESS (NOT BETWEEN).
                            condition.getOperands().remove(1);
                            if (operator == ComparisonOperator.BETWEEN)
                            {
                                condition.setComparisonOperator(ComparisonOperator.GREATER_OR_EQUAL);
                            }
                            else
                            {
                                condition.setComparisonOperator(ComparisonOperator.LESS);
                            }
                        }
                    }
                }
                // If a BOTH condition has skipped operands, remove the condition or transform it into EQUAL
                else if (operator == ComparisonOperator.BOTH && condition.getOperands().size() == 2)
                {
                    boolean leftIsSkipped =
                        isSkippedOperand(false, condition.getOperands().get(0), skippedPrompts);
                    boolean rightIsSkipped =
                        isSkippedOperand(false, condition.getOperands().get(1), skippedPrompts);
                    if (leftIsSkipped && rightIsSkipped)
                    {
                        skipCondition(condPart, condNode);
                    }
                    else if (leftIsSkipped || rightIsSkipped)
                    {
                        // one is skipped: keep the other operand only
                        condition.getOperands().remove(leftIsSkipped ? 0 : 1);
                        condition.setComparisonOperator(ComparisonOperator.EQUAL);
                    }
                }
                else
                {
                    // Remove skipped prompts from the condition
                    if (condition.getOperands() != null && condition.getOperands().size() > 0)
                    {
                        Operand operand = condition.getOperands().get(0);
                        // IN_LIST and NOT_IN_LIST take several values, and the flag changes the
                        // identifier that NamingHelper builds. The same prompt question therefore
                        // gets one identifier in a list condition and another in a single-value
                        // condition, and only the matching one is found among the skipped prompts.
                        boolean multipleValues =
                            operator == ComparisonOperator.IN_LIST || operator == ComparisonOperator.NOT_IN_LIST;
                        // Only the first operand is tested here. A subquery operand is searched
                        // for skipped prompts only when the condition itself is kept.
                        if (isSkippedOperand(multipleValues, operand, skippedPrompts))
                        {
                            skipCondition(condPart, condNode);
                        }
                        else if (operand instanceof SubQueryOperand)
                        {
                            // Recursive call for subqueries
                            BOSubQuery subRequest = ((SubQueryOperand) operand).getSubQuery();
                            removeSkippedPromptsFromRequest(subRequest, skippedPrompts);
                        }
                    }
                }
            }
        }
        else
        {
            // Recursive call for the children
            int nChildren = condNode.getChildren().size();
            // Children are visited from last to first because skipCondition deletes nodes from
            // this list. Going backwards keeps the indices that are still to be visited valid.
            for (int childN = nChildren - 1; childN >= 0; childN--)
            {
                removeSkippedPromptsFromConditionPart(condPart, condNode.getChildren().get(childN), skippedPrompts);
            }
        }
    }

    /**
     * Returns true if the specified operand is a skipped prompt.
     *
     * @param allowMultiValues
     * @param operand
     * @param skippedPrompts
     * @return true if the specified operand is a skipped prompt, false otherwise.
     */
    private boolean isSkippedOperand(boolean allowMultiValues, Operand operand, Collection<String> skippedPrompts)
    {
        if (operand instanceof PromptOperand)
        {
            // Only optional prompts can count as skipped here. A skipped required prompt is
            // reported separately by checkPromptOrSubstitutionNeeded as
            // RequiredPromptsNotAnswered.
            if (((PromptOperand) operand).isOptional())
            {
                // The skipped-prompt collection is keyed by identifiers built from the prompt
                // question, not by the operand's own prompt identifier. The question must
                // therefore be found first, and then converted with the same NamingHelper rule.
                String id = "";
                if (operand instanceof QueryPromptOperand)
                {
                    // Query prompt
                    id =
                        NamingHelper.getPromptIdentifier(
                                                         AnswerType.SINGLE_VALUE,
                                                         allowMultiValues,
                                                         ((QueryPromptOperand) operand).getPromptQuestion());
                }
                else
                {
                    // Universe prompt
                    for (Prompt promptUniverse : getQueryUniverse().getUniverse().getPrompts())
                    {
                        if (promptUniverse.getIdentifier().equals(
                                                                  ((UniversePromptOperand) operand)
                                                                      .getPromptIdentifier()))
                        {
                            id =
                                NamingHelper.getPromptIdentifier(
                                                                 AnswerType.SINGLE_VALUE,
                                                                 allowMultiValues,
                                                                 promptUniverse.getQuestion());
                            break;
                        }
                    }

                    // Data foundation prompts are searched only when no universe prompt carries
                    // the operand's identifier, so a universe prompt always takes precedence.
                    if (id.length() == 0)
                    {
                        // Still not found a matching universe prompt, so we search in the DF prompts
                        DataFoundation dataFoundation =
                            UniverseHelper.getDataFoundation(getQueryUniverse().getUniverse());
                        if (dataFoundation != null)
                        {
                            for (Prompt promptDF : dataFoundation.getPrompts())
                            {
                                if (promptDF.getIdentifier().equals(
                                                                    ((UniversePromptOperand) operand)
                                                                        .getPromptIdentifier()))
                                {
                                    id =
                                        NamingHelper.getPromptIdentifier(
                                                                         AnswerType.SINGLE_VALUE,
                                                                         allowMultiValues,
                                                                         promptDF.getQuestion());
                                    break;
                                }
                            }
                        }
                    }
                }

                return skippedPrompts.contains(id);
            }
            else
            {
                return false;
            }
        }
        else
        {
            return false;
        }
    }

    /**
     * Skip condition which contain a skipped prompts
     *
     * @param boReqConditionPart
     * @param conditionTreeNode
     */
    private boolean skipCondition(BOReqConditionPart boReqConditionPart, ConditionTreeNode conditionTreeNode)
    {
        // The request and condition are read before deleteCondition detaches the node.
        BOQuery qry = boReqConditionPart.getRequest();
        Condition cond = conditionTreeNode.getCondition();
        boReqConditionPart.deleteCondition((ConditionTreeNodeImpl) conditionTreeNode, false);

        if (qry != null && cond != null)
        {
            // The item of the removed condition is recorded as a context ruler object of the
            // request, so later steps can still see which object the condition was on. Nothing is
            // recorded when the request or the condition is null.
            boReqConditionPart.getRequest().getContextRulerObjects().add(cond.getItemIdentifier());
            return true;
        }

        return false;
    }

    /**
     * @return the known parameters
     */
    public List<Parameter> getParameters()
    {
        return parameters;
    }

    /**
     * @param parameters the parameters to set
     */
    public void setParameters(List<Parameter> parameters)
    {
        // The list is stored as given and may be null. It serves only as the known references for
        // dependency calculation.
        this.parameters = parameters;
    }

    /**
     * Checks if Script contains variable reference
     */
    protected boolean checkVariableInScript(QueryTreeNode node)
    {

        // Only leaf nodes hold scripts. An operator node answers true as soon as any descendant
        // leaf contains the reference.
        if (node.getChildCount() > 0)
        {
            for (QueryTreeNode child : node.getChildren())
            {
                if (checkVariableInScript(child))
                {
                    return true;
                }
            }
        }
        else
        {
            //search in the script if there is a @variable ref
            // get the PVL Script
            String dataSourceScript = node.getDataSourceScript();

            if (null != promptDictionary && null != promptDictionary.getPvlLocale())
            {
                // The search ignores case, so "@VARIABLE(" and "@variable(" both match. The script
                // is lowercased with English whatever the PVL locale.
                if (dataSourceScript.toLowerCase(Locale.ENGLISH)
                        .indexOf("@Variable".toLowerCase(Locale.ENGLISH)) != -1)
                {
                    return true;
                }
            }
            else if (dataSourceScript.toLowerCase(Locale.ENGLISH).indexOf("@Variable".toLowerCase(Locale.ENGLISH)) != -1)
            {
                return true;
            }

        }
        return false;
    }

    /**
     * Get all Query Objects: results and drill scope objects in the same list
     *
     * @param query
     */
    public final static List<QueryObject> getAllResultObjects(BOQuery query)
    {
        List<ResultObject> resultObjects = query.getResultObjects();
        List<DrillScopeObject> drillScopeObjects = query.getDrillScopeObjects();

        // The capacity is the sum of both list sizes. Result objects come first, then drill scope
        // objects.
        List<QueryObject> queryObjectList = new ArrayList<QueryObject>((resultObjects.size() + drillScopeObjects.size()));

        for (ResultObject resObj : resultObjects)
            queryObjectList.add(resObj);

        for (DrillScopeObject drillScopeObj : drillScopeObjects)
            queryObjectList.add(drillScopeObj);

        return queryObjectList;
    }

    /**
     * Stores the skipped and answered prompts.
     *
     * @param answers The prompt answers.
     * @return The set of answered prompts.
     */
    protected final Set<String> setSkippedPromptsAndGetAnsweredPrompts(List<Answer> answers)
    {
        Set<String> answeredPrompts;
        // With null or empty answers the method returns null and leaves untouched whatever
        // skipped-prompt set the dictionary already holds.
        if (answers != null && answers.size() > 0)
        {
            // Get the collection of all skipped prompts
            Set<String> skippedPrompts = new TreeSet<String>();
            // TreeSet keeps the identifiers sorted and merges duplicates. An identifier that
            // appears both as a skipped and as an answered answer lands in both sets.
            answeredPrompts = new TreeSet<String>();
            for (Answer answer : answers)
            {
                // Add prompt id to either the skipped or answered collection
                String id = answer.getParameterId();
                if (answer instanceof SkippedAnswer)
                {
                    skippedPrompts.add(id);
                }
                else
                {
                    answeredPrompts.add(id);
                }
            }

            // Set the skipped prompts in the dictionary
            promptDictionary.setSkippedPrompts(skippedPrompts);
        }
        else
        {
            answeredPrompts = null;
        }

        return answeredPrompts;
    }

    /**
     * Checks for prompts or variables and both - prompts and variables - requiring substitutions.
     *
     * @param answeredPrompts ID of prompts answered by users.
     * @param skippedPrompts ID of prompts skipped by users.
     * @param queryRootNode Root node of the query tree.
     * @return The calculated, intermediate query generation status: <code>QTStatus.OK</code>,
     * <code>QTStatus.PromptNeeded</code> or  <code>QTStatus.SubstituteNeeded</code>.
     * @throws QTException
     */
    protected final QTStatus checkPromptOrSubstitutionNeeded(Collection<String> answeredPrompts,
                                                             Collection<String> skippedPrompts,
                                                             QueryTreeNode queryRootNode)
        throws QTException
    {
        // Contains the final query and prompt execution status: either OK, SubstituteNeeded or PromptNeeded.
        QTStatus status = null;

        // Check the status.
        boolean substituteNeeded = false;

        // Check the execution mode flag first.
        if (isCalculationDependenciesMode())
        {
            // In calculation dependencies mode the answers are irrelevant,
            // the status depends on the prompts and the use of variables only.
            if (hasQueryPrompts() || checkVariableInScript(queryRootNode))
            {
                status = QTStatus.SubstituteNeeded;
            }
            else
            {
                status = QTStatus.OK;
            }
            return status;
        }

        // Get the list of query execution parameters.
        List<Parameter> queryExecutionParameters = this.getQueryPromptDictionary().getQueryExecutionParameters();

        // Verify if the query has parameters.
        if ((queryExecutionParameters != null) && queryExecutionParameters.size() > 0)
        {
            // Check open prompt requests against answers.
            List<String> skippedRequiredPrompts = new ArrayList<String>();
            for (Parameter parameter : queryExecutionParameters)
            {
                // Find required prompts which are skipped.
                if (!parameter.isOptional() && skippedPrompts != null &&
                    skippedPrompts.contains(parameter.getIdentifier()))
                {
                    // Prompt texts, not identifiers, are collected, so the exception message can
                    // name the prompts. For example, two skipped prompts yield "Country, Year".
                    skippedRequiredPrompts.add(parameter.getPromptText());
                }
            }

            // Are there required prompts which are skipped?
            int skippedRequiredPromptCount = skippedRequiredPrompts.size();
            if (skippedRequiredPromptCount > 0)
            {
                // Make a string from a list of required, prompts which have been skipped.
                StringBuilder promptNamesBuilder = new StringBuilder();
                for (int skippedRequiredPromptIndex = 0; skippedRequiredPromptIndex < skippedRequiredPromptCount; skippedRequiredPromptIndex++)
                {
                    String promptName = skippedRequiredPrompts.get(skippedRequiredPromptIndex);
                    if (skippedRequiredPromptIndex > 0)
                    {
                        promptNamesBuilder.append(',');
                        promptNamesBuilder.append(' ');
                    }
                    promptNamesBuilder.append(promptName);
                }

                // Throw an exception with the list of required, prompts which have been skipped by a user.
                throw QTExceptionFactory.createFromErrorId(QTErrorCode.RequiredPromptsNotAnswered, (Throwable) null,
                                                           promptNamesBuilder.toString());
            }

            // Check if there are any not answered parameters.
            for (Parameter parameter : queryExecutionParameters)
            {
                // Take care about first-level prompts only i.e. exclude dependent or linked prompts, if any.
                if (parameter.isFirstLevel() &&
                    (answeredPrompts == null || !(answeredPrompts.contains(parameter.getIdentifier()))))
                {
                    // The first unanswered first-level parameter that is prompted, or that has
                    // neither a static nor a dynamic default, ends the loop with PromptNeeded.
                    // This takes precedence over any SubstituteNeeded found earlier.
                    if (parameter.isPrompted())
                    {
                        // Not answered prompted parameter.
                        status = QTStatus.PromptNeeded;
                        break;
                    }
                    else
                    {
                        // Get the parameter answer information.
                        AnswerInformation answerInformation = parameter.getAnswerInformation();

                        // Does this parameter have a default value?
                        if (answerInformation != null &&
                            (answerInformation.getDefaultAnswer() != null ||
                             answerInformation.getDynamicDefaultAnswer() != null))
                        {
                            // Not answered parameters which have a default value
                            // need to be substituted.
                            substituteNeeded = true;
                        }
                        else
                        {
                            // If this parameter does not have a default value, the prompts must be answered.
                            status = QTStatus.PromptNeeded;
                            break;
                        }
                    }
                }
            }
        }

        // Set the final status.
        if (status == null)
        {
            if (substituteNeeded == true)
            {
                // The query contains the prompts which must be substituted.
                status = QTStatus.SubstituteNeeded;
            }
            else
            {
                // So far so good.
                if (hasQueryPrompts() || checkVariableInScript(queryRootNode))
                {
                    // The query contains prompts or variables which need to be substituted.
                    status = QTStatus.SubstituteNeeded;
                }
                else
                {
                    status = QTStatus.OK;
                }
            }
        }
        return status;
    }

    /**
     * Returns true if the query contains prompts (linked ones included).
     *
     * @return True if the query contains prompts (linked ones included), false otherwise.
     */
    protected final boolean hasQueryPrompts()
    {
        return promptDictionary.hasParameters();
    }
    
    private boolean calculationDependenciesMode = false;
    
	/**
	 * @return the calculationDependenciesMode
	 */
	public boolean isCalculationDependenciesMode() {
		return calculationDependenciesMode;
	}

	/**
	 * Sets the calculation dependencies mode status on or off.
	 * @param calculationDependenciesMode the calculationDependenciesMode to set
	 */
	public void setCalculationDependenciesMode(boolean calculationDependenciesMode)
	{
		this.calculationDependenciesMode = calculationDependenciesMode;
	}

}
