/*
 * Serves query operations for universes: it finds a universe by id or URI, or builds one from data
 * source information and prompt answers, then uses a QT instance shared by the class to create new
 * QuerySpecs, refresh them, and generate query execution plans. For refreshes and plans, runtime
 * and design-time answers are merged and filtered down to the data source prompts, and mandatory
 * prompts are checked. The result decides whether the prototype universe is used as is or a
 * universe is built for refresh. Other methods edit a QuerySpec in place: drill scope objects,
 * drill filters in the first query's condition tree, and grouping sets. List-of-values queries,
 * plans and providers come from LovProviderFactory. Data access rights are checked through the
 * user capabilities built in serviceCreate, which must run before those checks.
 */
package com.torvevia.dsl.services.query.impl;

import com.torvevia.dsl.framework.security.SecurityBaseException;
import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.service.ServiceContext;
import com.torvevia.dsl.framework.service.ServiceException;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.dsl.services.helpers.TraceHelper;
import com.torvevia.dsl.services.lov.impl.AbstractDPLovProvider;
import com.torvevia.dsl.services.lov.impl.LovProviderFactory;
import com.torvevia.dsl.services.query.CubeQueryService;
import com.torvevia.dsl.services.query.QueryServiceException;
import com.torvevia.dsl.services.query.UserCapabilities;
import com.torvevia.dsl.services.universe.UniverseService;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.consumption.UniverseProviderService;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.repository.ConnectionKind;
import com.torvevia.mds.repository.DSLRepository;
import com.torvevia.mds.repository.ImmutableRepositoryConnection;
import com.torvevia.mds.repository.RepositoryService;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.securedconnection.SecuredConnectionException;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.ParameterFormulaBuilder;
import com.torvevia.mds.services.helpers.SolverUtility;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.Query;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.semanticlayer.qt.BOVariables;
import com.torvevia.semanticlayer.qt.QT;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.QTFactory;
import com.torvevia.semanticlayer.qt.QueryGenerationService;
import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.SessionVariables;
import com.torvevia.semanticlayer.qt.internal.ParameterService;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QTInternalException;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.sap.sl.capabilities.DataProviderQueryCapabilities;
import com.sap.sl.capabilities.QueryPanelQueryCapabilities;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.datasource.DatasourceFactory;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DslUniverseDataSourceInfo;
import com.sap.sl.datasourceinfo.RepositoryDataSourceInfo;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProvider;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.member.Member;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerInformation;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.ParameterHelper;
import com.sap.sl.parameter.util.ParameterPrettyPrinter;
import com.sap.sl.queryexecutionplan.DataProviderValues;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.BOReqConditionPart;
import com.sap.sl.queryspec.ComparisonCondition;
import com.sap.sl.queryspec.ComparisonOperator;
import com.sap.sl.queryspec.Condition;
import com.sap.sl.queryspec.ConditionDataNode;
import com.sap.sl.queryspec.ConditionOperatorNode;
import com.sap.sl.queryspec.ConditionTreeNode;
import com.sap.sl.queryspec.ConditionType;
import com.sap.sl.queryspec.ConstantOperand;
import com.sap.sl.queryspec.DrillScopeObject;
import com.sap.sl.queryspec.GroupingSet;
import com.sap.sl.queryspec.LogicalOperator;
import com.sap.sl.queryspec.MemberSelection;
import com.sap.sl.queryspec.Operand;
import com.sap.sl.queryspec.PredefinedCondition;
import com.sap.sl.queryspec.PromptOperand;
import com.sap.sl.queryspec.PromptSetExpression;
import com.sap.sl.queryspec.QueryDataNode;
import com.sap.sl.queryspec.QueryOperator;
import com.sap.sl.queryspec.QueryOperatorNode;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryTreeNode;
import com.sap.sl.queryspec.QueryspecFactory;
import com.sap.sl.queryspec.RankCondition;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.SetComparisonCondition;
import com.sap.sl.queryspec.SetExpression;
import com.sap.sl.queryspec.impl.QuerySpecImpl;
import com.sap.sl.queryspec.serialization.QuerySpecSerializer;
import com.sap.sl.queryspec.util.QuerySpecHelper;
import com.sap.sl.queryspec.util.factories.BoQueryFactory;
import com.sap.sl.queryspec.util.factories.DrillScopeFactory;
import com.sap.sl.queryspec.util.factories.MemberSelectionFactory;
import com.sap.sl.queryspec.util.factories.OperandFactory;
import com.sap.sl.queryspec.util.factories.QuerySpecFactoryHelper;
import com.sap.sl.queryspec.util.factories.ResultObjectFactory;
import com.sap.sl.queryspec.util.factories.SetExpressionFactory;
import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfo;
import com.sap.tracelog.EventInfo;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * QueryService implementation.
 *
 */
