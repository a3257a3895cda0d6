/*
 * Finds which tables of a query node have calculated columns among the columns the query uses. For
 * each final table, scanQueryTreeNode gathers the columns that the request items and the useful
 * joins use from that table. A table is recorded with all its used columns, sorted, only if at
 * least one of them is a CalculatedColumn. The getters read the results of the last scan, so
 * scanQueryTreeNode must be called first.
 */
package com.torvevia.semanticlayer.qt.sql.msu;

import com.torvevia.mds.datafoundation.CalculatedColumn;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.sql.internal.SQLQueryTreeNode;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Finds the tables of a query node whose calculated columns the query uses. Such a table is read through a
 * view that selects the columns the query uses of it (the calculated ones computed there): those of the
 * items of the query and those of its joins.
 */
public class CalculatedColumnScanner {
	private final QueryUniverseImpl queryUniverse;
	/**
	 * Insertion order follows the final table order of the node; each scan clears and refills the
	 * map.
	 */
	private final Map<Table, SortedSet<Column>> referredColumns = new LinkedHashMap<Table, SortedSet<Column>>();

	public CalculatedColumnScanner(QueryUniverseImpl queryUniverse) {
		this.queryUniverse = queryUniverse;
	}

	private static SortedSet<Column> newColumnSet() {
		return new TreeSet<Column>(new Comparator<Column>() {
			@Override
			public int compare(Column column1, Column column2) {
				// Columns are sorted by business name, then by identifier; String.valueOf turns a
				// null into "null" instead of throwing. Two columns equal on both keys are kept
				// only once in the set.
				int result = String.valueOf(column1.getBusinessName()).compareTo(String.valueOf(column2.getBusinessName()));
				return result != 0 ? result : String.valueOf(column1.getIdentifier()).compareTo(String.valueOf(column2.getIdentifier()));
			}
		});
	}

	public void scanQueryTreeNode(SQLQueryTreeNode sqlNode) {
		referredColumns.clear();
		for (Table table : sqlNode.getFinalTables()) {
			Set<Column> used = new LinkedHashSet<Column>();
			for (BusinessItem item : sqlNode.getItemsOfRequest()) {
				// The reference analyzer adds into used the columns of this table that the item
				// uses.
				sqlNode.getReferenceAnalyzer().addUsedColumns(item, sqlNode.getAwareContext(), table, used);
			}
			// Join columns count as well, because the view must also expose the columns the joins
			// use.
			for (Join join : sqlNode.getUsefulJoins()) {
				addColumnsOfTable(join.getLeftColumns(), table, used);
				addColumnsOfTable(join.getRightColumns(), table, used);
			}
			boolean anyCalculated = false;
			for (Column column : used) {
				if (column instanceof CalculatedColumn) {
					anyCalculated = true;
					break;
				}
			}
			// A table without calculated columns is not recorded and is read directly.
			if (anyCalculated) {
				SortedSet<Column> columns = newColumnSet();
				columns.addAll(used);
				referredColumns.put(table, columns);
			}
		}
	}

	private static void addColumnsOfTable(Collection<Column> columns, Table table, Set<Column> used) {
		for (Column column : columns) {
			// Tables are matched by identity, not by equals.
			if (column.getTable() == table) {
				used.add(column);
			}
		}
	}

	public Collection<Table> getReferredTables() {
		// A live view of the map's keys, which reflects any later scan.
		return referredColumns.keySet();
	}

	public SortedSet<Column> getReferredColumns(Table table) {
		SortedSet<Column> columns = referredColumns.get(table);
		// A table that was never recorded gets a new empty set; it is not stored, so adding to it
		// has no effect on the scanner.
		return columns != null ? columns : newColumnSet();
	}
}
