/*
 * Converts a query specification from the SDK model into the QT model, and separately fills
 * missing business names in an SDK query tree from a universe. Conversion starts from an XML
 * string or an SDK spec object. It copies spec-level settings and grouping sets, then walks the
 * query tree recursively: each data node becomes a QT BOQuery whose result, sort, drill and
 * context objects and condition tree are converted by helpers, and condition operands are
 * dispatched by runtime type to per-operand converters. Enum values pass through small switch
 * mappers, each with its own fallback. The update path changes the SDK objects in place and
 * returns them, and every method is static with no shared fields.
 */
package com.torvevia.semanticlayer.qt.queryspec.adapter;

import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionOperatorNode;
import com.torvevia.semanticlayer.qt.queryspec.model.PeriodQueryPromptOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryParameters;
import com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec;
import com.torvevia.semanticlayer.qt.queryspec.model.SetOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.AggregateFunctionType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ComparisonOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.CorrelationType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.QuerySetType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.QueryType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.SamplingMode;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.SortType;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConstantOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.DataProviderOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.DrillScopeObjectImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.GroupingSetImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.HierarchicalConstantOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.LocalizedQuestionImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.MemberSelectionCompletionImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.MemberSelectionImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ObjectOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QueryParametersImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QueryPromptOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QuerySpecImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.SetOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.SortObjectImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.SubQueryOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.UniversePromptOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.enums.InternalOperandType;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.enums.PeriodType;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.HierarchicalValue;
import com.sap.sl.queryspec.AnalyticalFunctionType;
import com.sap.sl.queryspec.BOReqConditionPart;
import com.sap.sl.queryspec.BOSubQuery;
import com.sap.sl.queryspec.CalculatedMemberSetExpression;
import com.sap.sl.queryspec.ComparisonCondition;
import com.sap.sl.queryspec.Condition;
import com.sap.sl.queryspec.ConditionDataNode;
import com.sap.sl.queryspec.ConditionTreeNode;
import com.sap.sl.queryspec.ConditionType;
import com.sap.sl.queryspec.ConstantOperand;
import com.sap.sl.queryspec.ContextObject;
import com.sap.sl.queryspec.CustomConstant;
import com.sap.sl.queryspec.CustomFunction;
import com.sap.sl.queryspec.DataProviderOperand;
import com.sap.sl.queryspec.DepthSetExpression;
import com.sap.sl.queryspec.DrillScopeObject;
import com.sap.sl.queryspec.GroupingSet;
import com.sap.sl.queryspec.HierarchicalConstantOperand;
import com.sap.sl.queryspec.IntervalSetExpression;
import com.sap.sl.queryspec.LevelSetExpression;
import com.sap.sl.queryspec.LocalizedQuestion;
import com.sap.sl.queryspec.LogicalOperator;
import com.sap.sl.queryspec.MemberSelection;
import com.sap.sl.queryspec.MemberSelectionCompletion;
import com.sap.sl.queryspec.MemberSetExpression;
import com.sap.sl.queryspec.NamedSetSetExpression;
import com.sap.sl.queryspec.ObjectOperand;
import com.sap.sl.queryspec.Operand;
import com.sap.sl.queryspec.PredefinedCondition;
import com.sap.sl.queryspec.PromptSetExpression;
import com.sap.sl.queryspec.QueryDataNode;
import com.sap.sl.queryspec.QueryOperator;
import com.sap.sl.queryspec.QueryOperatorNode;
import com.sap.sl.queryspec.QueryPromptOperand;
import com.sap.sl.queryspec.QueryTreeNode;
import com.sap.sl.queryspec.RankCondition;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.SetComparisonCondition;
import com.sap.sl.queryspec.SetExpression;
import com.sap.sl.queryspec.SetOperand;
import com.sap.sl.queryspec.SortObject;
import com.sap.sl.queryspec.SubQueryOperand;
import com.sap.sl.queryspec.UniversePromptOperand;
import com.sap.sl.queryspec.impl.BOQueryImpl;
import com.sap.sl.queryspec.impl.RankConditionImpl;
import com.sap.sl.queryspec.serialization.QuerySpecSerializer;
import com.sap.sl.queryspec.util.factories.ConditionFactory;

import java.util.Date;
import java.util.List;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Adapter for converting an SDK QuerySpec into a QT QuerySpec.
 * 
 */
public class QuerySpecAdapter {

	/**
	 * Converter from an SDK QuerySpec serialized as a String, into a QT QuerySpec.
	 * @param sdkQuerySpecString
	 * @return QT QuerySpec
	 */
	public static QuerySpec convertSDKQuerySpecStringToQtQuerySpec(String sdkQuerySpecString) {
		// Declared outside the try so the parsed spec stays in scope for the conversion below; on
		// any failure the method throws instead of continuing.
		com.sap.sl.queryspec.QuerySpec filterQuerySpec = null;
		try{
			// Any exception raised while reading the XML, whatever its type, is caught below.
			filterQuerySpec = QuerySpecSerializer.fromXML(sdkQuerySpecString);
		}catch(Exception e){
			// The parse failure becomes an internal QT exception with the InvalidProperty error
			// code, and the original exception is passed along with it.
			throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidProperty,e);
		}

