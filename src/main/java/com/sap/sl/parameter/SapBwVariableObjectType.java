package com.sap.sl.parameter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>SapBwVariableObjectType</b></em>'.
 *
 * @see com.sap.sl.parameter.ParameterPackage#getSapBwVariableObjectType()
 * @model
 */
public enum SapBwVariableObjectType implements Enumerator {
	/**
	 * The '<em><b>LITERAL</b></em>' literal object.
	 */
	LITERAL(0, "LITERAL", "LITERAL"),
	/**
	 * The '<em><b>MEMBER</b></em>' literal object.
	 */
	MEMBER(1, "MEMBER", "MEMBER"),
	/**
	 * The '<em><b>HIERARCHY</b></em>' literal object.
	 */
	HIERARCHY(2, "HIERARCHY", "HIERARCHY");

	/**
	 * The '<em><b>LITERAL</b></em>' literal value.
	 */
	public static final int LITERAL_VALUE = 0;

	/**
	 * The '<em><b>MEMBER</b></em>' literal value.
	 */
	public static final int MEMBER_VALUE = 1;

	/**
	 * The '<em><b>HIERARCHY</b></em>' literal value.
	 */
	public static final int HIERARCHY_VALUE = 2;

	private static final SapBwVariableObjectType[] VALUES_ARRAY = new SapBwVariableObjectType[] {
		LITERAL,
		MEMBER,
		HIERARCHY
	};

	/**
	 * A public read-only list of all the '<em><b>SapBwVariableObjectType</b></em>' enumerators.
	 */
	public static final List<SapBwVariableObjectType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value.
	 */
	public static SapBwVariableObjectType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SapBwVariableObjectType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name.
	 */
	public static SapBwVariableObjectType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SapBwVariableObjectType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value.
	 */
	public static SapBwVariableObjectType get(int value) {
		switch (value) {
			case LITERAL_VALUE: return LITERAL;
			case MEMBER_VALUE: return MEMBER;
			case HIERARCHY_VALUE: return HIERARCHY;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private SapBwVariableObjectType(int value, String name, String literal) {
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
