/*
 * Analyses the join graph of one data foundation through a GraphEngine built once in the
 * constructor and shared by every method and path finder here. Path finding is done by the inner
 * PathFinderImpl, which is stateful: a caller gets one from newPathFinder, may apply contexts,
 * calls findPath, and reads final tables, joins and vertices only once the state is HappyEnd.
 * Other states hand a choice back to the caller, such as which contexts to apply or whether to
 * accept cartesian products, before findPath is called again. The 1-N and fact-table checks run a
 * path finder and then inspect its path. Alias and context detection walk the engine's oriented
 * trees and ambiguous groups. The remaining methods take AmbiguousGroup wrappers, match them by
 * identity against the engine's current IAG list and delegate to the engine.
 */
package com.torvevia.semanticlayer.qt.tools.graph.internal;

import com.torvevia.mds.datafoundation.AliasTable;
import com.torvevia.mds.datafoundation.Cardinality;
import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.SQLControl;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.NamingHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.Universe;
import com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser;
import com.torvevia.semanticlayer.qt.tools.graph.GraphError;
import com.torvevia.semanticlayer.qt.tools.graph.GraphException;
import com.torvevia.semanticlayer.qt.tools.perf.Stopwatch;
import com.torvevia.semanticlayer.qt.tools.perf.StopwatchFactory;
import com.sap.sl.queryspec.util.CollectionHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Entry point for data foundation graph analyse.
 */

public class GraphAnalyserImpl implements GraphAnalyser {
	/**
	 * Engine built from the data foundation in the constructor; every path finder created by
	 * newPathFinder and every detection method works on this same instance.
	 */
	private GraphEngine dfGraph = null;
	/**
	 * Stopwatch given to the path finders that isAny_1_N_Join and isAnyFactTable create; when
	 * null, PathFinderImpl.isTimed is false and no timing is recorded.
	 */
	private Stopwatch rootStopwatch;

	/**
	 * Same cache object that was handed to the GraphEngine constructor.
	 */
	private GraphAnalyzerCachedInformation cache;

	/**
	 * Set by checkContext(Context) only when a context is not well formed and the engine reports
	 * non-empty details; nothing here resets it, so text from an earlier check stays until
	 * overwritten.
	 */
	private String errorDetails;

	public String getErrorDetails() {
		return errorDetails;
	}

	public void setErrorDetails(String errorDetails) {
		this.errorDetails = errorDetails;
	}

	/**
	 * @param df : data foundation to analyze
	 */
	public GraphAnalyserImpl(DataFoundation df, Stopwatch watch,
			GraphAnalyzerCachedInformation cachedInformation) {
		this.rootStopwatch = watch;
		this.cache = cachedInformation;
		// The graph is built as a DataFoundation-type graph using the shared cache; the
		// constructor does nothing else.
		dfGraph = new GraphEngine(df, GraphEngine.GraphType.DataFoundation,
				cachedInformation);
	}

	/**
	 *
	 * @return internal graph engine.
	 */
	GraphEngine getGraphEngine() {
		return dfGraph;
	}

	/**
	 * Pair of useful contexts that buildContextsIncompatibilities found not contradictory;
	 * context1 is the one that comes earlier in usefulContexts.
	 */
	public class ContextCompatibilityImpl implements ContextCompatibility {

		private Context context1;

		private Context context2;

		public ContextCompatibilityImpl(Context c1, Context c2) {
			this.context1 = c1;
			this.context2 = c2;
		}

		public Context getContext1() {
			return context1;
		}

		public Context getContext2() {
			return context2;
		}
	}

	/**
	 * Finds the path (edges and joins) connecting a set of tables of the data foundation.
	 *
	 */
	public class PathFinderImpl implements PathFinder {
		/**
		 * Engine of the owning analyser, shared with other finders; per-finder activation lives in
		 * graphActivity instead.
		 */
		private GraphEngine graphEngine = null;

		/**
		 * This finder's own view of which joins, edges, shortcuts and contexts are active; created
		 * fresh per finder, so applying contexts here does not change another finder's activity.
		 */
		private GraphActivity graphActivity = null;

		/**
		 * Outcome of the latest findPath; getFinalPath, getFinalVertices and getFinalJoins throw
		 * InternalError unless it is HappyEnd.
		 */
		private PathFinderState pfState = PathFinderState.Begin;

		/**
		 * Read from the universe's SQL controls; Unknown makes getFirstPath stop with
		 * NeedCartesianProductState so the caller can answer through setCartesianProductState and
		 * call findPath again.
		 */
		private CartesianProductState cpState = CartesianProductState.Unknown;

		/**
		 * Set by parsePath when some edge of the first path has another path under the current
		 * activity; while false, findPath applies shortcuts and finishes.
		 */
		private boolean isAnyLoop = false;

		/**
		 * Set by getFirstPath when some pair of input vertices has no connecting path at all.
		 */
		private boolean isAnyCartesianProduct = false;

		/**
		 *  List of input non context tables
		 */
		ArrayList<Table> inTables = null;

		/**
		 * List of input context tables
		 */
		ArrayList<Table> inContextTables = null;

		/**
		 * Distinct vertices of the input tables in input order; two tables sharing a vertex count
		 * once, which matters for the size-two test in applyDirectShortcuts.
		 */
		private ArrayList<GraphVertex> inVertices = null;

		private ArrayList<GraphVertex> outVertices = null;

		private ArrayList<Table> outTables = null;

		/**
		 * Edges of the chosen path; cleared and refilled by getFirstPath, and read by applyContext
		 * as the path to check loops against.
		 */
		private ArrayList<GraphEdge> finalPath = null;

		private ArrayList<Join> outJoins = null;

		/**
		 * Contexts applied so far, in order; each one is also activated in graphActivity.
		 */
		private ArrayList<Context> appliedContexts = null;

		private ArrayList<ContextCompatibility> contextsCompatibilities = null;

		/**
		 * Set by applyContext when an applied context still holds a loop; findPath then returns
		 * every crossed vertex rather than a minimal path.
		 */
		private boolean findPathWithLoop = false;

		/**
		 * List of Intersecting Ambiguous Groups
		 */
		private ArrayList<IAGVertex> crossedIags = null;

		/**
		 * For each crossed IAG, the contexts the engine considers able to resolve it; filled
		 * lazily by applyContext or by findPath in cumulative mode.
		 */
		private HashMap<IAGVertex, ArrayList<Context>> iagUsefulContexts = null;

		/**
		 * Candidates offered to the caller when findPath returns NeedOfContexts.
		 */
		private ArrayList<Context> usefulContexts = null;

		/**
		 * Replaced by the constructor's argument before any use.
		 */
		private ShortcutApplication shortcutBehavior = ShortcutApplication.Successive;;

		/**
		 * XI_Sort puts input vertices first in the output and orders joins as the data foundation
		 * lists them; other modes keep path order.
		 */
		private SortJoinMode sortJoinMode = SortJoinMode.XI_Sort;

		private boolean traceShortcut = true;

		/**
		 * Passed through to the engine's applyShortcuts; null unless setValidationStream was
		 * called.
		 */
		private StringBuilder validationStream = null;

		/**
		 * Set when contexts were derived by orientation rather than read from the data foundation;
		 * findPath then asks the engine for an oriented path.
		 */
		private boolean orientedSearch = false;

		/**
		 * Stopwatch given at construction; not moved afterwards.
		 */
		private Stopwatch rootPFStopwatch;

		/**
		 * Moves down to a child watch each time findPath or applyContexts starts a timed section.
		 */
		private Stopwatch currentPFStopwatch;

		/**
		 * One-shot retry flag in cumulative mode; once true, findPath no longer retries, and
		 * applyContext rechecks loops against the whole graph instead of cached results and the
		 * current path.
		 */
		private boolean tryFindPathWithoutOptimization = false;

