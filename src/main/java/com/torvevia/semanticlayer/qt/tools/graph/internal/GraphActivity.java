package com.torvevia.semanticlayer.qt.tools.graph.internal;

import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.Join;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Which edges and joins of a graph are in use. Out of the box every edge is active except the shortcuts;
 * a context turns off the joins it excludes (an edge goes off when all its joins are off) and turns on
 * the shortcuts it holds; edges and shortcuts can also be turned on and off one by one. The state can be
 * saved and restored, as a stack.
 */
public class GraphActivity {
	private final GraphEngine graphEngine;
	private final GraphEngine.GraphType graphType;
	private HashMap<GraphEdge, Boolean> edgesActivity = new HashMap<GraphEdge, Boolean>();
	private HashSet<Join> inactiveJoins = new HashSet<Join>();
	private final ArrayDeque<Object[]> savedStates = new ArrayDeque<Object[]>();

	public GraphActivity(GraphEngine graphEngine, GraphEngine.GraphType graphType) {
		this.graphEngine = graphEngine;
		this.graphType = graphType;
	}

	public GraphActivity(GraphEngine graphEngine, Context context) {
		this(graphEngine, GraphEngine.GraphType.DataFoundation);
		applyContext(context);
	}

	public GraphEngine.GraphType getGraphType() {
		return graphType;
	}

	public boolean isActiveEdge(GraphEdge edge) {
		if (edge == null) {
			return false;
		}
		Boolean state = edgesActivity.get(edge);
		if (state != null) {
			return state.booleanValue();
		}
		return !(edge instanceof GraphShortcut);
	}

	public void turnOnEdge(GraphEdge edge) {
		edgesActivity.put(edge, Boolean.TRUE);
	}

	public void turnOffEdge(GraphEdge edge) {
		edgesActivity.put(edge, Boolean.FALSE);
	}

	public void activateEdge(GraphEdge edge) {
		turnOnEdge(edge);
	}

	public void activateShortcut(GraphShortcut shortcut) {
		turnOnEdge(shortcut);
	}

	/**
	 * Uses the shortcut in place of the path it reduces.
	 */
	public void applyShortcut(GraphShortcut shortcut) {
		activateShortcut(shortcut);
		for (GraphEdge edge : shortcut.getReducedPath()) {
			turnOffEdge(edge);
		}
	}

	/**
	 * Restricts the graph to a context: its excluded joins go off, its shortcuts come on.
	 */
	public void applyContext(Context context) {
		if (context == null) {
			return;
		}
		inactiveJoins.addAll(context.getExcludedJoins());
		for (GraphEdge edge : graphEngine.getEdges()) {
			if (edge == null || edge.getJoins().isEmpty()) {
				continue;
			}
			if (edge instanceof GraphShortcut) {
				for (Join join : edge.getJoins()) {
					if (context.getJoins().contains(join)) {
						turnOnEdge(edge);
					}
				}
				continue;
			}
			boolean anyActiveJoin = false;
			for (Join join : edge.getJoins()) {
				if (!inactiveJoins.contains(join)) {
					anyActiveJoin = true;
				}
			}
			if (!anyActiveJoin) {
				turnOffEdge(edge);
			}
		}
	}

	/**
	 * A context is contradicted when it needs a join that is off here.
	 */
	public boolean isContradictedContext(Context context) {
		for (Join join : context.getJoins()) {
			if (join.isShortcut()) {
				continue;
			}
			if (!isActiveJoin(join)) {
				return true;
			}
		}
		return false;
	}

	public boolean isActiveJoin(GraphEdge edge, Join join) {
		return isActiveEdge(edge) && !inactiveJoins.contains(join);
	}

	/**
	 * Tells whether the join is on, through the edge that holds it.
	 */
	public boolean isActiveJoin(Join join) {
		if (inactiveJoins.contains(join)) {
			return false;
		}
		for (GraphEdge edge : graphEngine.getEdges()) {
			if (edge != null && edge.getJoins().contains(join)) {
				return isActiveEdge(edge);
			}
		}
		return false;
	}

	public void saveEdgesActivity() {
		savedStates.push(new Object[] { new HashMap<GraphEdge, Boolean>(edgesActivity), new HashSet<Join>(inactiveJoins) });
	}

	@SuppressWarnings("unchecked")
	public void restoreEdgesActivity() {
		if (savedStates.isEmpty()) {
			return;
		}
		Object[] state = savedStates.pop();
		edgesActivity = (HashMap<GraphEdge, Boolean>) state[0];
		inactiveJoins = (HashSet<Join>) state[1];
	}
}
