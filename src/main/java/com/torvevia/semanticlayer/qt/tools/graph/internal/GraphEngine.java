package com.torvevia.semanticlayer.qt.tools.graph.internal;

import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser;
import com.torvevia.semanticlayer.qt.tools.graph.GraphError;
import com.torvevia.semanticlayer.qt.tools.graph.GraphException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Graph over the tables and joins of a data foundation, with oriented data flow trees, loop groups
 * (IAGs) and context checks. Oriented trees, IAGs, completed contexts and oriented contexts are
 * computed on first use and then kept.
 */
public class GraphEngine {
	enum GraphType {
		Virtual, DataFoundation;
	}

	enum ContextEdgeState {
		Neutral, Excluded, Mandatory;
	}

	enum ContextMode { 
		Unknown, 

		//contexts are not mixed inside the query : 
		// they should be used in an exclusive way, one by one.
		Exclusive,

		// contexts can be mixed inside the query in a cumulative strategy.
		Cumulative
	}

	private DataFoundation df = null;
	private GraphType graphType = GraphType.DataFoundation;
	private GraphActivity defaultActivity = null;

	private ArrayList<GraphVertex> verticesList = null;
	private ArrayList<GraphEdge> edgesList = null;
	private HashMap<Table, TableVertex> mapTableVertex = null;
	private HashMap<Context, Boolean> mapContextLoop = null;
	private HashMap<GraphVertex, ArrayList<GraphEdge>> mapVertexGraphEdge = null;


	// iags : contains all loops detected in the graph, even contradictory 
	// and not reachable.
	private ArrayList<IAGVertex> iags = null;
	private GraphActivity iagGraphActivity = null;

	// used contexts (according to their joins)
	private ArrayList<Context> dfContexts = null;

	// for each used iag : list of the contexts which contain joins of the iag
	private HashMap<IAGVertex, ArrayList<Context>> iagContexts = null; 

	// OneToMany oriented data flow trees
	private ArrayList<GraphOrientedTree> orientedTrees = null;
	private ArrayList<Context> orientedContexts = null;

	private ContextMode contextMode = ContextMode.Unknown;
	private HashMap<Context, Context> completedContexts = null;
	private boolean anyContextCompatibility = false; 
	private GraphAnalyzerCachedInformation cache;
	/**
	 * Set by the context checks and never cleared by them, so it holds the detail of the last
	 * failed check.
	 */
	private String errorDetails;

	public String getErrorDetails() {
		return errorDetails;
	}

	public void setErrorDetails(String errorDetails) {
		this.errorDetails = errorDetails;
	}

	/**
	 * Out-parameter for getFirstPath. The flag is set when some pair cannot be connected, and
	 * tables holds the names of the last such pair.
	 */
	private class CartesianProduct {
		public CartesianProduct() {
			cp = false;
		}

		private boolean cp = false;

		public boolean get() {
			return cp;
		}
		public void set(boolean b) {
			cp = b;
		}

		private String tables;

		public String getTables() {
			return tables;
		}
		public void setTables(String tables) {
			this.tables = tables;
		}
	} 

	// constructor from Data Foundation. May throw a GraphException if
	// the data foundation is ill-formed.
	public GraphEngine(DataFoundation df, GraphType type, GraphAnalyzerCachedInformation cachedInformation) throws GraphException {

		this.df = df;
		this.graphType = type;
		this.cache = cachedInformation;
		initializeGraphFromDataFoundation(df);
	}
	/**
	 * Builds the virtual complete graph used by getShortestPath. df stays null, and the given
	 * vertex objects are shared with the calling engine.
	 */
	private GraphEngine(ArrayList<GraphVertex> vertices, GraphType type, GraphAnalyzerCachedInformation cachedInformation) throws GraphException {
		reset();
		this.graphType = type;
		edgesList = new ArrayList<GraphEdge>();
		verticesList = new ArrayList<GraphVertex>();
		this.cache = cachedInformation;
		for (GraphVertex vertex : vertices) {
			addVertex(vertex);
		}
	}
	/**
	 * Also drops the lazily computed results so they are rebuilt for the new graph.
	 * edgesWithoutLoop, mapContextLoop and mapVertexGraphEdge are not touched.
	 */
	private void reset() {
		edgesList = new ArrayList<GraphEdge>();			
		verticesList = new ArrayList<GraphVertex>();
		mapTableVertex = new HashMap<Table, TableVertex>();
		orientedTrees = null;
		orientedContexts = null;
		dfContexts = new ArrayList<Context>(); 
		contextMode = ContextMode.Unknown;
		iags = null;
		iagContexts = null;
		defaultActivity = null;
		iagGraphActivity = null;
		completedContexts = null;
		anyContextCompatibility = false;
	}
	private boolean initializeGraphFromDataFoundation(DataFoundation dataFoundation)
	throws GraphException {
		this.df = dataFoundation;

		reset();

		// add vertices
		for (Table dfTable : dataFoundation.getTables()) 
			createVertex(dfTable);

		// add edges
		for (Join dfJoin : dataFoundation.getJoins()) {
			// Shortcuts are skipped here and added after all regular edges. getEquivalentEdge
			// returns the first match, so it finds the regular edge ahead of a shortcut between
			// the same tables, and regular joins never merge into a shortcut.
			if (dfJoin.isShortcut()) 
				continue;

			// joins with both same vertex are ignored
			if (dfJoin.getLeftTable() == dfJoin.getRightTable())
				continue;

			GraphVertex v1 = getVertexFromTable(dfJoin.getLeftTable());
			GraphVertex v2 = getVertexFromTable(dfJoin.getRightTable());
			// Both tables of a join must be among the data foundation tables.
			if (v1 == null || v2 == null)
				throw new GraphException(GraphError.InvalidTable, null);

			// several joins between the same 2 tables share one edge
			GraphEdge e = getEquivalentEdge(v1, v2);
			if (e == null) {
				createEdge(v1, v2, dfJoin);
			}
			else {
				e.addJoin(dfJoin);
			}
		}

		// add shortcuts
		for (Join dfJoin : dataFoundation.getJoins()) {
			if (!dfJoin.isShortcut()) 
				continue;

			GraphVertex v1 = getVertexFromTable(dfJoin.getLeftTable());
			GraphVertex v2 = getVertexFromTable(dfJoin.getRightTable());
			if (v1 == null || v2 == null)
				throw new GraphException(GraphError.InvalidTable, null);

			// Each shortcut gets its own edge, even when several link the same tables.
			createShortcut(v1, v2, dfJoin);
		}

		// Needs df and dfContexts, both set above.
		buildGraphContexts();
		return true;
	}
	public DataFoundation getDataFoundation() {
		return df;
	}
	public GraphType getType() {
		return graphType;
	}

	public ArrayList<GraphOrientedTree> getOrientedTrees() {
		// Trees built lazily here tolerate many to many joins as one to one.
		if (orientedTrees == null)
			detectOrientedTrees(getDefaultGraphActivity(), true);
		return orientedTrees;
	}	
	public ArrayList<Context> getDFContexts() {
		return dfContexts;
	}
	public ContextMode getContextMode() {
		return contextMode;
	}
	public boolean anyContextCompatibility() {
		return anyContextCompatibility;
	}

	// return the default graph activity. If not existing, create a new one.
	public GraphActivity getDefaultGraphActivity() {
		if (defaultActivity == null)
			defaultActivity = new GraphActivity(this, GraphEngine.GraphType.DataFoundation);
		return defaultActivity;
	}
	private GraphActivity getIagGraphActivity() {
		if (iagGraphActivity == null) 
			iagGraphActivity = new GraphActivity(this, GraphEngine.GraphType.Virtual);
		return iagGraphActivity;
	}

	// collect the non empty contexts of the data foundation and deduce the context mode :
	// exclusive if each context covers all joins, cumulative otherwise.
	public void buildGraphContexts() {
		dfContexts.clear();

		boolean bAnyNeutralJoin = false; // ie join in no context inside the query
		// totalJoinsCount is the raw join list, shortcuts and self joins included.
		int totalJoinsCount = df.getJoins().size();

		for (Context dfContext : df.getContexts()) {
			// Contexts without any join are neither kept nor used to decide the mode.
			if ((dfContext.getJoins().size() == 0) 
					&& (dfContext.getExcludedJoins().size() == 0))
				continue;
			// A context leaves some join neutral when its mandatory and excluded joins together
			// number fewer than all joins. Example: with 10 joins, a context of 6 mandatory and 4
			// excluded joins covers all of them. A context of 6 and 3 leaves one neutral and makes
			// the mode cumulative.
			if ((bAnyNeutralJoin == false) 
					&& (dfContext.getExcludedJoins().size() + dfContext.getJoins().size() < totalJoinsCount))
				bAnyNeutralJoin = true;
			dfContexts.add(dfContext);
		}

		// With no non-empty context the mode is Exclusive.
		if (bAnyNeutralJoin == false)
			contextMode = ContextMode.Exclusive;
		else 
			contextMode = ContextMode.Cumulative;

		if (contextMode == ContextMode.Exclusive) 
			anyContextCompatibility = false;
		else 
			anyContextCompatibility = testIfAnyContextCompatibility();

		// Relations are refreshed only once IAGs exist. detectContextsIagsRelations then sets the
		// mode to Cumulative.
		if (iags != null)
			detectContextsIagsRelations(getDefaultGraphActivity());
	}

	// return true if they are joins of opposite types (unactive / active) 
	// between the same tables, in the 2 contexts (one is excluded and the other is in)
	// but inside the IAG
	public boolean areContradictory(Context c1, Context c2, IAGVertex iag) {
		// Joins are matched by their table pair in either direction, not by identity, so two
		// distinct joins between the same tables contradict each other. Only joins with both
		// tables inside the IAG count.
		for (Join activeJoinOfC1 : c1.getJoins()) {

			GraphVertex v11 = getVertexFromTable(activeJoinOfC1.getLeftTable());
			GraphVertex v21 = getVertexFromTable(activeJoinOfC1.getRightTable());

			// inside the same IAG ?
			if (iag.containsVertex(v11) == false || iag.containsVertex(v21) == false) 
				continue;

			for (Join excludedJoinOfC2 : c2.getExcludedJoins()) {
				GraphVertex v12 = getVertexFromTable(excludedJoinOfC2.getLeftTable());
				GraphVertex v22 = getVertexFromTable(excludedJoinOfC2.getRightTable());
				if (((v11 == v12) && (v21 == v22)) || (v11 == v22) && (v21 == v12)) 
					return true;
			}
		}
		for (Join excludedJoinOfC1 : c1.getExcludedJoins()) {
			GraphVertex v11 = getVertexFromTable(excludedJoinOfC1.getLeftTable());
			GraphVertex v21 = getVertexFromTable(excludedJoinOfC1.getRightTable());
			if (iag.containsVertex(v11) == false || iag.containsVertex(v21) == false) 
				continue;

			for (Join activeJoinOfC2 : c2.getJoins()) {
				GraphVertex v12 = getVertexFromTable(activeJoinOfC2.getLeftTable());
				GraphVertex v22 = getVertexFromTable(activeJoinOfC2.getRightTable());
				if (((v11 == v12) && (v21 == v22)) || (v11 == v22) && (v21 == v12)) 
					return true;
			}
		}
		return false;
	}

	// return true if any 2 contexts are compatible (no shared contradictory join)
	private boolean testIfAnyContextCompatibility() {
		// Fewer than two contexts never count as compatible. Returns true at the first pair where
		// neither context excludes a mandatory join of the other. This test matches Join objects,
		// unlike areContradictory. Example: with C1, C2 and C3 where only C2 and C3 contradict,
		// the pair C1, C2 already returns true.
		if (dfContexts.size() <= 1)
			return false;
		for (int i = 0; i < dfContexts.size(); i++) {
			for (int j = i+1; j < dfContexts.size(); j++) {
				Context context1 = dfContexts.get(i);
				Context context2 = dfContexts.get(j);
				List<Join> mandatoryJoinsOfContext1 = context1.getJoins();
				List<Join> excludedJoinsOfContext1 = context1.getExcludedJoins();
				List<Join> mandatoryJoinsOfContext2 = context2.getJoins();
				List<Join> excludedJoinsOfContext2 = context2.getExcludedJoins();
				boolean bContradictory = false;
				for (Join j1 : mandatoryJoinsOfContext1) {
					if (excludedJoinsOfContext2.contains(j1)) {
						// context1 and context2 are contradictory -> try next pair of contexts
						bContradictory = true;
						break;
					}
				}
				if (!bContradictory) {
					for (Join j2 : mandatoryJoinsOfContext2) {
						if (excludedJoinsOfContext1.contains(j2)) {
							// context1 and context2 are contradictory
							bContradictory = true;
							break;
						}
					}
					if (!bContradictory)
						return true;
				}
			}
		}
		return false;
	}
	public boolean areContradictory(Context context1, Context context2, ArrayList<IAGVertex> crossedIags)  {

		for (IAGVertex iag : crossedIags) {
			if (areContradictory(context1, context2, iag))
				return true;
		}
		return false;
	}

	public boolean contextContainsTables(Context c, List<Table> tables) {
		// In exclusive mode every table must be touched by a non-shortcut mandatory join of the
		// context. In cumulative mode it is enough that no table is fully excluded. An empty table
		// list gives true in both modes.
		if (contextMode == ContextMode.Exclusive) {
			for (Table table: tables) {
				if (isTableInExclusiveContext(c, table) == false)
					return false;
			}
			return true;
		}
		for (Table t : tables) {
			if (contextExcludesTable(c, t)) 
				return false;
		}
		return true;
	}

	private boolean isTableInExclusiveContext(Context context, Table table) {
		for (Join join : context.getJoins()) {
			if (join.isShortcut()) 
				continue;
			if ((join.getLeftTable() == table) || (join.getRightTable() == table))
				return true;
		}
		return false;
	}

	// Graph construction
	// Create a vertex from a Data Foundation table if 
	// no one for the same table already exists. 
	private TableVertex createVertex(Table dfTable)	{
		TableVertex v = getVertexFromTable(dfTable);
		if (v != null) {
			return v;
		}
		v = new TableVertex(dfTable);
		verticesList.add(v);
		mapTableVertex.put(dfTable, v);

		return v;
	}
	// Graph construction : add (without check) the vertex in the table list.
	private void addVertex(GraphVertex vertex) {
		verticesList.add(vertex);
		if (vertex instanceof TableVertex) {
			Table dfTable = ((TableVertex)vertex).dfTable;
			mapTableVertex.put(dfTable, (TableVertex)vertex);	
		}
	}
	// Graph construction
	// Delete a vertex.
	public void deleteVertex(GraphVertex v) {
		// Removes the vertex from the vertex list only. Its edges and its mapTableVertex entry
		// stay, so callers remove edges first where needed, as deleteIAG does.
		verticesList.remove(v);
	}

