/*
 * Describes a variable of a cube or procedure: the kind of value it takes, how values are
 * selected, its data type and its flags. Its assignments and list-of-values statement declare
 * DatabaseException, but the statement's column description does not.
 */
package com.sap.sl.hams.api;

import java.util.List;

/**
 * A variable or input parameter of a cube or procedure.
 */
public interface Variable {

	public enum ValueType {
		EMPTY,
		CURRENCY,
		DATE,
		STATIC_LIST,
		ATTRIBUTE_VALUE;
	}

	public enum SelectionType {
		SINGLE_VALUE,
		INTERVAL,
		RANGE;
	}

	/**
	 * SQLDataType maps each SQL column type to one of these values.
	 */
	public enum DataType {
		TIME,
		DATE,
		NUMERIC,
		STRING,
		UNKNOWN,
		OTHER;
	}

	public String getName();

	public ValueType getValueType();

	public SelectionType getSelectionType();

	public DataType getDataType();

	public boolean isMultiLine();

	public boolean isMandatory();

	public int getOrder();

	public String getDescription();

	public String getDefaultValue();

	public List<VariableAssignment> getAssignments() throws DatabaseException;

	public String getListOfValuesStatement() throws DatabaseException;

	public List<ColumnDescription> getLOVStatementDescription();
}
