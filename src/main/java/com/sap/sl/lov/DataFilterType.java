package com.sap.sl.lov;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>DataFilterType</b></em>'.
 *
 * @see com.sap.sl.lov.LovPackage#getDataFilterType()
 * @model
 */
public enum DataFilterType implements Enumerator {
	/**
	 * The '<em><b>INPUTFORM</b></em>' literal object.
	 */
	INPUTFORM(0, "INPUTFORM", "INPUTFORM");

	/**
	 * The '<em><b>INPUTFORM</b></em>' literal value.
	 */
	public static final int INPUTFORM_VALUE = 0;

	private static final DataFilterType[] VALUES_ARRAY = new DataFilterType[] {
		INPUTFORM
	};

	/**
	 * A public read-only list of all the '<em><b>DataFilterType</b></em>' enumerators.
	 */
	public static final List<DataFilterType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value.
	 */
	public static DataFilterType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DataFilterType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name.
	 */
	public static DataFilterType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DataFilterType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value.
	 */
	public static DataFilterType get(int value) {
		switch (value) {
			case INPUTFORM_VALUE: return INPUTFORM;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private DataFilterType(int value, String name, String literal) {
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
