package com.sap.sl.queryexecutionplan;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>ComparisonOperator</b></em>'.
 *
 * @see com.sap.sl.queryexecutionplan.QueryexecutionplanPackage#getComparisonOperator()
 * @model
 */
public enum ComparisonOperator implements Enumerator {
	/**
	 * The '<em><b>IN_LIST</b></em>' literal object.
	 */
	IN_LIST(0, "IN_LIST", "IN_LIST"),
	/**
	 * The '<em><b>NOT_IN_LIST</b></em>' literal object.
	 */
	NOT_IN_LIST(1, "NOT_IN_LIST", "NOT_IN_LIST"),
	/**
	 * The '<em><b>EQUAL</b></em>' literal object.
	 */
	EQUAL(2, "EQUAL", "EQUAL"),
	/**
	 * The '<em><b>NOT_EQUAL</b></em>' literal object.
	 */
	NOT_EQUAL(3, "NOT_EQUAL", "NOT_EQUAL");

	/**
	 * The '<em><b>IN_LIST</b></em>' literal value.
	 */
	public static final int IN_LIST_VALUE = 0;

	/**
	 * The '<em><b>NOT_IN_LIST</b></em>' literal value.
	 */
	public static final int NOT_IN_LIST_VALUE = 1;

	/**
	 * The '<em><b>EQUAL</b></em>' literal value.
	 */
	public static final int EQUAL_VALUE = 2;

	/**
	 * The '<em><b>NOT_EQUAL</b></em>' literal value.
	 */
	public static final int NOT_EQUAL_VALUE = 3;

	private static final ComparisonOperator[] VALUES_ARRAY = new ComparisonOperator[] {
		IN_LIST,
		NOT_IN_LIST,
		EQUAL,
		NOT_EQUAL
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
			case IN_LIST_VALUE: return IN_LIST;
			case NOT_IN_LIST_VALUE: return NOT_IN_LIST;
			case EQUAL_VALUE: return EQUAL;
			case NOT_EQUAL_VALUE: return NOT_EQUAL;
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
