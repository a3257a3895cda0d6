package com.sap.sl.lov;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>LovSourceType</b></em>'.
 *
 * @see com.sap.sl.lov.LovPackage#getLovSourceType()
 * @model
 */
public enum LovSourceType implements Enumerator {
	/**
	 * The '<em><b>STANDARD</b></em>' literal object.
	 */
	STANDARD(0, "STANDARD", "STANDARD"),
	/**
	 * The '<em><b>HIERARCHY</b></em>' literal object.
	 */
	HIERARCHY(1, "HIERARCHY", "HIERARCHY"),
	/**
	 * The '<em><b>SAP_BW_VARIABLE</b></em>' literal object.
	 */
	SAP_BW_VARIABLE(2, "SAP_BW_VARIABLE", "SAP_BW_VARIABLE");

	/**
	 * The '<em><b>STANDARD</b></em>' literal value.
	 */
	public static final int STANDARD_VALUE = 0;

	/**
	 * The '<em><b>HIERARCHY</b></em>' literal value.
	 */
	public static final int HIERARCHY_VALUE = 1;

	/**
	 * The '<em><b>SAP_BW_VARIABLE</b></em>' literal value.
	 */
	public static final int SAP_BW_VARIABLE_VALUE = 2;

	private static final LovSourceType[] VALUES_ARRAY = new LovSourceType[] {
		STANDARD,
		HIERARCHY,
		SAP_BW_VARIABLE
	};

	/**
	 * A public read-only list of all the '<em><b>LovSourceType</b></em>' enumerators.
	 */
	public static final List<LovSourceType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value.
	 */
	public static LovSourceType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			LovSourceType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name.
	 */
	public static LovSourceType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			LovSourceType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value.
	 */
	public static LovSourceType get(int value) {
		switch (value) {
			case STANDARD_VALUE: return STANDARD;
			case HIERARCHY_VALUE: return HIERARCHY;
			case SAP_BW_VARIABLE_VALUE: return SAP_BW_VARIABLE;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private LovSourceType(int value, String name, String literal) {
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