		protected PathFinderImpl(final List<Table> tablesToConnect,
				final List<Table> contextTables, GraphEngine graph,
				ShortcutApplication sc, Universe universe, Stopwatch watch) {
			this.graphEngine = graph;
			rootPFStopwatch = watch;
			currentPFStopwatch = watch;

			// A fresh activity over the shared engine keeps this finder's shortcut and context
			// activations separate from other finders.
			this.graphActivity = new GraphActivity(graphEngine,
					GraphEngine.GraphType.DataFoundation);
			appliedContexts = new ArrayList<Context>();
			pfState = PathFinderState.Begin;
			// Example: controls present with prevent-cartesian-product on gives Refused, off gives
			// Accepted; no controls gives Unknown, so the caller is asked later.
			SQLControl sqlControl = UniverseHelper.getSqlControls(universe);
			if(sqlControl != null){
				cpState = sqlControl.isPreventCartesianProduct() ? CartesianProductState.Refused : CartesianProductState.Accepted;
			}else{
				cpState = CartesianProductState.Unknown;
			}
			isAnyLoop = false;
			findPathWithLoop = false;
			inTables = new ArrayList<Table>();
			inContextTables = new ArrayList<Table>();
			inVertices = new ArrayList<GraphVertex>();
			this.shortcutBehavior = sc;
			// Every table to connect goes into both inTables and inContextTables, so
			// inContextTables holds the connect tables plus any context tables not yet present; a
			// table without a vertex aborts construction with InvalidTable.
			for (Table table : tablesToConnect) {
				inTables.add(table);
				inContextTables.add(table);
				GraphVertex vertex = graphEngine.getVertexFromTable(table);
				if (vertex == null)
					throw new GraphException(GraphError.InvalidTable, null);
				GraphTools.addIfNotPresent(inVertices, vertex);
			}
			if (contextTables != null) {
				for (Table table : contextTables)
					GraphTools.addIfNotPresent(inContextTables, table);
			}
			isAnyLoop = false;
			// Output and IAG fields start null, so getFinalTables and getAppliedContexts-based
			// checks see no result until a path is built.
			this.outVertices = null;
			this.outTables = null;
			this.outJoins = null;
			this.finalPath = null;
			this.findPathWithLoop = false;
			this.crossedIags = null;
			this.iagUsefulContexts = null;
			this.contextsCompatibilities = null;
		}

		private Stopwatch getCurrentStopwatch() {
			return currentPFStopwatch;
		}

		private void setCurrentStopwatch(Stopwatch child) {
			currentPFStopwatch = child;
		}

		/**
		 * Timing happens only with a current stopwatch that is running while production timing is
		 * switched on; this is re-evaluated on every call.
		 */
		private boolean isTimed() {
			return (getCurrentStopwatch() != null
					&& getCurrentStopwatch().isRunning() && StopwatchFactory
					.getTimingCapacityManager().isTimeProductionCodeOn());
		};

		/**
		 * Runs the search as a state machine and may call itself again after it applies contexts.
		 * Order: direct shortcut for two vertices, then the loop-in-context branch, then a first
		 * minimal path. If no loop is found, shortcuts are applied and the result is ready;
		 * otherwise contexts are resolved in exclusive or cumulative mode, and the search restarts
		 * or control goes back to the caller.
		 */
		public PathFinderState findPath() throws GraphException {
			if (isTimed()) {
				Stopwatch findPathWatch = StopwatchFactory
						.getStartedStopwatchInstance("findPath");
				getCurrentStopwatch().addChild(findPathWatch);
				setCurrentStopwatch(findPathWatch);
			}

			// Two distinct input vertices joined by a shortcut end the search at once, skipping
			// the cartesian product and loop checks.
			if (applyDirectShortcuts()) {
				if (isTimed()) {
					getCurrentStopwatch().stop();
				}
				return pfState;
			}
			// Règles classiques de navigation
			finalPath = new ArrayList<GraphEdge>();
			// An applied context still holds a loop, so the result is every vertex the engine
			// reports as crossed for inTables; finalPath stays empty, which makes buildFinalJoins
			// take all active joins between the output tables.
			if (findPathWithLoop) {
				outVertices = graphEngine.getAllCrossedVertices(inTables);
				pfState = ((outVertices != null) && (outVertices.size() > 0)) ? PathFinderState.HappyEnd : PathFinderState.FatalError;
				buildFinalTables();
				buildFinalJoins();
				if (isTimed()) {
					getCurrentStopwatch().stop();
				}
				return pfState;
			} else {
				isAnyCartesianProduct = false;
				pfState = parsePath(inVertices);
				// These states return before any output is built; the caller must set the
				// cartesian product state or give up, then call findPath again.
				if (pfState == PathFinderState.NeedCartesianProductState || pfState == PathFinderState.AbortUser) {
					if (isTimed()) {
						getCurrentStopwatch().stop();
					}
					return pfState;
				}
				if (isAnyCartesianProduct) {
					if (getCartesianProductState() == CartesianProductState.Refused) {
						if (appliedContexts != null && appliedContexts.size() > 0) {
							if (isTimed()) {
								getCurrentStopwatch().stop();
							}
							throw new GraphException(GraphError.IncompatibleCombination, null);
						}
					}
				}
				// No alternative path exists for any chosen edge, so the first path is
				// unambiguous; the engine swaps edges for shortcuts according to shortcutBehavior.
				if (!isAnyLoop) {
					finalPath = graphEngine.applyShortcuts(inVertices, finalPath, graphActivity, shortcutBehavior, traceShortcut, validationStream);
					buildFinalTablesAndJoins();
					pfState = PathFinderState.HappyEnd;
					if (isTimed()) {
						getCurrentStopwatch().stop();
					}
					return pfState;
				}

				// In exclusive mode at most one context can be applied, because applyContext
				// rejects any second context as a contradiction.
				if (graphEngine.getContextMode() == GraphEngine.ContextMode.Exclusive) {
					// Règles exclusives
					buildExclusiveUsefulContexts();
					// Contexts came from orientation, so the engine picks the path by orientation;
					// null means the inputs cannot be joined that way.
					if (orientedSearch) {
						finalPath = graphEngine.orientedFindPath(inVertices);
						if (finalPath == null)
							throw new GraphException(GraphError.IncompatibleCombination, null);
						pfState = PathFinderState.HappyEnd;
						finalPath = graphEngine.applyShortcuts(inVertices, finalPath,
								graphActivity, shortcutBehavior, traceShortcut,
								validationStream);
						buildFinalTablesAndJoins();
						if(isTimed()){
							getCurrentStopwatch().stop();
						}
						return pfState;
					} else {
						// No context contains the input tables, so the loop cannot be resolved.
						if (usefulContexts.size() == 0) {
							pfState = PathFinderState.FatalError;
							throw new GraphException(GraphError.IncompatibleCombination, null);
						} else {
							// Several contexts the engine finds equivalent for these vertices
							// collapse to the first one, unless COMPARE_CONTEXTS_WITH_JOINS is
							// true; for example [A, B] equivalent becomes [A], which is then
							// applied below.
							if (usefulContexts.size() > 1
									&& graphEngine
											.areEquivalentExclusiveContexts(
													usefulContexts, inVertices, graphActivity)
											&& !DataFoundationHelper.getDynamicParameterAsBoolean(graphEngine.getDataFoundation(), DynamicParametersDictionary.COMPARE_CONTEXTS_WITH_JOINS, false)){
								Context firstContext = usefulContexts.get(0);
								usefulContexts.clear();
								usefulContexts.add(firstContext);
							}
							// More than one candidate remains, so the caller must pick through
							// getUsefulContexts and applyContexts.
							if (usefulContexts.size() > 1) {
								pfState = PathFinderState.NeedOfContexts;
								if(isTimed()){
									getCurrentStopwatch().stop();
								}
								return pfState;
							} else {
								// A single candidate is applied without a scope check, and the
								// search restarts with it active in graphActivity.
								applyContext(usefulContexts.get(0), false);
								pfState = PathFinderState.Begin;
								if(isTimed()){
									getCurrentStopwatch().stop();
								}
								return findPath();
							}
						}
					}
				} else {
					// Règles classiques avec identifications de IAG
					List<GraphVertex> crossedVertices = graphEngine.getCrossedBoundaryAndIags(inTables);
					// Cumulative mode: loops are located through the intersecting ambiguous groups
					// that the input tables cross.
					if ((crossedVertices == null) || (crossedVertices.size() == 0))
					{
						// Case should never occur at this step, but it's better to manage it...
						throw new GraphException(GraphError.IncompatibleCombination, null);
					}
					crossedIags = graphEngine.getCrossedIags(crossedVertices);
					ArrayList<Table> allTables = new ArrayList<Table>();
					//Usage of a CollectionHelper to add only unique values.
					for(Table t : inTables){
						CollectionHelper.addIfNotPresent(allTables, t);
					}
					// allTables is the duplicate-free union of inTables and inContextTables, used
					// to ask which contexts resolve each IAG.
					for(Table t : inContextTables){
						CollectionHelper.addIfNotPresent(allTables, t);
					}
					iagUsefulContexts = graphEngine.getIagUsefulContextsMap(this.crossedIags, allTables, graphActivity);
					// Check if some contexts are useful only for one IAG (in this case,
					// we so like to apply this context).
					ArrayList<Context> deducedContexts = new ArrayList<Context>();
					// An IAG with no candidate aborts with IncompatibleCombination; one with
					// exactly one candidate, after equivalents collapse, contributes it. Example:
					// IAG1 {C1}, IAG2 {C2, C3} not equivalent gives deduced [C1], and IAG2 is left
					// open.
					for (IAGVertex iag : crossedIags)
					{
						ArrayList<Context> contexts = iagUsefulContexts.get(iag);
						if ((contexts == null) || (contexts.size() == 0))
						{
							pfState = PathFinderState.AbortUser;
							throw new GraphException(GraphError.IncompatibleCombination, null);
						}
						if(contexts.size() > 1 && graphEngine.areEquivalentContextsInsideIag(iag, contexts, inVertices, crossedVertices, graphActivity)){
							Context firstContext = contexts.get(0);
							contexts.clear();
							contexts.add(firstContext);
						}
						if (contexts.size() == 1)
						{
							GraphTools.addIfNotPresent(deducedContexts, contexts.get(0));
						}
					}
					// Deduced contexts are applied only if some are new; this stops the recursion
					// from re-applying the same set. applyContexts checks scope and contradiction
					// and may throw.
					if ((deducedContexts.size() > 0) && !allContextsAlreadyApplied(deducedContexts)){
						applyContexts(deducedContexts);
						pfState = PathFinderState.Begin;
						if(isTimed()){
							getCurrentStopwatch().stop();
						}
						return findPath();
					}
					else // here we assume root of loop is reached
					{
						boolean checkLoopInContextWithAllJoins = DataFoundationHelper.getDynamicParameterAsBoolean(graphEngine.getDataFoundation(),
								DynamicParametersDictionary.CHECK_LOOP_IN_CONTEXT_WITH_ALL_JOINS, false);

						// Unless CHECK_LOOP_IN_CONTEXT_WITH_ALL_JOINS is set, the search is
						// retried once with applied contexts cleared and the retry flag set. The
						// flag stays true, so a second arrival here goes on to NeedOfContexts.
						if(!checkLoopInContextWithAllJoins && !tryFindPathWithoutOptimization){
							//relaunch findPath without applied contexts and with specific parameter : tryFindPathWithoutOptimization
							appliedContexts.clear();
							this.tryFindPathWithoutOptimization = true;
							return findPath();
						}
						// Candidates are the union of each crossed IAG's contexts minus those
						// already applied, in IAG order, together with the non-contradictory pairs
						// among them.
						buildUsefulContextsFromIags();
						buildContextsIncompatibilities();
						pfState = PathFinderState.NeedOfContexts;
						if(isTimed()){
							getCurrentStopwatch().stop();
						}
						return pfState;
					}
				}
			}
		}

