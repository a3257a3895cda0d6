package com.sap.sl.datasource;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>ComparisonOperator</b></em>'.
 *
 * @see com.sap.sl.datasource.DatasourcePackage#getComparisonOperator()
 * @model
 */
public enum ComparisonOperator implements Enumerator {
	/**
	 * The '<em><b>EQUAL</b></em>' literal object.
	 */
	EQUAL(0, "EQUAL", "EQUAL"),
	/**
	 * The '<em><b>NOT_EQUAL</b></em>' literal object.
	 */
	NOT_EQUAL(1, "NOT_EQUAL", "NOT_EQUAL"),
	/**
	 * The '<em><b>GREATER</b></em>' literal object.
	 */
	GREATER(2, "GREATER", "GREATER"),
	/**
	 * The '<em><b>GREATER_OR_EQUAL</b></em>' literal object.
	 */
	GREATER_OR_EQUAL(3, "GREATER_OR_EQUAL", "GREATER_OR_EQUAL"),
	/**
	 * The '<em><b>LESS</b></em>' literal object.
	 */
	LESS(4, "LESS", "LESS"),
	/**
	 * The '<em><b>LESS_OR_EQUAL</b></em>' literal object.
	 */
	LESS_OR_EQUAL(5, "LESS_OR_EQUAL", "LESS_OR_EQUAL"),
	/**
	 * The '<em><b>BETWEEN</b></em>' literal object.
	 */
	BETWEEN(6, "BETWEEN", "BETWEEN"),
	/**
	 * The '<em><b>NOT_BETWEEN</b></em>' literal object.
	 */
	NOT_BETWEEN(7, "NOT_BETWEEN", "NOT_BETWEEN"),
	/**
	 * The '<em><b>IN_LIST</b></em>' literal object.
	 */
	IN_LIST(8, "IN_LIST", "IN_LIST"),
	/**
	 * The '<em><b>NOT_IN_LIST</b></em>' literal object.
	 */
	NOT_IN_LIST(9, "NOT_IN_LIST", "NOT_IN_LIST"),
	/**
	 * The '<em><b>LIKE</b></em>' literal object.
	 */
	LIKE(10, "LIKE", "LIKE"),
	/**
	 * The '<em><b>NOT_LIKE</b></em>' literal object.
	 */
	NOT_LIKE(11, "NOT_LIKE", "NOT_LIKE"),
	/**
	 * The '<em><b>IS_NULL</b></em>' literal object.
	 */
	IS_NULL(12, "IS_NULL", "IS_NULL"),
	/**
	 * The '<em><b>NOT_IS_NULL</b></em>' literal object.
	 */
	NOT_IS_NULL(13, "NOT_IS_NULL", "NOT_IS_NULL"),
	/**
	 * The '<em><b>EXISTS</b></em>' literal object.
	 */
	EXISTS(14, "EXISTS", "EXISTS"),
	/**
	 * The '<em><b>BOTH</b></em>' literal object.
	 */
	BOTH(15, "BOTH", "BOTH"),
	/**
	 * The '<em><b>EXCEPT</b></em>' literal object.
	 */
	EXCEPT(16, "EXCEPT", "EXCEPT");

	/**
	 * The '<em><b>EQUAL</b></em>' literal value.
	 */
	public static final int EQUAL_VALUE = 0;

	/**
	 * The '<em><b>NOT_EQUAL</b></em>' literal value.
	 */
	public static final int NOT_EQUAL_VALUE = 1;

	/**
	 * The '<em><b>GREATER</b></em>' literal value.
	 */
	public static final int GREATER_VALUE = 2;

	/**
	 * The '<em><b>GREATER_OR_EQUAL</b></em>' literal value.
	 */
	public static final int GREATER_OR_EQUAL_VALUE = 3;

	/**
	 * The '<em><b>LESS</b></em>' literal value.
	 */
	public static final int LESS_VALUE = 4;

	/**
	 * The '<em><b>LESS_OR_EQUAL</b></em>' literal value.
	 */
	public static final int LESS_OR_EQUAL_VALUE = 5;

	/**
	 * The '<em><b>BETWEEN</b></em>' literal value.
	 */
	public static final int BETWEEN_VALUE = 6;

	/**
	 * The '<em><b>NOT_BETWEEN</b></em>' literal value.
	 */
	public static final int NOT_BETWEEN_VALUE = 7;

	/**
	 * The '<em><b>IN_LIST</b></em>' literal value.
	 */
	public static final int IN_LIST_VALUE = 8;

	/**
	 * The '<em><b>NOT_IN_LIST</b></em>' literal value.
	 */
	public static final int NOT_IN_LIST_VALUE = 9;

	/**
	 * The '<em><b>LIKE</b></em>' literal value.
	 */
	public static final int LIKE_VALUE = 10;

	/**
	 * The '<em><b>NOT_LIKE</b></em>' literal value.
	 */
	public static final int NOT_LIKE_VALUE = 11;

	/**
	 * The '<em><b>IS_NULL</b></em>' literal value.
	 */
	public static final int IS_NULL_VALUE = 12;

	/**
	 * The '<em><b>NOT_IS_NULL</b></em>' literal value.
	 */
	public static final int NOT_IS_NULL_VALUE = 13;

	/**
	 * The '<em><b>EXISTS</b></em>' literal value.
	 */
	public static final int EXISTS_VALUE = 14;

	/**
	 * The '<em><b>BOTH</b></em>' literal value.
	 */
	public static final int BOTH_VALUE = 15;

	/**
	 * The '<em><b>EXCEPT</b></em>' literal value.
	 */
	public static final int EXCEPT_VALUE = 16;

	private static final ComparisonOperator[] VALUES_ARRAY = new ComparisonOperator[] {
		EQUAL,
		NOT_EQUAL,
		GREATER,
		GREATER_OR_EQUAL,
		LESS,
		LESS_OR_EQUAL,
		BETWEEN,
		NOT_BETWEEN,
		IN_LIST,
		NOT_IN_LIST,
		LIKE,
		NOT_LIKE,
		IS_NULL,
		NOT_IS_NULL,
		EXISTS,
		BOTH,
		EXCEPT
	};

	/**
	 * A public read-only list of all the '<em><b>ComparisonOperator</b></em>' enumerators.
	 */
	public static final List<ComparisonOperator> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value.
	 */
	public static ComparisonOperator get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ComparisonOperator result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name.
	 */
	public static ComparisonOperator getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ComparisonOperator result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value.
	 */
	public static ComparisonOperator get(int value) {
		switch (value) {
			case EQUAL_VALUE: return EQUAL;
			case NOT_EQUAL_VALUE: return NOT_EQUAL;
			case GREATER_VALUE: return GREATER;
			case GREATER_OR_EQUAL_VALUE: return GREATER_OR_EQUAL;
			case LESS_VALUE: return LESS;
			case LESS_OR_EQUAL_VALUE: return LESS_OR_EQUAL;
			case BETWEEN_VALUE: return BETWEEN;
			case NOT_BETWEEN_VALUE: return NOT_BETWEEN;
			case IN_LIST_VALUE: return IN_LIST;
			case NOT_IN_LIST_VALUE: return NOT_IN_LIST;
			case LIKE_VALUE: return LIKE;
			case NOT_LIKE_VALUE: return NOT_LIKE;
			case IS_NULL_VALUE: return IS_NULL;
			case NOT_IS_NULL_VALUE: return NOT_IS_NULL;
			case EXISTS_VALUE: return EXISTS;
			case BOTH_VALUE: return BOTH;
			case EXCEPT_VALUE: return EXCEPT;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private ComparisonOperator(int value, String name, String literal) {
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
