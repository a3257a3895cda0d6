package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.protobuf.BICSStatement;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IResultSet;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IRsAxis;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IRsAxisTupleElement;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IRsDataCell;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * A rowset read straight from the result set: one row per rows-axis tuple, one column per
 * requested key figure. The elements of a row are those of the requested characteristics, in
 * statement order; cells run row by row.
 */
class NativeRowsetImpl extends RowsetImpl {

    /**
     * One row of the rowset: a rows-axis tuple and, when columns carry characteristics, the
     * group of columns-axis tuples sharing their members.
     */
    private static final class VirtualRow {
        final int rowTuple;
        final int columnGroup;

        VirtualRow(int rowTuple, int columnGroup) {
            this.rowTuple = rowTuple;
            this.columnGroup = columnGroup;
        }
    }

    private final IRsAxis rowsAxis;

    private final IRsAxis columnsAxis;

    private final List<IQvCharacteristic> rowsCharacteristics;

    private final List<IQvCharacteristic> columnsCharacteristics;

    private final List<VirtualRow> rows = new ArrayList<VirtualRow>();

    /**
     * Per column group: the result-set column of each requested key figure (by statement index).
     */
    private final List<Map<Integer, Integer>> columnGroups = new ArrayList<Map<Integer, Integer>>();

    NativeRowsetImpl(IResultSet resultSet, BICSStatement.Statement statement, BICSClient client) throws OlapException {
        this(resultSet, statement, client, false);
    }

    NativeRowsetImpl(IResultSet resultSet, BICSStatement.Statement statement, BICSClient client, boolean flatten)
            throws OlapException {
        super(resultSet, statement, client);
        this.rowsAxis = resultSet.getRowsAxis();
        this.columnsAxis = resultSet.getColumnsAxis();
        this.rowsCharacteristics = new ArrayList<IQvCharacteristic>(this.queryView.getRowsAxis().getCharacteristics());
        this.columnsCharacteristics = new ArrayList<IQvCharacteristic>(this.queryView.getColumnsAxis().getCharacteristics());
        buildColumnGroups(flatten);
        final int rowTupleCount = this.rowsAxis == null ? 0 : this.rowsAxis.getTupleCount();
        for (int rowTuple = 0; rowTuple < rowTupleCount; rowTuple++) {
            for (int group = 0; group < this.columnGroups.size(); group++) {
                this.rows.add(new VirtualRow(rowTuple, group));
            }
        }
    }

    /**
     * Groups the columns-axis tuples by their members other than key figures. Without flattening
     * there is one group holding every column.
     */
    private void buildColumnGroups(boolean flatten) {
        final Map<String, Map<Integer, Integer>> groups = new LinkedHashMap<String, Map<Integer, Integer>>();
        final int columnTupleCount = this.columnsAxis == null ? 0 : this.columnsAxis.getTupleCount();
        for (int column = 0; column < columnTupleCount; column++) {
            final StringBuilder groupKey = new StringBuilder();
            Integer target = null;
            for (int position = 0; position < this.columnsCharacteristics.size(); position++) {
                final IQvCharacteristic characteristic = this.columnsCharacteristics.get(position);
                final IRsAxisTupleElement element = this.columnsAxis.getTupleElement(column, position);
                final String memberName = element == null || element.getCharacteristicMember() == null ? ""
                        : element.getCharacteristicMember().getName();
                if (characteristic.equals(this.keyFiguresStructure)) {
                    target = this.measureMapping.get(memberName);
                } else if (flatten) {
                    groupKey.append(memberName).append('\u0000');
                }
            }
            if (this.keyFiguresStructure == null) {
                target = Integer.valueOf(column);
            }
            Map<Integer, Integer> group = groups.get(groupKey.toString());
            if (group == null) {
                group = new HashMap<Integer, Integer>();
                group.put(Integer.valueOf(-1), Integer.valueOf(column));
                groups.put(groupKey.toString(), group);
            }
            if (target != null && !group.containsKey(target)) {
                group.put(target, Integer.valueOf(column));
            }
        }
        this.columnGroups.addAll(groups.values());
        if (this.columnGroups.isEmpty()) {
            this.columnGroups.add(new HashMap<Integer, Integer>());
        }
    }

    @Override
    public int getRowsAxisSize() {
        return this.rows.size();
    }

    @Override
    public long getTotalNumberOfCells() {
        return (long) getRowsAxisSize() * getColumnsAxisSize();
    }

    private IRsAxisTupleElement getElement(VirtualRow row, IQvCharacteristic characteristic) {
        final int rowPosition = this.rowsCharacteristics.indexOf(characteristic);
        if (rowPosition >= 0) {
            return this.rowsAxis.getTupleElement(row.rowTuple, rowPosition);
        }
        final int columnPosition = this.columnsCharacteristics.indexOf(characteristic);
        final Integer firstColumn = this.columnGroups.get(row.columnGroup).get(Integer.valueOf(-1));
        if (columnPosition >= 0 && firstColumn != null) {
            return this.columnsAxis.getTupleElement(firstColumn.intValue(), columnPosition);
        }
        return null;
    }

    /**
     * The elements of the rows [fromIndex, toIndex), one per requested characteristic, in a flat
     * sequence.
     */
    @Override
    public Iterator<? extends IRsAxisTupleElement> getElements(final int fromIndex, final int toIndex) {
        final List<IRsAxisTupleElement> elements = new ArrayList<IRsAxisTupleElement>();
        final int end = Math.min(toIndex, this.rows.size());
        for (int rowIndex = Math.max(0, fromIndex); rowIndex < end; rowIndex++) {
            final VirtualRow row = this.rows.get(rowIndex);
            for (final IQvCharacteristic characteristic : this.dimensions) {
                elements.add(getElement(row, characteristic));
            }
        }
        return elements.iterator();
    }

    /**
     * The cells of columns [fromColumn, toColumn) and rows [fromRow, toRow), row by row; a key
     * figure missing from the result set gives a null cell.
     */
    @Override
    public Iterator<? extends IRsDataCell> getCells(final int fromColumn, final int fromRow, final int toColumn,
            final int toRow) {
        final int lastRow = Math.min(toRow, this.rows.size());
        final int lastColumn = Math.min(toColumn, getColumnsAxisSize());
        return new Iterator<IRsDataCell>() {
            private int row = Math.max(0, fromRow);
            private int column = Math.max(0, fromColumn);

            @Override
            public boolean hasNext() {
                return this.row < lastRow && this.column < lastColumn;
            }

            @Override
            public IRsDataCell next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                final VirtualRow virtualRow = rows.get(this.row);
                final Integer sourceColumn = columnGroups.get(virtualRow.columnGroup).get(Integer.valueOf(this.column));
                final IRsDataCell cell = sourceColumn == null ? null
                        : resultSet.getDataCell(sourceColumn.intValue(), virtualRow.rowTuple);
                if (++this.column >= lastColumn) {
                    this.column = Math.max(0, fromColumn);
                    this.row++;
                }
                return cell;
            }
        };
    }
}
