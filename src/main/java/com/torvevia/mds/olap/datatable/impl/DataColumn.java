/*
 * Stores a column's values in a map keyed by row id, not position, so inserting or removing rows
 * shifts nothing here.
 */
package com.torvevia.mds.olap.datatable.impl;

import com.torvevia.mds.olap.datatable.IDataColumn;

import java.util.HashMap;
import java.util.Map;

public class DataColumn implements IDataColumn {

	private final String name;

	private final Class<?> dataType;

	/**
	 * An id with no entry reads as null, just like a stored null; set with an existing id
	 * overwrites.
	 */
	private final Map<Long, Object> values = new HashMap<Long, Object>();

	public DataColumn(String name, Class<?> dataType) {
		this.name = name;
		this.dataType = dataType;
	}

	@Override
	public String getName() {
		return this.name;
	}

	@Override
	public Class<?> getDataType() {
		return this.dataType;
	}

	@Override
	public Object get(Long rowId) {
		return this.values.get(rowId);
	}

	@Override
	public void set(Long rowId, Object value) {
		this.values.put(rowId, value);
	}

	/**
	 * Called from DataRow.dispose for each column.
	 */
	public void removeRow(Long rowId) {
		this.values.remove(rowId);
	}
}