	// Add the hasALoop status of the context to the mapContextLoop
	public void addMapContextCheckLoop(Context context, Boolean hasALoop) {
		if (mapContextLoop == null)
			mapContextLoop = new HashMap<Context, Boolean>();

		// The first status stored for a context is kept; later values are ignored.
		if (mapContextLoop.get(context) == null)
			mapContextLoop.put(context, hasALoop);
	}

	// return true if context is checked
	public boolean isMapContextCheckLoop(Context context) {
		if ((mapContextLoop != null) && (mapContextLoop.get(context) != null))
			return true;
		return false;
	}

	// return true if context has loop
	public boolean getMapContextCheckLoop(Context context) {
		Boolean hasLoop = null;
		if (mapContextLoop != null)
			hasLoop = mapContextLoop.get(context);

		// An unchecked context reads as having no loop; isMapContextCheckLoop tells the two cases
		// apart.
		return (hasLoop == null)?false:hasLoop;
	}

	// Graph construction
	// Prepare count of edges for all vertices
	private void prepareCountEdgesOfVertices() {
		for (GraphVertex v : verticesList) {
			v.resetNumberOfEdges();
		}

		// Each edge counts once for both ends; parallel joins share an edge and count once.
		for (GraphEdge edge : edgesList) {
			edge.leftVertex.incrementNumberOfEdges();
			edge.rightVertex.incrementNumberOfEdges();
		}
	}

	// Create an IAG vertex gathering the given vertices.
	public IAGVertex createIAG(ArrayList<GraphVertex> vertices) {
		IAGVertex v = new IAGVertex(vertices);
		verticesList.add(v);
		return v;
	}

	// Delete an IAG vertex.
	// Edges with the iag are also deleted.
	public void deleteIAG(IAGVertex iag) {
		boolean foundEdge = true;

		// The scan restarts after each removal because removing from edgesList inside its for-each
		// loop would throw ConcurrentModificationException.
		while (foundEdge == true) {
			foundEdge = false;
			for (GraphEdge edge : getEdges()) {
				if ((edge == null) || (edge.leftVertex != iag) && (edge.rightVertex != iag))
					continue;
				deleteEdge(edge);
				foundEdge = true;
				break;
			}
		}
		deleteVertex(iag);
	}

	// Graph construction
	// Create an edge from 2 vertices.
	public GraphEdge createEdge(GraphVertex v1, GraphVertex v2, Join dfJoin)   {
		GraphEdge edge = new GraphEdge(v1, v2, dfJoin);
		edgesList.add(edge);

		return edge;
	}
	// Graph construction : add (without check) the edge in the edge list
	public void addEdge(GraphEdge edge) {
		edgesList.add(edge);
	}

	// Graph construction : delete the edge in the edge list
	public void deleteEdge(GraphEdge edge) {
		// Keeps the degree counts of prepareCountEdgesOfVertices in step.
		edge.leftVertex.decrementNumberOfEdges();
		edge.rightVertex.decrementNumberOfEdges();
		edgesList.remove(edge);
	}


	// Create a graph edge from a shortcut join.
	private GraphShortcut createShortcut(GraphVertex v1, GraphVertex v2, Join dfJoin)   {
		GraphShortcut sc = new GraphShortcut(v1, v2, dfJoin);
		edgesList.add(sc);
		return sc;
	}

	// return the first shortcut between two vertices, or null.
	public GraphShortcut getShortcutBetweenVertices(GraphVertex v1, GraphVertex v2) {
		for (GraphEdge edge : edgesList) {
			if (edge instanceof GraphShortcut == false) 
				continue;
			GraphShortcut sc = (GraphShortcut)edge;

			if (((sc.leftVertex == v1) && (sc.rightVertex == v2)) 
					|| ((sc.rightVertex == v1) && (sc.leftVertex == v2)))
				return sc;
		}
		return null;
	}
	// search and return a vertex - from a Data Foundation table.
	public TableVertex getVertexFromTable(Table table) {
		return mapTableVertex.get(table);
	}
	public ArrayList<GraphEdge> getEdges() {
		return edgesList;
	}
	public ArrayList<GraphVertex> getVertices() {
		return verticesList;
	}
	/**
	 * Matches either direction and returns the first edge in list order. The linear scan makes
	 * graph construction quadratic in the number of joins.
	 */
	public GraphEdge getEquivalentEdge(GraphVertex v1, GraphVertex v2) {
		for (GraphEdge e : getEdges()) {
			if (((e.leftVertex == v1) && (e.rightVertex == v2))	|| ((e.leftVertex == v2) && (e.rightVertex == v1)))
				return e;
		}
		return null;
	}

	// graph orientation returns true if ok, throws a GraphException otherwise.
	// if ignoreBadCardinalities is false, any many to many cardinality is an error.
	// if ignoreBadCardinalities is true, many to many cardinalities are 
	// processed as "one to one".
	public boolean orientGraph(GraphActivity graphActivity, boolean ignoreBadCardinalities) throws GraphException {

		// Every conflicting vertex is collected before throwing, so the error lists all the
		// involved tables, not only the first.
		ArrayList<GraphVertex> conflictualVertices = new ArrayList<GraphVertex>();

		for (GraphEdge edge : getEdges()) {
			if (graphActivity.isActiveEdge(edge) == false) 
				continue;

			try {
				edge.orientation = GraphEdge.Orientation.Unknown;
				orientEdge(edge, ignoreBadCardinalities, conflictualVertices);				

			} catch (GraphException ex) {
				throw ex;
			}
		}

		if (conflictualVertices.size() > 0) {
			String NEW_LINE = "\n";
			String involvedTables = NEW_LINE;
			for (GraphVertex vertex : conflictualVertices) {
				// Only table vertices have a business name to report.
				if (vertex instanceof TableVertex == false)
					continue;
				Table table = ((TableVertex)vertex).dfTable;
				involvedTables += table.getBusinessName() + NEW_LINE;
			}

			throw new GraphException(GraphError.ConflictualOrientation, null, involvedTables);
		}

		return true;
	}
	// orient an edge - with the left vertex as many vertex.
	// this orientation is not the same as Data Foundation.
	// if ignoreBadCardinality == false : throws exception on many to many.
	public void orientEdge(GraphEdge edge,
			boolean ignoreBadCardinality,
			List<GraphVertex> conflictualVertices) {
		// Each edge is normalised so its left vertex is the "many" side: OneToMany is stored as
		// ManyToOne with the tables swapped. An unknown cardinality always throws. Many to many
		// throws unless ignoreBadCardinality is set, and then counts as OneToOne. GraphException
		// is thrown here without a throws clause, so it is unchecked. edge.leftVertex and
		// edge.rightVertex are overwritten, so an edge may end up reversed compared with its
		// creation.
		ArrayList<Join> joins = edge.dfJoins;

		GraphEdge.Orientation 
		orientation = GraphEdge.Orientation.Unknown;

		for (Join dfJoin : joins) {

			// process unknown, many to many
			switch (dfJoin.getCardinality()) {
			case CUNKNOWN:
				throw new GraphException(GraphError.UnknownCardinality, null);
			case CN_N:
				if (ignoreBadCardinality == false) // be not tolerant
					throw new GraphException(GraphError.ManyToManyCardinality, null);

				// be tolerant : process as bidirectional edges-> may lead to cycle
				orientation = GraphEdge.Orientation.OneToOne;		

				break;
			case C1_1: // already good 
				orientation = GraphEdge.Orientation.OneToOne;		
				break;
			case C1_N:
				orientation = GraphEdge.Orientation.OneToMany;		
				break;
			case CN_1:
				orientation = GraphEdge.Orientation.ManyToOne;		
				break;
			default:
				break;
			}

			Table t1 =  dfJoin.getLeftTable();
			Table t2 =  dfJoin.getRightTable();

			// reverse from many to one
			if (orientation == GraphEdge.Orientation.OneToMany) {
				orientation = GraphEdge.Orientation.ManyToOne;
				Table swap =  t1;
				t1 = t2;			
				t2 = swap;
			}
			// first setting to a left to right orientation
			if (edge.orientation == GraphEdge.Orientation.Unknown) {
				edge.leftVertex = getVertexFromTable(t1);
				edge.rightVertex = getVertexFromTable(t2);
				edge.orientation = orientation;
			}
			else {
				Table leftTable = null;
				Table rightTable = null;

				if ((edge.leftVertex instanceof TableVertex) && (edge.rightVertex instanceof TableVertex)) {
					leftTable = ((TableVertex)edge.leftVertex).dfTable;
					rightTable = ((TableVertex)edge.rightVertex).dfTable;
				}

				// Later joins are compared with the end vertices set by the first join; those must
				// be table vertices.
				if ((leftTable == null) || (rightTable == null)) 
					throw new GraphException(GraphError.InternalError, null);

				if ((orientation != GraphEdge.Orientation.OneToOne)
						&& (edge.orientation != GraphEdge.Orientation.OneToOne)) {

					// check for conflict in table orientation
					if ((t1 != leftTable) && (t2 != rightTable)) {
						if (conflictualVertices.contains(edge.leftVertex) == false)
							conflictualVertices.add(edge.leftVertex);

						if (conflictualVertices.contains(edge.rightVertex) == false)
							conflictualVertices.add(edge.rightVertex);
					}
				}

				// a one to one orientation is replaced by a directed one
				if (edge.orientation == GraphEdge.Orientation.OneToOne) {
					if (orientation != GraphEdge.Orientation.OneToOne) {
						edge.leftVertex = getVertexFromTable(t1);
						edge.rightVertex = getVertexFromTable(t2);
						edge.orientation = orientation;
					}
				}
			}
		}
	}

	// return the active edges ending with v
	// (one to one edges are taken in both directions).
	public ArrayList<GraphEdge> getEdgesEndingWith(GraphVertex v, GraphActivity graphActivity) {
		ArrayList<GraphEdge> edges = new ArrayList<GraphEdge>();
		for (GraphEdge edge : getEdges()) {
			if (graphActivity.isActiveEdge(edge) == false) 
				continue;

			// OneToOne edges match at either end. A vertex touching a OneToOne edge therefore
			// always has an incoming edge and is never a root in detectOrientedTrees.
			if (((edge.orientation != GraphEdge.Orientation.OneToOne) && (edge.rightVertex == v)) 
					|| ((edge.orientation == GraphEdge.Orientation.OneToOne) && ((edge.rightVertex == v) 
							|| (edge.leftVertex == v)))) {
				edges.add(edge);
			}
		}
		return edges;
	}

	// return the active edges starting with v
	// (one to one edges are taken in both directions).
	public ArrayList<GraphEdge> getEdgesStartingWith(GraphVertex v, GraphActivity graphActivity) {
		ArrayList<GraphEdge> edges = new ArrayList<GraphEdge>();
		for (GraphEdge edge : getEdges()) {
			if (graphActivity.isActiveEdge(edge) == false) 
				continue;
			if (((edge.orientation != GraphEdge.Orientation.OneToOne) && (edge.leftVertex == v)) 
					|| ((edge.orientation == GraphEdge.Orientation.OneToOne) && ((edge.rightVertex == v) 
							|| (edge.leftVertex == v))))
				edges.add(edge);
		}
		return edges;
	}

	// calculate, from graph, OneToMany oriented data flow trees
	// returns true if graph is acyclic
	// throws a GraphException otherwise
	public boolean detectOrientedTrees(GraphActivity graphActivity, boolean ignoreBadCardinalities) {

		// Orientation must come first because getEdgesStartingWith and getEdgesEndingWith read
		// edge.orientation.
		orientGraph(graphActivity, ignoreBadCardinalities);

		if (isAnyCycle(graphActivity) == true) 
			throw new GraphException(GraphError.UnresolvedCycle, null);

		if (orientedTrees == null)
			orientedTrees = new ArrayList<GraphOrientedTree>();

		orientedTrees.clear();
		// Roots are vertices with outgoing edges and no incoming edge; isolated vertices start no
		// tree.
		for (GraphVertex v : getVertices()) {
			ArrayList<GraphEdge> inEdges = getEdgesEndingWith(v, graphActivity);
			ArrayList<GraphEdge> outEdges = getEdgesStartingWith(v, graphActivity);

			if ((inEdges.size() == 0) && (outEdges.size() >0)) {
				GraphOrientedTree t = new GraphOrientedTree(v, null, null, 0);
				developOrientedTree(t, graphActivity, 0);
				orientedTrees.add(t);
			}
		}

		// No root at all means either every candidate lies on a cycle or there is no starting
		// table.
		if (orientedTrees.size() == 0) {
			if (isAnyCycle(graphActivity) == true)
				throw new GraphException(GraphError.UnresolvedCycle, null);
			else 
				throw new GraphException(GraphError.NoFactTables, null);
		}

		return true;
	}

	// calculate, from graph, OneToMany oriented data flow tree
	// from startNode (may have children).
	// it's a part of the global data flow tree.
	// CAUTION : recursive function -> please care of the stack !!!
	private boolean developOrientedTree(GraphOrientedTree node, GraphActivity graphActivity, int level) {
		ArrayList<GraphEdge> outEdges = getEdgesStartingWith(node.getVertex(), graphActivity);
		if (outEdges.size() == 0) {// stop condition
			return true;
		}


		for (GraphEdge edge : outEdges) {
			// For a OneToOne edge the current vertex can be either end, so the other end is taken.
			GraphVertex nextVertex = (edge.rightVertex != node.getVertex())?edge.rightVertex: edge.leftVertex;

			// Meeting a vertex again on its own branch is a cycle. The same vertex under different
			// branches is allowed and appears as several nodes, which orientedFindPath handles
			// through mapTableNodes.
			if (isVertexBelongsToAncestors(nextVertex, node)) {

				// exception : a OneToOne edge going back to the father is not a cycle
				if ((edge.orientation == GraphEdge.Orientation.OneToOne) && (nextVertex == node.getParent().getVertex()))
					continue;

				throw new GraphException(GraphError.UnresolvedCycle, null);
			}

			GraphOrientedTree t = new GraphOrientedTree(nextVertex, node, edge, level+1);
			node.getChildren().add(t);

			// Recursion depth equals the length of the longest directed path from the root.
			developOrientedTree(t, graphActivity, level + 1);
		}
		return true;
	}



