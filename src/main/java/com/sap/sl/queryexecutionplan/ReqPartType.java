package com.sap.sl.queryexecutionplan;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>ReqPartType</b></em>'.
 *
 * @see com.sap.sl.queryexecutionplan.QueryexecutionplanPackage#getReqPartType()
 * @model
 */
public enum ReqPartType implements Enumerator {
	/**
	 * The '<em><b>SELECT</b></em>' literal object.
	 */
	SELECT(0, "SELECT", "SELECT"),
	/**
	 * The '<em><b>SELECT_SCOPE</b></em>' literal object.
	 */
	SELECT_SCOPE(1, "SELECT_SCOPE", "SELECT_SCOPE"),
	/**
	 * The '<em><b>CONDITION</b></em>' literal object.
	 */
	CONDITION(2, "CONDITION", "CONDITION"),
	/**
	 * The '<em><b>SORT</b></em>' literal object.
	 */
	SORT(3, "SORT", "SORT");

	/**
	 * The '<em><b>SELECT</b></em>' literal value.
	 */
	public static final int SELECT_VALUE = 0;

	/**
	 * The '<em><b>SELECT_SCOPE</b></em>' literal value.
	 */
	public static final int SELECT_SCOPE_VALUE = 1;

	/**
	 * The '<em><b>CONDITION</b></em>' literal value.
	 */
	public static final int CONDITION_VALUE = 2;

	/**
	 * The '<em><b>SORT</b></em>' literal value.
	 */
	public static final int SORT_VALUE = 3;

	private static final ReqPartType[] VALUES_ARRAY = new ReqPartType[] {
		SELECT,
		SELECT_SCOPE,
		CONDITION,
		SORT
	};

	/**
	 * A public read-only list of all the '<em><b>ReqPartType</b></em>' enumerators.
	 */
	public static final List<ReqPartType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value.
	 */
	public static ReqPartType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ReqPartType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name.
	 */
	public static ReqPartType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ReqPartType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value.
	 */
	public static ReqPartType get(int value) {
		switch (value) {
			case SELECT_VALUE: return SELECT;
			case SELECT_SCOPE_VALUE: return SELECT_SCOPE;
			case CONDITION_VALUE: return CONDITION;
			case SORT_VALUE: return SORT;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private ReqPartType(int value, String name, String literal) {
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
