/*
 * Supplies list-of-values members for an OLAP dimension or hierarchy by querying the cube through
 * a BICS client. The factory maps a Level to its owning hierarchy and caps the depth at that
 * level's index, then reuses the given data provider or builds one. The private getValues first
 * looks up members cached under the request path. On a miss it has MemberFinder fetch them, either
 * by delegated search or by navigating one level or a member's children, and turn each OLAP member
 * into a Member; the list is then filtered and sorted. getLovValues and applyChunk cut that list
 * into chunks, and slicing happens only when the full set for the path is already cached.
 */
package com.sap.sl.edp.lov.bics;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.dataprovider.LovHelper;
import com.torvevia.dsl.services.dataprovider.impl.DataProviderFactory;
import com.torvevia.dsl.services.lov.impl.AbstractCachedLovProvider;
import com.torvevia.dsl.services.lov.impl.AbstractDPLovProvider;
import com.torvevia.dsl.services.lov.impl.AbstractLovProvider;
import com.torvevia.dsl.services.lov.impl.LOVException;
import com.torvevia.dsl.services.lov.impl.Messages;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IMember;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.metadata.enums.TreeOp;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.NamingHelper;
import com.torvevia.mds.services.helpers.OlapClientHelper;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.semanticlayer.qt.BOVariables;
import com.torvevia.semanticlayer.qt.bics.BICSPromptParameterHelper;
import com.sap.sl.common.Field;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.edp.dataprovider.olap.AbstractOlapDataProviderWithOlapClient;
import com.sap.sl.edp.dataprovider.olap.OlapDataProvider;
import com.sap.sl.lov.LovColumn;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.LovValues;
import com.sap.sl.lov.MemberInterval;
import com.sap.sl.lov.SearchSettings;
import com.sap.sl.lov.impl.LovColumnImpl;
import com.sap.sl.lov.impl.LovValuesImpl;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberFactory;
import com.sap.sl.member.MemberPath;
import com.sap.sl.member.MemberProperty;
import com.sap.sl.member.MemberPropertyName;
import com.sap.sl.member.impl.MemberPathImpl;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerType;
import com.sap.sl.parameter.MemberSelectionMode;
import com.sap.sl.parameter.ParameterHelper;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds either a Dimension or a Hierarchy plus a depth cap; the factory is the only way to build
 * it, and it replaces any Level with its hierarchy.
 */
public final class BICSLovProvider extends AbstractDPLovProvider {
	/**
	 * The object whose members are listed; its OLAP binding expression names what is queried on
	 * the cube.
	 */
	private final BusinessObject businessObject;
	/**
	 * Depth cap, -1 meaning unlimited; otherwise no members are fetched for a path longer than
	 * this value, and members at that depth report no children.
	 */
	private final int maxDepth;

	private BICSLovProvider(DataProvider dataProvider,
	                         Universe universe,
	                         BusinessObject businessObject,
	                         LovInfo lovInfo,
	                         LovProviderSettings settings,
	                         BOVariables dpVariables,
	                         int maxDepth) {
		super(dataProvider, false, lovInfo, settings, dpVariables, universe);
		this.businessObject = businessObject;
		this.maxDepth = maxDepth;
	}

