package com.sap.sl.parameter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>RangeSign</b></em>'.
 *
 * @see com.sap.sl.parameter.ParameterPackage#getRangeSign()
 * @model
 */
public enum RangeSign implements Enumerator {
	/**
	 * The '<em><b>INCLUDING</b></em>' literal object.
	 */
	INCLUDING(0, "INCLUDING", "INCLUDING"),
	/**
	 * The '<em><b>EXCLUDING</b></em>' literal object.
	 */
	EXCLUDING(1, "EXCLUDING", "EXCLUDING");

	/**
	 * The '<em><b>INCLUDING</b></em>' literal value.
	 */
	public static final int INCLUDING_VALUE = 0;

	/**
	 * The '<em><b>EXCLUDING</b></em>' literal value.
	 */
	public static final int EXCLUDING_VALUE = 1;

	private static final RangeSign[] VALUES_ARRAY = new RangeSign[] {
		INCLUDING,
		EXCLUDING
	};

	/**
	 * A public read-only list of all the '<em><b>RangeSign</b></em>' enumerators.
	 */
	public static final List<RangeSign> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value.
	 */
	public static RangeSign get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			RangeSign result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name.
	 */
	public static RangeSign getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			RangeSign result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value.
	 */
	public static RangeSign get(int value) {
		switch (value) {
			case INCLUDING_VALUE: return INCLUDING;
			case EXCLUDING_VALUE: return EXCLUDING;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private RangeSign(int value, String name, String literal) {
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
