package com.sap.sl.datasource;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>ObjectType</b></em>'.
 *
 * @see com.sap.sl.datasource.DatasourcePackage#getObjectType()
 * @model
 */
public enum ObjectType implements Enumerator {
	/**
	 * The '<em><b>DIMENSION</b></em>' literal object.
	 */
	DIMENSION(0, "DIMENSION", "DIMENSION"),
	/**
	 * The '<em><b>ATTRIBUTE</b></em>' literal object.
	 */
	ATTRIBUTE(1, "ATTRIBUTE", "ATTRIBUTE"),
	/**
	 * The '<em><b>MEASURE</b></em>' literal object.
	 */
	MEASURE(2, "MEASURE", "MEASURE"),
	/**
	 * The '<em><b>HIERARCHY</b></em>' literal object.
	 */
	HIERARCHY(3, "HIERARCHY", "HIERARCHY"),
	/**
	 * The '<em><b>LEVEL</b></em>' literal object.
	 */
	LEVEL(4, "LEVEL", "LEVEL");

	/**
	 * The '<em><b>DIMENSION</b></em>' literal value.
	 */
	public static final int DIMENSION_VALUE = 0;

	/**
	 * The '<em><b>ATTRIBUTE</b></em>' literal value.
	 */
	public static final int ATTRIBUTE_VALUE = 1;

	/**
	 * The '<em><b>MEASURE</b></em>' literal value.
	 */
	public static final int MEASURE_VALUE = 2;

	/**
	 * The '<em><b>HIERARCHY</b></em>' literal value.
	 */
	public static final int HIERARCHY_VALUE = 3;

	/**
	 * The '<em><b>LEVEL</b></em>' literal value.
	 */
	public static final int LEVEL_VALUE = 4;

	private static final ObjectType[] VALUES_ARRAY = new ObjectType[] {
		DIMENSION,
		ATTRIBUTE,
		MEASURE,
		HIERARCHY,
		LEVEL
	};

	/**
	 * A public read-only list of all the '<em><b>ObjectType</b></em>' enumerators.
	 */
	public static final List<ObjectType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value.
	 */
	public static ObjectType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ObjectType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name.
	 */
	public static ObjectType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ObjectType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value.
	 */
	public static ObjectType get(int value) {
		switch (value) {
			case DIMENSION_VALUE: return DIMENSION;
			case ATTRIBUTE_VALUE: return ATTRIBUTE;
			case MEASURE_VALUE: return MEASURE;
			case HIERARCHY_VALUE: return HIERARCHY;
			case LEVEL_VALUE: return LEVEL;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private ObjectType(int value, String name, String literal) {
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
