package com.torvevia.semanticlayer.qt.tools.graph.internal;

/**
 * A vertex of the join graph: a table, or an isolated area (IAG) that gathers the tables of a loop. It
 * counts its edges, and knows whether it lies outside any IAG, inside one, or on its boundary.
 */
public abstract class GraphVertex {
	public enum VertexType {
		outsideIAG, insideIAG, IAGBoundary
	}

	private VertexType type = VertexType.outsideIAG;
	private int numberOfEdges = 0;

	public VertexType getType() {
		return type;
	}

	public void setType(VertexType type) {
		this.type = type;
	}

	public int getNumberOfEdges() {
		return numberOfEdges;
	}

	public void resetNumberOfEdges() {
		numberOfEdges = 0;
	}

	public void incrementNumberOfEdges() {
		numberOfEdges++;
	}

	public void decrementNumberOfEdges() {
		if (numberOfEdges > 0) {
			numberOfEdges--;
		}
	}
}
