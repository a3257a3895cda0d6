/*
 * Maps connection server SQL type names to data foundation types: numeric names to DECIMAL, DATE
 * to DATE, date-time names to TIMESTAMP, BOOLEAN and BIT to BOOLEAN, binary names to BLOB. A null
 * type and any other name, such as VARCHAR, give STRING.
 */
package com.torvevia.semanticlayer.qt.helpers;

import com.torvevia.mds.datafoundation.SQLDataType;
import com.torvevia.semanticlayer.qt.sql.enums.internal.DFDataType;

/**
 * Converts the SQL data types that the connection server reports into the data types of data foundation
 * columns.
 */
public final class CS2DFTypeConverter {
	private CS2DFTypeConverter() {
	}

	public static DFDataType getDFDataType(SQLDataType sqlDataType) {
		if (sqlDataType == null) {
			return DFDataType.STRING;
		}
		// Names match exactly, so a name spelled in lower case falls to STRING.
		switch (sqlDataType.getName()) {
		case "NUMERIC":
		case "INTEGER":
		case "DECIMAL":
		case "DOUBLE":
		case "BIG_INT":
		case "FLOAT":
		case "REAL":
		case "SMALL_INT":
		case "TINY_INT":
			return DFDataType.DECIMAL;
		case "DATE":
			return DFDataType.DATE;
		case "DATETIME":
		case "TIME":
		case "TIMESTAMP":
			return DFDataType.TIMESTAMP;
		case "BOOLEAN":
		case "BIT":
			return DFDataType.BOOLEAN;
		case "BLOB":
		case "BINARY":
		case "LONG_VAR_BINARY":
		case "VAR_BINARY":
			return DFDataType.BLOB;
		default:
			return DFDataType.STRING;
		}
	}
}
