/*
 * Adapts BICS data cells to the generic cell cursor. Subclasses position the cursor by calling
 * setCell, and every getter reads only that current cell. A cell with no value type counts as
 * empty. Numbers come back as numbers, and any other value is parsed from its text. Error, unit,
 * currency and property queries always return fixed neutral values.
 */
package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.query.ICellCursor;
import com.torvevia.mds.olap.query.enums.CellDataType;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IRsDataCell;

import java.util.Collections;
import java.util.List;

/**
 * A cell cursor over BICS result set cells; subclasses move it and set the current cell. A
 * numeric value is a Double cell, any other value a String cell.
 */
abstract class AbstractCellCursor implements ICellCursor {

    private IRsDataCell cell;

    protected final void setCell(final IRsDataCell cell) {
        this.cell = cell;
    }

    protected final IRsDataCell getCell() {
        return this.cell;
    }

    /**
     * A cell without a value type counts as empty even when getValue would return something, and
     * so does a missing cell.
     */
    private Object getRawValue() {
        return this.cell == null || this.cell.getValueType() == null ? null : this.cell.getValue();
    }

    @Override
    public String getValue() {
        final Object value = getRawValue();
        return value == null ? "" : String.valueOf(value);
    }

    @Override
    public String getFormattedValue() {
        final String formattedValue = this.cell == null ? null : this.cell.getFormattedValue();
        return formattedValue == null ? "" : formattedValue;
    }

    @Override
    public CellDataType getDataType() {
        return getRawValue() instanceof Number ? CellDataType.Double : CellDataType.String;
    }

    @Override
    public String getStringDataType() {
        return getDataType().name();
    }

    @Override
    public boolean supportsNativeTypes() {
        return false;
    }

    @Override
    public int getIntValue() {
        final Object value = getRawValue();
        // Number values are truncated by intValue. Other values go through the double parser, so
        // "12.7" gives 12 and unparsable text gives 0.
        return value instanceof Number ? ((Number) value).intValue() : (int) getDoubleValue();
    }

    @Override
    public double getDoubleValue() {
        final Object value = getRawValue();
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        // An empty cell yields "", which fails to parse and so gives 0. The same happens for any
        // non-numeric text.
        try {
            return Double.parseDouble(getValue());
        } catch (final NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public boolean isEmptyCell() {
        return getRawValue() == null;
    }

    /**
     * Errors are never reported: no error, code 0 and an empty description.
     */
    @Override
    public boolean hasError() {
        return false;
    }

    @Override
    public long getErrorCode() {
        return 0;
    }

    @Override
    public String getErrorDescription() {
        return "";
    }

    @Override
    public String getCurrency() {
        return "";
    }

    @Override
    public String getUnit() {
        return "";
    }

    @Override
    public List<IOlapProperty> getProperties() {
        return Collections.emptyList();
    }

    @Override
    public String getStringProperty(final String propertyName) {
        return "";
    }
}
