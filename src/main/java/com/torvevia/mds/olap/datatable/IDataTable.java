/*
 * Declares a table whose columns and rows are created through its own factory methods and then
 * read back by index or as lists.
 */
package com.torvevia.mds.olap.datatable;

import java.util.List;

/**
 * An in-memory table of rows and typed columns.
 */
public interface IDataTable {

	public String getName();

	public IDataColumn newDataColumn(String name, Class<?> dataType);

	public IDataRow newDataRow();

	public List<IDataColumn> getColumns();

	public IDataColumn getColumn(int columnIndex);

	public int getColumnsCount();

	public List<IDataRow> getRows();

	public IDataRow getRow(int rowIndex);

	public int getRowCount();
}