	// search into all oriented trees the path containing all tables.
	// return null if it can't find such a path
	// return the path otherwise
	// it returns first path of first tree where a non empty path can be found.
	public ArrayList<GraphEdge> orientedFindPath(List<GraphVertex> inVertices) throws GraphException {
		// An empty path counts as no result, so a query on a single table returns null.
		for (GraphOrientedTree orientedTree : getOrientedTrees()) {
			ArrayList<GraphEdge> path = orientedFindPath(orientedTree, inVertices);
			if ((path != null)&& (path.size() > 0))
				return path;
		}
		return null;
	}

	// search into one oriented tree the path containing all tables.
	// It is not the minimal path.
	// return null if it can't find such a path
	// return an empty list if source and destination are identical
	// return the path otherwise
	private ArrayList<GraphEdge> orientedFindPath(GraphOrientedTree orientedTree, List<GraphVertex> initialVertices) {

		GraphOrientedTree startNode = getStartNode(orientedTree, initialVertices);
		if (startNode == null)
			return null;

		HashMap<GraphVertex, ArrayList<GraphOrientedTree>> mapTableNodes = new HashMap<GraphVertex, ArrayList<GraphOrientedTree>>(); 
		prepareMapTableNodes(startNode, mapTableNodes);

		ArrayList<GraphEdge> path = new ArrayList<GraphEdge>();

		// Requested tables are consumed from the deepest one upwards. Each step walks from that
		// node up to startNode and adds the edges on the way.
		ArrayList<GraphOrientedTree> descendants = descendants(startNode, false);
		GraphOrientedTree deepestDeterminantDescendant = getDeepestInitialNode(descendants, initialVertices);
		while (deepestDeterminantDescendant != null) { 
			GraphVertex initialTable = deepestDeterminantDescendant.getVertex();
			// mapTableNodes covers the same subtree as descendants, so this lookup is never null.
			// A table found at several nodes needs findBestDeterminant to pick one, or the search
			// fails.
			if (mapTableNodes.get(initialTable).size() > 1)
				deepestDeterminantDescendant = findBestDeterminant(
						initialTable, startNode, initialVertices, mapTableNodes);

			if (deepestDeterminantDescendant == null) // internal incompatibility -> exit
				return null; 

			GraphOrientedTree currentNode = deepestDeterminantDescendant;
			while ((currentNode != null) && (currentNode != startNode)) {
				path.add(currentNode.getEdgeToParent());
				currentNode = currentNode.getParent();
			}

			// delete "visited nodes" from descendants
			for (GraphOrientedTree node: mapTableNodes.get(initialTable)) {
				if (descendants.contains(node))
					descendants.remove(node);
			}
			deepestDeterminantDescendant = getDeepestInitialNode(descendants, initialVertices);
		}

		return path;
	}

	// return the list of descendant nodes
	// The list contains startNode if includingSelf is true.
	private ArrayList<GraphOrientedTree> descendants(GraphOrientedTree startNode, boolean includingSelf) {
		ArrayList<GraphOrientedTree> descendants = new ArrayList<GraphOrientedTree>();
		if (includingSelf)
			descendants.add(startNode);
		for (GraphOrientedTree child: startNode.getChildren())
			collectDescendants(child, descendants);
		return descendants;
	}	

	private void collectDescendants(GraphOrientedTree node, ArrayList<GraphOrientedTree> descendants) {
		descendants.add(node);
		for (GraphOrientedTree child: node.getChildren())
			collectDescendants(child, descendants);
	}	

	// return in mapTables all table of the tree. For each table, mapTables.get(table)
	// return the list of corresponding nodes in the tree node.
	private void prepareMapTableNodes(GraphOrientedTree node, HashMap<GraphVertex, ArrayList<GraphOrientedTree>> mapTableNodes) {
		GraphVertex vertex = node.getVertex();
		ArrayList<GraphOrientedTree> nodes = mapTableNodes.get(vertex);

		if (nodes == null) { // node is the first of the list
			nodes = new ArrayList<GraphOrientedTree>();
			nodes.add(node);
			mapTableNodes.put(vertex, nodes);
		}
		else { // other nodes follow. Add them if not already present
			if (nodes.contains(node) == false ) 
				nodes.add(node);
		}

		for (GraphOrientedTree child: node.getChildren())
			prepareMapTableNodes(child, mapTableNodes);
	}	
	// the start node is the highest initial node of the tree, where 
	// all initialVertices are reachable.
	// returns null if any tables are not covered (ie beyond tree depth)
	private GraphOrientedTree getStartNode(GraphOrientedTree node, List<GraphVertex> inVertices) {
		ArrayList<GraphOrientedTree> descendants = descendants(node, true);
		GraphOrientedTree hightestInitialNode = getHightestInitialNode(descendants, inVertices);

		if (hightestInitialNode == null)
			return null;

		// extract descendants which are not initial tables
		ArrayList<GraphVertex> unreachableInitialTables = new ArrayList<GraphVertex>();
		unreachableInitialTables.addAll(inVertices);

		// Every requested table must occur under the highest requested node itself. Example: with
		// X and Y both direct children of a root F that is not requested, the highest requested
		// node is X. Y is not below X, so null is returned.
		descendants = descendants(hightestInitialNode, true);		

		for (GraphOrientedTree descendant: descendants) {
			if (unreachableInitialTables.contains(descendant.getVertex()))
				unreachableInitialTables.remove(descendant.getVertex());  
		}
		return (unreachableInitialTables.size() > 0)?null:hightestInitialNode;
	}
	private GraphOrientedTree getHightestInitialNode(ArrayList<GraphOrientedTree> nodes, List<GraphVertex> inVertices) {

		int minLevel = Integer.MAX_VALUE;
		// The first pass finds the smallest level among requested tables. The second pass returns
		// the first node at that level in pre-order, which decides ties.
		for (GraphOrientedTree currentNode : nodes) { 
			if ((inVertices.contains(currentNode.getVertex()) == false) // not an initial table
					|| (currentNode.getLevel() >= minLevel)) // not the best
				continue;
			minLevel = currentNode.getLevel();
		}
		for (GraphOrientedTree currentNode : nodes) {
			if ((inVertices.contains(currentNode.getVertex()) == false) // not an initial table
					|| (currentNode.getLevel() != minLevel))
				continue;
			return currentNode;
		}
		return null;
	}
	private GraphOrientedTree getDeepestInitialNode(ArrayList<GraphOrientedTree> nodes, List<GraphVertex> inVertices) {

		int maxLevel = Integer.MIN_VALUE;
		// Same as getHightestInitialNode, with the greatest level.
		for (GraphOrientedTree currentNode : nodes) { 
			if ((inVertices.contains(currentNode.getVertex()) == false) // not an initial table
					|| (currentNode.getLevel() <= maxLevel)) // not the best
				continue;
			maxLevel = currentNode.getLevel();
		}
		for (GraphOrientedTree currentNode : nodes) {
			if ((inVertices.contains(currentNode.getVertex()) == false) // not an initial table
					|| (currentNode.getLevel() != maxLevel))
				continue;
			return currentNode;
		}
		return null;
	}
	private GraphOrientedTree findBestDeterminant(GraphVertex initialTable, GraphOrientedTree startNode, 
			List<GraphVertex> inVertices,
			HashMap<GraphVertex, ArrayList<GraphOrientedTree>> mapTableNodes) {

		if (mapTableNodes.get(initialTable).size() == 1)
			return mapTableNodes.get(initialTable).get(0);

		// keep the node only if it is the single occurrence of initialTable
		// having an intermediate initial table on its way up to startNode.

		GraphOrientedTree determinant = null;
		int nPath = 0;
		for (GraphOrientedTree conflictualNode : mapTableNodes.get(initialTable)) {
			if (existInitialTableBetweenNodes(conflictualNode, startNode, inVertices)) {
				determinant = conflictualNode;
				nPath ++;
			}
		}
		// Zero or several qualifying occurrences both give null.
		return (nPath == 1)?determinant:null;
	}

	// return true if an initial table is met between bottomNode (excluded) and topNode (excluded)
	private boolean existInitialTableBetweenNodes(GraphOrientedTree bottomNode, GraphOrientedTree topNode, List<GraphVertex> inVertices) {
		// Both end nodes are excluded. If topNode is not an ancestor, the walk runs up to the
		// root.
		GraphOrientedTree currentNode = bottomNode.getParent();
		while ((currentNode != null) 
				&& (currentNode != topNode)) {

			if (inVertices.contains(currentNode.getVertex()))
				return true;

			currentNode = currentNode.getParent();
		}
		return false;
	}
	private boolean isVertexBelongsToAncestors(GraphVertex v, GraphOrientedTree node) {
		GraphOrientedTree parent = node.getParent();
		while (parent != null) {
			if (parent.getVertex() == v)
				return true;

			parent = parent.getParent();
		}
		return false;
	}
	// return true if at least one active edge is connected to the vertex
	public boolean hasAnyActiveEdge(GraphVertex vertex, GraphActivity graphActivity) {
		for (GraphEdge e : getEdges()) {
			if ((e == null) || (graphActivity.isActiveEdge(e) == false))
				continue;
			if ((e.leftVertex == vertex) || (e.rightVertex == vertex))
				return true;
		}
		return false;
	}

	HashMap<GraphEdge, GraphEdge> edgesWithoutLoop = null;
	int maxNumberOfEdges = Integer.MIN_VALUE;

	/**
	 * Returns the first cycle among active edges, as the alternative path followed by the edge
	 * itself, or null. edgesWithoutLoop must have been created by reduceGraph. Edges found
	 * loop-free are remembered there for the rest of that reduction and never tested again.
	 */
	public ArrayList<GraphEdge> getFirstLoop(GraphActivity graphActivity) {
		for (GraphEdge edge : getEdges()) {
			if ((edge == null) || (graphActivity.isActiveEdge(edge) == false) || (edgesWithoutLoop.get(edge) != null))
				continue;

			// don't process useless edges.
			if ((edge.leftVertex.getNumberOfEdges() == 1) || (edge.rightVertex.getNumberOfEdges() == 1)) {
				edgesWithoutLoop.put(edge, edge);			
				continue;
			}

			ArrayList<GraphEdge> path = getAnotherPath(edge, graphActivity);					
			if ((path != null) && (path.size() > 0)) {
				path.add(edge);
				return path;
			}
			edgesWithoutLoop.put(edge, edge);			
			continue;
		}

		return null;
	}

	// temporarily turn off the edge in the given graph activity and search
	// another path between its 2 vertices. The edge is turned on again
	// when leaving the function.
	public ArrayList<GraphEdge> getAnotherPath(GraphEdge edge, GraphActivity graphActivity) {

		graphActivity.turnOffEdge(edge);

		ArrayList<GraphEdge> path = null;
		GraphVertex leftVertex = edge.leftVertex;
		GraphVertex rightVertex = edge.rightVertex;

		GraphEdge leftGraphEdgeRemoved = null;
		GraphEdge rightGraphEdgeRemoved = null;

		// For mapped vertices getMinimalSubPath does not check activity, so turning the edge off
		// is not enough while the map is filled. The edge with the same end vertices is also taken
		// out of both vertices' lists here and put back below. Restored edges go to the end of
		// their lists.
		if(mapVertexGraphEdge != null) {

			ArrayList<GraphEdge> leftGraphEdge  = mapVertexGraphEdge.get(leftVertex);
			ArrayList<GraphEdge> rightGraphEdge  = mapVertexGraphEdge.get(rightVertex);

			for (GraphEdge graphEdge: leftGraphEdge) {
				if (((graphEdge.rightVertex == edge.leftVertex) || (graphEdge.rightVertex == edge.rightVertex))
						&& ((graphEdge.leftVertex == edge.leftVertex) || (graphEdge.leftVertex == edge.rightVertex))) {
					leftGraphEdgeRemoved = graphEdge;
					leftGraphEdge.remove(graphEdge);
					break;
				}
			}

			for (GraphEdge graphEdge: rightGraphEdge) {
				if (((graphEdge.rightVertex != edge.leftVertex) && (graphEdge.rightVertex != edge.rightVertex)) 
						|| ((graphEdge.leftVertex != edge.leftVertex) && (graphEdge.leftVertex != edge.rightVertex)))
					continue;
				rightGraphEdgeRemoved = graphEdge;
				rightGraphEdge.remove(graphEdge);
				break;
			}

		}

		path = getMinimalSubPath(edge.leftVertex, edge.rightVertex, graphActivity);


		// The edge is turned on again before returning, so the activity is unchanged for the
		// caller. The returned path never contains the edge itself.
		graphActivity.turnOnEdge(edge);

		if(mapVertexGraphEdge != null) {

			ArrayList<GraphEdge> leftGraphEdge  = mapVertexGraphEdge.get(leftVertex);
			ArrayList<GraphEdge> rightGraphEdge  = mapVertexGraphEdge.get(rightVertex);

			if (leftGraphEdgeRemoved != null)
				leftGraphEdge.add(leftGraphEdgeRemoved);
			if (rightGraphEdgeRemoved != null)
				rightGraphEdge.add(rightGraphEdgeRemoved);
		}
		return path;
	}

	private static class VertexData {
		public GraphVertex father;
		public GraphEdge fatherLink;
		public int distance;

		VertexData() { distance = Integer.MAX_VALUE; }
	};

