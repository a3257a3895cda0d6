package com.sap.sl.queryexecutionplan;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>AttributeType</b></em>'.
 *
 * @see com.sap.sl.queryexecutionplan.QueryexecutionplanPackage#getAttributeType()
 * @model
 */
public enum AttributeType implements Enumerator {
	/**
	 * The '<em><b>UNIQUE_NAME</b></em>' literal object.
	 */
	UNIQUE_NAME(0, "UNIQUE_NAME", "UNIQUE_NAME"),
	/**
	 * The '<em><b>FORMATTED_VALUE</b></em>' literal object.
	 */
	FORMATTED_VALUE(1, "FORMATTED_VALUE", "FORMATTED_VALUE"),
	/**
	 * The '<em><b>DIMENSION_PROPERTY</b></em>' literal object.
	 */
	DIMENSION_PROPERTY(2, "DIMENSION_PROPERTY", "DIMENSION_PROPERTY"),
	/**
	 * The '<em><b>UNIT</b></em>' literal object.
	 */
	UNIT(3, "UNIT", "UNIT"),
	/**
	 * The '<em><b>CURRENCY</b></em>' literal object.
	 */
	CURRENCY(4, "CURRENCY", "CURRENCY"),
	/**
	 * The '<em><b>SCALING_FACTOR</b></em>' literal object.
	 */
	SCALING_FACTOR(5, "SCALING_FACTOR", "SCALING_FACTOR");

	/**
	 * The '<em><b>UNIQUE_NAME</b></em>' literal value.
	 */
	public static final int UNIQUE_NAME_VALUE = 0;

	/**
	 * The '<em><b>FORMATTED_VALUE</b></em>' literal value.
	 */
	public static final int FORMATTED_VALUE_VALUE = 1;

	/**
	 * The '<em><b>DIMENSION_PROPERTY</b></em>' literal value.
	 */
	public static final int DIMENSION_PROPERTY_VALUE = 2;

	/**
	 * The '<em><b>UNIT</b></em>' literal value.
	 */
	public static final int UNIT_VALUE = 3;

	/**
	 * The '<em><b>CURRENCY</b></em>' literal value.
	 */
	public static final int CURRENCY_VALUE = 4;

	/**
	 * The '<em><b>SCALING_FACTOR</b></em>' literal value.
	 */
	public static final int SCALING_FACTOR_VALUE = 5;

	private static final AttributeType[] VALUES_ARRAY = new AttributeType[] {
		UNIQUE_NAME,
		FORMATTED_VALUE,
		DIMENSION_PROPERTY,
		UNIT,
		CURRENCY,
		SCALING_FACTOR
	};

	/**
	 * A public read-only list of all the '<em><b>AttributeType</b></em>' enumerators.
	 */
	public static final List<AttributeType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value.
	 */
	public static AttributeType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			AttributeType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name.
	 */
	public static AttributeType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			AttributeType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value.
	 */
	public static AttributeType get(int value) {
		switch (value) {
			case UNIQUE_NAME_VALUE: return UNIQUE_NAME;
			case FORMATTED_VALUE_VALUE: return FORMATTED_VALUE;
			case DIMENSION_PROPERTY_VALUE: return DIMENSION_PROPERTY;
			case UNIT_VALUE: return UNIT;
			case CURRENCY_VALUE: return CURRENCY;
			case SCALING_FACTOR_VALUE: return SCALING_FACTOR;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private AttributeType(int value, String name, String literal) {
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
