package com.torvevia.semanticlayer.qt.queryspec.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Specifies the set operator applied by a set operand.
 * 
 * @see SetOperand
 * 
 */
public enum SetOperator {
	/**
	 * Specifies the display of the members of the current set
	 */
	MEMBERS(0, "Members"),

	/**
	 * Specifies the display of the members of the current set at a specified Key Date
	 */
	MEMBERS_AT(1, "MembersAt"),

	/**
	 * Specifies the display of joiner members
	 */
	JOINERS(2, "Joiners"),

	/**
	 * Specifies the display of leaver members
	 */
	LEAVERS(3, "Leavers");

	/** Integer value of {@link #MEMBERS} */
	public static final int MEMBERS_VALUE = 0;

	/** Integer value of {@link #MEMBERS_AT} */
	public static final int MEMBERS_AT_VALUE = 1;

	/** Integer value of {@link #JOINERS} */
	public static final int JOINERS_VALUE = 2;

	/** Integer value of {@link #LEAVERS} */
	public static final int LEAVERS_VALUE = 3;

	/**
	 * An array of all the {@link SetOperator} enumeration constants
	 */
	private static final SetOperator[] VALUES_ARRAY = new SetOperator[] { MEMBERS,
			MEMBERS_AT,
			JOINERS,
			LEAVERS };

	/**
	 * An unmodifiable {@link List} view of the values array
	 */
	public static final List<SetOperator> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * The setOperator value.
	 */
	private final int value;

	/**
	 * The setOperator literal.
	 */
	private final String literal;

	/**
	 * Returns the SetOperator with a specified literal
	 * 
	 * @param literal
	 *            setOperator literal
	 * @return the SetOperator with the given literal
	 */
	public static SetOperator get(String literal) {
		// The literal match is case-sensitive: "MembersAt" gives MEMBERS_AT, but "membersat" gives
		// null.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SetOperator result = VALUES_ARRAY[i];
			if (result.getLiteral().equals(literal)) {
				return result;
			}
		}
		// An unknown or null literal returns null instead of throwing as valueOf would, so callers
		// must check the result.
		return null;
	}

	/**
	 * Returns the SetOperator with a specified value
	 * 
	 * @param value
	 *            setOperator value
	 * @return the SetOperator with the given value
	 */
	public static SetOperator get(int value) {
		// These cases rely on the *_VALUE constants equalling each constructor's value. A new
		// constant needs a case here and an entry in VALUES_ARRAY.
		switch (value) {
		case MEMBERS_VALUE:
			return MEMBERS;
		case MEMBERS_AT_VALUE:
			return MEMBERS_AT;
		case JOINERS_VALUE:
			return JOINERS;
		case LEAVERS_VALUE:
			return LEAVERS;
		default:
			// An out-of-range value such as 4 or -1 yields null.
			return null;
		}
	}

	/**
	 * Creates setOperator with a specified value
	 * 
	 * @param value
	 *            setOperator value
	 * @param literal
	 *            setOperator literal
	 */
	SetOperator(int value, String literal) {
		this.value = value;
		this.literal = literal;
	}

	/**
	 * Gets the setOperator value
	 * 
	 * @return the value
	 */
	public int getValue() {
		return value;
	}

	/**
	 * Gets the setOperator's literal
	 * 
	 * @return the literal
	 */
	public String getLiteral() {
		return literal;
	}

	@Override
	public String toString() {
		// This prints the literal, not the constant name: MEMBERS_AT prints "MembersAt".
		return literal;
	}
}