	/**
	 * Shortest path by edge count from vertex1 to vertex2 over active edges. Vertices are popped
	 * from the end of tableStack and pushed again whenever their distance drops, so the result is
	 * a true minimum even though the order is not breadth first. Returns the edges from vertex2
	 * back to vertex1, or null when vertex2 is unreachable or equals vertex1. Example: on the
	 * chain A-B-C, B gets distance 1 and C distance 2, and the path is [B-C, A-B].
	 */
	public ArrayList<GraphEdge> getMinimalSubPath(
			GraphVertex vertex1, 
			GraphVertex vertex2,
			GraphActivity graphActivity) {

		HashMap<GraphVertex,VertexData> vertexDatas = new HashMap<GraphVertex,VertexData>(getVertices().size());
		// Only an initial capacity. The virtual graph built by the private constructor has no data
		// foundation, hence the fixed 1024.
		int initTableStackSize = df==null ? 1024 : df.getTables().size();
		List<GraphVertex> tableStack = new ArrayList<GraphVertex>(initTableStackSize);
		Collection<GraphVertex> tableSet = new HashSet<GraphVertex>(initTableStackSize);

		ArrayList<GraphEdge> minPath = null;
		List<GraphEdge> edges = getEdges();
		ArrayList<GraphEdge> activeEdges = new ArrayList<GraphEdge>(edges.size());
		for (GraphEdge edge : getEdges()) {
			if (graphActivity.isActiveEdge(edge)) 
				activeEdges.add(edge);
		}

		int nRelations = activeEdges.size();

		GraphEdge [] relations = activeEdges.toArray(new GraphEdge[nRelations]);

		/* shortest path search with unit weights : a vertex is processed again each time its distance decreases */

		//Init vertices data
		for (GraphVertex v: getVertices()){
			vertexDatas.put(v,new VertexData());
		}

		tableStack.add(vertex1);
		tableSet.add(vertex1);
		{
			VertexData data1 = vertexDatas.get(vertex1);
			if(data1 == null){
				data1 = new VertexData();
				vertexDatas.put(vertex1,data1);
			}
			data1.distance = 0;
		}

		int tableStackSize;
		do {
			tableStackSize = tableStack.size();
			if(tableStackSize <= 0) break;

			int lastIndex = tableStackSize - 1;
			GraphVertex currentVertex = tableStack.get(lastIndex);
			tableStack.remove(lastIndex);
			tableSet.remove(currentVertex);
			// While updateOptimizedSearch has filled the map, a mapped vertex scans only its own
			// listed edges, and those lists are not filtered by graphActivity again. Vertices
			// absent from the map fall back to every active edge.
			if (mapVertexGraphEdge != null) {
				if (mapVertexGraphEdge.get(currentVertex) != null) {
					nRelations = mapVertexGraphEdge.get(currentVertex).size();
					relations = mapVertexGraphEdge.get(currentVertex).toArray(new GraphEdge[nRelations]);
				} else {
					nRelations = activeEdges.size();
					relations = activeEdges.toArray(new GraphEdge[nRelations]);
				}

			}
			for (int i=0; i<nRelations;i++) {

				GraphEdge relation = relations[i];
				GraphVertex nextVertex;
				if (relation.leftVertex == currentVertex) {
					nextVertex = relation.rightVertex;
				}
				else if (relation.rightVertex == currentVertex) {
					nextVertex = relation.leftVertex;
				}
				else
					continue;

				VertexData nextData = vertexDatas.get(nextVertex);
				VertexData currentData = vertexDatas.get(currentVertex);		

				int newNextDistance = currentData.distance + 1;

				// Only strictly shorter distances are recorded and no distance goes below 0, so
				// each vertex is pushed again a bounded number of times and the loop ends.
				if (newNextDistance >= nextData.distance) 
					continue;

				// the next table can be more close : record the new arc.
				nextData.father = currentVertex;
				nextData.fatherLink = relation;
				nextData.distance = newNextDistance;

				// tableSet mirrors the stack so a waiting vertex is not pushed twice. Its updated
				// distance is read when it is popped.
				if (tableSet.add(nextVertex) == true)
					tableStack.add(nextVertex);

			} // For relations

		} while (true);

		VertexData data2 = vertexDatas.get(vertex2);
		// father stays null for vertex1 itself, so a search from a vertex to itself gives null,
		// not an empty path.
		if ((data2 != null) 
				&& (data2.father != null)
				&& (data2.distance != Integer.MAX_VALUE)) {
			minPath = new ArrayList<GraphEdge>(data2.distance+1);
			GraphVertex currentVertex = vertex2;
			while (currentVertex != vertex1) {				
				VertexData currentData = vertexDatas.get(currentVertex);
				minPath.add(currentData.fatherLink);
				currentVertex = currentData.father;
			}
		}

		return minPath;	
	}
	private GraphEdge getMinimalEdge(
			GraphVertex v,
			GraphActivity graphActivity,
			ArrayList<GraphVertex> listVertex) {
		// search for the minimal edge of the last vertice and 
		// one of the vertices
		int minWeight = Integer.MAX_VALUE;
		GraphEdge minEdge = null;

		for (GraphEdge edge : getEdges()) {
			if (graphActivity.isActiveEdge(edge) == false)
				continue;

			// Only edges from v to a vertex still in listVertex qualify. The first edge of minimal
			// weight wins ties.
			if (((edge.leftVertex != v) || (listVertex.contains(edge.rightVertex) == false)) 
					&& ((edge.rightVertex != v) || (listVertex.contains(edge.leftVertex) == false)))
				continue;

			if (edge.weight >= minWeight)
				continue;

			minEdge = edge;
			minWeight = edge.weight;
		}

		return minEdge;
	}
	/**
	 * Approximate shortest path joining all vertices. It builds a complete graph whose edge
	 * weights are the minimal sub-path lengths between each pair. It then walks from the first
	 * vertex greedily to the nearest unvisited one and merges the sub-paths of the chosen edges.
	 * Returns null for fewer than two vertices or when any pair is disconnected. Example: for A,
	 * B, C with A-B = 2, A-C = 1 and B-C = 3, the walk takes A-C then C-B, and the result is the
	 * union of those two sub-paths.
	 */
	public ArrayList<GraphEdge> getShortestPath(ArrayList<GraphVertex> vertices, GraphActivity graphActivity)	  {

		if (vertices.size() < 2)
			return null;

		GraphEngine valuedGraph = new GraphEngine(vertices, GraphEngine.GraphType.Virtual, cache);
		HashMap<GraphEdge, ArrayList<GraphEdge>> edgePath = new HashMap<GraphEdge, ArrayList<GraphEdge>>();

		// 1 - calculate complete graph

		for (int i = 0; i < vertices.size() - 1; i++) {
			for (int j = i+1; j < vertices.size(); j++) {	
				GraphVertex v1 = vertices.get(i);
				GraphVertex v2 = vertices.get(j);

				if (v1 == v2)
					continue;

				ArrayList<GraphEdge> subPath = getMinimalSubPath(v1, v2, graphActivity);
				// A single disconnected pair aborts the whole search.
				// contextGeneratesCartesianProduct relies on this null.
				if ((subPath == null) || (subPath.size() <= 0))
					return null;

				GraphEdge newEdge = valuedGraph.createEdge(v1, v2, null);
				newEdge.weight = subPath.size();
				edgePath.put(newEdge, subPath);
			}
		}			
		GraphActivity valuedGraphActivity = new GraphActivity(valuedGraph, GraphType.DataFoundation);

		// 2 - calculate shortest path in the complete graph - condition
		// ignore loops

		ArrayList<GraphEdge> virtualPath = new ArrayList<GraphEdge>();
		GraphVertex vertex =  valuedGraph.getVertices().get(0);

		// Each step deletes the current vertex from the complete graph, so getMinimalEdge only
		// reaches unvisited vertices and the walk picks exactly n - 1 edges.
		while (valuedGraph.getVertices().size() > 1) {

			// get the smallest edge left to the vertice

			GraphEdge minEdge = valuedGraph.getMinimalEdge(vertex, valuedGraphActivity, valuedGraph.getVertices());

			if (minEdge == null) // shouldn't happen at this point.
				return null;

			GraphVertex nextVertex = (minEdge.leftVertex == vertex)?minEdge.rightVertex:minEdge.leftVertex;
			virtualPath.add(minEdge);
			valuedGraph.deleteEdge(minEdge);
			valuedGraph.deleteVertex(vertex);
			vertex = nextVertex;		
		}	

		// 3 - build the real path from the sub paths of the edges of the complete graph

		ArrayList<GraphEdge> minPath = new ArrayList<GraphEdge>();
		for (GraphEdge virtualEdge : virtualPath) {
			ArrayList<GraphEdge> subPath = edgePath.get(virtualEdge);
			// Sub-paths of different pairs may share edges; each edge is kept once.
			for (GraphEdge edge : subPath) 
				GraphTools.addIfNotPresent(minPath, edge);
		}

		return minPath;
	}

	// return the union of the minimal paths between each pair of vertices. 
	private ArrayList<GraphEdge> getFirstPath (ArrayList<GraphVertex> vertices, 
			GraphActivity graphActivity) {

		CartesianProduct cartesianProduct = new CartesianProduct();
		return getFirstPath (vertices, cartesianProduct, graphActivity);
	}

	/**
	 * Union of the minimal paths between every pair of vertices. Pairs that cannot be connected
	 * set cartesianProduct and record the business names of the last such pair of table vertices.
	 * The result is never null: it is empty when nothing connects, and also for fewer than two
	 * vertices.
	 */
	private ArrayList<GraphEdge> getFirstPath (ArrayList<GraphVertex> vertices, 
			CartesianProduct cartesianProduct,
			GraphActivity graphActivity)  {

		ArrayList<GraphEdge> totalPath = new ArrayList<GraphEdge>(); 
		// search for the minimal subpaths between all vertices
		for (int i = 0; i < vertices.size() - 1; i++) {
			for (int j = i+1; j < vertices.size(); j++) {
				GraphVertex v1 = vertices.get(i);
				GraphVertex v2 = vertices.get(j);
				if (v1 == v2)
					continue;
				ArrayList<GraphEdge> subPath = getMinimalSubPath(v1, v2, graphActivity);

				if ((subPath != null) && (subPath.size() > 0)) {
					// join these edges to the present path
					for (int n = 0; n < subPath.size(); n++) {
						GraphTools.addIfNotPresent(totalPath, subPath.get(n));
					}
				}
				else {// cartesian product
					cartesianProduct.set(true);
					if (v1 instanceof TableVertex && v2 instanceof TableVertex) {
						String names = ((TableVertex)v1).dfTable.getBusinessName();
						names += " , ";
						names += ((TableVertex)v2).dfTable.getBusinessName();
						cartesianProduct.setTables(names);
					}
				}
			}
		}
		return totalPath;
	}

	// apply all useful shortcuts at once and search the shortest path between inVertices.
	// recover the origin edges activity and return null if no path is found.
	// trace status if requested
	private ArrayList<GraphEdge> applyShortcutsWithGlobalStrategy(
			ArrayList<GraphVertex> inVertices, ArrayList<GraphEdge> path,
			GraphActivity graphActivity,
			GraphAnalyser.ShortcutApplication shortcutBehavior, 
			boolean trace, StringBuilder validationStream,
			ArrayList<GraphShortcut> usefulShortcuts,
			ArrayList<GraphEdge> reducedPath
			)  {

		// The saved activity is restored only on failure. On success the shortcuts stay applied in
		// graphActivity for the caller.
		graphActivity.saveEdgesActivity();
		boolean bOk = true;

		// Every shortcut is switched on and the edges it replaces are switched off, all before the
		// single path search.
		for (GraphShortcut sc : usefulShortcuts) {
			graphActivity.activateShortcut(sc);
			for (GraphEdge edge : sc.getReducedPath())
				graphActivity.turnOffEdge(edge);
		}

		try {
			reducedPath = getShortestPath(inVertices, graphActivity);
		} catch (GraphException ex) {
			bOk = false;
		}
		if ((reducedPath == null) || reducedPath.size() == 0)
			bOk = false;

		if (trace)
			GraphTools.traceGlobalShortcutsApplicationStatus(bOk);

		if (bOk == false) {
			graphActivity.restoreEdgesActivity();
			return null;
		}

		return reducedPath;
	}

	// process a path between inVertices and build an enhanced path
	// considering shortcuts, in a successive way
	// trace status for each candidate shortcut if requested
	public ArrayList<GraphEdge> applyShortcutsWithSuccessiveStrategy(
			ArrayList<GraphVertex> inVertices, ArrayList<GraphEdge> path,
			GraphActivity graphActivity,
			GraphAnalyser.ShortcutApplication shortcutBehavior, 
			boolean trace, StringBuilder validationStream,
			ArrayList<GraphShortcut> usefulShortcuts,
			ArrayList<GraphEdge> reducedPath
			)  {

		// process each shortcut iteratively - reduce path

		for (GraphShortcut sc : usefulShortcuts) {

			// A successful shortcut stays applied, so later shortcuts are tried on top of it. A
			// failing one is rolled back.
			graphActivity.saveEdgesActivity();
			graphActivity.applyShortcut(sc);

			boolean noPath = false;
			ArrayList<GraphEdge> currentReducedPath = new ArrayList<GraphEdge>();
			try {
				currentReducedPath = getShortestPath(inVertices, graphActivity);
			} catch (GraphException ex) {
				noPath = true;
			}
			if ((currentReducedPath == null) || currentReducedPath.size() == 0)
				noPath = true;

			if (noPath) {
				graphActivity.restoreEdgesActivity();
				if (trace == true)
					GraphTools.traceShortcutApplicationStatus(sc, false, null);
				continue;
			}

			reducedPath = new ArrayList<GraphEdge>();
			reducedPath.addAll(currentReducedPath);

			if (trace == true)
				GraphTools.traceShortcutApplicationStatus(sc, true, reducedPath);
		}
		// This is the path of the last successful shortcut, or the incoming reducedPath when none
		// succeeded.
		return reducedPath;
	}

	// process a path between inVertices and build an enhanced path
	// considering shortcuts
	// according to the shortcut behavior :
	// global, successive, or global then successive if no path is found.
	// recover the origin path if necessary.
	// trace status for each candidate shortcut if requested
	public ArrayList<GraphEdge> applyShortcuts(ArrayList<GraphVertex> inVertices, ArrayList<GraphEdge> path,
			GraphActivity graphActivity,
			GraphAnalyser.ShortcutApplication shortcutBehavior, boolean trace, StringBuilder validationStream) {

		if (shortcutBehavior == GraphAnalyser.ShortcutApplication.Off)
			return path;		

		ArrayList<GraphVertex> outVertices = new ArrayList<GraphVertex>();
		outVertices = new ArrayList<GraphVertex>();
		for (GraphEdge e : path) {
			GraphTools.addIfNotPresent(outVertices, e.leftVertex);
			GraphTools.addIfNotPresent(outVertices, e.rightVertex);
		}	

		ArrayList<GraphShortcut> usefulShortcuts = getUsefulShortcuts(inVertices, outVertices, graphActivity);
		if (usefulShortcuts.size() == 0)
			return path;

		// usefulShortcuts are tried by descending length of their reduced path
		GraphTools.setValidationStream(validationStream);
		if (trace)
			GraphTools.traceCandidateShortcuts(shortcutBehavior, path, usefulShortcuts);

		ArrayList<GraphEdge> reducedPath = null;

		switch (shortcutBehavior) {
		case Global: 

			reducedPath = applyShortcutsWithGlobalStrategy(inVertices, path,
					graphActivity, shortcutBehavior,trace, validationStream, usefulShortcuts, reducedPath);
			break;

		case Successive: 
			reducedPath = applyShortcutsWithSuccessiveStrategy(inVertices, path,
					graphActivity, shortcutBehavior,trace, validationStream, usefulShortcuts, reducedPath);

			break;

		case ShortestPath:

			reducedPath = applyShortcutsWithGlobalStrategy(inVertices, path,
					graphActivity, shortcutBehavior,trace, validationStream, usefulShortcuts, reducedPath);

			// ShortestPath tries all shortcuts at once and falls back to one at a time only when
			// that gives no path.
			if ((reducedPath == null) || (reducedPath.size() == 0))
				reducedPath = applyShortcutsWithSuccessiveStrategy(inVertices, path,
						graphActivity, shortcutBehavior,trace, validationStream, usefulShortcuts, reducedPath);
			break;
		default:
			break;
		}
		// Without a reduced path the original path is returned unchanged.
		return ((reducedPath != null) && (reducedPath.size() > 0))?reducedPath:path;
	}