	/**
	 * Resolves the business object and depth cap, then picks the data provider; a null business
	 * object raises LOVException only here, since null is never an instance of Level.
	 */
	public static final BICSLovProvider createBICSLovProvider(final DataSourceInfo dataSourceInfo,
	                                                            final ManagedSession managedSession,
	                                                            final DataProvider dataProvider,
	                                                            final Universe universe,
	                                                            final BusinessObject inBusinessObject,
	                                                            final LovInfo lovInfo,
	                                                            final LovProviderSettings settings,
	                                                            final BOVariables dpVariables) {
		int maxDepth;
		BusinessObject actualBusinessObject;
		if (inBusinessObject instanceof Level) {
			final Level level = (Level) inBusinessObject;
			final Hierarchy hierarchy = level.getHierarchy();

			// The position of the level in its hierarchy becomes the cap; for a level at index 2,
			// getLevelCount reports at most 3 and paths of up to 2 members are expanded. If the
			// level is not in the list, indexOf gives -1, which means no cap.
			maxDepth = hierarchy.getLevels().indexOf(level);

			actualBusinessObject = hierarchy;
		} else {
			if (inBusinessObject == null) {
				throw new LOVException(Messages.NULL_BOBJECT);
			}

			maxDepth = -1;

			actualBusinessObject = inBusinessObject;
		}

		final DataProvider dataProviderForLov;
		// A supplied data provider is reused. When none is given, a new provider is built from
		// the universe.
		if (dataProvider == null) {
			dataProviderForLov = DataProviderFactory.createDataProviderWithUniverse(
					managedSession,
					universe,
					dataSourceInfo,
					universe.getIdentifier());
		} else {
			dataProviderForLov = dataProvider;
		}

		return new BICSLovProvider(dataProviderForLov,
				universe,
				actualBusinessObject,
				lovInfo,
				settings,
				dpVariables,
				maxDepth);
	}

	public BusinessObject getBusinessObject() {
		return businessObject;
	}

	@Override
	public boolean hasKeyValues() {
		return true;
	}

	/**
	 * Answers through the BICS client, asking by cube and the binding expression when search is
	 * delegated, and otherwise by catalog, cube name and a scope name; a missing binding raises
	 * LOVException and an OlapException is rethrown as RuntimeException.
	 */
	@Override
	public boolean isCaptionPresentationSupported() {
		final OLAPBinding binding = BindingHelper.getOLAPBinding(businessObject);
		if (binding == null) {
			throw new LOVException(com.torvevia.dsl.services.Messages.NO_MAPPING);
		}

		// The scope name is the containing dimension's binding expression for a hierarchy inside a
		// dimension, the hierarchy's own expression if it has no such container, the dimension's
		// expression for a dimension, and empty for anything else.
		String scopeName = "";
		if (businessObject instanceof Hierarchy) {
			final Hierarchy hierarchy = (Hierarchy) businessObject;
			scopeName = binding.getExpression();

			final Dimension dimension;
			if (hierarchy.eContainer() instanceof Dimension) {
				dimension = (Dimension) hierarchy.eContainer();
			} else {
				dimension = null;
			}

			if (dimension != null) {
				final OLAPBinding dimensionBinding = BindingHelper.getOLAPBinding(dimension);
				scopeName = dimensionBinding.getExpression();
			}
		} else if (businessObject instanceof Dimension) {
			scopeName = binding.getExpression();
		}

		final BICSClient bicsClient = getBicsClientFromDataProvider();

		try {
			final ICube cube = bicsClient.getCube();

			final SearchSettings searchSettings = getSearchSettings();
			final boolean captionPresentationSupported;

			if (searchSettings.isDelegatedSearch()) {
				captionPresentationSupported = bicsClient.isCaptionPresentationSupported(
						cube,
						binding.getExpression());
			} else {
				captionPresentationSupported = bicsClient.isCaptionPresentationSupported(
						cube.getCatalog().getName(),
						"",
						cube.getName(),
						scopeName);
			}

			return captionPresentationSupported;
		} catch (OlapException e) {
			throw new RuntimeException("Failed to retrieve members from the olap cube", e);
		}
	}

	/**
	 * The settings object from the superclass is changed in place before being returned, so
	 * filterMembers in getValues and the member queries all see case-sensitive settings.
	 */
	@Override
	public SearchSettings getSearchSettings() {
		SearchSettings set = super.getSearchSettings();
		//	always case sensitive for this provider
		set.setCaseSensitive(true);
		return set;
	}

	@Override
	public boolean isHierarchical() {
		return businessObject instanceof Hierarchy;
	}

	/**
	 * Hierarchies allow picking members at any level, flat lists only leaves; the answer type and
	 * multiple-entry flag do not affect the result.
	 */
	@Override
	public MemberSelectionMode getLevelSelectionMode(AnswerType answerType, boolean multipleEntries) {
		return isHierarchical() ? MemberSelectionMode.ANY : MemberSelectionMode.LEAF;
	}

