package com.sap.sl.parameter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>SelectionType</b></em>'.
 *
 * @see com.sap.sl.parameter.ParameterPackage#getSelectionType()
 * @model
 */
public enum SelectionType implements Enumerator {
	/**
	 * The '<em><b>SINGLE_VALUE</b></em>' literal object.
	 */
	SINGLE_VALUE(0, "SINGLE_VALUE", "SINGLE_VALUE"),
	/**
	 * The '<em><b>MULTI_VALUE</b></em>' literal object.
	 */
	MULTI_VALUE(1, "MULTI_VALUE", "MULTI_VALUE"),
	/**
	 * The '<em><b>INTERVAL</b></em>' literal object.
	 */
	INTERVAL(2, "INTERVAL", "INTERVAL"),
	/**
	 * The '<em><b>COMPLEX</b></em>' literal object.
	 */
	COMPLEX(3, "COMPLEX", "COMPLEX"),
	/**
	 * The '<em><b>SKIPPED</b></em>' literal object.
	 */
	SKIPPED(4, "SKIPPED", "SKIPPED"),
	/**
	 * The '<em><b>ERROR</b></em>' literal object.
	 */
	ERROR(5, "ERROR", "ERROR");

	/**
	 * The '<em><b>SINGLE_VALUE</b></em>' literal value.
	 */
	public static final int SINGLE_VALUE_VALUE = 0;

	/**
	 * The '<em><b>MULTI_VALUE</b></em>' literal value.
	 */
	public static final int MULTI_VALUE_VALUE = 1;

	/**
	 * The '<em><b>INTERVAL</b></em>' literal value.
	 */
	public static final int INTERVAL_VALUE = 2;

	/**
	 * The '<em><b>COMPLEX</b></em>' literal value.
	 */
	public static final int COMPLEX_VALUE = 3;

	/**
	 * The '<em><b>SKIPPED</b></em>' literal value.
	 */
	public static final int SKIPPED_VALUE = 4;

	/**
	 * The '<em><b>ERROR</b></em>' literal value.
	 */
	public static final int ERROR_VALUE = 5;

	private static final SelectionType[] VALUES_ARRAY = new SelectionType[] {
		SINGLE_VALUE,
		MULTI_VALUE,
		INTERVAL,
		COMPLEX,
		SKIPPED,
		ERROR
	};

	/**
	 * A public read-only list of all the '<em><b>SelectionType</b></em>' enumerators.
	 */
	public static final List<SelectionType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value.
	 */
	public static SelectionType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SelectionType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name.
	 */
	public static SelectionType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SelectionType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value.
	 */
	public static SelectionType get(int value) {
		switch (value) {
			case SINGLE_VALUE_VALUE: return SINGLE_VALUE;
			case MULTI_VALUE_VALUE: return MULTI_VALUE;
			case INTERVAL_VALUE: return INTERVAL;
			case COMPLEX_VALUE: return COMPLEX;
			case SKIPPED_VALUE: return SKIPPED;
			case ERROR_VALUE: return ERROR;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private SelectionType(int value, String name, String literal) {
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
