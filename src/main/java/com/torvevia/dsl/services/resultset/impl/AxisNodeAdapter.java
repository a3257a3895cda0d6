/*
 * Exposes a data table as an axis node in a result tree, with row and column counts, column
 * descriptors and rows all read from that table. The axis ordinal and grouping identifier are
 * fixed at construction. Each createIterator call returns its own cursor that walks the table's
 * rows by index. Grouping metadata comes from the table only when it is a DataTableImpl; otherwise
 * those getters return null or -1. The strict flag is the one mutable field, changed through
 * setStrict.
 */
package com.torvevia.dsl.services.resultset.impl;

import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.data.datatable.impl.DataTableImpl;
import com.sap.sl.resultset.AxisIterator;
import com.sap.sl.resultset.AxisNode;
import com.sap.sl.resultset.ColumnDescriptor;
import com.sap.sl.resultset.ResultNode;
import com.sap.sl.resultset.ResultNodeType;
import com.sap.sl.resultset.Row;

import java.util.List;

/**
 * Leaf of a result tree: an axis over the rows of a data table.
 */
public class AxisNodeAdapter implements AxisNode, ConfigurableNode {

    private final DataTable table;

    private final int axisOrdinal;

    private final int groupingIdentifier;

    private boolean strict;

    public AxisNodeAdapter(DataTable table, int axisOrdinal, int groupingIdentifier) {
        this.table = table;
        this.axisOrdinal = axisOrdinal;
        this.groupingIdentifier = groupingIdentifier;
    }

    public DataTable getTable() {
        return table;
    }

    @Override
    public AxisIterator createIterator() {
        return new AxisIterator() {
            // Position starts at -1 so the first next() moves to row 0. With a 3-row table, after
            // reading row 2 the position is 2, and hasNext tests 3 < 3, which is false.
            private int position = -1;

            public int getPosition() {
                return position;
            }

            public boolean hasNext() {
                return table != null && position + 1 < table.getRowCount();
            }

            public Row next() {
                // next() does not check bounds itself, so callers must test hasNext first.
                return table.getRow(++position);
            }

            // Rewinds to before the first row and returns the owning node rather than the
            // iterator.
            public ResultNode reset() {
                position = -1;
                return AxisNodeAdapter.this;
            }

            public void close() {
                position = -1;
            }
        };
    }

    @Override
    public int getAxisOrdinal() {
        return axisOrdinal;
    }

    @Override
    public int getColumnCount() {
        // A null table reports zero columns and rows, and hasNext then stays false.
        return table == null ? 0 : table.getColumnsCount();
    }

    @Override
    public ColumnDescriptor getColumnDescriptor(int index) {
        return table.getColumn(index);
    }

    @Override
    public int getRowCount() {
        return table == null ? 0 : table.getRowCount();
    }

    @Override
    public boolean hasIncompatibleObjects() {
        return false;
    }

    @Override
    public List<ResultNode> getChildren() {
        // A leaf has no child list (as the streamed axis node): callers then take the node itself.
        return null;
    }

    @Override
    public ResultNodeType getNodeType() {
        return ResultNodeType.AXIS;
    }

    @Override
    public boolean hasMultipleGroupings() {
        List<Integer> groupingIds = getGroupingIds();
        // True needs both a negative identifier and a non-empty id list: identifier -1 with ids
        // [0, 3] gives true, while identifier 0 gives false whatever the ids are.
        return groupingIdentifier < 0 && groupingIds != null && groupingIds.size() > 0;
    }

    @Override
    public int getGroupingIdentifier() {
        return groupingIdentifier;
    }

    @Override
    public List<Integer> getGroupingIds() {
        return table instanceof DataTableImpl ? ((DataTableImpl) table).getGroupingIds() : null;
    }

    @Override
    public int getGroupingIdIndex() {
        return table instanceof DataTableImpl ? ((DataTableImpl) table).getGroupingIdIndex() : -1;
    }

    @Override
    public int getBaseGroupingId() {
        return table instanceof DataTableImpl ? ((DataTableImpl) table).getBaseGroupingId() : -1;
    }

    @Override
    public List<Integer> getGroupingValues() {
        return table instanceof DataTableImpl ? ((DataTableImpl) table).getGroupingValues() : null;
    }

    @Override
    public boolean isStrict() {
        return strict;
    }

    @Override
    public void setStrict(boolean strict) {
        this.strict = strict;
    }
}