	// shortcuts which can be used in a path between inVertices 
	private ArrayList<GraphShortcut> getUsefulShortcuts(ArrayList<GraphVertex> inVertices,
			ArrayList<GraphVertex> finalVertices,
			GraphActivity graphActivity) {


		ArrayList<GraphShortcut> usefulShortcuts = new ArrayList<GraphShortcut>();

		for (GraphEdge edge :  edgesList) {
			if (edge instanceof GraphShortcut == false)
				continue;

			GraphShortcut sc = (GraphShortcut)edge;
			// A shortcut is useful only when both its ends are already on the path.
			if ((finalVertices.contains(sc.leftVertex) == false)
					|| (finalVertices.contains(sc.rightVertex) == false))
				continue;

			// shortcut could be used only if they don't involve
			// intermediate mandatory tables in the subpath.

			ArrayList<GraphEdge> subPath = getMinimalSubPath(sc.leftVertex, sc.rightVertex, graphActivity);
			if ((subPath == null) || (subPath.size() == 0))
				continue;

			boolean bRemoveMandatoryTable = false;
			for (GraphEdge e: subPath) {
				// The sub-path a shortcut replaces must not pass through another requested vertex,
				// or applying the shortcut would drop that table.
				if (((e.leftVertex != sc.leftVertex) 
						&& (e.leftVertex != sc.rightVertex)
						&& (inVertices.contains(e.leftVertex)))
						||
						((e.rightVertex != sc.leftVertex) 
								&& (e.rightVertex != sc.rightVertex)
								&& (inVertices.contains(e.rightVertex)))) {
					bRemoveMandatoryTable = true;
					break;
				}
			}
			if (bRemoveMandatoryTable) 
				continue;

			sc.setReducedPath(subPath);

			// sort usefulShortcuts by descending size of their reduced path

			int pos = 0;
			// Insertion keeps the list sorted by descending reduced path size. Equal sizes keep
			// arrival order because only a strictly larger size moves ahead. Example: sizes [3, 1]
			// plus a new 2 give [3, 2, 1].
			for (pos = 0; pos <usefulShortcuts.size(); pos++) {
				GraphShortcut currentSc = usefulShortcuts.get(pos);
				if (sc.getReducedPath().size() > currentSc.getReducedPath().size())
					break;
			}
			if (pos == usefulShortcuts.size()) { // smallest subpath
				usefulShortcuts.add(sc);
				continue;
			}

			usefulShortcuts.add(pos, sc);
		}

		return usefulShortcuts;
	}

	// Detect all Incompatible Advanced Groupments 
	// ie : loops detected in the Data Foundation Graph.
	// return the iags (detected now or already stored).
	public ArrayList<IAGVertex> detectIags() throws GraphException  {
		// Computed once; later calls return the stored list.
		if (iags != null)
			return iags;

		try {
			// The reduction adds IAG vertices and edges to this engine's own vertex and edge
			// lists.
			reduceGraph(getIagGraphActivity());

			iags = new ArrayList<IAGVertex>();
			for (GraphVertex vertex : getVertices()) {
				if (vertex instanceof IAGVertex == false)
					continue;
				IAGVertex iagVertex = (IAGVertex)vertex;
				iags.add(iagVertex);
			}

			// Vertex types must be set before deduceExcludedJoinsOfContexts, whose walk branches
			// on them.
			setVerticesTypes();

			deduceExcludedJoinsOfContexts();

		} catch (GraphException e) {
			throw e;
		}

		return iags;
	}

	private ArrayList<GraphVertex> getCorrespondingIAGVertices(List<Table> tables) {

		ArrayList<GraphVertex> iagVertices = new ArrayList<GraphVertex>();

		for (Table table: tables) {
			boolean bInternalVertex = false;

			// A table inside an IAG is replaced by the first IAG having it as an internal vertex.
			// Duplicates collapse, so several tables of one IAG give one vertex.
			for (IAGVertex iag : iags) {
				if (iag.isInternalVertex(table) == false)
					continue;
				GraphTools.addIfNotPresent(iagVertices, iag);
				bInternalVertex = true;
				break;
			}

			if (bInternalVertex == false) {
				GraphVertex vertex = getVertexFromTable(table);
				GraphTools.addIfNotPresent(iagVertices, vertex);
			}
		}
		return iagVertices;
	}

	// reduce the graph by iterative replacement of cyclic subgraphs 
	// by IAG objects
	private boolean reduceGraph(GraphActivity graphActivity) throws GraphException {

		try {
			// The loop-free edge cache starts empty for each reduction, and degrees are recounted
			// before the first search.
			edgesWithoutLoop = new HashMap<GraphEdge, GraphEdge>();

			prepareCountEdgesOfVertices();
			ArrayList<GraphEdge> loop = null;
			// The edges of each replaced loop are turned off in graphActivity, so that loop is not
			// found again. A later loop through an IAG merges it into a larger IAG.
			do {
				loop = getFirstLoop(graphActivity);
				if (loop == null)
					return true;			
				replaceLoopWithIAG(loop, graphActivity);

			}  while (loop != null);

			return true;

		} catch (GraphException e) {
			throw e;
		}
	}
	/**
	 * Replaces a loop by one IAG vertex holding all its tables. IAGs on the loop are expanded into
	 * their own vertices, so an IAG built here holds only table vertices and earlier IAGs are
	 * dissolved into it.
	 */
	private boolean replaceLoopWithIAG(ArrayList<GraphEdge> loop, GraphActivity graphActivity) {
		// extract all vertices of the loop

		ArrayList<GraphVertex> verticesOfLoop = new ArrayList<GraphVertex>();
		for (GraphEdge edge : loop) {
			GraphTools.addIfNotPresent(verticesOfLoop, edge.leftVertex);
			GraphTools.addIfNotPresent(verticesOfLoop, edge.rightVertex);
		}

		// replace all IAG vertices of the loop by their table vertices;
		// these IAGs become obsolete

		ArrayList<GraphVertex> dfTablesOfLoop  = new ArrayList<GraphVertex>();
		ArrayList<GraphVertex> obsoleteIags = new ArrayList<GraphVertex>();

		for (GraphVertex vertex : verticesOfLoop) {
			if (vertex instanceof TableVertex) {
				GraphTools.addIfNotPresent(dfTablesOfLoop, vertex);
				continue;
			}

			IAGVertex iag = (IAGVertex)vertex;
			for (GraphVertex iagVertex : iag.allVertices)
				GraphTools.addIfNotPresent(dfTablesOfLoop, iagVertex);

			obsoleteIags.add(iag);
		}

		IAGVertex newIAG = createIAG(dfTablesOfLoop);

		// turn off loop edges and set linkage to the new IAG Vertex

		for (GraphEdge edge : loop) {
			graphActivity.turnOffEdge(edge);
		}

		// The loop edges are already off, so a member that still has an active edge connects
		// outside the loop. It becomes a boundary and gets an edge to the new IAG. Turning the
		// loop edges off first keeps purely internal members from becoming boundaries.
		for (GraphVertex vertex : newIAG.allVertices) {
			if (hasAnyActiveEdge(vertex, graphActivity)) {
				newIAG.addBoundaryVertice(vertex);
				GraphEdge newEdge = createEdge(vertex, newIAG, null);

				graphActivity.activateEdge(newEdge);
			}
		}

		// Obsolete IAGs, with their edges, are removed only after the boundary test.
		for (GraphVertex iag : obsoleteIags) {
			deleteIAG((IAGVertex)iag);
		}

		return true;
	}

	// return allIags.
	// May throw a GraphException if IAGs can't be detected.
	public ArrayList<IAGVertex> getAllIags() throws GraphException {

		try {
			detectIags();			
			return iags;
		} catch (GraphException e) {
			throw e;
		}
	}

	// return the iags of a vertex set
	public ArrayList<IAGVertex> getCrossedIags(List<GraphVertex> vertices) throws GraphException {
		ArrayList<IAGVertex> iagVertices = new ArrayList<IAGVertex>();
		for (GraphVertex vertex : vertices) {
			if (vertex instanceof IAGVertex == false)
				continue;
			iagVertices.add((IAGVertex)vertex);
		}
		return iagVertices;
	}

	// returns the set of crossed boundary vertices and all iags vertices
	// in the path between all tables placed as parameter
	// returns null if a path can't be found
	// returns the single vertex if all tables map to the same vertex
	public ArrayList<GraphVertex> getCrossedBoundaryAndIags(List<Table> tables) throws GraphException  {

		try {
			detectIags();
			ArrayList<GraphVertex> mandatoryVertices = getCorrespondingIAGVertices(tables);
			// When all tables map to one vertex, for example all inside the same IAG, no path is
			// needed.
			if (mandatoryVertices.size() == 1)
				return mandatoryVertices;

			ArrayList<GraphVertex> crossedVertices = new ArrayList<GraphVertex>();
			ArrayList<GraphEdge> path = getFirstPath(mandatoryVertices, getIagGraphActivity());
			if ((path == null) || (path.size() == 0))
				return null;

			for (GraphEdge edge : path) {
				GraphVertex v1 = edge.leftVertex;
				GraphVertex v2 = edge.rightVertex;

				if ((v1 instanceof IAGVertex) 
						|| (isBoundaryVertex(v1))) 
					GraphTools.addIfNotPresent(crossedVertices, v1);

				if ((v2 instanceof IAGVertex) 
						|| (isBoundaryVertex(v2))) 
					GraphTools.addIfNotPresent(crossedVertices, v2);			
			}
			return crossedVertices;

		} catch (GraphException e) {
			throw e;
		}
	}
	private boolean isBoundaryVertex(GraphVertex vertex) {

		if ((iags == null) || (iags.size() == 0))
			return false;

		for (IAGVertex iag : iags) {
			if (iag.boundaryVertices.contains(vertex))
				return true;
		}
		return false;
	}

	// returns a list of all crossed vertices between 
	// all tables placed as parameters, including all vertices of iags
	// but not boundaries.
	public  ArrayList<GraphVertex> getAllCrossedVertices(ArrayList<Table> tables) {

		try {
			detectIags();

			ArrayList<GraphVertex> iagVertices = getCorrespondingIAGVertices(tables);
			if (iagVertices == null)
				return null;

			ArrayList<GraphEdge> path = getFirstPath(iagVertices, getIagGraphActivity());
			if ((path == null) || (path.size() == 0))
				return null;

			ArrayList<GraphVertex> crossedVertices = new ArrayList<GraphVertex>();

			for (GraphEdge edge : path) {
				GraphVertex v1 = edge.leftVertex;
				GraphVertex v2 = edge.rightVertex;

				for (int n = 0; n < 2; n++) {
					GraphVertex vertex = (n==0)?v1:v2;

					if (vertex instanceof IAGVertex) {
						IAGVertex iag = (IAGVertex)vertex;
						for (GraphVertex v : iag.allVertices) {
							// Boundary members of a crossed IAG are skipped here. A boundary that
							// is itself an end of a path edge is still added by the else branch.
							if (iag.isBoundaryVertex(v) == false)
								GraphTools.addIfNotPresent(crossedVertices, v);
						}
					}
					else 
						GraphTools.addIfNotPresent(crossedVertices, vertex);			
				}
			}
			return crossedVertices;

		} catch (GraphException e) {
			throw e;
		}

	}
	private void setVerticesTypes() {

		if (iags == null)
			return;

		for (GraphVertex vertex : getVertices()) {
			vertex.setType(GraphVertex.VertexType.outsideIAG);
		}

		for (IAGVertex iag : iags) {
			for (GraphVertex v : iag.allVertices) {
				v.setType(GraphVertex.VertexType.insideIAG);
			}
			// Boundary vertices are also in allVertices, so they are typed last to end as
			// IAGBoundary rather than insideIAG.
			for (GraphVertex v : iag.boundaryVertices) {
				v.setType(GraphVertex.VertexType.IAGBoundary);
			}
		}
	}

	// context construction : build one context per oriented tree.
	// every active edge inside the tree is mandatory, every other one is excluded.
	// throws a GraphException in errors (loops)
	public ArrayList<Context>getOrientedContexts()  {

		if (orientedContexts != null) 
			return orientedContexts;

		try {
			orientedContexts = new ArrayList<Context>();
			// Cardinalities are strict here: a many to many join throws instead of counting as one
			// to one. This call also refills orientedTrees, which getOrientedTrees returns next.
			detectOrientedTrees(getDefaultGraphActivity(), false);

			ArrayList<GraphOrientedTree> trees = getOrientedTrees();
			for (GraphOrientedTree ot : trees) {

				Context context = DatafoundationFactory.eINSTANCE.createContext();
				context.setBusinessName(((TableVertex)ot.getVertex()).dfTable.getBusinessName());

				for (GraphEdge edge : getEdges()) {

					if (getDefaultGraphActivity().isActiveEdge(edge) == false)
						continue;

					// All joins of one edge share its state: mandatory when both ends are in the
					// tree, excluded otherwise.
					ContextEdgeState state = (ot.containsVertex(edge.leftVertex) && ot.containsVertex(edge.rightVertex))
					?ContextEdgeState.Mandatory
							:ContextEdgeState.Excluded;

					for (Join join : edge.dfJoins) {
						if (state == ContextEdgeState.Mandatory) {
							context.getJoins().add(join);	
						}
						else
							context.getExcludedJoins().add(join);
					}
				}
				orientedContexts.add(context);
			}

		} catch (GraphException ex) {
			orientedContexts = null;
			throw ex;
		}

		return orientedContexts;
	}