		public boolean isAnyCartesianProduct() {
			return this.isAnyCartesianProduct;
		}

		public CartesianProductState getCartesianProductState() {
			return this.cpState;
		}

		/**
		 * Apply shortcuts if exactly two tables are involved
		 * @return true if shortcuts have been applied
		 */
		private boolean applyDirectShortcuts() {
			// Only exactly two distinct input vertices qualify. The shortcut is appended to
			// finalPath, which is created when no earlier search has set it.
			if (this.inVertices.size() != 2)
				return false;
			GraphShortcut sc = graphEngine.getShortcutBetweenVertices(
					this.inVertices.get(0), this.inVertices.get(1));
			if (sc == null)
				return false;
			graphActivity.activateShortcut(sc);
			isAnyLoop = false;
			if (finalPath == null) {
				finalPath = new ArrayList<GraphEdge>();
			}
			finalPath.add(sc);
			pfState = PathFinderState.HappyEnd;
			buildFinalTablesAndJoins();
			return true;
		}


		public PathFinderState getCurrentState() {
			return pfState;
		}

		public void setSortJoin(SortJoinMode mode) {
			sortJoinMode = mode;
		}

		public void setTraceShortCut(boolean trace) {
			traceShortcut = trace;
		}

		public void setValidationStream(StringBuilder builder) {
			validationStream = builder;
		}

		/**
		 * Output vertices are built without duplicates. Example: inputs [A, C] and path edges A-B,
		 * B-C give [A, C, B] under XI_Sort and [A, B, C] otherwise.
		 */
		private void buildFinalTablesAndJoins() {
			outVertices = new ArrayList<GraphVertex>();
			if (sortJoinMode == SortJoinMode.XI_Sort) {
				for (GraphVertex v : inVertices)
					GraphTools.addIfNotPresent(outVertices, v);
			}
			for (GraphEdge e : finalPath) {
				GraphTools.addIfNotPresent(outVertices, e.leftVertex);
				GraphTools.addIfNotPresent(outVertices, e.rightVertex);
			}
			buildFinalTables();
			buildFinalJoins();
		}

		/**
		 * Each crossed IAG has a non-empty list here, because findPath throws earlier for any IAG
		 * without candidates.
		 */
		private void buildUsefulContextsFromIags() {
			usefulContexts = new ArrayList<Context>();
			for (IAGVertex iag : crossedIags) {
				ArrayList<Context> contexts = iagUsefulContexts.get(iag);
				for(Context context : contexts){
					if(!appliedContexts.contains(context) && !usefulContexts.contains(context)){
						usefulContexts.add(context);
					}
				}
			}
		}

		/**
		 * Candidate sources in order: the data foundation's contexts; failing those, contexts
		 * detected by orientation when AUTOMATIC_CONTEXTS_DETECTION is on; otherwise none. Each
		 * early return leaves usefulContexts empty, and findPath then throws
		 * IncompatibleCombination.
		 */
		private void buildExclusiveUsefulContexts() {
			usefulContexts = new ArrayList<Context>();
			ArrayList<Context> graphContexts=null;
			if((graphEngine.getDFContexts() != null) && (graphEngine.getDFContexts().size() > 0))
			{
				graphContexts = graphEngine.getDFContexts();
			}
			else
			{
				if (DataFoundationHelper.getDynamicParameterAsBoolean(graphEngine.getDataFoundation(), DynamicParametersDictionary.AUTOMATIC_CONTEXTS_DETECTION, false)){
					//Si pas de contexte et paramètre activé, les contextes sont détectés par orientation
					try {
						graphContexts = graphEngine.getOrientedContexts();
						if(graphContexts == null ||  graphContexts.size() == 0){
							return;
						}
						orientedSearch = true;
					}catch(GraphException ex) {
						return;
					}

				}else{
					return;
				}
			}
			if (graphContexts != null){
				for (Context c : graphContexts) {
					// Keeps only contexts the engine reports as containing the input and context
					// tables.
					if (graphEngine.contextContainsTables(c, inContextTables))
					usefulContexts.add(c);
				}
			}
			// No compatible pairs are computed in exclusive mode.
			contextsCompatibilities = new ArrayList<ContextCompatibility>();
		}

		/**
		 * Each unordered pair is tested once (i < j); three contexts give three tests, A-B, A-C
		 * and B-C, and only pairs the engine finds not contradictory are kept.
		 */
		private void buildContextsIncompatibilities() {
			contextsCompatibilities = new ArrayList<ContextCompatibility>();
			for (int i = 0; i < usefulContexts.size() - 1; i++) {
				Context c1 = usefulContexts.get(i);
				for (int j = i + 1; j < usefulContexts.size(); j++) {
					Context c2 = usefulContexts.get(j);
					if (!graphEngine
							.areContradictory(c1, c2, this.crossedIags)) {
						ContextCompatibilityImpl comp = new ContextCompatibilityImpl(
								c1, c2);
						contextsCompatibilities.add(comp);
					}
				}
			}
		}

