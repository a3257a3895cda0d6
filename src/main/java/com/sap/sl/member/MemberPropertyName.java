package com.sap.sl.member;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>MemberPropertyName</b></em>'.
 *
 * @see com.sap.sl.member.MemberPackage#getMemberPropertyName()
 * @model
 */
public enum MemberPropertyName implements Enumerator {
	/**
	 * The '<em><b>CODE</b></em>' literal object.
	 */
	CODE(0, "CODE", "CODE");

	/**
	 * The '<em><b>CODE</b></em>' literal value.
	 */
	public static final int CODE_VALUE = 0;

	private static final MemberPropertyName[] VALUES_ARRAY = new MemberPropertyName[] {
		CODE
	};

	/**
	 * A public read-only list of all the '<em><b>MemberPropertyName</b></em>' enumerators.
	 */
	public static final List<MemberPropertyName> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value.
	 */
	public static MemberPropertyName get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			MemberPropertyName result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name.
	 */
	public static MemberPropertyName getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			MemberPropertyName result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value.
	 */
	public static MemberPropertyName get(int value) {
		switch (value) {
			case CODE_VALUE: return CODE;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private MemberPropertyName(int value, String name, String literal) {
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
