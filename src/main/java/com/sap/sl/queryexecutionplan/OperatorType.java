package com.sap.sl.queryexecutionplan;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>OperatorType</b></em>'.
 *
 * @see com.sap.sl.queryexecutionplan.QueryexecutionplanPackage#getOperatorType()
 * @model
 */
public enum OperatorType implements Enumerator {
	/**
	 * The '<em><b>INNER_JOIN</b></em>' literal object.
	 */
	INNER_JOIN(0, "INNER_JOIN", "INNER_JOIN"),
	/**
	 * The '<em><b>UNION</b></em>' literal object.
	 */
	UNION(1, "UNION", "UNION"),
	/**
	 * The '<em><b>UNION_ALL</b></em>' literal object.
	 */
	UNION_ALL(2, "UNION_ALL", "UNION_ALL"),
	/**
	 * The '<em><b>INTERSECT</b></em>' literal object.
	 */
	INTERSECT(3, "INTERSECT", "INTERSECT"),
	/**
	 * The '<em><b>MINUS</b></em>' literal object.
	 */
	MINUS(4, "MINUS", "MINUS"),
	/**
	 * The '<em><b>GROUPING_SET</b></em>' literal object.
	 */
	GROUPING_SET(5, "GROUPING_SET", "GROUPING_SET"),
	/**
	 * The '<em><b>MULTIPLE_FLOWS</b></em>' literal object.
	 */
	MULTIPLE_FLOWS(6, "MULTIPLE_FLOWS", "MULTIPLE_FLOWS"),
	/**
	 * The '<em><b>UNFLATTEN</b></em>' literal object.
	 */
	UNFLATTEN(7, "UNFLATTEN", "UNFLATTEN"),
	/**
	 * The '<em><b>FULL_OUTER_JOIN</b></em>' literal object.
	 */
	FULL_OUTER_JOIN(8, "FULL_OUTER_JOIN", "FULL_OUTER_JOIN");

	/**
	 * The '<em><b>INNER_JOIN</b></em>' literal value.
	 */
	public static final int INNER_JOIN_VALUE = 0;

	/**
	 * The '<em><b>UNION</b></em>' literal value.
	 */
	public static final int UNION_VALUE = 1;

	/**
	 * The '<em><b>UNION_ALL</b></em>' literal value.
	 */
	public static final int UNION_ALL_VALUE = 2;

	/**
	 * The '<em><b>INTERSECT</b></em>' literal value.
	 */
	public static final int INTERSECT_VALUE = 3;

	/**
	 * The '<em><b>MINUS</b></em>' literal value.
	 */
	public static final int MINUS_VALUE = 4;

	/**
	 * The '<em><b>GROUPING_SET</b></em>' literal value.
	 */
	public static final int GROUPING_SET_VALUE = 5;

	/**
	 * The '<em><b>MULTIPLE_FLOWS</b></em>' literal value.
	 */
	public static final int MULTIPLE_FLOWS_VALUE = 6;

	/**
	 * The '<em><b>UNFLATTEN</b></em>' literal value.
	 */
	public static final int UNFLATTEN_VALUE = 7;

	/**
	 * The '<em><b>FULL_OUTER_JOIN</b></em>' literal value.
	 */
	public static final int FULL_OUTER_JOIN_VALUE = 8;

	private static final OperatorType[] VALUES_ARRAY = new OperatorType[] {
		INNER_JOIN,
		UNION,
		UNION_ALL,
		INTERSECT,
		MINUS,
		GROUPING_SET,
		MULTIPLE_FLOWS,
		UNFLATTEN,
		FULL_OUTER_JOIN
	};

	/**
	 * A public read-only list of all the '<em><b>OperatorType</b></em>' enumerators.
	 */
	public static final List<OperatorType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value.
	 */
	public static OperatorType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			OperatorType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name.
	 */
	public static OperatorType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			OperatorType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value.
	 */
	public static OperatorType get(int value) {
		switch (value) {
			case INNER_JOIN_VALUE: return INNER_JOIN;
			case UNION_VALUE: return UNION;
			case UNION_ALL_VALUE: return UNION_ALL;
			case INTERSECT_VALUE: return INTERSECT;
			case MINUS_VALUE: return MINUS;
			case GROUPING_SET_VALUE: return GROUPING_SET;
			case MULTIPLE_FLOWS_VALUE: return MULTIPLE_FLOWS;
			case UNFLATTEN_VALUE: return UNFLATTEN;
			case FULL_OUTER_JOIN_VALUE: return FULL_OUTER_JOIN;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private OperatorType(int value, String name, String literal) {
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
