package com.sap.sl.resultset;

import java.util.List;

/**
 * An axis of a result: its columns, its row count and an iterator over its rows.
 */
public interface AxisNode extends ResultNode {

	AxisIterator createIterator();

	int getAxisOrdinal();

	int getColumnCount();

	ColumnDescriptor getColumnDescriptor(int index);

	int getRowCount();

	boolean hasIncompatibleObjects();

	List<ResultNode> getChildren();

	ResultNodeType getNodeType();

	boolean hasMultipleGroupings();

	int getGroupingIdentifier();

	List<Integer> getGroupingIds();

	int getGroupingIdIndex();

	int getBaseGroupingId();

	List<Integer> getGroupingValues();
}
