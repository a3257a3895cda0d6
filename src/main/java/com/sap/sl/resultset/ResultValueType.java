package com.sap.sl.resultset;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>ResultValueType</b></em>'.
 *
 * @see com.sap.sl.resultset.ResultsetPackage#getResultValueType()
 * @model
 */
public enum ResultValueType implements Enumerator {
	/**
	 * The '<em><b>STRING</b></em>' literal object.
	 */
	STRING(0, "STRING", "STRING"),
	/**
	 * The '<em><b>INT</b></em>' literal object.
	 */
	INT(1, "INT", "INT"),
	/**
	 * The '<em><b>DOUBLE</b></em>' literal object.
	 */
	DOUBLE(2, "DOUBLE", "DOUBLE"),
	/**
	 * The '<em><b>FLOAT</b></em>' literal object.
	 */
	FLOAT(3, "FLOAT", "FLOAT"),
	/**
	 * The '<em><b>CURRENCY</b></em>' literal object.
	 */
	CURRENCY(4, "CURRENCY", "CURRENCY"),
	/**
	 * The '<em><b>NUMERIC</b></em>' literal object.
	 */
	NUMERIC(5, "NUMERIC", "NUMERIC"),
	/**
	 * The '<em><b>DATE</b></em>' literal object.
	 */
	DATE(6, "DATE", "DATE"),
	/**
	 * The '<em><b>DATE_TIME</b></em>' literal object.
	 */
	DATE_TIME(7, "DATE_TIME", "DATE_TIME"),
	/**
	 * The '<em><b>TIME</b></em>' literal object.
	 */
	TIME(8, "TIME", "TIME"),
	/**
	 * The '<em><b>CALENDAR_DATE</b></em>' literal object.
	 */
	CALENDAR_DATE(9, "CALENDAR_DATE", "CALENDAR_DATE"),
	/**
	 * The '<em><b>BOOLEAN</b></em>' literal object.
	 */
	BOOLEAN(10, "BOOLEAN", "BOOLEAN"),
	/**
	 * The '<em><b>BLOB</b></em>' literal object.
	 */
	BLOB(11, "BLOB", "BLOB");

	/**
	 * The '<em><b>STRING</b></em>' literal value.
	 */
	public static final int STRING_VALUE = 0;

	/**
	 * The '<em><b>INT</b></em>' literal value.
	 */
	public static final int INT_VALUE = 1;

	/**
	 * The '<em><b>DOUBLE</b></em>' literal value.
	 */
	public static final int DOUBLE_VALUE = 2;

	/**
	 * The '<em><b>FLOAT</b></em>' literal value.
	 */
	public static final int FLOAT_VALUE = 3;

	/**
	 * The '<em><b>CURRENCY</b></em>' literal value.
	 */
	public static final int CURRENCY_VALUE = 4;

	/**
	 * The '<em><b>NUMERIC</b></em>' literal value.
	 */
	public static final int NUMERIC_VALUE = 5;

	/**
	 * The '<em><b>DATE</b></em>' literal value.
	 */
	public static final int DATE_VALUE = 6;

	/**
	 * The '<em><b>DATE_TIME</b></em>' literal value.
	 */
	public static final int DATE_TIME_VALUE = 7;

	/**
	 * The '<em><b>TIME</b></em>' literal value.
	 */
	public static final int TIME_VALUE = 8;

	/**
	 * The '<em><b>CALENDAR_DATE</b></em>' literal value.
	 */
	public static final int CALENDAR_DATE_VALUE = 9;

	/**
	 * The '<em><b>BOOLEAN</b></em>' literal value.
	 */
	public static final int BOOLEAN_VALUE = 10;

	/**
	 * The '<em><b>BLOB</b></em>' literal value.
	 */
	public static final int BLOB_VALUE = 11;

	private static final ResultValueType[] VALUES_ARRAY = new ResultValueType[] {
		STRING,
		INT,
		DOUBLE,
		FLOAT,
		CURRENCY,
		NUMERIC,
		DATE,
		DATE_TIME,
		TIME,
		CALENDAR_DATE,
		BOOLEAN,
		BLOB
	};

	/**
	 * A public read-only list of all the '<em><b>ResultValueType</b></em>' enumerators.
	 */
	public static final List<ResultValueType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value.
	 */
	public static ResultValueType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ResultValueType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name.
	 */
	public static ResultValueType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ResultValueType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value.
	 */
	public static ResultValueType get(int value) {
		switch (value) {
			case STRING_VALUE: return STRING;
			case INT_VALUE: return INT;
			case DOUBLE_VALUE: return DOUBLE;
			case FLOAT_VALUE: return FLOAT;
			case CURRENCY_VALUE: return CURRENCY;
			case NUMERIC_VALUE: return NUMERIC;
			case DATE_VALUE: return DATE;
			case DATE_TIME_VALUE: return DATE_TIME;
			case TIME_VALUE: return TIME;
			case CALENDAR_DATE_VALUE: return CALENDAR_DATE;
			case BOOLEAN_VALUE: return BOOLEAN;
			case BLOB_VALUE: return BLOB;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private ResultValueType(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	@Override
	public int getValue() {
	  return value;
	}

	@Override
	public String getName() {
	  return name;
	}

	@Override
	public String getLiteral() {
	  return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	@Override
	public String toString() {
		return literal;
	}
}
