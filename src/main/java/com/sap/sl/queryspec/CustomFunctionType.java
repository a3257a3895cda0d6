package com.sap.sl.queryspec;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>CustomFunctionType</b></em>'.
 *
 * @see com.sap.sl.queryspec.QueryspecPackage#getCustomFunctionType()
 * @model
 */
public enum CustomFunctionType implements Enumerator {
	/**
	 * The '<em><b>COUNT_STAR</b></em>' literal object.
	 */
	COUNT_STAR(0, "COUNT_STAR", "COUNT_STAR"),
	/**
	 * The '<em><b>SUM</b></em>' literal object.
	 */
	SUM(1, "SUM", "SUM"),
	/**
	 * The '<em><b>MINIMUM</b></em>' literal object.
	 */
	MINIMUM(2, "MINIMUM", "MINIMUM"),
	/**
	 * The '<em><b>MAXIMUM</b></em>' literal object.
	 */
	MAXIMUM(3, "MAXIMUM", "MAXIMUM"),
	/**
	 * The '<em><b>AVERAGE</b></em>' literal object.
	 */
	AVERAGE(4, "AVERAGE", "AVERAGE"),
	/**
	 * The '<em><b>COUNT_WITH_COLUMN</b></em>' literal object.
	 */
	COUNT_WITH_COLUMN(5, "COUNT_WITH_COLUMN", "COUNT_WITH_COLUMN"),
	/**
	 * The '<em><b>COUNT_DISTINCT</b></em>' literal object.
	 */
	COUNT_DISTINCT(6, "COUNT_DISTINCT", "COUNT_DISTINCT");

	/**
	 * The '<em><b>COUNT_STAR</b></em>' literal value.
	 */
	public static final int COUNT_STAR_VALUE = 0;

	/**
	 * The '<em><b>SUM</b></em>' literal value.
	 */
	public static final int SUM_VALUE = 1;

	/**
	 * The '<em><b>MINIMUM</b></em>' literal value.
	 */
	public static final int MINIMUM_VALUE = 2;

	/**
	 * The '<em><b>MAXIMUM</b></em>' literal value.
	 */
	public static final int MAXIMUM_VALUE = 3;

	/**
	 * The '<em><b>AVERAGE</b></em>' literal value.
	 */
	public static final int AVERAGE_VALUE = 4;

	/**
	 * The '<em><b>COUNT_WITH_COLUMN</b></em>' literal value.
	 */
	public static final int COUNT_WITH_COLUMN_VALUE = 5;

	/**
	 * The '<em><b>COUNT_DISTINCT</b></em>' literal value.
	 */
	public static final int COUNT_DISTINCT_VALUE = 6;

	private static final CustomFunctionType[] VALUES_ARRAY = new CustomFunctionType[] {
		COUNT_STAR,
		SUM,
		MINIMUM,
		MAXIMUM,
		AVERAGE,
		COUNT_WITH_COLUMN,
		COUNT_DISTINCT
	};

	/**
	 * A public read-only list of all the '<em><b>CustomFunctionType</b></em>' enumerators.
	 */
	public static final List<CustomFunctionType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value.
	 */
	public static CustomFunctionType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			CustomFunctionType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name.
	 */
	public static CustomFunctionType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			CustomFunctionType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value.
	 */
	public static CustomFunctionType get(int value) {
		switch (value) {
			case COUNT_STAR_VALUE: return COUNT_STAR;
			case SUM_VALUE: return SUM;
			case MINIMUM_VALUE: return MINIMUM;
			case MAXIMUM_VALUE: return MAXIMUM;
			case AVERAGE_VALUE: return AVERAGE;
			case COUNT_WITH_COLUMN_VALUE: return COUNT_WITH_COLUMN;
			case COUNT_DISTINCT_VALUE: return COUNT_DISTINCT;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private CustomFunctionType(int value, String name, String literal) {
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
