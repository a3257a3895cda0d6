package com.torvevia.semanticlayer.qt.tools.graph.internal;

import com.torvevia.mds.datafoundation.Join;
import java.util.ArrayList;

/**
 * A shortcut join seen as an edge; its reduced path is the path of ordinary edges it replaces.
 */
public class GraphShortcut extends GraphEdge {
	private ArrayList<GraphEdge> reducedPath = new ArrayList<GraphEdge>();

	public GraphShortcut(GraphVertex leftVertex, GraphVertex rightVertex, Join dfJoin) {
		super(leftVertex, rightVertex, dfJoin);
	}

	public ArrayList<GraphEdge> getReducedPath() {
		return reducedPath;
	}

	public void setReducedPath(ArrayList<GraphEdge> reducedPath) {
		this.reducedPath = reducedPath == null ? new ArrayList<GraphEdge>() : reducedPath;
	}
}
