package com.sap.sl.member;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>MemberType</b></em>'.
 *
 * @see com.sap.sl.member.MemberPackage#getMemberType()
 * @model
 */
public enum MemberType implements Enumerator {
	/**
	 * The '<em><b>REGULAR</b></em>' literal object.
	 */
	REGULAR(0, "REGULAR", "REGULAR"),
	/**
	 * The '<em><b>UNDEFINED</b></em>' literal object.
	 */
	UNDEFINED(1, "UNDEFINED", "UNDEFINED");

	/**
	 * The '<em><b>REGULAR</b></em>' literal value.
	 */
	public static final int REGULAR_VALUE = 0;

	/**
	 * The '<em><b>UNDEFINED</b></em>' literal value.
	 */
	public static final int UNDEFINED_VALUE = 1;

	private static final MemberType[] VALUES_ARRAY = new MemberType[] {
		REGULAR,
		UNDEFINED
	};

	/**
	 * A public read-only list of all the '<em><b>MemberType</b></em>' enumerators.
	 */
	public static final List<MemberType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value.
	 */
	public static MemberType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			MemberType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name.
	 */
	public static MemberType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			MemberType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value.
	 */
	public static MemberType get(int value) {
		switch (value) {
			case REGULAR_VALUE: return REGULAR;
			case UNDEFINED_VALUE: return UNDEFINED;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private MemberType(int value, String name, String literal) {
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
