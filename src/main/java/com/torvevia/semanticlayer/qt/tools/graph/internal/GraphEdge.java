package com.torvevia.semanticlayer.qt.tools.graph.internal;

import com.torvevia.mds.datafoundation.Join;
import java.util.ArrayList;

/**
 * An edge of the join graph: the joins between two vertices (an edge towards an IAG has none), the
 * orientation given by their cardinalities, and a weight (the number of edges it stands for).
 */
public class GraphEdge {
	public enum Orientation {
		Unknown, OneToOne, OneToMany, ManyToOne
	}

	public GraphVertex leftVertex;
	public GraphVertex rightVertex;
	public final ArrayList<Join> dfJoins = new ArrayList<Join>();
	public Orientation orientation = Orientation.Unknown;
	public int weight = 1;

	public GraphEdge(GraphVertex leftVertex, GraphVertex rightVertex, Join dfJoin) {
		this.leftVertex = leftVertex;
		this.rightVertex = rightVertex;
		addJoin(dfJoin);
	}

	public void addJoin(Join dfJoin) {
		if (dfJoin != null && !dfJoins.contains(dfJoin)) {
			dfJoins.add(dfJoin);
		}
	}

	public ArrayList<Join> getJoins() {
		return dfJoins;
	}

	@Override
	public String toString() {
		return leftVertex + "-" + rightVertex;
	}
}
