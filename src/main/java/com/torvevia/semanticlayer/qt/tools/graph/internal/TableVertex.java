package com.torvevia.semanticlayer.qt.tools.graph.internal;

import com.torvevia.mds.datafoundation.Table;

/**
 * The vertex of a table of the data foundation.
 */
public class TableVertex extends GraphVertex {
	public final Table dfTable;

	public TableVertex(Table dfTable) {
		this.dfTable = dfTable;
	}

	@Override
	public String toString() {
		return dfTable == null ? "?" : dfTable.getBusinessName();
	}
}
