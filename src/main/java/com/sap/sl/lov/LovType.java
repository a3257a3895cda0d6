package com.sap.sl.lov;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>LovType</b></em>'.
 *
 * @see com.sap.sl.lov.LovPackage#getLovType()
 * @model
 */
public enum LovType implements Enumerator {
	/**
	 * The '<em><b>DATASOURCE</b></em>' literal object.
	 */
	DATASOURCE(0, "DATASOURCE", "DATASOURCE"),
	/**
	 * The '<em><b>DATA_PROVIDER</b></em>' literal object.
	 */
	DATA_PROVIDER(1, "DATA_PROVIDER", "DATA_PROVIDER"),
	/**
	 * The '<em><b>DRILL_OBJECT</b></em>' literal object.
	 */
	DRILL_OBJECT(2, "DRILL_OBJECT", "DRILL_OBJECT");

	/**
	 * The '<em><b>DATASOURCE</b></em>' literal value.
	 */
	public static final int DATASOURCE_VALUE = 0;

	/**
	 * The '<em><b>DATA_PROVIDER</b></em>' literal value.
	 */
	public static final int DATA_PROVIDER_VALUE = 1;

	/**
	 * The '<em><b>DRILL_OBJECT</b></em>' literal value.
	 */
	public static final int DRILL_OBJECT_VALUE = 2;

	private static final LovType[] VALUES_ARRAY = new LovType[] {
		DATASOURCE,
		DATA_PROVIDER,
		DRILL_OBJECT
	};

	/**
	 * A public read-only list of all the '<em><b>LovType</b></em>' enumerators.
	 */
	public static final List<LovType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value.
	 */
	public static LovType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			LovType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name.
	 */
	public static LovType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			LovType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value.
	 */
	public static LovType get(int value) {
		switch (value) {
			case DATASOURCE_VALUE: return DATASOURCE;
			case DATA_PROVIDER_VALUE: return DATA_PROVIDER;
			case DRILL_OBJECT_VALUE: return DRILL_OBJECT;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private LovType(int value, String name, String literal) {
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
