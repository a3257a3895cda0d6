package com.torvevia.semanticlayer.qt.tools.graph;

import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.universe.Universe;
import com.torvevia.semanticlayer.qt.tools.perf.Stopwatch;

import java.util.List;
import java.util.Map;

/**
 * 
 * The <code>GraphAnalyser</code> interface provides services on a data foundation.
 * These services include:
 * <ul>
 * <li>Identify ambiguous groups of tables, i.e. groups of tables involved in loops:<br/>
 *     {@link #detectAmbiguousGroups()}
 * <li>Identify candidate contexts, i.e. premade contexts relevant for resolving loops:<br/>
 *     {@link #detectCandidateContexts(boolean)}
 * <li>Evaluate contexts:<br/>
 *     {@link #checkContext(Context)}<br/>
 *     {@link #checkContext(Context,AmbiguousGroup)}<br/>
 *     {@link #getFirstLoopGeneratedByContext(Context)}<br/>
 *     {@link #getIagCoverage(AmbiguousGroup,List,List)}
 * <li>Propagate the exclusion of joins on a specified context:<br/>
 *     {@link #propagateExcludedJoins(Context,List)}<br/>
 *     {@link #completeContext(Context,AmbiguousGroup,List,List)}
 * <li>Find a path between sets of tables:<br/>
 *     {@link #newPathFinder(List,List,ShortcutApplication,Universe,Stopwatch)}
 * </ul>
 * 
 * <br/>
 * A path finder can report a Cartesian product through {@link PathFinder#isAnyCartesianProduct()};
 * the decision about it is read and set by the caller with
 * {@link PathFinder#getCartesianProductState()} and
 * {@link PathFinder#setCartesianProductState(CartesianProductState)}.
 */
public interface GraphAnalyser
{

    enum GraphMode
    {
        Oriented, NonOriented
    };

    enum SortJoinMode
    {
        XI_Sort, DefaultSort,
    };

    /**
     * The state stays Unknown until the caller records Accepted or Refused through
     * setCartesianProductState.
     */
    enum CartesianProductState
    {
        Unknown, Refused, Accepted,
    };

    /**
     * This is the progress of a PathFinder. Begin is the state before findPath runs.
     */
    enum PathFinderState
    {
        Begin, // the state returned by a new PathFinder
        HappyEnd, // all tables are connected together
        NeedCartesianProductState, // a decision about a Cartesian product is needed
        NeedOfContexts, // contexts are needed to connect the tables
        AbortUser, // the analysis was aborted by the user
        FatalError,// an unexpected error occurred
    };

    enum ShortcutApplication
    {
        Off,
        Global,
        Successive,
        ShortestPath
    };

    /**
     * A PathFinder is obtained from newPathFinder. findPath moves it from Begin to one of the
     * other PathFinderState values.
     */
    interface PathFinder
    {

        /**
         * This is the state reached by the latest findPath call, or Begin if findPath has not run.
         */
        PathFinderState getCurrentState();

        /**
         * Analyses the joins between the source and destination tables.
         * 
         * @return the resulting state
         * @throws GraphException
         */
        PathFinderState findPath() throws GraphException;

        /**
         * Return the useful contexts
         */
        List<Context> getUsefulContexts();

        /**
         * Return the contexts compatibilities
         */
        List<ContextCompatibility> getContextsCompatibilities();

        /**
         * Applies the given contexts to this analysis.
         */
        boolean applyContexts(List<Context> contexts) throws GraphException;

        CartesianProductState getCartesianProductState();

        void setCartesianProductState(CartesianProductState state);

        /**
         * When this is true, the caller records its decision with setCartesianProductState.
         */
        boolean isAnyCartesianProduct();

        List<Table> getFinalTables() throws GraphException;

        List<Join> getFinalJoins() throws GraphException;

        List<Context> getAppliedContexts() throws GraphException;

        void setSortJoin(SortJoinMode mode);

        void setTraceShortCut(boolean traceShortCut);

        /**
         * Validation output is written to the caller's builder.
         */
        void setValidationStream(StringBuilder validationStrem);
    }

    /**
     * This builds a finder linking srcTables to desTables under the given shortcut mode. The
     * stopwatch is passed along with the finder.
     */
    PathFinder newPathFinder(List<Table> srcTables, List<Table> desTables, ShortcutApplication mode,
            Universe universe, Stopwatch stopwatch);

    boolean isAnyFactTable(List<Table> involvedTables, List<Context> appliedContext,
            ShortcutApplication mode, Universe universe) throws GraphException;

    /**
     * The destination table comes first here, then the source.
     */
    boolean isAny_1_N_Join(Table tableTo, Table tableFrom, List<Context> appliedContext,
            ShortcutApplication mode, Universe universe) throws GraphException;

    /**
     * Return true if the given lists of tables are compatible.
     * 
     * @throws GraphException
     */
    boolean areCompatibleTables(List<Table> connectedTables, List<Table> disconnectedTables)
            throws GraphException;