	/**
	 * When filtering before use is mandatory, the user gets no choice about delegated search, so
	 * this returns false before the searchable flag is consulted.
	 */
	@Override
	public boolean isUserDelegatedSearchAllowed() {
		if (isDelegatedSearchMandatory()) {
			return false;
		}
		return businessObject.isLovSearchable();
	}

	@Override
	public boolean isDelegatedSearchMandatory() {
		return businessObject.isLovFilterBeforeUse();
	}

	/**
	 * Counts levels visible under the depth cap. For example, a 4-level hierarchy gives min(4, 1 +
	 * 1) = 2 with maxDepth 1 and 4 with maxDepth -1; a hierarchy without levels gives -1, and a
	 * dimension gives 1.
	 */
	@Override
	public int getLevelCount() {
		final int levelCount;
		if (businessObject instanceof Hierarchy) {
			final Hierarchy hierarchy = (Hierarchy) businessObject;
			final int levelSize = hierarchy.getLevels().size();
			if (levelSize > 0) {
				if (maxDepth >= 0) {
					levelCount = Math.min(levelSize, maxDepth + 1);
				} else {
					levelCount = levelSize;
				}
			} else {
				//	don't know the exact level count because hierarchy has no levels
				levelCount = -1;
			}
		} else {
			levelCount = 1;
		}

		return levelCount;
	}

	@Override
	public int getColumnMappingIndex() {
		return 0;
	}

	/**
	 * One column only, keyed by the business object's name and identifier, and it always carries
	 * key values because hasKeyValues is true.
	 */
	@Override
	public List<LovColumn> getColumns() {
		List<LovColumn> columns = new ArrayList<LovColumn>();
		columns.add(new LovColumnImpl(
				businessObject.getBusinessName(),
				businessObject.getIdentifier(),
				"CAPTION",
				LovHelper.getResultValueType(businessObject.getDataType()),
				hasKeyValues()));
		return columns;
	}

	/**
	 * Members are retrieved through getValues here, so this inherited hook throws if it is ever
	 * reached.
	 */
	@Override
	protected List<Member> populateMembers(List<Member> path) {
		throw new IllegalStateException();
	}

	/**
	 * Keeps only answers whose parameter id matches a variable of the current cube, then submits
	 * the kept ones in one call; each answer triggers a full scan of the cube's variables.
	 */
	@Override
	public void provideAnswers(List<Answer> answers) {
		final BICSClient bicsClient = getBicsClientFromDataProvider();
		final List<Answer> list = new ArrayList<Answer>();
		for (final Answer answer : answers) {
			final IVariable variable = getVariable(bicsClient, answer.getParameterId());
			if (variable != null) {
				list.add(answer);
			}
		}
		BICSPromptParameterHelper.submitDataSourceAnswers(bicsClient, list);
	}

	/**
	 * An OLAP provider that owns a client supplies it directly; any other provider is cast to
	 * OlapDataProvider and its client is looked up by session and id. A provider of neither kind,
	 * or a client that is not BICS, makes the cast throw ClassCastException.
	 */
	private BICSClient getBicsClientFromDataProvider() {
		final IOlapClient olapClient;
		if (getDataProvider() instanceof AbstractOlapDataProviderWithOlapClient) {
			final AbstractOlapDataProviderWithOlapClient dp = (AbstractOlapDataProviderWithOlapClient) getDataProvider();
			olapClient = dp.getOlapClient();
		} else {
			final OlapDataProvider dp = (OlapDataProvider) getDataProvider();
			olapClient = OlapClientHelper.getOlapClientFromSession(dp.getSession(), dp.getID());
		}
		return (BICSClient) olapClient;
	}

