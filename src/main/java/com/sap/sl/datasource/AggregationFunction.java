package com.sap.sl.datasource;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>AggregationFunction</b></em>'.
 *
 * @see com.sap.sl.datasource.DatasourcePackage#getAggregationFunction()
 * @model
 */
public enum AggregationFunction implements Enumerator {
	/**
	 * The '<em><b>NONE</b></em>' literal object.
	 */
	NONE(0, "NONE", "NONE"),
	/**
	 * The '<em><b>DELEGATED</b></em>' literal object.
	 */
	DELEGATED(1, "DELEGATED", "DELEGATED"),
	/**
	 * The '<em><b>SUM</b></em>' literal object.
	 */
	SUM(2, "SUM", "SUM"),
	/**
	 * The '<em><b>COUNT</b></em>' literal object.
	 */
	COUNT(3, "COUNT", "COUNT"),
	/**
	 * The '<em><b>MIN</b></em>' literal object.
	 */
	MIN(4, "MIN", "MIN"),
	/**
	 * The '<em><b>MAX</b></em>' literal object.
	 */
	MAX(5, "MAX", "MAX"),
	/**
	 * The '<em><b>AVERAGE</b></em>' literal object.
	 */
	AVERAGE(6, "AVERAGE", "AVERAGE"),
	/**
	 * The '<em><b>FIRST</b></em>' literal object.
	 */
	FIRST(7, "FIRST", "FIRST"),
	/**
	 * The '<em><b>LAST</b></em>' literal object.
	 */
	LAST(8, "LAST", "LAST"),
	/**
	 * The '<em><b>COUNT_NO_EMPTY</b></em>' literal object.
	 */
	COUNT_NO_EMPTY(9, "COUNT_NO_EMPTY", "COUNT_NO_EMPTY");

	/**
	 * The '<em><b>NONE</b></em>' literal value.
	 */
	public static final int NONE_VALUE = 0;

	/**
	 * The '<em><b>DELEGATED</b></em>' literal value.
	 */
	public static final int DELEGATED_VALUE = 1;

	/**
	 * The '<em><b>SUM</b></em>' literal value.
	 */
	public static final int SUM_VALUE = 2;

	/**
	 * The '<em><b>COUNT</b></em>' literal value.
	 */
	public static final int COUNT_VALUE = 3;

	/**
	 * The '<em><b>MIN</b></em>' literal value.
	 */
	public static final int MIN_VALUE = 4;

	/**
	 * The '<em><b>MAX</b></em>' literal value.
	 */
	public static final int MAX_VALUE = 5;

	/**
	 * The '<em><b>AVERAGE</b></em>' literal value.
	 */
	public static final int AVERAGE_VALUE = 6;

	/**
	 * The '<em><b>FIRST</b></em>' literal value.
	 */
	public static final int FIRST_VALUE = 7;

	/**
	 * The '<em><b>LAST</b></em>' literal value.
	 */
	public static final int LAST_VALUE = 8;

	/**
	 * The '<em><b>COUNT_NO_EMPTY</b></em>' literal value.
	 */
	public static final int COUNT_NO_EMPTY_VALUE = 9;

	private static final AggregationFunction[] VALUES_ARRAY = new AggregationFunction[] {
		NONE,
		DELEGATED,
		SUM,
		COUNT,
		MIN,
		MAX,
		AVERAGE,
		FIRST,
		LAST,
		COUNT_NO_EMPTY
	};

	/**
	 * A public read-only list of all the '<em><b>AggregationFunction</b></em>' enumerators.
	 */
	public static final List<AggregationFunction> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value.
	 */
	public static AggregationFunction get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			AggregationFunction result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name.
	 */
	public static AggregationFunction getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			AggregationFunction result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value.
	 */
	public static AggregationFunction get(int value) {
		switch (value) {
			case NONE_VALUE: return NONE;
			case DELEGATED_VALUE: return DELEGATED;
			case SUM_VALUE: return SUM;
			case COUNT_VALUE: return COUNT;
			case MIN_VALUE: return MIN;
			case MAX_VALUE: return MAX;
			case AVERAGE_VALUE: return AVERAGE;
			case FIRST_VALUE: return FIRST;
			case LAST_VALUE: return LAST;
			case COUNT_NO_EMPTY_VALUE: return COUNT_NO_EMPTY;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private AggregationFunction(int value, String name, String literal) {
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