		public ArrayList<Context> getUsefulContexts() {
			return usefulContexts;
		}

		public ArrayList<ContextCompatibility> getContextsCompatibilities() {
			return contextsCompatibilities;
		}

		public boolean applyContexts(List<Context> contexts) throws GraphException {
			// Applies with a scope check.
			return applyContexts(contexts,true);
		}

		/**
		 * A null list succeeds without effect. applyContext returns true or throws, so a failure
		 * arrives as a GraphException, and contexts earlier in the list stay applied. The timing
		 * watch returns to its parent afterwards.
		 */
		public boolean applyContexts(List<Context> contexts, boolean bCheckScope) throws GraphException {
			if (contexts == null)
				return true;
			if (isTimed()) {
				Stopwatch applyContextsWatch = StopwatchFactory
						.getStartedStopwatchInstance("applyContexts");
				getCurrentStopwatch().addChild(applyContextsWatch);
				setCurrentStopwatch(applyContextsWatch);
			}
			boolean result = true;
			for (Context c : contexts) {
				if (applyContext(c, bCheckScope) == false) {
					result = false;
					break;
				}
			}
			if (isTimed()) {
				getCurrentStopwatch().stop();
				setCurrentStopwatch(getCurrentStopwatch().getParent());
			}
			return result;
		}

		/**
		 * Apply a business context for the resolution.
		 * @param context to apply
		 * @param bCheckScope true to check that the context is in the scope of the input tables
		 * @return true if apply was successful
		 */
		private boolean applyContext(Context context, boolean bCheckScope) throws GraphException {
			// Applying an already-applied context is a no-op and skips the contradiction check.
			if (appliedContexts.contains(context))
				return true;
			// Check scope
			if (bCheckScope == true) {
				boolean bOutOfScope = true;
				// Outside cumulative mode, a context is in scope when the engine says it contains
				// the input and context tables.
				if (graphEngine.getContextMode() != GraphEngine.ContextMode.Cumulative) {
					if (graphEngine.contextContainsTables(context, inContextTables))
					bOutOfScope = false;
				} else {
					// In cumulative mode, crossed IAGs and their useful contexts are computed here
					// if findPath has not yet done so. The context is in scope when no IAG is
					// crossed or when it is, by reference, one of some crossed IAG's useful
					// contexts.
					if (this.crossedIags == null) {
						List<GraphVertex> crossedVertices = graphEngine
								.getCrossedBoundaryAndIags(inTables);
						this.crossedIags = graphEngine
								.getCrossedIags(crossedVertices);
					}
					if (this.crossedIags.size() == 0) {
						bOutOfScope = false;
					} else {
						if (this.iagUsefulContexts == null) {
							this.iagUsefulContexts = graphEngine
									.getIagUsefulContextsMap(this.crossedIags, inContextTables, graphActivity);
						}
						for (IAGVertex iag : this.crossedIags) {
							ArrayList<Context> contexts = iagUsefulContexts
									.get(iag);
							if (contexts != null) {
								for (Context c : contexts) {
									if (c == context) {
										bOutOfScope = false;
										break;
									}
								}
							}
						}
					}
				}
				// A query on a single table never raises ContextOutOfScope.
				if (bOutOfScope && (inTables.size() > 1)) {
					throw new GraphException(GraphError.ContextOutOfScope, null);
				}
			}
			// Check contradiction
			for (Context c : appliedContexts) {
				// In exclusive mode any already-applied context makes a second one a
				// contradiction; otherwise the engine decides pair by pair against the crossed
				// IAGs.
				if (graphEngine.getContextMode() == GraphEngine.ContextMode.Exclusive
						|| graphEngine.areContradictory(context, c,
								this.crossedIags)) {
					throw new GraphException(GraphError.ContextContradiction, null);
				}
			}
			graphActivity.applyContext(context);
			appliedContexts.add(context);
			// Check loop
			if((graphEngine.isMapContextCheckLoop(context) == false) || tryFindPathWithoutOptimization){
				boolean isContextWithLoop = false;
				List<GraphEdge> finalPathForOptim = finalPath;
				if(this.tryFindPathWithoutOptimization){
					finalPathForOptim = null;
				}
				if (graphEngine.isContextWithLoop(context,finalPathForOptim)){
					this.findPathWithLoop = true;
					isContextWithLoop = true;
				}
				graphEngine.addMapContextCheckLoop(context, isContextWithLoop);
			}else{
				if(graphEngine.getMapContextCheckLoop(context)){
					this.findPathWithLoop = true;
				}
			}
			return true;
		}

		/**
		 * The caller's answer to NeedCartesianProductState; Accepted makes getFirstPath skip pairs
		 * that cannot be connected.
		 */
		public void setCartesianProductState(CartesianProductState state) {
			cpState = state;
		}

		/**
		 * Returns the list of selected edges
		 * @return array of GraphEdge
		 */
		public ArrayList<GraphEdge> getFinalPath() throws GraphException {
			if (pfState != PathFinderState.HappyEnd) {
				throw new GraphException(GraphError.InternalError, null);
			}
			return this.finalPath;
		}

		public GraphActivity getGraphActivity() {
			return this.graphActivity;
		}

		public ArrayList<GraphVertex> getFinalVertices() {
			if (pfState != PathFinderState.HappyEnd) {
				throw new GraphException(GraphError.InternalError, null);
			}
			return this.outVertices;
		}

		/**
		 * Only table vertices become tables, in outVertices order; IAG vertices are dropped.
		 */
		private boolean buildFinalTables() throws GraphException {
			if (this.pfState != PathFinderState.HappyEnd) {
				return false;
			}
			this.outTables = new ArrayList<Table>();
			for (GraphVertex v : this.outVertices) {
				if (v instanceof TableVertex)
					this.outTables.add(((TableVertex) v).dfTable);
			}
			return true;
		}

		/**
		 * No state check: null until a HappyEnd search has built the tables.
		 */
		public ArrayList<Table> getFinalTables() throws GraphException {
			return this.outTables;
		}

		/**
		 * With an empty path (a single table, or the loop branch), joins are every active non-self
		 * join whose two tables are both in the output; otherwise they are the active joins of the
		 * path's active edges. Example: path [B-C with j2, A-B with j1] and data foundation order
		 * [j1, j2] give [j1, j2] under XI_Sort and [j2, j1] otherwise. XI_Sort also keeps each
		 * data foundation join only once.
		 */
		private boolean buildFinalJoins() throws GraphException {
			if (this.pfState != PathFinderState.HappyEnd) {
				return false;
			}
			this.outJoins = new ArrayList<Join>();
			ArrayList<Join> finalJoins = new ArrayList<Join>();
			if ((finalPath == null) || (finalPath.size() == 0)) {
				for (Join dfJoin : graphEngine.getDataFoundation().getJoins()) {
					if (dfJoin.getLeftTable() != dfJoin.getRightTable()) {
						if (outTables.contains(dfJoin.getLeftTable())
								&& outTables.contains(dfJoin.getRightTable())
								&& graphActivity.isActiveJoin(dfJoin)) {
							finalJoins.add(dfJoin);
						}
					}
				}
			} else {
				for (GraphEdge edge : finalPath) {
					if ((edge != null) && graphActivity.isActiveEdge(edge)) {
						for (Join join : edge.getJoins()) {
							if (graphActivity.isActiveJoin(edge, join)) {
								finalJoins.add(join);
							}
						}
					}
				}
			}
			if (sortJoinMode == SortJoinMode.XI_Sort) {
				for (Join dfJoin : graphEngine.getDataFoundation().getJoins()) {
					if (finalJoins.contains(dfJoin)
							&& graphActivity.isActiveJoin(dfJoin)) {
						outJoins.add(dfJoin);
					}
				}
			} else {
				outJoins.addAll(finalJoins);
			}
			// Add self joins.
			for (Join dfJoin : graphEngine.getDataFoundation().getJoins()) {
				if (dfJoin.getLeftTable() == dfJoin.getRightTable()) {
					if (outTables.contains(dfJoin.getLeftTable())
							&& !isExcludedSelfJoin(dfJoin)) {
						outJoins.add(dfJoin);
					}
				}
			}
			return true;
		}

