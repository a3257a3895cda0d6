package com.torvevia.semanticlayer.qt.tools.graph.internal;

import java.util.ArrayList;

/**
 * A tree of vertices that follows the orientation of the edges from a root: each node knows its vertex,
 * its parent, the edge to its parent and its depth.
 */
public class GraphOrientedTree {
	private final GraphVertex vertex;
	private final GraphOrientedTree parent;
	private final GraphEdge edgeToParent;
	private final int level;
	private final ArrayList<GraphOrientedTree> children = new ArrayList<GraphOrientedTree>();

	public GraphOrientedTree(GraphVertex vertex, GraphOrientedTree parent, GraphEdge edgeToParent, int level) {
		this.vertex = vertex;
		this.parent = parent;
		this.edgeToParent = edgeToParent;
		this.level = level;
	}

	public GraphVertex getVertex() {
		return vertex;
	}

	public GraphOrientedTree getParent() {
		return parent;
	}

	public GraphEdge getEdgeToParent() {
		return edgeToParent;
	}

	public int getLevel() {
		return level;
	}

	public ArrayList<GraphOrientedTree> getChildren() {
		return children;
	}

	/**
	 * Tells whether the vertex is in this tree (this node or below).
	 */
	public boolean containsVertex(GraphVertex searched) {
		if (vertex == searched) {
			return true;
		}
		for (GraphOrientedTree child : children) {
			if (child.containsVertex(searched)) {
				return true;
			}
		}
		return false;
	}

	public boolean containsVertices(ArrayList<GraphVertex> vertices) {
		for (GraphVertex v : vertices) {
			if (!containsVertex(v)) {
				return false;
			}
		}
		return true;
	}
}
