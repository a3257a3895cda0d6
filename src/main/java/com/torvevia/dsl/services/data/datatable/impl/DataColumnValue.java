package com.torvevia.dsl.services.data.datatable.impl;

import com.torvevia.dsl.services.data.datatable.DataTable;
import com.sap.sl.resultset.ResultValueType;

/**
 * A column whose values are kept in the rows of its table. When the column has a domain, each
 * value set in it is also recorded in the domain.
 */
public class DataColumnValue extends DataColumnImpl {

    private static final long serialVersionUID = 1L;

    private DataDomain<?> domain;

    public DataColumnValue(DataTable dataTable, String id, String name, Class<?> dataType, String objectIdentifier) {
        super(dataTable, id, name, -1, objectIdentifier, dataType);
    }

    public DataColumnValue(DataTable dataTable, String id, String name, Class<?> dataType, String objectIdentifier,
            ResultValueType resultValueType) {
        super(dataTable, id, name, -1, objectIdentifier, dataType, resultValueType);
    }

    public DataDomain<?> getDomain() {
        return domain;
    }

    public void setDomain(DataDomain<?> domain) {
        this.domain = domain;
    }

    @Override
    public Object getValue(int rowIndex) {
        return ((DataRowImpl) getDataTable().getRow(rowIndex)).getValue(getIndex());
    }

    @Override
    protected String getFormattedValue(int rowIndex) {
        return ((DataRowImpl) getDataTable().getRow(rowIndex)).getFormattedValue(getIndex());
    }

    @Override
    protected void setFormattedValue(int rowIndex, String formattedValue) {
        ((DataRowImpl) getDataTable().getRow(rowIndex)).setFormattedValue(getIndex(), formattedValue);
    }

    /**
     * Records a value set in this column.
     */
    void valueSet(Object value) {
        if (domain != null && value != null) {
            domain.addValue(value);
        }
    }
}