		public ArrayList<Join> getFinalJoins() throws GraphException {
			if (pfState != PathFinderState.HappyEnd) {
				throw new GraphException(GraphError.InternalError, null);
			}
			return outJoins;
		}


		/**
		 * The live list is returned, so changes made by the caller affect later scope and
		 * contradiction checks.
		 */
		public List<Context> getAppliedContexts() throws GraphException{
			return appliedContexts;
		}

		/**
		 * Ensures that all contexts have been applied.
		 *
		 * @param contexts: the contexts to check.
		 * @return true if all contexts have been applied yet.
		 */
		public boolean allContextsAlreadyApplied(ArrayList<Context> contexts) {
			for (Context context : contexts) {
				if (!this.appliedContexts.contains(context)) {
					return false;
				}
			}
			return true;
		}

		/**
		 * Indicates if the join is excluded by the context.
		 *
		 * @param dfJoin: the join to test.
		 * @return true if the join is excluded.
		 */
		public boolean isExcludedSelfJoin(Join dfJoin) {
			// Checks the excluded joins of every applied context and matches any join given, self
			// or not.
			for (Context context : this.appliedContexts) {
				if (context.getExcludedJoins().contains(dfJoin)) {
					return true;
				}
			}
			return false;
		}

		/**
		 * Finds a first path between the vertices and detects whether any loop is crossed.
		 *
		 * @param vertices
		 * @return state
		 */
		private PathFinderState parsePath(ArrayList<GraphVertex> vertices)
				throws GraphException {
			// A loop is reported at the first path edge for which the engine finds another path
			// under the current activity. The state from getFirstPath is returned unchanged.
			isAnyLoop = false;
			// Get path to be used for table joins
			PathFinderState state = getFirstPath(vertices, cpState);
			if (finalPath != null) {
				for (GraphEdge edge : finalPath) {
					ArrayList<GraphEdge> otherPath = graphEngine.getAnotherPath(
							edge, graphActivity);
					if ((otherPath != null) && (otherPath.size() > 0)) {
						isAnyLoop = true;
						break;
					}
				}
			}
			return state;
		}

		/**
		 * The path is the duplicate-free union of the minimal sub-paths between every pair of
		 * input vertices; n vertices mean n(n-1)/2 queries, for example A-B, A-C and B-C for
		 * three.
		 */
		private PathFinderState getFirstPath(ArrayList<GraphVertex> vertices,
				CartesianProductState cp) {
			finalPath.clear();
			for (int i = 0; i < vertices.size() - 1; i++) {
				for (int j = i + 1; j < vertices.size(); j++) {
					GraphVertex v1 = vertices.get(i);
					GraphVertex v2 = vertices.get(j);
					if (v1 == v2) {
						continue;
					}
					ArrayList<GraphEdge> minPath = graphEngine.getMinimalSubPath(v1, v2, graphActivity);
					if (minPath == null) {
						isAnyCartesianProduct = true;
						// continue here targets the inner pair loop, so under Accepted an
						// unconnected pair is skipped; Unknown asks the caller, and Refused
						// aborts.
						switch (cp) {
						case Unknown:
							return PathFinderState.NeedCartesianProductState;
						case Accepted:
							continue;
						default:
							return PathFinderState.AbortUser;
						}
					}
					for (int n = 0; n < minPath.size(); n++) {
						GraphTools.addIfNotPresent(finalPath, minPath.get(n));
					}
				}
			}
			return PathFinderState.HappyEnd;
		}
	}
	@Override
	public PathFinder newPathFinder(final List<Table> tablesToConnect,
			final List<Table> contextTables, ShortcutApplication sc, Universe universe, Stopwatch watch) {
		// Each call gives a new finder with its own activity over this analyser's shared engine.
		PathFinderImpl pf = new PathFinderImpl(tablesToConnect, contextTables,
				this.dfGraph, sc, universe, watch);
		return pf;
	}

	/**
	 * Finds a path between the two tables under the chosen contexts, then walks it from table1
	 * towards table2. It returns true at the first active join that is one-to-many in the walking
	 * direction.
	 */
	public boolean isAny_1_N_Join(Table table1, Table table2,
			List<Context> chosenContexts, ShortcutApplication sc, Universe universe)
			throws GraphException {

		try {
			// An empty data foundation or the same table twice answers false without searching.
			if ((this.dfGraph.getDataFoundation().getTables().size() == 0)
					|| (table1 == table2)) {
				return false;
			}

			ArrayList<Table> tablesToConnect = new ArrayList<Table>();
			tablesToConnect.add(table1);
			tablesToConnect.add(table2);
			ArrayList<Table> contextTables = new ArrayList<Table>();
			PathFinder pf = this.newPathFinder(tablesToConnect, contextTables,
					sc, universe, this.rootStopwatch);
			pf.applyContexts(chosenContexts);
			// Any other state, such as NeedOfContexts or NeedCartesianProductState, is raised as
			// InternalError, so the chosen contexts must resolve every ambiguity.
			if (pf.findPath() != PathFinderState.HappyEnd) {
				throw new GraphException(GraphError.InternalError, null);
			}
			List<GraphEdge> finalPath = ((PathFinderImpl) pf).getFinalPath();
			GraphActivity ga = ((PathFinderImpl) pf).getGraphActivity();

			GraphVertex currentVertex, endVertex, nextVertex;
			currentVertex = this.dfGraph.getVertexFromTable(table1);
			endVertex = this.dfGraph.getVertexFromTable(table2);
			nextVertex = currentVertex;
			GraphEdge previousEdge = null;

			// Walks from table1 to table2 along the found path, taking at each step the first path
			// edge, other than the one just walked, that touches the current vertex. Path vertices
			// are assumed to be tables.
			while (currentVertex != endVertex) {
				// previousEdge only stops the walk from stepping straight back; an edge that
				// touches the current vertex but leads away from table2 can still be taken first.
				GraphEdge currentEdge = null;
				for (GraphEdge edge : finalPath) {
					if (edge == previousEdge)
						continue;
					if (edge.leftVertex == currentVertex) {
						nextVertex = edge.rightVertex;
						currentEdge = edge;
						break;
					}
					if (edge.rightVertex == currentVertex) {
						nextVertex = edge.leftVertex;
						currentEdge = edge;
						break;
					}
				}
				if (currentEdge == null)
					return false; // Should never occur
				Table leftTable = ((TableVertex) currentVertex).dfTable;
				Table rightTable = ((TableVertex) nextVertex).dfTable;
				for (Join join : currentEdge.dfJoins) {
					if (!ga.isActiveJoin(join))
						continue;
					// Stepping from T1 to T2, a join counts when its left table is T1 with
					// cardinality C1_N, or when its left table is T2 with CN_1; both read as one
					// T1 row to many T2 rows.
					if ((leftTable == join.getLeftTable() && join
							.getCardinality() == Cardinality.C1_N)
							|| (rightTable == join.getLeftTable() && join
									.getCardinality() == Cardinality.CN_1)) {
						return true;
					}
				}
				previousEdge = currentEdge;
				currentVertex = nextVertex;
			}
			return false;
		} catch (GraphException ex) {
			throw ex;
		}
	}

	/**
	 * Runs a path finder on the tables, asks the shared engine to orient every active edge of the
	 * path, and then returns true if some output vertex has outgoing but no incoming edges under
	 * this finder's activity.
	 */
	public boolean isAnyFactTable(List<Table> tables, List<Context> chosenContexts, ShortcutApplication sc, Universe universe) throws GraphException {
		try {
			if (this.dfGraph.getDataFoundation().getTables().size() == 0)
				return false;

			ArrayList<Table> contextTables = new ArrayList<Table>();
			PathFinder pf = this.newPathFinder(tables, contextTables, sc, universe, rootStopwatch);
			pf.applyContexts(chosenContexts);
			if (pf.findPath() != PathFinderState.HappyEnd)
				throw new GraphException(GraphError.InternalError, null);
			List<GraphEdge> finalPath = ((PathFinderImpl) pf).getFinalPath();
			GraphActivity ga = ((PathFinderImpl) pf).getGraphActivity();

			ArrayList<GraphVertex> finalVertices = ((PathFinderImpl) pf).getFinalVertices();
			ArrayList<GraphVertex> conflictualVertices = new ArrayList<GraphVertex>();
			for (GraphEdge edge : finalPath) {
				if (ga.isActiveEdge(edge))
					this.dfGraph.orientEdge(edge, true, conflictualVertices);
			}
			for (GraphVertex vertex : finalVertices) {
				ArrayList<GraphEdge> inEdges = this.dfGraph
						.getEdgesEndingWith(vertex, ga);
				ArrayList<GraphEdge> outEdges = this.dfGraph
						.getEdgesStartingWith(vertex, ga);
				if ((inEdges.size() == 0) && (outEdges.size() > 0)) {
					return true;
				}
			}
			return false;
		} catch (GraphException ex) {
			throw ex;
		}
	}

