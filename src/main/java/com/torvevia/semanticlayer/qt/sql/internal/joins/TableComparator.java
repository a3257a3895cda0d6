/*
 * Sorts tables by their weight in ascending order, using one shared stateless comparator.
 */
package com.torvevia.semanticlayer.qt.sql.internal.joins;

import com.torvevia.mds.datafoundation.Table;
import java.util.Comparator;

/**
 * Orders tables by increasing weight.
 */
public final class TableComparator implements Comparator<Table> {
	/**
	 * The comparator holds no state, so one instance serves every sort.
	 */
	public static final TableComparator INSTANCE = new TableComparator();

	private TableComparator() {
	}

	@Override
	public int compare(Table table1, Table table2) {
		// Integer.compare cannot overflow, which a subtraction of two extreme weights could;
		// tables of equal weight compare as 0.
		return Integer.compare(table1.getWeight(), table2.getWeight());
	}
}
