/*
 * Keeps one table's column list, row list and a row-id counter, while cell values live in the
 * columns keyed by row id. A DataRow constructor takes an id from getNextId and then registers
 * itself through addRow; dispose clears the row's values and leaves through removeRow.
 */
package com.torvevia.mds.olap.datatable.impl;

import com.torvevia.mds.olap.datatable.IDataColumn;
import com.torvevia.mds.olap.datatable.IDataRow;
import com.torvevia.mds.olap.datatable.IDataTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DataTable implements IDataTable {

	private final String name;

	private final List<IDataColumn> columns = new ArrayList<IDataColumn>();

	private final List<IDataRow> rows = new ArrayList<IDataRow>();

	/**
	 * Only ever incremented, so a removed row's id is never handed out again by this table.
	 */
	private long nextId = 0;

	public DataTable() {
		this("");
	}

	public DataTable(String name) {
		this.name = name;
	}

	@Override
	public String getName() {
		return this.name;
	}

	@Override
	public IDataColumn newDataColumn(String columnName, Class<?> dataType) {
		// Rows created earlier have no entry in the new column and read null there.
		DataColumn column = new DataColumn(columnName, dataType);
		this.columns.add(column);
		return column;
	}

	@Override
	public IDataRow newDataRow() {
		return new DataRow(this);
	}

	@Override
	public List<IDataColumn> getColumns() {
		// Read-only views; changes go through newDataColumn and the DataRow constructor.
		return Collections.unmodifiableList(this.columns);
	}

	@Override
	public IDataColumn getColumn(int columnIndex) {
		return this.columns.get(columnIndex);
	}

	@Override
	public int getColumnsCount() {
		return this.columns.size();
	}

	@Override
	public List<IDataRow> getRows() {
		return Collections.unmodifiableList(this.rows);
	}

	@Override
	public IDataRow getRow(int rowIndex) {
		return this.rows.get(rowIndex);
	}

	@Override
	public int getRowCount() {
		return this.rows.size();
	}

	Long getNextId() {
		// Post-increment: the first call returns 0, the next 1.
		return Long.valueOf(this.nextId++);
	}

	/**
	 * Adds the row at the given position, or at the end for a negative position.
	 */
	void addRow(int idRow, DataRow row) {
		// A position past the end also appends: with 3 rows, idRow 5 or -1 lands at index 3, while
		// idRow 1 inserts and shifts old rows 1 and 2 up.
		if (idRow < 0 || idRow >= this.rows.size()) {
			this.rows.add(row);
		} else {
			this.rows.add(idRow, row);
		}
	}

	void removeRow(DataRow row) {
		// DataRow does not override equals, so only this exact row object is removed.
		this.rows.remove(row);
	}
}