	// go through contexts to detect, for each IAG, the list of 
	// non contradicted contexts having a mandatory active join inside the IAG.
	// returns false if iags can't be detected, true otherwise
	public boolean detectContextsIagsRelations(GraphActivity graphActivity) throws GraphException {
		// Always switches to cumulative mode, whatever buildGraphContexts found.
		contextMode = ContextMode.Cumulative;

		if (iags == null)
			detectIags();

		if (iags == null)
			return false;

		if (graphActivity == null)
			graphActivity = getDefaultGraphActivity();

		iagContexts = new HashMap<IAGVertex, ArrayList<Context>>();

		// for each context, include IAG covered by the context.
		for (Context context : dfContexts) {
			for (IAGVertex iag : iags) {
				// do nothing if contradicted or useless
				if (graphActivity.isContradictedContext(context)
						|| (detectIfUsefulContextForIag(context, iag, graphActivity) == false))
					continue;
				// join related iag if not into the map
				ArrayList<Context> contexts = iagContexts.get(iag);
				if (contexts == null) {				
					contexts = new ArrayList<Context>();
					iagContexts.put(iag, contexts);
				}
				GraphTools.addIfNotPresent(contexts, context);
			}
		}

		return true;
	}

	// for each crossed IAG, return the list of related contexts whose
	// completed version contains the tables, is not contradicted and
	// does not generate a cartesian product.
	// returns null if iag contexts are not instantiated or if crossedIags is null.
	public HashMap<IAGVertex, ArrayList<Context>> getIagUsefulContextsMap(ArrayList<IAGVertex> crossedIags, ArrayList<Table> tables, GraphActivity graphActivity) {

		detectContextsIagsRelations(graphActivity);

		HashMap<IAGVertex, ArrayList<Context>> iagUsefulContexts = new HashMap<IAGVertex, ArrayList<Context>>();
		if ((iagContexts == null) || (crossedIags == null))
			return null;

		for (int i = 0; i < crossedIags.size(); i++) {
			IAGVertex iag = crossedIags.get(i);			
			// A null entry means no context relates to the IAG. An empty list means related
			// contexts exist but none is usable for these tables.
			if (iagContexts.get(iag) == null) { // no context found
				iagUsefulContexts.put(iag, null);
			}
			else {
				ArrayList<Context> relatedContexts = iagContexts.get(iag);

				ArrayList<Context> usefulContexts = new ArrayList<Context>();
				for (Context c : relatedContexts) {

					Context extendedContext = getCompletedContext(c);

					if (contextContainsTables(extendedContext, tables) == false) // needed
						continue;

					if (graphActivity.isContradictedContext(extendedContext))
						continue;

					if (contextGeneratesCartesianProduct(extendedContext, tables))
						continue; 

					usefulContexts.add(c);
				}
				iagUsefulContexts.put(iag, usefulContexts);
			}
		}

		return iagUsefulContexts;
	}

	private boolean contextGeneratesCartesianProduct(Context c, ArrayList<Table> tables) {
		GraphActivity contextActivity = new GraphActivity(this, c);

		ArrayList<GraphVertex> vertices = new ArrayList<GraphVertex>();
		for (Table t : tables) {
			GraphVertex v = getVertexFromTable(t);
			GraphTools.addIfNotPresent(vertices, v);
		}
		ArrayList<GraphEdge> path = getShortestPath(vertices, contextActivity);				
		return (path == null);
	}

	// return a list of contexts related to the iag
	public ArrayList<Context> getRelatedContexts(IAGVertex iag) {
		// Gives an empty list before the relations are built, and null afterwards for an IAG
		// without related contexts.
		return iagContexts!=null?iagContexts.get(iag):new ArrayList<Context>();
	}

	// return true if contexts in iags are equivalent according to 
	// the given mandatory vertices 
	// (i.e. vertices inside the IAG plus crossed vertices which are not iags
	// when there are several iags).
	public boolean areEquivalentContextsInsideIag(IAGVertex iag, ArrayList<Context> contexts,
			ArrayList<GraphVertex> vertices, List<GraphVertex> crossedVertices,
			GraphActivity graphActivity) {

		if (iags.size() > 1) {

			ArrayList<GraphVertex> mandatoryVertices= new ArrayList<GraphVertex>();
			for (GraphVertex vertex: vertices) {
				if (iag.containsVertex(vertex)) {
					mandatoryVertices.add(vertex);
				}
			}
			for (GraphVertex vertex : crossedVertices) {
				if ((vertex instanceof IAGVertex) == false)
					mandatoryVertices.add(vertex);
			}
			return areEquivalentExclusiveContexts(contexts, mandatoryVertices, graphActivity);
		}

		// there is only one IAG : just consider the given vertices.
		return areEquivalentExclusiveContexts(contexts, vertices, graphActivity);
	}

	// return true if contexts are equivalent considering all edges
	// of the paths between the vertices.
	public boolean areEquivalentExclusiveContexts(ArrayList<Context> contexts, 
			ArrayList<GraphVertex> vertices,
			GraphActivity graphActivity) {

		if ((contexts != null) && (contexts.size() > 1)) {

			graphActivity.saveEdgesActivity();
			graphActivity.applyContext(contexts.get(0));

			ArrayList<GraphEdge> path = getFirstPath(vertices, graphActivity);
			boolean bSameEdges = true;

			for (int i = 1; i < contexts.size(); i++) {
				// Restoring before each context makes every context apply to the same starting
				// activity rather than on top of the previous one. The final restore leaves the
				// caller's activity unchanged.
				graphActivity.restoreEdgesActivity();
				graphActivity.applyContext(contexts.get(i));

				ArrayList<GraphEdge> otherPath = getFirstPath(vertices, graphActivity);

				// List.equals compares edges in order, so the same edges found in another order
				// count as different.
				if (path.equals(otherPath) == false) {
					bSameEdges = false;
					break;
				}
			}
			graphActivity.restoreEdgesActivity();
			return bSameEdges;
		}
		return true;
	}

	// return true if the context contains at least one 
	// active mandatory join related to the iag.
	public boolean detectIfUsefulContextForIag(Context context, IAGVertex iag, GraphActivity graphActivity) {

		for (Join j : context.getJoins()) {
			GraphVertex v1 = getVertexFromTable(j.getLeftTable());
			GraphVertex v2 = getVertexFromTable(j.getRightTable());
			GraphEdge edge = getEquivalentEdge(v1, v2);
			if (edge == null)
				continue;

			if ((graphActivity.isActiveEdge(edge) == false)
					|| ((iag.containsVertex(v1) == false) || (iag.containsVertex(v2) == false))) {
				continue;
			}
			return true;
		}
		return false;
	}

	// return true if both tables sets are incompatible on their own,
	// otherwise return the compatibility of the merged tables.
	public boolean areCompatibleTables(List<Table> tables1, List<Table> tables2) throws GraphException {

		if ((areCompatibleTables(tables1) == false) && (areCompatibleTables(tables2) == false))
			return true;

		ArrayList<Table> mergedTables = new ArrayList<Table>();
		for (Table table : tables1)
			GraphTools.addIfNotPresent(mergedTables, table);
		for (Table table : tables2)
			GraphTools.addIfNotPresent(mergedTables, table);

		return areCompatibleTables(mergedTables);
	}

	// return true if tables are compatible, using oriented trees when
	// there is no context and automatic detection is on, contexts otherwise.
	public boolean areCompatibleTables(List<Table> tables) throws GraphException {

		if (tables.size() == 1)
			return true;

		// Oriented trees are used only when there is no context and automatic detection is on; the
		// parameter defaults to false.
		if (dfContexts.size() == 0 
				&& 
				DataFoundationHelper.getDynamicParameterAsBoolean(getDataFoundation(), DynamicParametersDictionary.AUTOMATIC_CONTEXTS_DETECTION, false))
			return areCompatibleTablesFromOrientedTrees(tables);

		return areCompatibleTablesFromContexts(tables);
	}

	// return true if an oriented tree contains all tables.
	public boolean areCompatibleTablesFromOrientedTrees(List<Table> tables) throws GraphException {
		ArrayList<GraphVertex> vertices = new ArrayList<GraphVertex>();
		for (Table table : tables) {
			GraphVertex v = getVertexFromTable(table);
			if (v == null) 
				throw new GraphException(GraphError.InvalidTable, null);
			vertices.add(v);
		}

		for (GraphOrientedTree t : getOrientedTrees()) {
			if (t.containsVertices(vertices))
				return true;
		}
		return false;
	}

	// return true if tables are compatible, that is that they are  
	// compatible under the defined contexts.
	public boolean areCompatibleTablesFromContexts(List<Table> tables) throws GraphException {

		if ((tables.size()==1) || (dfContexts.size() == 0))
			return true;

		if (contextMode == ContextMode.Exclusive) {
			for (Context context : dfContexts) {
				if (contextContainsTables(context, tables))
					return true;
			}
			return false;
		}

		boolean contextsCompletion = DataFoundationHelper.getDynamicParameterAsBoolean(df, DynamicParametersDictionary.CONTEXTS_COMPLETION, true);
		// detectIags also fills completedContexts, which getCompletedContext reads below. Without
		// it the original contexts are used.
		if (contextsCompletion == true)
			detectIags();// completed contexts

		ArrayList<Table> excludedTables = new ArrayList<Table>();
		for (Table table : tables) {
			Boolean status = null;

			// The cache is optional; without it the status is computed every time.
			if (cache != null)
				status = cache.isTableExcludedByAnyContext(table);

			// status not cached : compute it from the contexts and store it in the cache
			if (status == null) {				
				for (Context dfContext :dfContexts) {
					Context context = dfContext;
					if (contextsCompletion)
						context = getCompletedContext(dfContext);				
					if ((context.getExcludedJoins() == null) || (context.getJoins() == null))
						continue;
					boolean isExcluded = contextExcludeTable(context, table);

					if (isExcluded == true) {
						if (excludedTables.contains(table) == false)
							excludedTables.add(table);
					}	
					if (cache != null)
						cache.setExcludedTableStatus(table, isExcluded);
				}
			} 
			else {
				if (status == true) {
					if (excludedTables.contains(table) == false)
						excludedTables.add(table);
				}					
			}
		}
		// Only tables excluded by some context can break compatibility.
		if (excludedTables.size() == 0)
			return true;

		// consider completed contexts as well. When contexts can be combined,
		// only the contexts involving an excluded table are kept.
		boolean contextsCombination = false;
		// Combination is considered only with at least two IAGs and at least one compatible pair
		// of contexts.
		if ((iags != null) && (iags.size() >= 2) && (anyContextCompatibility()))
			contextsCombination = true;

		ArrayList<Context> extendedContexts = new ArrayList<Context>();
		for (Context dfContext : dfContexts) {
			Context context = dfContext;
			if (contextsCompletion)
				context = getCompletedContext(dfContext);
			if (contextsCombination == false)
				extendedContexts.add(context);

			if (contextInvolveAnyTable(excludedTables, context, contextsCompletion) == false)
				continue;

			extendedContexts.add(context);
		}

		// The tables are compatible when some kept context excludes none of the excluded tables.
		for(Context context : extendedContexts) {
			if (contextContainsTables(context, excludedTables)) 
				return true;
		}
		return false;
	}

	private boolean contextInvolveAnyTable(List<Table> tables, Context dfContext, boolean withContextCompletion) {
		Context context = dfContext;
		if (withContextCompletion)
			context = getCompletedContext(dfContext);

		for (Join mandatoryJoin : context.getJoins()) {
			GraphVertex v1 = getVertexFromTable(mandatoryJoin.getLeftTable());
			GraphVertex v2 = getVertexFromTable(mandatoryJoin.getRightTable());
			if ((v1 instanceof TableVertex) && (v2 instanceof TableVertex)) {
				Table t1 = ((TableVertex)v1).dfTable;
				Table t2 = ((TableVertex)v2).dfTable;

				if (tables.contains(t1) || tables.contains(t2))
					return true;
			}
		}
		for (Join excludedJoin : context.getExcludedJoins()) {
			GraphVertex v1 = getVertexFromTable(excludedJoin.getLeftTable());
			GraphVertex v2 = getVertexFromTable(excludedJoin.getRightTable());
			if ((v1 instanceof TableVertex) && (v2 instanceof TableVertex)) {
				Table t1 = ((TableVertex)v1).dfTable;
				Table t2 = ((TableVertex)v2).dfTable;

				if (tables.contains(t1) || tables.contains(t2))
					return true;
			}
		}
		return false;
	}

	// return true when the table has excluded joins only in the context.
	private boolean contextExcludeTable(Context context, Table table) {

		// A table with no active edge collects no joins and therefore counts as excluded.
		ArrayList<Join>  allJoinsFromTable = new ArrayList<Join>();
		for (GraphEdge edge :getEdges()) {

			if (getDefaultGraphActivity().isActiveEdge(edge) == false)
				continue;

			GraphVertex v1 = edge.leftVertex;
			GraphVertex v2 = edge.rightVertex;

			if (((v1 instanceof TableVertex) 
					&& (v2 instanceof TableVertex)
					&& (((TableVertex)v1).dfTable == table)) 
					|| (((TableVertex)v2).dfTable == table)) {
				for (Join j : edge.dfJoins)
					allJoinsFromTable.add(j);
			}
		}

		for (Join join : allJoinsFromTable) {
			if (isExcludedJoin(context, join) == false)
				return false;
		}

		return true;
	}

	// return true if tables are compatible, that is that they are  
	// compatible under the defined contexts.
	public boolean new_areCompatibleTablesFromContexts(List<Table> tables) throws GraphException {

		if (dfContexts.size() == 0)
			return true;

		if (contextMode == ContextMode.Exclusive) {
			for (Context context : dfContexts) {
				if (contextContainsTables(context, tables))
					return true;
			}
			return false;
		}

		// collect the contexts having a join on the tables; a context
		// excluding any of these tables is then eliminated from the list
		ArrayList<Context> relatedContexts = new ArrayList<Context>();
		ArrayList<Table> relatedTables = new ArrayList<Table>();
		for (Table table : tables) {
			for (GraphEdge edge :getEdges()) {

				if (getDefaultGraphActivity().isActiveEdge(edge) == false)
					continue;

				GraphVertex v1 = edge.leftVertex;
				GraphVertex v2 = edge.rightVertex;

				if (!(v1 instanceof TableVertex) 
						|| !(v2 instanceof TableVertex)
						|| ((((TableVertex)v1).dfTable != table) 
								&& (((TableVertex)v2).dfTable != table)))
					continue;

				for (Context context : dfContexts) {
					for (Join j : edge.dfJoins) {
						// A context relates to a table when one of its mandatory or excluded joins
						// lies on an active edge of that table.
						if ((isExcludedJoin(context, j) == false) && (isMandatoryJoin(context, j) == false))
							continue;
						GraphTools.addIfNotPresent(relatedContexts, context);
						GraphTools.addIfNotPresent(relatedTables, table);
						break;
					}
				}
			}
		}

		if (relatedTables.size() == 0)
			return true;

		for (int i=0; i < relatedContexts.size(); i++) {
			Context ci = relatedContexts.get(i);

			for (Table relatedTable : relatedTables) {
				if (contextExcludesTable(ci, relatedTable) == false)
					continue;
				// The index steps back so the element moved into slot i is checked too.
				relatedContexts.remove(i);
				i--;
				break;
			}

		}
		return (relatedContexts.size() == 0)?false:true;
	}

