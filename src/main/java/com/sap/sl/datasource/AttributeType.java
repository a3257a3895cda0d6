package com.sap.sl.datasource;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>AttributeType</b></em>'.
 *
 * @see com.sap.sl.datasource.DatasourcePackage#getAttributeType()
 * @model
 */
public enum AttributeType implements Enumerator {
	/**
	 * The '<em><b>REGULAR</b></em>' literal object.
	 */
	REGULAR(0, "REGULAR", "REGULAR"),
	/**
	 * The '<em><b>UNIT</b></em>' literal object.
	 */
	UNIT(1, "UNIT", "UNIT"),
	/**
	 * The '<em><b>CURRENCY</b></em>' literal object.
	 */
	CURRENCY(2, "CURRENCY", "CURRENCY"),
	/**
	 * The '<em><b>SCALING_FACTOR</b></em>' literal object.
	 */
	SCALING_FACTOR(3, "SCALING_FACTOR", "SCALING_FACTOR");

	/**
	 * The '<em><b>REGULAR</b></em>' literal value.
	 */
	public static final int REGULAR_VALUE = 0;

	/**
	 * The '<em><b>UNIT</b></em>' literal value.
	 */
	public static final int UNIT_VALUE = 1;

	/**
	 * The '<em><b>CURRENCY</b></em>' literal value.
	 */
	public static final int CURRENCY_VALUE = 2;

	/**
	 * The '<em><b>SCALING_FACTOR</b></em>' literal value.
	 */
	public static final int SCALING_FACTOR_VALUE = 3;

	private static final AttributeType[] VALUES_ARRAY = new AttributeType[] {
		REGULAR,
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
			case REGULAR_VALUE: return REGULAR;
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