	/**
	 * Compares the id with each cube variable's SAP BW identifier and keeps the last match,
	 * returning null when none matches; an OlapException is rethrown as LOVException.
	 */
	private static IVariable getVariable(final BICSClient bicsClient, final String variableId) {
		IVariable variable = null;
		try {
			for (IVariable cubeVariable : bicsClient.getCube().getVariables()) {
				if (variableId.equals(NamingHelper.getSapBwVariableIdentifier(cubeVariable.getUniqueName()))) {
					variable = cubeVariable;
				}
			}
		} catch (OlapException e) {
			throw new LOVException(e);
		}
		return variable;
	}

	@Override
	public boolean isCaptionPresentationAllowed() {
		return true;
	}

	@Override
	public boolean isComplexNavigationSupported() {
		return true;
	}

	@Override
	public Universe getUniverse() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Uses useCache false, so a miss fetched here is not stored for later calls.
	 */
	@Override
	protected List<Member> getValues(List<Member> path, AbstractCachedLovProvider.MemberCacheManager memberCacheManager) {
		return getValues(path, memberCacheManager, false);
	}

	/**
	 * Rejects a negative start index before any fetch, then chunks the filtered and sorted members
	 * of the path.
	 */
	@Override
	protected LovValues getLovValues(List<Member> path, int memberStartIndex, int applyChunkSize, boolean withKeyValues, AbstractCachedLovProvider.MemberCacheManager memberCacheManager) {
		if (memberStartIndex < 0) throw new ArrayIndexOutOfBoundsException("Invalid chunk memberStartIndex value");

		final List<Member> members = getValues(path, memberCacheManager, false);
		return getLovValues(members, path, memberStartIndex, applyChunkSize, withKeyValues, memberCacheManager);
	}

	/**
	 * Chooses among four cases. An empty list is returned as is, flagged as the last chunk. A
	 * chunk size of 0 yields an empty list. A negative size returns everything from the start
	 * index: with 10 members and start 4, that is members 4 to 9, and a start beyond the size
	 * makes subList throw. A positive size goes to applyChunk.
	 */
	static LovValues getLovValues(List<Member> members, List<Member> path, int memberStartIndex, int applyChunkSize, boolean withKeyValues, AbstractCachedLovProvider.MemberCacheManager memberCacheManager) {
		LovValues lovValues;

		if (members.size() == 0) {
			lovValues = new LovValuesImpl(members, withKeyValues, false, true);
		} else if (applyChunkSize == 0) {
			lovValues = new LovValuesImpl(new ArrayList<Member>(), withKeyValues, true, false);
		} else if (applyChunkSize < 0) {
			if (memberStartIndex > 0) {
				lovValues =new LovValuesImpl(members.subList(memberStartIndex, members.size()), withKeyValues, false, true);
			} else {
				lovValues = new LovValuesImpl(members, withKeyValues, false, true);
			}
		} else {
			lovValues = applyChunk(members, path, memberStartIndex, applyChunkSize, withKeyValues, memberCacheManager);
		}
		return lovValues;
	}

	/**
	 * Slicing is only valid when the path's full member set is in the cache, which getIntervals
	 * fills because it passes useCache true; otherwise the whole fetched list is returned.
	 */
	private static LovValues applyChunk(List<Member> members, List<Member> path, int memberStartIndex, int applyChunkSize, boolean withKeyValues, AbstractCachedLovProvider.MemberCacheManager memberCacheManager) {
		//	cut sublist is it it's applicable
		//	we can cut asublist only if full set if members is already in cache
		LovValues lovValues;
		boolean partial = false;
		MemberPath memberPath = MemberPathImpl.fromMembers(path);
		List<Member> cachedValues = memberCacheManager.getMembers(memberPath);
		boolean foundInCache = cachedValues != null;
		if (foundInCache) {
			// With 10 members and start 4 the span is 6; a chunk of 3 stops at 7 and is not last,
			// while a chunk of 6 or more stops at 10 and is last. A start index of 10 or more
			// leaves a span of 0 or less and throws.
			int membersSpan = members.size() - memberStartIndex;
			if (membersSpan <= 0) throw new ArrayIndexOutOfBoundsException("Invalid chunk memberStartIndex value");
			final boolean last;
			final int memberStopIndex;
			if (applyChunkSize < membersSpan) {
				last = false;
				memberStopIndex = memberStartIndex + applyChunkSize;
			} else {
				last = true;
				memberStopIndex = members.size();
			}
			lovValues = new LovValuesImpl(members.subList(memberStartIndex, memberStopIndex), withKeyValues, false, last);
		} else {
			boolean last;
			// Without the cache the size is the only hint: 10 members with chunk 11 counts as
			// last, but chunk 10 does not.
			if (applyChunkSize > members.size()) {
				last = true;
			} else {
				last = false;

			}
			lovValues = new LovValuesImpl(members, withKeyValues, false, last);
		}
		return lovValues;
	}

