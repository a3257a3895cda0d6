package com.sap.sl.parameter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>ValueSetFunction</b></em>'.
 *
 * @see com.sap.sl.parameter.ParameterPackage#getValueSetFunction()
 * @model
 */
public enum ValueSetFunction implements Enumerator {
	/**
	 * The '<em><b>CHILDREN</b></em>' literal object.
	 */
	CHILDREN(0, "CHILDREN", "CHILDREN"),
	/**
	 * The '<em><b>DESCENDANTS</b></em>' literal object.
	 */
	DESCENDANTS(1, "DESCENDANTS", "DESCENDANTS");

	/**
	 * The '<em><b>CHILDREN</b></em>' literal value.
	 */
	public static final int CHILDREN_VALUE = 0;

	/**
	 * The '<em><b>DESCENDANTS</b></em>' literal value.
	 */
	public static final int DESCENDANTS_VALUE = 1;

	private static final ValueSetFunction[] VALUES_ARRAY = new ValueSetFunction[] {
		CHILDREN,
		DESCENDANTS
	};

	/**
	 * A public read-only list of all the '<em><b>ValueSetFunction</b></em>' enumerators.
	 */
	public static final List<ValueSetFunction> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value.
	 */
	public static ValueSetFunction get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ValueSetFunction result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name.
	 */
	public static ValueSetFunction getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ValueSetFunction result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value.
	 */
	public static ValueSetFunction get(int value) {
		switch (value) {
			case CHILDREN_VALUE: return CHILDREN;
			case DESCENDANTS_VALUE: return DESCENDANTS;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private ValueSetFunction(int value, String name, String literal) {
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
