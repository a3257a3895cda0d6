/*
 * Represents a variable taken from a procedure parameter rather than from a cube column. It keeps
 * a nullable numeric column type, which getDataType folds into the coarse DataType categories by
 * matching it against the constants below. The variable always reports exactly one assignment, to
 * the parameter of the same name, and has no list-of-values statement or description.
 */
package com.sap.sl.hams.impl;

import com.sap.sl.hams.api.ColumnDescription;
import com.sap.sl.hams.api.DatabaseException;
import com.sap.sl.hams.api.Variable;
import com.sap.sl.hams.api.VariableAssignment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Implementation of {@link Variable}.
 * 
 */
public class ProcVariableImpl extends VariableImpl implements Variable {

	/**
	 * Numeric type codes that getDataType compares against the DATA_TYPE value read for the
	 * variable.
	 */
	private final static int DATA_TYPE_INTEGER = 4;
	private final static int DATA_TYPE_SMALLINT = 5;
	private final static int DATA_TYPE_TINYINT = -6;
	private final static int DATA_TYPE_BIGINT = -5;
	private final static int DATA_TYPE_CHAR = 1;
	private final static int DATA_TYPE_NCHAR = -8;
	private final static int DATA_TYPE_NVARCHAR = -9;
	private final static int DATA_TYPE_VARCHAR = 12;
	private final static int DATA_TYPE_CLOB = -1;
	private final static int DATA_TYPE_NCLOB = -10;
	private final static int DATA_TYPE_DOUBLE = 8;
	private final static int DATA_TYPE_REAL = 7;
	private final static int DATA_TYPE_DECIMAL = 3;
	private final static int DATA_TYPE_BLOB = -4;
	private final static int DATA_TYPE_VARBINARY = -3;
	private final static int DATA_TYPE_TIMESTAMP = 93;
	private final static int DATA_TYPE_DATE = 91;
	private final static int DATA_TYPE_TIME = 92;

	/**
	 * Null when the DATA_TYPE column was null, which getDataType reports as UNKNOWN.
	 */
	private Integer columnDataType;

	/* package */ProcVariableImpl(DatabaseImpl database, String variableName, Integer columnDataType,
			String valueTypeStr, String valueAttribute, String selectionTypeStr, boolean isMultiLine,
			boolean isMandatory, int order, String description, String defaultValue, String valueEntity)
					throws DatabaseException {
		super(database, variableName, valueTypeStr, valueAttribute, selectionTypeStr, isMultiLine, isMandatory, order,
				description, defaultValue, valueEntity);
		this.columnDataType = columnDataType;
	}

	@Override
	public DataType getDataType() {
		if (columnDataType == null)
			return DataType.UNKNOWN;

		// Character types map to STRING and integer, decimal and floating types to NUMERIC.
		// TIMESTAMP and TIME both map to TIME, DATE maps to DATE, and binary or unlisted codes map
		// to OTHER.
		switch (columnDataType) {
		case DATA_TYPE_NCLOB:
		case DATA_TYPE_NVARCHAR:
		case DATA_TYPE_NCHAR:
		case DATA_TYPE_CLOB:
		case DATA_TYPE_CHAR:
		case DATA_TYPE_VARCHAR:
			return DataType.STRING;

		case DATA_TYPE_TINYINT:
		case DATA_TYPE_BIGINT:
		case DATA_TYPE_DECIMAL:
		case DATA_TYPE_INTEGER:
		case DATA_TYPE_SMALLINT:
		case DATA_TYPE_REAL:
		case DATA_TYPE_DOUBLE:
			return DataType.NUMERIC;

		case DATA_TYPE_TIMESTAMP:
			return DataType.TIME;

		case DATA_TYPE_DATE:
			return DataType.DATE;

		case DATA_TYPE_TIME:
			return DataType.TIME;

		case DATA_TYPE_BLOB:
		case DATA_TYPE_VARBINARY:
		default:
			return DataType.OTHER;
		}
	}

	@Override
	public List<VariableAssignment> getAssignments() throws DatabaseException {
		// A new list is built on every call, so changes a caller makes to it are not kept by this
		// variable.
		List<VariableAssignment> assignments = new ArrayList<VariableAssignment>(1);
		// The placeholder is the lower-cased name between "$$" pairs, for example "P_Year" gives
		// "$$p_year$$". Locale.ENGLISH keeps the lower-casing the same under any default locale.
		VariableAssignment value = new VariableAssignmentImpl(
				this.name,
				VariableAssignmentImpl.ELEM_TYPE_PARAMETER,
				"$$" + this.name.toLowerCase(Locale.ENGLISH) + "$$");
		// there is only one assignment between a HANA Stored Procedure parameter and
		// the variable containing the same name.
		assignments.add(value);
		return assignments;
	}

	@Override
	public String getListOfValuesStatement() throws DatabaseException {
		// Procedure variables get no list-of-values statement; DatabaseImpl.processLOVs only runs
		// for results containing a cube variable.
		return null;
	}

	@Override
	public List<ColumnDescription> getLOVStatementDescription() {
		return Collections.emptyList();
	}
}