	public boolean areCompatibleTables(List<Table> tables1,
			List<Table> tables2) throws GraphException {
		return this.dfGraph.areCompatibleTables(tables1, tables2);
	}

	/**
	 * Single-table form: each table is wrapped in a one-element list for the list overload.
	 */
	public boolean areCompatibleTables(Table table1, Table table2)
			throws GraphException {
		ArrayList<Table> tables1, tables2;
		tables1 = new ArrayList<Table>();
		tables2 = new ArrayList<Table>();
		tables1.add(table1);
		tables2.add(table2);
		return this.dfGraph.areCompatibleTables(tables1, tables2);
	}

	/**
	 * Public fields are written directly by the detection methods; propagatedAliases forms a tree
	 * of the aliases needed below this one.
	 */
	public class CandidateAliasImpl implements CandidateAlias {
		public Table tableToAlias = null;

		public Table tableToDisconnect = null;

		public String name = "";

		public ArrayList<CandidateAlias> propagatedAliases = new ArrayList<CandidateAlias>();

		public CandidateAliasImpl(Table table) {
			tableToAlias = table;
		}

		public Table getTableToAlias() {
			return tableToAlias;
		}

		public Table getTableToDisconnect() {
			return tableToDisconnect;
		}

		public String getDefaultName() {
			return name;
		}

		public List<CandidateAlias> getPropagatedAliases() {
			return propagatedAliases;
		}

		/**
		 * Follows an alias chain down to a real table; for example an alias of an alias of T ends
		 * at T.
		 */
		public void correctAliasedTable() {
			while (tableToAlias instanceof AliasTable) {
				tableToAlias = ((AliasTable) tableToAlias).getAliasedTable();
			}
		}
	}

	public ArrayList<CandidateAlias> detectCandidateAliases()
			throws GraphException {
		// Bad cardinalities are not ignored.
		return detectCandidateAliases(false);
	}

	/**
	 * The engine first rebuilds its oriented trees. Each tree is walked depth-first from the
	 * root's children, with the visited map cleared per tree, so a table reached twice within one
	 * tree yields a candidate. Candidates whose propagation repeats a table are removed before
	 * return.
	 */
	public ArrayList<CandidateAlias> detectCandidateAliases(
			boolean ignoreBadCardinalities) throws GraphException {
		this.dfGraph.detectOrientedTrees(this.dfGraph
				.getDefaultGraphActivity(), ignoreBadCardinalities);
		ArrayList<CandidateAlias> aliases = new ArrayList<CandidateAlias>();
		HashMap<GraphVertex, GraphVertex> checkedVertices = new HashMap<GraphVertex, GraphVertex>();
		for (GraphOrientedTree ot : this.dfGraph.getOrientedTrees()) {
			checkedVertices.clear();
			for (GraphOrientedTree child : ot.getChildren()) {
				detectCandidateAliases(aliases, checkedVertices, child);
			}
		}
		removeAliasesWithLoop(aliases);
		return aliases;
	}

	private void detectCandidateAliases(ArrayList<CandidateAlias> aliases,
			HashMap<GraphVertex, GraphVertex> checkedVertices,
			GraphOrientedTree node) throws GraphException {
		// A first visit marks the vertex and descends; on a later visit, the alias is of this
		// table, disconnected from the parent it was reached through.
		if (checkedVertices.get(node.getVertex()) == null) {
			checkedVertices.put(node.getVertex(), node.getVertex());
			for (GraphOrientedTree child : node.getChildren()) {
				detectCandidateAliases(aliases, checkedVertices, child);
			}
		} else {
			GraphVertex vertex = node.getVertex();
			GraphVertex parentVertex = node.getParent() == null ? null : node
					.getParent().getVertex();
			// A repeated vertex must have a parent, and both must be table vertices; otherwise
			// InternalError is raised.
			if (parentVertex == null || vertex == null) {
				throw new GraphException(GraphError.InternalError, null);
			}
			if (!(parentVertex instanceof TableVertex)
					|| !(vertex instanceof TableVertex)) {
				throw new GraphException(GraphError.InternalError, null);
			}
			Table tableToAlias = ((TableVertex) node.getVertex()).dfTable;
			Table tableToDisconnect = ((TableVertex) node.getParent()
					.getVertex()).dfTable;
			// One candidate per (table, parent) pair.
			for (CandidateAlias alias : aliases) {
				if (alias.getTableToAlias() == tableToAlias
						&& alias.getTableToDisconnect() == tableToDisconnect) {
					return;
				}
			}
			CandidateAliasImpl alias = new CandidateAliasImpl(tableToAlias);
			alias.tableToDisconnect = ((TableVertex) parentVertex).dfTable;
			// Example: table Sales reached again through Region gives the name "Sales_Region" and
			// the extension "_Region".
			String nameExtension = "_" + alias.tableToDisconnect.getBusinessName();
			alias.name = alias.tableToAlias.getBusinessName() + nameExtension;

			// Propagation de l'alias
			propagateCandidateAlias(alias, node, nameExtension);
			aliases.add(alias);
		}
	}

	/**
	 * Every table descendant of the node gets a child alias that carries the same extension and is
	 * disconnected from the parent's aliased table. IAG children are skipped together with their
	 * subtrees. Example: Sales_Region with child Item adds Item_Region, which disconnects from
	 * Sales.
	 */
	private void propagateCandidateAlias(CandidateAliasImpl alias,
			GraphOrientedTree node, String nameExtension) {
		for (GraphOrientedTree child : node.getChildren()) {
			GraphVertex childVertex = child.getVertex();
			if (childVertex instanceof IAGVertex) {
				continue;
			}
			Table dfTable = ((TableVertex) childVertex).dfTable;
			CandidateAliasImpl childAlias = new CandidateAliasImpl(dfTable);

			childAlias.name = dfTable.getBusinessName() + nameExtension;
			childAlias.tableToAlias = dfTable;
			childAlias.tableToDisconnect = alias.tableToAlias;
			alias.propagatedAliases.add(childAlias);

			propagateCandidateAlias(childAlias, child, nameExtension);
		}
	}

