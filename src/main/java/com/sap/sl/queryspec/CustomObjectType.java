package com.sap.sl.queryspec;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>CustomObjectType</b></em>'.
 *
 * @see com.sap.sl.queryspec.QueryspecPackage#getCustomObjectType()
 * @model
 */
public enum CustomObjectType implements Enumerator {
	/**
	 * The '<em><b>MEASURE</b></em>' literal object.
	 */
	MEASURE(0, "MEASURE", "MEASURE"),
	/**
	 * The '<em><b>DIMENSION</b></em>' literal object.
	 */
	DIMENSION(1, "DIMENSION", "DIMENSION");

	/**
	 * The '<em><b>MEASURE</b></em>' literal value.
	 */
	public static final int MEASURE_VALUE = 0;

	/**
	 * The '<em><b>DIMENSION</b></em>' literal value.
	 */
	public static final int DIMENSION_VALUE = 1;

	private static final CustomObjectType[] VALUES_ARRAY = new CustomObjectType[] {
		MEASURE,
		DIMENSION
	};

	/**
	 * A public read-only list of all the '<em><b>CustomObjectType</b></em>' enumerators.
	 */
	public static final List<CustomObjectType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value.
	 */
	public static CustomObjectType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			CustomObjectType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name.
	 */
	public static CustomObjectType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			CustomObjectType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value.
	 */
	public static CustomObjectType get(int value) {
		switch (value) {
			case MEASURE_VALUE: return MEASURE;
			case DIMENSION_VALUE: return DIMENSION;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private CustomObjectType(int value, String name, String literal) {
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
