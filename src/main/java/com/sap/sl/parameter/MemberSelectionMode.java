package com.sap.sl.parameter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>MemberSelectionMode</b></em>'.
 *
 * @see com.sap.sl.parameter.ParameterPackage#getMemberSelectionMode()
 * @model
 */
public enum MemberSelectionMode implements Enumerator {
	/**
	 * The '<em><b>ANY</b></em>' literal object.
	 */
	ANY(0, "ANY", "ANY"),
	/**
	 * The '<em><b>LEAF</b></em>' literal object.
	 */
	LEAF(1, "LEAF", "LEAF");

	/**
	 * The '<em><b>ANY</b></em>' literal value.
	 */
	public static final int ANY_VALUE = 0;

	/**
	 * The '<em><b>LEAF</b></em>' literal value.
	 */
	public static final int LEAF_VALUE = 1;

	private static final MemberSelectionMode[] VALUES_ARRAY = new MemberSelectionMode[] {
		ANY,
		LEAF
	};

	/**
	 * A public read-only list of all the '<em><b>MemberSelectionMode</b></em>' enumerators.
	 */
	public static final List<MemberSelectionMode> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value.
	 */
	public static MemberSelectionMode get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			MemberSelectionMode result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name.
	 */
	public static MemberSelectionMode getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			MemberSelectionMode result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value.
	 */
	public static MemberSelectionMode get(int value) {
		switch (value) {
			case ANY_VALUE: return ANY;
			case LEAF_VALUE: return LEAF;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private MemberSelectionMode(int value, String name, String literal) {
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