	// for each context, compute the excluded joins deduced through the IAGs and
	// store a completed copy of the context in "completedContexts"
	// when new excluded joins are found.
	private void deduceExcludedJoinsOfContexts()  throws GraphException {
		try {
			if (iags == null)
				return;

			completedContexts = new HashMap<Context, Context>();
			// Walks every data foundation context, including the empty ones skipped by
			// buildGraphContexts. A copy is made only when a new excluded join appears; the
			// original context is never changed.
			for (Context context : df.getContexts()){

				ArrayList<Join> deducedExcludedJoins = getDeducedExcludedJoins(context);
				if (deducedExcludedJoins == null)
					continue;

				boolean newJoins = false;
				for (Join join : deducedExcludedJoins) {
					if (context.getExcludedJoins().contains(join))
						continue;
					newJoins = true;
					break;
				}

				if (newJoins) {
					Context completedContext = EcoreUtil.copy(context);
					for (Join join : deducedExcludedJoins)
						GraphTools.addIfNotPresent(completedContext.getExcludedJoins(), join);
					completedContexts.put(context, completedContext);
				}
			}
		} catch (GraphException ex) {
			throw ex;
		}
	}

	private Context getCompletedContext(Context dfContext) {
		Context extendedContext = (completedContexts!=null)?completedContexts.get(dfContext):dfContext;
		if (extendedContext == null) 
			extendedContext = dfContext;
		return extendedContext;
	}
	private HashMap<GraphVertex, GraphVertex> visitedVertices  = null;

	// explore from a context, and propagate excluded joins on all reachable IAG vertices. 
	private ArrayList<Join> getDeducedExcludedJoins(Context context) throws GraphException {
		ArrayList<Join> deducedExcludedJoins = new ArrayList<Join>();

		if (context.getJoins().size() == 0)
			return deducedExcludedJoins;

		// The walk starts at both tables of the first mandatory join. visitedVertices is shared by
		// both walks and by excludeJoin, so each vertex is handled once per context.
		Join parentJoin = context.getJoins().get(0);
		GraphVertex v1 = getVertexFromTable(parentJoin.getLeftTable());
		GraphVertex v2 = getVertexFromTable(parentJoin.getRightTable());

		if ((v1 == null) || (v2 == null))
			return deducedExcludedJoins;

		visitedVertices = new HashMap<GraphVertex, GraphVertex>();
		deduceExcludedJoins(context, v1, parentJoin, null, deducedExcludedJoins);
		deduceExcludedJoins(context, v2, parentJoin, null, deducedExcludedJoins);
		return deducedExcludedJoins;
	}

	private boolean deduceExcludedJoins(Context context, GraphVertex startVertex, Join parentJoin, IAGVertex startIAG, ArrayList<Join> deducedExcludedJoins) throws GraphException {
		// Marking the vertex before recursing stops the walk on cycles.
		if (visitedVertices.get(startVertex) != null)
			return true;

		visitedVertices.put(startVertex, startVertex);

		// Inside an IAG the walk jumps to all its boundaries.
		if (startVertex.getType() == GraphVertex.VertexType.insideIAG) {

			IAGVertex iag = getIAGOfVertex(startVertex, null);
			if (iag != null) {

				for (GraphVertex boundary : iag.boundaryVertices) {
					deduceExcludedJoins(context, boundary, null, iag, deducedExcludedJoins);
				}
			}
		}
		else if (startVertex.getType() == GraphVertex.VertexType.outsideIAG) {
			for (Join join : df.getJoins()) {
				GraphVertex nextVertex = getNextVertex(startVertex, join);
				if (nextVertex == null)
					continue;
				// An excluded join cuts the context off at that point: everything reachable behind
				// it is excluded too.
				if (context.getExcludedJoins().contains(join)) { // exclude all reachable joins from nextVertex
					excludeJoin(nextVertex, join, deducedExcludedJoins);
					continue;
				}
				deduceExcludedJoins(context, nextVertex, join, null, deducedExcludedJoins);
			}
		}
		else { // boundary 
			IAGVertex currentIAG = (startIAG != null)?startIAG:getIAGOfVertex(startVertex, parentJoin);

			// entering boundary

			if (currentIAG != null) {

				// search all joins from vertex
				ArrayList<Join> internalJoins = new ArrayList<Join>();
				ArrayList<Join>externalJoins = new ArrayList<Join>();
				getRelatedJoins(currentIAG, startVertex, internalJoins, externalJoins);

				// A boundary whose joins into the IAG are all excluded closes the IAG, so its
				// external joins are excluded as well. With no internal joins, excluded stays
				// true.
				boolean excluded = true;

				for (Join join : internalJoins) {
					if (context.getExcludedJoins().contains(join) == false) {
						excluded = false;
						break;
					}
				}

				for (Join join : externalJoins) {
					if (join == parentJoin) // already traveled
						continue;

					GraphVertex nextVertex = getNextVertex(startVertex, join);
					if (nextVertex == null)
						continue;

					if (excluded) { // exclude all reachable joins from nextVertex
						excludeJoin(nextVertex, join, deducedExcludedJoins);
						continue;
					}

					deduceExcludedJoins(context, nextVertex, join, null, deducedExcludedJoins);
				}
				return true;
			}
		}
		return true;
	}

	// explore from a vertex and propagate excluded joins from this vertex. 
	private boolean excludeJoin(GraphVertex startVertex, Join startJoin, ArrayList<Join> deducedExcludedJoins) {
		if (visitedVertices.get(startVertex) != null)
			return true;

		visitedVertices.put(startVertex, startVertex);

		// exclude parent join
		if (startJoin != null)
			deducedExcludedJoins.add(startJoin);

		// From inside an IAG only the boundaries are followed; no join is added for that jump.
		if (startVertex.getType() == GraphVertex.VertexType.insideIAG) {

			IAGVertex iag = getIAGOfVertex(startVertex, null);
			if (iag != null) {

				for (GraphVertex boundary : iag.boundaryVertices)
					excludeJoin(boundary, null, deducedExcludedJoins);
			}

			return true;
		}

		// Every join reachable from here is excluded; visited vertices stop the walk.
		for (Join join : df.getJoins()) {
			GraphVertex nextVertex = getNextVertex(startVertex, join);
			if (nextVertex == null)
				continue;

			excludeJoin(nextVertex, join, deducedExcludedJoins);
		}
		return true;
	}

	// Return the iag of a vertex.
	// The join is set to help to retrieve the iag when the vertex is a boundary.
	private IAGVertex getIAGOfVertex(GraphVertex vertex, Join join) {

		if (iags == null)
			return null;

		if (vertex.getType() == GraphVertex.VertexType.insideIAG) {
			for (IAGVertex iag : iags) {
				if (iag.allVertices.contains(vertex))
					return iag;
			}
		}
		else if (vertex.getType() == GraphVertex.VertexType.IAGBoundary) {
			// A boundary can belong to several IAGs. The other table of the join selects the IAG
			// holding both, so join must not be null for a boundary vertex.
			Table t1 = ((TableVertex)vertex).dfTable;
			GraphVertex otherVertex = (join.getLeftTable() == t1)?getVertexFromTable(join.getRightTable())
					:getVertexFromTable(join.getLeftTable());

			for (IAGVertex iag : iags) {
				if (iag.allVertices.contains(vertex) && iag.allVertices.contains(otherVertex))
					return iag;
			}
		}
		return null;
	}

	// Return the list of joins (no shortcut, no self join) involving the given table.
	public ArrayList<Join> getJoinsInvolvingTable(Table table) {

		ArrayList<Join> joins = new ArrayList<Join>();
		for (GraphEdge edge : edgesList) {

			if ((edge.leftVertex instanceof TableVertex) == false)
				continue;
			if ((edge.rightVertex instanceof TableVertex) == false)
				continue;

			Table left = ((TableVertex)edge.leftVertex).dfTable;
			Table right = ((TableVertex)edge.rightVertex).dfTable;
			if ((left != table) && (right != table))
				continue;

			for (Join join : edge.dfJoins) {
				if ((join.isShortcut() == false)
						&& (join.getLeftTable() != join.getRightTable()))
					GraphTools.addIfNotPresent(joins, join);
			}
		}

		return joins;
	}

	// return the next adjacent vertex from the join, or null (if shortcut or self join)
	GraphVertex getNextVertex(GraphVertex vertex, Join join) {
		if (join.isShortcut() || (join.getLeftTable() == join.getRightTable()))
			return null;

		// vertex must be a TableVertex. The result is also null when the join does not touch its
		// table.
		Table table = ((TableVertex)vertex).dfTable;
		GraphVertex nextVertex = null;

		if (join.getLeftTable() == table)
			nextVertex = getVertexFromTable(join.getRightTable());
		else if (join.getRightTable() == table)
			nextVertex = getVertexFromTable(join.getLeftTable());
		return nextVertex;
	}

	// from a boundary of the iag : returns internalJoins, ie. : joins which lead to 
	// an internal vertex or to a boundary vertex of the same iag,
	// and externalJoins, ie. : non internal joins.
	// shortcuts and self joins are not returned. 
	private boolean getRelatedJoins(IAGVertex parentIag, GraphVertex boundary, ArrayList<Join> internalJoins, ArrayList<Join> externalJoins) {

		if (parentIag == null)
			return false;

		for (Join join : df.getJoins()) {

			GraphVertex nextVertex = getNextVertex(boundary, join);
			if (nextVertex == null)
				continue;

			if (nextVertex.getType() == GraphVertex.VertexType.outsideIAG) {
				externalJoins.add(join);
			}
			else if (nextVertex.getType() == GraphVertex.VertexType.insideIAG) {
				internalJoins.add(join);
			}
			else { // boundary : internal if it is a boundary of the same iag

				// A boundary of another IAG counts as external.
				if (parentIag.boundaryVertices.contains(nextVertex)) {
					internalJoins.add(join);
				}
				else {
					externalJoins.add(join);
				}
			}
		}
		return true;
	}

	// Returns true if all active joins related to the table are excluded in the context.
	// Joins could lead to other tables AND not only this one.
	private boolean contextExcludesTable(Context context, Table table) {
		// A table with no active edge collects no joins and therefore counts as excluded.
		ArrayList<Join>  allJoinsFromTable = new ArrayList<Join>();
		for (GraphEdge edge :getEdges()) {

			if (getDefaultGraphActivity().isActiveEdge(edge) == false)
				continue;

			GraphVertex v1 = edge.leftVertex;
			GraphVertex v2 = edge.rightVertex;

			if (((v1 instanceof TableVertex) 
					&& (v2 instanceof TableVertex)
					&& (((TableVertex)v1).dfTable == table)) 
					|| (((TableVertex)v2).dfTable == table)) {
				for (Join j : edge.dfJoins)
					allJoinsFromTable.add(j);
			}
		}

		for (Join join : allJoinsFromTable) {
			if (isExcludedJoin(context, join) == false)
				return false;
		}

		return true;
	}

	// check if the context, inside the iag, leads to a cartesian product,
	// an ambiguous path (loop), is incomplete (neutral join) or is well formed. 
	public GraphAnalyser.ContextStatus checkContext(Context context, IAGVertex iag) throws GraphException {

		try {
			return checkContext(context, iag, null);
		} catch (GraphException e) {
			throw e;
		}
	}

	private GraphAnalyser.ContextStatus checkContext(Context context, IAGVertex iag, ArrayList<GraphEdge> firstLoop) throws GraphException {

		try {
			// A context touching no join of the IAG is well formed for it. The checks then run in
			// order: cartesian product, ambiguity, neutral joins. The first failing check is
			// returned, with its detail in errorDetails.
			if (contextCoversIag(context, iag)== false)
				return GraphAnalyser.ContextStatus.WellFormed; 

			GraphActivity contextActivity = new GraphActivity(this, context);

			ArrayList<GraphVertex> vertices = new ArrayList<GraphVertex>();			

			for (Join j : context.getJoins()) { // joins forming the iag
				if (j.isShortcut()) 
					continue;

				GraphVertex v1 = getVertexFromTable(j.getLeftTable());
				GraphVertex v2 = getVertexFromTable(j.getRightTable());
				if ((iag.containsVertex(v1) == false) || (iag.containsVertex(v2) == false)) 
					continue;

				GraphTools.addIfNotPresent(vertices, v1);
				GraphTools.addIfNotPresent(vertices, v2);
			}

			// search another path for each edge of the path : if found, 
			// there is a loop in the context

			CartesianProduct cartesianProduct = new CartesianProduct();
			ArrayList<GraphEdge> path = getFirstPath(vertices, cartesianProduct, contextActivity);

			if ((cartesianProduct.get() == false) && (path != null)) {
				for (GraphEdge edge : path) {
					// An edge of the path with another route between its ends closes a loop inside
					// the context.
					ArrayList<GraphEdge> otherPath = getAnotherPath(edge, contextActivity);					
					if ((otherPath != null) && (otherPath.size() > 0)) {

						if (firstLoop != null) { // caller requires the loop details.

							firstLoop.add(edge);
							for (GraphEdge loopEdge : otherPath)
								firstLoop.add(loopEdge);
						}

						if ((edge.leftVertex instanceof TableVertex) && (edge.rightVertex instanceof TableVertex)) {
							String error = ((TableVertex)edge.leftVertex).dfTable.getBusinessName();
							error += " , ";
							error += ((TableVertex)edge.rightVertex).dfTable.getBusinessName();

							setErrorDetails(error);
						}
						return GraphAnalyser.ContextStatus.Ambiguous;		
					}			
				}

				if (anyNeutralJoinInsideIAG(context, iag)) {
					return GraphAnalyser.ContextStatus.Incomplete;
				}

			}
			else {
				if ((cartesianProduct.getTables() != null) && cartesianProduct.getTables().length() > 0)
					setErrorDetails(cartesianProduct.getTables());
				return GraphAnalyser.ContextStatus.CartesianProduct;				
			}			
		} catch (GraphException e) {
			throw e;
		}

		return GraphAnalyser.ContextStatus.WellFormed;	
	}

