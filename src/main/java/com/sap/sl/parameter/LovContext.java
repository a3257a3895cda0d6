package com.sap.sl.parameter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>LovContext</b></em>'.
 *
 * @see com.sap.sl.parameter.ParameterPackage#getLovContext()
 * @model
 */
public enum LovContext implements Enumerator {
	/**
	 * The '<em><b>STANDARD</b></em>' literal object.
	 */
	STANDARD(0, "STANDARD", "STANDARD"),
	/**
	 * The '<em><b>HIERARCHY</b></em>' literal object.
	 */
	HIERARCHY(1, "HIERARCHY", "HIERARCHY");

	/**
	 * The '<em><b>STANDARD</b></em>' literal value.
	 */
	public static final int STANDARD_VALUE = 0;

	/**
	 * The '<em><b>HIERARCHY</b></em>' literal value.
	 */
	public static final int HIERARCHY_VALUE = 1;

	private static final LovContext[] VALUES_ARRAY = new LovContext[] {
		STANDARD,
		HIERARCHY
	};

	/**
	 * A public read-only list of all the '<em><b>LovContext</b></em>' enumerators.
	 */
	public static final List<LovContext> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value.
	 */
	public static LovContext get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			LovContext result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name.
	 */
	public static LovContext getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			LovContext result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value.
	 */
	public static LovContext get(int value) {
		switch (value) {
			case STANDARD_VALUE: return STANDARD;
			case HIERARCHY_VALUE: return HIERARCHY;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private LovContext(int value, String name, String literal) {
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
