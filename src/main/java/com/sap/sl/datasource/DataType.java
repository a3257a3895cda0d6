package com.sap.sl.datasource;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>DataType</b></em>'.
 *
 * @see com.sap.sl.datasource.DatasourcePackage#getDataType()
 * @model
 */
public enum DataType implements Enumerator {
	/**
	 * The '<em><b>STRING</b></em>' literal object.
	 */
	STRING(0, "STRING", "STRING"),
	/**
	 * The '<em><b>NUMERIC</b></em>' literal object.
	 */
	NUMERIC(1, "NUMERIC", "NUMERIC"),
	/**
	 * The '<em><b>DATE</b></em>' literal object.
	 */
	DATE(2, "DATE", "DATE"),
	/**
	 * The '<em><b>DATE_TIME</b></em>' literal object.
	 */
	DATE_TIME(3, "DATE_TIME", "DATE_TIME"),
	/**
	 * The '<em><b>TIME</b></em>' literal object.
	 */
	TIME(4, "TIME", "TIME"),
	/**
	 * The '<em><b>BOOLEAN</b></em>' literal object.
	 */
	BOOLEAN(5, "BOOLEAN", "BOOLEAN"),
	/**
	 * The '<em><b>BLOB</b></em>' literal object.
	 */
	BLOB(6, "BLOB", "BLOB"),
	/**
	 * The '<em><b>LONG_TEXT</b></em>' literal object.
	 */
	LONG_TEXT(7, "LONG_TEXT", "LONG_TEXT"),
	/**
	 * The '<em><b>CALENDAR_DATE</b></em>' literal object.
	 */
	CALENDAR_DATE(8, "CALENDAR_DATE", "CALENDAR_DATE"),
	/**
	 * The '<em><b>PERCENT</b></em>' literal object.
	 */
	PERCENT(9, "PERCENT", "PERCENT"),
	/**
	 * The '<em><b>MEMBER</b></em>' literal object.
	 */
	MEMBER(10, "MEMBER", "MEMBER"),
	/**
	 * The '<em><b>DATA_UNKNOWN</b></em>' literal object.
	 */
	DATA_UNKNOWN(11, "DATA_UNKNOWN", "DATA_UNKNOWN");

	/**
	 * The '<em><b>STRING</b></em>' literal value.
	 */
	public static final int STRING_VALUE = 0;

	/**
	 * The '<em><b>NUMERIC</b></em>' literal value.
	 */
	public static final int NUMERIC_VALUE = 1;

	/**
	 * The '<em><b>DATE</b></em>' literal value.
	 */
	public static final int DATE_VALUE = 2;

	/**
	 * The '<em><b>DATE_TIME</b></em>' literal value.
	 */
	public static final int DATE_TIME_VALUE = 3;

	/**
	 * The '<em><b>TIME</b></em>' literal value.
	 */
	public static final int TIME_VALUE = 4;

	/**
	 * The '<em><b>BOOLEAN</b></em>' literal value.
	 */
	public static final int BOOLEAN_VALUE = 5;

	/**
	 * The '<em><b>BLOB</b></em>' literal value.
	 */
	public static final int BLOB_VALUE = 6;

	/**
	 * The '<em><b>LONG_TEXT</b></em>' literal value.
	 */
	public static final int LONG_TEXT_VALUE = 7;

	/**
	 * The '<em><b>CALENDAR_DATE</b></em>' literal value.
	 */
	public static final int CALENDAR_DATE_VALUE = 8;

	/**
	 * The '<em><b>PERCENT</b></em>' literal value.
	 */
	public static final int PERCENT_VALUE = 9;

	/**
	 * The '<em><b>MEMBER</b></em>' literal value.
	 */
	public static final int MEMBER_VALUE = 10;

	/**
	 * The '<em><b>DATA_UNKNOWN</b></em>' literal value.
	 */
	public static final int DATA_UNKNOWN_VALUE = 11;

	private static final DataType[] VALUES_ARRAY = new DataType[] {
		STRING,
		NUMERIC,
		DATE,
		DATE_TIME,
		TIME,
		BOOLEAN,
		BLOB,
		LONG_TEXT,
		CALENDAR_DATE,
		PERCENT,
		MEMBER,
		DATA_UNKNOWN
	};

	/**
	 * A public read-only list of all the '<em><b>DataType</b></em>' enumerators.
	 */
	public static final List<DataType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value.
	 */
	public static DataType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DataType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name.
	 */
	public static DataType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DataType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value.
	 */
	public static DataType get(int value) {
		switch (value) {
			case STRING_VALUE: return STRING;
			case NUMERIC_VALUE: return NUMERIC;
			case DATE_VALUE: return DATE;
			case DATE_TIME_VALUE: return DATE_TIME;
			case TIME_VALUE: return TIME;
			case BOOLEAN_VALUE: return BOOLEAN;
			case BLOB_VALUE: return BLOB;
			case LONG_TEXT_VALUE: return LONG_TEXT;
			case CALENDAR_DATE_VALUE: return CALENDAR_DATE;
			case PERCENT_VALUE: return PERCENT;
			case MEMBER_VALUE: return MEMBER;
			case DATA_UNKNOWN_VALUE: return DATA_UNKNOWN;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private DataType(int value, String name, String literal) {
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
