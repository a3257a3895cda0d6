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

public final class MDXGenerator implements IMDXGenerator
{
	private static final ILogger LOGGER = LoggerManager.getLogger(MDXGenerator.class);
	/**
	 * One factory instance is shared by all generators.
	 */
	private static final IGomObjectsFactory gomFactory = new GomObjectsFactory();
	private final MDXQueryTreeNode mdxQueryTreeNode;
	private PrmProperties prmProperties;
	private MDXPrinter mdxPrinter;
	private static final String EMPTY_STRING = ""; //$NON-NLS-1$
	private static final String NAME_PATTERN = "[%s]"; //$NON-NLS-1$

	public MDXGenerator(MDXQueryTreeNode mdxQueryTreeNode) {
		this.mdxQueryTreeNode = mdxQueryTreeNode;
		this.prmProperties = MDXGeneratorHelper.getPrmProperties(mdxQueryTreeNode.getQueryUniverse());
		this.mdxPrinter = new MDXPrinter(prmProperties);
	}

	@Override
	public MDXResult generateMdx() {
		String mdxStatement = null;
		List<HierarchyOverfetchInfo> hierarchyOverfetchInfos 
										= new Vector<MDXGenerator.HierarchyOverfetchInfo>();

		Scope.Scoper scope = TraceLog.L.scope("MDXGenerator::generateMdx"); //$NON-NLS-1$

		try {
			// part 1 : validate objects
			validateQuerySpec();

			// part 2 : retrieving query objects

			// building query objects for main mdx
			List<SharedObjectWithID> gomOrderedResultObjects = getGomOrderedResultObjects();
			QueryObjects gomQueryObjects = buildGomQueryObjects();
			MemberSelectionList gomMemberSelectionList = buildGomMemberSelectionList();
			SecurityFilters gomSecurityFilters = buildGomSecurityFilters();
			FilterCondition gomFilterConditions = buildGomFilterConditions();
			GroupingSet gomGroupingSet = buildGomGroupingSet();

			BOQuery gomFlatBoQuery = gomFactory.makeBOQueryExtended(gomQueryObjects,
					gomFactory.makeRankObjects(), gomMemberSelectionList,
					gomSecurityFilters, gomGroupingSet, gomFilterConditions);

			MetaData gomMetaData = buildGomMetaData(gomQueryObjects);
			QuerySpecification gomQuerySpecification = gomFactory.makeQuerySpecification(gomFlatBoQuery, gomMetaData);

			// compile the main statement
			MdxHanaVariablesCollector mdxHanaVariablesCollector = null;
			// The HANA variables collector exists only for HANA sources. Otherwise null goes to
			// both the main compiler and every overfetcher.
			if(prmProperties.isHana()) {
				mdxHanaVariablesCollector = (MdxHanaVariablesCollector) HanaVariablesCollector.create(mdxQueryTreeNode);
			}

			final IMDXCompilers mdxCompiler = new MDXCompilers( mdxQueryTreeNode.getQueryParameters(),
																mdxQueryTreeNode.getQueryUniverse().getUniverse().getDynamicParameters(),
					                                            prmProperties,
					                                            mdxHanaVariablesCollector,
					                                            gomOrderedResultObjects, gomQuerySpecification);

			mdxStatement = mdxCompiler.compile();

			logDebug(" [MDXGenerator::generateMdx] Main MDX statement:\n" + mdxStatement); //$NON-NLS-1$

			// building overfetch mdx for each hierarchy

			List<String> hierarchiesId = new Vector<String>();

			com.torvevia.semanticlayer.qt.queryspec.model.BOQuery request = mdxQueryTreeNode.getRequest();
			List<ResultObject> resultOjectsList = request.getResultObjects();
			// Collects each distinct member-selection identifier once, in first-seen order, so
			// each hierarchy gets exactly one overfetch statement.
			for (ResultObject resultObjectItem: resultOjectsList) {
				if(resultObjectItem.getMemberSelection() != null &&
						!hierarchiesId.contains(resultObjectItem.getMemberSelection().getIdentifier())) {
					hierarchiesId.add(resultObjectItem.getMemberSelection().getIdentifier());
				}
			}

			QueryUniverseImpl queryUniverse = mdxQueryTreeNode.getQueryUniverse();

			for (String hierarchyId: hierarchiesId) {
				// Each identifier must resolve to a Hierarchy, or the cast throws
				// ClassCastException.
				Hierarchy hierarchy = (Hierarchy) queryUniverse.getBusinessObjectFromIdentifier(hierarchyId);

				com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy hierarchyToOverfetch = MDXGeneratorHelper.makeGomHierarchy(hierarchy);

				MemberSelectionList gomMemberSelectionListForOverfetch =
						getMemberSelectionListForOverfetch(gomMemberSelectionList, hierarchyToOverfetch);

				QueryObjects gomQueryObjectsForOverfetch =
						getQueryObjectsForOverfetch(gomQueryObjects, hierarchyToOverfetch, gomMemberSelectionListForOverfetch);

				List<SharedObjectWithID> gomOrderedResultObjectsForOverfetch =
						getGomOrderedResultObjectsForOverfetch(gomOrderedResultObjects, hierarchyToOverfetch);

				// The overfetch query keeps the security filters but uses an empty grouping set
				// and a true condition. The main query's filter conditions therefore do not
				// restrict the overfetch.
				gomFlatBoQuery = gomFactory.makeBOQueryExtended(gomQueryObjectsForOverfetch,
						gomFactory.makeRankObjects(), gomMemberSelectionListForOverfetch,
						gomSecurityFilters, gomFactory.makeGroupingSet(), gomFactory.maketrue_condition());

				// The metadata built for the main query is reused unchanged for every overfetch
				// query.
				gomQuerySpecification = gomFactory.makeQuerySpecification(gomFlatBoQuery, gomMetaData);

				final MDXOverfetcher mdxOverfetcher = new MDXOverfetcher(prmProperties, mdxHanaVariablesCollector, gomOrderedResultObjectsForOverfetch,
						gomQuerySpecification, hierarchyToOverfetch);

				String mdx = mdxOverfetcher.compile();

				logDebug(" [MDXGenerator::generateMdx] MDX Overfetch statement for hierarchy " + hierarchy.getBusinessName() + ":\n" + mdx); //$NON-NLS-1$

				HierarchyOverfetchInfo overfetchInfo = new HierarchyOverfetchInfo(hierarchyId, mdx);
				hierarchyOverfetchInfos.add(overfetchInfo);
			}
		}
		finally {
			// The trace scope is closed even when validation or compilation throws. In that case
			// no MDXResult is built and the exception propagates.
			scope.close();
		}
		// With no member selections, the overfetch list is empty and only the main statement is
		// returned.
		MDXResult mdxResult = new MDXResult(mdxStatement, hierarchyOverfetchInfos);
		return mdxResult;
	}