    /**
     * This is the single-table form of the list overload above.
     */
    boolean areCompatibleTables(Table srcTable, Table desTable) throws GraphException;

    /**
     * Identify candidate aliases.
     */
    @Deprecated
    List<CandidateAlias> detectCandidateAliases() throws GraphException;

    /**
     * The flag chooses whether completion aliases are added to the result.
     */
    List<CandidateAlias> detectCandidateAliases(boolean addCompletionAliases)
            throws GraphException;

    boolean crossedAliases(List<CandidateAlias> candidateAliasesNodes);

    /**
     * Identify candidate contexts: sets of excluded joins breaking the loops of the graph.
     */
    @Deprecated
    List<CandidateContext> detectCandidateContexts() throws GraphException;

    /**
     * The flag chooses whether aliases are created while detecting contexts.
     */
    List<CandidateContext> detectCandidateContexts(boolean createAliases) throws GraphException;

    /**
     * Detection covers only the listed tables.
     */
    List<CandidateContext> detectCandidateContexts(List<Table> involvedTables)
            throws GraphException;

    /**
     * If the model involves loops, determines ambiguous groups
     * 
     * @throws GraphException
     */
    List<AmbiguousGroup> detectAmbiguousGroups() throws GraphException;

    /**
     * Evaluates the given context.
     * 
     * @return the status of the context
     */
    ContextStatus checkContext(Context context);

    /**
     * The check is limited to the given ambiguous group.
     */
    ContextStatus checkContext(Context context, AmbiguousGroup group);

    /**
     * Get the joins of the first loop generated by exclusions of joins of
     * <code>context</code>.
     */
    List<Join> getFirstLoopGeneratedByContext(Context context);

    /**
     * Propagates the exclusion of <code>excludedJoins</code> on <code>context</code>.
     */
    boolean propagateExcludedJoins(Context context, List<Join> excludedJoins);

    /**
     * Completes <code>context</code> by propagating its excluded joins.
     * 
     * @return true in case of success
     */
    boolean completeContext(Context context, AmbiguousGroup group, List<Join> outOfAmbiguousJoins,
            List<Join> allExcludedJoins);

    /**
     * This rates how far the contexts cover the tables within the group. The result is one of the
     * IagCoverage values.
     */
    IagCoverage getIagCoverage(AmbiguousGroup group, List<Table> tablesToEvaluate,
            List<Context> contexts);

    /**
     * Recomputes the graph contexts.
     */
    void updateGraphContexts();

    List<Table> getConnectedTables(List<Table> disconnectedTablesToModel) throws GraphException;

    /**
     * Both arguments are maps, from source table to destination table and from join to join.
     */
    Map<Table, Table> getConnectedTablesAndUsedJoins(Map<Table, Table> joinsMapSrc2Dst,
            Map<Join, Join> joinsMapToDim2Integrated) throws GraphException;

    /**
     * Retrieve additional details if any.
     */
    String getErrorDetails();

    /**
     * AmbiguousGroup provides access to information about a group of tables involved in loops.
     */
    public interface AmbiguousGroup
    {
        /**
         * These are all tables of the group.
         */
        List<Table> getInvolvedTables();

        /**
         * These are the tables on the edge of the group.
         */
        List<Table> getBoundaryTables();

        boolean containsTable(Table table);
    }

    public interface ContextCompatibility
    {
        Context getContext1();

        Context getContext2();
    }

    /**
     * This is the result of checkContext. Only WellFormed reports a context with no fault.
     */
    public enum ContextStatus
    {
        WellFormed,
        CartesianProduct,
        Ambiguous,
        Incomplete,
    };

    /**
     * This is the result of getIagCoverage. The last value combines Incomplete and
     * InvalidContexts.
     */
    public enum IagCoverage
    {
        Complete,
        NoContext,
        InvalidContexts,
        Incomplete,
        IncompleteAndInvalidContexts
    };

    /**
     * <code>CandidateContext</code> represents a set of joins that should be excluded to break
     * loops.
     */
    public interface CandidateContext
    {
        /**
         * @return a default name for this <code>CandidateContext</code>
         */
        String getDefaultName();

        /**
         * These are the joins this context removes to break loops.
         */
        List<Join> getExcludedJoins();

        /**
         * These are the joins that stay in use under this context.
         */
        List<Join> getActiveJoins();
    }

    /**
     * <code>CandidateAlias</code> encapsulates an alias table and useful information about it.
     */
    public interface CandidateAlias
    {
        /**
         * @return the table linked to <code>getTableToAlias()</code>
         */
        Table getTableToDisconnect();

        /**
         * @return the alias table
         */
        Table getTableToAlias();

        /**
         * @return a default name for this <code>CandidateAlias</code>
         */
        String getDefaultName();

        /**
         * These are further aliases derived from this one.
         */
        List<CandidateAlias> getPropagatedAliases();
    }

}
