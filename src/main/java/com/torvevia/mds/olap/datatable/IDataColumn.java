package com.torvevia.mds.olap.datatable;

/**
 * A column of a data table; values are held per row id.
 */
public interface IDataColumn {

	public String getName();

	public Class<?> getDataType();

	public Object get(Long rowId);

	public void set(Long rowId, Object value);
}
