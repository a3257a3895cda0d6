package com.torvevia.mds.olap.datatable;

/**
 * Represents a data row and contains {@link IDataTable}
 * information. 
 */
public interface IDataRow {
	/**
	 * Returns the owner {@link IDataTable} object.
	 * @return The owner data table
	 */
	public IDataTable getDataTable();
	
	/**
	 * Returns the ID for the data row.
	 * @return The ID for the data row
	 */
	public Long getId();
	
	/** 
	 * Returns the object stored at the specified column index.
	 * @param columnIndex The index of the column
	 * @return An object that represents the column value
	 */
	public Object get(int columnIndex);
	
	/** 
	 * Returns the object stored at the specified column.
	 * @param dataColumn The data column to retrieve a value from
	 * @return An object that represents the column value
	 */
	public Object get(IDataColumn dataColumn);
	
	/** 
	 * Returns the object stored at the specified column name.
	 * @param columnName The name of the column
	 * @return An object that represents the column value
	 * @throws IndexOutOfBoundsException If the specified column name does not exist
	 */
	public Object get(String columnName);
	
	/**
	 * Returns the object stored at the specified column name as a String.
	 * No format is done.
	 * @param columnName The name of the column
	 * @return A string that represents the column value
	 * @throws IndexOutOfBoundsException If the specified column name does not exist
	 */
	public String getString(String columnName);
	
	/**
	 * Returns the object stored at the specified column name as a boolean.
	 * @param columnName The name of the column
	 * @return A boolean set to true if the value is 1 or true
	 * @throws IndexOutOfBoundsException If the specified column name does not exist
	 */
	public boolean getBool(String columnName);
	
	/**
	 * Returns the object stored at the specified column name as a int.
	 * @param columnName The name of the column
	 * @return The column value parsed as an int
	 * @throws IndexOutOfBoundsException If the specified column name does not exists
	 */
	public int getInt(String columnName);
	
	/** 
	 * Sets the specified object to the column with the specified index. 
	 * @param columnIndex The index of the column
	 * @param value The object to set (null to remove the old value)
	 */
	public void set(int columnIndex, Object value);

	/**
	 * Returns an array of objects that contains every column values.
	 * @return An array of <code>Object</code>
	 */
	public Object[] toArray();
}
