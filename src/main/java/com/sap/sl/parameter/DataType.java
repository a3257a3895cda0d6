package com.sap.sl.parameter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>DataType</b></em>'.
 *
 * @see com.sap.sl.parameter.ParameterPackage#getDataType()
 * @model
 */
public enum DataType implements Enumerator {
	/**
	 * The '<em><b>TEXT</b></em>' literal object.
	 */
	TEXT(0, "TEXT", "TEXT"),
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
	 * The '<em><b>BOOLEAN</b></em>' literal object.
	 */
	BOOLEAN(4, "BOOLEAN", "BOOLEAN"),
	/**
	 * The '<em><b>LONG_TEXT</b></em>' literal object.
	 */
	LONG_TEXT(5, "LONG_TEXT", "LONG_TEXT"),
	/**
	 * The '<em><b>KEY_STRING</b></em>' literal object.
	 */
	KEY_STRING(6, "KEY_STRING", "KEY_STRING"),
	/**
	 * The '<em><b>CALENDAR_DATE</b></em>' literal object.
	 */
	CALENDAR_DATE(7, "CALENDAR_DATE", "CALENDAR_DATE"),
	/**
	 * The '<em><b>PERCENT</b></em>' literal object.
	 */
	PERCENT(8, "PERCENT", "PERCENT"),
	/**
	 * The '<em><b>PERIOD</b></em>' literal object.
	 */
	PERIOD(9, "PERIOD", "PERIOD"),
	/**
	 * The '<em><b>MEMBER</b></em>' literal object.
	 */
	MEMBER(10, "MEMBER", "MEMBER"),
	/**
	 * The '<em><b>PASSWORD</b></em>' literal object.
	 */
	PASSWORD(11, "PASSWORD", "PASSWORD"),
	/**
	 * The '<em><b>UNKNOWN</b></em>' literal object.
	 */
	UNKNOWN(12, "UNKNOWN", "UNKNOWN");

	/**
	 * The '<em><b>TEXT</b></em>' literal value.
	 */
	public static final int TEXT_VALUE = 0;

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
	 * The '<em><b>BOOLEAN</b></em>' literal value.
	 */
	public static final int BOOLEAN_VALUE = 4;

	/**
	 * The '<em><b>LONG_TEXT</b></em>' literal value.
	 */
	public static final int LONG_TEXT_VALUE = 5;

	/**
	 * The '<em><b>KEY_STRING</b></em>' literal value.
	 */
	public static final int KEY_STRING_VALUE = 6;

	/**
	 * The '<em><b>CALENDAR_DATE</b></em>' literal value.
	 */
	public static final int CALENDAR_DATE_VALUE = 7;

	/**
	 * The '<em><b>PERCENT</b></em>' literal value.
	 */
	public static final int PERCENT_VALUE = 8;

	/**
	 * The '<em><b>PERIOD</b></em>' literal value.
	 */
	public static final int PERIOD_VALUE = 9;

	/**
	 * The '<em><b>MEMBER</b></em>' literal value.
	 */
	public static final int MEMBER_VALUE = 10;

	/**
	 * The '<em><b>PASSWORD</b></em>' literal value.
	 */
	public static final int PASSWORD_VALUE = 11;

	/**
	 * The '<em><b>UNKNOWN</b></em>' literal value.
	 */
	public static final int UNKNOWN_VALUE = 12;

	private static final DataType[] VALUES_ARRAY = new DataType[] {
		TEXT,
		NUMERIC,
		DATE,
		DATE_TIME,
		BOOLEAN,
		LONG_TEXT,
		KEY_STRING,
		CALENDAR_DATE,
		PERCENT,
		PERIOD,
		MEMBER,
		PASSWORD,
		UNKNOWN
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
			case TEXT_VALUE: return TEXT;
			case NUMERIC_VALUE: return NUMERIC;
			case DATE_VALUE: return DATE;
			case DATE_TIME_VALUE: return DATE_TIME;
			case BOOLEAN_VALUE: return BOOLEAN;
			case LONG_TEXT_VALUE: return LONG_TEXT;
			case KEY_STRING_VALUE: return KEY_STRING;
			case CALENDAR_DATE_VALUE: return CALENDAR_DATE;
			case PERCENT_VALUE: return PERCENT;
			case PERIOD_VALUE: return PERIOD;
			case MEMBER_VALUE: return MEMBER;
			case PASSWORD_VALUE: return PASSWORD;
			case UNKNOWN_VALUE: return UNKNOWN;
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
