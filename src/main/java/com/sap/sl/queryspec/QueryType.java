package com.sap.sl.queryspec;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>QueryType</b></em>'.
 *
 * @see com.sap.sl.queryspec.QueryspecPackage#getQueryType()
 * @model
 */
public enum QueryType implements Enumerator {
	/**
	 * The '<em><b>MAIN_QUERY</b></em>' literal object.
	 */
	MAIN_QUERY(0, "MAIN_QUERY", "MAIN_QUERY"),
	/**
	 * The '<em><b>FROM_SUB_QUERY</b></em>' literal object.
	 */
	FROM_SUB_QUERY(1, "FROM_SUB_QUERY", "FROM_SUB_QUERY"),
	/**
	 * The '<em><b>FREE_SUB_QUERY</b></em>' literal object.
	 */
	FREE_SUB_QUERY(2, "FREE_SUB_QUERY", "FREE_SUB_QUERY"),
	/**
	 * The '<em><b>COMPLEX_FILTER_SUB_QUERY</b></em>' literal object.
	 */
	COMPLEX_FILTER_SUB_QUERY(3, "COMPLEX_FILTER_SUB_QUERY", "COMPLEX_FILTER_SUB_QUERY");

	/**
	 * The '<em><b>MAIN_QUERY</b></em>' literal value.
	 */
	public static final int MAIN_QUERY_VALUE = 0;

	/**
	 * The '<em><b>FROM_SUB_QUERY</b></em>' literal value.
	 */
	public static final int FROM_SUB_QUERY_VALUE = 1;

	/**
	 * The '<em><b>FREE_SUB_QUERY</b></em>' literal value.
	 */
	public static final int FREE_SUB_QUERY_VALUE = 2;

	/**
	 * The '<em><b>COMPLEX_FILTER_SUB_QUERY</b></em>' literal value.
	 */
	public static final int COMPLEX_FILTER_SUB_QUERY_VALUE = 3;

	private static final QueryType[] VALUES_ARRAY = new QueryType[] {
		MAIN_QUERY,
		FROM_SUB_QUERY,
		FREE_SUB_QUERY,
		COMPLEX_FILTER_SUB_QUERY
	};

	/**
	 * A public read-only list of all the '<em><b>QueryType</b></em>' enumerators.
	 */
	public static final List<QueryType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value.
	 */
	public static QueryType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			QueryType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name.
	 */
	public static QueryType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			QueryType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value.
	 */
	public static QueryType get(int value) {
		switch (value) {
			case MAIN_QUERY_VALUE: return MAIN_QUERY;
			case FROM_SUB_QUERY_VALUE: return FROM_SUB_QUERY;
			case FREE_SUB_QUERY_VALUE: return FREE_SUB_QUERY;
			case COMPLEX_FILTER_SUB_QUERY_VALUE: return COMPLEX_FILTER_SUB_QUERY;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private QueryType(int value, String name, String literal) {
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
