package com.torvevia.mds.olap.datatable.impl;

import com.torvevia.mds.olap.datatable.IDataColumn;
import com.torvevia.mds.olap.datatable.IDataRow;

import java.util.Iterator;

/**
 * Default implementation for IDataRow
 * Use a DataRow to read data from a row or to update it.
 * @see IDataRow
 */
public class DataRow implements IDataRow{
	private DataTable dataTable = null;
	private Long rowId = null;
	
	/**
	 * Create the regular datarow
	 * @param dataTable is the DataTable.
	 */
	public DataRow(DataTable dataTable){
		// Every row built this way is registered in its table at once, with -1 as the position.
		this(dataTable ,-1);
	}
	/**
	 * Create a datarow added to the table at the given position
	 * @param dataTable is the DataTable.
	 * @param idRow is the position of the row in the table
	 */
	public DataRow(DataTable dataTable, int idRow){
		this.dataTable = dataTable;
		// The id is taken before addRow runs, so the table receives a row whose id is already set.
		this.rowId = dataTable.getNextId();
		dataTable.addRow(idRow, this);
	}
	
	public DataTable getDataTable(){
		return dataTable;
	}
	
	public Long getId() {
		return rowId;
	}
	
	public Object get(int columnIndex) {
		return dataTable.getColumn(columnIndex).get(rowId);
	}
	
	public Object get(IDataColumn dataColumn) {
		return dataColumn.get(rowId);
	}
	
	public Object get(String columnName) {
		IDataColumn column = null;
		
		Iterator<?> itr = dataTable.getColumns().iterator();
		while(itr.hasNext()) {
			// Columns are matched by exact, case-sensitive name, and the first match wins.
			column = (DataColumn)itr.next();
			if (column.getName().equals(columnName)){
				return get(column);
			}
		}
		// An unknown name throws IndexOutOfBoundsException, as the interface requires.
		throw new IndexOutOfBoundsException("Column name not found: " + columnName);
	}
	public String getString(String columnName) {
		IDataColumn column = null;
		
		Iterator<?> itr = dataTable.getColumns().iterator();
		while(itr.hasNext()) {
			column = (DataColumn)itr.next();
			if (column.getName().equals(columnName)){
				Object value = get(column);
				// A null value comes back as the text "null", not as a null reference.
				return String.valueOf(value);
			}
		}
		throw new IndexOutOfBoundsException("Column name not found: " + columnName);
	}
	public boolean getBool(String columnName) {
		IDataColumn column = null;
		
		Iterator<?> itr = dataTable.getColumns().iterator();
		while(itr.hasNext()) {
			column = (DataColumn)itr.next();
			if (column.getName().equals(columnName)){
				// The stored value is read through its text form. A null value gives false.
				Object stored = get(column);
				String value = stored == null ? null : String.valueOf(stored);
				return "1".equals(value) || "true".equalsIgnoreCase(value);
			}
		}
		throw new IndexOutOfBoundsException("Column name not found: " + columnName);
	}
	
	public int getInt(String columnName) {
		IDataColumn column = null;
		
		Iterator<?> itr = dataTable.getColumns().iterator();
		while(itr.hasNext()) {
			column = (DataColumn)itr.next();
			if (column.getName().equals(columnName)){
				Object stored = get(column);
				String value = stored == null ? null : String.valueOf(stored);
				// The same text form applies. Null or non-numeric text makes Integer.valueOf
				// throw NumberFormatException.
				return Integer.valueOf(value);
			}
		}
		throw new IndexOutOfBoundsException("Column name not found: " + columnName);
	}
	
	
	public void set(int columnIndex, Object value) {
		dataTable.getColumn(columnIndex).set(rowId, value);
	}
	
	public void set(DataColumn dataColumn, Object value) {
		dataColumn.set(rowId, value);
	}
	
	public Object[] toArray() {
		// Array index i holds the value of column i.
		Object[] array = new Object[dataTable.getColumnsCount()];
		for(int i=0;i<array.length;i++) {
			array[i] = dataTable.getColumn(i).get(rowId);
		}
		return array;
	}
	
	public String[] toStringArray() {
		String[] array = new String[dataTable.getColumnsCount()];
		for(int i=0;i<array.length;i++) {
			array[i] = String.valueOf(dataTable.getColumn(i).get(rowId));
		}
		return array;
	}

	/**
	 * Removes the values of this row from every column, then removes
	 * the row from its table.
	 */
	public void dispose(){
		DataColumn col ;
		for(int i =0; i<dataTable.getColumnsCount();i++){
			col = (DataColumn)dataTable.getColumn(i);
			// Values are cleared by row id from every column before the row leaves its table.
			col.removeRow(this.getId());
		}
		dataTable.removeRow(this);
	}
	
}
