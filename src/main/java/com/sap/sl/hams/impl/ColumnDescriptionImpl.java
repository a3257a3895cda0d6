/*
 * Holds the fixed description of one column: display name, technical name, SQL data type, a hidden
 * flag, and an optional key column it points to. All values are set once in the constructor and
 * only read afterwards.
 */
package com.sap.sl.hams.impl;

import com.sap.sl.hams.api.ColumnDescription;
import com.sap.sl.hams.api.SQLDataType;

/**
 * A column of a list of values statement.
 */
public class ColumnDescriptionImpl implements ColumnDescription {

	private final String name;

	private final String technicalName;

	private final SQLDataType sqlDataType;

	private final boolean hidden;

	private final ColumnDescription keyColumn;

	/**
	 * The short form leaves the key column null, so getKeyColumn returns null for such columns.
	 */
	ColumnDescriptionImpl(String name, String technicalName, SQLDataType sqlDataType, boolean hidden) {
		this(name, technicalName, sqlDataType, hidden, null);
	}

	ColumnDescriptionImpl(String name, String technicalName, SQLDataType sqlDataType, boolean hidden,
			ColumnDescription keyColumn) {
		this.name = name;
		this.technicalName = technicalName;
		this.sqlDataType = sqlDataType;
		this.hidden = hidden;
		this.keyColumn = keyColumn;
	}

	@Override
	public String getName() {
		return this.name;
	}

	@Override
	public String getTechnicalName() {
		return this.technicalName;
	}

	@Override
	public SQLDataType getSQLDataType() {
		return this.sqlDataType;
	}

	@Override
	public boolean isHidden() {
		return this.hidden;
	}

	@Override
	public ColumnDescription getKeyColumn() {
		return this.keyColumn;
	}
}
