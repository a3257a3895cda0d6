package com.torvevia.semanticlayer.qt.parser.df;

import com.torvevia.semanticlayer.qt.sql.enums.internal.DFDataType;

/**
 * A value bound to a parameter marker of a native query, with its data federator type.
 */
public class Parameter {
	private final String value;
	private final DFDataType type;

	public Parameter(String value, DFDataType type) {
		this.value = value;
		this.type = type;
	}

	public String getValue() {
		return value;
	}

	public DFDataType getType() {
		return type;
	}

	/**
	 * The value as a constant of the data federator SQL.
	 */
	@Override
	public String toString() {
		switch (type) {
		case DECIMAL:
		case BOOLEAN:
			return value;
		case DATE:
			return "DATE '" + value.replace("'", "''") + "'";
		case TIMESTAMP:
			return "TIMESTAMP '" + value.replace("'", "''") + "'";
		default:
			return "'" + value.replace("'", "''") + "'";
		}
	}
}
