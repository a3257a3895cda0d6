/*
 * Turns the query request held by an MDXQueryTreeNode into MDX text. generateMdx first validates
 * the request, then converts its result objects, member selections, security member sets, filter
 * tree and grouping set into GOM objects made by one shared factory, and hands them to
 * MDXCompilers. For each hierarchy that carries a member selection it also builds a reduced query,
 * limited to that hierarchy plus an ordinal measure, and compiles it with MDXOverfetcher.
 * Calculated measures, calculated members, named sets and custom dimensions may reference each
 * other through their parsed binding expressions, so the conversion methods recurse into one
 * another. Provider flags read once from PrmProperties decide which MDX forms are built and which
 * filters are rejected, and the create* helpers log the calling method before returning the
 * exception to throw.
 */
package com.torvevia.semanticlayer.qt.mdx.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.olap.configuration.PrmProperties;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.mds.universe.securityinfo.AndOr;
import com.torvevia.mds.universe.securityinfo.SecurityInfo;
import com.torvevia.semanticlayer.qt.hana.HanaVariablesCollector;
import com.torvevia.semanticlayer.qt.hana.MdxHanaVariablesCollector;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QTInternalException;
import com.torvevia.semanticlayer.qt.internal.QueryGenerator;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.mdx.IMDXCompilers;
import com.torvevia.semanticlayer.qt.mdx.IMDXGenerator;
import com.torvevia.semanticlayer.qt.mdx.helpers.MDXGeneratorHelper;
import com.torvevia.semanticlayer.qt.mdxgen.GomObjectsFactory;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.BOQuery;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QuerySpecification;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilter;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserNamedSet;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.MemberSelection;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryObject;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.SetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionTreeNodeImpl;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;
import java.util.List;
import java.util.Vector;

import shared.SharedObjectWithID;
import com.torvevia.mds.universe.business.CalculatedMember;
import com.torvevia.mds.universe.business.HierarchyType;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.semanticlayer.qt.mdx.helpers.MDXCompilerHelper;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy;
import com.torvevia.semanticlayer.qt.queryspec.helper.QuerySpecHelper;
import com.torvevia.semanticlayer.qt.queryspec.model.CalculatedMemberSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.IntervalSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.LevelSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.MemberSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.NamedSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.PromptSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.SetExpressionImpl;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.mds.toolkit.expression.ParsedLocalPromptPart;
import com.torvevia.mds.toolkit.expression.ParsedOuterSymbolPart;
import com.torvevia.mds.toolkit.expression.ParsedPart;
import com.torvevia.mds.toolkit.expression.ParsedReferencePart;
import com.torvevia.mds.toolkit.expression.ParsedTextPart;
import com.torvevia.mds.toolkit.expression.ReferenceType;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.ServerNamedSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserCalculatedMember;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.CalculatedDimensionObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.CalculatedMeasureObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.DimensionObject;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
import com.torvevia.mds.universe.binding.MDXDataSource;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSetObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.MeasureObject;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.LogicalOperator;
import java.util.ArrayList;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.services.parser.decoder.UniverseMDXDecoder;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;
import com.torvevia.mds.universe.namedsets.CalculatedMemberSetItem;
import com.torvevia.mds.universe.namedsets.FunctionSetItem;
import com.torvevia.mds.universe.namedsets.LevelSetItem;
import com.torvevia.mds.universe.namedsets.MemberSelectionFunction;
import com.torvevia.mds.universe.namedsets.MemberSetItem;
import com.torvevia.mds.universe.namedsets.NamedSetSetItem;
import com.torvevia.mds.universe.namedsets.NamedSetType;
import com.torvevia.mds.universe.namedsets.PromptSetItem;
import com.torvevia.mds.universe.namedsets.SetItem;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal;
import com.torvevia.semanticlayer.qt.queryspec.model.ComparisonCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.Condition;
import com.torvevia.semanticlayer.qt.queryspec.model.ConstantOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.HierarchicalConstantOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.Operand;
import com.torvevia.semanticlayer.qt.queryspec.model.PromptOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ComparisonOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ComparisonConditionImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.OperandImpl;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.HierarchicalValue;
import com.torvevia.mds.services.parser.EncodeDecodeHelper;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarType;
import com.torvevia.semanticlayer.qt.prompts.PromptCollector;
import com.sap.sl.common.FieldType;
import java.util.Locale;
import com.torvevia.semanticlayer.qt.internal.ReferenceAnalyzer;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.literal.CaptionLiteral;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalartype.BOOLEAN_TYPE;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionDataNode;
import com.torvevia.semanticlayer.qt.sql.enums.internal.AggregateAwareStatus;

/**
 * One instance serves one tree node, whose node, provider properties and printer are fixed at
 * construction. generateMdx rebuilds every GOM object from the request on each call. The request's
 * condition tree is made binary in place, so a second call finds it already binary and leaves it
 * as it is.
 */
public final class MDXGenerator implements IMDXGenerator
{
	/**
	 * Used only for debug output. Error messages go through TraceLog in logError instead.
	 */
	private static final ILogger LOGGER = LoggerManager.getLogger(MDXGenerator.class);
	/**
	 * Static, so every instance and every thread shares this one factory. Every GOM node built in
	 * this class, including those made by the static helpers, comes from it.
	 */
	private static final IGomObjectsFactory gomFactory = new GomObjectsFactory();
	/**
	 * Gives access to the request, query universe, prompt dictionary, grouping set and query
	 * generator. It is read by almost every method and never reassigned.
	 */
	private final MDXQueryTreeNode mdxQueryTreeNode;
	/**
	 * Provider capabilities taken from the node's query universe in the constructor. They are
	 * consulted throughout to choose MDX forms, such as Ascendants versus Ancestors, and to reject
	 * unsupported filters, operators and properties.
	 */
	private PrmProperties prmProperties;
	/**
	 * Prints GOM expressions back to MDX text. It is used wherever a referenced object's full
	 * definition is inlined into an extended expression, and wherever a makeUda expression must
	 * become plain text.
	 */
	private MDXPrinter mdxPrinter;
	private static final String EMPTY_STRING = ""; //$NON-NLS-1$
	private static final String NAME_PATTERN = "[%s]"; //$NON-NLS-1$

	public MDXGenerator(MDXQueryTreeNode mdxQueryTreeNode) {
		this.mdxQueryTreeNode = mdxQueryTreeNode;
		// The properties must be read before the printer is built, because MDXPrinter is created
		// from them.
		this.prmProperties = MDXGeneratorHelper.getPrmProperties(mdxQueryTreeNode.getQueryUniverse());
		this.mdxPrinter = new MDXPrinter(prmProperties);
	}

	@Override
	public MDXResult generateMdx() {
		String mdxStatement = null;
		// Filled in the order that hierarchies are first met among the result objects, one entry
		// per distinct member-selection identifier.
		List<HierarchyOverfetchInfo> hierarchyOverfetchInfos 
										= new Vector<MDXGenerator.HierarchyOverfetchInfo>();

		// The trace scope covers validation, both conversions and every compilation, and is closed
		// whichever way the method exits.
		Scope.Scoper scope = TraceLog.L.scope("MDXGenerator::generateMdx"); //$NON-NLS-1$

		try {
			// part 1 : validate objects
			validateQuerySpec();

			// part 2 : retrieving query objects

			// building query objects for main mdx
			List<SharedObjectWithID> gomOrderedResultObjects = getGomOrderedResultObjects();
			// Query objects and the member selection list split the result objects between them.
			// Objects with a member selection go only to the list, and all the others become query
			// objects.
			QueryObjects gomQueryObjects = buildGomQueryObjects();
			MemberSelectionList gomMemberSelectionList = buildGomMemberSelectionList();
			// Empty unless the universe's security info defines query-time member sets. It is
			// reused unchanged by every overfetch query below.
			SecurityFilters gomSecurityFilters = buildGomSecurityFilters();
			// Converting the filter also rewrites the request's condition tree into binary form in
			// place, so it must run before anything else reads the tree's shape.
			FilterCondition gomFilterConditions = buildGomFilterConditions();
			GroupingSet gomGroupingSet = buildGomGroupingSet();

			// makeRankObjects is called with no arguments, so the main query carries no ranking.
			BOQuery gomFlatBoQuery = gomFactory.makeBOQueryExtended(gomQueryObjects,
					gomFactory.makeRankObjects(), gomMemberSelectionList,
					gomSecurityFilters, gomGroupingSet, gomFilterConditions);

			// Metadata depends on the final query objects, because for two target providers each
			// measure among them gets a default SUM aggregation entry.
			MetaData gomMetaData = buildGomMetaData(gomQueryObjects);
			QuerySpecification gomQuerySpecification = gomFactory.makeQuerySpecification(gomFlatBoQuery, gomMetaData);

			// compile the main statement
			MdxHanaVariablesCollector mdxHanaVariablesCollector = null;
			// The variables collector is only created when isHana() is true. Otherwise null is
			// passed both to MDXCompilers and to every MDXOverfetcher below.
			if(prmProperties.isHana()) {
				mdxHanaVariablesCollector = (MdxHanaVariablesCollector) HanaVariablesCollector.create(mdxQueryTreeNode);
			}

			// Besides the assembled specification, the compiler receives the request's parameter
			// values, the universe's dynamic parameters and the result objects in request order.
			final IMDXCompilers mdxCompiler = new MDXCompilers( mdxQueryTreeNode.getQueryParameters(),
																mdxQueryTreeNode.getQueryUniverse().getUniverse().getDynamicParameters(),
					                                            prmProperties,
					                                            mdxHanaVariablesCollector,
					                                            gomOrderedResultObjects, gomQuerySpecification);

			// Compiled before any overfetch query, so a failure here stops all further work and no
			// overfetch statement is built.
			mdxStatement = mdxCompiler.compile();

			logDebug(" [MDXGenerator::generateMdx] Main MDX statement:\n" + mdxStatement); //$NON-NLS-1$

			// building overfetch mdx for each hierarchy

			List<String> hierarchiesId = new Vector<String>();

			com.torvevia.semanticlayer.qt.queryspec.model.BOQuery request = mdxQueryTreeNode.getRequest();
			List<ResultObject> resultOjectsList = request.getResultObjects();
			// A result object without a member selection adds nothing. When two member selections
			// share an identifier, only one overfetch query is built for them.
			for (ResultObject resultObjectItem: resultOjectsList) {
				if(resultObjectItem.getMemberSelection() != null &&
						!hierarchiesId.contains(resultObjectItem.getMemberSelection().getIdentifier())) {
					hierarchiesId.add(resultObjectItem.getMemberSelection().getIdentifier());
				}
			}

			// The same universe resolves each identifier to its business hierarchy.
			QueryUniverseImpl queryUniverse = mdxQueryTreeNode.getQueryUniverse();

			for (String hierarchyId: hierarchiesId) {
				// The identifier is expected to resolve to a Hierarchy, because the cast fails for
				// any other business object type.
				Hierarchy hierarchy = (Hierarchy) queryUniverse.getBusinessObjectFromIdentifier(hierarchyId);

				// This GOM hierarchy is the key for the three filters below, which compare it with
				// equals against the hierarchies of the main query's objects.
				com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy hierarchyToOverfetch = MDXGeneratorHelper.makeGomHierarchy(hierarchy);

				// Member selections are narrowed first, because the ordinal measure built in
				// getQueryObjectsForOverfetch checks whether this hierarchy holds exactly one
				// named set.
				MemberSelectionList gomMemberSelectionListForOverfetch =
						getMemberSelectionListForOverfetch(gomMemberSelectionList, hierarchyToOverfetch);

				// Keeps the main query's dimension objects and adds the ordinal measure, dropping
				// measures and calculated dimensions.
				QueryObjects gomQueryObjectsForOverfetch =
						getQueryObjectsForOverfetch(gomQueryObjects, hierarchyToOverfetch, gomMemberSelectionListForOverfetch);

				// Keeps only the ordered result objects on this hierarchy, in their original
				// order.
				List<SharedObjectWithID> gomOrderedResultObjectsForOverfetch =
						getGomOrderedResultObjectsForOverfetch(gomOrderedResultObjects, hierarchyToOverfetch);

				// Security filters are kept so the overfetch query sees the same restricted
				// members as the main one. The grouping set is empty and the filter is a true
				// condition, so the request's filters do not narrow the overfetch.
				gomFlatBoQuery = gomFactory.makeBOQueryExtended(gomQueryObjectsForOverfetch,
						gomFactory.makeRankObjects(), gomMemberSelectionListForOverfetch,
						gomSecurityFilters, gomFactory.makeGroupingSet(), gomFactory.maketrue_condition());

				// The metadata from the main query is reused, so cube, EndMDX and default
				// aggregations match.
				gomQuerySpecification = gomFactory.makeQuerySpecification(gomFlatBoQuery, gomMetaData);

				// Each hierarchy gets its own overfetcher, which is also given the hierarchy to
				// overfetch.
				final MDXOverfetcher mdxOverfetcher = new MDXOverfetcher(prmProperties, mdxHanaVariablesCollector, gomOrderedResultObjectsForOverfetch,
						gomQuerySpecification, hierarchyToOverfetch);

				String mdx = mdxOverfetcher.compile();

				// The log names the hierarchy by business name, while the result is keyed by
				// identifier.
				logDebug(" [MDXGenerator::generateMdx] MDX Overfetch statement for hierarchy " + hierarchy.getBusinessName() + ":\n" + mdx); //$NON-NLS-1$

				// Keyed by the member-selection identifier, so callers can match it back to the
				// result object that asked for it.
				HierarchyOverfetchInfo overfetchInfo = new HierarchyOverfetchInfo(hierarchyId, mdx);
				hierarchyOverfetchInfos.add(overfetchInfo);
			}
		}
		finally {
			scope.close();
		}
		// Only reached when every step succeeded. The list is empty when no result object has a
		// member selection.
		MDXResult mdxResult = new MDXResult(mdxStatement, hierarchyOverfetchInfos);
		return mdxResult;
	}

	/**
	 * Holds the main statement and the per-hierarchy overfetch statements. It is a non-static
	 * inner class, so an instance can only be created through an MDXGenerator instance, and the
	 * constructor stores the list reference it is given.
	 */
	public final class MDXResult {
		private String mdxStatement;
		private List<HierarchyOverfetchInfo> hierarchyOverfetchInfos;
		public MDXResult(String mdxStatement, List<HierarchyOverfetchInfo> hierarchyOverfetchInfos) {
			this.mdxStatement = mdxStatement;
			this.hierarchyOverfetchInfos = hierarchyOverfetchInfos;
		}
		public String getMdxStatement() {
			return mdxStatement;
		}
		/**
		 * Lets a caller replace the main statement after generation, leaving the overfetch list
		 * untouched.
		 */
		public void setStatement(String statement) {
			this.mdxStatement = statement;
		}
		/**
		 * Returns the same list object the generator filled, in hierarchy first-seen order.
		 */
		public List<HierarchyOverfetchInfo> getHierarchyOverfetchInfo() {
			return hierarchyOverfetchInfos;
		}
	}

	/**
	 * Pairs the identifier taken from a member selection in generateMdx with the MDX compiled for
	 * that hierarchy. It is also a non-static inner class.
	 */
	public final class HierarchyOverfetchInfo {
		private String hierarchyUuid;
		private String overfetchMDX;
		public HierarchyOverfetchInfo(String hierarchyUuid, String overfetchMDX) {
			this.hierarchyUuid = hierarchyUuid;
			this.overfetchMDX = overfetchMDX;
		}
		public String getHierarchyUuid() {
			return hierarchyUuid;
		}
		public String getOverfetchMDX() {
			return overfetchMDX;
		}
	}

	/**
	 * Each create* helper maps a message to its QTErrorCode and goes through createError, so that
	 * the caller's method name is logged. The helper returns the exception and the caller throws
	 * it.
	 */
	private static QTInternalException createInternalError(String qtErrorMessage) {
		return createError(QTErrorCode.InternalError, qtErrorMessage);
	}

	private static QTInternalException createInvalidObject(String qtErrorMessage) {
		return createError(QTErrorCode.InvalidObject, qtErrorMessage);
	}

	private static QTInternalException createInvalidObjInSelect(String qtErrorMessage) {
		return createError(QTErrorCode.InvalidObjInSelect, qtErrorMessage);
	}

	private static QTInternalException createInvalidOperator(String qtErrorMessage) {
		return createError(QTErrorCode.InvalidOperator, qtErrorMessage);
	}

	private static QTInternalException createUnexpectedEnumerationType(String qtErrorMessage) {
		return createError(QTErrorCode.UnexpectedEnumerationType, qtErrorMessage);
	}

	/**
	 * The exception carries the code and message but no cause. The method name found on the stack
	 * reaches only the log line.
	 */
	private static QTInternalException createError(QTErrorCode qtErrorCode, String qtErrorMessage) {
		// index 3 is the caller of the create* helper
		StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
		// Index 0 is getStackTrace, 1 is createError and 2 is the create* helper. A direct call to
		// createError would therefore log the caller's caller.
		StackTraceElement stackTraceElement = stackTraceElements[3];
		String methodName = stackTraceElement.getMethodName();
		logError("[ERROR] [MDXGenerator::" + methodName + "] " + qtErrorMessage); //$NON-NLS-1$ //$NON-NLS-2$
		// Built as an internal exception. The caller decides where to throw it, often with a throw
		// in front of the helper call.
		return QTExceptionFactory.createInternalFromErrorId(
												qtErrorCode,
												(Throwable) null,
												qtErrorMessage);
	}

	private static void logError(String msg) {
		TraceLog.Error(msg);
	}

	private static void logDebug(String msg) {
		// The check skips the logger call when debug output is off. The message string has already
		// been built by the caller by then.
		if( LOGGER.isDebugEnabled() ) {
			LOGGER.debug(msg);
		}
	}

	/* private methods */
	private static void naryToBinary(ConditionTreeNode conditionTreeNode) {
		// Rewrites an n-ary AND/OR node into nested binary nodes in place, because
		// getGomFilterConditionTreeFromBOConditionTree accepts exactly two children. Leaves are
		// returned as they are.
		if (conditionTreeNode.isLeaf()) {
			return;
		}

		// With more than two children, the node keeps its first child and gets a copy of itself as
		// its second child, with the copy's first child dropped. If the copy carries the children
		// A, B, C, D, the node becomes A plus a copy holding B, C, D. The recursion below then
		// splits that copy into B plus a copy holding C, D.
		if (conditionTreeNode.getChildren().size() > 2) {
			// copy is defined on ConditionTreeNodeImpl, so every node with more than two children
			// must be that class or the cast fails.
			ConditionTreeNode newSubNode = ((ConditionTreeNodeImpl)conditionTreeNode).copy();
			newSubNode.getChildren().remove(0);

			// Removing index 1 repeatedly leaves only the first child, however many there were.
			while (conditionTreeNode.getChildren().size() != 1) {
				conditionTreeNode.getChildren().remove(1);
			}

			conditionTreeNode.getChildren().add(newSubNode);
		}

		// Recursion runs after the split, so the copy and every deeper node become binary too.
		// Null children are skipped.
		for (ConditionTreeNode child : conditionTreeNode.getChildren()) {
			if (child != null) {
				naryToBinary(child);
			}
		}
	}