		// Only reached when parsing succeeded, so the full object conversion runs on a non-null
		// parsed spec.
		return convertSDKQuerySpecToQtQuerySpec(filterQuerySpec);
	}
	
	/**
	 * Converter from an SDK QuerySpec into a QT QuerySpec.
	 * @param sdkQuerySpec
	 * @return QT QuerySpec
	 */
	public static QuerySpec convertSDKQuerySpecToQtQuerySpec(com.sap.sl.queryspec.QuerySpec sdkQuerySpec) {
		// Create the qt QuerySpec
		QuerySpecImpl qtQuerySpec = new QuerySpecImpl();
		
		// Set the custom data source script
		qtQuerySpec.setCustomDataSourceScript(sdkQuerySpec.getCustomScript());

		// The LOV flag is read through the SDK implementation class, so a QuerySpec from any other
		// implementation makes this cast throw ClassCastException.
		com.sap.sl.queryspec.impl.QuerySpecImpl sdkQuerySpecImpl= (com.sap.sl.queryspec.impl.QuerySpecImpl)sdkQuerySpec;
		qtQuerySpec.setLOVQuery(sdkQuerySpecImpl.isQueryLOV());
				
		// Set the DataProviderIdentifier
		qtQuerySpec.setDataProviderIdentifier(sdkQuerySpec.getDataProviderId());
		
		// Set the GroupingSets
		convertSDKGroupingSetsToQtGroupingSets(sdkQuerySpec.getGroupingSets(), qtQuerySpec);

		// Both grouping-set layout flags are copied after the grouping sets themselves have been
		// inserted above.
		qtQuerySpec.setWithoutInitialGroupingSet(sdkQuerySpec.isWithoutInitialGroupingSet());
		qtQuerySpec.setOneNodePerGroupingSet(sdkQuerySpec.isOneNodePerGroupingSet());		
		// The qualifier flag is set to false for every converted spec, whatever the SDK spec
		// holds.
		qtQuerySpec.setAddQualifier(false);
		qtQuerySpec.setName(sdkQuerySpec.getName());

		// Set the QueryParameters
		QueryParameters qtQueryParameters = qtQuerySpec.getQueryParameters();
		// Fills the parameter object the new QT spec already owns instead of creating a new one,
		// so the spec keeps its own instance; a null SDK parameter object throws
		// NullPointerException inside the helper.
		convertSDKQueryParametersToQtQueryParameters(sdkQuerySpec.getQueryParameters(), qtQueryParameters);

		// Set Version
		qtQuerySpec.setVersion(sdkQuerySpec.getVersion());
		
		// Create QueryOperators and BOQueries
		QueryTreeNode sdkRootTree = sdkQuerySpec.getQueriesTree();
		// A UNION root that wraps a single query is unwrapped, so a plain single query is
		// converted as a root BOQuery rather than under an operator node.
		if (sdkRootTree instanceof QueryOperatorNode) {
			QueryOperatorNode op = (QueryOperatorNode)sdkRootTree;
			if (op.getQueryOperator() == QueryOperator.UNION) {
				// Example: UNION with children [Q1] becomes just Q1; UNION with [Q1, Q2], or a
				// single-child node with any other operator, is kept as it is.
				if (op.getChildren().size() == 1) {
					sdkRootTree = op.getChildren().get(0);
				}
			}
		}
		
		// Both parent arguments start as null, which tells the recursion that this node is the
		// root and must be built with the create methods instead of the add methods.
		convertSdkQueryTreeNodeQtQueryTreeNode(sdkRootTree, null, qtQuerySpec, null);
		
		// update runs only once the whole query tree, with its conditions, has been attached to
		// the spec.
		qtQuerySpec.update();
		qtQuerySpec.getQueries();
		
		return qtQuerySpec;
	}

	/**
	 * Recursive method for converting a SDK QueryTreeNode into a QT QueryTreeNode.
	 * @param sdkQueryTreeNode
	 * @param sdkQueryTreeNodeParent
	 * @param qtQuerySpec
	 * @param qtParentQueryOperatorNode
	 */
	private static void convertSdkQueryTreeNodeQtQueryTreeNode(QueryTreeNode sdkQueryTreeNode,
			QueryTreeNode sdkQueryTreeNodeParent, QuerySpec qtQuerySpec,
			com.torvevia.semanticlayer.qt.queryspec.model.QueryOperatorNode qtParentQueryOperatorNode) {
		// Data nodes are leaves: each one yields exactly one QT BOQuery, filled from the SDK
		// BOQuery it wraps.
		if (sdkQueryTreeNode instanceof QueryDataNode) {
			QueryDataNode sdkQueryDataNode = (QueryDataNode) sdkQueryTreeNode;

			BOQuery qtBoQuery = null;
			// The SDK parent serves only as a root marker here: null means the BOQuery is the
			// spec's top-level query, otherwise it is attached under the QT operator node built
			// for the SDK parent.
			if (sdkQueryTreeNodeParent == null) {
				qtBoQuery = qtQuerySpec.createBoQuery();
			} else {
				qtBoQuery = qtQuerySpec.addBoQuery(qtParentQueryOperatorNode);
			}
			com.sap.sl.queryspec.BOQuery sdkBoQuery = sdkQueryDataNode.getBOQuery();

			// The QT BOQuery is created and attached first, then filled, so its nested conditions
			// are built on an object that already belongs to the spec.
			convertSdkBoQueryToQtBoQuery(sdkBoQuery, qtBoQuery);

		} else if (sdkQueryTreeNode instanceof QueryOperatorNode) {
			// Operator nodes become QT operator nodes, and their children are converted
			// recursively beneath them.
			QueryOperatorNode sdkQueryOperatorNode = (QueryOperatorNode) sdkQueryTreeNode;

			// The root and child branches differ only in whether the QT operator node is created
			// on the spec or added under the QT parent.
			if (sdkQueryTreeNodeParent == null) {
				// The operator mapping returns null for any operator it does not list, and that
				// null is passed to the create call unchanged.
				com.torvevia.semanticlayer.qt.queryspec.model.enums.QueryOperator qtQueryOperator = convertSdkQueryOperatorToQtQueryOperator(sdkQueryOperatorNode.getQueryOperator());
				com.torvevia.semanticlayer.qt.queryspec.model.QueryOperatorNode qtQueryOperatorNode = qtQuerySpec.createQueryOperatorNode(qtQueryOperator);

				// Children are visited in list order, each receiving this SDK node as its parent
				// and the newly built QT node as the place to attach to.
				for (QueryTreeNode sdkQueryTreeNodeChild : sdkQueryOperatorNode.getChildren()) {
					convertSdkQueryTreeNodeQtQueryTreeNode(sdkQueryTreeNodeChild, sdkQueryTreeNode, qtQuerySpec, qtQueryOperatorNode);
				}
			}

			else {
				// A nested operator node is attached under the QT node that was built for its SDK
				// parent.
				com.torvevia.semanticlayer.qt.queryspec.model.enums.QueryOperator qtQueryOperator = convertSdkQueryOperatorToQtQueryOperator(sdkQueryOperatorNode.getQueryOperator());
				com.torvevia.semanticlayer.qt.queryspec.model.QueryOperatorNode qtQueryOperatorNode = qtQuerySpec.addQueryOperatorNode(qtQueryOperator, qtParentQueryOperatorNode);

				// Recursion depth follows the nesting of the SDK tree; leaves stop it.
				for (QueryTreeNode sdkQueryTreeNodeChild : sdkQueryOperatorNode.getChildren()) {
					convertSdkQueryTreeNodeQtQueryTreeNode(sdkQueryTreeNodeChild, sdkQueryTreeNode, qtQuerySpec, qtQueryOperatorNode);
				}
			}

		}
	}

	/**
	 * Recursive method for update a SDK snapshot QueryTreeNode with new universe.
	 * @param sdkQueryTreeNode
	 * @param universe
	 */
	public static QueryTreeNode updateNewSdkQueryTreeNode(QueryTreeNode sdkQueryTreeNode, Universe universe) {
		// Walks the SDK query tree and fills missing names in place from the universe; the node
		// passed in is returned itself, and a node that is neither a data node nor an operator
		// node is returned untouched.
		if (sdkQueryTreeNode instanceof QueryDataNode) {
			QueryDataNode sdkQueryDataNode = (QueryDataNode) sdkQueryTreeNode;
			// Each data node's BOQuery is updated directly, so the changes show up in the original
			// SDK tree.
			com.sap.sl.queryspec.BOQuery boQuery = sdkQueryDataNode.getBOQuery();
			updateNewSdkBoQuery(boQuery, universe);

		} else if (sdkQueryTreeNode instanceof QueryOperatorNode) {
			QueryOperatorNode sdkQueryOperatorNode = (QueryOperatorNode) sdkQueryTreeNode;
			// Every child of an operator node is visited, so every BOQuery at any depth gets
			// updated.
			for (QueryTreeNode sdkQueryTreeNodeChild : sdkQueryOperatorNode.getChildren()) {
				updateNewSdkQueryTreeNode(sdkQueryTreeNodeChild, universe);
			}
		}
		return sdkQueryTreeNode;
	}

	
	/**
	 * Converter from a SDK BoQuery into a QT BoQuery.
	 * @param sdkBoQuery
	 * @param qtBoQuery
	 */
	private static void convertSdkBoQueryToQtBoQuery(com.sap.sl.queryspec.BOQuery sdkBoQuery, BOQuery qtBoQuery) {
		
		((com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl) qtBoQuery).setIdentifier(((BOQueryImpl) sdkBoQuery).getIdentifier());

		// The identifier is copied from the SDK implementation class, so either side being another
		// implementation makes these casts throw ClassCastException.
		qtBoQuery.setName(sdkBoQuery.getName());
		
		// Set the request type
		qtBoQuery.setRequestType(convertSdkRequestTypeToQtRequestType(sdkBoQuery.getRequestType()));

		// Add ResultObjects
		convertSdkResultObjectsToQtResultObjects(sdkBoQuery.getResultObjects(), qtBoQuery);

		// Add SortObjects
		convertSdkSortobjectsToQtSortObjects(sdkBoQuery.getSortObjects(), qtBoQuery);

		// Convert drill
		convertSdkDrillScopeObjectsToQtDrillScopeobjects(sdkBoQuery.getDrillScopeObjects(), qtBoQuery);

		// Convert Context
		convertSdkContextObjectsToQtContextObjects(sdkBoQuery.getContextObjects(), qtBoQuery);

		((com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl) qtBoQuery).setIdentifier(((BOQueryImpl) sdkBoQuery).getIdentifier());

		// Conditions		
		BOReqConditionPart sdkReqConditionPart = sdkBoQuery.getConditionPart();
		// A missing condition part is replaced by an empty one from the factory, so the tree
		// conversion always has an object to read; the new part is not attached to the SDK query.
		if (sdkReqConditionPart == null) {
			sdkReqConditionPart = ConditionFactory.createBOReqConditionPart();
		}
		ConditionTreeNode sdkTreeNode = sdkReqConditionPart.getConditionTree();
		// Conversion starts with null parents, so the top condition node is created on the BOQuery
		// and deeper nodes are added under their QT operator.
		convertSdkConditionTreeNodeToQtConditionTreeNode(sdkTreeNode, null, qtBoQuery, null);

		// Context identifiers are added after the conditions, once the rest of the BOQuery is
		// built.
		for (String contextIdentifier : sdkBoQuery.getContextIdentifiers()) {
			qtBoQuery.addContextIdentifier(contextIdentifier);
		}
	}
	
	/**
	 * Fills missing names in one SDK BOQuery from the universe: result objects, drill scope
	 * objects and every condition in its tree, each filled in place, and returns the same BOQuery.
	 */
	private static com.sap.sl.queryspec.BOQuery updateNewSdkBoQuery(com.sap.sl.queryspec.BOQuery sdkBoQuery, Universe universe) {

		// update ResultObjects
		List<ResultObject> resultObjects = sdkBoQuery.getResultObjects();
		updateNewSdkResultObjects(resultObjects, universe);

		// update DrillScopeObjects
		List<DrillScopeObject> scopeObjects = sdkBoQuery.getDrillScopeObjects();
		updateNewSdkDrillScopeObjects(scopeObjects, universe);

		// update Conditions
		BOReqConditionPart sdkReqConditionPart = sdkBoQuery.getConditionPart();
		// As in the conversion, a null condition part is swapped for an empty factory part so the
		// tree walk below has something to read; the query itself is left without one.
		if (sdkReqConditionPart == null) {
			sdkReqConditionPart = ConditionFactory.createBOReqConditionPart();
		}
		ConditionTreeNode sdkTreeNode = sdkReqConditionPart.getConditionTree();
		updateSdkConditionTreeNode(sdkTreeNode, universe);
		return sdkBoQuery;
	}

	/** 
	 * Converter from a SDK ConditionTreeNode into a QT ConditionTreeNode.
	 * @param sdkTreeNode
	 * @param sdkTreeNodeParent
	 * @param qtBoQuery
	 * @param qtParentOperatorNode
	 */
	@SuppressWarnings("deprecation")
	private static void convertSdkConditionTreeNodeToQtConditionTreeNode(ConditionTreeNode sdkTreeNode, 
			ConditionTreeNode sdkTreeNodeParent, BOQuery qtBoQuery, ConditionOperatorNode qtParentOperatorNode) {

		// Single-child operators are transparent. The lone child is converted with this operator
		// as its SDK parent but with the unchanged QT parent, so no QT operator node is created
		// for it.
		if (sdkTreeNode instanceof com.sap.sl.queryspec.ConditionOperatorNode) {
			com.sap.sl.queryspec.ConditionOperatorNode operator = (com.sap.sl.queryspec.ConditionOperatorNode) sdkTreeNode;
			// An operator with a single child is skipped: the child is attached to the current parent
			if (operator.getChildren().size() ==  1) {
				ConditionTreeNode sdkChildren = operator.getChildren().get(0);
				// Because the SDK parent passed on is non-null, the child always goes through the
				// add branch. When the skipped operator is the root, it is added with a null QT
				// parent.
				convertSdkConditionTreeNodeToQtConditionTreeNode(sdkChildren, sdkTreeNode, qtBoQuery, qtParentOperatorNode);
				return;
			}
		}


		// A data node holds one condition; its kind decides which QT node type is created.
		if (sdkTreeNode instanceof ConditionDataNode) {
			ConditionDataNode sdkConditionDataNode = (ConditionDataNode) sdkTreeNode;

			// A null SDK parent marks the top of the condition tree, where nodes are created on
			// the BOQuery; below it they are added under the QT parent operator.
			if (sdkTreeNodeParent == null) {
				Condition sdkCondition = sdkConditionDataNode.getCondition();

				if (sdkCondition instanceof ComparisonCondition) {
					// Rank and set comparisons are tested first inside the comparison branch, so
					// they reach their dedicated converters instead of the generic comparison one.
					if (sdkCondition instanceof RankCondition) {
						RankCondition sdkRankCondition = (RankCondition) sdkCondition;
						com.torvevia.semanticlayer.qt.queryspec.model.RankCondition qtRankCondition = qtBoQuery.createRankConditionNode();
						convertSdkRankConditionToQtRankCondition(sdkRankCondition, qtRankCondition);
					}

					else if (sdkCondition instanceof SetComparisonCondition) {
						SetComparisonCondition sdkSetCondition = (SetComparisonCondition) sdkCondition;
						com.torvevia.semanticlayer.qt.queryspec.model.SetComparisonCondition qtSetCondition = qtBoQuery.createSetComparisonConditionNode();
						// The set converter also takes the BOQuery, because period prompt operands
						// inside set operands are created through it.
						convertSdkSetConditionToQtSetCondition(qtBoQuery, sdkSetCondition, qtSetCondition);
					}

					else {
						// Any other comparison condition goes to the generic converter, which
						// handles operands, operator and flags.
						ComparisonCondition sdkComparisonCondition = (ComparisonCondition) sdkCondition;
						com.torvevia.semanticlayer.qt.queryspec.model.ComparisonCondition qtComparisonCondition = qtBoQuery.createComparisonConditionNode();
						convertSdkComparisonConditionToQtComparisonCondition(sdkComparisonCondition, qtComparisonCondition);
					}
				}
				
				else if (sdkCondition instanceof PredefinedCondition) {
					PredefinedCondition sdkPredefinedCondition = (PredefinedCondition) sdkCondition;
					com.torvevia.semanticlayer.qt.queryspec.model.PredefinedCondition qtPredefinedCondition = qtBoQuery.createPredefinedConditionNode();
					convertSdkPredefinedConditionToQtPredefinedCondition(sdkPredefinedCondition, qtPredefinedCondition);
				}
			}

			else {
				// Same dispatch as the root branch, except each QT node is added under the QT
				// operator node of the SDK parent.
				Condition sdkCondition = sdkConditionDataNode.getCondition();
				if (sdkCondition instanceof ComparisonCondition) {
					if (sdkCondition instanceof RankCondition) {
						RankCondition sdkRankCondition = (RankCondition) sdkCondition;
						com.torvevia.semanticlayer.qt.queryspec.model.RankCondition qtRankCondition = qtBoQuery.addRankConditionNode(qtParentOperatorNode);
						convertSdkRankConditionToQtRankCondition(sdkRankCondition, qtRankCondition);
					}

					else if (sdkCondition instanceof SetComparisonCondition) {
						SetComparisonCondition sdkSetCondition = (SetComparisonCondition) sdkCondition;
						com.torvevia.semanticlayer.qt.queryspec.model.SetComparisonCondition qtSetCondition = qtBoQuery.addSetComparisonConditionNode(qtParentOperatorNode);
						convertSdkSetConditionToQtSetCondition(qtBoQuery, sdkSetCondition, qtSetCondition);
					}

					else {
						ComparisonCondition sdkComparisonCondition = (ComparisonCondition) sdkCondition;
						com.torvevia.semanticlayer.qt.queryspec.model.ComparisonCondition qtComparisonCondition = qtBoQuery.addComparisonConditionNode(qtParentOperatorNode);
						convertSdkComparisonConditionToQtComparisonCondition(sdkComparisonCondition, qtComparisonCondition);
					}
				}
				
				else if (sdkCondition instanceof PredefinedCondition) {
					PredefinedCondition sdkPredefinedCondition = (PredefinedCondition) sdkCondition;
					com.torvevia.semanticlayer.qt.queryspec.model.PredefinedCondition qtPredefinedCondition = qtBoQuery.addPredefinedConditionNode(qtParentOperatorNode);
					convertSdkPredefinedConditionToQtPredefinedCondition(sdkPredefinedCondition, qtPredefinedCondition);
				}
			}


		}

		else if (sdkTreeNode instanceof com.sap.sl.queryspec.ConditionOperatorNode) {
			// A multi-child operator, or one with no children, becomes a QT AND or OR node, and
			// its children are converted beneath it.
			com.sap.sl.queryspec.ConditionOperatorNode sdkConditionOperatorNode = (com.sap.sl.queryspec.ConditionOperatorNode) sdkTreeNode;

			if (sdkTreeNodeParent == null) {
				LogicalOperator sdkLogicalOperator = sdkConditionOperatorNode.getLogicalOperator();
				ConditionOperatorNode qtConditionOperatorNode = null;

				// equals is called on the SDK operator, so a null logical operator throws
				// NullPointerException; any value other than AND or OR leaves the QT node null,
				// and the children are then attached with a null parent.
				if (sdkLogicalOperator.equals(LogicalOperator.AND)) {
					qtConditionOperatorNode = qtBoQuery.createConditionOperatorNode(com.torvevia.semanticlayer.qt.queryspec.model.enums.LogicalOperator.AND);
				}

				else if (sdkLogicalOperator.equals(LogicalOperator.OR)) {
					qtConditionOperatorNode = qtBoQuery.createConditionOperatorNode(com.torvevia.semanticlayer.qt.queryspec.model.enums.LogicalOperator.OR);
				}

				// Children keep their SDK order and receive this node as SDK parent, so all of
				// them take the add branch.
				for (ConditionTreeNode sdkChildren : sdkConditionOperatorNode.getChildren()) {
					convertSdkConditionTreeNodeToQtConditionTreeNode(sdkChildren, sdkTreeNode, qtBoQuery, qtConditionOperatorNode);
				}
			}

			else {
				LogicalOperator sdkLogicalOperator = sdkConditionOperatorNode.getLogicalOperator();
				ConditionOperatorNode qtConditionOperatorNode = null;

				// Same AND/OR mapping as at the root, but the node is added under the QT parent
				// operator instead of being created on the BOQuery.
				if (sdkLogicalOperator.equals(LogicalOperator.AND)) {
					qtConditionOperatorNode = qtBoQuery.addConditionOperatorNode(com.torvevia.semanticlayer.qt.queryspec.model.enums.LogicalOperator.AND, qtParentOperatorNode);
				}

				else if (sdkLogicalOperator.equals(LogicalOperator.OR)) {
					qtConditionOperatorNode = qtBoQuery.addConditionOperatorNode(com.torvevia.semanticlayer.qt.queryspec.model.enums.LogicalOperator.OR, qtParentOperatorNode);
				}

				for (ConditionTreeNode sdkChildren : sdkConditionOperatorNode.getChildren()) {
					convertSdkConditionTreeNodeToQtConditionTreeNode(sdkChildren, sdkTreeNode, qtBoQuery, qtConditionOperatorNode);
				}
			}
		}
	}
	
	/**
	 * Walks an SDK condition tree and fills missing item names from the universe, in place; it
	 * returns the node it was given and visits every condition at any depth.
	 */
	private static ConditionTreeNode updateSdkConditionTreeNode(ConditionTreeNode sdkTreeNode, Universe universe) {

		// An operator with a single child is skipped: only the child is updated
		if (sdkTreeNode instanceof com.sap.sl.queryspec.ConditionOperatorNode) {
			com.sap.sl.queryspec.ConditionOperatorNode operator = (com.sap.sl.queryspec.ConditionOperatorNode) sdkTreeNode;
			// A single-child operator only forwards to its child, the same shape the conversion
			// skips; the operator itself has nothing to update.
			if (operator.getChildren().size() ==  1) {
				ConditionTreeNode sdkChildren = operator.getChildren().get(0);
				updateSdkConditionTreeNode(sdkChildren, universe);
				return sdkTreeNode;
			}
		}

		if (sdkTreeNode instanceof ConditionDataNode) {
			ConditionDataNode sdkConditionDataNode = (ConditionDataNode) sdkTreeNode;
			Condition sdkCondition = sdkConditionDataNode.getCondition();
			// Rank and set comparisons are tested before the plain comparison so that each reaches
			// its own update method, mirroring the conversion dispatch.
			if (sdkCondition instanceof ComparisonCondition) {
				if (sdkCondition instanceof RankCondition) {
					RankCondition sdkRankCondition = (RankCondition) sdkCondition;
					updateSdkRankCondition(sdkRankCondition, universe);
				}

				else if (sdkCondition instanceof SetComparisonCondition) {
					SetComparisonCondition sdkSetCondition = (SetComparisonCondition) sdkCondition;
					updateSdkSetCondition(sdkSetCondition, universe);
				}

				else {
					ComparisonCondition sdkComparisonCondition = (ComparisonCondition) sdkCondition;
					updateSdkComparisonCondition(sdkComparisonCondition, universe);
				}
			}

			else if (sdkCondition instanceof PredefinedCondition) {
				PredefinedCondition sdkPredefinedCondition = (PredefinedCondition) sdkCondition;
				updateSdkPredefinedCondition(sdkPredefinedCondition, universe);
			}

		}

		else if (sdkTreeNode instanceof com.sap.sl.queryspec.ConditionOperatorNode) {
			com.sap.sl.queryspec.ConditionOperatorNode sdkConditionOperatorNode = (com.sap.sl.queryspec.ConditionOperatorNode) sdkTreeNode;
			// Every child is visited whatever the logical operator, because updating does not
			// depend on AND or OR.
			for (ConditionTreeNode sdkChildren : sdkConditionOperatorNode.getChildren()) {
				updateSdkConditionTreeNode(sdkChildren, universe);
			}
		}
		return sdkTreeNode;
	}

	/**
	 * Converter from a SDK PredefinedCondition into a QT PredefinedCondition.
	 * @param sdkPredefinedCondition
	 * @param qtPredefinedCondition
	 */
	private static void convertSdkPredefinedConditionToQtPredefinedCondition(PredefinedCondition sdkPredefinedCondition,
			com.torvevia.semanticlayer.qt.queryspec.model.PredefinedCondition qtPredefinedCondition) {
		
		// Aggregation function type
		qtPredefinedCondition.setAggregateFunctionType(convertSdkAggregationTypeToQtAggregationType(sdkPredefinedCondition
				.getAggregateFunctionType()));

		// Aggregation level
		for (String sdkAggregationLevel : sdkPredefinedCondition.getAggregationLevels()) {
			// Each aggregation level string is copied one by one, in SDK order.
			qtPredefinedCondition.addAggregationLevel(sdkAggregationLevel);
		}

		// Condition type
		qtPredefinedCondition.setConditionType(convertSdkConditionTypeToQtConditionType(sdkPredefinedCondition
				.getConditionType()));

		// CorrelationType
		qtPredefinedCondition.setCorrelationType(convertSdkCorrelationTypeToQtCorrelationType(sdkPredefinedCondition.getCorrelationType()));

		// ItemIdentifier
		qtPredefinedCondition.setItemIdentifier(sdkPredefinedCondition.getItemIdentifier());

		// SecondaryObjectsIdentifiers
		for (String sdkSecondaryItemsIdentifier : sdkPredefinedCondition.getSecondaryItemsIdentifiers()) {
			// Secondary item identifiers are appended in SDK order; duplicates in the SDK list are
			// passed on as they are.
			qtPredefinedCondition.addSecondaryItemIdentifier(sdkSecondaryItemsIdentifier);
		}

		// Unique name
		qtPredefinedCondition.setUniqueName(sdkPredefinedCondition.getItemName());

		// IsNot
		qtPredefinedCondition.setNot(sdkPredefinedCondition.isNot());

		// Correlated axis
		for (String sdkCorrelatedAxis : sdkPredefinedCondition.getCorrelatedAxis()) {
			// Correlated axes are appended straight to the QT condition's live list, with no add
			// method in between.
			qtPredefinedCondition.getCorrelatedAxis().add(sdkCorrelatedAxis);
		}
	}

	/**
	 * Fills the predefined condition's item name with the universe business name when the item is
	 * found, its business name is non-empty, and the condition has no name yet; an existing name
	 * is never overwritten.
	 */
	private static PredefinedCondition updateSdkPredefinedCondition(PredefinedCondition sdkPredefinedCondition,
			Universe universe) {

		// The universe lookup uses the condition's item identifier; no match, or a blank business
		// name, leaves the condition unchanged.
		BusinessItem item = UniverseHelper.getBusinessItemByIdentifier(universe, sdkPredefinedCondition.getItemIdentifier());
		if (item != null && item.getBusinessName() != null && item.getBusinessName().length() != 0) {
			// fill the item name when it is missing
			if (sdkPredefinedCondition.getItemName() == null || sdkPredefinedCondition.getItemName().isEmpty()) {
				// Example: item name "" and business name "Revenue" gives item name "Revenue";
				// item name "Sales" stays "Sales".
				sdkPredefinedCondition.setItemName(item.getBusinessName());
			}
		}
		return sdkPredefinedCondition;
	}

	/**
	 * Converter from a SDK ComparisonCondition into a QT ComparisonCondition.
	 * @param sdkComparisonCondition
	 * @param qtComparisonCondition
	 */
	private static void convertSdkComparisonConditionToQtComparisonCondition(ComparisonCondition sdkComparisonCondition,
			com.torvevia.semanticlayer.qt.queryspec.model.ComparisonCondition qtComparisonCondition) {

		// Qt - AggregateFunctionType
		qtComparisonCondition.setAggregateFunctionType(convertSdkAggregationTypeToQtAggregationType(sdkComparisonCondition
				.getAggregateFunctionType()));

		// Qt - AggregationLevels
		for (String sdkAggregationLevel : sdkComparisonCondition.getAggregationLevels()) {
			qtComparisonCondition.addAggregationLevel(sdkAggregationLevel);
		}

		// Qt - ComparisonOperator
		qtComparisonCondition.setComparisonOperator(convertSdkComparisonoperatorToQtComparisonOperator(sdkComparisonCondition
				.getComparisonOperator()));

		// Qt - ConditionType
		qtComparisonCondition.setConditionType(convertSdkConditionTypeToQtConditionType(sdkComparisonCondition.getConditionType()));

		// Qt - CorrelationType
		qtComparisonCondition.setCorrelationType(convertSdkCorrelationTypeToQtCorrelationType(sdkComparisonCondition
				.getCorrelationType()));

		// Qt ItemIdentifier
		qtComparisonCondition.setItemIdentifier(sdkComparisonCondition.getItemIdentifier());

		// Qt Operand
		for (Operand sdkOperand : sdkComparisonCondition.getOperands()) {
			// Operands are dispatched by type in a fixed order; the first matching test wins and
			// continue skips the rest, so each operand yields at most one QT operand.
			if (sdkOperand instanceof ConstantOperand) {
				ConstantOperand sdkConstantOperand = (ConstantOperand) sdkOperand;
				com.torvevia.semanticlayer.qt.queryspec.model.ConstantOperand qtConstantOperand = qtComparisonCondition
						.addConstantOperand();
				// Each converter fills the QT operand that the condition has just added, so
				// operand order follows the SDK list.
				convertSdkConstantOperandToQtConstantOperand(sdkConstantOperand, qtConstantOperand);
				continue;
			} 
			if (sdkOperand instanceof DataProviderOperand) {
				DataProviderOperand sdkDataProviderOperand = (DataProviderOperand) sdkOperand;
				com.torvevia.semanticlayer.qt.queryspec.model.DataProviderOperand qtDataProviderOperand = qtComparisonCondition
						.addDataProviderOperand();
				convertSdkDataProviderOperandToQtDataProviderOperand(sdkDataProviderOperand, qtDataProviderOperand);
				continue;
			}
			if (sdkOperand instanceof HierarchicalConstantOperand) {
				HierarchicalConstantOperand sdkHierarchicalConstantOperand = (HierarchicalConstantOperand) sdkOperand;
				com.torvevia.semanticlayer.qt.queryspec.model.HierarchicalConstantOperand qtHierarchicalConstantOperand = qtComparisonCondition
						.addHierarchicalConstantOperand();
				convertSdkHierarchicalConstantOperandToQtHierarchicalConstantOperand(sdkHierarchicalConstantOperand,
						qtHierarchicalConstantOperand);
				continue;
			}
			if (sdkOperand instanceof ObjectOperand) {
				ObjectOperand sdkObjectOperand = (ObjectOperand) sdkOperand;
				com.torvevia.semanticlayer.qt.queryspec.model.ObjectOperand qtObjectOperand = qtComparisonCondition.addObjectOperand();
				convertSdkObjectOperandToQtObjectOperand(sdkObjectOperand, qtObjectOperand);
				continue;
			}

			// Query prompts may be period prompts; the prompt converter then casts the QT target
			// to the period type, which a target created here must support or the cast throws
			// ClassCastException.
			if (sdkOperand instanceof QueryPromptOperand) {
				QueryPromptOperand sdkPromptOperand = (QueryPromptOperand) sdkOperand;
				com.torvevia.semanticlayer.qt.queryspec.model.QueryPromptOperand qtQueryPromptOperand = qtComparisonCondition
						.addQueryPromptOperand();
				convertSdkQueryPromptOperandToQtQueryPromptOperand(sdkPromptOperand, qtQueryPromptOperand);

				continue;
			}
			if (sdkOperand instanceof UniversePromptOperand) {
				UniversePromptOperand sdkUniversePromptOperand = (UniversePromptOperand) sdkOperand;
				com.torvevia.semanticlayer.qt.queryspec.model.UniversePromptOperand qtUniversePromptOperand = qtComparisonCondition
						.addUniversePromptOperand();
				convertSdkUniversePromptOperandToQtUniversePromptOperand(sdkUniversePromptOperand, qtUniversePromptOperand);
				continue;
			}

			// A sub-query operand holds a full nested BOQuery that is converted recursively
			// through the BOQuery converter.
			if (sdkOperand instanceof SubQueryOperand) {
				SubQueryOperand sdkSubQueryOperand = (SubQueryOperand) sdkOperand;
				com.torvevia.semanticlayer.qt.queryspec.model.SubQueryOperand qtSubQueryOperand = qtComparisonCondition
						.addSubQueryOperand();
				convertSdkSubQueryOperandToQtSubQueryOperand(sdkSubQueryOperand, qtSubQueryOperand);
				continue;
			}

			// Set operands are skipped here because the set condition converter has already added
			// them before calling this method; converting them again would duplicate them.
			if (sdkOperand instanceof SetOperand) {
				// already treated before, because this operand is only contained in sdk SetSubQuery
			}

		}

		// Secondary item identifier
		for (String sdkSecondaryItemsIdentifier : sdkComparisonCondition.getSecondaryItemsIdentifiers()) {
			qtComparisonCondition.addSecondaryItemIdentifier(sdkSecondaryItemsIdentifier);
		}

		// The SDK item name is stored as the QT unique name.
		qtComparisonCondition.setUniqueName(sdkComparisonCondition.getItemName());

		// IsNot
		qtComparisonCondition.setNot(sdkComparisonCondition.isNot());

		// Correlated axis
		for (String sdkCorrelatedAxis : sdkComparisonCondition.getCorrelatedAxis()) {

			// Correlated axes go straight into the QT condition's live list, in SDK order.
			qtComparisonCondition.getCorrelatedAxis().add(sdkCorrelatedAxis);
		}

	}

	/**
	 * Same name fill as for predefined conditions: the business name is written only when the
	 * comparison has no item name yet, and the same condition object is returned; set comparisons
	 * reuse this method.
	 */
	private static ComparisonCondition updateSdkComparisonCondition(ComparisonCondition sdkComparisonCondition, Universe universe) {

		BusinessItem item = UniverseHelper.getBusinessItemByIdentifier(universe, sdkComparisonCondition.getItemIdentifier());

		// All three checks are needed: a missing item, a null business name or an empty one all
		// leave the condition untouched.
		if (item != null && item.getBusinessName() != null && item.getBusinessName().length() != 0) {
			if (sdkComparisonCondition.getItemName() == null || sdkComparisonCondition.getItemName().length() == 0) {
				sdkComparisonCondition.setItemName(item.getBusinessName());
			}

		}

		return sdkComparisonCondition;
	}

	/**
	 * Converter from a SDK UniversePromptOperand into a QT UniversePromptOperand.
	 * @param sdkUniversePromptOperand
	 * @param qtUniversePromptOperand
	 */
	private static void convertSdkUniversePromptOperandToQtUniversePromptOperand(UniversePromptOperand sdkUniversePromptOperand,
			com.torvevia.semanticlayer.qt.queryspec.model.UniversePromptOperand qtUniversePromptOperand) {

		// Universe prompts carry only these flags and the prompt identifier; unlike query prompts,
		// no default values or questions are copied.
		qtUniversePromptOperand.setOptional(sdkUniversePromptOperand.isOptional());
		qtUniversePromptOperand.setFree(sdkUniversePromptOperand.isFree());
		qtUniversePromptOperand.setUserPosition(sdkUniversePromptOperand.getUserPosition());
		qtUniversePromptOperand.setFreeKey(sdkUniversePromptOperand.isFreeKey());

		((UniversePromptOperandImpl) qtUniversePromptOperand).setInternType(InternalOperandType.VAR);
		// The prompt is referenced by identifier only; its definition stays in the universe.
		qtUniversePromptOperand.setPromptIdentifier(sdkUniversePromptOperand.getPromptIdentifier());

	}


	/**
	 * Converter from a SDK RankCondition into a QT RankCondition.
	 * @param sdkRankCondition
	 * @param qtRankCondition
	 */
	private static void convertSdkRankConditionToQtRankCondition(RankCondition sdkRankCondition,
			com.torvevia.semanticlayer.qt.queryspec.model.RankCondition qtRankCondition) {
		// AggregateFunction
		qtRankCondition.setAggregateFunctionType(convertSdkAggregationTypeToQtAggregationType(sdkRankCondition.getAggregateFunctionType()));

		// Rank or Percent Rank
		AnalyticalFunctionType analyticalFunctionType = ((RankConditionImpl) sdkRankCondition).getAnalyticalFunction()
				.getFunctionType();
		// Only RANK and PERCENT_RANK condition types create a function. The two blocks differ only
		// in the create method they call, and any other condition type leaves the rank condition
		// without one.
		if (sdkRankCondition.getConditionType().equals(ConditionType.RANK)) {
			boolean bTop = false;
			// bTop is true when the analytical function type matches one of the listed values,
			// otherwise false; it decides the direction of the created function.
			if (analyticalFunctionType.equals(AnalyticalFunctionType.TOP) || // TopN
					analyticalFunctionType.equals(AnalyticalFunctionType.TOP_PERCENT) || // TopPercent N
					analyticalFunctionType.equals(AnalyticalFunctionType.TOP_SUM) || 
					analyticalFunctionType.equals(2) ||
					analyticalFunctionType.equals(4) || 
					analyticalFunctionType.equals(0)) 
					bTop = true;
			// The order-by and partition-by identifiers come from the SDK analytical function; a
			// null analytical function throws NullPointerException when its type is read above.
			qtRankCondition.createRankFunction(bTop, ((RankConditionImpl) sdkRankCondition).getAnalyticalFunction()
					.getOrderByIdentifier(), ((RankConditionImpl) sdkRankCondition).getAnalyticalFunction().getPartitionByIdentifiers());
		}

		if (sdkRankCondition.getConditionType().equals(ConditionType.PERCENT_RANK)) {
			boolean bTop = false;
			if (analyticalFunctionType.equals(AnalyticalFunctionType.TOP) || // TopN
					analyticalFunctionType.equals(AnalyticalFunctionType.TOP_PERCENT) || // TopPercent N
					analyticalFunctionType.equals(AnalyticalFunctionType.TOP_SUM) ||
					analyticalFunctionType.equals(2) ||
					analyticalFunctionType.equals(4) || 
					analyticalFunctionType.equals(0)) 
					bTop = true;
			// Percent rank uses the same top test and identifiers; only the create method differs.
			qtRankCondition.createPercentRankFunction(bTop, ((RankConditionImpl) sdkRankCondition).getAnalyticalFunction()
					.getOrderByIdentifier(), ((RankConditionImpl) sdkRankCondition).getAnalyticalFunction().getPartitionByIdentifiers());
		}

		// Aggregation level
		for (String sdkAggregationLevel : sdkRankCondition.getAggregationLevels()) {
			// The remaining fields are copied the same way as for a plain comparison condition,
			// after the rank function has been set up.
			qtRankCondition.addAggregationLevel(sdkAggregationLevel);
		}

		// ComparisonOperator
		qtRankCondition.setComparisonOperator(convertSdkComparisonoperatorToQtComparisonOperator(sdkRankCondition
				.getComparisonOperator()));

		// ConditionType
		qtRankCondition.setConditionType(convertSdkConditionTypeToQtConditionType(sdkRankCondition.getConditionType()));

		// CorrelationType
		qtRankCondition.setCorrelationType(convertSdkCorrelationTypeToQtCorrelationType(sdkRankCondition.getCorrelationType()));

		// ItemIdentifier
		qtRankCondition.setItemIdentifier(sdkRankCondition.getItemIdentifier());

		// Operands
		for (Operand sdkOperand : sdkRankCondition.getOperands()) {
			// Same type dispatch as the comparison converter; set operands match no test and are
			// ignored for rank conditions.
			if (sdkOperand instanceof ConstantOperand) {
				ConstantOperand sdkConstantOperand = (ConstantOperand) sdkOperand;
				com.torvevia.semanticlayer.qt.queryspec.model.ConstantOperand qtConstantOperand = qtRankCondition
						.addConstantOperand();
				convertSdkConstantOperandToQtConstantOperand(sdkConstantOperand, qtConstantOperand);
				continue;
			} 
			if (sdkOperand instanceof DataProviderOperand) {
				DataProviderOperand sdkDataProviderOperand = (DataProviderOperand) sdkOperand;
				com.torvevia.semanticlayer.qt.queryspec.model.DataProviderOperand qtDataProviderOperand = qtRankCondition
						.addDataProviderOperand();
				convertSdkDataProviderOperandToQtDataProviderOperand(sdkDataProviderOperand, qtDataProviderOperand);
				continue;
			}
			if (sdkOperand instanceof HierarchicalConstantOperand) {
				HierarchicalConstantOperand sdkHierarchicalConstantOperand = (HierarchicalConstantOperand) sdkOperand;
				com.torvevia.semanticlayer.qt.queryspec.model.HierarchicalConstantOperand qtHierarchicalConstantOperand = qtRankCondition
						.addHierarchicalConstantOperand();
				convertSdkHierarchicalConstantOperandToQtHierarchicalConstantOperand(sdkHierarchicalConstantOperand,
						qtHierarchicalConstantOperand);
				continue;
			}
			if (sdkOperand instanceof ObjectOperand) {
				ObjectOperand sdkObjectOperand = (ObjectOperand) sdkOperand;
				com.torvevia.semanticlayer.qt.queryspec.model.ObjectOperand qtObjectOperand = qtRankCondition.addObjectOperand();
				convertSdkObjectOperandToQtObjectOperand(sdkObjectOperand, qtObjectOperand);
				continue;
			}

			if (sdkOperand instanceof QueryPromptOperand) {
				QueryPromptOperand sdkPromptOperand = (QueryPromptOperand) sdkOperand;
				com.torvevia.semanticlayer.qt.queryspec.model.QueryPromptOperand qtQueryPromptOperand = qtRankCondition
						.addQueryPromptOperand();
				convertSdkQueryPromptOperandToQtQueryPromptOperand(sdkPromptOperand, qtQueryPromptOperand);

				continue;
			}
			if (sdkOperand instanceof UniversePromptOperand) {
				UniversePromptOperand sdkUniversePromptOperand = (UniversePromptOperand) sdkOperand;
				com.torvevia.semanticlayer.qt.queryspec.model.UniversePromptOperand qtUniversePromptOperand = qtRankCondition
						.addUniversePromptOperand();
				convertSdkUniversePromptOperandToQtUniversePromptOperand(sdkUniversePromptOperand, qtUniversePromptOperand);

				continue;
			}

			if (sdkOperand instanceof SubQueryOperand) {
				SubQueryOperand sdkSubQueryOperand = (SubQueryOperand) sdkOperand;
				com.torvevia.semanticlayer.qt.queryspec.model.SubQueryOperand qtSubQueryOperand = qtRankCondition.addSubQueryOperand();
				convertSdkSubQueryOperandToQtSubQueryOperand(sdkSubQueryOperand, qtSubQueryOperand);
			}
		}

		// Secondary item identifier
		for (String sdkSecondaryItemsIdentifier : sdkRankCondition.getSecondaryItemsIdentifiers()) {
			qtRankCondition.addSecondaryItemIdentifier(sdkSecondaryItemsIdentifier);
		}

		// The SDK item name becomes the QT unique name, as for the other condition kinds.
		qtRankCondition.setUniqueName(sdkRankCondition.getItemName());

		// IsNot
		qtRankCondition.setNot(sdkRankCondition.isNot());

		// Correlated axis
		for (String sdkCorrelatedAxis : sdkRankCondition.getCorrelatedAxis()) {
			qtRankCondition.getCorrelatedAxis().add(sdkCorrelatedAxis);
		}
	}

	/**
	 * Fills a missing item name from the universe business name, as for comparisons; the
	 * identifier is written back unchanged first, and the same object is returned.
	 */
	private static RankCondition updateSdkRankCondition(RankCondition sdkRankCondition, Universe universe) {

		// ItemIdentifier
		sdkRankCondition.setItemIdentifier(sdkRankCondition.getItemIdentifier());

		BusinessItem item = UniverseHelper.getBusinessItemByIdentifier(universe, sdkRankCondition.getItemIdentifier());

		// set BusinessName
		if (item != null && item.getBusinessName() != null && item.getBusinessName().length() != 0) {
			// The name is set only when empty or null, so a name already present in the snapshot
			// is kept.
			if (sdkRankCondition.getItemName() == null || sdkRankCondition.getItemName().length() == 0) {
				sdkRankCondition.setItemName(item.getBusinessName());
			}
		}
		return sdkRankCondition;
	}

	/**
	 * Converter from a SDK SetComparisonCondition into a QT SetComparisonCondition.
	 * @param qtBoQuery
	 * @param sdkSetCondition
	 * @param qtSetCondition
	 */
	private static void convertSdkSetConditionToQtSetCondition(BOQuery qtBoQuery, SetComparisonCondition sdkSetCondition,
			com.torvevia.semanticlayer.qt.queryspec.model.SetComparisonCondition qtSetCondition) {
		// Qt - BusinessSetAliasIdentifier
		qtSetCondition.setBusinessSetAliasIdentifier(sdkSetCondition.getBusinessSetAliasIdentifier());
		// Set operands are converted first; the generic comparison converter called below skips
		// them, so each set operand appears once.
		for (Operand sdkOperand : sdkSetCondition.getOperands()) {
			if (sdkOperand instanceof SetOperand) {
				SetOperand sdkSetOperand = (SetOperand) sdkOperand;
				com.torvevia.semanticlayer.qt.queryspec.model.SetOperand qtSetOperand = qtSetCondition.addSetOperand();
				convertSdkSetOperandToQtSetOperand(qtBoQuery, sdkSetOperand, qtSetOperand);
			}

		}

		// The shared fields (aggregation, operator, types, identifiers, flags and the non-set
		// operands) are then copied by the generic comparison converter, which accepts this
		// condition as a comparison.
		convertSdkComparisonConditionToQtComparisonCondition(sdkSetCondition, qtSetCondition);

	}

	private static SetComparisonCondition updateSdkSetCondition(SetComparisonCondition sdkSetCondition, Universe universe) {

		// A set comparison needs no extra work, so it goes through the comparison update and is
		// cast back to its own type for the return.
		sdkSetCondition = (SetComparisonCondition) updateSdkComparisonCondition(sdkSetCondition, universe);
		return sdkSetCondition;
	}

	/**
	 * Converter from a SDK HierarchicalConstantOperand into a QT HierarchicalConstantOperand.
	 * @param sdkHierarchicalConstantOperand
	 * @param qtHierarchicalConstantOperand
	 */
	private static void convertSdkHierarchicalConstantOperandToQtHierarchicalConstantOperand(
			HierarchicalConstantOperand sdkHierarchicalConstantOperand,
			com.torvevia.semanticlayer.qt.queryspec.model.HierarchicalConstantOperand qtHierarchicalConstantOperand) {
		((HierarchicalConstantOperandImpl) qtHierarchicalConstantOperand).setInternType(InternalOperandType.HIERARCHICAL_CONST);
		// The QT value list is cleared first so that it ends up holding exactly the SDK values,
		// with no leftovers.
		qtHierarchicalConstantOperand.getAnswerValues().clear();

		for (HierarchicalValue sdkHierarchicalValue : sdkHierarchicalConstantOperand.getAnswerValues()) {
			// Each hierarchical value is copied with EcoreUtil.copy, so the QT operand holds its
			// own copies and the SDK operand keeps its values.
			qtHierarchicalConstantOperand.getAnswerValues().add(EcoreUtil.copy(sdkHierarchicalValue));
		}

	}

	/**
	 * Converter from a SDK SubQueryOperand into a QT SubQueryOperand.
	 * @param sdkSubQueryOperand
	 * @param qtSubQueryOperand
	 */
	private static void convertSdkSubQueryOperandToQtSubQueryOperand(SubQueryOperand sdkSubQueryOperand,
			com.torvevia.semanticlayer.qt.queryspec.model.SubQueryOperand qtSubQueryOperand) {
		((SubQueryOperandImpl) qtSubQueryOperand).setInternType(InternalOperandType.QUERY);

		// The QT operand builds its own sub-query, which is then filled from the SDK sub-query.
		BOSubQuery sdkBoSubQuery = sdkSubQueryOperand.getSubQuery();
		com.torvevia.semanticlayer.qt.queryspec.model.BOSubQuery qtBoSubQuery = qtSubQueryOperand.createSubQuery();

		// Sub-queries go through the full BOQuery conversion, so nested conditions and further
		// sub-queries are converted recursively.
		convertSdkBoSubQueryToQtBoSubQuery(sdkBoSubQuery, qtBoSubQuery);
	}

	/**
	 * Converter from a SDK SetOperand into a QT SetOperand.
	 * @param qtBoQuery
	 * @param sdkSubQueryOperand
	 * @param qtSetOperand
	 */
	private static void convertSdkSetOperandToQtSetOperand(BOQuery qtBoQuery, SetOperand sdkSubQueryOperand,
			com.torvevia.semanticlayer.qt.queryspec.model.SetOperand qtSetOperand) {

		// Set-specific fields are set through the implementation class, so a QT set operand of any
		// other implementation makes this cast throw ClassCastException.
		SetOperandImpl setOperandImpl = (SetOperandImpl) qtSetOperand;
		setOperandImpl.setInternType(InternalOperandType.SET);
		setOperandImpl.setComparisonOperator(convertSdkComparisonoperatorToQtComparisonOperator(sdkSubQueryOperand
				.getComparisonOperator()));

		// The constant dates are copied only when present, so a null SDK date leaves the QT
		// default in place.
		if (sdkSubQueryOperand.getConstantFirstDate() != null) {
			setOperandImpl.setConstantFirstDate(sdkSubQueryOperand.getConstantFirstDate());
		}

		if (sdkSubQueryOperand.getConstantSecondDate() != null) {
			setOperandImpl.setConstantSecondDate(sdkSubQueryOperand.getConstantSecondDate());
		}

		// Unlisted set operators fall back to JOINERS in the mapper.
		setOperandImpl.setSetOperator(convertSdkSetoperatorToQtSetOperator(sdkSubQueryOperand.getSetOperator()));

		// Period date lists are appended to the QT operand's live lists in SDK order.
		for (Date period : sdkSubQueryOperand.getPeriodFirstDates()) {
			qtSetOperand.getPeriodFirstDates().add(period);
		}

		for (Date period : sdkSubQueryOperand.getPeriodSecondDates()) {
			qtSetOperand.getPeriodSecondDates().add(period);
		}

		// Each prompt period gets a fresh period prompt created by the BOQuery, because the prompt
		// converter casts its target to the period type.
		if (sdkSubQueryOperand.getFirstPromptPeriod() != null) {

			PeriodQueryPromptOperand qpo = qtBoQuery.createPeriodQueryPromptOperand();
			// Passing a period prompt target lets the prompt converter fill the period type and
			// business set identifier as well.
			convertSdkQueryPromptOperandToQtQueryPromptOperand(sdkSubQueryOperand.getFirstPromptPeriod(), qpo);
			setOperandImpl.setFirstPromptPeriod(qpo);
		}

		if (sdkSubQueryOperand.getSecondPromptPeriod() != null) {

			PeriodQueryPromptOperand qpo = qtBoQuery.createPeriodQueryPromptOperand();
			convertSdkQueryPromptOperandToQtQueryPromptOperand(sdkSubQueryOperand.getSecondPromptPeriod(), qpo);
			setOperandImpl.setSecondPromptPeriod(qpo);
		}

	}

	/**
	 * Converter from a SDK BoSubQuery into a QT BoSubQuery.
	 * @param sdkBoSubQuery
	 * @param qtBoSubQuery
	 */
	private static void convertSdkBoSubQueryToQtBoSubQuery(BOSubQuery sdkBoSubQuery, com.torvevia.semanticlayer.qt.queryspec.model.BOSubQuery qtBoSubQuery) {

		// The shared BOQuery fields are converted first; the sub-query-only fields are added
		// afterwards.
		convertSdkBoQueryToQtBoQuery(sdkBoSubQuery, qtBoSubQuery);

		// Add AggregationLevel
		for (String aggregationLevel : sdkBoSubQuery.getAggregationLevels()) {
			// Aggregation levels, context identifiers and correlated axes are appended in SDK
			// order.
			qtBoSubQuery.addAggregationLevel(aggregationLevel);
		}

		// ContextIdentifiers
		for (String contextIdentifier : sdkBoSubQuery.getContextIdentifiers()) {
			qtBoSubQuery.addContextIdentifier(contextIdentifier);
		}

		// Add CorrelatedAxis
		for (String correlatedAxis : sdkBoSubQuery.getCorrelatedAxis()) {
			qtBoSubQuery.addCorrelatedAxis(correlatedAxis);
		}

		// Set CorrelationType
		qtBoSubQuery.setCorrelationType(convertSdkCorrelationTypeToQtCorrelationType(sdkBoSubQuery.getCorrelationType()));
	}

	/**
	 * Converter from a SDK QueryPromptOperand into a QT QueryPromptOperand.
	 * @param sdkQueryPromptOperand
	 * @param qtQueryPromptOperand
	 */
	private static void convertSdkQueryPromptOperandToQtQueryPromptOperand(QueryPromptOperand sdkQueryPromptOperand,
			com.torvevia.semanticlayer.qt.queryspec.model.QueryPromptOperand qtQueryPromptOperand) {

		// These flags are copied first; default values, questions and the LOV link follow.
		qtQueryPromptOperand.setOptional(sdkQueryPromptOperand.isOptional());
		qtQueryPromptOperand.setFree(sdkQueryPromptOperand.isFree());
		qtQueryPromptOperand.setUserPosition(sdkQueryPromptOperand.getUserPosition());
		qtQueryPromptOperand.setFreeKey(sdkQueryPromptOperand.isFreeKey());

		// DefaultValues
		for (AnswerValue sdkDefaultValue : sdkQueryPromptOperand.getDefaultValues()) {
			// Default answer values are handed over as the same SDK objects, with no copy made
			// here.
			qtQueryPromptOperand.addDefaultValue(sdkDefaultValue);
		}

		qtQueryPromptOperand.setPromptQuestion(sdkQueryPromptOperand.getQuestion());
		((QueryPromptOperandImpl) qtQueryPromptOperand).setInternType(InternalOperandType.VAR);
		// Query prompts are marked VAR, like universe prompts, but also carry question,
		// persistence and LOV data.
		qtQueryPromptOperand.setPersistent(sdkQueryPromptOperand.isPersistent());

		((QueryPromptOperandImpl) qtQueryPromptOperand).setObjectUuid(sdkQueryPromptOperand.getLovIdentifier());
		((QueryPromptOperandImpl) qtQueryPromptOperand).setLovContained(sdkQueryPromptOperand.isWithLov());

		// A new QT question object is built for each localized question, filled with locale and
		// text, then added, so the SDK objects are not shared.
		for (LocalizedQuestion sdkLocalizedQuestion : sdkQueryPromptOperand.getLocalizedQuestions()) {
			LocalizedQuestionImpl qtLocalizedQuestion = new LocalizedQuestionImpl();
			convertSdkLocalizedQuestionToQtLocalizedQuestion(sdkLocalizedQuestion, qtLocalizedQuestion);
			qtQueryPromptOperand.addLocalizedQuestion(qtLocalizedQuestion);
		}

		// Only period prompts carry a period type and business set identifier; ordinary prompts
		// stop before this block.
		if (sdkQueryPromptOperand instanceof com.sap.sl.queryspec.PeriodQueryPromptOperand) {
			com.sap.sl.queryspec.PeriodQueryPromptOperand periodQueryPromptOperand = (com.sap.sl.queryspec.PeriodQueryPromptOperand) sdkQueryPromptOperand;
			// MIN is the starting value, so any SDK period type other than MAX or COMPLEX, null
			// included, ends as MIN.
			PeriodType periodType = PeriodType.MIN;
			if (periodQueryPromptOperand.getPeriodType() == com.sap.sl.queryspec.PeriodType.MIN) {
				periodType = PeriodType.MIN;
			} else if (periodQueryPromptOperand.getPeriodType() == com.sap.sl.queryspec.PeriodType.MAX) {
				periodType = PeriodType.MAX;
			} else if (periodQueryPromptOperand.getPeriodType() == com.sap.sl.queryspec.PeriodType.COMPLEX) {
				periodType = PeriodType.COMPLEX;
			}
			// The QT target must itself be a period prompt here, or this cast throws
			// ClassCastException.
			PeriodQueryPromptOperand periodQtQueryPromptOperand = (PeriodQueryPromptOperand) qtQueryPromptOperand;
			periodQtQueryPromptOperand.setPeriodType(periodType);
			periodQtQueryPromptOperand.setBusinessSetIdentifier(periodQueryPromptOperand.getBusinessSetIdentifier());
		}
	}

	/**
	 * Converter from a SDK LocalizedQuestion into a QT LocalizedQuestion.
	 * @param sdkLocalizedQuestion
	 * @param qtLocalizedQuestion
	 */
	private static void convertSdkLocalizedQuestionToQtLocalizedQuestion(LocalizedQuestion sdkLocalizedQuestion,
			com.torvevia.semanticlayer.qt.queryspec.model.LocalizedQuestion qtLocalizedQuestion) {

		// Locale and text are copied as they are.
		qtLocalizedQuestion.setLocale(sdkLocalizedQuestion.getLocale());
		qtLocalizedQuestion.setQuestion(sdkLocalizedQuestion.getQuestion());
	}

	/**
	 * Converter from a SDK ObjectOperand into a QT ObjectOperand.
	 * @param sdkObjectOperand
	 * @param qtObjectOperand
	 */
	private static void convertSdkObjectOperandToQtObjectOperand(ObjectOperand sdkObjectOperand,
			com.torvevia.semanticlayer.qt.queryspec.model.ObjectOperand qtObjectOperand) {
		((ObjectOperandImpl) qtObjectOperand).setInternType(InternalOperandType.OBJECT);
		// An object operand refers to a business object only by identifier.
		qtObjectOperand.setObjectIdentifier(sdkObjectOperand.getObjectIdentifier());
	}

	/**
	 * Converter from a SDK ConstantOperand into a QT ConstantOperand.
	 * @param sdkConstantOperand
	 * @param qtConstantOperand
	 */
	private static void convertSdkConstantOperandToQtConstantOperand(ConstantOperand sdkConstantOperand,
			com.torvevia.semanticlayer.qt.queryspec.model.ConstantOperand qtConstantOperand) {

		((ConstantOperandImpl) qtConstantOperand).setInternType(InternalOperandType.CONST);
		// SDK answer values are added one by one as the same objects, in SDK order.
		for (AnswerValue sdkMember : sdkConstantOperand.getMembers()) {
			qtConstantOperand.addMember(sdkMember);
		}
		qtConstantOperand.setSearchPattern(sdkConstantOperand.isSearchPattern());

		// The LOV flag is read from the SDK implementation class, so any other ConstantOperand
		// implementation makes this cast throw ClassCastException.
		qtConstantOperand
		.setValuesFromLov(((com.sap.sl.queryspec.impl.ConstantOperandImpl) sdkConstantOperand).isValuesFromLov());
	}

	/**
	 * Converter from a SDK DataProviderOperand into a QT DataProviderOperand.
	 * @param sdkDataProviderOperand
	 * @param qtDataProviderOperand
	 */
	private static void convertSdkDataProviderOperandToQtDataProviderOperand(DataProviderOperand sdkDataProviderOperand,
			com.torvevia.semanticlayer.qt.queryspec.model.DataProviderOperand qtDataProviderOperand) {

		((DataProviderOperandImpl) qtDataProviderOperand).setInternType(InternalOperandType.DP);
		// A data provider operand keeps the referenced object exactly as the SDK gives it.
		qtDataProviderOperand.setReferencedDPObject(sdkDataProviderOperand.getReferencedDPObject());
	}

	/**
	 * Converter from a SDK CorrelationType into a QT CorrelationType.
	 * @param sdkCorrelationType
	 * @return qtCorrelationType
	 */
	private static CorrelationType convertSdkCorrelationTypeToQtCorrelationType(
			com.sap.sl.queryspec.CorrelationType sdkCorrelationType) {
		// Enum switches throw NullPointerException on a null value; an unlisted correlation type
		// maps to NONE.
		switch (sdkCorrelationType) {
		case ALL:
			return CorrelationType.ALL;
		case ANY:
			return CorrelationType.ANY;
		case FOREACH:
			return CorrelationType.FOREACH;
		default:
			return CorrelationType.NONE;
		}
	}

	/**
	 * Converter from a SDK ConditionType into a QT ConditionType.
	 * @param sdkConditionType
	 * @return qtConditionType
	 */
	private static com.torvevia.semanticlayer.qt.queryspec.model.enums.ConditionType convertSdkConditionTypeToQtConditionType(
			ConditionType sdkConditionType) {
		// Mapping SUB_QUERY to SUBQUERY and PERCENT_RANK to PERCENTRANK adapts naming only; any
		// unlisted condition type returns null, which callers store as the condition type.
		switch (sdkConditionType) {
		case COMPARISON:
			return com.torvevia.semanticlayer.qt.queryspec.model.enums.ConditionType.COMPARISON;
		case PERCENT_RANK:
			return com.torvevia.semanticlayer.qt.queryspec.model.enums.ConditionType.PERCENTRANK;
		case PREDEFINED:
			return com.torvevia.semanticlayer.qt.queryspec.model.enums.ConditionType.PREDEFINED;
		case RANK:
			return com.torvevia.semanticlayer.qt.queryspec.model.enums.ConditionType.RANK;
		case SUB_QUERY:
			return com.torvevia.semanticlayer.qt.queryspec.model.enums.ConditionType.SUBQUERY;
		default:
			return null;

		}

	}

	/**
	 * Converter from a SDK SetOperator into a QT SetOperator.
	 * @param sdkSetOperator
	 * @return qtSetOperator
	 */
	private static SetOperator convertSdkSetoperatorToQtSetOperator(com.sap.sl.queryspec.SetOperator sdkSetOperator) {
		// An unlisted set operator falls out of the switch and becomes JOINERS.
		switch (sdkSetOperator) {
		case JOINERS:
			return SetOperator.JOINERS;
		case LEAVERS:
			return SetOperator.LEAVERS;
		case MEMBERS:
			return SetOperator.MEMBERS;
		case MEMBERS_AT:
			return SetOperator.MEMBERS_AT;
		}
		return SetOperator.JOINERS;
	}

	/**
	 * Converter from a SDK ComparisonOperator into a QT ComparisonOperator.
	 * @param sdkComparisonOperator
	 * @return qtComparisonOperator
	 */
	private static ComparisonOperator convertSdkComparisonoperatorToQtComparisonOperator(
			com.sap.sl.queryspec.ComparisonOperator sdkComparisonOperator) {

		// Each SDK operator maps to the QT operator of the same name; any other value falls out of
		// the switch and becomes ComparisonOperator.NULL.
		switch (sdkComparisonOperator) {
		case BETWEEN:
			return ComparisonOperator.BETWEEN;
		case BOTH:
			return ComparisonOperator.BOTH;
		case EQUAL:
			return ComparisonOperator.EQUAL;
		case EXCEPT:
			return ComparisonOperator.EXCEPT;
		case EXISTS:
			return ComparisonOperator.EXISTS;
		case GREATER:
			return ComparisonOperator.GREATER;
		case GREATER_OR_EQUAL:
			return ComparisonOperator.GREATER_OR_EQUAL;
		case IN_LIST:
			return ComparisonOperator.IN_LIST;
		case IS_NULL:
			return ComparisonOperator.IS_NULL;
		case LESS:
			return ComparisonOperator.LESS;
		case LESS_OR_EQUAL:
			return ComparisonOperator.LESS_OR_EQUAL;
		case LIKE:
			return ComparisonOperator.LIKE;
		case NOT_BETWEEN:
			return ComparisonOperator.NOT_BETWEEN;
		case NOT_EQUAL:
			return ComparisonOperator.NOT_EQUAL;
		case NOT_IN_LIST:
			return ComparisonOperator.NOT_IN_LIST;
		case NOT_IS_NULL:
			return ComparisonOperator.NOT_IS_NULL;
		case NOT_LIKE:
			return ComparisonOperator.NOT_LIKE;
		}
		return ComparisonOperator.NULL;
	}

	/**
	 * Converter from a SDK AggregationType into a QT AggregationType.
	 * @param sdkAggregateFunctionType
	 * @return qtAggregateFunctionType
	 */
	private static AggregateFunctionType convertSdkAggregationTypeToQtAggregationType(
			com.sap.sl.queryspec.AggregateFunctionType sdkAggregateFunctionType) {

		// Aggregate types map one to one by name; unlisted values, and no aggregation, become
		// NONE.
		switch (sdkAggregateFunctionType) {
		case AVERAGE:
			return AggregateFunctionType.AVERAGE;
		case COUNT:
			return AggregateFunctionType.COUNT;
		case CUMULATIVE_SUM:
			return AggregateFunctionType.CUMULATIVE_SUM;
		case DISTINCT_COUNT:
			return AggregateFunctionType.DISTINCT_COUNT;
		case MAX:
			return AggregateFunctionType.MAX;
		case MIN:
			return AggregateFunctionType.MIN;
		case PERCENTAGE:
			return AggregateFunctionType.PERCENTAGE;
		case RANK:
			return AggregateFunctionType.RANK;
		case SUM:
			return AggregateFunctionType.SUM;
		}
		return AggregateFunctionType.NONE;
	}

	/**
	 * Converter from a SDK ResultObjects into a QT ResultObjects.
	 * @param sdkResultObjects
	 * @param qtBoQuery
	 */
	private static void convertSdkResultObjectsToQtResultObjects(List<ResultObject> sdkResultObjects, BOQuery qtBoQuery) {

		// Result objects are dispatched by runtime type, with the custom kinds checked before the
		// plain one because they are also ResultObjects.
		for (ResultObject sdkResultObject : sdkResultObjects) {
			// Custom functions carry their type, data type, object type and extra-table
			// identifier, and their SDK name becomes the unique name.
			if (sdkResultObject instanceof CustomFunction) {
				com.torvevia.semanticlayer.qt.queryspec.model.CustomFunction qtCustomFunction = qtBoQuery
						.addCustomFunction(sdkResultObject.getIdentifier());
				qtCustomFunction.setType(((CustomFunction) sdkResultObject).getType());
				qtCustomFunction.setDatatype(((CustomFunction) sdkResultObject).getDatatype());
				qtCustomFunction.setObjectType(((CustomFunction) sdkResultObject).getObjectType());
				qtCustomFunction.setIdentifierFoxExtraTables(((CustomFunction) sdkResultObject)
						.getIdentifierFoxExtraTables());
				qtCustomFunction.setUniqueName(sdkResultObject.getName());
				// An alias is set only when one exists, so a null alias leaves the QT default.
				if (sdkResultObject.getAliasName() != null) {
					qtCustomFunction.setAliasName(sdkResultObject.getAliasName());
				}
			} else if (sdkResultObject instanceof CustomConstant) {
				// Custom constants carry a constant value instead of function metadata; the
				// extra-table identifier comes from a getter with a different spelling on the SDK
				// side.
				com.torvevia.semanticlayer.qt.queryspec.model.CustomConstant qtCustomConstant = qtBoQuery
						.addCustomConstant(sdkResultObject.getIdentifier());
				qtCustomConstant.setConstantValue(((CustomConstant) sdkResultObject).getConstantValue());
				qtCustomConstant.setIdentifierFoxExtraTables(((CustomConstant) sdkResultObject)
						.getIdentifierForExtraTables());
				qtCustomConstant.setUniqueName(sdkResultObject.getName());
				if (sdkResultObject.getAliasName() != null) {
					qtCustomConstant.setAliasName(sdkResultObject.getAliasName());
				}
			} else if (sdkResultObject instanceof ResultObject) {

				com.torvevia.semanticlayer.qt.queryspec.model.ResultObject qtResultObject = qtBoQuery
						.addResultObject(sdkResultObject.getIdentifier());
				qtResultObject.setUniqueName(sdkResultObject.getName());
				if (sdkResultObject.getAliasName() != null) {
					qtResultObject.setAliasName(sdkResultObject.getAliasName());
				}

				// The member selection, which may be null, is converted onto the new QT result
				// object.
				convertSdkMemberSelectionToQtMemberSelection(sdkResultObject.getMemberSelection(), qtResultObject);
				// The stripping flag is copied so that the query parameters' strip setting can act
				// on each result object.
				qtResultObject.setQueryStrippingCandidate(sdkResultObject.isQueryStrippingCandidate());
			}
		}

	}

	/**
	 * Fills missing result object names in place with the universe business name for their
	 * identifier, then returns the same list; names that are already set are kept.
	 */
	private static List<ResultObject> updateNewSdkResultObjects(List<ResultObject> sdkResultObjects, Universe universe) {

		for (int index = 0; index < sdkResultObjects.size(); ++index) {

			ResultObject sdkResultObject = sdkResultObjects.get(index);

			BusinessItem item = UniverseHelper.getBusinessItemByIdentifier(universe, sdkResultObject.getIdentifier());

			// Example: a result object with an empty name whose identifier maps to business name
			// "Revenue" is renamed "Revenue"; with no matching item, or a blank business name,
			// nothing changes.
			if (item != null && item.getBusinessName() != null && item.getBusinessName().length() != 0
					&& (sdkResultObject.getName() == null || sdkResultObject.getName().isEmpty())) {
				sdkResultObject.setName(item.getBusinessName());

			}

		}

		return sdkResultObjects;
	}

	/**
	 * Converter from a SDK MemberSelection into a QT MemberSelection.
	 * @param sdkMemberSelection
	 * @param qtResultObject
	 */
	private static void convertSdkMemberSelectionToQtMemberSelection(MemberSelection sdkMemberSelection,
			com.torvevia.semanticlayer.qt.queryspec.model.ResultObject qtResultObject) {

		// A null member selection means the result object takes no member restriction, and nothing
		// is created.
		if (sdkMemberSelection != null) {
			com.torvevia.semanticlayer.qt.queryspec.model.MemberSelection qtMemberSelection = qtResultObject
					.createMemberSelection(sdkMemberSelection.getHierarchyIdentifier());
			qtMemberSelection.setDimensionIdentifier(sdkMemberSelection.getDimensionIdentifier());

			// The completion is attached before the set expressions are added; a null completion
			// is skipped by the helper.
			convertSdkMemberSelectionCompletionToQtMemberSelectionCompletion(
					sdkMemberSelection.getMemberSelectionCompletion(), qtMemberSelection);

			List<SetExpression> setExpressions = sdkMemberSelection.getSetExpressions();
			// Each SDK set expression is added to the QT selection in SDK order.
			for (SetExpression sdkSetExpression : setExpressions) {
				convertSdkSetExpressionToQtSetExpression(sdkSetExpression, qtMemberSelection);

			}
		}
	}

	/**
	 * Converter from a SDK MemberSelectionCompletion into a QT MemberSelectionCompletion.
	 * @param sdkMemberSelectionCompletion
	 * @param qtMemberSelection
	 */
	private static void convertSdkMemberSelectionCompletionToQtMemberSelectionCompletion(
			MemberSelectionCompletion sdkMemberSelectionCompletion,
			com.torvevia.semanticlayer.qt.queryspec.model.MemberSelection qtMemberSelection) {

		// Only the relative depth is carried over, into a new QT completion object.
		if (sdkMemberSelectionCompletion != null) {
			int relativeDepth = sdkMemberSelectionCompletion.getRelativeDepth();
			com.torvevia.semanticlayer.qt.queryspec.model.MemberSelectionCompletion memberSelectionCompletion = new MemberSelectionCompletionImpl(
					relativeDepth);
			qtMemberSelection.setMemberSelectionCompletion(memberSelectionCompletion);
		}
	}

	/**
	* Converter from a SDK SetExpression into a QT SetExpression.
	* In fact the SetExpression is built into a MemberSelection, and then, the
	* SetExpression should be obtained from the MemberSelection.getSetExpressions()
	* @param sdkSetExpression
	* @return QT SetExpression
	*/
	public static com.torvevia.semanticlayer.qt.queryspec.model.SetExpression convertSdkSetExpressionToQtSetExpression(
			SetExpression sdkSetExpression) {

		// A temporary member selection hosts the conversion, because QT set expressions are built
		// through a selection.
		com.torvevia.semanticlayer.qt.queryspec.model.MemberSelection qtMemberSelection = new MemberSelectionImpl();
		convertSdkSetExpressionToQtSetExpression(sdkSetExpression, qtMemberSelection);
		// The selection is new and starts empty, so its first entry is the expression produced by
		// this call.
		return qtMemberSelection.getSetExpressions().get(0);
	}
	
	/**
	 * Creates the QT counterpart of one SDK set expression through the matching add method on the
	 * selection, picked by runtime type, and then passes it to addSetExpression.
	 */
	private static void convertSdkSetExpressionToQtSetExpression(SetExpression sdkSetExpression,
			com.torvevia.semanticlayer.qt.queryspec.model.MemberSelection qtMemberSelection) {
		// Converter from a SDK SetExpression into a QT SetExpression.
		// In fact the SetExpression is built into a MemberSelection, and then, the SetExpression should be
		// obtained from the MemberSelection.getSetExpressions()
		com.torvevia.semanticlayer.qt.queryspec.model.SetExpression qtSetExpression = null;
		// Each branch passes the excluded flag first, followed by the fields specific to that
		// expression kind.
		if (sdkSetExpression instanceof CalculatedMemberSetExpression) {
			CalculatedMemberSetExpression sdkCalculatedMemberSetExpression = (CalculatedMemberSetExpression) sdkSetExpression;
			qtSetExpression = qtMemberSelection.addCalculatedMemberSetExpression(sdkCalculatedMemberSetExpression.isExcluded(),
					sdkCalculatedMemberSetExpression.getCalculatedMemberIdentifier());

		} else if (sdkSetExpression instanceof IntervalSetExpression) {
			// Interval expressions carry start and end texts, keys and captions, plus flags for
			// including ancestors and missing periods.
			IntervalSetExpression sdkIntervalSetExpression = (IntervalSetExpression) sdkSetExpression;
			qtSetExpression = qtMemberSelection.addIntervalSetExpression(sdkIntervalSetExpression.isExcluded(),
					sdkIntervalSetExpression.getGranularityLevelIdentifier(), sdkIntervalSetExpression.getMemberStartTexts(),
					sdkIntervalSetExpression.getMemberEndTexts(), sdkIntervalSetExpression.getMemberStartKey(),
					sdkIntervalSetExpression.getMemberEndKey(), sdkIntervalSetExpression.getMemberStartCaption(),
					sdkIntervalSetExpression.getMemberEndCaption(), sdkIntervalSetExpression.isWithAncestors(),
					sdkIntervalSetExpression.isWithMissingPeriods());

		} else if (sdkSetExpression instanceof LevelSetExpression) {

			LevelSetExpression sdkLevelSetExpression = (LevelSetExpression) sdkSetExpression;
			qtSetExpression = qtMemberSelection.addLevelSetExpression(sdkLevelSetExpression.isExcluded(),
					sdkLevelSetExpression.getLevelIdentifier());

		} else if (sdkSetExpression instanceof MemberSetExpression) {

			// Member expressions map their SDK set type through the set-type mapper, which returns
			// Undefined for unlisted types.
			MemberSetExpression sdkMemberSetExpression = (MemberSetExpression) sdkSetExpression;
			qtSetExpression = qtMemberSelection.addMemberSetExpression(sdkMemberSetExpression.isExcluded(),
					convertSdkQuerySetTypeToQtQuerySetType(sdkMemberSetExpression.getType()),
					sdkMemberSetExpression.getLevelIdentifier(), sdkMemberSetExpression.getDistance(),
					sdkMemberSetExpression.getMemberDepth(), sdkMemberSetExpression.getMemberPaths(),
					sdkMemberSetExpression.getMemberCaption(), sdkMemberSetExpression.getMemberKey());

		} else if (sdkSetExpression instanceof NamedSetSetExpression) {

			NamedSetSetExpression sdkNamedSetSetExpression = (NamedSetSetExpression) sdkSetExpression;
			qtSetExpression = qtMemberSelection.addNamedSetExpression(sdkNamedSetSetExpression.isExcluded(),
					sdkNamedSetSetExpression.getNamedSetIdentifier());

		} else if (sdkSetExpression instanceof PromptSetExpression) {

			// Prompt expressions take the default values, persistence, question and user position
			// straight from the SDK expression.
			PromptSetExpression sdkPromptSetExpression = (PromptSetExpression) sdkSetExpression;
			qtSetExpression = qtMemberSelection.addPromptSetExpression(sdkPromptSetExpression.isExcluded(), sdkPromptSetExpression
					.getDefaultValues(), sdkPromptSetExpression.isPersistent(), sdkPromptSetExpression.getQuestion(),
					sdkPromptSetExpression.getUserPosition());

		} else if (sdkSetExpression instanceof DepthSetExpression) {
			// Depth expressions carry only the maximum level ordinal.
			DepthSetExpression sdkDepthSetExpression = (DepthSetExpression) sdkSetExpression;
			qtSetExpression = qtMemberSelection.addDepthSetExpression(sdkDepthSetExpression.isExcluded(), sdkDepthSetExpression
					.getMaxLevelOrdinal());
		}

		// Runs for every expression; when the SDK expression matches none of the kinds above,
		// qtSetExpression is still null here and null is what gets passed.
		qtMemberSelection.addSetExpression(qtSetExpression);

	}

	/**
	 * Converter from a SDK SortObjects into a QT SortObjects.
	 * @param sdkSortObjects
	 * @param qtBoQuery
	 */
	private static void convertSdkSortobjectsToQtSortObjects(List<SortObject> sdkSortObjects, BOQuery qtBoQuery) {

		// Each sort object is added with its identifier and mapped sort type; unlisted sort types
		// become NONE.
		for (SortObject sdkSortObject : sdkSortObjects) {
			// The SDK name is stored as the business name through the implementation class.
			com.torvevia.semanticlayer.qt.queryspec.model.SortObject qtSortObject = qtBoQuery.addSortObject(sdkSortObject
					.getIdentifier(), convertSdkSortTypeToQtSortType(sdkSortObject.getSortType()));
			((SortObjectImpl) qtSortObject).setBusinessName(sdkSortObject.getName());

		}
	}

	/**
	 * Converter from a SDK DrillScopeObjects into a QT DrillScopeObjects.
	 * @param sdkDrillScopeObjects
	 * @param qtBoQuery
	 */
	private static void convertSdkDrillScopeObjectsToQtDrillScopeobjects(List<DrillScopeObject> sdkDrillScopeObjects,
			BOQuery qtBoQuery) {

		// Drill scope objects carry only an identifier and a business name, both taken from the
		// SDK object.
		for (DrillScopeObject sdkDrillScopeObject : sdkDrillScopeObjects) {
			com.torvevia.semanticlayer.qt.queryspec.model.DrillScopeObject qtDrillScopeObject = qtBoQuery
					.addDrillScopeObject(sdkDrillScopeObject.getIdentifier());
			((DrillScopeObjectImpl) qtDrillScopeObject).setBusinessName(sdkDrillScopeObject.getName());

		}
	}

	/**
	 * Fills missing drill scope object names in place from the universe business names, matched by
	 * identifier, and returns the same list; names that are already present are kept.
	 */
	private static List<DrillScopeObject> updateNewSdkDrillScopeObjects(List<DrillScopeObject> sdkDrillScopeObjects,
			Universe universe) {
		for (int index = 0; index < sdkDrillScopeObjects.size(); ++index) {
			DrillScopeObject sdkDrillScopeObject = sdkDrillScopeObjects.get(index);
			BusinessItem item = UniverseHelper.getBusinessItemByIdentifier(universe, sdkDrillScopeObject.getIdentifier());
			// A name is written only when the universe gives a non-empty business name and the
			// object has none.
			if (item != null && item.getBusinessName() != null && item.getBusinessName().length() != 0) {
				if (sdkDrillScopeObject.getName() == null || sdkDrillScopeObject.getName().length() == 0) {
					sdkDrillScopeObject.setName(item.getBusinessName());
				}
			}
		}
		return sdkDrillScopeObjects;
	}

	/**
	 * Converter from a SDK ContextObjects into a QT ContextObjects.
	 * @param contextObjects
	 * @param qtBoQuery
	 */
	private static void convertSdkContextObjectsToQtContextObjects(List<ContextObject> contextObjects, BOQuery qtBoQuery) {

		// Only the identifier of each context object is kept, as a context ruler identifier.
		for (ContextObject contextObject : contextObjects) {
			qtBoQuery.addContextRulerObjectIdentifier(contextObject.getIdentifier());

		}
	}

	/**
	 * Converter from a SDK GroupingSets into a QT GroupingSets.
	 * @param sdkGroupingSets
	 * @param qtQuerySpec
	 */
	private static void convertSDKGroupingSetsToQtGroupingSets(List<GroupingSet> sdkGroupingSets, QuerySpecImpl qtQuerySpec) {

		// Grouping sets are inserted through the spec implementation and filled afterwards, in SDK
		// order.
		for (GroupingSet sdkGroupingSet : sdkGroupingSets) {
			GroupingSetImpl qtGroupingSet = qtQuerySpec.insertGroupingSet();

			for (String sdkGroupByObjectsIdentifiers : sdkGroupingSet.getGroupByObjectsIdentifiers()) {
				qtGroupingSet.addGroupByObjectsIdentifiers(sdkGroupByObjectsIdentifiers);

			}

			qtGroupingSet.setIdentifier(sdkGroupingSet.getIdentifier());

			for (String sdkMeasuresIdentifiers : sdkGroupingSet.getMeasuresIdentifiers()) {
				qtGroupingSet.addMeasureIdentifier(sdkMeasuresIdentifiers);
			}

			// The initial-set flag is copied for each set; the spec-level flag for specs without
			// an initial grouping set is copied separately by the caller.
			qtGroupingSet.setInitialGroupingSet(sdkGroupingSet.isInitialGroupingSet());
		}
	}

	/**
	 * Converter from a SDK QueryParameters into a QT QueryParameters.
	 *   
	 * @param sdkQueryParameters 
	 * @return QT QueryParameters
	 * 
	 */
	public static QueryParameters convertSDKQueryParametersToQtQueryParameters(com.sap.sl.queryspec.QueryParameters sdkQueryParameters) {
		// The public overload fills a new standalone parameter object, for callers that do not
		// convert a whole spec.
		QueryParameters qtQueryParameters = new QueryParametersImpl();
		
		convertSDKQueryParametersToQtQueryParameters(sdkQueryParameters,qtQueryParameters);
		
		return qtQueryParameters;
	}

	/**
	 * Converter from a SDK QueryParameters into a QT QueryParameters.
	 *   
	 * @param sdkQueryParameters 
	 */
	private static void convertSDKQueryParametersToQtQueryParameters(com.sap.sl.queryspec.QueryParameters sdkQueryParameters,
			QueryParameters qtQueryParameters) {

		// Each optional property is copied as a value plus an activation flag when present; when
		// absent, a fixed default is written.
		if (sdkQueryParameters.getDuplicatedRowsProperty() != null) {
			qtQueryParameters.setDuplicatedRows(sdkQueryParameters.getDuplicatedRowsProperty().isValue());
			qtQueryParameters.setDuplicatedRowsActivate(sdkQueryParameters.getDuplicatedRowsProperty().isActivated());
		} else {

			// force duplicated rows to true as default value
			qtQueryParameters.setDuplicatedRows(true);
			qtQueryParameters.setDuplicatedRowsActivate(true);
		}

		if (sdkQueryParameters.getMaxRetrievalTimeInSecondsProperty() != null) {
			// When the property is absent, the time limit becomes 0 and inactive.
			qtQueryParameters.setMaxRetrievalTimeInSeconds(sdkQueryParameters.getMaxRetrievalTimeInSecondsProperty().getValue_2());
			qtQueryParameters.setMaxRetrievalTimeInSecondsActivate(sdkQueryParameters.getMaxRetrievalTimeInSecondsProperty()
					.isActivated());
		} else {
			qtQueryParameters.setMaxRetrievalTimeInSeconds(0);
			qtQueryParameters.setMaxRetrievalTimeInSecondsActivate(false);
		}

		if (sdkQueryParameters.getMaxRowsRetrievedProperty() != null) {
			// When the property is absent, the row limit becomes 0 and inactive, as for the time
			// limit.
			qtQueryParameters.setMaxRowsRetrieved(sdkQueryParameters.getMaxRowsRetrievedProperty().getValue_2());
			qtQueryParameters.setMaxRowsRetrievedActivate(sdkQueryParameters.getMaxRowsRetrievedProperty().isActivated());
		} else {
			qtQueryParameters.setMaxRowsRetrieved(0);
			qtQueryParameters.setMaxRowsRetrievedActivate(false);
		}

		if (sdkQueryParameters.getRemoveEmptyRowsProperty() != null) {
			qtQueryParameters.setRemoveEmptyRows(sdkQueryParameters.getRemoveEmptyRowsProperty().isValue());
			qtQueryParameters.setRemoveEmptyRowsActivate(sdkQueryParameters.getRemoveEmptyRowsProperty().isActivated());
		} else {
			// As for duplicated rows, a missing remove-empty-rows property gives true and
			// activated.
			qtQueryParameters.setRemoveEmptyRows(true);
			qtQueryParameters.setRemoveEmptyRowsActivate(true);
		}

		// Sample size and display are copied as they are; the sampling mode is mapped, and
		// unlisted modes become NONE.
		qtQueryParameters.setSampleSize(sdkQueryParameters.getSampleSize());
		qtQueryParameters.setSamplingMode(convertSdkSamplingModeToQtSamplingMode(sdkQueryParameters.getSamplingMode()));
		qtQueryParameters.setDisplay(sdkQueryParameters.getDisplay());

		// Without a strip property, stripping is false and not activated.
		if (sdkQueryParameters.getStripQueryProperty() != null) {
			qtQueryParameters.setStrippable(sdkQueryParameters.getStripQueryProperty().isValue());
			qtQueryParameters.setStrippableActivated(sdkQueryParameters.getStripQueryProperty().isActivated());				
		} else {
			qtQueryParameters.setStrippable(false);
			qtQueryParameters.setStrippableActivated(false);
		}
		
		// The add-always-group-by property follows the same pattern, with false and not activated
		// when absent.
		if(sdkQueryParameters.getAddAlwaysGroupBy()!= null) {
			qtQueryParameters.setAddAlwaysGroupBy(sdkQueryParameters.getAddAlwaysGroupBy().isValue());
			qtQueryParameters.setAddAlwaysGroupByActivated(sdkQueryParameters.getAddAlwaysGroupBy().isActivated());				
		}
		else {
			qtQueryParameters.setAddAlwaysGroupBy(false);
			qtQueryParameters.setAddAlwaysGroupByActivated(false);
		}
		
	}

	/**
	 * Converter from a SDK SamplingMode into a QT SamplingMode.
	 * @param sdkSamplingMode
	 * @return qtSamplingMode
	 */
	private static SamplingMode convertSdkSamplingModeToQtSamplingMode(com.sap.sl.queryspec.SamplingMode sdkSamplingMode) {

		// RANDOM and RANDOM_AND_REPEATABLE map by name; every other SDK value falls through to
		// NONE.
		switch (sdkSamplingMode) {
		case RANDOM:
			return SamplingMode.RANDOM;
		case RANDOM_AND_REPEATABLE:
			return SamplingMode.RANDOM_AND_REPEATABLE;
		}

		return SamplingMode.NONE;
	}

	/**
	 * Converter from a SDK QueryOperator into a QT QueryOperator.
	 * @param sdkQueryOperator
	 * @return queryOperator
	 */
	private static com.torvevia.semanticlayer.qt.queryspec.model.enums.QueryOperator convertSdkQueryOperatorToQtQueryOperator(
			QueryOperator sdkQueryOperator) {

		// Query operators map by name; an unlisted operator returns null, which the caller passes
		// on when creating the QT operator node.
		switch (sdkQueryOperator) {
		case INTERSECT:
			return com.torvevia.semanticlayer.qt.queryspec.model.enums.QueryOperator.INTERSECT;
		case MINUS:
			return com.torvevia.semanticlayer.qt.queryspec.model.enums.QueryOperator.MINUS;
		case UNFLATTEN:
			return com.torvevia.semanticlayer.qt.queryspec.model.enums.QueryOperator.UNFLATTEN;
		case UNION:
			return com.torvevia.semanticlayer.qt.queryspec.model.enums.QueryOperator.UNION;
		case UNION_ALL:
			return com.torvevia.semanticlayer.qt.queryspec.model.enums.QueryOperator.UNION_ALL;
		}

		return null;
	}

	/**
	 * Converter from a SDK QueryType into a QT QueryType.
	 * @param sdkRequestType
	 * @return qtRequestType
	 */
	private static QueryType convertSdkRequestTypeToQtRequestType(com.sap.sl.queryspec.QueryType sdkRequestType) {

		// The three sub-query kinds are mapped explicitly, and every other request type becomes
		// MAIN_QUERY.
		switch (sdkRequestType) {
		case COMPLEX_FILTER_SUB_QUERY:
			return QueryType.COMPLEX_FILTER_SUBQUERY;
		case FREE_SUB_QUERY:
			return QueryType.FREE_SUBQUERY;
		case FROM_SUB_QUERY:
			return QueryType.FROM_SUBQUERY;
		}

		return QueryType.MAIN_QUERY;
	}

	/**
	 * Converter from a SDK QuerySetType into a QT QuerySetType.
	 * @param type
	 * @return qtEnumType
	 */
	private static QuerySetType convertSdkQuerySetTypeToQtQuerySetType(com.sap.sl.queryspec.QuerySetType type) {

		// Several SDK set types take different QT names: ALL_MEMBERS becomes HierarchyMembers and
		// DESCENDANTS becomes DescendantsAll.
		switch (type) {
		case ALL_MEMBERS:
			return QuerySetType.HierarchyMembers;
		case ANCESTOR:
			return QuerySetType.Ancestor;
		case ASCENDANTS:
			return QuerySetType.Ascendants;
		case CHILDREN:
			return QuerySetType.Children;
		case DESCENDANTS:
			return QuerySetType.DescendantsAll;
		case DESCENDANTS_BY_DISTANCE:
			return QuerySetType.DescendantsByDistance;
		case DESCENDANTS_BY_LEVEL:
			return QuerySetType.DescendantsByLevel;
		case MEMBER:
			return QuerySetType.Member;
		case PARENT:
			return QuerySetType.Parent;
		case SIBLINGS:
			return QuerySetType.Siblings;
		// Both level-based and distance-based hierarchy member types map to the same QT value,
		// HierarchyMembersByDistance.
		case HIERARCHY_MEMBERS_LEVEL:
		case HIERARCHY_MEMBERS_DISTANCE:
			return QuerySetType.HierarchyMembersByDistance;
		// Any SDK set type not listed becomes Undefined instead of failing.
		default:
			return QuerySetType.Undefined;
			
		}


	}

	/**
	 * Converter from a SDK SortType into a QT SortType.
	 * @param sdkSortType
	 * @return qtSortType
	 */
	private static SortType convertSdkSortTypeToQtSortType(com.sap.sl.queryspec.SortType sdkSortType) {

		// Ascending and descending map directly; every other sort type becomes NONE.
		switch (sdkSortType) {
		case ASCENDING:
			return SortType.ASCENDING;
		case DESCENDING:
			return SortType.DESCENDING;
		}

		return SortType.NONE;
	}


}