	/**
	 * Verifies the given aliases do not cross (or alias the same table several
	 * times.)
	 */
	public boolean crossedAliases(List<CandidateAlias> aliases) {
		for (int i = 0; i < aliases.size(); i++) {
			Table mainTable = aliases.get(i).getTableToAlias();
			for (int j = 0; j < aliases.size(); j++) {
				if (i == j)
					continue;
				CandidateAlias alias = aliases.get(j);
				for (CandidateAlias propagated : alias.getPropagatedAliases()) {
					if (tableBelongsToPropagatedAliases(mainTable, propagated)) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Removes the aliases whose propagation encounters the same table
	 * several times.
	 */
	public void removeAliasesWithLoop(List<CandidateAlias> aliases) {
		boolean aliasRemoved = true;
		while (aliasRemoved && (aliases.size() > 0)) {
			aliasRemoved = false;
			for (CandidateAlias alias : aliases) {
				ArrayList<Table> encounteredTables = new ArrayList<Table>();
				encounteredTables.add(alias.getTableToAlias());
				if (isLoopInsideAlias(alias, encounteredTables)) {
					aliases.remove(alias);
					aliasRemoved = true;
					break;
				}
			}
		}
	}

	/**
	 * One encountered list is shared across the whole subtree, so a table in two sibling branches
	 * also counts as a loop; for example, root T with branches A→B and C→B reports a loop at the
	 * second B.
	 */
	private boolean isLoopInsideAlias(CandidateAlias alias,
			ArrayList<Table> encounteredTables) {
		for (CandidateAlias propagated : alias.getPropagatedAliases()) {
			if (encounteredTables.contains(propagated.getTableToAlias())) {
				return true;
			}
			encounteredTables.add(propagated.getTableToAlias());
			if (this.isLoopInsideAlias(propagated, encounteredTables)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Depth-first search that also matches the alias node itself.
	 */
	private boolean tableBelongsToPropagatedAliases(Table table, CandidateAlias alias) {
		if (table == alias.getTableToAlias())
			return true;
		for (CandidateAlias propagated : alias.getPropagatedAliases()) {
			if (tableBelongsToPropagatedAliases(table, propagated))
				return true;
		}
		return false;
	}

	public class CandidateContextImpl implements CandidateContext {

		public String name;

		public ArrayList<Join> excludedJoins = new ArrayList<Join>();

		public ArrayList<Join> activeJoins = new ArrayList<Join>();

		/**
		 * Copies the joins of an existing context; the name is the root table's business name as
		 * is, without the uniqueness step of the other constructor.
		 */
		public CandidateContextImpl(Table table, Context dfContext) {
			this.name = table.getBusinessName();
			this.activeJoins = new ArrayList<Join>();
			for (Join join : dfContext.getJoins()) {
				this.activeJoins.add(join);
			}
			this.excludedJoins = new ArrayList<Join>();
			for (Join join : dfContext.getExcludedJoins()) {
				this.excludedJoins.add(join);
			}
		}

		/**
		 * Candidate for an oriented tree rooted at a table; the name is made unique among the data
		 * foundation's contexts, and join lists start empty.
		 */
		public CandidateContextImpl(GraphOrientedTree ot) {
			TableVertex v = ot.getVertex() instanceof TableVertex ? (TableVertex) ot
					.getVertex()
					: null;
			if (v == null)
				throw new GraphException(GraphError.InternalError, null);
			this.name = NamingHelper.getUniqueName(GraphAnalyserImpl.this.getGraphEngine().getDataFoundation().getContexts(), v.dfTable.getBusinessName());
			this.excludedJoins = new ArrayList<Join>();
			this.activeJoins = new ArrayList<Join>();
		}

		public String getDefaultName() {
			return this.name;
		}

		public List<Join> getExcludedJoins() {
			return this.excludedJoins;
		}

		public List<Join> getActiveJoins() {
			return this.activeJoins;
		}

		/**
		 * Duplicates are ignored.
		 */
		public void addExcludedJoin(Join j) {
			if (!this.excludedJoins.contains(j))
				this.excludedJoins.add(j);
		}

		public void addActiveJoin(Join j) {
			if (!this.activeJoins.contains(j))
				this.activeJoins.add(j);
		}
	}

	public ArrayList<CandidateContext> detectCandidateContexts()
			throws GraphException {
		try {
			return detectCandidateContexts(false);
		} catch (GraphException ex) {
			throw ex;
		}
	}

	/**
	 * Alias candidates must be resolved first, otherwise AliasNeeded is thrown; a single oriented
	 * tree needs no context and gives an empty list. Each tree gets one candidate, and every
	 * active edge is marked Mandatory, Excluded or Neutral for it. Edge ends are cast to table
	 * vertices.
	 */
	public ArrayList<CandidateContext> detectCandidateContexts(
			boolean ignoreBadCardinalities) throws GraphException {
		ArrayList<CandidateContext> candidateContexts = new ArrayList<CandidateContext>();
		GraphActivity defaultGraphActivity = this.dfGraph
				.getDefaultGraphActivity();
		ArrayList<CandidateAlias> aliases = detectCandidateAliases(ignoreBadCardinalities);
		if (aliases.size() > 0)
			throw new GraphException(GraphError.AliasNeeded, null);
		if (this.dfGraph.getOrientedTrees().size() == 1)
			return candidateContexts;
		this.dfGraph.detectIags();
		for (GraphOrientedTree ot : this.dfGraph.getOrientedTrees()) {
			CandidateContextImpl context = new CandidateContextImpl(ot);
			candidateContexts.add(context);
			for (GraphEdge edge : this.dfGraph.getEdges()) {
				if(!defaultGraphActivity.isActiveEdge(edge)) {
					continue;
				}
				GraphEngine.ContextEdgeState state = GraphEngine.ContextEdgeState.Neutral;
				Table table1 = ((TableVertex) edge.leftVertex).dfTable;
				Table table2 = ((TableVertex) edge.rightVertex).dfTable;
				boolean edgeInsideOneIAG = false;
				// An edge lies inside one IAG when a single IAG holds both of its tables by
				// identifier.
				for (IAGVertex iag : this.dfGraph.getAllIags()) {
					if (iag.containsTable(table1.getIdentifier()) &&
							iag.containsTable(table2.getIdentifier())) {
						edgeInsideOneIAG = true;
						break;
					}
				}
				// Inside an IAG, an edge is mandatory when the tree holds both ends and excluded
				// otherwise; outside IAGs, an edge touching the tree root is mandatory, one with
				// both ends in the tree is neutral, and the rest are excluded.
				if (edgeInsideOneIAG) {
					state = ot.containsVertex(edge.leftVertex) && ot.containsVertex(edge.rightVertex) ?
							GraphEngine.ContextEdgeState.Mandatory : GraphEngine.ContextEdgeState.Excluded;
				}
				else if (edge.leftVertex == ot.getVertex() || edge.rightVertex == ot.getVertex()) {
					state = GraphEngine.ContextEdgeState.Mandatory;
				} else {
					state = ot.containsVertex(edge.rightVertex) && ot.containsVertex(edge.leftVertex) ?
							GraphEngine.ContextEdgeState.Neutral : GraphEngine.ContextEdgeState.Excluded;
				}
				for (Join dfJoin : edge.getJoins()) {
					switch (state) {
					case Excluded:
						context.addExcludedJoin(dfJoin);
						break;
					case Mandatory:
						context.addActiveJoin(dfJoin);
						break;
					case Neutral:
						break;
					}
				}
			}
		}
		return candidateContexts;
	}

	/**
	 * Builds one candidate per root table. Mandatory joins are those involving the root; excluded
	 * joins are those involving any other root, so a join between two roots lands in both lists.
	 * The engine then adds excluded joins propagated from these. The scratch context is built by
	 * the factory and is not attached to the data foundation here.
	 */
	public List<CandidateContext> detectCandidateContexts(List<Table> rootTables) throws GraphException {
		ArrayList<CandidateContext> candidateContexts = new ArrayList<CandidateContext>();

		this.dfGraph.detectIags();

		// Trouver les jointures obligatoires pour chaque root table.

		for(Table rootTable: rootTables){

			Context tmpContext=DatafoundationFactory.eINSTANCE.createContext();

			ArrayList<Join> mandatoryJoins = this.dfGraph.getJoinsInvolvingTable(rootTable);

			for(Join join : mandatoryJoins){
				tmpContext.getJoins().add(join);
			}

			// Trouver les jointures à exclure pour cette root table.

			for(Table otherRoot : rootTables){
				if(otherRoot != rootTable){
					ArrayList<Join> excludedJoins =  this.dfGraph.getJoinsInvolvingTable(otherRoot);
					for(Join join : excludedJoins){
						tmpContext.getExcludedJoins().add(join);
					}
				}
			}

			// Sur les jointures exclues, trouver celles qui s'éloigne de la root table, et les exclure.
			ArrayList<Join> propagatedExcludedJoins = new ArrayList<Join>();
			this.dfGraph.propagateExcludedJoins(tmpContext, propagatedExcludedJoins);

			for(Join join: propagatedExcludedJoins){
				tmpContext.getExcludedJoins().add(join);
			}

			// Construire le context candidat.

			candidateContexts.add(new CandidateContextImpl(rootTable, tmpContext));

		}

		return candidateContexts;
	}

	/**
	 * Wraps an engine IAG vertex and reports only its table vertices as tables; the wrapped vertex
	 * is compared by identity in the methods below.
	 */
	public class AmbiguousGroupImpl implements AmbiguousGroup {
		IAGVertex iagVertex;

		public ArrayList<Table> getInvolvedTables() {
			ArrayList<Table> list = new ArrayList<Table>();
			for (GraphVertex v : this.iagVertex.allVertices) {
				if (v instanceof TableVertex) {
					list.add(((TableVertex) v).dfTable);
				}
			}
			return list;
		}

		public List<Table> getBoundaryTables() {
			ArrayList<Table> list = new ArrayList<Table>();
			for (GraphVertex v : this.iagVertex.boundaryVertices) {
				if (v instanceof TableVertex) {
					list.add(((TableVertex) v).dfTable);
				}
			}
			return list;
		}

		public AmbiguousGroupImpl(IAGVertex v) {
			iagVertex = v;
		}

		public boolean containsTable(Table table) {
			return iagVertex.containsTable(table.getIdentifier());
		}
	}

	/**
	 * IAGs are detected again on each call, and the wrappers hold the vertices of that detection;
	 * later calls reject a wrapper whose vertex is not in the engine's current getAllIags.
	 */
	public ArrayList<AmbiguousGroup> detectAmbiguousGroups()
			throws GraphException {
		ArrayList<AmbiguousGroup> ambiguousGroups = new ArrayList<AmbiguousGroup>();
		try {
			ArrayList<IAGVertex> iags = this.dfGraph.detectIags();
			for (IAGVertex iagVertex : iags) {
				AmbiguousGroupImpl ag = new AmbiguousGroupImpl(iagVertex);
				ambiguousGroups.add(ag);
			}
			return ambiguousGroups;
		} catch (GraphException e) {
			throw e;
		}
	}

	/**
	 * The group must be an AmbiguousGroupImpl, otherwise the cast throws ClassCastException; a
	 * wrapper not matched by identity raises InternalError.
	 */
	public ContextStatus checkContext(Context context, AmbiguousGroup iag) {
		try {
			ArrayList<IAGVertex> iags = this.dfGraph.getAllIags();
			IAGVertex internalIag = null;
			AmbiguousGroupImpl iagImpl = (AmbiguousGroupImpl) iag;
			for (IAGVertex iagVertex : iags) {
				if (iagImpl.iagVertex == iagVertex) {
					internalIag = iagVertex;
					break;
				}
			}
			if (internalIag == null) {
				throw new GraphException(GraphError.InternalError, null);
			}
			return this.dfGraph.checkContext(context, internalIag);
		} catch (GraphException e) {
			throw e;
		}
	}

	/**
	 * Returns the first status that is not WellFormed, checking IAGs in engine order, and copies
	 * non-empty engine error details into errorDetails.
	 */
	public ContextStatus checkContext(Context context) {
		try {
			ArrayList<IAGVertex> iags = this.dfGraph.getAllIags();
			for (IAGVertex iag : iags) {
				ContextStatus status = this.dfGraph.checkContext(context, iag);
				if (status != ContextStatus.WellFormed)
				{
					if(this.dfGraph.getErrorDetails() != null
							&& this.dfGraph.getErrorDetails().length() > 0){
						this.setErrorDetails(this.dfGraph.getErrorDetails());
					}
					return status;
				}
			}
			return ContextStatus.WellFormed;
		} catch (GraphException e) {
			throw e;
		}
	}

	/**
	 * Returns the joins of the first loop generated by the given context.
	 *
	 * @return the loop
	 */
	public ArrayList<Join> getFirstLoopGeneratedByContext(Context context) {
		ArrayList<GraphEdge> loop = null;
		try {
			ArrayList<IAGVertex> iags = this.dfGraph.getAllIags();
			for (IAGVertex iag : iags) {
				loop = this.dfGraph.getFirstLoopOfContext(context, iag);
				if (loop != null) {
					ArrayList<Join> loopJoins = new ArrayList<Join>();
					for (GraphEdge edge : loop) {
						for (Join join : edge.dfJoins) {
							loopJoins.add(join);
						}
					}
					return loopJoins;
				}
			}
			return null;
		} catch (GraphException e) {
			throw e;
		}
	}

	/**
	 * Automatically completes the context to resolve the ambiguity.
	 *
	 * @param context
	 * @return true if the context has been modified.
	 */
	public boolean completeContext(Context context, AmbiguousGroup iag,
			List<Join> addedMandatory, List<Join> addedExcluded) {
		try {
			ArrayList<IAGVertex> iags = this.dfGraph.getAllIags();
			AmbiguousGroupImpl iagImpl = (AmbiguousGroupImpl) iag;
			boolean iagExists = false;
			for (IAGVertex iagVertex : iags) {
				if (iagImpl.iagVertex == iagVertex) {
					iagExists = true;
					break;
				}
			}
			if (!iagExists)
				throw new GraphException(GraphError.InternalError, null);
			return this.dfGraph.completeContext(context, iagImpl.iagVertex,
					addedMandatory, addedExcluded);
		} catch (GraphException e) {
			throw e;
		}
	}

	@Override
	public boolean propagateExcludedJoins(Context context,
			List<Join> addedExcluded) {
		try {
			this.dfGraph.propagateExcludedJoins(context, addedExcluded);
		} catch (GraphException e) {
			throw e;
		}
		// The size is taken after the call, so entries the list already held also make the result
		// true.
		return (addedExcluded.size() > 0);
	}

	/**
	 * Context-IAG relations are recomputed on every call. Contexts that are not well formed are
	 * added to invalidContexts when it is not null. Results: no related context gives NoContext;
	 * both an invalid context and ignored tables give IncompleteAndInvalidContexts; only the first
	 * gives InvalidContexts; only the second gives Incomplete; otherwise Complete.
	 */
	public IagCoverage getIagCoverage(AmbiguousGroup iag,
			/* in */List<Table> ignoredTables,
			/* out */List<Context> invalidContexts) {
		try {
			ArrayList<IAGVertex> iags = this.dfGraph.getAllIags();
			IAGVertex internalIag = null;
			AmbiguousGroupImpl iagImpl = (AmbiguousGroupImpl) iag;
			for (IAGVertex iagVertex : iags) {
				if (iagImpl.iagVertex == iagVertex) {
					internalIag = iagVertex;
					break;
				}
			}
			if (internalIag == null) {
				throw new GraphException(GraphError.InternalError, null);
			}
			this.dfGraph.detectContextsIagsRelations(null);
			ArrayList<Context> contexts = this.dfGraph
					.getRelatedContexts(internalIag);
			if ((contexts == null) || (contexts.size() == 0)) {
				return IagCoverage.NoContext;
			}
			boolean anyInvalidContext = false;
			for (Context context : contexts) {
				if (this.dfGraph.checkContext(context, internalIag) != ContextStatus.WellFormed) {
					if (invalidContexts != null) {
						invalidContexts.add(context);
					}
					anyInvalidContext = true;
				}
			}
			boolean anyIgnoredTable = this.dfGraph.isAnyIgnoredTable(
					internalIag, ignoredTables);
			if (anyInvalidContext && anyIgnoredTable) {
				return IagCoverage.IncompleteAndInvalidContexts;
			}
			if (anyInvalidContext) {
				return IagCoverage.InvalidContexts;
			}
			if (anyIgnoredTable) {
				return IagCoverage.Incomplete;
			}
			return IagCoverage.Complete;
		} catch (GraphException e) {
			throw e;
		}

	}

	public void updateGraphContexts() {
		// Delegates to the engine's buildGraphContexts on the shared graph.
		this.dfGraph.buildGraphContexts();
	}

	/* (non-Javadoc)
	 * @see com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser#getConnectedTables(java.util.List)
	 */
	@Override
	public List<Table> getConnectedTables(List<Table> sourceTables)
			throws GraphException {
		// Delegates to the shared engine.
		return this.dfGraph.getConnectedTables(sourceTables);
	}

	/* (non-Javadoc)
	 * @see com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser#getConnectedTablesAndUsedJoins(java.util.Map, java.util.Map)
	 */
	@Override
	public Map<Table, Table> getConnectedTablesAndUsedJoins(
			Map<Table, Table> sourceTables, Map<Join, Join> usedJoins)
			throws GraphException {
		// Delegates to the shared engine; usedJoins is passed through unchanged.
		return this.dfGraph.getConnectedTablesAndUsedJoins(sourceTables, usedJoins);
	}
}
