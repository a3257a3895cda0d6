package com.torvevia.sets.services.table;

/**
 * A column of a table that the set services create. The default value is empty (none) until
 * set, and a column is nullable until setNull(false).
 */
public class Column {
	String name;
	DataType type;
	boolean isNull = true;
	int colIndex;
	String columnDefault = "";

	public Column(String name) {
		this.name = name;
	}
	public String getName() {
		return name;
	}
	public DataType getType() {
		return type;
	}
	public void setType(DataType type) {
		this.type = type;
	}
	public boolean isNull() {
		return isNull;
	}
	public void setNull(boolean isNull) {
		this.isNull = isNull;
	}
	/** Position of the column in its table, from 1 */
	public int getColIndex() {
		return colIndex;
	}
	public void setColIndex(int colIndex) {
		this.colIndex = colIndex;
	}
	public String getColumnDefault() {
		return columnDefault;
	}
	public void setColumnDefault(String columnDefault) {
		this.columnDefault = columnDefault;
	}
}
