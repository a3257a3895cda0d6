package com.sap.sl.queryspec;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>QueryOperator</b></em>'.
 *
 * @see com.sap.sl.queryspec.QueryspecPackage#getQueryOperator()
 * @model
 */
public enum QueryOperator implements Enumerator {
	/**
	 * The '<em><b>UNION</b></em>' literal object.
	 */
	UNION(0, "UNION", "UNION"),
	/**
	 * The '<em><b>UNION_ALL</b></em>' literal object.
	 */
	UNION_ALL(1, "UNION_ALL", "UNION_ALL"),
	/**
	 * The '<em><b>INTERSECT</b></em>' literal object.
	 */
	INTERSECT(2, "INTERSECT", "INTERSECT"),
	/**
	 * The '<em><b>MINUS</b></em>' literal object.
	 */
	MINUS(3, "MINUS", "MINUS"),
	/**
	 * The '<em><b>UNFLATTEN</b></em>' literal object.
	 */
	UNFLATTEN(4, "UNFLATTEN", "UNFLATTEN");

	/**
	 * The '<em><b>UNION</b></em>' literal value.
	 */
	public static final int UNION_VALUE = 0;

	/**
	 * The '<em><b>UNION_ALL</b></em>' literal value.
	 */
	public static final int UNION_ALL_VALUE = 1;

	/**
	 * The '<em><b>INTERSECT</b></em>' literal value.
	 */
	public static final int INTERSECT_VALUE = 2;

	/**
	 * The '<em><b>MINUS</b></em>' literal value.
	 */
	public static final int MINUS_VALUE = 3;

	/**
	 * The '<em><b>UNFLATTEN</b></em>' literal value.
	 */
	public static final int UNFLATTEN_VALUE = 4;

	private static final QueryOperator[] VALUES_ARRAY = new QueryOperator[] {
		UNION,
		UNION_ALL,
		INTERSECT,
		MINUS,
		UNFLATTEN
	};

	/**
	 * A public read-only list of all the '<em><b>QueryOperator</b></em>' enumerators.
	 */
	public static final List<QueryOperator> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value.
	 */
	public static QueryOperator get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			QueryOperator result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name.
	 */
	public static QueryOperator getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			QueryOperator result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value.
	 */
	public static QueryOperator get(int value) {
		switch (value) {
			case UNION_VALUE: return UNION;
			case UNION_ALL_VALUE: return UNION_ALL;
			case INTERSECT_VALUE: return INTERSECT;
			case MINUS_VALUE: return MINUS;
			case UNFLATTEN_VALUE: return UNFLATTEN;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private QueryOperator(int value, String name, String literal) {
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