	/**
	 * This is an inner (non-static) class, so each instance keeps a reference to its MDXGenerator
	 * and can only be created through one. setStatement lets a caller replace the main statement
	 * after generation.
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
		public void setStatement(String statement) {
			this.mdxStatement = statement;
		}
		public List<HierarchyOverfetchInfo> getHierarchyOverfetchInfo() {
			return hierarchyOverfetchInfos;
		}
	}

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
	 * Logs the error under the caller's method name and returns the exception; nothing is thrown
	 * here. This only works through the create* helpers: called directly, index 3 would name a
	 * different frame.
	 */
	private static QTInternalException createError(QTErrorCode qtErrorCode, String qtErrorMessage) {
		// index 3 is the caller of the create* helper
		StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
		StackTraceElement stackTraceElement = stackTraceElements[3];
		String methodName = stackTraceElement.getMethodName();
		logError("[ERROR] [MDXGenerator::" + methodName + "] " + qtErrorMessage); //$NON-NLS-1$ //$NON-NLS-2$
		return QTExceptionFactory.createInternalFromErrorId(
												qtErrorCode,
												(Throwable) null,
												qtErrorMessage);
	}

	private static void logError(String msg) {
		TraceLog.Error(msg);
	}

	private static void logDebug(String msg) {
		if( LOGGER.isDebugEnabled() ) {
			LOGGER.debug(msg);
		}
	}