	private boolean anyNeutralJoinInsideIAG(Context context, IAGVertex iag)
	{
		// any non shortcut join of the iag should belong to the context
		// (as mandatory or excluded join). Self joins are skipped.
		for (Join join : df.getJoins()) {
			if (join.isShortcut())
				continue;

			GraphVertex v1 = getVertexFromTable(join.getLeftTable());
			GraphVertex v2 = getVertexFromTable(join.getRightTable());

			if (v1 == v2)
				continue;

			if ((iag.containsVertex(v1) == false) || (iag.containsVertex(v2) == false)) 
				continue;

			if (context.getJoins().contains(join)) 
				continue;

			if (context.getExcludedJoins().contains(join)) 
				continue;

			// The expression of the first neutral join becomes the error detail.
			setErrorDetails(join.getExpression());

			return true;
		}
		return false;
	}

	// check the context and returns true if a loop 
	// covered by the context exists
	// pathGraphEdges is the first query loop. it's a 
	// filter to restrict the vertices to be processed.
	// checkLoopInContextWithAllJoins is true if all vertices of the context joins
	// are processed, whatever pathGraphEdges.
	public boolean isContextWithLoop(Context context, List<GraphEdge> pathGraphEdges) {

		boolean checkLoopInContextWithAllJoins = DataFoundationHelper.getDynamicParameterAsBoolean(df, DynamicParametersDictionary.CHECK_LOOP_IN_CONTEXT_WITH_ALL_JOINS, false);		

		GraphActivity contextActivity = new GraphActivity(this, context);

		ArrayList<GraphVertex> vertices = new ArrayList<GraphVertex>();	
		ArrayList<GraphVertex> verticesOptimized = new ArrayList<GraphVertex>();	

		for (Join j : context.getJoins()) {

			GraphVertex v1 = getVertexFromTable(j.getLeftTable());
			GraphVertex v2 = getVertexFromTable(j.getRightTable());			

			GraphTools.addIfNotPresent(vertices, v1);
			GraphTools.addIfNotPresent(vertices, v2);
		}
		if ((pathGraphEdges == null) || (pathGraphEdges.size()==0) || checkLoopInContextWithAllJoins){
			verticesOptimized.addAll(vertices);
		} else {
			// Only vertices both on the query path and in the context joins are kept. Duplicates
			// do no harm because getFirstPath skips identical pairs.
			for (GraphEdge edge : pathGraphEdges){
				GraphVertex v1 = edge.leftVertex;
				GraphVertex v2 = edge.rightVertex;
				if (vertices.contains(v1))
					verticesOptimized.add(v1);
				if (vertices.contains(v2))
					verticesOptimized.add(v2);
			}
		}
		// The adjacency map changes how getMinimalSubPath searches for every caller, so it is
		// removed on both return paths below.
		updateOptimizedSearch(contextActivity);

		CartesianProduct cartesianProduct = new CartesianProduct();
		ArrayList<GraphEdge> path = getFirstPath(verticesOptimized, cartesianProduct, contextActivity);

		for (GraphEdge edge : path) {
			ArrayList<GraphEdge> otherPath = getAnotherPath(edge, contextActivity);			
			if ((otherPath != null) && (otherPath.size() > 0)) {
				cleanOptimizedSearch();
				return true;
			}
		}
		cleanOptimizedSearch();
		return false;
	}


	private void cleanOptimizedSearch() {

		if (mapVertexGraphEdge != null)
			mapVertexGraphEdge.clear();
		mapVertexGraphEdge = null;
	}


	// for each vertex of the data foundation joins, store its active edges
	private void updateOptimizedSearch(GraphActivity contextActivity) {

		if (mapVertexGraphEdge == null)
			mapVertexGraphEdge = new HashMap<GraphVertex, ArrayList<GraphEdge>>();
		ArrayList<GraphVertex> AllVertices = new ArrayList<GraphVertex>();
		// Every table of any join gets an entry, possibly empty, so such a vertex is never
		// searched through the full active edge list.
		for (Join j : df.getJoins()) {

			GraphVertex v1 = getVertexFromTable(j.getLeftTable());
			GraphVertex v2 = getVertexFromTable(j.getRightTable());			

			GraphTools.addIfNotPresent(AllVertices, v1);
			GraphTools.addIfNotPresent(AllVertices, v2);
		}

		List<GraphEdge> edges = getEdges();
		ArrayList<GraphEdge> activeEdges = new ArrayList<GraphEdge>(edges.size());
		for (GraphEdge edge : getEdges()) {
			if (contextActivity.isActiveEdge(edge)) 
				activeEdges.add(edge);
		}

		// Edges are filtered once by contextActivity. Apart from getAnotherPath, the lists do not
		// follow later activity changes.
		int nRelations = activeEdges.size();

		GraphEdge [] relations = activeEdges.toArray(new GraphEdge[nRelations]);

		for (GraphVertex currentVertex: AllVertices) {
			ArrayList<GraphEdge> currentGraphEdges  = new ArrayList<GraphEdge>();

			for (int i=0; i<nRelations;i++) {
				GraphEdge relation = relations[i];
				if (relation.leftVertex == currentVertex || relation.rightVertex == currentVertex) {
					currentGraphEdges.add(relation);
				}
			}	

			mapVertexGraphEdge.put(currentVertex, currentGraphEdges);
		}	


	}

	// complete context :
	// - find shortest path containing the boundaries and the iag vertices of the context joins 
	// - set its joins as mandatory and other neutral joins of the iag as excluded.
	// return true if joins have to be added to the context
	// (listed in addedMandatory and addedExcluded).
	public boolean completeContext(Context context, IAGVertex iag, List<Join> addedMandatory, List<Join> addedExcluded) throws GraphException {

		boolean bAddJoin = false;
		try {

			if (contextCoversIag(context, iag)== false)
				return bAddJoin; 

			GraphActivity contextActivity = new GraphActivity(this, context);

			ArrayList<GraphVertex> vertices = new ArrayList<GraphVertex>();			

			// Boundaries are always included, so the path reaches every entry of the IAG.
			for (GraphVertex vertex : iag.boundaryVertices) {
				vertices.add(vertex);
			}

			for (Join j : context.getJoins()) { // joins forming the iag

				GraphVertex v = getVertexFromTable(j.getLeftTable());
				if ((v != null) && iag.containsVertex(v)) 
					GraphTools.addIfNotPresent(vertices, v);

				v = getVertexFromTable(j.getRightTable());
				if ((v != null) && iag.containsVertex(v)) 
					GraphTools.addIfNotPresent(vertices, v);
			}

			ArrayList<GraphEdge> path = getShortestPath(vertices, contextActivity);

			// The path is also null when fewer than two vertices were gathered.
			if (path == null)
				return bAddJoin;

			// set useful joins of the shortest path joins as mandatory

			for (GraphEdge edge : path) {
				for (Join pathJoin : edge.dfJoins) {
					if (isMandatoryJoin(context, pathJoin))
						continue;
					addedMandatory.add(pathJoin);
					bAddJoin = true;
				}
			}

			// set others joins as excluded

			for (Join dfJoin : df.getJoins()) {
				GraphVertex v1 = getVertexFromTable(dfJoin.getLeftTable());
				GraphVertex v2 = getVertexFromTable(dfJoin.getRightTable());	
				if ((iag.containsVertex(v1) == false) || (iag.containsVertex(v2) == false)) 
					continue;
				if (isMandatoryJoin(context, dfJoin)) 
					continue;
				if (addedMandatory.contains(dfJoin))
					continue;
				if (isExcludedJoin(context, dfJoin)) 
					continue;

				addedExcluded.add(dfJoin);
				bAddJoin = true;
			}

		} catch (GraphException e) {
			throw e;
		}

		return bAddJoin;
	}


	// return true if context has to be modified with excluded joins 
	// gathered by iag crossing.
	public boolean propagateExcludedJoins(Context context, List<Join> addedExcluded) throws GraphException {

		boolean bAddJoin = false;
		try {

			ArrayList<Join> propagatedExcludedJoins = getDeducedExcludedJoins(context);

			// Only joins the context does not exclude yet are reported; the context is left
			// unchanged.
			for (Join join: propagatedExcludedJoins) {
				if (context.getExcludedJoins().contains(join))
					continue;
				bAddJoin = true;
				GraphTools.addIfNotPresent(addedExcluded, join);
			}

		} catch (GraphException e) {
			throw e;
		}

		return bAddJoin;
	}

	private boolean isMandatoryJoin(Context context, Join join) {
		for (Join storedJoin : context.getJoins()) {
			// Matches by identity.
			if (storedJoin == join)
				return true;
		}
		return false;
	}

	private boolean isExcludedJoin(Context context, Join join) {
		for (Join storedJoin : context.getExcludedJoins()) {
			if (storedJoin == join)
				return true;
		}
		return false;
	}



	// get first loop of Context in iag
	public ArrayList<GraphEdge> getFirstLoopOfContext(Context context, IAGVertex iag) {

		if (contextCoversIag(context, iag)== false)
			return null; 

		ArrayList<GraphEdge> loop = new ArrayList<GraphEdge>(); 

		if (checkContext(context, iag, loop) == GraphAnalyser.ContextStatus.Ambiguous)
			return loop;

		return null;
	}

	// Return true if the context covers at least one link of the IAG
	public boolean contextCoversIag(Context context, IAGVertex iag) {

		for (int n = 0; n < 2; n++) {

			// Mandatory and excluded joins both count.
			List<Join> relatedJoins = (n==0)?context.getJoins():context.getExcludedJoins();

			for (Join j : relatedJoins) {
				GraphVertex v1 = getVertexFromTable(j.getLeftTable());
				GraphVertex v2 = getVertexFromTable(j.getRightTable());
				if ((iag.containsVertex(v1) == false) || (iag.containsVertex(v2) == false)) 
					continue;			
				return true;  
			}
		}
		return false;
	}

	// return true if at least one table (of an iag) is ignored by all its contexts.
	// fill ignoredTables with these tables (if ignoredTables is not null).
	public boolean isAnyIgnoredTable(IAGVertex iag, List<Table> ignoredTables) {
		// iagContexts must have been built by detectContextsIagsRelations. IAGs built by
		// replaceLoopWithIAG hold only table vertices, which the casts below rely on.
		ArrayList<Context> relatedContexts = iagContexts.get(iag);

		// Without any related context, every table of the IAG is ignored.
		if ((relatedContexts == null) || (relatedContexts.size() == 0)) {
			if (ignoredTables!= null) {
				for (GraphVertex v : iag.allVertices)
					ignoredTables.add(((TableVertex)v).dfTable);
			}
			return true;
		}

		boolean bAnyUreachableTable = false;
		for (GraphVertex v : iag.allVertices) {

			boolean allContextsExcludeTable = true;
			Table table = ((TableVertex)v).dfTable;
			for (Context context : relatedContexts) {
				if (contextExcludesTable(context, table) == false) {
					allContextsExcludeTable = false;
					break;
				}						
			}
			if (allContextsExcludeTable) {
				bAnyUreachableTable = true;
				if (ignoredTables != null)
					ignoredTables.add(table);
			}
		}
		return bAnyUreachableTable; 
	}

	// return the tables crossed by the path between the source tables,
	// including all tables of the crossed iags.
	public List<Table> getConnectedTables(List<Table> sourceTables) {

		try {
			ArrayList<Table> finalTables  = new ArrayList<Table>();
			CartesianProduct cp = new CartesianProduct();

			detectIags();

			ArrayList<GraphEdge> path = null;
			// Without IAGs the path runs in the default activity. Otherwise it runs in the IAG
			// activity, where each crossed IAG expands to all its tables.
			if (iags.size() == 0) {
				ArrayList<GraphVertex> inVertices  = new ArrayList<GraphVertex>();
				for (Table table : sourceTables) {
					GraphVertex vertex = getVertexFromTable(table);
					inVertices.add(vertex);
				}

				path = getFirstPath(inVertices, cp, getDefaultGraphActivity());
			}
			else {
				ArrayList<GraphVertex> iagVertices = getCorrespondingIAGVertices(sourceTables);
				if (iagVertices == null)
					return null;
				path = getFirstPath(iagVertices, getIagGraphActivity());
			}

			if ((path != null) && (path.size() > 0)) {
				for (GraphEdge edge: path) {
					for (int n = 0; n < 2; n++) {
						GraphVertex vertex = (n==0)?edge.leftVertex:edge.rightVertex;

						if (vertex instanceof IAGVertex) {
							IAGVertex iag = (IAGVertex)vertex;

							for (GraphVertex v : iag.allVertices) 
								GraphTools.addIfNotPresent(finalTables, ((TableVertex)v).dfTable);
						}
						else 
							GraphTools.addIfNotPresent(finalTables, ((TableVertex)vertex).dfTable);
					}
				}
			}
			else {
				for (Table table : sourceTables)
					finalTables.add(table);
			}
			return finalTables;

		} catch (GraphException ex) {
			throw ex;
		}
	}
	public Map<Table,Table> getConnectedTablesAndUsedJoins (Map<Table,Table> sourceTables, Map<Join,Join> usedJoins) throws GraphException
	{
		List<Table> usedTables = new ArrayList<Table>();
		Collection<Table> setUsedTables = sourceTables.values();
		for (Table table : setUsedTables){
			usedTables.add(table);
		}
		List<Table> listConnectedTables = getConnectedTables (usedTables);

		// The maps serve as sets, with each key mapped to itself.
		Map <Table,Table> connectedTables = new HashMap<Table,Table>();
		for (Table table : listConnectedTables){
			if(connectedTables.get(table) == null) 
				connectedTables.put(table, table);
		}
		// Every join with both tables connected is reported, shortcuts included, whether or not it
		// lies on the path.
		for (Join join : df.getJoins()){
			if(connectedTables.get(join.getLeftTable()) != null && connectedTables.get(join.getRightTable()) != null){
				usedJoins.put(join, join);
			}
		}

		return connectedTables;
	}

	/**
	 * Builds a temporary tree from every vertex with an outgoing directed edge. Returns true as
	 * soon as one raises UnresolvedCycle; other graph errors are ignored here.
	 */
	public boolean isAnyCycle(GraphActivity graphActivity) {
		ArrayList<GraphVertex> startVertices = new ArrayList<GraphVertex>();	
		for (GraphVertex v: getVertices()) { 
			boolean bStart = false;
			for (GraphEdge edge :getEdges()) {

				if (graphActivity.isActiveEdge(edge) == false)
					continue;

				if (((edge.orientation != GraphEdge.Orientation.OneToOne) && (edge.leftVertex == v))) {
					bStart = true;
					break;
				}
			}

			if (bStart) 
				startVertices.add(v);
		}
		for (GraphVertex v : startVertices) {
			GraphOrientedTree t = new GraphOrientedTree(v, null, null, 0);
			try {
				developOrientedTree(t, graphActivity, 0);

			} catch (GraphException ex) {
				if (ex.getError() == GraphError.UnresolvedCycle)
					return true;
			}
		}	
		return false;
	}



}
