package com.sap.sl.queryspec;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>ConditionType</b></em>'.
 *
 * @see com.sap.sl.queryspec.QueryspecPackage#getConditionType()
 * @model
 */
public enum ConditionType implements Enumerator {
	/**
	 * The '<em><b>COMPARISON</b></em>' literal object.
	 */
	COMPARISON(0, "COMPARISON", "COMPARISON"),
	/**
	 * The '<em><b>PREDEFINED</b></em>' literal object.
	 */
	PREDEFINED(1, "PREDEFINED", "PREDEFINED"),
	/**
	 * The '<em><b>SUB_QUERY</b></em>' literal object.
	 */
	SUB_QUERY(2, "SUB_QUERY", "SUB_QUERY"),
	/**
	 * The '<em><b>RANK</b></em>' literal object.
	 */
	RANK(3, "RANK", "RANK"),
	/**
	 * The '<em><b>PERCENT_RANK</b></em>' literal object.
	 */
	PERCENT_RANK(4, "PERCENT_RANK", "PERCENT_RANK");

	/**
	 * The '<em><b>COMPARISON</b></em>' literal value.
	 */
	public static final int COMPARISON_VALUE = 0;

	/**
	 * The '<em><b>PREDEFINED</b></em>' literal value.
	 */
	public static final int PREDEFINED_VALUE = 1;

	/**
	 * The '<em><b>SUB_QUERY</b></em>' literal value.
	 */
	public static final int SUB_QUERY_VALUE = 2;

	/**
	 * The '<em><b>RANK</b></em>' literal value.
	 */
	public static final int RANK_VALUE = 3;

	/**
	 * The '<em><b>PERCENT_RANK</b></em>' literal value.
	 */
	public static final int PERCENT_RANK_VALUE = 4;

	private static final ConditionType[] VALUES_ARRAY = new ConditionType[] {
		COMPARISON,
		PREDEFINED,
		SUB_QUERY,
		RANK,
		PERCENT_RANK
	};

	/**
	 * A public read-only list of all the '<em><b>ConditionType</b></em>' enumerators.
	 */
	public static final List<ConditionType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value.
	 */
	public static ConditionType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ConditionType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name.
	 */
	public static ConditionType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ConditionType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value.
	 */
	public static ConditionType get(int value) {
		switch (value) {
			case COMPARISON_VALUE: return COMPARISON;
			case PREDEFINED_VALUE: return PREDEFINED;
			case SUB_QUERY_VALUE: return SUB_QUERY;
			case RANK_VALUE: return RANK;
			case PERCENT_RANK_VALUE: return PERCENT_RANK;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private ConditionType(int value, String name, String literal) {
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
