package com.torvevia.semanticlayer.qt.executionplan;

import com.sap.sl.parameter.DataType;

/**
 * A value of an answer as written into a script, with the data type of the prompt.
 */
public class Value {
	private final String value;
	private final DataType type;

	public Value(String value, DataType type) {
		this.value = value;
		this.type = type;
	}

	public String getValue() {
		return value;
	}

	public DataType getType() {
		return type;
	}

	@Override
	public String toString() {
		return value;
	}
}
