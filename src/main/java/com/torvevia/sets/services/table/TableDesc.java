package com.torvevia.sets.services.table;

import java.util.ArrayList;
import java.util.List;

/**
 * Description of a table that the set services create: its name, its columns in order and its
 * primary key, if any. getColumns returns the live list, and columns are added through it.
 */
public class TableDesc {
	String name;
	List<Column> columns = new ArrayList<Column>();
	PrimaryKey primaryKey;

	public TableDesc(String name) {
		this.name = name;
	}
	public String getName() {
		return name;
	}
	public List<Column> getColumns() {
		return columns;
	}
	public PrimaryKey getPrimaryKey() {
		return primaryKey;
	}
	public void setPrimaryKey(PrimaryKey primaryKey) {
		this.primaryKey = primaryKey;
	}
}
