package com.sap.sl.hams.api;

/**
 * A column of a list of values statement.
 */
public interface ColumnDescription {

	public String getName();

	public String getTechnicalName();

	public SQLDataType getSQLDataType();

	public boolean isHidden();

	/**
	 * The key column this column describes, or null.
	 */
	public ColumnDescription getKeyColumn();
}
