package com.sap.sl.queryspec;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>CustomDataType</b></em>'.
 *
 * @see com.sap.sl.queryspec.QueryspecPackage#getCustomDataType()
 * @model
 */
public enum CustomDataType implements Enumerator {
	/**
	 * The '<em><b>NUMERIC</b></em>' literal object.
	 */
	NUMERIC(0, "NUMERIC", "NUMERIC"),
	/**
	 * The '<em><b>STRING</b></em>' literal object.
	 */
	STRING(1, "STRING", "STRING"),
	/**
	 * The '<em><b>DATE</b></em>' literal object.
	 */
	DATE(2, "DATE", "DATE");

	/**
	 * The '<em><b>NUMERIC</b></em>' literal value.
	 */
	public static final int NUMERIC_VALUE = 0;

	/**
	 * The '<em><b>STRING</b></em>' literal value.
	 */
	public static final int STRING_VALUE = 1;

	/**
	 * The '<em><b>DATE</b></em>' literal value.
	 */
	public static final int DATE_VALUE = 2;

	private static final CustomDataType[] VALUES_ARRAY = new CustomDataType[] {
		NUMERIC,
		STRING,
		DATE
	};

	/**
	 * A public read-only list of all the '<em><b>CustomDataType</b></em>' enumerators.
	 */
	public static final List<CustomDataType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value.
	 */
	public static CustomDataType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			CustomDataType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name.
	 */
	public static CustomDataType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			CustomDataType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value.
	 */
	public static CustomDataType get(int value) {
		switch (value) {
			case NUMERIC_VALUE: return NUMERIC;
			case STRING_VALUE: return STRING;
			case DATE_VALUE: return DATE;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private CustomDataType(int value, String name, String literal) {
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
