package com.sap.sl.parameter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>ValueObjectType</b></em>'.
 *
 * @see com.sap.sl.parameter.ParameterPackage#getValueObjectType()
 * @model
 */
public enum ValueObjectType implements Enumerator {
	/**
	 * The '<em><b>FLAT</b></em>' literal object.
	 */
	FLAT(0, "FLAT", "FLAT"),
	/**
	 * The '<em><b>HIERARCHICAL</b></em>' literal object.
	 */
	HIERARCHICAL(1, "HIERARCHICAL", "HIERARCHICAL"),
	/**
	 * The '<em><b>DYNAMIC</b></em>' literal object.
	 */
	DYNAMIC(2, "DYNAMIC", "DYNAMIC");

	/**
	 * The '<em><b>FLAT</b></em>' literal value.
	 */
	public static final int FLAT_VALUE = 0;

	/**
	 * The '<em><b>HIERARCHICAL</b></em>' literal value.
	 */
	public static final int HIERARCHICAL_VALUE = 1;

	/**
	 * The '<em><b>DYNAMIC</b></em>' literal value.
	 */
	public static final int DYNAMIC_VALUE = 2;

	private static final ValueObjectType[] VALUES_ARRAY = new ValueObjectType[] {
		FLAT,
		HIERARCHICAL,
		DYNAMIC
	};

	/**
	 * A public read-only list of all the '<em><b>ValueObjectType</b></em>' enumerators.
	 */
	public static final List<ValueObjectType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value.
	 */
	public static ValueObjectType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ValueObjectType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name.
	 */
	public static ValueObjectType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ValueObjectType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value.
	 */
	public static ValueObjectType get(int value) {
		switch (value) {
			case FLAT_VALUE: return FLAT;
			case HIERARCHICAL_VALUE: return HIERARCHICAL;
			case DYNAMIC_VALUE: return DYNAMIC;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private ValueObjectType(int value, String name, String literal) {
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