public final class QueryServiceImpl extends AbstractManagedService 
	implements CubeQueryService {
    /**
     * Shared by every instance; it logs failures just before they are rethrown, as in getQuery,
     * newQuery and getUniverseFromId.
     */
    private static ILogger LOGGER = LoggerManager.getLogger(QueryServiceImpl.class);
	private static final long 	serialVersionUID = 1L;
	/**
	 * Charset name given to URLEncoder.encode when a universe id or repository path is turned into
	 * a URI, in openUniverseByUri and getUniverseCuid.
	 */
	private static final String ENCODING = "UTF-8";

	/**
	 * Created once when the class loads and shared by all service instances; each call asks it for
	 * a new QueryGenerationService bound to one universe, so no generation state is kept between
	 * calls.
	 */
	private static QT qtInstance = QTFactory.newQTInstance();
	/**
	 * Transient, so it is not kept when the service is serialized; getUniverseConsumer fetches it
	 * from the session on first use and again whenever the field is null.
	 */
	private transient UniverseProviderService universeConsumer;
	/**
	 * Set only in serviceCreate from the session; getUserCapabilities and both
	 * checkDataAccessRights methods read it, so they need serviceCreate to have run first.
	 */
	private transient UserCapabilitiesImpl userCapabilities;
	
	//Session variables - initialized lazily
	private transient SessionVariables sessionVariables;

	/**
	 * A null context is rejected as a ServiceException wrapping an IllegalArgumentException. The
	 * connection solver is looked up or created for this service here, and newQuery,
	 * checkCustomScript and the capabilities methods ask for it again later.
	 */
	@Override
	public void serviceCreate(ServiceContext context) 
			throws ServiceException, SecurityBaseException {
		if (context == null) {
			throw new ServiceException(new IllegalArgumentException());
		}
		userCapabilities = new UserCapabilitiesImpl(context.getSession());
        SolverUtility.getOrCreateConnectionSolver(this);
	}

	/**
	 * Turns the XML definition stored in a query back into a QuerySpec. A null query gives null.
	 * Any parse failure is logged and rethrown unchecked as a RuntimeException that carries the
	 * cause.
	 */
	public static QuerySpec getQuery(Query mdsQuerySpec) {
		QuerySpec querySpec = null;
		if (mdsQuerySpec != null) {
			try {
				querySpec = QuerySpecSerializer.fromXML(mdsQuerySpec.getQueryDefinition());					
			} catch (Exception e) {
				LOGGER.error("[ERROR] [QueryService::getQuery]",  e);
				RuntimeException exception = new RuntimeException("[QueryService::getQuery] Can not deserialize QuerySpec", e);
				throw exception;
			}			
		}
        return querySpec;
	}

    /**
     * Returns null in three cases: there are no LOV settings, there is no universe, or the
     * provider is not data-provider based. Only an AbstractDPLovProvider can build a QuerySpec for
     * the given member path. lovInfo is dereferenced after tracing, so it must not be null even
     * though traceLov accepts null.
     */
    @Override
    public QuerySpec getLovQuery(final DataSourceInfo dataSourceInfo, 
    							 final LovInfo lovInfo,
    							 final LovProviderSettings lovSettings, 
    							 final int mappingIndex,
    							 final List<Member> path) throws QueryServiceException {
    	// The trace scope is closed in the finally block, so it ends on every return and exception
    	// path; the other public methods follow the same pattern.
    	Scope.Scoper scoper = TraceLog.L.scope("QueryServiceImpl.getLovQuery");
    	try  {
    		traceLov(lovInfo, lovSettings, mappingIndex, path);
    		
        	if (lovSettings == null) return null;
                
            // getUniverseFromId resolves the LOV's source ID, first as a resource id and then as a
            // URI.
            String universeId = lovInfo.getSourceID();
            Universe universe = getUniverseFromId(universeId);
            if (universe == null) return null;
                
            LovProvider lovProvider = 
            	LovProviderFactory.createLovProvider(this.getManagedSession(), universe, lovInfo, lovSettings, mappingIndex, getPVL());
            if (!(lovProvider instanceof AbstractDPLovProvider)) return null;
            
            return ((AbstractDPLovProvider) lovProvider).getQuerySpec(path);
    	} finally {
    		scoper.close();
    	}
   }

    /**
     * Session of the service context. The universe, LOV and repository lookups use it to reach
     * other session services.
     */
    private ManagedSession getManagedSession() {
    	ManagedSession managedSession = this.getServiceContext().getSession();
		return managedSession;
	}
    
	/**
	 * Determines whether the specified QuerySpec object needs to be
	 * updated, that is whether some of its result objects, scope objects
	 * or conditions have no name.
	 * 
	 * @param sdkQuerySpec the SDK QuerySpec object
	 * @return true if the QuerySpec object needs to be updated,
	 * false otherwise.
	 */
	private boolean needToUpdateQuerySpec(QuerySpec sdkQuerySpec) {
		QueryTreeNode sdkRootTree = sdkQuerySpec.getQueriesTree();
		// A UNION with exactly one child is looked through, so the check starts at that child
		// instead of the operator.
		if (sdkRootTree instanceof QueryOperatorNode) {
			QueryOperatorNode op = (QueryOperatorNode) sdkRootTree;
			if (op.getQueryOperator() == QueryOperator.UNION 
					&& op.getChildren().size() == 1) {
				sdkRootTree = op.getChildren().get(0);
			}
		}
		return needToUpdateQueryTreeNode(sdkRootTree);
	}
	
	/**
	 * Walks the query tree and determines if it needs to be updated
	 * (stops at the first node found).
	 *
	 * @param sdkQueryTreeNode the QueryTreeNode element.
	 * @return true if the node needs to be updated, false otherwise.
	 */
	private boolean needToUpdateQueryTreeNode(QueryTreeNode sdkQueryTreeNode) {
		if (sdkQueryTreeNode instanceof QueryDataNode) {
			// Node is a QueryDataNode
			QueryDataNode sdkQueryDataNode = (QueryDataNode) sdkQueryTreeNode;
			BOQuery boQuery = sdkQueryDataNode.getBOQuery();
			return needToUpdateSdkBoQuery(boQuery);
		} else if (sdkQueryTreeNode instanceof QueryOperatorNode) {
			QueryOperatorNode sdkQueryOperatorNode = (QueryOperatorNode) sdkQueryTreeNode;
			// An operator node is true as soon as any child is. Any other node kind falls through
			// to false.
			for (QueryTreeNode sdkQueryTreeNodeChild : sdkQueryOperatorNode.getChildren()) {
				if (needToUpdateQueryTreeNode(sdkQueryTreeNodeChild)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Checks three parts in order, result objects, then drill scope objects, then the condition
	 * tree, and stops at the first part with a missing name. A query with no condition part is
	 * decided by the first two checks alone.
	 */
	private static boolean needToUpdateSdkBoQuery(BOQuery sdkBoQuery) {
		// ResultObjects
		List<ResultObject> resultObjects = sdkBoQuery.getResultObjects();
		if (needToUpdateSdkResultObjects(resultObjects)) {
			return true;
		}
		
		// DrillScopeObjects
		List<DrillScopeObject> scopeObjects = sdkBoQuery.getDrillScopeObjects();
		if (needToUpdateSdkDrillScopeObjects(scopeObjects)) {
			return true;
		}
		
		// ConditionPart
		BOReqConditionPart sdkReqConditionPart = sdkBoQuery.getConditionPart();
		if (sdkReqConditionPart == null) {
			return false;
		}
		ConditionTreeNode sdkTreeNode = sdkReqConditionPart.getConditionTree();
		if (needToUpdateSdkConditionTreeNode(sdkTreeNode)) {
			return true;
		}
		return false;		
	}
	
	/**
	 * A null or empty name on any result object means the spec must be refreshed. An empty list
	 * yields false.
	 */
	private static boolean needToUpdateSdkResultObjects(List<ResultObject> sdkResultObjects) {
		for (int i = 0; i < sdkResultObjects.size(); i++) {
			ResultObject sdkResultObject = sdkResultObjects.get(i);
			if (sdkResultObject.getName() == null
					|| sdkResultObject.getName().isEmpty()) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Same rule as for result objects, applied to drill scope objects: the first null or
	 * zero-length name returns true.
	 */
	private static boolean needToUpdateSdkDrillScopeObjects(List<DrillScopeObject> sdkDrillScopeObjects) {
		for (int i = 0; i < sdkDrillScopeObjects.size(); i++) {
			DrillScopeObject sdkDrillScopeObject = sdkDrillScopeObjects.get(i);
			if (sdkDrillScopeObject.getName() == null
					|| sdkDrillScopeObject.getName().length() == 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * An operator with a single child is decided by that child alone. For a data node, rank
	 * conditions are tested first, then set conditions, then plain comparisons, each on its item
	 * name; predefined conditions are also tested on their item name. Any other condition type, or
	 * a null node, gives false. Operators with several children give true if any child does.
	 */
	private static boolean needToUpdateSdkConditionTreeNode(ConditionTreeNode sdkTreeNode) {
		if (sdkTreeNode instanceof ConditionOperatorNode) {
			ConditionOperatorNode operator = (ConditionOperatorNode) sdkTreeNode;
			if (operator.getChildren().size() == 1) {
				ConditionTreeNode sdkChildren = operator.getChildren().get(0);
				return needToUpdateSdkConditionTreeNode(sdkChildren);
			}
		}
		if (sdkTreeNode instanceof ConditionDataNode) {
			ConditionDataNode sdkConditionDataNode = (ConditionDataNode) sdkTreeNode;
			Condition sdkCondition = sdkConditionDataNode.getCondition();
			if (sdkCondition instanceof ComparisonCondition) {
				if (sdkCondition instanceof RankCondition) {
					RankCondition sdkRankCondition = (RankCondition) sdkCondition;
					return needToUpdateSdkRankCondition(sdkRankCondition);
				} 
				if (sdkCondition instanceof SetComparisonCondition) {
					SetComparisonCondition sdkSetCondition = (SetComparisonCondition) sdkCondition;
					return needToUpdateSdkSetCondition(sdkSetCondition);
				} 	
				ComparisonCondition sdkComparisonCondition = (ComparisonCondition) sdkCondition;
				return needToUpdateSdkComparisonCondition(sdkComparisonCondition);
			} else if (sdkCondition instanceof PredefinedCondition) {
				PredefinedCondition sdkPredefinedCondition = (PredefinedCondition) sdkCondition;
				return needToUpdateSdkPredefinedCondition(sdkPredefinedCondition);
			}			
		} else if (sdkTreeNode instanceof ConditionOperatorNode) {
			ConditionOperatorNode sdkConditionOperatorNode = (ConditionOperatorNode) sdkTreeNode;
			for (ConditionTreeNode sdkChildren : sdkConditionOperatorNode.getChildren()) {
				if (needToUpdateSdkConditionTreeNode(sdkChildren)) {
					return true;
				}
			}
		}
		return false;
	}
	
	private static boolean needToUpdateSdkRankCondition(RankCondition sdkRankCondition) {
		if (sdkRankCondition.getItemName() == null
				|| sdkRankCondition.getItemName().length() == 0) {
			return true;
		}
		return false;
	}

	/**
	 * Set comparisons follow the plain comparison rule: a null or empty item name means an update
	 * is needed.
	 */
	private static boolean needToUpdateSdkSetCondition(SetComparisonCondition sdkSetCondition) {
		return needToUpdateSdkComparisonCondition(sdkSetCondition);	
	}

	private static boolean needToUpdateSdkComparisonCondition(ComparisonCondition sdkComparisonCondition) {
		if (sdkComparisonCondition.getItemName() == null
				|| sdkComparisonCondition.getItemName().length() == 0) {
			return true;
		}
        return false;
	}

	/**
	 * A predefined condition counts as unnamed when its item name is null or empty, the same test
	 * as for comparisons.
	 */
	private static boolean needToUpdateSdkPredefinedCondition(PredefinedCondition sdkPredefinedCondition) {
		if (sdkPredefinedCondition.getItemName() == null
				|| sdkPredefinedCondition.getItemName().isEmpty()) {
			return true;
		}
        return false;
	}
    
    /**
     * Regenerates a QuerySpec whose objects or conditions lack names. A spec whose names are all
     * present is returned as is, before any answer or universe work. A null spec, or a null
     * universe from the refresh, is logged and gives null. The answer merging and the universe
     * choice are the same steps that getQueryExecutionPlan runs.
     */
    @Override
    public QuerySpec getUpdatedQuerySpec(QuerySpec querySpec, List<Answer> answersProvidedAtRuntime, DataSourceInfo dataSourceInfo, List<Answer> dataSourceAnswersProvidedAtDesignTime, String dataProviderIdentifier) throws ServiceNotFoundException, QueryServiceException {
    	Scope.Scoper scoper = TraceLog.L.scope("QueryServiceImpl.getUpdatedQuerySpec");
        try {
        	if (querySpec == null) {
        	    TraceLog.Error("[QueryService::getUpdatedQuerySpec] QuerySpec is null"); 
        	    return null;
        	}

            // The spec is serialized to XML for the trace before any other check, so every call
            // with a non-null spec pays this cost.
            TraceLog.L("querySpec: [%s]", QuerySpecSerializer.toXML(querySpec));

    		if (!needToUpdateQuerySpec(querySpec)) {
    			return querySpec;
    		}
    		if (answersProvidedAtRuntime != null) {
    			for (Answer answer : answersProvidedAtRuntime) {
    	            TraceLog.L("DataSource and DataProvider answers provided at runtime: [%s]", ParameterPrettyPrinter.getPrettyPrint(answer));
    	        }
    		}
    		if (dataSourceAnswersProvidedAtDesignTime != null) {
    			for (Answer answer : dataSourceAnswersProvidedAtDesignTime) {
    	            TraceLog.L("DataSource answers provided at design time: [%s]", ParameterPrettyPrinter.getPrettyPrint(answer));
    	        }
    		}
    		
    		// The merged answers are narrowed to those for the prototype universe's data source
    		// prompts. checkAndCompleteAllMandatoryVariables may then add copies for unanswered
    		// prompts that share a question with an answered prompt.
    		List<Answer> runtimeAndDefinitiveAnswers = getRuntimeAndDefinitiveAnswers(answersProvidedAtRuntime, dataSourceAnswersProvidedAtDesignTime);
    		Universe protoUniverse = getProtoUniverse(dataSourceInfo, dataProviderIdentifier);
    		List<Answer> dataSourceAnswersForRefresh = extractDataSourceAnswersForRefresh(runtimeAndDefinitiveAnswers, protoUniverse);
    		boolean mandatoryVariablesFilled = checkAndCompleteAllMandatoryVariables(dataSourceAnswersForRefresh, protoUniverse);
    		
    		/**
    		 * If the query has no prompts, the universe has data source prompts and
    		 * either its mandatory variables are not all filled or there is no runtime
    		 * or definitive answer, the universe is not refreshed.
    		 * Otherwise the universe is refreshed with the runtime answers if they fill
    		 * all mandatory variables, else with the design-time answers.
    		 */
        	Universe universe;
    		// Example: a query with no prompts, on a universe with two data source prompts, called
    		// with no runtime answers and no definitive design-time answers, gives an empty merged
    		// list. The prototype universe is used and nothing is refreshed. If the query had a
    		// prompt, the refresh branch would run even with no answers.
    		if (!hasQueryPrompts(querySpec) && !protoUniverse.getDataSourcePrompts().isEmpty() && (!mandatoryVariablesFilled || runtimeAndDefinitiveAnswers.isEmpty())) {
    			// if there is no runtime or definitive answers, 
    			// there is no reason to refresh the universe
    			universe = protoUniverse;
    		} else {
    			if (mandatoryVariablesFilled) {
    				// This list can include the answers copied for prompts that share a question,
    				// added by checkAndCompleteAllMandatoryVariables.
    				universe = getUniverseForRefresh(dataSourceInfo, dataSourceAnswersForRefresh, querySpec, dataProviderIdentifier);
    			} else {
    				// The design-time list may be null; getUniverseForRefresh then passes an
    				// identifier with no answers.
    				universe = getUniverseForRefresh(dataSourceInfo, dataSourceAnswersProvidedAtDesignTime, querySpec, dataProviderIdentifier);
    			}
    		}
            if (universe == null) {
                TraceLog.Error("[QueryService::getUpdatedQuerySpec] universe is null"); 
                return null;
            }
            
            // The QueryUniverse ties the chosen universe to the session and the data provider. The
            // generation service is created per call from the shared QT instance.
            QueryUniverse queryUniverse = QueryUniverseImpl.createQueryUniverse(universe, getManagedSession(), dataProviderIdentifier);
            QueryGenerationService queryGenerationService = qtInstance.newQueryGenerationService(queryUniverse);
            
            // Refresh the QuerySpec
            QuerySpec updatedQuerySpec = queryGenerationService.getQuerySpec(querySpec, ((QueryUniverseImpl) queryUniverse).getUniverse());

            return updatedQuerySpec;
        } finally {
        	scoper.close();
        }
    }

    /**
     * The same merge and universe choice as in getUpdatedQuerySpec pick the universe. The plan is
     * then generated with the whole merged list, not only the data source answers, and design-time
     * data source answers are attached as previous answers. A null spec is logged and gives null.
     * A QTException from generation is logged and rethrown as QueryServiceException.
     */
    @Override
        public QueryExecutionPlan getQueryExecutionPlan(QuerySpec querySpec, List<Answer> answersProvidedAtRuntime, DataSourceInfo dataSourceInfo, List<Answer> dataSourceAnswersProvidedAtDesignTime, String dataProviderIdentifier) throws ServiceNotFoundException, QueryServiceException {
    	
    	Scope.Scoper scoper = TraceLog.L.scope("QueryServiceImpl.getQueryExecutionPlan");
    	try {
        	if (querySpec == null) {
                TraceLog.Error("[QueryService::getQueryExecutionPlan] QuerySpec is null");
                return null;
            }
        	TraceLog.L("querySpec: [%s]", QuerySpecSerializer.toXML(querySpec));

            QueryExecutionPlan queryExecutionPlan = null;
            
    		if (answersProvidedAtRuntime != null) {
    			for (Answer answer : answersProvidedAtRuntime) {
    	            TraceLog.L("DataSource and DataProvider answers provided at runtime: [%s]", ParameterPrettyPrinter.getPrettyPrint(answer));
    	        }
    		}
    		if (dataSourceAnswersProvidedAtDesignTime != null) {
    			for (Answer answer : dataSourceAnswersProvidedAtDesignTime) {
    	            TraceLog.L("DataSource answers provided at design time: [%s]", ParameterPrettyPrinter.getPrettyPrint(answer));
    	        }
    		}
    		
    		List<Answer> runtimeAndDefinitiveAnswers = getRuntimeAndDefinitiveAnswers(answersProvidedAtRuntime, dataSourceAnswersProvidedAtDesignTime);
    		Universe protoUniverse = getProtoUniverse(dataSourceInfo, dataProviderIdentifier);
    		// only the answers that relate to the data source prompts
    		// are used to refresh the universe
    		List<Answer> dataSourceAnswersForRefresh = extractDataSourceAnswersForRefresh(runtimeAndDefinitiveAnswers, protoUniverse);
    		boolean mandatoryVariablesFilled = checkAndCompleteAllMandatoryVariables(dataSourceAnswersForRefresh, protoUniverse);
    		
    		/**
    		 * If the query has no prompts, the universe has data source prompts and
    		 * either its mandatory variables are not all filled or there is no runtime
    		 * or definitive answer, the universe is not refreshed.
    		 * Otherwise the universe is refreshed with the runtime answers if they fill
    		 * all mandatory variables, else with the design-time answers.
    		 */    		
        	Universe universe;
    		if (!hasQueryPrompts(querySpec) && !protoUniverse.getDataSourcePrompts().isEmpty() && (!mandatoryVariablesFilled || runtimeAndDefinitiveAnswers.isEmpty())) {
    			// if there is no runtime or definitive answers, 
    			// there is no reason to refresh the universe
    			universe = protoUniverse;
    		} else {
    			if (mandatoryVariablesFilled) {
    				universe = getUniverseForRefresh(dataSourceInfo, dataSourceAnswersForRefresh, querySpec, dataProviderIdentifier);
    			} else {
    				universe = getUniverseForRefresh(dataSourceInfo, dataSourceAnswersProvidedAtDesignTime, querySpec, dataProviderIdentifier);
    			}
    		}
            
            QueryUniverse queryUniverse = QueryUniverseImpl.createQueryUniverse(universe, getManagedSession(), dataProviderIdentifier);


            QueryGenerationService queryGenerationService = qtInstance.newQueryGenerationService(queryUniverse);
            // Plan generation uses the viewing locale from getPVL: the session's PVL property, or
            // else the principal's locale.
            queryGenerationService.setPreferredViewingLocale(getPVL());
            try {
            	// The full merged list goes in here, including answers to query-level prompts that
            	// extractDataSourceAnswersForRefresh dropped.
            	queryExecutionPlan = queryGenerationService.generateQueryExecutionPlan(querySpec, runtimeAndDefinitiveAnswers);
            } catch (QTException e) {
            	LOGGER.error("[ERROR] [QueryService::getQueryExecutionPlan]",  e);
                throw new QueryServiceException(e);
            }

            /**
             * Set the design-time data source answers as previous answers
             * of the plan parameters that have none.
             */
            updateQueryExecutionPlanPreviousAnswers(queryExecutionPlan, dataSourceAnswersProvidedAtDesignTime);
            
    		// The plan is dumped after the previous answers were set, so the trace shows them.
    		TraceLog.L("[QueryService::getQueryExecutionPlan] QueryExecutionPlan after generation");
    		TraceHelper.dumpQueryExecutionPlan(queryExecutionPlan, TraceLog.L);
    		return queryExecutionPlan;
    	} finally {
    		scoper.close();    		
    	}

    }
    
    /**
     * Builds a new list of copies in three passes: runtime answers that are not definitive, then
     * design-time answers that are definitive, then definitive runtime answers whose parameter has
     * no entry yet. Example: runtime A (not definitive) and B (definitive), with design-time B and
     * C (both definitive), give A, design-time B, C. The runtime B is skipped because B is already
     * present. Null lists count as empty, and each entry is copied with EcoreUtil.copy, so the
     * inputs are left unchanged.
     */
    private static List<Answer> getRuntimeAndDefinitiveAnswers(
			List<Answer> answersProvidedAtRuntime,
			List<Answer> dataSourceAnswersProvidedAtDesignTime) {
		List<Answer> runtimeAndDefinitiveAnswers = new ArrayList<>();
    	if (answersProvidedAtRuntime != null) {
			for (Answer dataSourceAnswer : answersProvidedAtRuntime) {
				if (!dataSourceAnswer.isDefinitive()) {
					runtimeAndDefinitiveAnswers.add(EcoreUtil.copy(dataSourceAnswer));
				}
			}
        }
    	// Design-time answers that are not definitive are never taken here. They reach the
    	// universe only through the callers' design-time fallback.
    	if (dataSourceAnswersProvidedAtDesignTime != null) {
			for (Answer dataSourceAnswer : dataSourceAnswersProvidedAtDesignTime) {
				if (dataSourceAnswer.isDefinitive()) {
					runtimeAndDefinitiveAnswers.add(EcoreUtil.copy(dataSourceAnswer));
				}
			}
        }
    	/**
    	 * Add the definitive runtime answers whose parameter
    	 * has no answer yet.
    	 */
    	if (answersProvidedAtRuntime != null) {
			for (Answer dataSourceAnswer : answersProvidedAtRuntime) {
				if (dataSourceAnswer.isDefinitive()) {
					// This copy is used only for its parameter id in the duplicate test; the entry
					// actually added is a separate copy.
					Answer missingAnswer = EcoreUtil.copy(dataSourceAnswer);
					boolean needTobeAdded = true;
					for (Answer answer : runtimeAndDefinitiveAnswers) {
						// Duplicates are matched by parameter id with a linear scan, so every
						// answer already in the list needs a non-null parameter id.
						if (answer.getParameterId().equals(missingAnswer.getParameterId())) {
							needTobeAdded = false;
							break;
						}
					}
					if (needTobeAdded) {
						runtimeAndDefinitiveAnswers.add(EcoreUtil.copy(dataSourceAnswer));
					}
				}
			}
        }
		return runtimeAndDefinitiveAnswers;
	}

	/**
	 * Appends answers to dataSourceAnswersForRefresh, the list the caller then uses for the
	 * refresh. Example: mandatory prompts P1 and P2 ask the same question and only P1 is answered.
	 * P2 gets a copy of P1's answer under P2's identifier, and the result is true. A mandatory P3
	 * with no answer and no answered twin makes the result false. Optional prompts never enter the
	 * map, so they need no answer and never act as a source. With no mandatory prompts the result
	 * is true.
	 */
	private static boolean checkAndCompleteAllMandatoryVariables(
			List<Answer> dataSourceAnswersForRefresh, Universe protoUniverse) {
    	/**
    	 * Checks that the mandatory data source prompts have an answer.
    	 * An unanswered mandatory prompt is accepted if another prompt with
    	 * the same question is answered; that answer is then copied for it.
    	 */
    	List<Prompt> dataSourcePrompts = protoUniverse.getDataSourcePrompts();
    	Map<Prompt, Boolean> mapIsResolved = new HashMap<>();
    	for (Prompt dataSourcePrompt : dataSourcePrompts) {
    		if (!dataSourcePrompt.isOptional()) {
				// A matching answer marks the prompt true and stops the scan. With no match the
				// entry stays unset, and the next test records false.
				for (Answer answer : dataSourceAnswersForRefresh) {
					if (answer.getParameterId().equals(dataSourcePrompt.getIdentifier())) {
						mapIsResolved.put(dataSourcePrompt, true);
						break;
					}
				}
				if (mapIsResolved.get(dataSourcePrompt) == null) {
					mapIsResolved.put(dataSourcePrompt, false);
				}
    		}
    	}
    
		boolean mandatoryVariablesFilled = true;
    	// mapIsResolved is a HashMap, so unanswered mandatory prompts are looked at in hash order.
    	// The result is true only if every one of them can be resolved.
    	for (Prompt key : mapIsResolved.keySet()) {
			if (!mapIsResolved.get(key)) {
				Prompt factorized = checkIsFactorized(key, dataSourcePrompts, mapIsResolved);
				if (factorized == null) {
					mandatoryVariablesFilled = false;
				} else {
					Answer answerFactorized = getAnswerFactorized(dataSourceAnswersForRefresh, factorized.getIdentifier());
					if (answerFactorized == null) {
						mandatoryVariablesFilled = false;
					} else {
						// The copy carries the unanswered prompt's identifier. Appending it to the
						// caller's list does not disturb this loop, which runs over the map's
						// keys.
						addAnAnswerFactorized(key, answerFactorized, dataSourceAnswersForRefresh);
					}
				}
				// stop at the first mandatory prompt that cannot be resolved
				if (!mandatoryVariablesFilled) {
					break;
				}
			}
		}
		return mandatoryVariablesFilled;
	}

	/**
	 * Returns the first answer whose parameter id equals the identifier, or null.
	 */
	private static Answer getAnswerFactorized(
			List<Answer> dataSourceAnswersForRefresh, String identifier) {
		for (Answer answer : dataSourceAnswersForRefresh) {
			if (answer.getParameterId().equals(identifier)) {
				return answer;
			}
		}
		return null;
	}

	/**
	 * Copies the answer so the source stays untouched, then points the copy at the prompt that had
	 * no answer.
	 */
	private static void addAnAnswerFactorized(Prompt key, Answer factorized,
			List<Answer> dataSourceAnswersForRefresh) {
		Answer newPromptFactorizedInExecutionPlan = EcoreUtil.copy(factorized);
		newPromptFactorizedInExecutionPlan.setParameterId(key.getIdentifier());
		dataSourceAnswersForRefresh.add(newPromptFactorizedInExecutionPlan);
	}

	/**
	 * Returns another prompt with the same question text that was answered directly, or null.
	 * Prompts are compared by identifier, so a prompt never matches itself. Only prompts mapped to
	 * true count; prompts filled by a copy earlier in the loop stay false and cannot act as a
	 * source. Identifiers and questions are compared with compareTo, so none of them may be null.
	 */
	private static Prompt checkIsFactorized(Prompt key,
			List<Prompt> dataSourcePrompts, Map<Prompt, Boolean> mapIsResolved) {
		String question = key.getQuestion();
		for (Prompt prompt : dataSourcePrompts) {
			if (prompt.getIdentifier().compareTo(key.getIdentifier()) == 0) {
				// do not compare to itself
				continue;
			}
			if (prompt.getQuestion().compareTo(question) == 0 && Boolean.TRUE.equals(mapIsResolved.get(prompt))) {
				return prompt;
			}
		}
		return null;
	}

	/**
	 * Keeps the answers whose parameter id is the identifier of one of the prototype universe's
	 * data source prompts, in input order; answers to other prompts are dropped. The same answer
	 * objects go into a new list, so appending to it later does not touch the merged list.
	 */
	private static List<Answer> extractDataSourceAnswersForRefresh(
			List<Answer> runtimeAndDefinitiveAnswers,
			Universe protoUniverse) {
		Map<String, Answer> dataSourceAnswersForRefresh = new HashMap<>();
    	List<Prompt> dataSourcePrompts = protoUniverse.getDataSourcePrompts();
    	Set<String> dataSourceParameterIds = new HashSet<>();
    	List<Answer> extractDataSourceAnswersForRefresh = new ArrayList<>();
    	for (Prompt dataSourcePrompt : dataSourcePrompts) {
			dataSourceParameterIds.add(dataSourcePrompt.getIdentifier());
		}
        for (Answer generateExecutionPlanAnswer : runtimeAndDefinitiveAnswers) {
        	String parameterId = generateExecutionPlanAnswer.getParameterId();
        	if (dataSourceParameterIds.contains(parameterId)) {
        		dataSourceAnswersForRefresh.put(parameterId, generateExecutionPlanAnswer);
        		extractDataSourceAnswersForRefresh.add(generateExecutionPlanAnswer);
        	}
		}
		return extractDataSourceAnswersForRefresh;
	}

	/**
	 * Gives plan parameters that have no previous answer the design-time answer with the same
	 * identifier; previous answers set during generation are kept. A null list is only traced. If
	 * two answers share a parameter id, the later one in the list wins in the map.
	 */
	private static void updateQueryExecutionPlanPreviousAnswers(
			QueryExecutionPlan queryExecutionPlan,
			List<Answer> dataSourceAnswers) {
		Scope.Scoper scoper = TraceLog.L.scope("QueryServiceImpl.updateQueryExecutionPlanPreviousAnswers");
    	try {
            if (dataSourceAnswers != null) {
    			for (Answer answer : dataSourceAnswers) {
    	            TraceLog.L("DataSource Answer: [%s]", ParameterPrettyPrinter.getPrettyPrint(answer));
    	        }
            }
        
            if (dataSourceAnswers == null) {
    			return;
            }
        
            /** Map the DataSource prompt answers **/
        	Map<String, Answer> answersMap = new HashMap<String, Answer>();
        	for (Answer dataSourceAnswer : dataSourceAnswers) {
        		answersMap.put(dataSourceAnswer.getParameterId(), dataSourceAnswer);
        	}
        
    		List<Parameter> queryExecutionPlanParameters = queryExecutionPlan.getParameters();
    		for (Parameter queryExecutionPlanParameter : queryExecutionPlanParameters) {
    			AnswerInformation answerInformation = queryExecutionPlanParameter.getAnswerInformation();
    			Answer previousAnswer = answerInformation.getPreviousAnswer();
    			if (previousAnswer == null) {
    				String parameterIdentifier = queryExecutionPlanParameter.getIdentifier();
    				Answer dataSourceAnswer = answersMap.get(parameterIdentifier);
    				if (dataSourceAnswer != null) {
    					// The design-time answer object itself is attached, not a copy.
    					answerInformation.setPreviousAnswer(dataSourceAnswer);
    				}
    			}
    		}
    	} finally {
    		scoper.close();
    	}
	}

	/**
	 * Only a data-provider LOV provider yields a plan, and its result is returned directly; in all
	 * other cases the result is null. A universe that cannot be found surfaces as the exception
	 * from getUniverseFromId.
	 */
	@Override
	public QueryExecutionPlan getLovQueryExecutionPlan(
			DataSourceInfo dataSourceInfo, LovInfo lovInfo,
			LovProviderSettings lovSettings, int mappingIndex,
			List<Member> path, List<Answer> paramAnswers,
			BOVariables dpVariables) throws QueryServiceException {
		Scope.Scoper scoper = TraceLog.L.scope("QueryServiceImpl.getLovQueryExecutionPlan");
		try {
			traceLov(lovInfo, lovSettings, mappingIndex, path);
			
			if (paramAnswers != null) {
				for (Answer answer : paramAnswers) {
	                TraceLog.L("Answer: [%s]", ParameterPrettyPrinter.getPrettyPrint(answer));
	            }
			}

			QueryExecutionPlan queryExecutionPlan = null;
		
			String universeId = lovInfo.getSourceID();
			Universe universe = getUniverseFromId(universeId);
			if (universe != null) {
				LovProvider lovProvider = 
					LovProviderFactory.createLovProvider(this.getManagedSession(), universe, lovInfo, lovSettings, mappingIndex, getPVL());
				if (lovProvider instanceof AbstractDPLovProvider) {
					return ((AbstractDPLovProvider) lovProvider).getExecutionPlan(path, paramAnswers, dpVariables);
				}
			}
		
			TraceHelper.dumpQueryExecutionPlan(queryExecutionPlan, TraceLog.L);
		
			return queryExecutionPlan;
		} finally {
			scoper.close();
		}
	}
    
    /**
     * Resolves the universe from the LOV's source ID and lets LovProviderFactory build the
     * provider with the data provider variables and the viewing locale. Unlike getLovQuery, the
     * provider is returned whatever its kind.
     */
    @Override
    public LovProvider getLovProvider(LovInfo lovInfo, LovProviderSettings lovSettings, int mappingIndex, BOVariables dpVariables) throws QueryServiceException {
    	Scope.Scoper scoper = TraceLog.L.scope("QueryServiceImpl.getLovProvider");
    	try {
    		traceLov(lovInfo, lovSettings, mappingIndex, (List<Member>) null);
    		
            String universeId = lovInfo.getSourceID();
            Universe universe = getUniverseFromId(universeId);
            if (universe != null) {
	            return 
	            	LovProviderFactory.
	            		createLovProvider(
	            				this.getManagedSession(), 
	            				universe, 
	            				lovInfo, 
	            				lovSettings,
	            				mappingIndex, 
	            				dpVariables, 
	            				getPVL());
            }
            TraceLog.Error("[QueryService::getLovProvider] NULL Universe");
            return null;
    	} finally {
    		scoper.close();
    	}
	}
    
    /**
     * Works like getLovProvider, but with a universe the caller already holds, so no lookup is
     * done. A null universe is logged as an error and gives null.
     */
    @Override
	public LovProvider getLovProviderFromUniverse(Universe universe, LovInfo lovInfo, LovProviderSettings lovSettings, int mappingIndex, BOVariables dpVariables) throws QueryServiceException {
    	Scope.Scoper scoper = TraceLog.L.scope("QueryServiceImpl.getLovProviderFromUniverse");
    	try {
    		traceLov(lovInfo, lovSettings, mappingIndex, (List<Member>) null);
    		
            if (universe != null) {
	            return 
	            	LovProviderFactory.
	            		createLovProvider(
	            				this.getManagedSession(), 
	            				universe, 
	            				lovInfo,
	            				lovSettings, 
	            				mappingIndex, 
	            				dpVariables, 
	            				getPVL());
            }
            TraceLog.Error("[QueryService::getLovProviderFromUniverse] NULL Universe");
            return null;
    	} finally {
    		scoper.close();
    	}
	}
    
    /**
     * The session property PVL comes first, then the principal's locale; with no session the
     * result is null. Example: a session with no PVL property and a French principal locale yields
     * the French locale.
     */
    public Locale getPVL() {
		Locale pvl = null;
		if (this.getServiceContext().getSession() != null) {
			pvl = this.getServiceContext().getSession().getSessionProperties().getSessionProperty("PVL", Locale.class);
		}
		if (pvl == null && this.getServiceContext().getSession() != null) {
			pvl = this.getServiceContext().getSession().getPrincipalLocale();	
		}
		return pvl;
	}

	/**
	 * getUniverseFromId throws when nothing is found, so the universe is non-null here and its
	 * queries are returned directly.
	 */
	@Override
    public List<Query> getQueries(String universeId) throws QueryServiceException {
    	Scope.Scoper scoper = TraceLog.L.scope("QueryServiceImpl.getQueries(" + universeId + ")");
        try {
        	if (universeId != null) {
        		TraceLog.L("universeId: [%s]", universeId);
        	}
    	
            Universe universe = getUniverseFromId(universeId);
            return universe.getQueries();
        } finally {
        	scoper.close();
        }
    }

    /**
     * Creates an empty QuerySpec from a generation service built on the universe and the session's
     * connection solver. A QTException is logged and rethrown as QueryServiceException.
     */
    @Override
    public QuerySpec newQuery(String universeId) throws QueryServiceException {
    	Scope.Scoper scoper = TraceLog.L.scope("QueryServiceImpl.newQuery(" + universeId + ")");
        try {
        	if (universeId != null) {
        		TraceLog.L("universeId: [%s]", universeId);
        	}
        
            QuerySpec querySpec = null;
            Universe universe = getUniverseFromId(universeId);
            try {
             	QueryGenerationService queryGenerationService = qtInstance.newQueryGenerationService(universe, SolverUtility.getOrCreateConnectionSolver(this));
                querySpec = queryGenerationService.newQuery();
            } catch (QTException e) {
            	LOGGER.error("[ERROR] [QueryService::newQuery] Can not create QuerySpec", e);
                QueryServiceException exception = new QueryServiceException(e);
                throw exception;
            }
            return querySpec;
        } finally {
        	scoper.close();
        }
    }

    /**
     * Asks the session's UniverseService for the universe generated with the given answers, with
     * aggregation function detection on. Used by substitute, checkCustomScript and the data access
     * fallback.
     */
    private Universe getUniverse(DataSourceInfo dataSourceInfo, List<Answer> answers, String dataProviderIdentifier) throws ServiceNotFoundException {
        ServiceContext serviceContext = this.getServiceContext();
        ManagedSession managedSession = serviceContext.getSession();
        UniverseService universeService = managedSession.getService(UniverseService.class);

        return universeService.getUniverse(dataSourceInfo, answers, UniverseGenerationParameters.Literals.DETECT_AGGREGATION_FUNCTION, dataProviderIdentifier);
    }

    /**
     * Wraps the data source info and answers in a new DataSourceIdentifier and passes it to the
     * refresh together with the QuerySpec. A null answer list leaves the identifier's answer list
     * empty.
     */
    private Universe getUniverseForRefresh(DataSourceInfo dataSourceInfo, List<Answer> answers, QuerySpec querySpec, String dataProviderIdentifier) throws ServiceNotFoundException {
        ServiceContext serviceContext = this.getServiceContext();
        ManagedSession managedSession = serviceContext.getSession();
        UniverseService universeService = managedSession.getService(UniverseService.class);
        
		DataSourceIdentifier dataSourceIdentifier = DatasourceFactory.eINSTANCE.createDataSourceIdentifier();
		dataSourceIdentifier.setDataSourceInfo(dataSourceInfo);
		if (answers != null) {
			dataSourceIdentifier.getAnswers().addAll(answers);
		}

        return universeService.getUniverseForRefresh(dataSourceIdentifier, querySpec, UniverseGenerationParameters.Literals.DETECT_AGGREGATION_FUNCTION, dataProviderIdentifier);
    }

    /**
     * Returns the universe for the data source without any answers. Its data source prompts drive
     * the answer filtering and the mandatory checks in the callers.
     */
    private Universe getProtoUniverse(DataSourceInfo dataSourceInfo, String dataProviderIdentifier) throws ServiceNotFoundException {
        ServiceContext serviceContext = this.getServiceContext();
        ManagedSession managedSession = serviceContext.getSession();
        UniverseService universeService = managedSession.getService(UniverseService.class);
        
		DataSourceIdentifier dataSourceIdentifier = DatasourceFactory.eINSTANCE.createDataSourceIdentifier();
		dataSourceIdentifier.setDataSourceInfo(dataSourceInfo);
		return universeService.getProtoUniverse(dataSourceInfo, UniverseGenerationParameters.Literals.DETECT_AGGREGATION_FUNCTION, dataProviderIdentifier);
    }

    /**
     * Tries the string as a resource id, then as a URI. If both give null, a QueryServiceException
     * with UniverseNotFound is thrown, so callers never receive null. A missing session service, a
     * bad URI or an encoding failure is logged and rethrown as IllegalStateException.
     */
    private Universe getUniverseFromId(String universeId) throws QueryServiceException {
        // First try to open universe by id
        Universe universe = null;
        try {
            universe = openUniverseById(universeId);
        } catch (ServiceNotFoundException eServiceNotFound) {
        	String errorMsg = "[ERROR] [QueryServiceImpl::getUniverseFromId] Unable to get universe from universeId";
			IllegalStateException exception = new IllegalStateException(errorMsg, eServiceNotFound); 
			LOGGER.error(errorMsg, exception);
			throw exception;
        }

        if (universe == null) {
            try {
                // Try to open universe by uri instead
                universe = openUniverseByUri(universeId);
            } catch (ServiceNotFoundException eServiceNotFound) {
            	String errorMsg = "[ERROR] [QueryServiceImpl::getUniverseFromId] ServiceNotFoundException caught. Unable to get universe from universeId";
				IllegalStateException exception = new IllegalStateException(errorMsg, eServiceNotFound);
				LOGGER.error(errorMsg, exception);
				throw exception;
            } catch (URISyntaxException eURISyntax) {
            	String errorMsg = "[ERROR] [QueryServiceImpl::getUniverseFromId] URISyntaxException caught. Unable to get universe from universeId";
				IllegalStateException exception = new IllegalStateException(errorMsg , eURISyntax);
				LOGGER.error(errorMsg, exception);
				throw exception;
            } catch (UnsupportedEncodingException e) {
            	String errorMsg = "[ERROR] [QueryServiceImpl::getUniverseFromId] UnsupportedEncodingException caught. Unable to get universe from universeId";
				IllegalStateException exception = new IllegalStateException(errorMsg, e);
				LOGGER.error(errorMsg,exception );
				throw exception;
			}
        }

        if (universe == null) {
        	String errorMsg = "[ERROR] [QueryServiceImpl::getUniverseFromId] Unable to get universe from Id or Uri";
			QueryServiceException exception = new QueryServiceException(QTErrorCode.UniverseNotFound, null, errorMsg );
			LOGGER.error(errorMsg, exception);
			throw exception;
        }

        return universe;
    }

    /**
     * Security and session failures while loading are rethrown unchecked as IllegalStateException.
     * ServiceNotFoundException passes through to getUniverseFromId.
     */
    private Universe openUniverseById(String universeId) throws ServiceNotFoundException {
        ResourceID resourceId = ResourceID.create(universeId);
        Universe universe = null;        
        try {
            universe = getUniverseConsumer().getUniverseAccordingToSessionProperties(resourceId, false);
        } catch (SecuredConnectionException eSecuredConnection) {
            String errorMsg = "[ERROR] [QueryServiceImpl::openUniverseById] SecuredConnectionException caught. Unable to get universe from universeId";
			IllegalStateException exception = new IllegalStateException(errorMsg , eSecuredConnection);
			throw exception;
        } catch (SessionException eSession) {
        	String errorMsg = "[ERROR] [QueryServiceImpl::openUniverseById] SessionException caught. Unable to get universe from universeId";
			IllegalStateException exception = new IllegalStateException(errorMsg , eSession);
			throw exception;
        }
        return universe;
    }

    /**
     * The whole string is URL-encoded before it becomes a URI, separators included, so "a/b c"
     * becomes "a%2Fb+c". Load failures are handled as in openUniverseById.
     */
    private Universe openUniverseByUri(String universeUri) throws ServiceNotFoundException, UnsupportedEncodingException, URISyntaxException {
		String encodedUniversePath = URLEncoder.encode(universeUri, ENCODING);
        URI uri = new URI(encodedUniversePath);
        Universe universe = null;
        try {
            universe = getUniverseConsumer().getUniverseAccordingToSessionProperties(uri, false);
        } catch (SecuredConnectionException eSecuredConnection) {
        	String errorMsg = "[ERROR] [QueryServiceImpl::openUniverseByUri] SecuredConnectionException caught. Unable to get universe from universeUri";
			IllegalStateException exception = new IllegalStateException(errorMsg , eSecuredConnection);
			throw exception;
        } catch (SessionException eSession) {
        	String errorMsg = "[ERROR] [QueryServiceImpl::openUniverseByUri] IllegalStateException caught. Unable to get universe from universeUri";
			IllegalStateException exception = new IllegalStateException(errorMsg , eSession);
			throw exception;
        }
        return universe;
    }

    /**
     * Fetched from the session on first use and cached in the transient field, so it is fetched
     * again after deserialization.
     */
    private UniverseProviderService getUniverseConsumer() throws ServiceNotFoundException {
        if (universeConsumer == null) {
            universeConsumer = this.getServiceContext().getSession().getService(UniverseProviderService.class);
        }
        return universeConsumer;
    }

    /**
     * Logs an error on every call and returns the capabilities built in serviceCreate, or null if
     * that has not run.
     */
    @Override
    public UserCapabilities getUserCapabilities() {
        TraceLog.Error("[QueryServiceImpl::getUserCapabilities] DEPRECATED METHOD IS CALLED");
        return userCapabilities;
    }
    
    /**
     * Each call loads the universe and builds a new generation service with the connection solver
     * just to read these capabilities.
     */
    @Override
    public DataProviderQueryCapabilities getDataProviderQueryCapabilities(String universeIdentifier)  throws QueryServiceException {
    	Scope.Scoper scoper = TraceLog.L.scope("QueryServiceImpl.getDataProviderQueryCapabilities(" + universeIdentifier + ")");
    	try {
    		Universe universe = getUniverseFromId(universeIdentifier);
    		QueryGenerationService queryGenerationService = qtInstance.newQueryGenerationService(universe, SolverUtility.getOrCreateConnectionSolver(this));
    		return queryGenerationService.getDataProviderQueryCapabilities();
    	} finally {
    		scoper.close();
    	}
    }
    
    /**
     * Same lookup as getDataProviderQueryCapabilities, reading the query panel capabilities
     * instead.
     */
    @Override
    public QueryPanelQueryCapabilities getQueryPanelQueryCapabilities(String universeIdentifier) throws QueryServiceException {
    	Scope.Scoper scoper = TraceLog.L.scope("QueryServiceImpl.getQueryPanelQueryCapabilities(" + universeIdentifier + ")");
    	try {
    		Universe universe = getUniverseFromId(universeIdentifier);
    		QueryGenerationService queryGenerationService = qtInstance.newQueryGenerationService(universe, SolverUtility.getOrCreateConnectionSolver(this));
    		TraceLog.L("<<QueryService::getQueryPanelQueryCapabilities");
    		return queryGenerationService.getQueryPanelQueryCapabilities();
    	} finally {
    		scoper.close();
    	}
    }
    
    /**
     * Validate the QuerySpec before operating on it.
     *
     * @param qSpec the QuerySpec object.
     * @throws IllegalStateException in case the QuerySpec was null.
     */
    private static void nullCheckAndTraceQuerySpec(QuerySpec qSpec) {
    	if (qSpec == null) {
    		throw new IllegalStateException("Unexpected null query specification");
    	}

    	// The XML serialization runs only when this trace level is enabled.
    	if (EventInfo.L.wouldTrace()) {
        	TraceLog.L("QuerySpec: [%s]", QuerySpecSerializer.toXML(qSpec));
        }
    }

    /* (non-Javadoc)
	 * @see com.torvevia.dsl.services.query.CubeQueryService#addScopeObject(com.sap.sl.queryspec.QuerySpec, java.lang.String)
	 */
    @Override
	public void addScopeObject(final QuerySpec qSpec, final String scopeObjIdentifier) {
    	// The new scope object is appended to the first query of the spec only. The spec must hold
    	// at least one query, or get(0) throws.
    	Scope.Scoper scoper = TraceLog.L.scope("QueryServiceImpl.addScopeObject(" + scopeObjIdentifier + ")");
        try {        
        	nullCheckAndTraceQuerySpec(qSpec);
		 		
		    DrillScopeObject drillScopeObject = DrillScopeFactory.createDrillScopeObject(scopeObjIdentifier);
		    ( qSpec.getQueries().get(0) .getDrillScopeObjects()).add(drillScopeObject);
        } finally {
        	scoper.close();
        }
    }

	/* (non-Javadoc)
	 * @see com.torvevia.dsl.services.query.CubeQueryService#removeScopeObject(com.sap.sl.queryspec.QuerySpec, java.lang.String)
	 */
	@Override
	public void removeScopeObject(QuerySpec qSpec, String scopeObjIdentifier) {
    	Scope.Scoper scoper = TraceLog.L.scope("QueryServiceImpl.removeScopeObject(" + scopeObjIdentifier + ")");
        try {        
        	nullCheckAndTraceQuerySpec(qSpec);
		 		
	    	// Only the first scope object with the identifier is removed. The break ends the loop
	    	// right after the removal, before the iterator moves on over the changed list. With no
	    	// match the spec is unchanged.
	    	for (DrillScopeObject drillScopeObject : ( qSpec.getQueries().get(0) .getDrillScopeObjects())) {
	    		if (drillScopeObject.getIdentifier().equals(scopeObjIdentifier)) {
	    		    qSpec.getQueries().get(0) .getDrillScopeObjects().remove(drillScopeObject);
	    		    break;
	    		}
	    	}
        } finally {
        	scoper.close();
        }
	}

    /* (non-Javadoc)
	 * @see com.torvevia.dsl.services.query.CubeQueryService#addDrillFilter(com.sap.sl.queryspec.QuerySpec, java.lang.String, java.lang.String)
	 */
	@Override
	public void addDrillFilter(QuerySpec qSpec, String drillFilterObjectIdentifier, String userValue) {
    	// Adds an equality filter on the object for the given value to the first query. That query
    	// must already have a condition part, because it is dereferenced below.
    	Scope.Scoper scoper = TraceLog.L.scope("QueryServiceImpl.addDrillFilter([" + drillFilterObjectIdentifier + "]=" + userValue + ")");
        try {        
        	nullCheckAndTraceQuerySpec(qSpec);
		 		
        	ConditionTreeNode treeNode = (qSpec.getQueries().get(0)).getConditionPart().getConditionTree();
        	ComparisonCondition compCond = null;
        	// With an existing tree, insertParentNode receives it together with AND, the operator
        	// node it returns becomes the new root, and the comparison is added under it. With no
        	// tree, the comparison is added with a null parent.
        	if (treeNode != null) {
        		ConditionOperatorNode condOpNode = QuerySpecFactoryHelper.insertParentNode(treeNode, LogicalOperator.AND);
        		qSpec.getQueries().get(0).getConditionPart().setConditionTree(condOpNode);
    			compCond = QuerySpecFactoryHelper.addComparisonConditionNode(qSpec.getQueries().get(0), condOpNode);
    		}
			else {
    			compCond = QuerySpecFactoryHelper.addComparisonConditionNode(qSpec.getQueries().get(0), null);
			}
            compCond.setConditionType(ConditionType.COMPARISON);

	    	compCond.setItemIdentifier(drillFilterObjectIdentifier);
	    	compCond.setComparisonOperator(ComparisonOperator.EQUAL);
	    	ConstantOperand constantOperand = OperandFactory.createConstantOperand();
	    	compCond.getOperands().add(constantOperand);
	    	// The user value is wrapped as a flat AnswerValue and becomes the only member of the
	    	// single constant operand.
	    	AnswerValue member = ParameterHelper.createFlatValue(userValue);

	    	constantOperand.getMembers().add(member);
        } finally {
        	scoper.close();
        }
    }

	/*
	 * (non-Javadoc)
	 * @see com.torvevia.dsl.services.query.CubeQueryService#removeDrillFilter(com.sap.sl.queryspec.QuerySpec, java.lang.String, java.lang.String)
	 */
    @Override
	public void removeDrillFilter(QuerySpec qSpec, String drillFilterObjectIdentifier, String userValue) {
    	// Searches the first query's condition tree and deletes at most one condition that matches
    	// both the object and the value. Nothing changes when none matches.
    	Scope.Scoper scoper = TraceLog.L.scope("QueryServiceImpl.removeDrillFilter([" + drillFilterObjectIdentifier + "]=" + userValue + ")");
        try {        
        	nullCheckAndTraceQuerySpec(qSpec);
		 		
    		ConditionTreeNode treeNode = (qSpec.getQueries().get(0)).getConditionPart().getConditionTree();
    		suppressCondition((qSpec.getQueries().get(0)).getConditionPart(), treeNode, drillFilterObjectIdentifier, userValue);
        } finally {
        	scoper.close();
        }
    }

	/*
	 * (non-Javadoc)
	 * @see com.torvevia.dsl.services.query.CubeQueryService#getLov(java.lang.String, java.lang.String)
	 */
	@Override
    public QuerySpec getLov(String universeId, String objectIdentifier) throws QueryServiceException {
    	// newQuery supplies an empty spec, it is marked as an LOV query, and a BOQuery is created
    	// for it that receives one result object. A Level becomes a result object on its hierarchy
    	// with a member selection of that level's members. Any other object is added directly by
    	// its identifier. If no BOQuery is created, the spec is returned without result objects.
    	Scope.Scoper scoper = TraceLog.L.scope("QueryServiceImpl.getLov(" + universeId +  "," + objectIdentifier + ")");
    	try {
            QuerySpec querySpec = newQuery(universeId);
            // The cast needs newQuery to return a QuerySpecImpl, the type that offers setQueryLOV.
            QuerySpecImpl querySpecImpl = (QuerySpecImpl) querySpec;
            querySpecImpl.setQueryLOV(true);

            BOQuery boQuery = BoQueryFactory.createBoQuery(querySpec);
            
            Universe universe = getUniverseFromId(universeId);
            // The universe is resolved again from the same id, here to find the business object.
            BusinessObject businessObject = universe.getBusinessObjectFromIdentifier(objectIdentifier);
            
            /*
             * if the object is a business level, add all level members
             */
            if (businessObject instanceof Level) {
                if (boQuery!=null) {
                	Level businessLevel = (Level)businessObject;
                	Hierarchy businessHierarchy = businessLevel.getHierarchy();
                
                	// Example: for a Month level in a Time hierarchy, the result object and the
                	// member selection are keyed by the hierarchy identifier, and the set
                	// expression by the level identifier.
                	ResultObject resultObject = ResultObjectFactory.createResultObject(businessHierarchy.getIdentifier());
                	boQuery.getResultObjects().add(resultObject);

                	MemberSelection memberSelection = MemberSelectionFactory.createMemberSelection(businessHierarchy.getIdentifier());
                	resultObject.setMemberSelection(memberSelection);
                
                	SetExpression setExpression = SetExpressionFactory.createLevelMembers(businessLevel.getIdentifier());
                	memberSelection.getSetExpressions().add(setExpression);
                }
            } else {
            	if (boQuery!=null) {
            		ResultObject	resultObject = ResultObjectFactory.createResultObject(objectIdentifier);
            		boQuery.getResultObjects().add(resultObject);
            	}
            }
            return querySpec;
    	} finally {
    		scoper.close();
    	}
    }

    /**
     * Depth-first search that deletes at most one condition. Returning true stops every enclosing
     * loop right after the deletion, so no loop continues over a child list that deleteCondition
     * has just changed. A leaf matches when its item identifier equals drillFilterObjectIdentifier
     * and the caption of the first member of its first operand equals userValue. Only comparison
     * conditions whose first operand is a ConstantOperand can match; other leaves are skipped.
     */
    private boolean suppressCondition(BOReqConditionPart reqCondPart, ConditionTreeNode treeNode, String drillFilterObjectIdentifier, String userValue) {
        if (treeNode instanceof ConditionOperatorNode) {
        	ConditionOperatorNode condOpNode = (ConditionOperatorNode)treeNode;
            for (ConditionTreeNode condNode : (condOpNode).getChildren()) {
                if (suppressCondition(reqCondPart, condNode, drillFilterObjectIdentifier, userValue)) {
                	return true;
                }
            }
        } else if (treeNode instanceof ConditionDataNode) {
        	ConditionDataNode condDataNode = (ConditionDataNode)treeNode;
        	// The item identifier is read before the type test, so every data node reached here
        	// must carry a condition.
        	String	identifier = condDataNode.getCondition().getItemIdentifier();
        	
        	ComparisonCondition compCond = (condDataNode.getCondition() instanceof ComparisonCondition) ? (ComparisonCondition)condDataNode.getCondition() : null;
        	if (compCond != null && compCond.getOperands() != null && (compCond.getOperands().size() > 0) && (compCond.getOperands().get(0) instanceof ConstantOperand)) {	
        		ConstantOperand constantOperand = (ConstantOperand)compCond.getOperands().get(0);
        		if (constantOperand.getMembers() != null && (constantOperand.getMembers().size() > 0)) {
        			AnswerValue member = constantOperand.getMembers().get(0);
        			String caption = ParameterHelper.getFieldAsString(member.getCaptionField());

        			// Both tests must pass for a deletion. Both strings are dereferenced, so
        			// drillFilterObjectIdentifier and userValue must not be null.
        			if (drillFilterObjectIdentifier.equals(identifier) && userValue.equals(caption)) {
        				QuerySpecHelper.deleteCondition(reqCondPart, treeNode, true);
        				return true;        				
        			}
        		}        		
        	}
        }
        return false;
    }
    
	/*
	 * (non-Javadoc)
	 * @see com.torvevia.dsl.services.query.CubeQueryService#getGroupingSets(com.sap.sl.queryspec.QuerySpec)
	 */
    @Override
	public List<GroupingSet> getGroupingSets(QuerySpec querySpec) {
    	// Returns what the spec's getGroupingSets returns, with no null check or tracing.
    	return querySpec.getGroupingSets();
    }

    /**
     * The new set's identifier is one more than the highest present: with sets 0, 1, 2 it gets 3. Both
     * id lists must be non-null, because addAll rejects null even though the tracing above allows
     * it.
     */
    @Override
	public void addGroupingSets(QuerySpec querySpec, List<String> measureIdList,
			List<String> groupByObjectIdList) {
    	Scope.Scoper scoper = TraceLog.L.scope("QueryServiceImpl.addGroupingSets");
    	try {
    		nullCheckAndTraceQuerySpec(querySpec);
    		if (EventInfo.L.wouldTrace()) {
 		 		if (measureIdList != null) {
 		 			TraceLog.L("measureIds: [%s]", measureIdList);
 		 		}
 		 		if (groupByObjectIdList != null) {
 		 			TraceLog.L("groupByObjectIds: [%s]" ,groupByObjectIdList);
 		 		}
 		 	}
    	
    		GroupingSet groupingSet = QueryspecFactory.eINSTANCE.createGroupingSet();
    		// With no existing sets the loop does not run and the new set gets 0.
    		int nextIdentifier = 0;
    		for (GroupingSet existingGroupingSet : querySpec.getGroupingSets()) {
    			nextIdentifier = Math.max(nextIdentifier, existingGroupingSet.getIdentifier() + 1);
    		}
    		groupingSet.setIdentifier(nextIdentifier);
    		// Sets added here are never marked as the initial grouping set.
    		groupingSet.setInitialGroupingSet(false);
    		groupingSet.getMeasuresIdentifiers().addAll(measureIdList);
    		groupingSet.getGroupByObjectsIdentifiers().addAll(groupByObjectIdList);
    		// The new set is appended at the end of the list.
    		querySpec.getGroupingSets().add(groupingSet);
    	} finally {
    		scoper.close();
    	}
    }
    
    @Override
    public void removeGroupingSets(QuerySpec querySpec, List<Integer> groupingSetIds) {
    	// For each requested id, the first set with that id is removed and the scan stops. Ids
    	// with no set are ignored, and a null id list does nothing. Example: with sets 0, 1, 2 and
    	// ids [2, 5], sets 0 and 1 remain.
    	Scope.Scoper scoper = TraceLog.L.scope("QueryServiceImpl.removeGroupingSets");
    	try {
        	nullCheckAndTraceQuerySpec(querySpec);
        	if (EventInfo.L.wouldTrace()) {
			    if (groupingSetIds != null) {
		 			TraceLog.L("groupingSetIds: [%s]", groupingSetIds);
		 		}
        	}
        	if (groupingSetIds != null) {
        		for (Integer groupingSetId : groupingSetIds) {
        			List<GroupingSet> groupingSets = querySpec.getGroupingSets();
        			if (groupingSets != null) {
    		    		for (GroupingSet groupingSet : groupingSets) {								
    		    			// The break ends the scan right after the removal, so the for-each
    		    			// never advances over the list it has just changed.
    		    			if (groupingSetId == groupingSet.getIdentifier()) {
    							querySpec.getGroupingSets().remove(groupingSet);
    		    				break;
    		    			}
    		    		}
        			}
        		}    	    		
        	}
    	} finally {
    		scoper.close();    		
    	}
    }

    @Override
    public void removeGroupingSet(QuerySpec querySpec, Integer groupingSetId) {
    	// Removes the first set whose identifier matches and stops. With no match the list is
    	// unchanged.
    	Scope.Scoper scoper = TraceLog.L.scope("QueryServiceImpl.removeGroupingSet(" + groupingSetId + ")");
    	try {
        	nullCheckAndTraceQuerySpec(querySpec);
    		for (GroupingSet groupingSet : querySpec.getGroupingSets()) {								
    			if (groupingSetId == groupingSet.getIdentifier()) {
    				querySpec.getGroupingSets().remove(groupingSet);
    				break;
    			}
    		}
    	} finally {
    		scoper.close();    		
    	}
    }

    @Override
	public void updateGroupingSet(QuerySpec querySpec, Integer identifier, List<String> measureIdList,
			List<String> groupByObjectIdList) {
    	// Builds a new set from the identifier and both id lists and inserts it at the front,
    	// ahead of every other set, so removeGroupingSet and removeGroupingSets, which scan in
    	// list order, meet it first. Both id lists must be non-null for addAll.
    	Scope.Scoper scoper = TraceLog.L.scope("QueryServiceImpl.updateGroupingSet(" + identifier + ")");
    	try {
       		nullCheckAndTraceQuerySpec(querySpec);
       		if (EventInfo.L.wouldTrace()) {
       			if (measureIdList != null) {
       				TraceLog.L("measureIds: [%s]", measureIdList);
       			}
       			if (groupByObjectIdList != null) {
       				TraceLog.L("groupByObjectIds: [%s]", groupByObjectIdList);
       			}
       		}
       	
           	GroupingSet groupingSet = QueryspecFactory.eINSTANCE.createGroupingSet();
           	groupingSet.setIdentifier(identifier);
           	groupingSet.setInitialGroupingSet(false);
           	groupingSet.getMeasuresIdentifiers().addAll(measureIdList);
           	groupingSet.getGroupByObjectsIdentifiers().addAll(groupByObjectIdList);
    		querySpec.getGroupingSets().add(0, groupingSet);
    	
    	} finally {
    		scoper.close();
    	}
    }
    
    /**
     * Get the session variables.
     *
     */
    private SessionVariables getSessionVariables() {
    	// Built lazily from the session. If that throws, the failure is traced and null is
    	// returned; the next call tries again because the field is still null.
    	if (sessionVariables == null) {
    		try {
    			ManagedSession managedSession = this.getServiceContext().getSession();
    			sessionVariables = new SessionVariables(managedSession);
    		} catch (Exception e) {
    			TraceLog.L("QueryServiceImpl::getSessionVariables(): cannot find ManagedSession");
    		}
    	}
    	return sessionVariables;
    }
   

    @Override
    public QueryExecutionPlan substitute(QueryExecutionPlan plan, Collection<Answer> answerList, BOVariables dpVariables, List<DataProviderValues> dpValues, DataSourceInfo datasourceInfo, String dataProviderIdentifier)  throws ServiceNotFoundException, QueryServiceException {

		    // Fills the plan's prompts, variables and data provider values in place and returns
		    // the same plan. With answers, a universe generated from them is passed to
		    // ParameterService; with a null answer list no universe is loaded. dpVariables is
		    // dereferenced for tracing, so it must not be null. Session variables may be null if
		    // the session could not be read.
		    Scope.Scoper scope = 
	    		TraceLog.L.title("QueryServiceImpl.substitute").
	    			arg("QueryExecutionPlan: ", plan).
	    			arg("Collection<Answer>: ", answerList).
	    			arg("BOVariables: ", dpVariables.toString()).
	    			arg("List<DataProviderValues>: ", dpValues).
	    			scope("QueryService::substitute");
			
			if (answerList != null) {
				for (Answer answer : answerList) {
	                TraceLog.L("Answer: [%s]", ParameterPrettyPrinter.getPrettyPrint(answer));
	            }
			}
			
			try {
				Universe universe = null;
				QueryUniverse queryUniverse = null;

				if (answerList != null) {
					// getUniverse takes a List, so the collection is copied into one;
					// ParameterService still receives the original collection.
					List<Answer> listAnswers = new ArrayList<Answer>(answerList);
				
					universe = getUniverse(datasourceInfo, listAnswers, dataProviderIdentifier);
	                if (universe == null) {
	                    throw new QueryServiceException(QTExceptionFactory.createFromErrorId(QTErrorCode.UniverseNotFound));
	                }
	
	                queryUniverse = QueryUniverseImpl.createQueryUniverse(universe, this.getManagedSession(), dataProviderIdentifier);
	            	
	            	try {
	            		ParameterService.substitute(plan, answerList, queryUniverse, dpVariables, getSessionVariables(), dpValues);
	            	} catch (QTException e) {
	            		throw new QueryServiceException(e);
	            	}
				} else {
	            	try {
	            		ParameterService.substitute(plan, null, null, dpVariables, getSessionVariables(), dpValues);
	            	} catch (QTException e) {
	            		throw new QueryServiceException(e);
	            	} catch (QTInternalException e) {
	            		throw new QueryServiceException(e);
					}
				}
            	
        		TraceLog.L("[QueryService::substitute] QueryExecutionPlan after substitution of prompts, variables and dpvalues");
        		TraceHelper.dumpQueryExecutionPlan(plan, TraceLog.L);
            	
                return plan;
			} finally {
				scope.close();
			}
	
	}

	@Override
	public Collection<Answer> evaluateDynamicDefaultValues(Collection<Answer> answerList, BOVariables dpVariables) throws ServiceNotFoundException, QueryServiceException {
		
		    // Evaluates formula default values of the answers through ParameterService, using the
		    // data provider and session variables. A null answer list, or a null result, gives an
		    // empty list, never null. dpVariables is dereferenced for tracing, so it must not be
		    // null.
		    Scope.Scoper scope = 
	    	TraceLog.L.title("QueryServiceImpl.evaluateDynamicDefaultValues").
	    				arg("Collection<Answer>: ", answerList).
	    				arg("BOVariables: ", dpVariables.toString()).
	    			scope("QueryService::evaluateDynamicDefaultValues");
			
			if (answerList != null) {
				for (Answer answer : answerList) {
	                TraceLog.L("Answer: [%s]", ParameterPrettyPrinter.getPrettyPrint(answer));
	            }
			}
			
			try {
				Collection<Answer> evaluatedAnswers = null;
				
				if (answerList != null) {
					// When the session variables or their viewing locale are unavailable,
					// formulas are built with Locale.ENGLISH.
					SessionVariables variables = getSessionVariables();
					Locale preferredViewingLocale = 
						(variables != null && variables.getPreferredViewingLocale() != null) ? 
							variables.getPreferredViewingLocale() : 
								Locale.ENGLISH;
					
					ParameterFormulaBuilder parameterFormulaBuilder = 
						new ParameterFormulaBuilder(preferredViewingLocale);
					
					// This second getSessionVariables call returns the instance cached by the
					// first one when that one succeeded.
					evaluatedAnswers = 
	            		ParameterService.updateFormulaDefaultAnswerValues(
	            				parameterFormulaBuilder,
	            				answerList, 
	            				dpVariables, 
	            				getSessionVariables());
				}
				if (evaluatedAnswers == null) {
					evaluatedAnswers = new ArrayList<Answer>(0);
				} else {
	        		TraceLog.L("[QueryService::evaluateDynamicDefaultValues] Answer list after formulas evaluation");
	        		for (Answer evaluatedAnswer : evaluatedAnswers) {
	                    TraceLog.L("Evaluated answer: [%s]", ParameterPrettyPrinter.getPrettyPrint(evaluatedAnswer));
	                }
				}
					
	    		return evaluatedAnswers;

			} finally {
				scope.close();
			}

	}

    /*
     * (non-Javadoc)
     * 
     * @see com.torvevia.dsl.services.query.QueryService#checkCustomScript(java.lang.String, java.util.Collection, com.sap.sl.datasourceinfo.DataSourceInfo, java.util.List, java.lang.String, java.util.List)
     */
	@Override
	public void checkCustomScript(String queryScript, 
								  Collection<Parameter> parameterList, 
								  DataSourceInfo dataSourceInfo,
								  List<Answer> dataSourceAnswers,
								  String dataProviderIdentifier,
								  List<DataProviderValues> dpReferences) 
								  throws QueryServiceException {

    	// Validates a custom script against the universe generated from the data source answers,
    	// with the viewing locale from getPVL. QT failures are logged and wrapped as
    	// QueryServiceException; any other exception is logged and wrapped with InternalError.
    	Scope.Scoper scoper = TraceLog.L.scope("QueryServiceImpl.checkCustomScript");
    	
		try {
			if (queryScript != null) {
				TraceLog.L("queryScript: [%s]", queryScript);
			}

			if (parameterList != null) {
				TraceLog.L("Parameters: [%s]", parameterList);
			}

            try {
                
                Universe universe = getUniverse(dataSourceInfo, dataSourceAnswers, dataProviderIdentifier);
                if (universe == null) {
                    throw new QueryServiceException(QTExceptionFactory.createFromErrorId(QTErrorCode.UniverseNotFound));
                }
                
                QueryGenerationService queryGenerationService = qtInstance.newQueryGenerationService(universe, SolverUtility.getOrCreateConnectionSolver(this));

                Locale preferredViewingLocale = getPVL();
                queryGenerationService.setPreferredViewingLocale(preferredViewingLocale);
                
                queryGenerationService.checkCustomScript(queryScript, parameterList, dpReferences);

            } catch (QTException qtEx) {
        	    LOGGER.error("[ERROR] [QueryService::checkCustomScript] Can not check custom script.", qtEx);
                QueryServiceException exception = new QueryServiceException(qtEx);
                throw exception;
            } catch (QTInternalException qtInternal) {
            	LOGGER.error("[ERROR] [QueryService::checkCustomScript] Can not check custom script.", qtInternal);
                QueryServiceException exception = new QueryServiceException(qtInternal);
                throw exception;
            } catch (Exception e) {

                String errorMessage = "[ERROR] [QueryService::checkCustomScript]";
                LOGGER.error(errorMessage, e);
                QueryServiceException exception = new QueryServiceException(QTErrorCode.InternalError, e);
                throw exception;
            }
		} finally {
			scoper.close();
		}
	}

	/**
     * Returns the CUID of the universe, read from the CMS item info or,
     * when missing, from the universe file found by its path.
     * 
     * @param dataSourceInfo
     */
	private String getUniverseCuid(DataSourceInfo dataSourceInfo) throws ServiceNotFoundException {
    	// Only a repository data source backed by a CMS item is accepted; anything else throws
    	// IllegalArgumentException naming the class. A non-empty CUID is returned as is. Otherwise
    	// the path, which must be non-empty, is encoded into a URI and looked up in the publishing
    	// repository.
    	if (!(dataSourceInfo instanceof RepositoryDataSourceInfo)) {
			throw new IllegalArgumentException(dataSourceInfo.getClass().toString());
		}
		RepositoryDataSourceInfo repositoryDataSourceInfo = (RepositoryDataSourceInfo) dataSourceInfo;
		RepositoryItemInfo repositoryItemInfo = repositoryDataSourceInfo.getResourceInfo();
		if (!(repositoryItemInfo instanceof CmsItemInfo)) {
			throw new IllegalArgumentException(repositoryItemInfo.getClass().toString());
		}
		CmsItemInfo cmsItemInfo = (CmsItemInfo) repositoryItemInfo;
		String cuid = cmsItemInfo.getCuid();
		String path = cmsItemInfo.getPath();
		
		String dataSourceCuid;
		if (cuid != null && cuid.length() != 0) {
			dataSourceCuid = cuid;
		} else {
			if (path == null || path.length() == 0) {
				throw new IllegalArgumentException();
			}
			URI uri;
			try {
				// As in openUniverseByUri, the whole path is encoded, slashes included. Encoding
				// and URI errors are rethrown unchecked.
				String encodedUniversePath = URLEncoder.encode(path, ENCODING);
				uri = new URI(encodedUniversePath);
			} catch (UnsupportedEncodingException e) {
				throw new RuntimeException(e);
			} catch (URISyntaxException e) {
				throw new RuntimeException(e);
			}
			ManagedSession session = this.getServiceContext().getSession();
			RepositoryService repositoryService = session.getService(RepositoryService.class);
			DSLRepository publishingRepository = repositoryService.getPublishingRepository();
			UniverseFile universeFile = publishingRepository.getUniverseFile(uri);
			dataSourceCuid = universeFile.getUniqueIdentifier();
		}
		
		return dataSourceCuid;
    }

	@Override
	public List<String> getResultObjectsIdentifiers(QuerySpec querySpec) {
		// Identifiers of result objects across every query of the spec, in query order and then
		// object order; duplicates are kept.
		List<String> result = new ArrayList<String>();
		for (BOQuery boQuery : querySpec.getQueries()) {
			for (ResultObject resultObject : boQuery.getResultObjects()) {
				result.add(resultObject.getIdentifier());
			}
		}
		return result;
	}
	
	@Override
	public List<String> getQueryStrippingObjects(QuerySpec querySpec) {
		// Same walk as getResultObjectsIdentifiers, keeping only the objects flagged as query
		// stripping candidates.
		List<String> result = new ArrayList<String>();
		for (BOQuery boQuery : querySpec.getQueries()) {
			for (ResultObject resultObject : boQuery.getResultObjects()) {
				if (resultObject.isQueryStrippingCandidate()) {
					result.add(resultObject.getIdentifier());
				}
			}
		}
		return result;
	}
	
	@Override
	public String getQuerySummary(QuerySpec querySpec, List<Answer> answers) {
		// QuerySummary builds the text from the spec, the answers and the viewing locale from
		// getPVL.
		QuerySummary querySummary = new QuerySummary(querySpec, answers, getPVL());
		String summary = querySummary.getSummary();
		return summary;
	}

	@Override
	public void checkDataAccessRights(DataSourceInfo dataSourceInfo,
			List<Answer> dataSourceAnswers, String dataProviderIdentifier) throws ServiceNotFoundException, QueryServiceException {
		Scope.Scoper scoper = TraceLog.L.scope("QueryServiceImpl.checkDataAccessRights");
		try {
			// Only DSL universe data sources backed by a CMS item are checked; any other data
			// source returns without a check. The cast to RepositoryDataSourceInfo needs
			// DslUniverseDataSourceInfo to be one.
			if (dataSourceInfo instanceof DslUniverseDataSourceInfo) {
				RepositoryDataSourceInfo repositoryDataSourceInfo = (RepositoryDataSourceInfo) dataSourceInfo;
				RepositoryItemInfo repositoryItemInfo = repositoryDataSourceInfo.getResourceInfo();
				if (repositoryItemInfo instanceof CmsItemInfo) {
					checkDataAccessRights((CmsItemInfo) repositoryItemInfo, dataSourceInfo, dataSourceAnswers, dataProviderIdentifier);	
				}
			}	
		} finally {
			scoper.close();
		}
	}

	private void checkDataAccessRights(CmsItemInfo cmsItemInfo, DataSourceInfo dataSourceInfo,
			List<Answer> dataSourceAnswers, String dataProviderIdentifier) throws ServiceNotFoundException, QueryServiceException {
		// The universe right is checked first, and a missing right throws
		// UniverseMissingDataAccessRight before any connection is read. After that, every
		// connection must grant the user a data access right, or
		// DataConnectionMissingDataAccessRight is thrown.
		String universeCuid = cmsItemInfo.getCuid();
		if (!userCapabilities.hasDataAccessRightOnUniverse(universeCuid)) {
			throw new QueryServiceException(QTExceptionFactory.createFromErrorId(QTErrorCode.UniverseMissingDataAccessRight));
		}
		
		ManagedSession managedSession = getManagedSession();
		RepositoryService repositoryService = managedSession.getService(RepositoryService.class);
		DSLRepository dslRepository = repositoryService.getPublishingRepository();
		// Connections are read from the publishing repository by the universe CUID, with no filter
		// on connection kind.
		ResourceID universeResourceID = ResourceID.create(universeCuid);
		List<ImmutableRepositoryConnection> immutableRepositoryConnectionList = 
			dslRepository.getUniverseConnections(universeResourceID, (ConnectionKind) null);
		/**
		 * If the list of universe connections is missing or empty,
		 * fall back on reading the entire universe.
		 */
		if (immutableRepositoryConnectionList == null || immutableRepositoryConnectionList.isEmpty()) {
			TraceLog.Warning("CMS corruption: may happen when the SI_SL_UNIVERSE_TO_CONNECTIONS of a DSL.Universe InfoObject property is missing or empty; falling back on reading the entire Universe.");
			Universe universe = getUniverse(dataSourceInfo, dataSourceAnswers, dataProviderIdentifier);
            if (universe == null) {
                throw new QueryServiceException(QTExceptionFactory.createFromErrorId(QTErrorCode.UniverseNotFound));
            }
            
            // When the generated universe has no security info, the connection check is skipped
            // and access is allowed.
            if (universe.getSecurityInfo() == null) {
            	return;
            }

            DataFoundation dataFoundation = UniverseHelper.getDataFoundation(universe);
			if (dataFoundation != null) {
		
			    List<Connection> connections = DataFoundationHelper.getConnections(dataFoundation);
			    for (Connection connection : connections) {
					// A null entry stops the check with InternalError instead of being skipped.
					if (connection == null) {
					    throw new QueryServiceException(QTErrorCode.InternalError, null, "Unable to retrieve connection for data access right check");
					}
		
					if (!userCapabilities.hasDataAccessRightOnConnection(connection.getIdentifier())) {
					    throw new QueryServiceException(QTErrorCode.DataConnectionMissingDataAccessRight, null);
					}
			    }
			}
		} else {
			// Test the list of UniverseConnections cuids 
			for (ImmutableRepositoryConnection immutableRepositoryConnection : immutableRepositoryConnectionList) {
				if (immutableRepositoryConnection == null) {
					throw new QueryServiceException(QTErrorCode.InternalError, null, 
							"Unable to retrieve connection for data access right check");
				}

				// This branch checks the repository connection's unique ID, while the fallback
				// branch checks the connection identifier from the data foundation.
				if (!userCapabilities.hasDataAccessRightOnConnection(immutableRepositoryConnection.getUniqueID())) {
					throw new QueryServiceException(QTErrorCode.DataConnectionMissingDataAccessRight, null);
				}
			}
		}
	}
	
	@Override
	public List<String> getScopeIdentifiers(QuerySpec querySpec) {
		// Identifiers of the drill scope objects across every query, in order; duplicates are
		// kept.
		List<String> result = new ArrayList<String>();
		for (BOQuery boQuery : querySpec.getQueries()) {
			for (DrillScopeObject drillScopeObject : boQuery.getDrillScopeObjects()) {
				result.add(drillScopeObject.getIdentifier());
		 	}
		}
		return result;
	}
	
    /**
     * Looks for prompts anywhere in the query tree. The result decides whether the universe
     * refresh may be skipped when data source answers are missing.
     */
    private static boolean hasQueryPrompts(QuerySpec querySpec) {
    	return hasQueryPrompts(querySpec.getQueriesTree());
    }
    
    /**
     * Determines recursively if a QueryTreeNode contains at least a prompt.
     * 
     * @param queryTreeNode the query tree node.
     * @return true if the query node contains at least one prompt.
     */
     private static boolean hasQueryPrompts(QueryTreeNode queryTreeNode) {
    	 
        // A null tree has no prompts.
        if (queryTreeNode == null) {
           return false;
        }
        
        if (queryTreeNode instanceof QueryDataNode) {
           BOQuery boQuery = ((QueryDataNode) queryTreeNode).getBOQuery();
           if (boQuery != null) {
              // Condition prompts are checked first. Result object prompts decide only when the
              // condition tree has none.
              if (boQuery.getConditionPart() != null && boQuery.getConditionPart().getConditionTree() != null) {
                 ConditionTreeNode condition = boQuery.getConditionPart().getConditionTree();
                 if (hasQueryPrompts(condition)) { return true; }
              }
              
              return hasQueryPrompts(boQuery.getResultObjects());
           }
        }
        else if (queryTreeNode instanceof QueryOperatorNode) {
           QueryOperatorNode operatorNode = (QueryOperatorNode)queryTreeNode;
           // An operator node whose children are null or empty has no prompts.
           if (operatorNode.getChildren() != null && operatorNode.getChildren().size() > 0) {
              for (int i=0; i<operatorNode.getChildren().size(); i++) {
                 if (hasQueryPrompts(operatorNode.getChildren().get(i)))
                    return true;
              }
              return false;
           }
        }
        
        return false;
    }
     
    /**
     * Determines if a ConditionTreeNode contains at least a prompt reference.
     * @param conditionTreeNode the condition tree node.
     * @return true if the condition node contains at least one prompt.
     */
	private static boolean hasQueryPrompts(ConditionTreeNode conditionTreeNode) {
        // Any node that is not an operator is cast to a data node; a null node passes the cast and
        // gives false. Only comparison conditions are examined, and a prompt operand anywhere
        // among their operands counts.
        if (conditionTreeNode instanceof ConditionOperatorNode) {
        	ConditionOperatorNode conditionOperatorNode = (ConditionOperatorNode)conditionTreeNode;
            for (ConditionTreeNode child : conditionOperatorNode.getChildren()) {
            	if (hasQueryPrompts(child)) { return true; }
            }
        }
        else {
        	ConditionDataNode conditionDataNode = (ConditionDataNode)conditionTreeNode;
        	if (conditionDataNode != null) {
        		Condition condition = conditionDataNode.getCondition();
        		if (condition instanceof ComparisonCondition) {
        			ComparisonCondition comparisonCondition = (ComparisonCondition) condition;
        			for (Operand operand : comparisonCondition.getOperands()) {
        				if (operand instanceof PromptOperand) { return true; }
        			}
        		}
        	}
        }
        return false;
    }
    
    /**
     * Determines if a list of result objects contain result objects prompt.
     * @param resultObjects the list of result objects.
     * @return true if the list of result objects contains at least one result objects prompt. 
     */
	private static boolean hasQueryPrompts(List<ResultObject> resultObjects) {
        // A prompt set expression in any result object's member selection counts. Objects without
        // a member selection are skipped.
        if (resultObjects == null) return false;
        
        for (ResultObject resultObject : resultObjects) {
        	if (resultObject.getMemberSelection() != null) {
        		MemberSelection memberSelection = resultObject.getMemberSelection();
	            for (int index=0; index<resultObject.getMemberSelection().getSetExpressions().size(); index++) {
	            	SetExpression setExpression = memberSelection.getSetExpressions().get(index);
	            	if (setExpression instanceof PromptSetExpression) { return true; }
	            }
        	}
        }
        
        return false;
    }

	/**
	 * Null LOV info, settings and path are skipped in the trace; the mapping index is always
	 * traced.
	 */
	private static void traceLov(LovInfo lovInfo, LovProviderSettings lovSettings, int mappingIndex, List<Member> path) {
		if (lovInfo != null) {
			TraceLog.L("lovInfo: [%s]", lovInfo.toString());
		}
		
		if (lovSettings != null) {
			TraceLog.L("lovSettings: [%s]", lovSettings.toString());
		}
		
		TraceLog.L("mappingIndex: [%s]", Integer.toString(mappingIndex));
		
		if (path != null) {
			for (Member member : path) {
                TraceLog.L("Member: [%s]", member.toString());
            }
		}
	}
}
