/*
 * Sorts tables by their weight in descending order, using one shared stateless comparator.
 */
package com.torvevia.semanticlayer.qt.sql.internal.joins;

import com.torvevia.mds.datafoundation.Table;
import java.util.Comparator;

/**
 * Orders tables by decreasing weight.
 */
public final class TableReverseComparator implements Comparator<Table> {
	public static final TableReverseComparator INSTANCE = new TableReverseComparator();

	private TableReverseComparator() {
	}

	@Override
	public int compare(Table table1, Table table2) {
		// Swapping the arguments reverses the order: weights 5 and 2 give a positive result for
		// (2, 5), so 5 comes first.
		return Integer.compare(table2.getWeight(), table1.getWeight());
	}
}
