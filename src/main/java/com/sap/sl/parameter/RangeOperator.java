package com.sap.sl.parameter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>RangeOperator</b></em>'.
 *
 * @see com.sap.sl.parameter.ParameterPackage#getRangeOperator()
 * @model
 */
public enum RangeOperator implements Enumerator {
	/**
	 * The '<em><b>EQUAL</b></em>' literal object.
	 */
	EQUAL(0, "EQUAL", "EQUAL"),
	/**
	 * The '<em><b>NOT_EQUAL</b></em>' literal object.
	 */
	NOT_EQUAL(1, "NOT_EQUAL", "NOT_EQUAL"),
	/**
	 * The '<em><b>LESS_THAN</b></em>' literal object.
	 */
	LESS_THAN(2, "LESS_THAN", "LESS_THAN"),
	/**
	 * The '<em><b>LESS_EQUAL</b></em>' literal object.
	 */
	LESS_EQUAL(3, "LESS_EQUAL", "LESS_EQUAL"),
	/**
	 * The '<em><b>GREATER_THAN</b></em>' literal object.
	 */
	GREATER_THAN(4, "GREATER_THAN", "GREATER_THAN"),
	/**
	 * The '<em><b>GREATER_EQUAL</b></em>' literal object.
	 */
	GREATER_EQUAL(5, "GREATER_EQUAL", "GREATER_EQUAL"),
	/**
	 * The '<em><b>BETWEEN</b></em>' literal object.
	 */
	BETWEEN(6, "BETWEEN", "BETWEEN"),
	/**
	 * The '<em><b>NOT_BETWEEN</b></em>' literal object.
	 */
	NOT_BETWEEN(7, "NOT_BETWEEN", "NOT_BETWEEN"),
	/**
	 * The '<em><b>CONTAINS_PATTERN</b></em>' literal object.
	 */
	CONTAINS_PATTERN(8, "CONTAINS_PATTERN", "CONTAINS_PATTERN"),
	/**
	 * The '<em><b>IS_NULL</b></em>' literal object.
	 */
	IS_NULL(9, "IS_NULL", "IS_NULL"),
	/**
	 * The '<em><b>IS_NOT_NULL</b></em>' literal object.
	 */
	IS_NOT_NULL(10, "IS_NOT_NULL", "IS_NOT_NULL");

	/**
	 * The '<em><b>EQUAL</b></em>' literal value.
	 */
	public static final int EQUAL_VALUE = 0;

	/**
	 * The '<em><b>NOT_EQUAL</b></em>' literal value.
	 */
	public static final int NOT_EQUAL_VALUE = 1;

	/**
	 * The '<em><b>LESS_THAN</b></em>' literal value.
	 */
	public static final int LESS_THAN_VALUE = 2;

	/**
	 * The '<em><b>LESS_EQUAL</b></em>' literal value.
	 */
	public static final int LESS_EQUAL_VALUE = 3;

	/**
	 * The '<em><b>GREATER_THAN</b></em>' literal value.
	 */
	public static final int GREATER_THAN_VALUE = 4;

	/**
	 * The '<em><b>GREATER_EQUAL</b></em>' literal value.
	 */
	public static final int GREATER_EQUAL_VALUE = 5;

	/**
	 * The '<em><b>BETWEEN</b></em>' literal value.
	 */
	public static final int BETWEEN_VALUE = 6;

	/**
	 * The '<em><b>NOT_BETWEEN</b></em>' literal value.
	 */
	public static final int NOT_BETWEEN_VALUE = 7;

	/**
	 * The '<em><b>CONTAINS_PATTERN</b></em>' literal value.
	 */
	public static final int CONTAINS_PATTERN_VALUE = 8;

	/**
	 * The '<em><b>IS_NULL</b></em>' literal value.
	 */
	public static final int IS_NULL_VALUE = 9;

	/**
	 * The '<em><b>IS_NOT_NULL</b></em>' literal value.
	 */
	public static final int IS_NOT_NULL_VALUE = 10;

	private static final RangeOperator[] VALUES_ARRAY = new RangeOperator[] {
		EQUAL,
		NOT_EQUAL,
		LESS_THAN,
		LESS_EQUAL,
		GREATER_THAN,
		GREATER_EQUAL,
		BETWEEN,
		NOT_BETWEEN,
		CONTAINS_PATTERN,
		IS_NULL,
		IS_NOT_NULL
	};

	/**
	 * A public read-only list of all the '<em><b>RangeOperator</b></em>' enumerators.
	 */
	public static final List<RangeOperator> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value.
	 */
	public static RangeOperator get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			RangeOperator result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name.
	 */
	public static RangeOperator getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			RangeOperator result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value.
	 */
	public static RangeOperator get(int value) {
		switch (value) {
			case EQUAL_VALUE: return EQUAL;
			case NOT_EQUAL_VALUE: return NOT_EQUAL;
			case LESS_THAN_VALUE: return LESS_THAN;
			case LESS_EQUAL_VALUE: return LESS_EQUAL;
			case GREATER_THAN_VALUE: return GREATER_THAN;
			case GREATER_EQUAL_VALUE: return GREATER_EQUAL;
			case BETWEEN_VALUE: return BETWEEN;
			case NOT_BETWEEN_VALUE: return NOT_BETWEEN;
			case CONTAINS_PATTERN_VALUE: return CONTAINS_PATTERN;
			case IS_NULL_VALUE: return IS_NULL;
			case IS_NOT_NULL_VALUE: return IS_NOT_NULL;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private RangeOperator(int value, String name, String literal) {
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
