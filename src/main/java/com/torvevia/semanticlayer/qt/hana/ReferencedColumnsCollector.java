/*
 * Collects the columns that a query node's request items use in each of its final tables. It does
 * this at construction, asking the node's reference analyzer item by item within the node's
 * aggregate-aware context. The map keeps the node's table order, and a table the node did not list
 * gives an empty set.
 */
package com.torvevia.semanticlayer.qt.hana;

import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.semanticlayer.qt.sql.internal.SQLQueryTreeNode;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The columns that a query node uses, table by table.
 */
public class ReferencedColumnsCollector {
	private final Map<Table, Set<Column>> referencedColumns = new LinkedHashMap<Table, Set<Column>>();

	public ReferencedColumnsCollector(SQLQueryTreeNode sqlQueryTreeNode) {
		for (Table table : sqlQueryTreeNode.getFinalTables()) {
			Set<Column> columns = new LinkedHashSet<Column>();
			for (BusinessItem item : sqlQueryTreeNode.getItemsOfRequest()) {
				// The analyzer adds into the one set per table, so a column used by several items
				// appears once.
				sqlQueryTreeNode.getReferenceAnalyzer().addUsedColumns(item, sqlQueryTreeNode.getAwareContext(), table, columns);
			}
			referencedColumns.put(table, columns);
		}
	}

	public Set<Column> getReferencedColumns(Table table) {
		Set<Column> columns = referencedColumns.get(table);
		return columns != null ? columns : Collections.<Column> emptySet();
	}
}