	private static void naryToBinary(AndOr<NamedSet> securityNamedSets) {
		// Same binary split, applied to a security member-set tree. It lets
		// getSetExpressionFromSecurityFilterTree read only operands 0 and 1. A null tree is
		// accepted and left alone.
		if (securityNamedSets == null || securityNamedSets.isLeaf()) {
			return;
		}

		// With three operands X, Y, Z, the node ends as X plus a copy, and the copy's operands
		// minus its first are split again by the recursion.
		if (securityNamedSets.getOperands().size() > 2) {
			AndOr<NamedSet> copySubNode = securityNamedSets.copy();
			copySubNode.getOperands().remove(0);

			while (securityNamedSets.getOperands().size() != 1) {
				securityNamedSets.getOperands().remove(1);
			}

			securityNamedSets.getOperands().add(copySubNode);
		}

		for (AndOr<NamedSet> child : securityNamedSets.getOperands()) {
			naryToBinary(child);
		}
	}

/* ********* */
/* Query Objects */
/* ********* */
	private QueryObjects buildGomQueryObjects() {
		// Turns every request object without a member selection into a GOM query object, in
		// request order. getAllResultObjects may return QueryObjects that are not ResultObjects,
		// and since those cannot carry a member selection they are always converted here.
		com.torvevia.semanticlayer.qt.queryspec.model.BOQuery request = mdxQueryTreeNode.getRequest();
		List<QueryObject> allResultObjects = QueryGenerator.getAllResultObjects(request);
		final QueryUniverseImpl queryUniverse = mdxQueryTreeNode.getQueryUniverse();
		final List<com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject> gomQueryObjectsList
								 = new Vector<com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject>();

		// Must stay in step with getGomOrderedResultObjects, which applies the same rule to build
		// the ordered list.
		for (QueryObject queryObject : allResultObjects) {
			// objects with a member selection are handled in the member selection list
			MemberSelection qtMemberSelection =
					(queryObject instanceof ResultObject) ?
							((ResultObject)queryObject).getMemberSelection() : null;

			if (qtMemberSelection == null) {
				// The identifier is resolved in the query universe, and makeGomQueryObject picks
				// the GOM form from the object's type, using the default MEMBER_UNIQUE_NAME
				// property.
				BusinessObject busObj = queryUniverse.getBusinessObjectFromIdentifier(queryObject.getIdentifier());
				com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject gomQueryObject = makeGomQueryObject(busObj);

				gomQueryObjectsList.add(gomQueryObject);
				logDebug("[MDXGenerator::buildGomQueryObjects] Adding [" + gomQueryObject + "] to Result Objects"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		// The factory takes an array, so the list is copied into one sized to its content.
		QueryObjects gomQueryObjects = 
				gomFactory.makeQueryObjects( 
						gomQueryObjectsList.toArray(new com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject[gomQueryObjectsList.size()]));

		return gomQueryObjects;
	}

/* ********* */
/* Member Selection List */
/* ********* */

	private MemberSelectionList buildGomMemberSelectionList() {
		// Collects one GOM member selection per set expression of each result object's member
		// selection. When a selection has no set expression, it collects the hierarchy's default
		// member instead. Result objects without a member selection add nothing.
		com.torvevia.semanticlayer.qt.queryspec.model.BOQuery request = mdxQueryTreeNode.getRequest();
		List<ResultObject> resultOjectsList = request.getResultObjects();
		final QueryUniverseImpl queryUniverse = mdxQueryTreeNode.getQueryUniverse();
		final List<com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection> gomMemberSelectionList
										= new Vector<com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection>();
		
		for (ResultObject resultObjectItem: resultOjectsList) {
			MemberSelection qtMemberSelection = resultObjectItem.getMemberSelection();
			if(qtMemberSelection != null) {
				List<SetExpression> qtSetExpressions = qtMemberSelection.getSetExpressions();
				
				// An empty member selection means the default member. Here the hierarchy is looked
				// up by the result object's own identifier, while non-empty selections use the
				// member selection's identifier.
				if(qtSetExpressions.isEmpty()) {
					Hierarchy hierarchy = (Hierarchy) queryUniverse.getBusinessObjectFromIdentifier(resultObjectItem.getIdentifier());
					com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection gomMemberSelection = buildDefaultMember(hierarchy);
					gomMemberSelectionList.add(gomMemberSelection);
				}
				else {
					// Appends in place, so the expressions of one result object stay together and
					// in their given order.
					enrichGomMemberSelectionList(qtMemberSelection.getIdentifier(), qtSetExpressions, gomMemberSelectionList);
				}
			}
		}
		return gomFactory.makeMemberSelectionList(gomMemberSelectionList.toArray(new com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection[gomMemberSelectionList.size()]));
	
	}

/* ********* */
/* Security Filters */
/* ********* */
	private SecurityFilters buildGomSecurityFilters() {

		// Query-time member sets apply only to result objects that have a member selection and
		// whose business object is a Hierarchy. Each such hierarchy that has a member-set tree
		// gets one filter.
		QueryUniverseImpl queryUniverse = mdxQueryTreeNode.getQueryUniverse();

		SecurityInfo security = queryUniverse.getUniverse().getSecurityInfo();
		// Without security info, or without query-time member sets, the method returns an empty
		// SecurityFilters and never null.
		if (security != null && security.hasQueryTimeMemberSets()) {
			List<ResultObject> results = mdxQueryTreeNode.getRequest().getResultObjects();
			List<SecurityFilter> gomSecurityFilters = new Vector<SecurityFilter>();

			// Result objects without a member selection or not resolving to a Hierarchy are
			// skipped with continue, not rejected.
			for (ResultObject result : results) {
				MemberSelection selection = result.getMemberSelection();
				if (selection == null) {
					continue;
				}

				BusinessObject bObject = queryUniverse.getBusinessObjectFromIdentifier(result.getIdentifier());
				Hierarchy hierarchy = null;
				if (bObject instanceof Hierarchy) {
					hierarchy = (Hierarchy) bObject;
				}

				if (hierarchy == null) {
					continue;
				}

				// The member-set tree belongs to the hierarchy, and null means no restriction for
				// it.
				AndOr<NamedSet> securityFilters = security.getQueryTimeMemberSet(hierarchy);

				if (securityFilters == null) {
					continue;
				}
				// Mutates the tree returned by the security info. A later call sees it already
				// binary, and the rewrite then does nothing.
				naryToBinary(securityFilters);

				com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomHierarchy = MDXGeneratorHelper.makeGomHierarchy(hierarchy);
				// The hierarchy is converted once and paired with the set expression the whole
				// tree evaluates to.
				SecurityFilter gomSecurityFilter = makeGomSecurityFilter(gomHierarchy, securityFilters);

				gomSecurityFilters.add(gomSecurityFilter);
			}

			return gomFactory.makeSecurityFilters(gomSecurityFilters.toArray(new SecurityFilter[gomSecurityFilters.size()]));
		}
		return gomFactory.makeSecurityFilters();
	}

	private SecurityFilter makeGomSecurityFilter(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy hierarchy,
												 AndOr<NamedSet> securityFilters) {
		// The tree must already be binary, which buildGomSecurityFilters ensures by calling
		// naryToBinary first.
		final com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression selection = getSetExpressionFromSecurityFilterTree(securityFilters);
		final SecurityFilter securityFilter = gomFactory.makeSecurityFilter(hierarchy, selection);
		return securityFilter;
	}

	private com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression getSetExpressionFromSecurityFilterTree(AndOr<NamedSet> securityFilters) {
		// A leaf's named set is converted with an included policy as a UserNamedSet, and only its
		// selection expression is used. A named set that converts to a ServerNamedSet, or to null,
		// would fail here.
		if (securityFilters.isLeaf()) {
			final NamedSet bspNamedSet = securityFilters.getLeafElement();
			final UserNamedSet gomNamedSet = (UserNamedSet) createsGomNamedSet(bspNamedSet, gomFactory.makeINCLUDED_MEMBERSELECTION());
			return gomNamedSet.getselection();
		}
		else {
			// Only operands 0 and 1 are read, which is why the tree has to be binary.
			final com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression left = getSetExpressionFromSecurityFilterTree(securityFilters.getOperands().get(0));
			final com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression right = getSetExpressionFromSecurityFilterTree(securityFilters.getOperands().get(1));
			com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression all = null;

			// AND becomes an intersection and OR a union of the two converted operands. A node
			// that is neither leaves the result null.
			if (securityFilters.isAnd()) {
				all = gomFactory.makeIntersect(left, right);
			} else if (securityFilters.isOr()) {
				all = gomFactory.makeUnion(left, right);
			}
			return all;
		}
	}


    /**
     * Appends one GOM member selection per set expression to the given list, in order.
     * hierarchyUuid is the member selection's hierarchy identifier and supplies the hierarchy for
     * most cases. Named sets, calculated members and level sets take their hierarchy from the
     * referenced object instead.
     */
    private void enrichGomMemberSelectionList(String hierarchyUuid, List<SetExpression> setExpressions, List<com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection> gomMemberSelectionList) {

	    for (SetExpression setExpression : setExpressions) {
            // Validation runs first, so a malformed expression fails before any universe lookup.
            SetExpressionImpl.validate(setExpression);
            
            com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection gomMemberSelection = null;
    
            // create the member selection policy
            MemberSelectionPolicy policy = gomFactory.makeINCLUDED_MEMBERSELECTION();
            if (setExpression.isExcluded()) {
                policy = gomFactory.makeEXCLUDED_MEMBERSELECTION();
            }
    
            QueryUniverseImpl queryUniverse = mdxQueryTreeNode.getQueryUniverse();
    
            if (setExpression instanceof NamedSetExpression) {
                // The identifier is looked up as a business item, not a business object. The named
                // set may convert to a user or a server named set, as decided in
                // createsGomNamedSet.
                NamedSet namedSet = (NamedSet) queryUniverse.getBusinessItemFromIdentifier(((NamedSetExpression) setExpression).getNamedSetIdentifier());
                gomMemberSelection = createsGomNamedSet(namedSet, policy);
            }
    
            else if (setExpression instanceof CalculatedMemberSetExpression) {
                // A calculated member selection is the calculated member itself, built with the
                // chosen policy.
                CalculatedMember calculatedMember = (CalculatedMember) queryUniverse.getBusinessItemFromIdentifier(((CalculatedMemberSetExpression) setExpression).getCalculatedMemberIdentifier());
                gomMemberSelection = createsGomUserCalculatedMember(calculatedMember, policy);
            }
            else if (setExpression instanceof LevelSetExpression) {
                // need to obtain the parent hierarchy
                String identifier = ((LevelSetExpression) setExpression).getLevelIdentifier();
                // An identifier that does not resolve to a level raises an internal error naming
                // that identifier.
                Level functionLevel = (Level) queryUniverse.getBusinessObjectFromIdentifier(identifier);
                if (functionLevel == null) {
                    throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null, "Invalid level : " + identifier);
                }
                com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level gomMemberLevel = MDXGeneratorHelper.makeGomLevel(functionLevel);
                Hierarchy hierarchy = functionLevel.getHierarchy();
                com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomMemberHierarchy = MDXGeneratorHelper.makeGomHierarchy(hierarchy);
                // All members of the level, attached to the level's own hierarchy and not to
                // hierarchyUuid.
                com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression gomSetExpr = gomFactory.makeMembers(gomMemberLevel);
                gomMemberSelection = gomFactory.makeMemberSelectionSet(gomMemberHierarchy, gomSetExpr, policy);
            }
    
            else if (setExpression instanceof IntervalSetExpression) {
                Hierarchy hierarchy = (Hierarchy) queryUniverse.getBusinessObjectFromIdentifier(hierarchyUuid);
                com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomMemberHierarchy = MDXGeneratorHelper.makeGomHierarchy(hierarchy);
                // The granularity level sets the grain of both interval ends.
                Level granularityLevel = (Level) queryUniverse.getBusinessObjectFromIdentifier(((IntervalSetExpression) setExpression).getGranularityLevelIdentifier());
                com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level gomGranularityLevel = MDXGeneratorHelper.makeGomLevel(granularityLevel);
                
                // The start is the first descendant of the start member at the granularity level,
                // taken as item 0 of Descendants with SELF. The end is the last descendant of the
                // end member, taken as item 0 of Tail(Descendants, 1). For start A, end B and
                // level L, the interval runs from the first L member under A to the last L member
                // under B.
                MemberExpression startMember = gomFactory.makeSetItem(gomFactory.makeDescendants(gomFactory.makeMember(((IntervalSetExpression) setExpression).getMemberStartKey()), gomGranularityLevel, gomFactory.makeSELF()), 0);
                MemberExpression endMember = gomFactory.makeSetItem(gomFactory.makeTail(gomFactory.makeDescendants(gomFactory.makeMember(((IntervalSetExpression) setExpression).getMemberEndKey()), gomGranularityLevel, gomFactory.makeSELF()), 1), 0);
                
                com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression gomSetExpr = gomFactory.makeInterval(startMember, endMember);
                gomMemberSelection = gomFactory.makeMemberSelectionSet(gomMemberHierarchy, gomSetExpr, policy);
            }
            
            else if (setExpression instanceof MemberSetExpression) {
                MemberSetExpression memberSetExpression = (MemberSetExpression) setExpression;
    
                // Each member set type builds a GOM set on the hierarchy named by hierarchyUuid,
                // using the member key given in the expression.
                switch (memberSetExpression.getQuerySetType()) {
    
                    case Children: {
                        Hierarchy memberHierarchy = (Hierarchy) queryUniverse.getBusinessObjectFromIdentifier(hierarchyUuid);
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomMemberHierarchy = MDXGeneratorHelper.makeGomHierarchy(memberHierarchy);
                        // Children of the member only; the member itself is not included.
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression gomSetExpr = gomFactory.makeChildren(gomFactory.makeMember((memberSetExpression.getMemberKey())));
    
                        gomMemberSelection = gomFactory.makeMemberSelectionSet(gomMemberHierarchy, gomSetExpr, policy);
                        break;
                    }
    
                    // The three descendant types share one build, in which only the distance
                    // decides the form.
                    case DescendantsAll:
                    case DescendantsByDistance:
                    case DescendantsByLevel: {
                        Hierarchy memberHierarchy = (Hierarchy) queryUniverse.getBusinessObjectFromIdentifier(hierarchyUuid);
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomMemberHierarchy = MDXGeneratorHelper.makeGomHierarchy(memberHierarchy);
    
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression gomSetExpr = null;
                        int distance = memberSetExpression.getDistance();
                        // A distance of 0 or more keeps the descendants from the member down to
                        // that distance with SELF_AND_BEFORE, then removes the member itself. A
                        // distance of 2 therefore yields children and grandchildren. A negative
                        // distance means all descendants, again without the member.
                        if (distance >= 0) {
                            String memberKey = memberSetExpression.getMemberKey();
                            gomSetExpr = gomFactory.makeExcept(gomFactory.makeDescendantsByDistance(gomFactory.makeMember(memberKey), memberSetExpression.getDistance(), gomFactory.makeSELF_AND_BEFORE()), gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeMember(memberKey))));
                        } else {
                            String memberKey = memberSetExpression.getMemberKey();
                            gomSetExpr = gomFactory.makeExcept(gomFactory.makeDescendantsAll(gomFactory.makeMember(memberKey)), gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeMember(memberKey))));
                        }
    
                        gomMemberSelection = gomFactory.makeMemberSelectionSet(gomMemberHierarchy, gomSetExpr, policy);
                        break;
                    }
                    case HierarchyMembersByDistance: {
                        Hierarchy hierarchy = (Hierarchy) queryUniverse.getBusinessObjectFromIdentifier(hierarchyUuid);
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomHierarchy = MDXGeneratorHelper.makeGomHierarchy(hierarchy);
                        // Built from the hierarchy, the distance and SELF_AND_BEFORE. Unlike the
                        // descendant cases, nothing is removed with Except.
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression gomSetExpr = gomFactory.makeHierarchyMembersByDistance(gomHierarchy, memberSetExpression.getDistance(), gomFactory.makeSELF_AND_BEFORE());
    
                        gomMemberSelection = gomFactory.makeMemberSelectionSet(gomHierarchy, gomSetExpr, policy);
                        break;
                    }
                    case Member: {
                        Hierarchy memberHierarchy = (Hierarchy) queryUniverse.getBusinessObjectFromIdentifier(hierarchyUuid);
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomMemberHierarchy = MDXGeneratorHelper.makeGomHierarchy(memberHierarchy);
                        // A one-tuple set holding just the keyed member.
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression gomSetExpr = gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeMember(memberSetExpression.getMemberKey())));
    
                        gomMemberSelection = gomFactory.makeMemberSelectionSet(gomMemberHierarchy, gomSetExpr, policy);
                        break;
                    }
    