	/**
	 * Fetches with useCache true, so the unfiltered members are stored under the path and later
	 * applyChunk calls for that path can slice.
	 */
	@Override
	protected List<MemberInterval> getIntervals(List<Member> path, int applyChunkSize, AbstractCachedLovProvider.MemberCacheManager cacheManager) {
		List<Member> members = getValues(path, cacheManager, true);
		return getMemberIntervals(members, applyChunkSize);
	}

	/**
	 * The cache holds unfiltered members, and filtering and sorting are redone on every call,
	 * including cache hits. A miss fetches only within the depth cap: with maxDepth 1 and a path
	 * of 2 members, an empty list is produced, and it is cached if useCache is set.
	 */
	private List<Member> getValues(List<Member> path, AbstractCachedLovProvider.MemberCacheManager memberCacheManager, boolean useCache) {
		MemberPath memberPath = MemberPathImpl.fromMembers(path);
		List<Member> members = memberCacheManager.getMembers(memberPath);
		if (members == null) {
			members = new ArrayList<Member>();
			int pathSize = path != null ? path.size() : 0;
			if( maxDepth < 0 || pathSize <= maxDepth ) {
				// chunkStart and chunkSize are the provider's current chunk values, read
				// unqualified here and passed into the finder.
				final MemberFinder memberFinder =
						MemberFinder.createMemberFinder(path, businessObject, chunkStart, chunkSize);
				final BICSClient bicsClient = getBicsClientFromDataProvider();
				memberFinder.getMembers(members, bicsClient, getSearchSettings(), maxDepth);
			}
			if (useCache) {
				memberCacheManager.putMembers(memberPath, members);
			}
		}
		List<Member> filteredMembers = filterMembers(members, getSearchSettings());
		List<Member> filteredAndSortedMembers = sortMembers(filteredMembers, getSortSettings());
		return filteredAndSortedMembers;
	}

	/**
	 * Immutable per-request description of one cube query: the navigation path, the bound object
	 * and the unique names derived from them.
	 */
	private static final class MemberFinder {
		private final List<Member> path;
		private final BusinessObject businessObject;
		private final OLAPBinding olapBinding;
		private final int chunkStart;
		private final int chunkSize;
		private final String dimensionUniqueName;
		private final String hierarchyUniqueName;
		private final String levelUniqueName;
		private final String memberUniqueName;

		private MemberFinder(final List<Member> path,
		                     final BusinessObject businessObject,
		                     final OLAPBinding olapBinding,
		                     final int chunkStart,
		                     final int chunkSize,
		                     final String dimensionUniqueName,
		                     final String hierarchyUniqueName,
		                     final String levelUniqueName,
		                     final String memberUniqueName) {
			this.path = path;
			this.businessObject = businessObject;
			this.olapBinding = olapBinding;
			this.chunkStart = chunkStart;
			this.chunkSize = chunkSize;
			this.dimensionUniqueName = dimensionUniqueName;
			this.hierarchyUniqueName = hierarchyUniqueName;
			this.levelUniqueName = levelUniqueName;
			this.memberUniqueName = memberUniqueName;
		}

