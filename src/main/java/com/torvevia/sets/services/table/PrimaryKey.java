/*
 * A named group of columns. The name defaults to pk1, and getColumns hands out the live list so
 * callers can fill it.
 */
package com.torvevia.sets.services.table;

import java.util.ArrayList;
import java.util.List;

public class PrimaryKey {
	String name="pk1";
	
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	List<Column> columns = new ArrayList<Column>();

	public List<Column> getColumns() {
		return columns;
	}


}