	/* private methods */
	private static void naryToBinary(ConditionTreeNode conditionTreeNode) {
		if (conditionTreeNode.isLeaf()) {
			return;
		}

		if (conditionTreeNode.getChildren().size() > 2) {
			// The copy drops the first child and so keeps children 2..n. The original is then cut
			// back to its first child, and the copy is appended as its second child.
			ConditionTreeNode newSubNode = ((ConditionTreeNodeImpl)conditionTreeNode).copy();
			newSubNode.getChildren().remove(0);

			while (conditionTreeNode.getChildren().size() != 1) {
				conditionTreeNode.getChildren().remove(1);
			}

			conditionTreeNode.getChildren().add(newSubNode);
		}

		for (ConditionTreeNode child : conditionTreeNode.getChildren()) {
			// Null children are skipped here, unlike the security-tree version below, which
			// recurses into every operand.
			if (child != null) {
				naryToBinary(child);
			}
		}
	}

	/**
	 * Same right-nested rewrite for security named-set trees.
	 * getSetExpressionFromSecurityFilterTree reads only operands 0 and 1, so it depends on this
	 * running first.
	 */
	private static void naryToBinary(AndOr<NamedSet> securityNamedSets) {
		if (securityNamedSets == null || securityNamedSets.isLeaf()) {
			return;
		}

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
		com.torvevia.semanticlayer.qt.queryspec.model.BOQuery request = mdxQueryTreeNode.getRequest();
		List<QueryObject> allResultObjects = QueryGenerator.getAllResultObjects(request);
		final QueryUniverseImpl queryUniverse = mdxQueryTreeNode.getQueryUniverse();
		final List<com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject> gomQueryObjectsList
								 = new Vector<com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject>();

		// Result objects with a member selection are left out here and go into the member
		// selection list instead. Query objects that are not ResultObjects are always added.
		for (QueryObject queryObject : allResultObjects) {
			// objects with a member selection are handled in the member selection list
			MemberSelection qtMemberSelection =
					(queryObject instanceof ResultObject) ?
							((ResultObject)queryObject).getMemberSelection() : null;

			if (qtMemberSelection == null) {
				BusinessObject busObj = queryUniverse.getBusinessObjectFromIdentifier(queryObject.getIdentifier());
				com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject gomQueryObject = makeGomQueryObject(busObj);

				gomQueryObjectsList.add(gomQueryObject);
				logDebug("[MDXGenerator::buildGomQueryObjects] Adding [" + gomQueryObject + "] to Result Objects"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		QueryObjects gomQueryObjects = 
				gomFactory.makeQueryObjects( 
						gomQueryObjectsList.toArray(new com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject[gomQueryObjectsList.size()]));

		return gomQueryObjects;
	}

/* ********* */
/* Member Selection List */
/* ********* */

	private MemberSelectionList buildGomMemberSelectionList() {
		com.torvevia.semanticlayer.qt.queryspec.model.BOQuery request = mdxQueryTreeNode.getRequest();
		List<ResultObject> resultOjectsList = request.getResultObjects();
		final QueryUniverseImpl queryUniverse = mdxQueryTreeNode.getQueryUniverse();
		final List<com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection> gomMemberSelectionList
										= new Vector<com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection>();
		
		for (ResultObject resultObjectItem: resultOjectsList) {
			MemberSelection qtMemberSelection = resultObjectItem.getMemberSelection();
			if(qtMemberSelection != null) {
				List<SetExpression> qtSetExpressions = qtMemberSelection.getSetExpressions();
				
				// A member selection with no set expressions falls back to the hierarchy's default
				// member.
				if(qtSetExpressions.isEmpty()) {
					Hierarchy hierarchy = (Hierarchy) queryUniverse.getBusinessObjectFromIdentifier(resultObjectItem.getIdentifier());
					com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection gomMemberSelection = buildDefaultMember(hierarchy);
					gomMemberSelectionList.add(gomMemberSelection);
				}
				else {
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

		QueryUniverseImpl queryUniverse = mdxQueryTreeNode.getQueryUniverse();

		SecurityInfo security = queryUniverse.getUniverse().getSecurityInfo();
		// Security filters are built only when the universe declares query-time member sets.
		// Otherwise an empty filter set is returned.
		if (security != null && security.hasQueryTimeMemberSets()) {
			List<ResultObject> results = mdxQueryTreeNode.getRequest().getResultObjects();
			List<SecurityFilter> gomSecurityFilters = new Vector<SecurityFilter>();

			for (ResultObject result : results) {
				MemberSelection selection = result.getMemberSelection();
				if (selection == null) {
					continue;
				}

				BusinessObject bObject = queryUniverse.getBusinessObjectFromIdentifier(result.getIdentifier());
				Hierarchy hierarchy = null;
				// Objects that are not hierarchies, or that have no query-time member set,
				// contribute no filter.
				if (bObject instanceof Hierarchy) {
					hierarchy = (Hierarchy) bObject;
				}

				if (hierarchy == null) {
					continue;
				}

				AndOr<NamedSet> securityFilters = security.getQueryTimeMemberSet(hierarchy);

				if (securityFilters == null) {
					continue;
				}
				// Restructures the tree returned by the security info in place before it is
				// converted.
				naryToBinary(securityFilters);

				com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomHierarchy = MDXGeneratorHelper.makeGomHierarchy(hierarchy);
				SecurityFilter gomSecurityFilter = makeGomSecurityFilter(gomHierarchy, securityFilters);

				gomSecurityFilters.add(gomSecurityFilter);
			}

			return gomFactory.makeSecurityFilters(gomSecurityFilters.toArray(new SecurityFilter[gomSecurityFilters.size()]));
		}
		return gomFactory.makeSecurityFilters();
	}

	private SecurityFilter makeGomSecurityFilter(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy hierarchy,
												 AndOr<NamedSet> securityFilters) {
		final com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression selection = getSetExpressionFromSecurityFilterTree(securityFilters);
		final SecurityFilter securityFilter = gomFactory.makeSecurityFilter(hierarchy, selection);
		return securityFilter;
	}

	/**
	 * Reads only the first two operands, so the tree must already be binary. A node that is
	 * neither AND nor OR yields null.
	 */
	private com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression getSetExpressionFromSecurityFilterTree(AndOr<NamedSet> securityFilters) {
		if (securityFilters.isLeaf()) {
			final NamedSet bspNamedSet = securityFilters.getLeafElement();
			// Every security named set is treated as an included member selection, and the cast
			// assumes the factory returns a UserNamedSet.
			final UserNamedSet gomNamedSet = (UserNamedSet) createsGomNamedSet(bspNamedSet, gomFactory.makeINCLUDED_MEMBERSELECTION());
			return gomNamedSet.getselection();
		}
		else {
			final com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression left = getSetExpressionFromSecurityFilterTree(securityFilters.getOperands().get(0));
			final com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression right = getSetExpressionFromSecurityFilterTree(securityFilters.getOperands().get(1));
			com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression all = null;

			if (securityFilters.isAnd()) {
				all = gomFactory.makeIntersect(left, right);
			} else if (securityFilters.isOr()) {
				all = gomFactory.makeUnion(left, right);
			}
			return all;
		}
	}
}