		/**
		 * A dimension's binding expression fills the level name. A hierarchy fills the hierarchy
		 * name, the containing dimension's expression, and the key of the path's last member as
		 * the member name. Any other type leaves all names empty; a missing binding throws
		 * LOVException.
		 */
		public static MemberFinder createMemberFinder(final List<Member> path,
		                                              final BusinessObject businessObject,
		                                              final int chunkStart,
		                                              final int chunkSize) {
			final OLAPBinding olapBinding = BindingHelper.getOLAPBinding(businessObject);

			String dimensionUniqueName = "";
			String hierarchyUniqueName = "";
			String levelUniqueName = "";
			String memberUniqueName = "";

			if (olapBinding == null) {
				throw new LOVException(com.torvevia.dsl.services.Messages.NO_MAPPING);
			}

			if (businessObject instanceof Dimension) {
				levelUniqueName = olapBinding.getExpression();
			} else if (businessObject instanceof Hierarchy) {
				hierarchyUniqueName = olapBinding.getExpression();
				final Hierarchy hierarchy = (Hierarchy) businessObject;
				final Dimension dimension;
				if (hierarchy.eContainer() instanceof Dimension) {
					dimension = (Dimension) hierarchy.eContainer();
				} else {
					dimension = null;
				}

				if (dimension != null) {
					final OLAPBinding dimensionBinding = BindingHelper.getOLAPBinding(dimension);
					dimensionUniqueName = dimensionBinding.getExpression();
				}

				if (path != null && path.size() > 0) {
					final Member member = path.get(path.size() - 1);
					final Field field = member.getKeyField();
					memberUniqueName = ParameterHelper.formatField(field);
				}
			}

			return new MemberFinder(path,
					businessObject,
					olapBinding,
					chunkStart,
					chunkSize,
					dimensionUniqueName,
					hierarchyUniqueName,
					levelUniqueName,
					memberUniqueName);
		}

		/**
		 * Wraps the fetch in a trace scope that is closed in finally even when the wrapped
		 * OlapException propagates as RuntimeException; the result is true only for a dimension.
		 */
		public boolean getMembers(final List<Member> members,
		                          final BICSClient bicsClient,
		                          final SearchSettings searchSettings,
		                          final int maxDepth) {
			final Scope.Scoper tracelogScope = TraceLog.L.scope("BICSLovProvider.getMembers");
			try {
				final List<IMember> olapMembers;

				try {
					olapMembers = getBicsMembers(bicsClient, searchSettings);
				} catch (OlapException e) {
					throw new RuntimeException("Failed to retrieve members from the olap cube", e);
				}

				return getMembers(members, searchSettings, olapMembers, maxDepth);
			} finally {
				tracelogScope.close();
			}
		}

		/**
		 * Delegated search sends the search pattern and key flag to the server. Otherwise an empty
		 * path queries by level name, which is filled only for dimensions, with no tree operation.
		 * A non-empty path drops the level and asks for the children of the last path member when
		 * its name is non-empty.
		 */
		private List<IMember> getBicsMembers(final BICSClient bicsClient,
		                                     final SearchSettings searchSettings) throws OlapException {
			List<IMember> olapMembers;
			final ICube cube = bicsClient.getCube();

			if (searchSettings.isDelegatedSearch()) {
				olapMembers = bicsClient.searchMembers(cube,
						olapBinding.getExpression(),
						businessObject instanceof Hierarchy,
						searchSettings.getSearchPattern(),
						searchSettings.isSearchOnKey());
			} else {
				String levelUniqueIdentifier;
				final TreeOp treeOp;
				if (path == null || path.size() == 0) {
					levelUniqueIdentifier = levelUniqueName;
					treeOp = TreeOp.Undefined;
				} else {
					levelUniqueIdentifier = "";
					if (memberUniqueName != null && memberUniqueName.length() > 0) {
						treeOp = TreeOp.MDTREEOP_CHILDREN;
					} else {
						treeOp = TreeOp.Undefined;
					}
				}
				// The full-LOV sentinel pair maps to begin 0 and end -1, meaning the whole member
				// set.
				int chunkBegin, chunkEnd;
				if (chunkStart == AbstractLovProvider.START_FULL_LOV
						&& chunkSize == AbstractLovProvider.CHUNK_FULL_LOV) {
					chunkBegin = 0;
					chunkEnd = -1;
				} else {
					chunkBegin = chunkStart;
					// The end index is start plus size, so start 20 and size 50 give 70. Sizes
					// below 0 request an open end.
					chunkEnd = chunkSize < 0 ? -1 : (chunkStart + chunkSize);
				}

				olapMembers = bicsClient.getMembers(cube.getCatalog()
								.getName(),
						"",
						cube.getName(),
						dimensionUniqueName,
						hierarchyUniqueName,
						levelUniqueIdentifier,
						0,
						"",
						memberUniqueName,
						"",
						treeOp,
						chunkBegin,
						chunkEnd);
			}
			return olapMembers;
		}

