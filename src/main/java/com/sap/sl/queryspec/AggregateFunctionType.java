package com.sap.sl.queryspec;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>AggregateFunctionType</b></em>'.
 *
 * @see com.sap.sl.queryspec.QueryspecPackage#getAggregateFunctionType()
 * @model
 */
public enum AggregateFunctionType implements Enumerator {
	/**
	 * The '<em><b>NONE</b></em>' literal object.
	 */
	NONE(0, "NONE", "NONE"),
	/**
	 * The '<em><b>SUM</b></em>' literal object.
	 */
	SUM(1, "SUM", "SUM"),
	/**
	 * The '<em><b>COUNT</b></em>' literal object.
	 */
	COUNT(2, "COUNT", "COUNT"),
	/**
	 * The '<em><b>AVERAGE</b></em>' literal object.
	 */
	AVERAGE(3, "AVERAGE", "AVERAGE"),
	/**
	 * The '<em><b>MIN</b></em>' literal object.
	 */
	MIN(4, "MIN", "MIN"),
	/**
	 * The '<em><b>MAX</b></em>' literal object.
	 */
	MAX(5, "MAX", "MAX"),
	/**
	 * The '<em><b>DISTINCT_COUNT</b></em>' literal object.
	 */
	DISTINCT_COUNT(6, "DISTINCT_COUNT", "DISTINCT_COUNT"),
	/**
	 * The '<em><b>CUMULATIVE_SUM</b></em>' literal object.
	 */
	CUMULATIVE_SUM(7, "CUMULATIVE_SUM", "CUMULATIVE_SUM"),
	/**
	 * The '<em><b>PERCENTAGE</b></em>' literal object.
	 */
	PERCENTAGE(8, "PERCENTAGE", "PERCENTAGE"),
	/**
	 * The '<em><b>RANK</b></em>' literal object.
	 */
	RANK(9, "RANK", "RANK");

	/**
	 * The '<em><b>NONE</b></em>' literal value.
	 */
	public static final int NONE_VALUE = 0;

	/**
	 * The '<em><b>SUM</b></em>' literal value.
	 */
	public static final int SUM_VALUE = 1;

	/**
	 * The '<em><b>COUNT</b></em>' literal value.
	 */
	public static final int COUNT_VALUE = 2;

	/**
	 * The '<em><b>AVERAGE</b></em>' literal value.
	 */
	public static final int AVERAGE_VALUE = 3;

	/**
	 * The '<em><b>MIN</b></em>' literal value.
	 */
	public static final int MIN_VALUE = 4;

	/**
	 * The '<em><b>MAX</b></em>' literal value.
	 */
	public static final int MAX_VALUE = 5;

	/**
	 * The '<em><b>DISTINCT_COUNT</b></em>' literal value.
	 */
	public static final int DISTINCT_COUNT_VALUE = 6;

	/**
	 * The '<em><b>CUMULATIVE_SUM</b></em>' literal value.
	 */
	public static final int CUMULATIVE_SUM_VALUE = 7;

	/**
	 * The '<em><b>PERCENTAGE</b></em>' literal value.
	 */
	public static final int PERCENTAGE_VALUE = 8;

	/**
	 * The '<em><b>RANK</b></em>' literal value.
	 */
	public static final int RANK_VALUE = 9;

	private static final AggregateFunctionType[] VALUES_ARRAY = new AggregateFunctionType[] {
		NONE,
		SUM,
		COUNT,
		AVERAGE,
		MIN,
		MAX,
		DISTINCT_COUNT,
		CUMULATIVE_SUM,
		PERCENTAGE,
		RANK
	};

	/**
	 * A public read-only list of all the '<em><b>AggregateFunctionType</b></em>' enumerators.
	 */
	public static final List<AggregateFunctionType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value.
	 */
	public static AggregateFunctionType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			AggregateFunctionType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name.
	 */
	public static AggregateFunctionType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			AggregateFunctionType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value.
	 */
	public static AggregateFunctionType get(int value) {
		switch (value) {
			case NONE_VALUE: return NONE;
			case SUM_VALUE: return SUM;
			case COUNT_VALUE: return COUNT;
			case AVERAGE_VALUE: return AVERAGE;
			case MIN_VALUE: return MIN;
			case MAX_VALUE: return MAX;
			case DISTINCT_COUNT_VALUE: return DISTINCT_COUNT;
			case CUMULATIVE_SUM_VALUE: return CUMULATIVE_SUM;
			case PERCENTAGE_VALUE: return PERCENTAGE;
			case RANK_VALUE: return RANK;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private AggregateFunctionType(int value, String name, String literal) {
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
