package com.sap.sl.datasource;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>SetType</b></em>'.
 *
 * @see com.sap.sl.datasource.DatasourcePackage#getSetType()
 * @model
 */
public enum SetType implements Enumerator {
	/**
	 * The '<em><b>STATIC</b></em>' literal object.
	 */
	STATIC(0, "STATIC", "STATIC"),
	/**
	 * The '<em><b>CALENDAR</b></em>' literal object.
	 */
	CALENDAR(1, "CALENDAR", "CALENDAR");

	/**
	 * The '<em><b>STATIC</b></em>' literal value.
	 */
	public static final int STATIC_VALUE = 0;

	/**
	 * The '<em><b>CALENDAR</b></em>' literal value.
	 */
	public static final int CALENDAR_VALUE = 1;

	private static final SetType[] VALUES_ARRAY = new SetType[] {
		STATIC,
		CALENDAR
	};

	/**
	 * A public read-only list of all the '<em><b>SetType</b></em>' enumerators.
	 */
	public static final List<SetType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value.
	 */
	public static SetType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SetType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name.
	 */
	public static SetType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SetType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value.
	 */
	public static SetType get(int value) {
		switch (value) {
			case STATIC_VALUE: return STATIC;
			case CALENDAR_VALUE: return CALENDAR;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private SetType(int value, String name, String literal) {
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