		/**
		 * Converts OLAP members into LOV members, appending them to the caller's list; types other
		 * than Dimension or Hierarchy add nothing.
		 */
		private boolean getMembers(final List<Member> members,
		                           final SearchSettings searchSettings,
		                           final List<IMember> olapMembers,
		                           final int maxDepth) {
			int pathSize = path == null ? 0 : path.size();
			boolean flatLov;

			if (businessObject instanceof Dimension) {
				flatLov = true;
				for (IMember olapMember : olapMembers) {
					final Member member = createMember(olapMember);
					member.setLevelIndex(0);
					member.setLevelIdentifier(businessObject.getIdentifier());
					member.setChildrenCount(0);
					member.setWithChildren(false);

					members.add(member);
				}
			} else if (businessObject instanceof Hierarchy) {
				flatLov = false;
				final Hierarchy hierarchy = (Hierarchy) businessObject;
				final Member parentMember = path != null && pathSize > 0 ? path.get(pathSize - 1) : null;

				for (IMember olapMember : olapMembers) {
					final Member member = createMember(olapMember);
					// Reaching the cap hides children: with maxDepth 1 and a 1-member path, the
					// children count is 0 whatever the cube reports.
					member.setChildrenCount(maxDepth >= 0 && pathSize >= maxDepth ? 0 : olapMember.getChildrenCount());
					if (hierarchy.getLevels().size() > 0) {
						// Members take the level at the path's depth, so the path must be shorter
						// than the level list or get throws IndexOutOfBoundsException.
						member.setLevelIdentifier(hierarchy.getLevels().get(pathSize).getIdentifier());
						// Search results are not expanded. Without a pattern, a 3-level hierarchy
						// with no cap marks members at depth 1 as expandable (1 < 2) and members
						// at depth 2 as leaves.
						if (searchSettings.getSearchPattern().length() != 0) {
							member.setWithChildren(false);
						} else {
							if (maxDepth < 0) {
								member.setWithChildren(pathSize < hierarchy.getLevels().size() - 1);
							} else {
								member.setWithChildren(pathSize < maxDepth);
							}
						}
					} else {
						// Without level metadata the hierarchy itself is the level, and
						// expandability comes only from the cube's children count.
						member.setLevelIdentifier(hierarchy.getIdentifier());
						member.setWithChildren(olapMember.getChildrenCount() > 0);
					}
					member.setParent(parentMember);
					member.setLevelIndex(pathSize);

					members.add(member);
				}
			} else {
				flatLov = false;
			}
			return flatLov;
		}

		/**
		 * The unique name becomes the member key, the caption the display value, and the plain
		 * name is stored as a CODE property.
		 */
		private static Member createMember(final IMember olapMember) {
			final Member member = MemberFactory.eINSTANCE.createMember();
			LovHelper.initializeMemberCaption(member, olapMember.getCaption());
			LovHelper.initializeMemberKey(member, olapMember.getUniqueName());

			final MemberProperty codeProperty = LovHelper.createMemberProperty(MemberPropertyName.CODE.name(),
					olapMember.getName(),
					false);
			member.getProperties().add(codeProperty);
			return member;
		}
	}
}
