package com.torvevia.semanticlayer.qt.tools.graph.internal;

import com.torvevia.mds.datafoundation.Table;
import java.util.ArrayList;

/**
 * An isolated area of the graph (IAG): the vertices of a loop, seen from outside as one vertex. Its
 * boundary vertices are those still linked to vertices outside the loop.
 */
public class IAGVertex extends GraphVertex {
	public final ArrayList<GraphVertex> allVertices = new ArrayList<GraphVertex>();
	public final ArrayList<GraphVertex> boundaryVertices = new ArrayList<GraphVertex>();

	public IAGVertex(ArrayList<GraphVertex> vertices) {
		if (vertices != null) {
			allVertices.addAll(vertices);
		}
	}

	public void addBoundaryVertice(GraphVertex vertex) {
		GraphTools.addIfNotPresent(boundaryVertices, vertex);
	}

	public boolean isBoundaryVertex(GraphVertex vertex) {
		return boundaryVertices.contains(vertex);
	}

	/**
	 * Tells whether the vertex belongs to the area, directly or through an area inside it.
	 */
	public boolean containsVertex(GraphVertex vertex) {
		for (GraphVertex v : allVertices) {
			if (v == vertex || (v instanceof IAGVertex && ((IAGVertex) v).containsVertex(vertex))) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Tells whether the table with this identifier belongs to the area.
	 */
	public boolean containsTable(String tableIdentifier) {
		return findTableVertex(tableIdentifier) != null;
	}

	private TableVertex findTableVertex(String tableIdentifier) {
		for (GraphVertex v : allVertices) {
			if (v instanceof TableVertex) {
				Table table = ((TableVertex) v).dfTable;
				if (table != null && tableIdentifier != null && tableIdentifier.equals(table.getIdentifier())) {
					return (TableVertex) v;
				}
			} else if (v instanceof IAGVertex) {
				TableVertex found = ((IAGVertex) v).findTableVertex(tableIdentifier);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/**
	 * Tells whether the table belongs to the area without being on its boundary.
	 */
	public boolean isInternalVertex(Table table) {
		TableVertex vertex = table == null ? null : findTableVertex(table.getIdentifier());
		return vertex != null && !isBoundaryVertex(vertex);
	}

	@Override
	public String toString() {
		return "IAG" + allVertices;
	}
}