                    case Parent: {
    
                        Hierarchy memberHierarchy = (Hierarchy) queryUniverse.getBusinessObjectFromIdentifier(hierarchyUuid);
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomMemberHierarchy = MDXGeneratorHelper.makeGomHierarchy(memberHierarchy);
                        // A one-tuple set holding the parent of the keyed member.
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression gomSetExpr = gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeParent(gomFactory.makeMember(memberSetExpression.getMemberKey()))));
    
                        gomMemberSelection = gomFactory.makeMemberSelectionSet(gomMemberHierarchy, gomSetExpr, policy);
                        break;
                    }
    
                    case Ascendants: {
    
                        Hierarchy memberHierarchy = (Hierarchy) queryUniverse.getBusinessObjectFromIdentifier(hierarchyUuid);
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomMemberHierarchy = MDXGeneratorHelper.makeGomHierarchy(memberHierarchy);
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression gomSetExpr = null;
    
                        String memberKey = memberSetExpression.getMemberKey();
                        // The ancestors without the member itself are built in one of three ways,
                        // chosen by provider: the Ascendants operator when it is supported, a
                        // union of per-level Ancestors when isEssbase() is false, and otherwise
                        // Ancestors up to hierarchy level 1.
                        if (prmProperties.supportAscendantsOperator()) {
                            gomSetExpr = gomFactory.makeExcept(gomFactory.makeAscendants(gomFactory.makeMember(memberKey)), gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeMember(memberKey))));
                        } else if (!prmProperties.isEssbase()) {
                            // Without the ascendants operator and excluding the member itself, build:
                            // UNION( ANCESTORS(member, Level0), ANCESTORS(member, Level1) ) EXCEPT Member
                            if (memberHierarchy.getType() != HierarchyType.LEVEL_BASED) // only level based hierarchies are supported here
                            {
                                // Only level-based hierarchies have the ordered level list this
                                // branch walks, so any other type is rejected.
                                throw createInternalError("Unkown hierarchy type " + memberHierarchy.getType());
                            }
                            // The member's level, found through the expression's level identifier,
                            // bounds the loop below.
                            Level memberLevel = (Level) queryUniverse.getBusinessObjectFromIdentifier(memberSetExpression.getLevelIdentifier());
                            List<com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression> toUnion = new Vector<com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression>();
                            
                            List<Level> hierarchyLevelList = memberHierarchy.getLevels();
                            // Walks the levels from the top and stops at the member's own level,
                            // compared by reference, adding Ancestors(member, level) for each
                            // level above it. With levels All, Country and City and a member on
                            // City, this yields Ancestors at All and at Country.
                            for (int i = 0; i < hierarchyLevelList.size(); i++) {
                            	Level currentLevel = hierarchyLevelList.get(i);
                            	if (currentLevel == memberLevel)
                            		break;
    
                            	com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression gomSetExprToUnion = gomFactory.makeAncestors(gomFactory.makeMember(memberKey), MDXGeneratorHelper.makeGomLevel(currentLevel));
                            	toUnion.add(gomSetExprToUnion);
                            }
                            // The per-level sets become one enumerated set, and then the member
                            // itself is removed.
                            gomSetExpr = gomFactory.makeExcept(gomFactory.makeEnumeratedSetExpression(toUnion.toArray(new com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression[toUnion.size()])), gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeMember(memberKey))));
                        }
                        else {
                            // build a Level for the top member
                            com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level hierarchyTopMemberLevel = gomFactory.makeHierarchyLevel(gomMemberHierarchy, 1);
                            // then this expr: EXCEPT(Ancestors([member], LEVELS(1), <hierarchy>, {member})
                            gomSetExpr = gomFactory.makeExcept(gomFactory.makeAncestors(gomFactory.makeMember(memberKey), hierarchyTopMemberLevel), gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeMember(memberKey))));
                        }
                        
                        // Whichever branch ran, the result is attached to the hierarchy from
                        // hierarchyUuid.
                        gomMemberSelection = gomFactory.makeMemberSelectionSet(gomMemberHierarchy, gomSetExpr, policy);
    
                        break;
                    }
    
                    case Siblings: {
                        Hierarchy memberHierarchy = (Hierarchy) queryUniverse.getBusinessObjectFromIdentifier(hierarchyUuid);
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomMemberHierarchy = MDXGeneratorHelper.makeGomHierarchy(memberHierarchy);
                        String memberKey = memberSetExpression.getMemberKey();
                        // Siblings are taken without the member itself.
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression gomSetExpr = gomFactory.makeExcept(gomFactory.makeSiblings(gomFactory.makeMember(memberKey)), gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeMember(memberKey))));
    
                        gomMemberSelection = gomFactory.makeMemberSelectionSet(gomMemberHierarchy, gomSetExpr, policy);
                        break;
                    }
    
                    case HierarchyMembers: {
                        Hierarchy hierarchy = (Hierarchy) queryUniverse.getBusinessObjectFromIdentifier(hierarchyUuid);
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomMemberHierarchy = MDXGeneratorHelper.makeGomHierarchy(hierarchy);
                        // The helper decides how all members of the hierarchy are expressed for
                        // this provider.
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression gomSetExpr = MDXCompilerHelper.makeHierarchyMembers(gomMemberHierarchy, prmProperties);
                        gomMemberSelection = gomFactory.makeMemberSelectionSet(gomMemberHierarchy, gomSetExpr, policy);
                        break;
                    }
    
                    default: {
                        // Reached only for a member set type that none of the cases above handles.
                        throw createUnexpectedEnumerationType("SetExpression type " + ((MemberSetExpression) setExpression).getQuerySetType() + " is not supported");
                    }
                }
            }
            else if (setExpression instanceof PromptSetExpression)
            {
                // handle PromptSetExpression
                Hierarchy memberHierarchy = (Hierarchy) queryUniverse.getBusinessObjectFromIdentifier(hierarchyUuid);
                // Filled by the prompt decoder with the prompt's answer text in the PVL locale.
                StringBuilder buffer = new StringBuilder();

                // Decoded against hierarchyUuid, the member selection's hierarchy.
                QuerySpecHelper.decodeMemberSelectionPrompt(mdxQueryTreeNode.getQueryUniverse(), hierarchyUuid, (PromptSetExpression)setExpression, buffer, getPvlLocale());
                com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomMemberHierarchy = MDXGeneratorHelper.makeGomHierarchy(memberHierarchy);
                // The decoded prompt string is used as the member key
                com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression gomSetExpr = gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeMember(buffer.toString())));               
                gomMemberSelection = gomFactory.makeMemberSelectionSet(gomMemberHierarchy, gomSetExpr, policy);                
            }
            else
            {
                // Any set expression type not handled above is rejected with its class name.
                throw createInternalError("Unexpected SetExpression type " + setExpression.getClass().getName());
            }
    
            logDebug("[MDXGenerator::enrichGomMemberSelectionList] adding Member Selection " + gomMemberSelection + " to MemberSelection");
    
            gomMemberSelectionList.add(gomMemberSelection);
	    }

	}

	private com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject makeGomQueryObject(BusinessObject busObj) {
		// Query objects built without an explicit property carry the member unique name property.
		return makeGomQueryObject(busObj, gomFactory.makeMEMBER_UNIQUE_NAME());
	}


    /**
     * Transforms a Business Object into a GOM QueryObject, attaching the given DimensionProperty
     * 
     * @param busObj
     *            the Business Object to make
     * @param dimProp
     *            the dimension property to attach to the created dimension object, may be null
     * @return the GOM query object, or null for an attribute of unknown type
     */
    private com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject makeGomQueryObject(final BusinessObject busObj, final DimensionProperty dimProp)
    {
        // Dispatches on the business object's type. Several attribute cases build a property and
        // call back into this method with the attribute's level, hierarchy or dimension, so the
        // Level, Hierarchy and Dimension branches also serve properties. Measures ignore dimProp
        // and get the VALUE cell property.
        com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject gomObject = null;
        String hierarchyName = null;
        String levelName = null;
        if (busObj instanceof Level)
        {
            final Level level = ((Level) busObj);
            final Hierarchy hierarchyObject = level.getHierarchy();
            if (hierarchyObject == null)
            {
                // A level must belong to a hierarchy to get a hierarchy name.
                throw createInternalError("Cant find parent hierarchy for level " + level.getBusinessName());
            }

            // The depth from MDXGeneratorHelper is stored in the GOM level together with its name.
            final int levelDepth = MDXGeneratorHelper.getLevelDepth(level);
            hierarchyName = MDXGeneratorHelper.getNameFromBusinessObject(hierarchyObject);
            levelName = MDXGeneratorHelper.getNameFromBusinessObject(level);
            
            final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomHierarchy = gomFactory.makeHierarchy(hierarchyName);
            final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level gomLevel = gomFactory.makeLevel(levelName, levelDepth);
            gomObject = gomFactory.makeDimensionObject(gomHierarchy, gomLevel, dimProp);
        }
        else if (busObj instanceof Measure)
        {
            // Measures take the VALUE cell property, and dimProp is not used.
            gomObject = createsGomMeasure((Measure) busObj);
        }
        else if (busObj instanceof Hierarchy)
        {
            final Hierarchy hierarchy = (Hierarchy) busObj;
            hierarchyName = MDXGeneratorHelper.getNameFromBusinessObject(hierarchy);
            final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomHierarchy = gomFactory.makeHierarchy(hierarchyName);
            // A hierarchy is represented as a level named like the hierarchy, at depth 0.
            final com.torvevia.semanticlayer.qt.mdxgen .queries.types.Level gomLevel = gomFactory.makeLevel(hierarchyName, 0);
            gomObject = gomFactory.makeDimensionObject(gomHierarchy, gomLevel, dimProp);
        }
        else if (busObj instanceof Attribute)
        {
            // The binding expression tells which property the attribute stands for.
            // FORMATTED_VALUE and UNIT become cell properties of the containing measure,
            // UNIQUE_NAME becomes the unique-name property, and any other value is used as a
            // dimension property name.
            final String attributeBinding = MDXGeneratorHelper.getBindingFromBusinessObject(busObj).getExpression();
            final AttributeType attributeType = ((Attribute) busObj).getType();
            // Attribute types other than DISPLAY and PRIMARY_KEY only log at debug level, and the
            // object stays null.
            if (attributeType == AttributeType.DISPLAY || attributeType == AttributeType.PRIMARY_KEY)
            {
                if (attributeBinding.equals("FORMATTED_VALUE"))
                {
                    // FORMATTED_VALUE only makes sense on a measure, so any other container is an
                    // internal error naming its class.
                    if (!(busObj.eContainer() instanceof Measure))
                    {
                        throw createInternalError("FORMATTED_VALUE container must be a Measure but is "
                                + busObj.eContainer().getClass().getName());
                    }
                    // The container measure is built with FORMATTED_VALUE instead of VALUE as its
                    // cell property.
                    gomObject = createsGomMeasure((Measure) busObj.eContainer(), gomFactory.makeFORMATTED_VALUE());
                }
                else if (attributeBinding.equals("UNIT"))
                {
                    // UNIT must also sit on a measure, and it needs supportUnitMeasureProperty as
                    // well.
                    if (!(busObj.eContainer() instanceof Measure))
                    {
                        throw createInternalError("UNIT container must be a Measure but is "
                                + busObj.eContainer().getClass().getName());
                    }
                    if (!prmProperties.supportUnitMeasureProperty())
                    {
                        throw createInternalError("UNIT properties are only supported on SAP");
                    }
                    gomObject = createsGomMeasure((Measure) busObj.eContainer(), gomFactory.makeUNIT());
                }
                else if (attributeBinding.equals("UNIQUE_NAME"))
                {
                    // UNIQUE_NAME is handled separately from other properties, because it uses the
                    // dedicated unique-name property on the container's hierarchy.
                    DimensionProperty gomDimensionProperty = null;

                    // With a Level container, the unique-name property is attached to that level's
                    // dimension object through the Level branch.
                    if (busObj.eContainer() instanceof Level)
                    {
                        final Level associatedLevel = (Level) busObj.eContainer();
                        final Hierarchy hierarchy = associatedLevel.getHierarchy();
                        hierarchyName = MDXGeneratorHelper.getNameFromBusinessObject(hierarchy);
                        final com.torvevia.semanticlayer.qt.mdxgen .queries.types.Hierarchy gomHierarchy = gomFactory.makeHierarchy(hierarchyName);
                        gomDimensionProperty = gomFactory.makeUNIQUE_NAME(gomHierarchy);
                        gomObject = makeGomQueryObject(associatedLevel, gomDimensionProperty);
                    }
                    else  if (busObj.eContainer() instanceof Hierarchy)
                    {
                        // doing it with a Dimension Object on void Level
                        final Hierarchy hierarchy = (Hierarchy) busObj.eContainer();
                        hierarchyName = MDXGeneratorHelper.getNameFromBusinessObject(hierarchy);
                        final com.torvevia.semanticlayer.qt.mdxgen .queries.types.Hierarchy gomHierarchy = gomFactory.makeHierarchy(hierarchyName);
                        // With a Hierarchy container, a void level stands in for a specific level.
                        final com.torvevia.semanticlayer.qt.mdxgen .queries.types.Level gomLevel = gomFactory.makeVOID_LEVEL();
                        gomDimensionProperty = gomFactory.makeUNIQUE_NAME(gomHierarchy); 
                        gomObject = gomFactory.makeDimensionObject(gomHierarchy, gomLevel, gomDimensionProperty);
                    }
                    else if (busObj.eContainer() instanceof Dimension)
                    {
                        // With a Dimension container, the helper picks the hierarchy that hosts
                        // the property.
                        gomObject = makeGomQueryObjectFromAttributeContainedByDimension((Attribute) busObj);
                    }
                    else
                    {
                        throw createInternalError("Unknown Container for attribute: "
                                + busObj.eContainer().getClass().getName());
                    }
                }
                else if (busObj.eContainer() instanceof Level)
                {
                    // Any other binding on an attribute of a level becomes a dimension property
                    // named by the binding, on the level's hierarchy.
                    final Level associatedLevel = (Level) busObj.eContainer();
                    final String associatedHierarchyName = MDXGeneratorHelper
                            .getNameFromBusinessObject(associatedLevel.getHierarchy());
                    final com.torvevia.semanticlayer.qt.mdxgen.queries. types.Hierarchy gomHierarchy = gomFactory.makeHierarchy(associatedHierarchyName);
                    DimensionProperty gomDimensionProperty = null;
                    // When isHana() is true, the property also carries the attribute's technical
                    // name.
                    if(prmProperties.isHana())
                    {
                        final String propertyName = MDXGeneratorHelper.getTechnicalName(busObj);
                        gomDimensionProperty = gomFactory.makeDimensionProperty(attributeBinding, propertyName, gomHierarchy);
                    }else{
                    	gomDimensionProperty = gomFactory.makeDimensionProperty(attributeBinding, gomHierarchy);
                    }
                    // Recursion into the Level branch, which adds the level's name and depth to
                    // the property.
                    gomObject = makeGomQueryObject(associatedLevel, gomDimensionProperty);
                } 
                else if (busObj.eContainer() instanceof Hierarchy)
                {
                    // The same property build for an attribute held by a hierarchy.
                    final Hierarchy hierarchy = (Hierarchy) busObj.eContainer();
                    final com.torvevia.semanticlayer.qt.mdxgen.queries. types.Hierarchy gomHierarchy = MDXGeneratorHelper.makeGomHierarchy(hierarchy);
                    DimensionProperty gomDimensionProperty = null;
                    if(prmProperties.isHana())
                    {
                        final String propertyName = MDXGeneratorHelper.getTechnicalName(busObj);
                        gomDimensionProperty = gomFactory.makeDimensionProperty(attributeBinding, propertyName, gomHierarchy);
                    }else{
                        gomDimensionProperty = gomFactory.makeDimensionProperty(attributeBinding, gomHierarchy);
                    }
                    
                    // Recursion into the Hierarchy branch, which builds the depth-0 level.
                    gomObject = makeGomQueryObject(hierarchy, gomDimensionProperty);
                }
                else if (busObj.eContainer() instanceof Dimension)
                {
                    // manage a display or key attribute that is contained by the dimension
                    gomObject = makeGomQueryObjectFromAttributeContainedByDimension((Attribute) busObj);
                }
                else
                {
                    // An attribute must sit in a level, hierarchy or dimension. Any other
                    // container is reported with its class name.
                    throw createInternalError("Unknown Container for display attribute: "
                            + busObj.eContainer().getClass().getName());
                }
            }
            else
            {
                LOGGER.debug("[MDXGenerator::makeGomQueryObject] Unknown AttributeType " + attributeType);
            }
        }
        else if (busObj instanceof Dimension)
        {
            final Dimension dimension = (Dimension) busObj;

            // A custom binding carries a parsed expression that must be rebuilt, while a plain one
            // names an existing hierarchy and level.
            final OLAPBinding mdxBinding = BindingHelper.getOLAPBinding(dimension);

            // Custom dimensions become calculated dimension objects that carry their expressions
            // and every calculated object they reference.
            if (mdxBinding.isCustom())
            {
                // custom dimension: collect the referenced objects

                final List<CalculatedMeasureObject> referencedCalculatedMeasures = new Vector<CalculatedMeasureObject>();
                // Referenced calculated members and user named sets are kept apart, because the
                // factory takes them as separate lists.
                final List<UserCalculatedMember> referencedCalculatedMembers = new Vector<UserCalculatedMember>();
                final List<UserNamedSet> referencedUserNamedSet = new Vector<UserNamedSet>();

                // Two texts are built in step. The first refers to referenced calculated objects
                // by escaped name, and the second inlines their printed full definitions. Both
                // receive the same text, prompt and plain-measure parts.
                final StringBuilder calculatedDimensionExpression = new StringBuilder();
                final StringBuilder extendedCalculatedDimensionExpression = new StringBuilder();

                final EncodedExpression encodedExpression = mdxBinding.getEncodedExpression();
                // The binding must have been parsed beforehand, and an absent or empty parse is an
                // internal error.
                if (encodedExpression == null || encodedExpression.getParsedParts().size() == 0)
                {
                    throw createInternalError("Dimension " + dimension.getBusinessName()
                            + " has not been encoded before");
                }

                final List<ParsedPart> parsedParts = encodedExpression.getParsedParts();

                // Parts are appended in order, so the texts read like the original expression with
                // its references replaced.
                for (final ParsedPart part : parsedParts)
                {
                    if (part instanceof ParsedReferencePart)
                    {
                        final ParsedReferencePart referencePart = (ParsedReferencePart) part;
                        // OBJECT_SELECT parts reference universe objects, and PROMPT parts are
                        // replaced by the decoded prompt answer.
                        if (referencePart.getReferenceType() == ReferenceType.OBJECT_SELECT)
                        {

                            final BusinessItem businessItem = (BusinessItem) referencePart.getReferencedObject();
                            if (businessItem instanceof Measure)
                            {
                                final Measure measure = (Measure) businessItem;
                                // if the measure is a custom one, deal with its
                                // dependencies.
                                final OLAPBinding binding = BindingHelper.getOLAPBinding(measure);
                                // A referenced measure without an OLAP binding is rejected before
                                // isCustom is asked.
                                if(binding ==null){
                                    throw createInternalError("Binding is null: " + businessItem.getClass().getName());
                                }
                                // A custom measure is converted recursively and recorded as
                                // referenced, so its definition travels with this dimension.
                                if (binding.isCustom())
                                {
                                    final CalculatedMeasureObject calculatedMeasure = (CalculatedMeasureObject) createsGomMeasure(measure);
                                    referencedCalculatedMeasures.add(calculatedMeasure);
                                    // The short text uses the escaped name, while the extended
                                    // text inlines the printed full expression.
                                    calculatedDimensionExpression.append(MDXGeneratorHelper.escapeExpression(
                                            calculatedMeasure.getname(), prmProperties));
                                    extendedCalculatedDimensionExpression
                                            .append(mdxPrinter.print(calculatedMeasure.getfullExpr()));

                                }
                                else
                                {
                                    // A plain measure contributes its binding expression to both
                                    // texts.
                                    calculatedDimensionExpression.append(binding.getExpression());
                                    extendedCalculatedDimensionExpression.append(binding.getExpression());
                                }
                            } // calculated member referenced by the custom dimension
                            else if(businessItem instanceof CalculatedMember){
                            	// A referenced calculated member is always built with an included
                            	// policy and appears by escaped name in both texts.
                            	UserCalculatedMember gomUserCalculatedMember = createsGomUserCalculatedMember((CalculatedMember) businessItem, gomFactory.makeINCLUDED_MEMBERSELECTION());
                            	referencedCalculatedMembers.add(gomUserCalculatedMember);
                            	calculatedDimensionExpression.append(MDXGeneratorHelper.escapeExpression(gomUserCalculatedMember.getname(), prmProperties));
                            	extendedCalculatedDimensionExpression.append(MDXGeneratorHelper.escapeExpression(gomUserCalculatedMember.getname(), prmProperties));
                            }  // Named set
                            else if(businessItem instanceof NamedSet){
                            	// A referenced named set is converted with an included policy, and
                            	// the kind of result decides how it is written.
                            	com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection gomNamedSet = createsGomNamedSet((NamedSet) businessItem, gomFactory.makeINCLUDED_MEMBERSELECTION());
                            	if(gomNamedSet instanceof UserNamedSet){
                            		referencedUserNamedSet.add((UserNamedSet)gomNamedSet);
                            		calculatedDimensionExpression.append(MDXGeneratorHelper.escapeExpression(gomNamedSet.getname(), prmProperties));
                            		
                            		// A user named set appears by escaped name in the short text
                            		// and as its printed full selection in the extended text.
                            		extendedCalculatedDimensionExpression.append(mdxPrinter.print(gomNamedSet.getfullSelection()));
                            	}else  if (gomNamedSet instanceof ServerNamedSet)
                            	{
                            	    // server named set: Essbase uses a UDA expression,
                            	    // other servers reference the set by its name
                            	    String serverNamedSetExpression = null;
                            	    // A server named set is written as a makeUda expression when
                            	    // isEssbase() is true, and as its bracketed name otherwise,
                            	    // identically in both texts.
                            	    if(prmProperties.isEssbase())
                            	    {
                            	        final com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression uda = gomFactory.makeUda(gomNamedSet.gethierarchy(), gomNamedSet.getname());
                            	        serverNamedSetExpression = mdxPrinter.print(uda);
                            	    }
                            	    else
                            	    {
                            	        serverNamedSetExpression = String.format("[%s]", gomNamedSet.getname());
                            	    }

                            	    calculatedDimensionExpression.append(serverNamedSetExpression);
                                    extendedCalculatedDimensionExpression.append(serverNamedSetExpression);
                            	}
                            	else
                            	{
                            		// A named set that converts to neither kind, such as a native
                            		// set without binding, is rejected here.
                            		throw createInternalError("Forbidden element referenced by the MDXParser: " + businessItem.getClass().getName());
                            	}
                            }  
                            else if (businessItem instanceof Dimension)
                            {
                                // A referenced dimension is converted recursively with no
                                // property.
                                final com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject gomDimension = makeGomQueryObject((Dimension) businessItem);
                                // the dimension may be without measure nor CM 
                                // so gomDimension.getselection() may return null if queryobject is not a calculatedDimension
                                String expression = null;
                                String extendedExpression = null;
                                // A plain dimension contributes its level name. A custom one
                                // contributes its selection MDX, and its full selection for the
                                // extended text.
                                if (gomDimension instanceof DimensionObject)
                                {
                                    expression = gomDimension.getlevel().getname();
                                    extendedExpression = gomDimension.getlevel().getname();
                                }
                                else if (gomDimension instanceof CalculatedDimensionObject)
                                {
                                    expression = gomDimension.getselection().getmdxstatement();
                                    extendedExpression = gomDimension.getfullSelection().getmdxstatement();
                                }
                                else
                                {
                                    throw createInternalError("forbidden element "
                                            + gomDimension.getClass().getName() + " referenced by the MDXParser");
                                }
                                calculatedDimensionExpression.append(expression);
                                extendedCalculatedDimensionExpression.append(extendedExpression);
                            }
                            else
                            {
                                // Only measures, calculated members, named sets and dimensions may
                                // be referenced from a custom dimension.
                                throw createInternalError("forbidden element referenced by the MDXParser");
                            }
                        }
                        else if (referencePart.getReferenceType() == ReferenceType.PROMPT)
                        {
                            // A prompt reference is decoded separately for each of the two texts.
                            calculatedDimensionExpression.append(getPromptExpression(referencePart));
                            extendedCalculatedDimensionExpression.append(getPromptExpression(referencePart));
                        }
                        else
                        {
                            // Reference types other than OBJECT_SELECT and PROMPT are rejected.
                            throw createInternalError("Unexpected reference type: " + referencePart.getReferenceType());
                        }

                    }
                    else if (part instanceof ParsedTextPart)
                    {
                        // Literal text passes through unchanged into both texts.
                        final ParsedTextPart textPart = (ParsedTextPart) part;
                        calculatedDimensionExpression.append(textPart.getText());
                        extendedCalculatedDimensionExpression.append(textPart.getText());
                    }
                    else if (part instanceof ParsedLocalPromptPart)
                    {
                        // Local prompts contribute their own expression text.
                        final ParsedLocalPromptPart promptPart = (ParsedLocalPromptPart) part;
                        calculatedDimensionExpression.append(promptPart.getExpression());
                        extendedCalculatedDimensionExpression.append(promptPart.getExpression());
                    }
                    else if (part instanceof ParsedOuterSymbolPart)
                    {
                        // Outer-symbol parts are not allowed in a dimension expression.
                        throw createInternalError("Unexpected part type: " + part.getClass().getName());
                    }
                }

                // The dimension's name is its escaped business name in square brackets.
                final String escapedName = MDXGeneratorHelper.escapeName(dimension.getBusinessName(), prmProperties);
                // The bound hierarchy unique name is used when present. Otherwise an error is
                // logged and a synthetic name is built from the prefix, the business name and the
                // binding expression.
                if (mdxBinding.getHierarchyUniqueName() != null)
                {
                    hierarchyName = mdxBinding.getHierarchyUniqueName();
                }
                else
                {
                    // no hierarchy found: build a fallback hierarchy name
                    logError("[MDXGenerator::makeGomQueryObject] No hierarchy is is associated to dimension "
                            + dimension.getBusinessName());
                    hierarchyName = "_CustomDimHierarchy_" + dimension.getBusinessName() + mdxBinding.getExpression();
                }

                // the dimension name is surrounded with square brackets []
                
                gomObject = gomFactory.makeCalculatedDimensionObject(String.format("[%s]", escapedName),
                        gomFactory.makeHierarchy(hierarchyName), gomFactory
                                .makeFreeHandMdx(calculatedDimensionExpression.toString()), gomFactory
                                .makeFreeHandMdx(extendedCalculatedDimensionExpression.toString()), gomFactory
                                .makeQueryObjects(referencedCalculatedMeasures
                                        .toArray(new CalculatedMeasureObject[referencedCalculatedMeasures.size()])),
                                        gomFactory.makeMemberSelectionList( referencedCalculatedMembers.toArray(new UserCalculatedMember[referencedCalculatedMembers.size()])),
                                        gomFactory.makeMemberSelectionList( referencedUserNamedSet.toArray(new UserNamedSet[referencedUserNamedSet.size()])),
                                dimProp);
            }
            else
            {
                // A plain dimension becomes a level named by the binding expression, at depth 1 in
                // the bound hierarchy, carrying the given property.
                gomObject = gomFactory.makeDimensionObject(gomFactory.makeHierarchy(mdxBinding.getHierarchyUniqueName()),
                        gomFactory.makeLevel(mdxBinding.getExpression(), 1), dimProp);
            }
        }
        else
        {
            // Any other business object type is rejected with its class name.
            throw createInternalError("Unknown type: " + busObj.getClass().getName());
        }
        return gomObject;
    }




    /**
     * Builds the property query object for a DISPLAY or PRIMARY_KEY attribute held directly by a
     * dimension. When isSap() is true, the first requested Hierarchy of that same dimension hosts
     * the property. Otherwise, or if no such hierarchy is requested, the dimension binding's
     * hierarchy unique name is used and the object goes through the Dimension branch of
     * makeGomQueryObject.
     */
    private com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject makeGomQueryObjectFromAttributeContainedByDimension(
            Attribute attribute) {
        String attributeBinding;

        // Other attribute types are rejected before any lookup.
        if (attribute.getType() == AttributeType.DISPLAY || attribute.getType() == AttributeType.PRIMARY_KEY) {
            attributeBinding = MDXGeneratorHelper.getBindingFromBusinessObject(attribute).getExpression();
        }
        else {
            throw createInternalError("Unknown attribute type " + attribute.getType());
        }

        // Callers reach this only when the container is a Dimension, so the cast holds.
        Dimension attributeDimension = (Dimension) attribute.eContainer();

        if (prmProperties.isSap()) {
            // Result objects are scanned in request order, and the first matching hierarchy wins.
            for (ResultObject resultObject : mdxQueryTreeNode.getRequest().getResultObjects()) {
                BusinessObject businessObject = mdxQueryTreeNode.getQueryUniverse().getBusinessObjectFromIdentifier(
                        resultObject.getIdentifier());
                if (businessObject instanceof Hierarchy) {
                    Hierarchy hierarchy = (Hierarchy) businessObject;

                    if (businessObject.eContainer() instanceof Dimension) {
                        Dimension dimension = (Dimension) businessObject.eContainer();

                        // Dimensions are compared with equals, not by identifier.
                        if (dimension.equals(attributeDimension)) {
                            com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomHierarchy = MDXGeneratorHelper
                                    .makeGomHierarchy(hierarchy);
                            DimensionProperty gomDimensionProperty = null;

                            if (attributeBinding.equals("UNIQUE_NAME")) {
                                gomDimensionProperty = gomFactory.makeUNIQUE_NAME(gomHierarchy);
                            }
                            else {
                                gomDimensionProperty = gomFactory.makeDimensionProperty(attributeBinding, gomHierarchy);
                            }

                            com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject gomObject = makeGomQueryObject(
                                    hierarchy, gomDimensionProperty);
                            return gomObject;
                        }
                    }
                }
            }
        }
        // The fallback uses the hierarchy named in the dimension's own binding.
        OLAPBinding mdxBinding = BindingHelper.getOLAPBinding(attributeDimension);
        com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomHierarchy = gomFactory.makeHierarchy(mdxBinding
                .getHierarchyUniqueName());
        DimensionProperty gomDimensionProperty = null;
        // UNIQUE_NAME maps to the dedicated property, and any other binding value becomes a named
        // property.
        if (attributeBinding.equals("UNIQUE_NAME")) {
            gomDimensionProperty = gomFactory.makeUNIQUE_NAME(gomHierarchy);
        }
        else {
            gomDimensionProperty = gomFactory.makeDimensionProperty(attributeBinding, gomHierarchy);
        }
        com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject gomObject = makeGomQueryObject(
                attributeDimension, gomDimensionProperty);
        return gomObject;
    }

    private FilterCondition buildGomFilterConditions() {
        // The tree is read from the request, not copied, so the binary rewrite below changes the
        // request itself.
        com.torvevia.semanticlayer.qt.queryspec.model.BOQuery request = mdxQueryTreeNode.getRequest();
        com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode boConditionTreeRootNode = request
                .getConditionTree();
        FilterCondition gomTree = null;
        // With no condition tree the filter is a true condition, and the query is unfiltered.
        if (boConditionTreeRootNode == null) { //generate a true condition
            gomTree = gomFactory.maketrue_condition();
        }
        else {
            // naryToBinary must run first, because the converter only accepts nodes with exactly
            // two children.
            naryToBinary((ConditionTreeNodeImpl) boConditionTreeRootNode);
            gomTree = getGomFilterConditionTreeFromBOConditionTree((ConditionTreeNodeImpl) boConditionTreeRootNode);
            logDebug("[MDXGenerator] Tree : [" + gomTree + "]");
        }
        return gomTree;
    }

    /**
     * Used only when no explicit grouping set applies. When the provider supports query stripping
     * and the ruler reports a finally stripped object, the grouping set lists every result object
     * not marked as a stripping candidate. Otherwise it is empty.
     */
    private GroupingSet buildQueryStrippingGroupingSet() {

        if (prmProperties.supportQueryStripping()
                && mdxQueryTreeNode.getQueryGenerator().getQueryStrippingRuler().hasFinallyStrippedObject()) {
            List<GroupingSetObject> groupingSetObjects = new ArrayList<GroupingSetObject>();

            com.torvevia.semanticlayer.qt.queryspec.model.BOQuery request = mdxQueryTreeNode.getRequest();
            List<ResultObject> resultOjectsList = request.getResultObjects();
            QueryUniverseImpl queryUniverse = mdxQueryTreeNode.getQueryUniverse();

            for (ResultObject resultObjectItem : resultOjectsList) {
                // Stripping candidates are left out of the grouping set.
                if (resultObjectItem.isQueryStrippingCandidate()) {
                    continue;
                }
                BusinessObject businessObject = queryUniverse.getBusinessObjectFromIdentifier(resultObjectItem
                        .getIdentifier());

                // A measure groups by its hierarchy and unique name.
                if (businessObject instanceof Measure) {
                    Measure businessMeasure = (Measure) businessObject;
                    com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject gomMeasure = createsGomMeasure(businessMeasure);
                    GroupingSetObject groupingSetMeasure = gomFactory.makeGroupingSetMeasure(gomMeasure.gethierarchy(),
                            gomMeasure.getname());
                    groupingSetObjects.add(groupingSetMeasure);
                }
                else if (businessObject instanceof Attribute) {
                    // An attribute inside a measure groups by that measure and its cell property,
                    // such as FORMATTED_VALUE. Other attributes group by their dimension property.
                    if (businessObject.eContainer() instanceof Measure) {
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject gomMeasure = makeGomQueryObject(businessObject);
                        GroupingSetObject groupingSetMeasureAttribute = gomFactory.makeGroupingSetMeasureAttribute(
                                gomMeasure.gethierarchy(), gomMeasure.getname(), gomMeasure.getcellProperty());
                        groupingSetObjects.add(groupingSetMeasureAttribute);
                    }
                    else {
                        Attribute attribute = (Attribute) businessObject;
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject gomDimensionObject = makeGomQueryObject(attribute);
                        GroupingSetObject groupingSetProperty = gomFactory.makeGroupingSetProperty(
                                gomDimensionObject.gethierarchy(), gomDimensionObject.getproperty());
                        groupingSetObjects.add(groupingSetProperty);
                    }

                }
                else if (businessObject instanceof Hierarchy) {
                    Hierarchy businessHierarchy = (Hierarchy) businessObject;
                    com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomHierarchy = MDXGeneratorHelper
                            .makeGomHierarchy(businessHierarchy);
                    GroupingSetObject groupingSetDimension = gomFactory.makeGroupingSetDimension(gomHierarchy);
                    groupingSetObjects.add(groupingSetDimension);
                }
                else if (businessObject instanceof Dimension) {
                    Dimension dimension = (Dimension) businessObject;
                    // The cast needs a non-custom dimension, whose conversion is a
                    // DimensionObject.
                    DimensionObject gomDimensionObject = (DimensionObject) makeGomQueryObject(dimension);
                    GroupingSetObject groupingSetDimension = gomFactory
                            .makeGroupingSetDimension(gomDimensionObject.gethierarchy());
                    groupingSetObjects.add(groupingSetDimension);
                }
                else {
                    // Any other type, a Level included, stops generation.
                    throw createInternalError("Unexpected BusinessObject " + businessObject.getClass().getName());
                }
            }
            GroupingSet result = gomFactory.makeGroupingSet(groupingSetObjects
                    .toArray(new GroupingSetObject[groupingSetObjects.size()]));
            return result;
        }
        else {
            // Empty grouping set when stripping does not apply.
            return gomFactory.makeGroupingSet();
        }
    }

    /**
     * Combines an explicit grouping set, when present, into one GOM grouping set.
     */
    private GroupingSet buildGomGroupingSet() {
        GroupingSet result = null;
        List<GroupingSetObject> groupingSetObjects = new Vector<GroupingSetObject>();
        com.torvevia.semanticlayer.qt.queryspec.model.GroupingSet groupingSet = mdxQueryTreeNode.getGroupingSet();
        // An explicit, non-initial grouping set comes from smart measures and needs
        // supportSmartMeasures. Measures are added first, then the group-by objects. Without one,
        // the query-stripping set is used.
        if (groupingSet != null && !groupingSet.isInitialGroupingset()) {
            if (!prmProperties.supportSmartMeasures()) {
                throw createInternalError("GroupingSet (SmartMeasures) are not supported on "
                        + prmProperties.getTARGET_PROVIDER());
            }
            List<String> measureIds = groupingSet.getMeasuresIdentifier();

            for (String measureId : measureIds) {
                BusinessObject businessObject = mdxQueryTreeNode.getQueryUniverse().getBusinessObjectFromIdentifier(
                        measureId);
                if (businessObject instanceof Measure) {
                    Measure businessMeasure = (Measure) businessObject;
                    com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject gomMeasure = createsGomMeasure(businessMeasure);
                    GroupingSetObject groupingSetMeasure = gomFactory.makeGroupingSetMeasure(gomMeasure.gethierarchy(),
                            gomMeasure.getname());
                    groupingSetObjects.add(groupingSetMeasure);
                }
                else if (businessObject instanceof Attribute) {
                    // test if it is a measure attribute
                    if (businessObject.eContainer() instanceof Measure) {
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject gomMeasure = makeGomQueryObject(businessObject);
                        GroupingSetObject groupingSetMeasureAttribute = gomFactory.makeGroupingSetMeasureAttribute(
                                gomMeasure.gethierarchy(), gomMeasure.getname(), gomMeasure.getcellProperty());
                        groupingSetObjects.add(groupingSetMeasureAttribute);
                    }
                    else {
                        // In the measure list an attribute must belong to a measure. Here the
                        // error code is InvalidObject rather than InternalError.
                        throw createInvalidObject("Attribute " + businessObject.getBusinessName()
                                + " container must be a Measure but is "
                                + businessObject.eContainer().getClass().getName());
                    }
                }
                else {
                    throw createInternalError("Unexpected BusinessObject " + businessObject.getClass().getName());
                }
            }

            // Group-by objects accept hierarchies, attributes and dimensions. Levels and measures
            // are rejected.
            List<String> dimensionAttributesIds = groupingSet.getGroupByObjectsIdentifier();

            for (String dimensionAttributesId : dimensionAttributesIds) {
                BusinessObject businessObject = mdxQueryTreeNode.getQueryUniverse().getBusinessObjectFromIdentifier(
                        dimensionAttributesId);
                if (businessObject instanceof Hierarchy) {
                    Hierarchy businessHierarchy = (Hierarchy) businessObject;
                    com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomHierarchy = MDXGeneratorHelper
                            .makeGomHierarchy(businessHierarchy);
                    GroupingSetObject groupingSetDimension = gomFactory.makeGroupingSetDimension(gomHierarchy);
                    groupingSetObjects.add(groupingSetDimension);
                }
                else if (businessObject instanceof Attribute) {
                    Attribute attribute = (Attribute) businessObject;
                    com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject gomDimensionObject = makeGomQueryObject(attribute);
                    GroupingSetObject groupingSetProperty = gomFactory.makeGroupingSetProperty(
                            gomDimensionObject.gethierarchy(), gomDimensionObject.getproperty());
                    groupingSetObjects.add(groupingSetProperty);
                }
                else if (businessObject instanceof Dimension) {
                    Dimension dimension = (Dimension) businessObject;
                    DimensionObject gomDimensionObject = (DimensionObject) makeGomQueryObject(dimension);
                    GroupingSetObject groupingSetDimension = gomFactory
                            .makeGroupingSetDimension(gomDimensionObject.gethierarchy());
                    groupingSetObjects.add(groupingSetDimension);
                }
                else {
                    throw createInternalError("Unexpected BusinessObject " + businessObject.getClass().getName());
                }
            }
            // Measures come before group-by objects in the final array.
            result = gomFactory.makeGroupingSet(groupingSetObjects
                    .toArray(new GroupingSetObject[groupingSetObjects.size()]));
        }
        else {
            // No explicit grouping set: fall back to the query stripping grouping set
            result = buildQueryStrippingGroupingSet();
        }

        return result;
    }

    /**
     * Converts a binary condition tree recursively. Leaves go to makeGomFilterConditionFromLeaf,
     * and inner nodes become AND or OR of their two converted children, left child first.
     */
    private FilterCondition getGomFilterConditionTreeFromBOConditionTree(
            ConditionTreeNode binaryNode) {
        FilterCondition gomNode = null;
        if (binaryNode.isLeaf()) {
            gomNode = makeGomFilterConditionFromLeaf(binaryNode);
        }
        else {

            // naryToBinary must have run, and any other child count is an internal error.
            if (binaryNode.getChildren().size() != 2) {
                throw createInternalError("Binary node has " + binaryNode.getChildren().size() + " chidren");
            }

            LogicalOperator operator = binaryNode.getLogicalOperator();
            if (operator == LogicalOperator.AND) {
                gomNode = gomFactory.makeand(
                        getGomFilterConditionTreeFromBOConditionTree(binaryNode.getChildren().get(0)),
                        getGomFilterConditionTreeFromBOConditionTree(binaryNode.getChildren().get(1)));
            }
            else if (operator == LogicalOperator.OR) {
                gomNode = gomFactory.makeor(
                        getGomFilterConditionTreeFromBOConditionTree(binaryNode.getChildren().get(0)),
                        getGomFilterConditionTreeFromBOConditionTree(binaryNode.getChildren().get(1)));
            }
            else {
                // Only AND and OR are accepted, and anything else is an InvalidOperator error.
                throw createInvalidOperator("Unknown operator " + operator.name());
            }
        }
        return gomNode;

    }

    /**
     * The metadata always names the cube. It adds the data source's EndMDX when that is non-empty,
     * and for the two target providers tested below it gives each plain or calculated measure a
     * default SUM aggregation.
     */
    private MetaData buildGomMetaData(QueryObjects resultObjects) {
        Vector<MetaDataItem> metaDataItems = new Vector<MetaDataItem>();

        // add cube as datasource
        metaDataItems.add(gomFactory.makeCubeData(prmProperties.getCubeName()));

        // add EndMDX if exists
        MDXDataSource dataSource = (MDXDataSource) mdxQueryTreeNode.getQueryUniverse().getDataSource();
        // The cast assumes the query universe's data source is an MDXDataSource.
        String endMdx = dataSource.getEndMDX();
        if (endMdx != null && !endMdx.equals("")) {
            metaDataItems.add(gomFactory.makeEndMdxData(endMdx));
        }

        // Only these two providers get explicit aggregation entries. Every other provider's
        // metadata holds just the cube and the optional EndMDX.
        if (prmProperties.getTARGET_PROVIDER() == TARGET_PROVIDER.SSAS2000
                || prmProperties.getTARGET_PROVIDER() == TARGET_PROVIDER.SAPBW3X) {
            com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject[] queryObjects = MDXCompilerHelper
                    .toArray(resultObjects);
            // Dimension objects are skipped, and each measure object, plain or calculated, gets
            // one entry under its name.
            for (com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject item : queryObjects) {
                if (item instanceof MeasureObject) {
                    MeasureObject measure = (MeasureObject) item;
                    MetaDataItem measureData = gomFactory.makeMeasureData(measure.getname(), gomFactory
                            .makeAggregationPolicyList(gomFactory.makeDefaultAggregation(gomFactory.makeSUM())));
                    metaDataItems.add(measureData);
                    logDebug("[MDXGenerator] Add DefaultAggregation policy SUM to measure " + measure.getname());

                }
                else if (item instanceof CalculatedMeasureObject) {
                    CalculatedMeasureObject calculatedMeasure = (CalculatedMeasureObject) item;
                    MetaDataItem measureData = gomFactory.makeMeasureData(calculatedMeasure.getname(), gomFactory
                            .makeAggregationPolicyList(gomFactory.makeDefaultAggregation(gomFactory.makeSUM())));
                    metaDataItems.add(measureData);
                    logDebug("[MDXGenerator] Add DefaultAggregation policy SUM to calculated measure "
                            + calculatedMeasure.getname());
                }
            }
        }

        MetaData result = gomFactory.makeMetaData(metaDataItems.toArray(new MetaDataItem[metaDataItems.size()]));

        return result;
    }

    /**
     * Builds the result objects in request order, mixing GOM query objects and member selections
     * in one list. The conversion repeats what buildGomQueryObjects and
     * buildGomMemberSelectionList do, so a change to one must be mirrored in the others.
     */
    private List<SharedObjectWithID> getGomOrderedResultObjects() {
        com.torvevia.semanticlayer.qt.queryspec.model.BOQuery request = mdxQueryTreeNode.getRequest();
        List<QueryObject> allResultObjects = QueryGenerator.getAllResultObjects(request);
        QueryUniverseImpl queryUniverse = mdxQueryTreeNode.getQueryUniverse();
        List<SharedObjectWithID> result = new Vector<SharedObjectWithID>();

        for (QueryObject queryObject : allResultObjects) {

            MemberSelection qtMemberSelection = (queryObject instanceof ResultObject) ? ((ResultObject) queryObject)
                    .getMemberSelection() : null;

            // Without a member selection the object is converted exactly as in
            // buildGomQueryObjects.
            if (qtMemberSelection == null) {
                //We didn't find member selection associated to this resultObject, satisfied with regular GOM QO
                BusinessObject busObj = queryUniverse.getBusinessObjectFromIdentifier(queryObject.getIdentifier());

                //we get a GOM query object from BO Universe
                com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject gomQueryObject = makeGomQueryObject(busObj);
                result.add(gomQueryObject);
            }
            else {
                List<SetExpression> qtSetExpressions = qtMemberSelection.getSetExpressions();
                // An empty selection becomes the hierarchy's default member, looked up by the
                // result object's identifier.
                if (qtSetExpressions.isEmpty()) {
                    //build default member
                    Hierarchy hierarchy = (Hierarchy) queryUniverse.getBusinessObjectFromIdentifier(queryObject
                            .getIdentifier());
                    com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection gomMemberSelection = buildDefaultMember(hierarchy);
                    result.add(gomMemberSelection);
                }
                else {
                    List<com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection> temp = new Vector<com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection>();
                    // One result object may expand into several member selections, one per set
                    // expression, kept next to each other in the list.
                    enrichGomMemberSelectionList(qtMemberSelection.getIdentifier(), qtSetExpressions, temp);
                    result.addAll(temp);
                }
            }
        }
        return result;
    }

    /**
     * Uses the hierarchy's configured default member by key when it is non-empty, and otherwise
     * the hierarchy's DefaultMember function. Either way the selection is a one-tuple set with an
     * included policy.
     */
    private static com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection buildDefaultMember(
            Hierarchy hierarchy) {

        com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection result = null;

        com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomMemberHierarchy = MDXGeneratorHelper
                .makeGomHierarchy(hierarchy);
        MemberExpression gomDefaultMember = null;

        // A null and an empty default member are treated alike.
        if (hierarchy.getDefaultMember() != null && hierarchy.getDefaultMember().length() != 0) {
            gomDefaultMember = gomFactory.makeMember(hierarchy.getDefaultMember());
        }
        else {
            gomDefaultMember = gomFactory.makeDefaultMember(gomMemberHierarchy);
        }
        com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression gomSetExpr = gomFactory
                .makeEnumeratedTupleExpression(gomFactory.makeTuple(gomDefaultMember));
        result = gomFactory.makeMemberSelectionSet(gomMemberHierarchy, gomSetExpr,
                gomFactory.makeINCLUDED_MEMBERSELECTION());

        return result;
    }



    /**
     * Measures default to the VALUE cell property.
     */
    private com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject createsGomMeasure(final Measure measure) {

        return createsGomMeasure(measure, gomFactory.makeVALUE());
    }

    /**
     * A custom binding yields a CalculatedMeasureObject with short and extended expressions,
     * referenced objects and calculated-member properties. A plain binding yields a MeasureObject.
     * Both sit in the provider's measure hierarchy under the unique name from MDXGeneratorHelper,
     * and callers that cast the result to CalculatedMeasureObject rely on this split.
     */
    private com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject createsGomMeasure(final Measure measure, final CellProperty cellProperty) {

        com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject result = null;

        /* We need to know if the native cube object represented by measure is a custom measure or not.
         * If yes it is a calculated measure object; if no it is a measure object
         */

        final OLAPBinding measureBinding = BindingHelper.getOLAPBinding(measure);

        final String hierarchyName = prmProperties.getMeasureHierarchyName();
        final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy measureHierarchy = gomFactory.makeHierarchy(hierarchyName);

        if(measureBinding.isCustom()) {

            final List<CalculatedMeasureObject> referencedCalculatedMeasures = new Vector<CalculatedMeasureObject>();
            final List<UserCalculatedMember> referencedCalculatedMembers = new Vector<UserCalculatedMember>();
            final List<UserNamedSet> referencedUserNamedSet = new Vector<UserNamedSet>();

            final StringBuilder calculatedMeasureExpression = new StringBuilder();
            final StringBuilder extendedCalculatedMeasureExpression = new StringBuilder();

            final EncodedExpression encodedExpression = measureBinding.getEncodedExpression();

            // The binding must have been parsed beforehand, and an absent or empty parse is an
            // internal error.
            if (encodedExpression == null || encodedExpression.getParsedParts().size() == 0) {
                throw createInternalError("Measure " + measure.getBusinessName() + " has not been encoded before");
            }

            final List<ParsedPart> parsedParts = encodedExpression.getParsedParts();

            // Each parsed part is appended to both texts. References to other custom measures,
            // calculated members and user named sets are converted recursively and collected.
            for (ParsedPart part : parsedParts) {
                if (part instanceof ParsedReferencePart) {
                    final ParsedReferencePart referencePart = (ParsedReferencePart) part;

                    if (referencePart.getReferenceType() == ReferenceType.OBJECT_SELECT) {

                        final BusinessItem businessItem = (BusinessItem) referencePart.getReferencedObject();
                        if (businessItem instanceof Measure) {
                            final Measure measureItem = (Measure) businessItem;
                            final OLAPBinding binding = BindingHelper.getOLAPBinding(measureItem);

                            // A referenced measure without an OLAP binding is rejected.
                            if (binding == null) {
                                throw createInternalError("Binding is null: " + businessItem.getClass().getName());
                            }

                            if (binding.isCustom()) {
                                final CalculatedMeasureObject calculatedMeasure = (CalculatedMeasureObject) createsGomMeasure(measureItem);
                                referencedCalculatedMeasures.add(calculatedMeasure);
                                // The short text names the referenced custom measure, and the
                                // extended text inlines its printed full expression.
                                calculatedMeasureExpression.append(MDXGeneratorHelper.escapeExpression(calculatedMeasure.getname(), prmProperties));

                                extendedCalculatedMeasureExpression.append(mdxPrinter.print(calculatedMeasure.getfullExpr()));
                            } else {

                                // A plain measure contributes its binding expression to both
                                // texts.
                                calculatedMeasureExpression.append(binding.getExpression());
                                extendedCalculatedMeasureExpression.append(binding.getExpression());
                            }

                        } else if (businessItem instanceof CalculatedMember) {
                            final UserCalculatedMember gomUserCalculatedMember = createsGomUserCalculatedMember((CalculatedMember) businessItem, gomFactory
                                    .makeINCLUDED_MEMBERSELECTION());
                            referencedCalculatedMembers.add(gomUserCalculatedMember);
                            calculatedMeasureExpression.append(MDXGeneratorHelper.escapeExpression(gomUserCalculatedMember.getname(), prmProperties));
                            // Calculated members appear by escaped name in both texts, and their
                            // definition travels in the referenced list.
                            extendedCalculatedMeasureExpression.append(MDXGeneratorHelper.escapeExpression(gomUserCalculatedMember.getname(), prmProperties));

                        } else if (businessItem instanceof NamedSet) {
                            final com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection gomNamedSet = createsGomNamedSet((NamedSet) businessItem, gomFactory
                                    .makeINCLUDED_MEMBERSELECTION());
                            if (gomNamedSet instanceof UserNamedSet) {
                                referencedUserNamedSet.add((UserNamedSet) gomNamedSet);
                                calculatedMeasureExpression.append(MDXGeneratorHelper.escapeExpression(gomNamedSet.getname(), prmProperties));

                                extendedCalculatedMeasureExpression.append(mdxPrinter.print(gomNamedSet.getfullSelection()));
                            } else if (gomNamedSet instanceof ServerNamedSet) {
                                String serverNamedSetExpression = null;
                                // A server named set is written as a makeUda expression when
                                // isEssbase() is true, and as its bracketed name otherwise.
                                if (prmProperties.isEssbase()) {
                                    final com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression uda = gomFactory.makeUda(gomNamedSet.gethierarchy(), gomNamedSet.getname());
                                    serverNamedSetExpression = mdxPrinter.print(uda);
                                } else {
                                    serverNamedSetExpression = String.format("[%s]", gomNamedSet.getname());
                                }

                                calculatedMeasureExpression.append(serverNamedSetExpression);
                                extendedCalculatedMeasureExpression.append(serverNamedSetExpression);

                            } else {
                                throw createInternalError("Forbidden element referenced by the MDXParser: " + businessItem.getClass().getName());
                            }
                        } else if (businessItem instanceof Dimension) {

                            final Dimension dimension = (Dimension) businessItem;
                            final DimensionObject gomDimensionObject = (DimensionObject) makeGomQueryObject(dimension);
                            // A plain dimension contributes its level name, and the cast fails for
                            // a custom one.
                            calculatedMeasureExpression.append(gomDimensionObject.getlevel().getname());
                            extendedCalculatedMeasureExpression.append(gomDimensionObject.getlevel().getname());

                        } else if (businessItem instanceof Hierarchy) {
                            final Hierarchy hierarchy = (Hierarchy) businessItem;
                            final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomHierarchy = MDXGeneratorHelper
                                    .makeGomHierarchy(hierarchy);
                            // A hierarchy contributes its GOM hierarchy name.
                            calculatedMeasureExpression.append(gomHierarchy.getname());
                            extendedCalculatedMeasureExpression.append(gomHierarchy.getname());

                        }

                        else {
                            // Only measures, calculated members, named sets, dimensions and
                            // hierarchies may be referenced from a measure.
                            throw createInternalError("Forbidden element referenced by the MDXParser");
                        }
                    } else if (referencePart.getReferenceType() == ReferenceType.PROMPT) {
                        // A prompt reference becomes the decoded answer in both texts.
                        calculatedMeasureExpression.append(getPromptExpression(referencePart));
                        extendedCalculatedMeasureExpression.append(getPromptExpression(referencePart));
                    }

                    else {
                        throw createInternalError("Unexpected reference type: " + referencePart.getReferenceType());
                    }
                } else if (part instanceof ParsedTextPart) {
                    final ParsedTextPart textPart = (ParsedTextPart) part;
                    calculatedMeasureExpression.append(textPart.getText());
                    extendedCalculatedMeasureExpression.append(textPart.getText());

                } else if (part instanceof ParsedLocalPromptPart) {
                    final ParsedLocalPromptPart promptPart = (ParsedLocalPromptPart) part;
                    calculatedMeasureExpression.append(promptPart.getExpression());
                    extendedCalculatedMeasureExpression.append(promptPart.getExpression());
                } else if (part instanceof ParsedOuterSymbolPart) {
                    // Outer-symbol parts are not allowed in a measure expression.
                    throw createInternalError("Unexpected part type: " + part.getClass().getName());
                }
            }

            final String measureUniqueName = MDXGeneratorHelper.getMeasureUniqueName(measure, mdxQueryTreeNode.getQueryUniverse(), true);

            // Solve order, scope isolation, format string and language come from this measure's
            // own binding.
            final CalculatedMemberPropertyList calculatedMemberProperties = createsGomCalculatedMemberPropertyList(measureBinding);

            // The short text goes in as the expression and the extended text as the full
            // expression, each wrapped as an MDX literal.
            result = gomFactory.makeCalculatedMeasureObject(measureHierarchy, measureUniqueName,
                    gomFactory.makeMDXLiteral(calculatedMeasureExpression.toString()), gomFactory.makeMDXLiteral(extendedCalculatedMeasureExpression.toString()), gomFactory
                            .makeQueryObjects(referencedCalculatedMeasures.toArray(new CalculatedMeasureObject[referencedCalculatedMeasures.size()])), gomFactory
                            .makeMemberSelectionList(referencedCalculatedMembers.toArray(new UserCalculatedMember[referencedCalculatedMembers.size()])), gomFactory
                            .makeMemberSelectionList(referencedUserNamedSet.toArray(new UserNamedSet[referencedUserNamedSet.size()])), calculatedMemberProperties, cellProperty);
        } else {
            final String measureUniqueName = MDXGeneratorHelper.getMeasureUniqueName(measure, mdxQueryTreeNode.getQueryUniverse(), true);

            result = gomFactory.makeMeasureObject(measureHierarchy, measureUniqueName, cellProperty);
        }

        return result;
    }

    /**
     * Adds solve order, scope isolation, format string and language, in that order. Each is added
     * only when its binding value is non-null and non-empty and the provider supports it, so with
     * none set the list is empty.
     */
    private CalculatedMemberPropertyList createsGomCalculatedMemberPropertyList(final OLAPBinding olapBinding) {

        final List<CalculatedMemberProperty> calculatedMemberPropertyList = new Vector<CalculatedMemberProperty>();

        // SolveOrder
        final String solveOrder = olapBinding.getSolveOrder();

        if (solveOrder != null && !solveOrder.equals("") && prmProperties.supportSolveOrder()) {
            calculatedMemberPropertyList.add(gomFactory.makeSOLVE_ORDER(solveOrder));
        }
        // ScopeIsolation
        final String scopeIsolation = olapBinding.getScopeIsolation();

        if (scopeIsolation != null && !scopeIsolation.equals("") && prmProperties.supportScopeIsolation()) {
            calculatedMemberPropertyList.add(gomFactory.makeSCOPE_ISOLATION(scopeIsolation));
        }

        // FormatString
        final String formatString = olapBinding.getFormatString();

        if (formatString != null && !formatString.equals("") && prmProperties.supportFormatString()) {
            calculatedMemberPropertyList.add(gomFactory.makeFORMAT_STRING(formatString));
        }

        // Language
        final String language = olapBinding.getLanguage();

        if (language != null && !language.equals("") && prmProperties.supportLanguage()) {
            calculatedMemberPropertyList.add(gomFactory.makeLANGUAGE(language));
        }

        final CalculatedMemberPropertyList result = gomFactory.makeCalculatedMemberPropertyList(calculatedMemberPropertyList
                .toArray(new CalculatedMemberProperty[calculatedMemberPropertyList.size()]));

        return result;

    }

    /**
     * Builds a calculated member with a single expression and no extended one. References to other
     * calculated members, named sets and custom measures are converted recursively and collected.
     * Dimensions, hierarchies and plain measures are inlined as names or binding text. Any part
     * type other than reference, text and local prompt is rejected.
     */
    private UserCalculatedMember createsGomUserCalculatedMember(final CalculatedMember calculatedMember, final MemberSelectionPolicy memberSelectionPolicy) {
        UserCalculatedMember result = null;

        /* Container of the referenced members, measures and userNamedSet in the customCalculatedMember expression.
         * They have to added to the query thanks to the customCalculatedMember natives objects
         */
        final List<CalculatedMeasureObject> referencedCalculatedMeasures = new Vector<CalculatedMeasureObject>();
        final List<UserCalculatedMember> referencedUserCalculatedMembers = new Vector<UserCalculatedMember>();
        final List<UserNamedSet> referencedUserNamedSet = new Vector<UserNamedSet>();

        // Building of the calculated member expression
        final StringBuilder calculatedMemberExpression = new StringBuilder();
        final OLAPBinding binding = BindingHelper.getOLAPBinding(calculatedMember);
        final EncodedExpression encodedExpression = binding.getEncodedExpression();

        // An absent or empty parse is rejected.
        if (encodedExpression == null || encodedExpression.getParsedParts().size() == 0) {
            throw createInternalError("Calculated Member " + calculatedMember.getBusinessName() + " can not be empty");
        }

        final List<ParsedPart> parsedParts = encodedExpression.getParsedParts();

        for (ParsedPart part : parsedParts) {
            if (part instanceof ParsedReferencePart) {
                final ParsedReferencePart referencePart = (ParsedReferencePart) part;

                if (referencePart.getReferenceType() == ReferenceType.OBJECT_SELECT) {
                    final BusinessItem businessItem = (BusinessItem) referencePart.getReferencedObject();

                    if (businessItem instanceof CalculatedMember) {
                        final UserCalculatedMember gomUserCalculatedMember = createsGomUserCalculatedMember((CalculatedMember) businessItem, gomFactory
                                .makeINCLUDED_MEMBERSELECTION());
                        referencedUserCalculatedMembers.add(gomUserCalculatedMember);
                        // Nested calculated members are built with an included policy, whatever
                        // policy this one has.
                        calculatedMemberExpression.append(MDXGeneratorHelper.escapeExpression(gomUserCalculatedMember.getname(), prmProperties));

                    } else if (businessItem instanceof NamedSet) {
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection gomNamedSet = createsGomNamedSet((NamedSet) businessItem, gomFactory
                                .makeINCLUDED_MEMBERSELECTION());

                        if (gomNamedSet instanceof UserNamedSet) {
                            referencedUserNamedSet.add((UserNamedSet) gomNamedSet);
                            calculatedMemberExpression.append(MDXGeneratorHelper.escapeExpression(gomNamedSet.getname(), prmProperties));

                        } else if (gomNamedSet instanceof ServerNamedSet) {
                            String serverNamedSetExpression = null;
                            // A server named set is written as a makeUda expression when
                            // isEssbase() is true, and as its bracketed name otherwise.
                            if (prmProperties.isEssbase()) {
                                final com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression uda = gomFactory.makeUda(gomNamedSet.gethierarchy(), gomNamedSet.getname());
                                serverNamedSetExpression = mdxPrinter.print(uda);
                            } else {
                                serverNamedSetExpression = String.format("[%s]", gomNamedSet.getname());
                            }

                            calculatedMemberExpression.append(serverNamedSetExpression);

                        } else {
                            throw createInternalError("Forbidden element referenced by the MDXParser: " + businessItem.getClass().getName());
                        }

                    } else if (businessItem instanceof Dimension) {
                        final Dimension dimension = (Dimension) businessItem;
                        final DimensionObject gomDimensionObject = (DimensionObject) makeGomQueryObject(dimension);
                        calculatedMemberExpression.append(gomDimensionObject.getlevel().getname());

                    } else if (businessItem instanceof Hierarchy) {
                        final Hierarchy hierarchy = (Hierarchy) businessItem;
                        final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomHierarchy = MDXGeneratorHelper
                                .makeGomHierarchy(hierarchy);
                        calculatedMemberExpression.append(gomHierarchy.getname());

                    } else if (businessItem instanceof Measure) {
                        final Measure measureItem = (Measure) businessItem;
                        final OLAPBinding measureBinding = BindingHelper.getOLAPBinding(measureItem);
                        if (measureBinding == null) {
                            throw createInternalError("Binding is null: " + businessItem.getClass().getName());
                        }

                        // A custom measure is referenced by escaped name and collected. A plain
                        // one contributes its binding expression.
                        if (measureBinding.isCustom()) {
                            final CalculatedMeasureObject calculatedMeasure = (CalculatedMeasureObject) createsGomMeasure(measureItem);
                            referencedCalculatedMeasures.add(calculatedMeasure);
                            calculatedMemberExpression.append(MDXGeneratorHelper.escapeExpression(calculatedMeasure.getname(), prmProperties));

                        } else {

                            calculatedMemberExpression.append(measureBinding.getExpression());
                        }

                    } else {
                        throw createInternalError("Forbidden element referenced by the MDXParser: " + businessItem.getClass().getName());
                    }
                } else if (referencePart.getReferenceType() == ReferenceType.PROMPT) {
                    // Prompt references become their decoded answer text.
                    calculatedMemberExpression.append(getPromptExpression(referencePart));
                }

                else {
                    throw createInternalError("Unexpected reference type: " + referencePart.getReferenceType());
                }
            } else if (part instanceof ParsedTextPart) {
                final ParsedTextPart textPart = (ParsedTextPart) part;
                calculatedMemberExpression.append(textPart.getText());

            } else if (part instanceof ParsedLocalPromptPart) {
                final ParsedLocalPromptPart promptPart = (ParsedLocalPromptPart) part;
                calculatedMemberExpression.append(promptPart.getExpression());
            } else {
                throw createInternalError("Unexpected part type: " + part.getClass().getName());
            }
        }

        // The GOM hierarchy comes from the calculated member's own hierarchy, not from the
        // selection that uses it.
        final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomMemberHierarchy = MDXGeneratorHelper.makeGomHierarchy(calculatedMember
                .getHierarchy());

        final ScalarExpression gomScalarExpression = gomFactory.makeMDXLiteral(calculatedMemberExpression.toString());
        final CalculatedMemberPropertyList calculatedMemberProperties = createsGomCalculatedMemberPropertyList(binding);

        String gomCalculatedMemberName = null;
        final String calculatedMemberParentMemberUniqueName = calculatedMember.getParentMemberUniqueName();

        // The member name is the parent member's unique name, or the hierarchy name when there is
        // no parent, followed by the escaped business name in brackets. With hierarchy [Geo] and
        // name Total, the result is [Geo].[Total].
        final String escapedName = MDXGeneratorHelper.escapeName(calculatedMember.getBusinessName(), prmProperties);

        if (calculatedMemberParentMemberUniqueName != null) {
            gomCalculatedMemberName = String.format("%s.[%s]", calculatedMemberParentMemberUniqueName, escapedName);
        } else {
            gomCalculatedMemberName = String.format("%s.[%s]", gomMemberHierarchy.getname(), escapedName);
        }

        // The policy passed in is the one the caller chose, while nested references always use the
        // included policy.
        result = (UserCalculatedMember) gomFactory.makeUserCalculatedMember(gomMemberHierarchy, gomCalculatedMemberName, gomScalarExpression, gomFactory
                .makeQueryObjects(referencedCalculatedMeasures.toArray(new CalculatedMeasureObject[referencedCalculatedMeasures.size()])), gomFactory
                .makeMemberSelectionList(referencedUserCalculatedMembers.toArray(new UserCalculatedMember[referencedUserCalculatedMembers.size()])), gomFactory
                .makeMemberSelectionList(referencedUserNamedSet.toArray(new UserNamedSet[referencedUserNamedSet.size()])), memberSelectionPolicy,
                calculatedMemberProperties);

        return result;
    }

    private String getPromptExpression(final ParsedReferencePart referencePart) {
        // A part that does not reference a Prompt yields an empty string. Otherwise the prompt is
        // decoded into its answer text with the PVL locale, using a new decoder on each call.
        if (referencePart.getReferencedObject() != null && referencePart.getReferencedObject() instanceof Prompt) {
            final Prompt prompt = (Prompt) referencePart.getReferencedObject();
            StringBuilder promptExpression = new StringBuilder();
            final UniverseMDXDecoder universeMDXDecoder = new UniverseMDXDecoder(mdxQueryTreeNode.getQueryUniverse().getUniverse(), getPvlLocale());
            universeMDXDecoder.decodePrompt(promptExpression, prompt, null);
            return promptExpression.toString();
        } else {
            return "";
        }
    }



  

  
  /**
   * Converts the UI named set into a GoM MemberSelection (a GoM name set) using the specified GoM
   * MDX selection policy
   *
   * @param namedSet       The named set to convert
   * @param policy         The selection policy
   *
   * @return The corresponding GoM member selection (a GoM name set)
   */
  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection createsGomNamedSet(NamedSet namedSet,
      MemberSelectionPolicy policy) {

    // Business named sets are rebuilt item by item from their SetItems. Native ones become server
    // named sets, or user named sets rebuilt from their custom expression, and a native set with
    // no OLAP binding returns null.
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection result = null;
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomMemberHierarchy = MDXGeneratorHelper.makeGomHierarchy(namedSet.getHierarchy());

    // That's a business named set
    if(namedSet.getType() == NamedSetType.BUSINESS) {

      // Declare some shortcuts
      // -----------------------
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression gomSetExpr;
          
      // Objects referenced while converting items are stored in the GOM named set itself.
      List<UserNamedSet> referencedUserNamedSet = new Vector<UserNamedSet>();
      List<CalculatedMeasureObject> referencedCalculatedMeasures = new Vector<CalculatedMeasureObject>();
      List<UserCalculatedMember> referencedCalculatedMembers = new Vector<UserCalculatedMember>();

      List<com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression> includedSetExpressions = new Vector<com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression>();
      List<com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression> excludedSetExpressions = new Vector<com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression>();
      List<SetItem> uiSetExpressions = namedSet.getItems();

      // Parse all the SetItems of this Named Set
      // ----------------------------------------
      for(SetItem uiSetExpression : uiSetExpressions) {

        gomSetExpr = null;

        // Calculated Member
        // ------------------
        if(uiSetExpression instanceof CalculatedMemberSetItem) {
          CalculatedMemberSetItem calculatedMemberSetItem = (CalculatedMemberSetItem)uiSetExpression;
          UserCalculatedMember gomUserCalculatedMember = createsGomUserCalculatedMember(calculatedMemberSetItem.getCalculatedMember(), gomFactory.makeINCLUDED_MEMBERSELECTION());
          referencedCalculatedMembers.add(gomUserCalculatedMember);
          // The calculated member enters the set as a one-tuple set built from its GOM name.
          gomSetExpr = gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeMember(gomUserCalculatedMember.getname())));
        }

        // Function (All Members)
        // ----------------------
        else if(uiSetExpression instanceof FunctionSetItem) {
          // Function items take all members of the set's hierarchy through the helper.
          gomSetExpr =  MDXCompilerHelper.makeHierarchyMembers(gomMemberHierarchy, prmProperties);
        }

        // Level
        // ------------------
        else if(uiSetExpression instanceof LevelSetItem) {
          LevelSetItem levelSetItem = (LevelSetItem)uiSetExpression;
          com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level gomMemberLevel = MDXGeneratorHelper.makeGomLevel(levelSetItem.getLevel());
          gomSetExpr =  gomFactory.makeMembers(gomMemberLevel);
        }

        // Member
        // ------------------
        else if(uiSetExpression instanceof MemberSetItem) {
          MemberSetItem memberSetItem = (MemberSetItem)uiSetExpression;
          // The member key is the last element of the member path.
          String memberSetItemKey = (String)memberSetItem.getMemberPath().get(memberSetItem.getMemberPath().size() - 1);
          MemberSelectionFunction function = memberSetItem.getFunction();

          if (function == MemberSelectionFunction.ANCESTORS) {
            com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression ascendantsSetExpression;
            // Without the Ascendants operator, ancestors up to hierarchy level 1 are used. In both
            // cases the member itself is removed.
            if(prmProperties.supportAscendantsOperator()) {
              ascendantsSetExpression = gomFactory.makeAscendants(gomFactory.makeMember(memberSetItemKey));
            }
            else {
              ascendantsSetExpression = gomFactory.makeAncestors(gomFactory.makeMember(memberSetItemKey),
                  gomFactory.makeHierarchyLevel(gomMemberHierarchy, 1));
            }

            gomSetExpr = gomFactory.makeExcept(ascendantsSetExpression,
                gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeMember(memberSetItemKey))));
          }
          else if (function == MemberSelectionFunction.CHILDREN) {
            gomSetExpr = gomFactory.makeChildren(gomFactory.makeMember(memberSetItemKey));
          }
          else if (function == MemberSelectionFunction.DESCENDANTS) {
            // Descendants are taken at every depth, without the member itself.
            gomSetExpr = gomFactory.makeExcept(gomFactory.makeDescendantsAll(gomFactory.makeMember(memberSetItemKey)),
                gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeMember(memberSetItemKey))));
          }
          else if (function == MemberSelectionFunction.PARENT) {
            gomSetExpr = gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeParent(gomFactory.makeMember(memberSetItemKey))));
          }
          else if (function == MemberSelectionFunction.SELF) {
            gomSetExpr = gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeMember(memberSetItemKey)));
          }
          else if (function == MemberSelectionFunction.SIBLINGS){
            // These siblings keep the member itself, unlike the Siblings case in
            // enrichGomMemberSelectionList.
            gomSetExpr = gomFactory.makeSiblings(gomFactory.makeMember(memberSetItemKey));
          }
          else {
            // A member selection function outside the six above is rejected.
            throw createInternalError("Unexpected MemberSelectionFunction" + function);
          }

        }

        // Named set
        // ----------
        else if(uiSetExpression instanceof NamedSetSetItem) {
          NamedSet mdsNamedSet = ((NamedSetSetItem)uiSetExpression).getNamedSet();
          com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection dependantNamedSet = createsGomNamedSet(mdsNamedSet, gomFactory.makeINCLUDED_MEMBERSELECTION());
          if(dependantNamedSet instanceof UserNamedSet) {
            UserNamedSet userNamedSet = (UserNamedSet)dependantNamedSet;
            referencedUserNamedSet.add(userNamedSet);
            // A nested user named set is referenced by its name inside a one-tuple set, and its
            // definition travels in referencedUserNamedSet.
            gomSetExpr = gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeMember(userNamedSet.getname())));
          }
          else if (dependantNamedSet instanceof ServerNamedSet){
              ServerNamedSet serverNamedSet = (ServerNamedSet)dependantNamedSet;
              String serverNamedSetExpression = null;
              // A server named set is written as a makeUda expression when isEssbase() is true,
              // and as its bracketed name otherwise, then used as a member key.
              if (prmProperties.isEssbase()){
                  com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression uda = gomFactory.makeUda(serverNamedSet.gethierarchy(), serverNamedSet.getname());
                  serverNamedSetExpression = mdxPrinter.print(uda);
              } else {
                  serverNamedSetExpression = String.format("[%s]", serverNamedSet.getname());
              }

              gomSetExpr = gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeMember(serverNamedSetExpression)));

          } else {
            throw createInternalError("Expecting a UserNamedSet or a ServerNamedSet");
          }
        }

        // Prompt
        // -------
        else if(uiSetExpression instanceof PromptSetItem) {
          PromptSetItem promptSetItem = (PromptSetItem)uiSetExpression;

          PromptSetExpression promptSetExpression = MDXGeneratorHelper.toPromptSetExpression(promptSetItem);

          StringBuilder buffer = new StringBuilder();
          // Prompt items are decoded against the named set's own hierarchy identifier, and the
          // answer text becomes the member key.
          QuerySpecHelper.decodeMemberSelectionPrompt(mdxQueryTreeNode.getQueryUniverse(), namedSet.getHierarchy().getIdentifier(), promptSetExpression, buffer, getPvlLocale());
          gomSetExpr = gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeMember(buffer.toString())));
        }

        // Any other type of SetItem is not supported
        // ------------------------------------------
        else {
          throw createInternalError("Unexpected SetItem type " + uiSetExpression.getClass().getName());
        }

        // Each item goes to the included or excluded list by its own flag, regardless of the
        // policy argument.
        if(uiSetExpression.isExcluded()) {
          excludedSetExpressions.add(gomSetExpr);
        }
        else {
          includedSetExpressions.add(gomSetExpr);
        }
      }

      // If there is no SetExpression of a type "included", the default
      // member of the hierarchy is used as the included set
      // -----------------------------------------------------------------
      if(includedSetExpressions.isEmpty()) {
        com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression hierarchyDefaultMember
        = gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeDefaultMember(gomMemberHierarchy)));
        includedSetExpressions.add(hierarchyDefaultMember);
      }

      // Building the definition of the set (Except(a, b) or Union(a,b,c,d,...)
      // -----------------------------------------------------------------------
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression namedSetSetExpression;
      // With no exclusions the set is the enumerated included sets. Otherwise it is
      // Except(included, excluded), so items A and B included with C excluded give Except({A, B},
      // {C}).
      if(excludedSetExpressions.isEmpty()) {
        namedSetSetExpression = gomFactory.makeEnumeratedSetExpression(
            includedSetExpressions.toArray(new com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression[includedSetExpressions.size()]));
      }
      else {
        namedSetSetExpression
        = gomFactory.makeExcept(
            gomFactory.makeEnumeratedSetExpression(includedSetExpressions.toArray(new com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression[includedSetExpressions.size()])),
            gomFactory.makeEnumeratedSetExpression(excludedSetExpressions.toArray(new com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression[excludedSetExpressions.size()])));
      }

      // Creating the GOM UserNamedSet
      // ------------------------------
      String escapedName = MDXGeneratorHelper.escapeName(namedSet.getBusinessName(), prmProperties);
      // A business set uses the same expression as both selection and full selection, and is named
      // by its escaped business name in brackets.
      result = gomFactory.makeUserNamedSet(String.format("[%s]", escapedName),
          gomMemberHierarchy,
          namedSetSetExpression,
          namedSetSetExpression,
          gomFactory.makeQueryObjects(referencedCalculatedMeasures.toArray(new CalculatedMeasureObject[referencedCalculatedMeasures.size()])),
          gomFactory.makeMemberSelectionList(referencedCalculatedMembers.toArray(new UserCalculatedMember[referencedCalculatedMembers.size()])),
          gomFactory.makeMemberSelectionList(referencedUserNamedSet.toArray(new UserNamedSet[referencedUserNamedSet.size()])),
          policy);

    }

    // That's a *native* named set
    // ===========================

    else if(namedSet.getType() == NamedSetType.NATIVE) {

      // For native sets, a missing binding leaves the result null, and a non-custom binding
      // becomes a ServerNamedSet named by its binding expression.
      OLAPBinding olapBinding = BindingHelper.getOLAPBinding(namedSet);

      // Server
      // ------
      if(olapBinding == null || !olapBinding.isCustom()) {

        // A ServerNamedSet
        // -----------------
        if(olapBinding != null) {
          String namedSetBinding = olapBinding.getExpression();
          result = gomFactory.makeServerNamedSet(namedSetBinding, gomMemberHierarchy, policy);
        }
      }

      // Custom
      // ======
      else { // olapBinding != null && olapBinding.isCustom()

        // Declare some shortcuts
        // -----------------------
        List<UserNamedSet> referencedUserNamedSet = new Vector<UserNamedSet>();
        List<CalculatedMeasureObject> referencedCalculatedMeasures = new Vector<CalculatedMeasureObject>();
        List<UserCalculatedMember> referencedCalculatedMembers = new Vector<UserCalculatedMember>();
        // Short and extended texts are built as in createsGomMeasure.
        StringBuilder namedSetExpression = new StringBuilder();
        StringBuilder extendedSetExtendedExpression  = new StringBuilder();
        EncodedExpression encodedExpression = olapBinding.getEncodedExpression();
        // A custom native set must have a non-empty parsed expression.
        if(encodedExpression == null || encodedExpression.getParsedParts().size() == 0) {
          throw createInternalError("Native named set " + namedSet.getBusinessName() + " can not be empty");
        }

        // Parse the expression
        // ---------------------
        for(ParsedPart part : encodedExpression.getParsedParts()) {
          if(part instanceof ParsedReferencePart) {
            ParsedReferencePart referencePart = (ParsedReferencePart)part;
            if(referencePart.getReferenceType() == ReferenceType.OBJECT_SELECT) {
              BusinessItem businessItem = (BusinessItem)referencePart.getReferencedObject();

              // Named Set
              // ----------
              if(businessItem instanceof NamedSet) {

                NamedSet referencedSet = (NamedSet)businessItem;
                // A nested native set is converted recursively when custom. Otherwise it is
                // referenced through a makeUda expression or its bracketed binding expression.
                if(referencedSet.getType() == NamedSetType.NATIVE) {
                  OLAPBinding binding = BindingHelper.getOLAPBinding(referencedSet);
                  if(binding == null) {
                    throw createInternalError("Binding is null: " + businessItem.getClass().getName());
                  }
                  if (binding.isCustom()){
                      UserNamedSet userNamedSet = (UserNamedSet)createsGomNamedSet(referencedSet, gomFactory.makeINCLUDED_MEMBERSELECTION());
                      referencedUserNamedSet.add(userNamedSet);
                      namedSetExpression.append(MDXGeneratorHelper.escapeExpression(userNamedSet.getname(), prmProperties));
                      extendedSetExtendedExpression.append(mdxPrinter.print(userNamedSet.getfullSelection()));
                  } else {
                      String serverNamedSetExpression = null;
                      if(prmProperties.isEssbase()) {
                          com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression uda = gomFactory.makeUda(MDXGeneratorHelper.makeGomHierarchy(referencedSet.getHierarchy()), binding.getExpression());
                          serverNamedSetExpression = mdxPrinter.print(uda);
                      } else {
                          serverNamedSetExpression = String.format("[%s]", binding.getExpression());
                      }
                      namedSetExpression.append(serverNamedSetExpression);
                      extendedSetExtendedExpression.append(serverNamedSetExpression);
                  }
                }

                else if(referencedSet.getType() == NamedSetType.BUSINESS) {
                  // A nested business set is always converted, and its printed full selection is
                  // inlined in the extended text.
                  UserNamedSet userNamedSet = (UserNamedSet)createsGomNamedSet(referencedSet, gomFactory.makeINCLUDED_MEMBERSELECTION());
                  referencedUserNamedSet.add(userNamedSet);
                  namedSetExpression.append(userNamedSet.getname());
                  extendedSetExtendedExpression.append(mdxPrinter.print(userNamedSet.getfullSelection()));
                }

                else {
                  throw createInternalError("Unexpected NamedSetType " + namedSet.getType());
                }

              }

              // Measure
              // --------
              else if(businessItem instanceof Measure) {
                // A referenced measure appears by escaped name with its definition inlined in the
                // extended text when calculated, and by plain name otherwise.
                com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject gomMeasure = createsGomMeasure((Measure)businessItem);
                if(gomMeasure instanceof CalculatedMeasureObject) {
                  CalculatedMeasureObject calculatedMeasureObject = (CalculatedMeasureObject)gomMeasure;
                  referencedCalculatedMeasures.add(calculatedMeasureObject);
                  namedSetExpression.append(MDXGeneratorHelper.escapeExpression(calculatedMeasureObject.getname(), prmProperties));
                  extendedSetExtendedExpression.append(mdxPrinter.print(calculatedMeasureObject.getfullExpr()));
                }

                else if(gomMeasure instanceof MeasureObject) {
                  MeasureObject measureObject = (MeasureObject)gomMeasure;
                  namedSetExpression.append(measureObject.getname());
                  extendedSetExtendedExpression.append(measureObject.getname());
                }
                else {
                  throw createInternalError("Unexpected Query object " + gomMeasure.getClass().getName());
                }
              }

              // Calculated Member
              // ------------------
              else if(businessItem instanceof CalculatedMember) {
                CalculatedMember calculatedMember = (CalculatedMember)businessItem;
                UserCalculatedMember gomUserCalculatedMember = createsGomUserCalculatedMember(calculatedMember, gomFactory.makeINCLUDED_MEMBERSELECTION());
                referencedCalculatedMembers.add(gomUserCalculatedMember);
                // Calculated members appear by escaped name in both texts.
                namedSetExpression.append(MDXGeneratorHelper.escapeExpression(gomUserCalculatedMember.getname(), prmProperties));
                extendedSetExtendedExpression.append(MDXGeneratorHelper.escapeExpression(gomUserCalculatedMember.getname(), prmProperties));
              }

              // Level
              // ------
              else if(businessItem instanceof Level) {
                // Levels, dimensions and hierarchies contribute only their GOM names.
                com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level gomLevel = MDXGeneratorHelper.makeGomLevel((Level)businessItem);
                namedSetExpression.append(gomLevel.getname());
                extendedSetExtendedExpression.append(gomLevel.getname());
              }

              // Dimension
              // ---------
              else if(businessItem instanceof Dimension) {
                DimensionObject gomDimensionObject = (DimensionObject)makeGomQueryObject((Dimension)businessItem);
                namedSetExpression.append(gomDimensionObject.getlevel().getname());
                extendedSetExtendedExpression.append(gomDimensionObject.getlevel().getname());
              }

              // Hierarchy
              // ---------
              else if(businessItem instanceof Hierarchy) {
                com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomHierarchy  = MDXGeneratorHelper.makeGomHierarchy((Hierarchy)businessItem);
                namedSetExpression.append(gomHierarchy.getname());
                extendedSetExtendedExpression.append(gomHierarchy.getname());
              }

              // Other
              // -----
              else {
                throw createInternalError("Forbidden element referenced by the MDXParser: " + businessItem.getClass().getName());
              }

            }

            // Prompt
            // -------
            else if(referencePart.getReferenceType() == ReferenceType.PROMPT) {
              // Prompt references become their decoded answer text in both texts.
              namedSetExpression.append(getPromptExpression(referencePart));
              extendedSetExtendedExpression.append(getPromptExpression(referencePart));
            }

            else {
              throw createInternalError("Unexpected reference type: " + referencePart.getReferenceType());
            }

          }

          // Text
          // ----
          else if(part instanceof ParsedTextPart) {
            ParsedTextPart textPart  = (ParsedTextPart)part;
            namedSetExpression.append(textPart.getText());
            extendedSetExtendedExpression.append(textPart.getText());
          }

          // Local prompts
          // -------------
          else if(part instanceof ParsedLocalPromptPart) {
            ParsedLocalPromptPart promptPart  = (ParsedLocalPromptPart)part;
            namedSetExpression.append(promptPart.getExpression());
            extendedSetExtendedExpression.append(promptPart.getExpression());
          }

          else {
            throw createInternalError("Unexpected part type: " + part.getClass().getName());
          }
        }

        String escapedName = MDXGeneratorHelper.escapeName(namedSet.getBusinessName(), prmProperties);
        // The custom texts are wrapped as free-hand MDX, and the set is named by its escaped
        // business name in brackets.
        result = gomFactory.makeUserNamedSet(String.format("[%s]", escapedName),
            gomMemberHierarchy,
            gomFactory.makeFreeHandMdx(namedSetExpression.toString()),
            gomFactory.makeFreeHandMdx(extendedSetExtendedExpression.toString()), 
            gomFactory.makeQueryObjects(referencedCalculatedMeasures.toArray(new CalculatedMeasureObject[referencedCalculatedMeasures.size()])),
            gomFactory.makeMemberSelectionList(referencedCalculatedMembers.toArray(new UserCalculatedMember[referencedCalculatedMembers.size()])),
            gomFactory.makeMemberSelectionList(referencedUserNamedSet.toArray(new UserNamedSet[referencedUserNamedSet.size()])),
            policy);

      } // end of native + custom


    }
    else {
      // Only BUSINESS and NATIVE set types are handled.
      throw createInternalError("Unexpected NamedSetType " + namedSet.getType());
    }
    return result;
  }



  /**
   * Returns the {@link QueryObjects} to add to the original one to create
   * an overfetch query when a Server MemberSelection is defined on the
   * {@link Hierarchy} Second a {@link MemberSelectionList} that holds a Server MemberSelection defined on
   * a {@link Hierarchy}
   * @param originalQueryObjects  Original {@link QueryObjects}
   * @param hierarchyToOverfetch  {@link Hierarchy} to overfetch
   * @param memberSelectionList   {@link MemberSelectionList} for Hierarchy
   * @return The {@link QueryObjects} to add to the original one to create
   * an overfetch query on the {@link Hierarchy} Second a
   * {@link MemberSelectionList} that holds a Server
   * MemberSelection defined on a {@link Hierarchy}
   */
  private QueryObjects getQueryObjectsForOverfetch (final QueryObjects originalQueryObjects, final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy hierarchyToOverfetch, final MemberSelectionList memberSelectionList) {
	// Builds the overfetch query objects from every DimensionObject of the main query, plus the
	// AbsoluteMemberOrdinal measure unless it comes back null. Measures and calculated dimensions
	// of the main query are dropped, but the first measure's hierarchy is kept for the ordinal.
	com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy measureHierarchy = null;
    final List<DimensionObject> dimensionObjectList = new Vector<DimensionObject>();
    final com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject[] qoArr = MDXCompilerHelper.toArray(originalQueryObjects);
    for (final com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject qo : qoArr) {
      if (qo instanceof DimensionObject) {
        final DimensionObject dimObj = (DimensionObject) qo;

        dimensionObjectList.add(dimObj);
      }
      // Only the first measure's hierarchy is kept, and it stays null when the main query has no
      // measure.
      if ((qo instanceof MeasureObject || qo instanceof CalculatedMeasureObject)  && measureHierarchy == null) {
    	  measureHierarchy = qo.gethierarchy();
    	}

    }

    final CalculatedMeasureObject calculatedMemberOrdinal = createsAbsoluteMemberOrdinalForOverfetch(measureHierarchy,hierarchyToOverfetch, memberSelectionList);
    // Dimension objects keep their original order, with the ordinal added last.
    final List<com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject> queryObjectList = new Vector<com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject>(dimensionObjectList);
    if (calculatedMemberOrdinal != null) {
      queryObjectList.add(calculatedMemberOrdinal);
    }
    final QueryObjects result = gomFactory.makeQueryObjects(queryObjectList.toArray(new com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject[queryObjectList.size()]));
    return result;
  }

  /**
   * Get the member selections to add to the original ones to create
   * an overfetch query on the {@link Hierarchy}
   * @param originalMemberSelectionList    Original {@link MemberSelectionList}
   * @param hierarchyToOverfetch           {@link Hierarchy} to overfetch
   * @return The member selections to add to the original ones to create
   * an overfetch query on the {@link Hierarchy}
   */
  private static MemberSelectionList getMemberSelectionListForOverfetch (final MemberSelectionList originalMemberSelectionList, final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy hierarchyToOverfetch) {
    // Keeps the member selections whose GOM hierarchy equals the one to overfetch, using
    // Hierarchy.equals.
    final List<com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection> memberSelectionList = new ArrayList<com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection>();
    final com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection[] msArr = MDXCompilerHelper.toArray(originalMemberSelectionList);
    for (final com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection ms : msArr) {
      if (ms.gethierarchy().equals(hierarchyToOverfetch)) {
        memberSelectionList.add(ms);
      }
    }

    final MemberSelectionList result = gomFactory.makeMemberSelectionList(memberSelectionList.toArray(new com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection[memberSelectionList.size()]));
    return result;
  }

  /**
   * Returns the {@link SharedObjectWithID}s for GOM
   * needed to create the result set for an overfetch query on
   * {@link Hierarchy   hierarchyToOverfetch}
   * @param orderedResultObjectList    Original
   * {@link SharedObjectWithID}s needed to create the result
   * set
   * @param hierarchyToOverfetch
   * {@link Hierarchy} to overfetch
   * @return The {@link SharedObjectWithID}s for GOM
   * needed to create the result set for an overfetch query
   * on {@link Hierarchy   hierarchyToOverfetch}
   */
  private static List<SharedObjectWithID> getGomOrderedResultObjectsForOverfetch (final List<SharedObjectWithID> orderedResultObjectList, final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy hierarchyToOverfetch) {
    // Only query objects and member selections are expected in the ordered list, and anything else
    // is an internal error.
    final List<SharedObjectWithID> result = new ArrayList<SharedObjectWithID>();
    for (final SharedObjectWithID shared : orderedResultObjectList) {
      if (shared instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject) {
        final com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject queryObject = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject) shared;
        if (queryObject.gethierarchy().equals(hierarchyToOverfetch)) {
          result.add(shared);
        }
      }
      else if (shared instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection) {
        final com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection memberSelection = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection) shared;
        if (memberSelection.gethierarchy().equals(hierarchyToOverfetch)) {
          result.add(shared);
        }
      }
      else {
        throw MDXGenerator.createInternalError("Unexpected class " + shared.getClass().getName() + " in ResultObjects");
      }
    }
    return result;
  }

  /**
   * creates the absolute member ordinal query object
   * @param measureHierarchy
   * @param hierarchyToOverfetch
   * @param memberSelectionList
   * @return The absolute member ordinal query object, or null for HANA
   */
  private CalculatedMeasureObject createsAbsoluteMemberOrdinalForOverfetch (final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy measureHierarchy, final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy hierarchyToOverfetch, final MemberSelectionList memberSelectionList) {
	  // No ordinal measure is built when isHana() is true, so getQueryObjectsForOverfetch adds
	  // none.
	  if (prmProperties.isHana()) {
		  return null;
	  }
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy hierarchy = measureHierarchy;
    boolean hierarchyWithOnlyOneNamedSet = false;

    final com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection[] msArr = MDXCompilerHelper.toArray(memberSelectionList);
    // A hierarchy selected by exactly one named set, server or user, gets the constant -1 instead
    // of a computed ordinal.
    if (msArr.length == 1 && (msArr[0] instanceof ServerNamedSet || msArr[0] instanceof UserNamedSet)) {
      hierarchyWithOnlyOneNamedSet = true;
    }


    // Without a measure in the main query, the provider's measure hierarchy name is used.
    if (hierarchy == null) {
      hierarchy = gomFactory.makeHierarchy(prmProperties.getMeasureHierarchyName());
    }

    String measureUniqueName = "[AbsoluteMemberOrdinal]";

    // When isEssbase() is true the bare name is kept. Elsewhere it is qualified by the measure
    // hierarchy name, so a hierarchy named [M] gives [M].[AbsoluteMemberOrdinal].
    if (!prmProperties.isEssbase()) {
      measureUniqueName = String.format("%s.%s", hierarchy.getname(), measureUniqueName);
    }

    ScalarExpression scalExpr = null;
    if (hierarchyWithOnlyOneNamedSet) {
      scalExpr = gomFactory.makeMDXLiteral(gomFactory.makeCaptionLiteral(gomFactory.makeNUMERIC_TYPE(), "-1"));
    }
    else {
      // Counts the interval from the current member's first sibling to the current member, empty
      // cells included. That is the position among siblings counted from 1, so the third sibling
      // gives 3.
      scalExpr = gomFactory.makeCount(gomFactory.makeInterval(gomFactory.makeFirstSibling(gomFactory.makeCurrentMember(hierarchyToOverfetch)), gomFactory.makeCurrentMember(hierarchyToOverfetch)),
          gomFactory.makeINCLUDEEMPTY());
    }

    // Uses the same expression for the short and full forms, with no references and no properties,
    // and the VALUE cell property.
    final CalculatedMeasureObject calculatedMeasureObject = (CalculatedMeasureObject) gomFactory.makeCalculatedMeasureObject(hierarchy, measureUniqueName, scalExpr, scalExpr, gomFactory
        .makeQueryObjects(), gomFactory.makeMemberSelectionList(), gomFactory.makeMemberSelectionList(), gomFactory.makeCalculatedMemberPropertyList(), gomFactory.makeVALUE());
    return calculatedMeasureObject;

  }

  /**
   * Creates a Gom filter condition from a condition on leaf.
   * @param leaf         The node for which the GOM filter condition must be build
   * @return The Gom filter condition from a condition on leaf
   */
  private FilterCondition makeGomFilterConditionFromLeaf (final ConditionTreeNode leaf) {
    // Dispatches a leaf condition by the type of the object it filters: hierarchy, level, or
    // attribute, dimension and measure. Other types are internal errors.
    if (!leaf.isLeaf()) {
      throw MDXGenerator.createInternalError("Expecting a leaf");
    }

    FilterCondition result = null;

    final BusinessObject conditionObject = mdxQueryTreeNode.getQueryUniverse().getConditionObject(leaf.getCondition());
    if (conditionObject instanceof Hierarchy) {
      result = makeGomFilterConditionFromFilterOnHierarchy(leaf.getCondition());
    }
    else if (conditionObject instanceof Level) {
      result = makeGomFilterConditionFromFilterOnLevel(leaf.getCondition());
    }
    else if ((conditionObject instanceof Attribute) || (conditionObject instanceof Dimension) || (conditionObject instanceof Measure)) {
      result = makeGomFilterConditionFromFilterOnPropertyBODimensionMeasure(leaf);
    }
    else {
      throw MDXGenerator.createInternalError("Invalid type " + conditionObject.getClass().getName());
    }

    return result;
  }

  /**
   * <p> Creates a GOM filter condition from a condition on an MDX hierarchy. </p>
   * <p>   <b><i>Context : </i></b><br/>
   * QueryObjects are made with hierarchies on the three axes so creating a filter condition on an MDX hierarchy leads
   * to create a ComparisonCondition with an Hierarchy level field (QT Model) or also called a HierarchyFilterObject
   * (GOM model). <br/>
   * This QT HierarchyFilterObjects is created from the deepest level of the Hierarchy: that means that the filtering on
   * filtering on an hierarchy is on the same axis as the hierarchy and the result axis is on the deepest level. </p>
   *
   * <p> <i><b>Warning</b> :</i><br/>
   * In the case of a Parent Child Hierarchy, only the IN_LIST, EQUAL and LIKE operators are allowed.
   * </p>
   *
   * @param condition The condition used to create the filter; only comparison conditions are supported
   * @return The Gom representation of a condition on an MDX hierarchy
   */
  private FilterCondition makeGomFilterConditionFromFilterOnHierarchy (final Condition condition) {
    // Providers that only allow filters on measures reject hierarchy filters before anything else.
    if (prmProperties.supportOnlyFiltersOnMeasures()) {
      throw MDXGenerator.createInternalError("Filters on hierarchy are not supported on " + prmProperties.getTARGET_PROVIDER());
    }
    final BusinessObject condObject = mdxQueryTreeNode.getQueryUniverse().getConditionObject(condition);
    if (!(condObject instanceof Hierarchy)) {
      throw MDXGenerator.createInternalError("Expecting a Hierarchy but found " + condObject.getClass().getName());
    }
    // cast the BusinessObject in a Hierarchy because it is expected to have a Hierarchy here.
    final Hierarchy businessHierarchy = (Hierarchy) condObject;

    // VALUE_BASED hierarchies are treated as parent-child and accept fewer operators.
    final boolean isParentChild = businessHierarchy.getType() == HierarchyType.VALUE_BASED;

    // Create a FilterCondition from <condition>.
    FilterCondition filterCondition = null;
    final List<Literal> gomLiterals = new Vector<Literal>();
    if (condition instanceof ComparisonCondition) {
      final ComparisonCondition comparisonCondition = (ComparisonCondition) condition;
      final ComparisonOperator comparisonOperator = comparisonCondition.getComparisonOperator();
      // Only list, equality and LIKE operators and their negations are allowed. On parent-child
      // hierarchies only IN_LIST, EQUAL and LIKE remain.
      if (comparisonOperator != ComparisonOperator.IN_LIST && comparisonOperator != ComparisonOperator.NOT_IN_LIST && comparisonOperator != ComparisonOperator.EQUAL
          && comparisonOperator != ComparisonOperator.NOT_EQUAL && comparisonOperator != ComparisonOperator.LIKE && comparisonOperator != ComparisonOperator.NOT_LIKE) {
        throw MDXGenerator.createInternalError(comparisonOperator + " is not allowed on HierarchicalConstantOperand");
      }

      if (isParentChild && (comparisonOperator != ComparisonOperator.IN_LIST && comparisonOperator != ComparisonOperator.EQUAL && comparisonOperator != ComparisonOperator.LIKE)) {
        throw MDXGenerator.createInternalError(comparisonOperator + " is not allowed on Parent Child hierarchies");
      }

      // Get the first Operand of the condition to represent the filter
      final Operand operand = comparisonCondition.getOperands().get(0);

      // Only the first operand is read, and its kind decides how literals are built.
      if (operand instanceof HierarchicalConstantOperand) {
        final HierarchicalConstantOperand hierarchicalConstantOperand = (HierarchicalConstantOperand) operand;

        // get the list of HierarchicalValue in the operand
        final List<HierarchicalValue> hierarchicalMembers = hierarchicalConstantOperand.getAnswerValues();

        // Every branch aims the filter at the hierarchy's deepest level.
        final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level gomDeepestHierarchyLevel = MDXGeneratorHelper.getGomDeepestLevel(businessHierarchy);

        for (final HierarchicalValue hierarchicalMember : hierarchicalMembers) {
          // Hierarchical values must carry a non-empty key, and a caption-only value must use a
          // ConstantOperand instead.
          if (hierarchicalMember.getKeyField() != null && hierarchicalMember.getKeyField().getValue_2().length() > 0) {
            final Literal literal = gomFactory.makeKeyLiteral(hierarchicalMember.getKeyField().getValue_2());
            gomLiterals.add(literal);
          }
          else if (hierarchicalMember.getCaptionField() != null) {
            throw MDXGenerator.createInternalError("For hierarchy filters on CAPTION, use ConstantOperand");
          }
          else {
            throw MDXGenerator.createInternalError("Filters on constants not allowed on filters on hierarchy");
          }

        }
        final Comparison gomComparison = makeGomComparison(comparisonOperator, gomLiterals, false);
        filterCondition = gomFactory.makefilterSelection(gomFactory.makeHierarchicalFilterObject(gomFactory.makeHierarchy(MDXGeneratorHelper.getNameFromBusinessObject(businessHierarchy)),
            gomDeepestHierarchyLevel), gomComparison);
      }
      else if (operand instanceof ConstantOperand) {
        final ConstantOperand constantOperand = (ConstantOperand) operand;

        // get the list of Values (key and caption or both) in the operand
        final List<AnswerValue> answerValues = constantOperand.getMembers();

        final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level gomDeepestHierarchyLevel = MDXGeneratorHelper.getGomDeepestLevel(businessHierarchy);

        for (final AnswerValue answerValue : answerValues) {
          // Plain constants prefer a non-empty key and fall back to a string caption literal. A
          // value with neither is rejected.
          if (answerValue.getKeyField() != null && answerValue.getKeyField().getValue_2() != null && answerValue.getKeyField().getValue_2().length() > 0) {
            final Literal literal = gomFactory.makeKeyLiteral(answerValue.getKeyField().getValue_2());
            gomLiterals.add(literal);
          }
          else if (answerValue.getCaptionField() != null && answerValue.getCaptionField().getValue_2() != null) {
            final Literal literal = gomFactory.makeCaptionLiteral(gomFactory.makeSTRING_TYPE(), answerValue.getCaptionField().getValue_2());
            gomLiterals.add(literal);
          }
          else {
            throw MDXGenerator.createInternalError("Filters on constants not allowed on filters on hierarchy");
          }

        }
        // Only this branch passes the operand's search-pattern flag, which can turn LIKE into a
        // delegated search.
        final Comparison gomComparison = makeGomComparison(comparisonOperator, gomLiterals, constantOperand.isSearchPattern());
        filterCondition = gomFactory.makefilterSelection(gomFactory.makeHierarchicalFilterObject(gomFactory.makeHierarchy(MDXGeneratorHelper.getNameFromBusinessObject(businessHierarchy)),
            gomDeepestHierarchyLevel), gomComparison);
      }
      else if (operand instanceof PromptOperand) {

        final PromptOperand promptOperand = (PromptOperand) operand;

        final StringBuilder promptExpression = new StringBuilder();

        // Decodes the prompt answer into promptExpression, passing along the condition's
        // index-aware flag.
        factorizeAndDecodePrompt(promptOperand, businessHierarchy, comparisonOperator, promptExpression, ((ComparisonConditionImpl) condition).isIndexAware());

        Literal gomLiteral = null;
        // A free prompt without a free key yields a caption, allowed only with LIKE, NOT_LIKE,
        // EQUAL and NOT_EQUAL. Any other prompt yields a key literal.
        if (promptOperand.isFree() && !promptOperand.isFreeKey()) {
          if (comparisonOperator != ComparisonOperator.LIKE && comparisonOperator != ComparisonOperator.NOT_LIKE && comparisonOperator != ComparisonOperator.EQUAL
              && comparisonOperator != ComparisonOperator.NOT_EQUAL) {
            throw MDXGenerator.createInternalError("The multi-valued prompts based on values without keys are not allowed for queries on this data source");
          }
          gomLiteral = gomFactory.makeCaptionLiteral(gomFactory.makeSTRING_TYPE(), promptExpression.toString());
        }
        else {
          gomLiteral = gomFactory.makeKeyLiteral(promptExpression.toString());
        }
        gomLiterals.add(gomLiteral);

        final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level gomDeepestHierarchyLevel = MDXGeneratorHelper.getGomDeepestLevel(businessHierarchy);
        final Comparison gomComparison = makeGomComparison(comparisonOperator, gomLiterals, false);
        filterCondition = gomFactory.makefilterSelection(gomFactory.makeHierarchicalFilterObject(gomFactory.makeHierarchy(MDXGeneratorHelper.getNameFromBusinessObject(businessHierarchy)),
            gomDeepestHierarchyLevel), gomComparison);
      }
      else {
        throw MDXGenerator.createInternalError("Unexpected operand type " + operand.getClass().getName());
      }
      return filterCondition;
    }
    else {
      // Only comparison conditions can filter a hierarchy.
      throw MDXGenerator.createInternalError("Unexpected condition " + condition.getClass().getName());
    }
  }
  /**
   * Creates a Gom question (filter condition) from a condition on a Property of a BusinessObject (Dimension or Measure).
   *
   * @param leaf The leaf ot the condition tree from which a filter condition will be created
   * @return A Gom question from a condition on a Property otherwise than a Key or a Caption of a BusinessObject (Dimension or Measure).
   */
  private FilterCondition makeGomFilterConditionFromFilterOnPropertyBODimensionMeasure (final ConditionTreeNode leaf) {
	  // Each operand adds its literals to one list, and the search-pattern flag comes from the
	  // last constant operand. The filter object is the condition object's own GOM query object,
	  // wrapped as a flat filter.
	  FilterCondition result = null;

    final BusinessObject conditionObject = mdxQueryTreeNode.getQueryUniverse().getConditionObject(leaf.getCondition());
    if (leaf.getCondition() instanceof ComparisonCondition) {
      final ComparisonCondition condition = (ComparisonCondition) leaf.getCondition();
      final List<Literal> gomLiteralList = new Vector<Literal>();
      final List<Operand> listCondOperand = condition.getOperands();
      boolean searchPattern = false;

      // Create a list of litteral from the Operands of the condition (in principle the size of this list is only 1)
      for (final Operand condOperand : listCondOperand) {
        if (condOperand instanceof ConstantOperand) {
        	final ConstantOperand constantOperand = (ConstantOperand) condOperand;
          searchPattern = constantOperand.isSearchPattern();
          makeGomFilterConditionOnConstantOperand(gomLiteralList, constantOperand, conditionObject, prmProperties);
        }
        else if (condOperand instanceof PromptOperand) {
          final PromptOperand promptOperand = (PromptOperand) condOperand;
          makeGomFilterConditionOnPromptOperand(gomLiteralList, promptOperand, conditionObject, condition, mdxQueryTreeNode, getPvlLocale(), prmProperties);
        }
        else if (condOperand instanceof HierarchicalConstantOperand) {
        	final HierarchicalConstantOperand hierarchicalConstantOperand = (HierarchicalConstantOperand) condOperand;
          makeGomFilterConditionOnHierarchicalConstantOperand(gomLiteralList, hierarchicalConstantOperand, conditionObject, prmProperties);
        }
        else {
          throw MDXGenerator.createInternalError("Type [" + OperandImpl.getType((OperandImpl) condOperand) + "] not implemented");
        }
      }
      // Converted with the default MEMBER_UNIQUE_NAME property, as a result object would be.
      final com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject gomQueryObject = makeGomQueryObject(conditionObject);
      final ComparisonOperator comparisonOperator = condition.getComparisonOperator();
      final Comparison gomComparison = makeGomComparison(comparisonOperator, gomLiteralList, searchPattern);
      result = gomFactory.makefilterSelection(gomFactory.makeFlatFilterObject(gomQueryObject), gomComparison);


    }
    else {
      throw MDXGenerator.createInternalError("Unexpected condition type " + leaf.getCondition().getClass().getName());
    }
    return result;
  }



	/**
	 * Makes the filter in GOM/MDXgen corresponding to a QT constant operand on
	 * Measure, Atribute, Dimension.
	 * <p>
	 * Implementation notes :
	 * </p>
	 * for a dimension the key of the constant is taken as literal when it is
	 * set, otherwise its caption
	 * 
	 * @param gomLiteralList
	 *            the list the built literals are added to
	 * @param constantOperand
	 *            the QT operand made up of string constant(s)
	 * @param conditionObject
	 *            the QT Measure/Atribute/Dimension used in condition
	 * @param prmProperties
	 *            the provider properties
	 */
	private static void makeGomFilterConditionOnConstantOperand(
			List<Literal> gomLiteralList, ConstantOperand constantOperand,
			BusinessObject conditionObject, PrmProperties prmProperties) {
		// Each member adds one literal. Measures get a numeric caption literal and attributes a
		// caption literal typed by getAttributeScalarType. Dimensions get a key literal when the
		// key is non-empty, and a string caption otherwise.
		Literal gomLiteral = null;

		List<AnswerValue> members = constantOperand.getMembers();

		for (AnswerValue member : members) {
			
			// A caption typed DOUBLE that is not numeric raises InvalidOperand with the caption
			// text.
			if (member.getCaptionField() != null && member.getCaptionField().getType() == FieldType.DOUBLE){
				if (!EncodeDecodeHelper.isNumeric(member.getCaptionField().getString()))
					throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand, null, member 
							.getCaptionField().getString());				
			}
			if (conditionObject instanceof Measure) {
				gomLiteral = gomFactory.makeCaptionLiteral(gomFactory
						.makeNUMERIC_TYPE(), member.getCaptionField()
						.getString());
			} else if (conditionObject instanceof Attribute) {

				// Providers limited to measure filters reject attribute and dimension filters.
				if (prmProperties.supportOnlyFiltersOnMeasures()) {
					throw createInternalError("Filters on Attribute are not supported on "
							+ prmProperties.getTARGET_PROVIDER());
				}
				ScalarType attributeScalarType = getAttributeScalarType(
						conditionObject, prmProperties);
				// An attribute literal needs a caption value.
				if (member.getCaptionField() == null
						|| member.getCaptionField().getValue_2() == null) {
					throw createInternalError("Unconsistant member " + member);
				}
				gomLiteral = gomFactory.makeCaptionLiteral(attributeScalarType,
						member.getCaptionField().getValue_2());

			} else if (conditionObject instanceof Dimension) {

				if (prmProperties.supportOnlyFiltersOnMeasures()) {
					throw createInternalError(
							"Filters on Dimensions are not supported on "
									+ prmProperties.getTARGET_PROVIDER());
				}

				OLAPBinding boDimensionMdxBinding = BindingHelper
						.getOLAPBinding(conditionObject);
				// Custom dimensions cannot be filtered.
				if (boDimensionMdxBinding.isCustom()) {
					throw createInternalError("Custom dimension "
							+ conditionObject.getBusinessName()
							+ " is forbidden in filter conditions");
				}
				if (member.getKeyField() != null
						&& member.getKeyField().getValue_2() != null
						&& member.getKeyField().getValue_2().length() > 0) {
					gomLiteral = gomFactory
							.makeKeyLiteral(member.getKeyField().getValue_2());
				} else {

					if (member.getCaptionField() == null
							|| member.getCaptionField().getValue_2() == null) {
						throw createInternalError("Unconsistant member "
								+ member);
					}

					gomLiteral = gomFactory.makeCaptionLiteral(gomFactory
							.makeSTRING_TYPE(), member.getCaptionField()
							.getValue_2());
				}
			}
			gomLiteralList.add(gomLiteral);
		}

	}// makeGomFilterConditionOnConstantOperand

	/**
	 * Makes the filter in GOM/MDXgen corresponding to a QT prompt operand on
	 * Measure, Atribute, Dimension.
	 * <p>
	 * Implementation notes :
	 * <p>
	 * Prompt on measures are always one valued.
	 * <p>
	 * Prompt on Attribute & dimensions
	 * <p>
	 * multi valued prompts are rejected on attributes, and on dimensions when
	 * the prompt is free.
	 * 
	 * @param gomLiteralList
	 *            the list the built literal is added to
	 * @param promptOperand
	 *            the QT operand made up of a prompt
	 * @param conditionObject
	 *            the QT Measure/Atribute/Dimension used in condition
	 * @param condition
	 *            the QT comparison condition holding the prompt
	 * @param mdxQueryTreeNode
	 * @param pvlLocale
	 * @param prmProperties
	 *            the provider properties
	 */
	private static void makeGomFilterConditionOnPromptOperand(
			List<Literal> gomLiteralList, PromptOperand promptOperand,
			BusinessObject conditionObject, ComparisonCondition condition,
			MDXQueryTreeNode mdxQueryTreeNode, Locale pvlLocale,
			PrmProperties prmProperties) {
		// The prompt is decoded first, and then the filtered object decides the kind of literal.
		// One literal is added in every accepted case.
		Literal gomLiteral = null;
		ComparisonOperator comparisonOperator = condition
				.getComparisonOperator();
		StringBuilder promptExpression = new StringBuilder();
		factorizeAndDecodePrompt(mdxQueryTreeNode, pvlLocale,
				promptOperand, conditionObject, comparisonOperator,
				promptExpression, ((ComparisonConditionImpl) condition)
						.isIndexAware());

		if (conditionObject instanceof Measure) {
			// On measures, list and LIKE operators are rejected, with a message that depends on
			// whether the prompt is free. Other operators give a numeric caption literal.
			if (comparisonOperator == ComparisonOperator.IN_LIST
					|| comparisonOperator == ComparisonOperator.NOT_IN_LIST
					|| comparisonOperator == ComparisonOperator.LIKE
					|| comparisonOperator == ComparisonOperator.NOT_LIKE) {
				if (promptOperand.isFree()) {

					throw createInternalError("The multi-valued prompts based on values without keys are not allowed for queries on this data source");
				} else {
					throw createInternalError("Comparison operator "
							+ comparisonOperator
							+ " is not allowed when filtering on measure with Prompt");
				}
			} else {
				gomLiteral = gomFactory.makeCaptionLiteral(gomFactory
						.makeNUMERIC_TYPE(), promptExpression.toString());
			}

		} else if (conditionObject instanceof Attribute) {

			if (prmProperties.supportOnlyFiltersOnMeasures()) {
				throw createInternalError("Filters on Attribute are not supported on "
						+ prmProperties.getTARGET_PROVIDER());
			}
			// On attributes only IN_LIST and NOT_IN_LIST are rejected, and the literal is typed by
			// getAttributeScalarType.
			if (comparisonOperator == ComparisonOperator.IN_LIST
					|| comparisonOperator == ComparisonOperator.NOT_IN_LIST) {
				if (promptOperand.isFree()) {
					throw createInternalError("The multi-valued prompts based on values without keys are not allowed for queries on this data source");
				} else {
					throw createInternalError("Comparision operator"
							+ comparisonOperator
							+ " is not allowed when filtering on attribute with Prompt");
				}

			}
			ScalarType attributeScalarType = getAttributeScalarType(
					conditionObject, prmProperties);
			gomLiteral = gomFactory.makeCaptionLiteral(attributeScalarType,
					promptExpression.toString());

		} else if (conditionObject instanceof Dimension) {

			if (prmProperties.supportOnlyFiltersOnMeasures()) {
				throw createInternalError("Filters on Dimension are not supported on "
						+ prmProperties.getTARGET_PROVIDER());
			}

			OLAPBinding boDimensionMdxBinding = BindingHelper
					.getOLAPBinding(conditionObject);
			// Custom dimensions cannot be filtered with prompts.
			if (boDimensionMdxBinding.isCustom()) {
				throw createInternalError("Custom dimension "
						+ conditionObject.getBusinessName()
						+ " is forbidden in filter conditions with prompts");
			}

			// On dimensions a free prompt gives a string caption literal and cannot use list
			// operators, while a non-free prompt gives a key literal.
			if (promptOperand.isFree()) {
				if (comparisonOperator == ComparisonOperator.IN_LIST
						|| comparisonOperator == ComparisonOperator.NOT_IN_LIST) {
					throw createInternalError("The multi-valued prompts based on values without keys are not allowed for queries on this data source");
				}
				gomLiteral = gomFactory.makeCaptionLiteral(gomFactory
						.makeSTRING_TYPE(), promptExpression.toString());

			} else {
				gomLiteral = gomFactory.makeKeyLiteral(promptExpression
						.toString());
			}

		}

		gomLiteralList.add(gomLiteral);
	}

	private static void makeGomFilterConditionOnHierarchicalConstantOperand(
			List<Literal> gomLiteralList,
			HierarchicalConstantOperand hierarchicalConstantOperand,
			BusinessObject conditionObject, PrmProperties prmProperties) {
		Literal gomLiteral = null;

		// The provider check comes before the type check, so even a non-dimension gets the
		// dimension message here.
		if (prmProperties.supportOnlyFiltersOnMeasures()) {
			throw createInternalError("Filters on Dimension are not supported on "
					+ prmProperties.getTARGET_PROVIDER());
		}

		// only keys of hierarchical members can be used as literals
		if (conditionObject instanceof Dimension) {

			// Each value must carry a non-empty key, and caption-only values are told to use
			// ConstantOperand.
			List<HierarchicalValue> hierarchicalMembers = hierarchicalConstantOperand
					.getAnswerValues();

			for (HierarchicalValue hierarchicalMember : hierarchicalMembers) {
				if (hierarchicalMember.getKeyField() != null
						&& hierarchicalMember.getKeyField().getValue_2()
								.length() > 0) {
					gomLiteral = gomFactory.makeKeyLiteral(hierarchicalMember
							.getKeyField().getValue_2());
					gomLiteralList.add(gomLiteral);
				} else if (hierarchicalMember.getCaptionField() != null) {
					throw createInternalError("For Dimension filters on CAPTION, use ConstantOperand.");

				} else
					throw createInternalError("error Filters on constants not allowed on filters on hierarchy.");
			}

		} else {
			throw createInternalError("HierarchicalLov can not be attached to a "
					+ conditionObject.getClass().getName());
		}

	}

	/**
	 * Chooses the scalar type for an attribute literal, which is a string type for most providers.
	 */
	private static ScalarType getAttributeScalarType(
			BusinessObject conditionObject, PrmProperties prmProperties) {
		ScalarType attributeScalarType;
		// The provider forbids filters on Technical Id.
		String attributeBinding = MDXGeneratorHelper
				.getBindingFromBusinessObject(conditionObject).getExpression();

		// Technical-name attributes, bound to UNIQUE_NAME, cannot be filtered.
		if (attributeBinding.equals("UNIQUE_NAME")) {
			throw createInternalError("Filters on attribute TechnicalName is forbidden");
		}

		if (!(prmProperties.isEssbase() || prmProperties.isHana())) {
			attributeScalarType = gomFactory.makeSTRING_TYPE();
		} else {
			// ESSBASE and HANA filter on the attribute's own data type
			attributeScalarType = MDXGeneratorHelper
					.makeGomScalarType(((Attribute)conditionObject).getDataType());
		}
		return attributeScalarType;
	}

	/**
	 * Convenience overload that supplies this generator's node and PVL locale.
	 */
	private void factorizeAndDecodePrompt(PromptOperand promptOp,
			BusinessObject object, ComparisonOperator operator,
			StringBuilder buffer, boolean indexaware) {
		factorizeAndDecodePrompt(mdxQueryTreeNode, getPvlLocale(), promptOp,
				object, operator, buffer, indexaware);
	}

	/**
	 * Creates a Prompt SAP object from prompt operand, then decodes it into
	 * the buffer
	 * 
	 * @param mdxQueryTreeNode
	 *            holds the prompt dictionary and the query universe
	 * @param pvlLocale
	 *            locale used to create and decode the prompt
	 * @param promptOp
	 *            in "free" mode or not
	 * @param object
	 *            requiring prompt, for machine type
	 * @param operator
	 *            comparisonoperator, for multi valued builders
	 * @param buffer
	 *            filled with prompt decoded as multi valued string
	 * @param indexaware
	 *            is prompt index aware ( be called even if bo has no index)
	 * 
	 */
	private static void factorizeAndDecodePrompt(
			MDXQueryTreeNode mdxQueryTreeNode, Locale pvlLocale,
			PromptOperand promptOp, BusinessObject object,
			ComparisonOperator operator, StringBuilder buffer, boolean indexaware) {
		// A new collector builds the prompt from the operand, the filtered object, the operator
		// and the index-aware flag. The decoder then writes the answer text into buffer.
		PromptCollector promptCollector = new PromptCollector(
				mdxQueryTreeNode.getPromptDictionnary(), mdxQueryTreeNode
						.getQueryUniverse());

		Prompt prompt = promptCollector.createPromptFromPromptOperand(
				promptOp, object, operator, indexaware, pvlLocale);
		// decode prompt answer
		UniverseMDXDecoder universeMDXDecoder = new UniverseMDXDecoder(
				mdxQueryTreeNode.getQueryUniverse().getUniverse(), pvlLocale);
		universeMDXDecoder.decodePrompt(buffer, prompt, null);
	}

	/**
	 * Makes a unique MDXgen Filter from the QT condition if the condition is on
	 * a level.
	 * <p>
	 * if prompt appears factorizeAndDecodePrompt is called to decode the
	 * prompt operand into the filter.
	 * 
	 * @param condition
	 *            the QT Condition being a condition on Level
	 * @return a unique MDXgen Filter selection
	 */
	private FilterCondition makeGomFilterConditionFromFilterOnLevel(
			Condition condition) {

		// The provider check comes first. Each operand adds literals, and the query object is the
		// filter level's GOM object, or for prompts a dimension object on that level with
		// MEMBER_UNIQUE_NAME. A hierarchical constant whose members sit above the filter level
		// returns a hierarchical filter at once.
		if (prmProperties.supportOnlyFiltersOnMeasures()) {
			throw createInternalError("Filters on Level are not supported on "
					+ prmProperties.getTARGET_PROVIDER());
		}

		FilterCondition gomFilterCondition = null;
		BusinessObject conditionObject = mdxQueryTreeNode.getQueryUniverse()
				.getConditionObject(condition);
		com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject gomQueryObject = null;

		Level filterLevel;
		if (conditionObject instanceof Level) {
			filterLevel = (Level) conditionObject;
		} else {
			throw createInternalError("Level expected");
		}

		Hierarchy businessHierarchy = ((Level) conditionObject).getHierarchy();

		if (condition instanceof ComparisonCondition) {
			ComparisonCondition comparisonCondition = (ComparisonCondition) condition;
			ComparisonOperator comparisonOperator = comparisonCondition
					.getComparisonOperator();

			List<Literal> gomLiteralList = new Vector<Literal>();
			boolean searchPattern = false;

			// With no operand, as with IS_NULL, the filter still needs the level's query object.
			if (comparisonCondition.getOperands().isEmpty()) {
				gomQueryObject = makeGomQueryObject(filterLevel);
			}

			for (Operand condOperand : comparisonCondition.getOperands()) {
				if (condOperand instanceof ConstantOperand) {
					ConstantOperand constantOperand = (ConstantOperand) condOperand;
					searchPattern = constantOperand.isSearchPattern();

					List<AnswerValue> members = constantOperand.getMembers();
					for (AnswerValue member : members) {
						Literal gomLiteral = null;

						// A non-empty key wins. Otherwise a string caption is used, and a member
						// with neither is an error.
						if (member.getKeyField() != null
								&& member.getKeyField().getValue_2().length() > 0) {
							gomLiteral = gomFactory.makeKeyLiteral(member
									.getKeyField().getValue_2());

						} else {
							if (member.getCaptionField() == null
									|| member.getCaptionField().getValue_2() == null) {
								throw createInternalError("Unconsistant member "
										+ member);
							}

							gomLiteral = gomFactory.makeCaptionLiteral(
									gomFactory.makeSTRING_TYPE(), member
											.getCaptionField().getValue_2());
						}
						gomLiteralList.add(gomLiteral);
					}

					gomQueryObject = makeGomQueryObject(filterLevel);

				}

				else if (condOperand instanceof HierarchicalConstantOperand) {
					HierarchicalConstantOperand hierarchicalConstantOperand = (HierarchicalConstantOperand) condOperand;

					List<HierarchicalValue> hierarchicalMembers = hierarchicalConstantOperand
							.getAnswerValues();
					// The depths decide between a hierarchical filter and a flat one. Going by the
					// checks below, the highest depth is the shallowest member level and the
					// lowest is the deepest.
					int filterLevelDepth = MDXGeneratorHelper
							.getLevelDepth(filterLevel);
					int membersHighestLevelDepth = MDXGeneratorHelper
							.getMembersHighestLevelDepth(hierarchicalMembers);
					int membersLowestLevelDepth = MDXGeneratorHelper
							.getMembersLowestLevelDepth(hierarchicalMembers);

					// Members without depth information, with both depths 0, are treated as lying
					// on the filter level.
					if (membersHighestLevelDepth == 0
							&& membersLowestLevelDepth == 0) {
						membersHighestLevelDepth = filterLevelDepth;
						membersLowestLevelDepth = filterLevelDepth;
					}

					// Take a filter level at depth 3. Members at depths 1 and 2 give a
					// hierarchical filter, and members all at depth 3 give a flat filter. Members
					// at depths 2 and 4 fail, because the lowest lies below the filter level.
					if (membersHighestLevelDepth < filterLevelDepth) {
						// members above the filter level: a hierarchical
						// filter is built, only for IN_LIST / NOT_IN_LIST
						if ((comparisonOperator == ComparisonOperator.IN_LIST)
								|| (comparisonOperator == ComparisonOperator.NOT_IN_LIST)) {

							if (membersLowestLevelDepth > filterLevelDepth) {
								throw createInternalError("Member level fond bellow filter level"
												+ membersLowestLevelDepth
												+ "<"
												+ filterLevelDepth);
							}

							for (HierarchicalValue hierarchicalMember : hierarchicalMembers) {
								Literal gomLiteral = null;
								if (hierarchicalMember.getKeyField() != null
										&& hierarchicalMember.getKeyField()
												.getValue_2().length() > 0) {
									gomLiteral = gomFactory
											.makeKeyLiteral(hierarchicalMember
													.getKeyField().getValue_2());
									gomLiteralList.add(gomLiteral);
								} else if (hierarchicalMember.getCaptionField() != null) {
									throw createInternalError("Keys are only allowed with HierarchicalConstantOperand");
								} else
									throw createInternalError("Filters on constants not allowed on filters on hierarchy.");

							}

							Comparison gomComparison = makeGomComparison(
									comparisonOperator, gomLiteralList,
									searchPattern);
							gomFilterCondition = gomFactory
									.makefilterSelection(
											gomFactory
													.makeHierarchicalFilterObject(
															gomFactory
																	.makeHierarchy(MDXGeneratorHelper
																			.getNameFromBusinessObject(businessHierarchy)),
															MDXGeneratorHelper
																	.makeGomLevel(filterLevel)),
											gomComparison);

							// Returns immediately, so any operands after this one are not
							// processed.
							return gomFilterCondition;
						} else {
							throw createInternalError(comparisonOperator
											+ " is not allowed on hierarchical filter on Level");

						}

					} else if (membersHighestLevelDepth == filterLevelDepth
							&& membersLowestLevelDepth == filterLevelDepth) {

						for (HierarchicalValue hierarchicalMember : hierarchicalMembers) {
							Literal gomLiteral = null;
							if (hierarchicalMember.getKeyField() != null
									&& hierarchicalMember.getKeyField()
											.getValue_2().length() > 0) {
								gomLiteral = gomFactory
										.makeKeyLiteral(hierarchicalMember
												.getKeyField().getValue_2());
								gomLiteralList.add(gomLiteral);
							} else if (hierarchicalMember.getCaptionField() != null) {
								throw createInternalError("Keys are only allowed with HierarchicalConstantOperand");
							} else
								throw createInternalError("Unconsistant member " + hierarchicalMember);

						}

						gomQueryObject = makeGomQueryObject(filterLevel);

					}

					else {
						// Reached when the members start at or below the filter level but do not
						// all lie on it.
						throw createInternalError("Unexpected member level H:"
								+ membersHighestLevelDepth + " L:"
								+ membersLowestLevelDepth + " M:"
								+ filterLevelDepth);
					}

				}
				else if (condOperand instanceof PromptOperand) {
					PromptOperand promptOperand = (PromptOperand) condOperand;

					StringBuilder promptExpression = new StringBuilder();

					factorizeAndDecodePrompt(promptOperand, filterLevel,
							comparisonOperator, promptExpression,
							((ComparisonConditionImpl) comparisonCondition)
									.isIndexAware());

					Literal gomLiteral = null;
					// The same free-prompt rule as for hierarchy filters, except that here only
					// the list operators are rejected.
					if (promptOperand.isFree() && !promptOperand.isFreeKey()) {
						if (comparisonOperator == ComparisonOperator.IN_LIST
								|| comparisonOperator == ComparisonOperator.NOT_IN_LIST) {
							throw createInternalError("The multi-valued prompts based on values without keys are not allowed for queries on this data source");

						}
						gomLiteral = gomFactory.makeCaptionLiteral(gomFactory
								.makeSTRING_TYPE(), promptExpression.toString());

					} else {
						gomLiteral = gomFactory.makeKeyLiteral(promptExpression
								.toString());
					}

					gomLiteralList.add(gomLiteral);
					// Prompt filters compare against the level's member unique name.
					gomQueryObject = gomFactory.makeDimensionObject(gomFactory
							.makeHierarchy(MDXGeneratorHelper
									.getNameFromBusinessObject(businessHierarchy)),
							MDXGeneratorHelper.makeGomLevel(filterLevel),
							gomFactory.makeMEMBER_UNIQUE_NAME());
				}

				else {
					throw createInternalError("Unexpected operand type "
							+ OperandImpl
									.getType((OperandImpl) condOperand));
				}

			}// for comparisoncondition.getoperands
			// All operands share one comparison and one flat filter object, whichever query object
			// was set last.
			Comparison gomComparison = makeGomComparison(comparisonOperator,
					gomLiteralList, searchPattern);
			gomFilterCondition = gomFactory.makefilterSelection(gomFactory
					.makeFlatFilterObject(gomQueryObject), gomComparison);

		} else {
			throw createInternalError("Unexpected Condition "
					+ condition.getClass().getName());
		}

		return gomFilterCondition;
	}// makeGomFilterConditionFromFilterOnLevel





    
    
    /**
     * Maps the operator to a GOM comparison on the literals. Single-value operators use only the
     * first literal and need at least one. BETWEEN and NOT_BETWEEN need exactly two, and otherwise
     * the result stays null. IS_NULL and NOT_IS_NULL ignore the literals.
     */
    private Comparison makeGomComparison(
        final ComparisonOperator comparisonOperator,
        final List<Literal> gomLiteralList,
        final boolean searchPatternActivated) {

        Comparison gomComparison = null;

        switch (comparisonOperator) {

        // List operators take every literal together as one value set.
        case IN_LIST:
            {
                final ValueSet gomValueSet =
                    gomFactory
                        .makeValueSet(gomLiteralList
                            .toArray(new Literal[gomLiteralList.size()]));
    
                gomComparison = gomFactory.make_inlist(gomValueSet);
            }
            break;
            
        case NOT_IN_LIST:
            {
                final ValueSet gomValueSet =
                    gomFactory
                        .makeValueSet(gomLiteralList
                            .toArray(new Literal[gomLiteralList.size()]));
    
                gomComparison = gomFactory.make_notinlist(gomValueSet);
            }
            break;
            
        case EQUAL:
            if (!gomLiteralList.isEmpty()) {
                final Literal literal = gomLiteralList.get(0);
    
                // An equality on a boolean caption becomes an is-true test, and the inequality
                // below becomes is-false.
                if ((literal instanceof CaptionLiteral)
                    && (literal.gettype() instanceof BOOLEAN_TYPE)) {
                    gomComparison = gomFactory.make_istrue();
                } else {
                    gomComparison =
                        gomFactory.make_equal(gomLiteralList.get(0));
                }
            }
            break;
    
        case NOT_EQUAL:
            if (!gomLiteralList.isEmpty()) {
                final Literal literal = gomLiteralList.get(0);
    
                if ((literal instanceof CaptionLiteral)
                    && (literal.gettype() instanceof BOOLEAN_TYPE)) {
                    gomComparison = gomFactory.make_isfalse();
                } else {
                    gomComparison =
                        gomFactory.make_notequal(gomLiteralList.get(0));
                }
            }
            break;
    
        case LESS:
            if (!gomLiteralList.isEmpty()) {
                gomComparison =
                    gomFactory.make_lessthan(gomLiteralList.get(0));
            }
            break;
    
        case GREATER:
            if (!gomLiteralList.isEmpty()) {
                gomComparison =
                    gomFactory.make_greaterthan(gomLiteralList.get(0));
            }
            break;
    
        case LESS_OR_EQUAL:
            if (!gomLiteralList.isEmpty()) {
                gomComparison =
                    gomFactory.make_lessorequal(gomLiteralList.get(0));
            }
            break;
    
        case GREATER_OR_EQUAL:
            if (!gomLiteralList.isEmpty()) {
                gomComparison =
                    gomFactory.make_greaterorequal(gomLiteralList.get(0));
            }
            break;
    
        case BETWEEN:
            // Exactly two literals give the lower and upper bounds, in list order.
            if (gomLiteralList.size() == 2) {
                gomComparison =
                    gomFactory.make_between(gomLiteralList.get(0),
                        gomLiteralList.get(1));
            }
            break;
    
        case NOT_BETWEEN:
            if (gomLiteralList.size() == 2) {
                gomComparison =
                    gomFactory.make_notbetween(gomLiteralList.get(0),
                        gomLiteralList.get(1));
            }
            break;
    
        // LIKE and NOT_LIKE are checked against the provider before the literals are looked at.
        case LIKE:
            // <PRM>
            if (!this.prmProperties.supportLikeOperator()) {
                final String qtErrorMessage =
                    "LIKE operator not supported on that cube "
                        + this.prmProperties.getTARGET_PROVIDER();
                throw createInvalidOperator(qtErrorMessage);
            }
            // </PRM>
    
            if (!gomLiteralList.isEmpty()) {
                // If the SEARCH PATTERN strategy is activated in
                // prompts params, then any LIKE operator has to be
                // transformed into a DelegatedSearch operator.
                if (searchPatternActivated) {
                    gomComparison =
                        gomFactory.make_delegatedsearch(gomLiteralList
                            .get(0));
                } else {
                    gomComparison =
                        gomFactory.make_like(gomLiteralList.get(0));
                }
            }
            break;
    
        case NOT_LIKE:
            // <PRM>
            if (!this.prmProperties.supportLikeOperator()) {
                final String qtErrorMessage =
                    "NOTLIKE operator not supported on that cube "
                        + this.prmProperties.getTARGET_PROVIDER();
                throw createInvalidOperator(qtErrorMessage);
            }
            // </PRM>
    
            if (!gomLiteralList.isEmpty()) {
                gomComparison =
                    gomFactory.make_notlike(gomLiteralList.get(0));
            }
            break;
    
        case IS_NULL:
            // Null tests take no literal.
            gomComparison = gomFactory.make_isnull();
            break;
    
        case NOT_IS_NULL:
            gomComparison = gomFactory.make_isnotnull();
            break;
    
        default:
            final String qtErrorMessage =
                "Unknown operator " + comparisonOperator;
            // Any other operator is an InvalidOperator error.
            throw createInvalidOperator(qtErrorMessage);
        }

        return gomComparison;
    }

    private static void checkCrossOrBadReferences (
        final BusinessItem businessItem,
        final ReferenceAnalyzer referenceAnalyzer) {

        // Only custom OLAP bindings are checked.

        OLAPBinding itemBinding = BindingHelper.getOLAPBinding(businessItem);

        // Any analyzer status other than NO_ERROR logs the item's business name and throws,
        // carrying the references the analyzer put into wrongReferences.
        if ((itemBinding != null) && (itemBinding.isCustom())) {
            ArrayList<String> wrongReferences = new ArrayList<String>();
            AggregateAwareStatus status =
                referenceAnalyzer.hasMDXCrossOrBadReferences(businessItem,
                    wrongReferences);

            QTErrorCode errorCode = null;
            switch (status) {
            case NO_ERROR:
                //do nothing
                return;

            // Three statuses map to their own error codes.
            case BAD_SELECT_REFERENCE:
                errorCode = QTErrorCode.InvalidSelectReference;
                break;

            case BAD_PROMPT_REFERENCE:
                errorCode = QTErrorCode.InvalidPromptReference;
                break;

            case CROSS_REFERENCE:
                errorCode = QTErrorCode.CrossReference;
                break;

            case AWARE_CALL_BAD_ARGUMENTS:
            case BAD_WHERE_REFERENCE:
            case EVAL_AWARE_CALL_FAILED:
            case NESTED_AWARE_CALL:
                break;

            default:
                QTExceptionFactory
                    .createFromErrorId(
                        QTErrorCode.UnexpectedEnumerationType, null, status);
                break;
            }

            logError("[ERROR] [MDXGenerator::checkCrossOrBadReferences]"
                + " Cross or bad reference detected on "
                + businessItem.getBusinessName());

            throw QTExceptionFactory.createInternalWrongReferences(errorCode,
                wrongReferences);
        }
    }

    /**
     * Runs before any conversion. Every result object must resolve in the universe, and its
     * binding, plus the named sets and calculated members of its member selection, are checked for
     * cross or bad references. After that, every condition in the flattened filter tree must
     * resolve, or InvalidObjInSelect is raised.
     */
    private void validateQuerySpec() {

        QueryUniverseImpl qUniverse = this.mdxQueryTreeNode.getQueryUniverse();
        com.torvevia.semanticlayer.qt.queryspec.model.BOQuery request =
            this.mdxQueryTreeNode.getRequest();

        // Pre-analyze the query to detect cross
        // or bad references.
        final ReferenceAnalyzer referenceAnalyzer =
            new ReferenceAnalyzer (
                this.mdxQueryTreeNode.getQueryUniverse(),
                this.mdxQueryTreeNode.getPromptDictionnary());

        final List<ResultObject> resultOjectsList =
            request.getResultObjects();
        
        for (ResultObject resultObject : resultOjectsList) {

            final BusinessObject busObj =
                qUniverse.getBusinessObjectFromIdentifier(resultObject
                    .getIdentifier());

            // A result object that does not resolve gives InvalidObject with its identifier.
            if (busObj == null) {
                final String qtErrorMessage =
                    "Object not found in universe "
                        + resultObject.getIdentifier();
                throw createInvalidObject(qtErrorMessage);
            }

            // Checking the custom OLAP binding.
            checkCrossOrBadReferences (busObj, referenceAnalyzer);

            final MemberSelection memberSelection =
                resultObject.getMemberSelection();

            if (memberSelection != null) {
                for (SetExpression setExpression : memberSelection
                    .getSetExpressions()) {

                    if (setExpression instanceof NamedSetExpression) {

                        final NamedSet namedSet =
                            (NamedSet) qUniverse
                                .getBusinessItemFromIdentifier(((NamedSetExpression)setExpression)
                                               .getNamedSetIdentifier());

                        // A named set that does not resolve is an InvalidObject error.
                        if (namedSet == null) {
                            final String qtErrorMessage =
                                "Object not found in universe";
                            throw createInvalidObject(qtErrorMessage);
                        }

                        // ignore business set.
                        if (namedSet.getType() == NamedSetType.BUSINESS) {
                            continue;
                        }

                        // Checking the custom OLAP binding.
                        checkCrossOrBadReferences(namedSet, referenceAnalyzer);

                    } else if (setExpression
                        instanceof CalculatedMemberSetExpression) {

                        final CalculatedMember calculatedMember =
                            (CalculatedMember) qUniverse
                                .getBusinessItemFromIdentifier(((CalculatedMemberSetExpression) setExpression)
                                                .getCalculatedMemberIdentifier());

                        // A calculated member that does not resolve is an InvalidObject error.
                        if (calculatedMember == null) {
                            final String qtErrorMessage =
                                "Object not found in universe";
                            throw createInvalidObject(qtErrorMessage);
                        }

                        checkCrossOrBadReferences(calculatedMember,
                            referenceAnalyzer);
                    }
                }
            }
        }

        List<ConditionDataNode> flattenConditionTree = new ArrayList<ConditionDataNode>();
        // Flattening yields the leaf conditions, and each one's item identifier is looked up with
        // safeFindObject.
        MDXGeneratorHelper.flattenConditionTree (request.getConditionTree(),
                flattenConditionTree, this.mdxQueryTreeNode.getQueryUniverse());

        for (ConditionDataNode dataNode : flattenConditionTree) {
            BusinessObject busObj =
                qUniverse
                    .safeFindObject(dataNode.getCondition().getItemIdentifier());

            // A condition item that does not resolve gives InvalidObjInSelect rather than
            // InvalidObject.
            if (busObj == null) {
                final String qtErrorMessage = "Object not found in universe";
                throw createInvalidObjInSelect(qtErrorMessage);
            }

            checkCrossOrBadReferences (busObj, referenceAnalyzer);
        }
    }
    
    /**
     * This method gets the Locale defined in the PVL.
     * @return Locale
     */
    protected Locale getPvlLocale() {
        // Null when the node, its prompt dictionary or the dictionary's locale is absent. That
        // null is passed on to the decoders and prompt collectors.
        Locale pvlLocale = null;
        if ((mdxQueryTreeNode != null) && (mdxQueryTreeNode.getPromptDictionnary() != null)
            && (mdxQueryTreeNode.getPromptDictionnary().getPvlLocale() != null)) {
            pvlLocale = mdxQueryTreeNode.getPromptDictionnary().getPvlLocale();
        }
        return pvlLocale;

    }
}
