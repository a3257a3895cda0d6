package com.sap.sl.queryspec;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>SetOperator</b></em>'.
 *
 * @see com.sap.sl.queryspec.QueryspecPackage#getSetOperator()
 * @model
 */
public enum SetOperator implements Enumerator {
	/**
	 * The '<em><b>MEMBERS</b></em>' literal object.
	 */
	MEMBERS(0, "MEMBERS", "MEMBERS"),
	/**
	 * The '<em><b>MEMBERS_AT</b></em>' literal object.
	 */
	MEMBERS_AT(1, "MEMBERS_AT", "MEMBERS_AT"),
	/**
	 * The '<em><b>JOINERS</b></em>' literal object.
	 */
	JOINERS(2, "JOINERS", "JOINERS"),
	/**
	 * The '<em><b>LEAVERS</b></em>' literal object.
	 */
	LEAVERS(3, "LEAVERS", "LEAVERS");

	/**
	 * The '<em><b>MEMBERS</b></em>' literal value.
	 */
	public static final int MEMBERS_VALUE = 0;

	/**
	 * The '<em><b>MEMBERS_AT</b></em>' literal value.
	 */
	public static final int MEMBERS_AT_VALUE = 1;

	/**
	 * The '<em><b>JOINERS</b></em>' literal value.
	 */
	public static final int JOINERS_VALUE = 2;

	/**
	 * The '<em><b>LEAVERS</b></em>' literal value.
	 */
	public static final int LEAVERS_VALUE = 3;

	private static final SetOperator[] VALUES_ARRAY = new SetOperator[] {
		MEMBERS,
		MEMBERS_AT,
		JOINERS,
		LEAVERS
	};

	/**
	 * A public read-only list of all the '<em><b>SetOperator</b></em>' enumerators.
	 */
	public static final List<SetOperator> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value.
	 */
	public static SetOperator get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SetOperator result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name.
	 */
	public static SetOperator getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SetOperator result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value.
	 */
	public static SetOperator get(int value) {
		switch (value) {
			case MEMBERS_VALUE: return MEMBERS;
			case MEMBERS_AT_VALUE: return MEMBERS_AT;
			case JOINERS_VALUE: return JOINERS;
			case LEAVERS_VALUE: return LEAVERS;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private SetOperator(int value, String name, String literal) {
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
