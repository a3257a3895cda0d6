package com.sap.sl.hams.api;

import java.util.Locale;

/**
 * HANA SQL column types, each with the variable data type it maps to.
 */
public enum SQLDataType {
	TINYINT(Variable.DataType.NUMERIC),
	SMALLINT(Variable.DataType.NUMERIC),
	INT(Variable.DataType.NUMERIC),
	INTEGER(Variable.DataType.NUMERIC),
	BIGINT(Variable.DataType.NUMERIC),
	DEC(Variable.DataType.NUMERIC),
	DECIMAL(Variable.DataType.NUMERIC),
	SMALLDECIMAL(Variable.DataType.NUMERIC),
	REAL(Variable.DataType.NUMERIC),
	DOUBLE(Variable.DataType.NUMERIC),
	FLOAT(Variable.DataType.NUMERIC),
	CHAR(Variable.DataType.STRING),
	VARCHAR(Variable.DataType.STRING),
	NVARCHAR(Variable.DataType.STRING),
	ALPHANUM(Variable.DataType.STRING),
	SHORTTEXT(Variable.DataType.STRING),
	TEXT(Variable.DataType.STRING),
	CLOB(Variable.DataType.OTHER),
	NCLOB(Variable.DataType.OTHER),
	BLOB(Variable.DataType.OTHER),
	VARBINARY(Variable.DataType.OTHER),
	DATE(Variable.DataType.DATE),
	TIME(Variable.DataType.TIME),
	SECONDDATE(Variable.DataType.DATE),
	LONGDATE(Variable.DataType.DATE),
	TIMESTAMP(Variable.DataType.DATE),
	OTHER(Variable.DataType.OTHER),
	UNKNOWN(Variable.DataType.UNKNOWN);

	private final Variable.DataType dataType;

	private SQLDataType(Variable.DataType dataType) {
		this.dataType = dataType;
	}

	public Variable.DataType getDataType() {
		return this.dataType;
	}

	/**
	 * The type of a SQL type text such as "VARCHAR(20)" or "decimal(15, 2)"; UNKNOWN for an empty
	 * text, OTHER for a type not listed here.
	 */
	public static SQLDataType parseSQLDataType(String sqlDataType) {
		if (sqlDataType == null || sqlDataType.trim().length() == 0) {
			return UNKNOWN;
		}
		String name = sqlDataType.trim();
		int parenthesis = name.indexOf('(');
		if (parenthesis >= 0) {
			name = name.substring(0, parenthesis).trim();
		}
		name = name.toUpperCase(Locale.ENGLISH);
		for (SQLDataType type : values()) {
			if (type.name().equals(name)) {
				return type;
			}
		}
		return OTHER;
	}
}
