package com.sap.sl.datasource;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>HierarchyType</b></em>'.
 *
 * @see com.sap.sl.datasource.DatasourcePackage#getHierarchyType()
 * @model
 */
public enum HierarchyType implements Enumerator {
	/**
	 * The '<em><b>LEVEL_BASED</b></em>' literal object.
	 */
	LEVEL_BASED(0, "LEVEL_BASED", "LEVEL_BASED"),
	/**
	 * The '<em><b>VALUE_BASED</b></em>' literal object.
	 */
	VALUE_BASED(1, "VALUE_BASED", "VALUE_BASED"),
	/**
	 * The '<em><b>CALENDAR</b></em>' literal object.
	 */
	CALENDAR(2, "CALENDAR", "CALENDAR"),
	/**
	 * The '<em><b>CUSTOM</b></em>' literal object.
	 */
	CUSTOM(3, "CUSTOM", "CUSTOM");

	/**
	 * The '<em><b>LEVEL_BASED</b></em>' literal value.
	 */
	public static final int LEVEL_BASED_VALUE = 0;

	/**
	 * The '<em><b>VALUE_BASED</b></em>' literal value.
	 */
	public static final int VALUE_BASED_VALUE = 1;

	/**
	 * The '<em><b>CALENDAR</b></em>' literal value.
	 */
	public static final int CALENDAR_VALUE = 2;

	/**
	 * The '<em><b>CUSTOM</b></em>' literal value.
	 */
	public static final int CUSTOM_VALUE = 3;

	private static final HierarchyType[] VALUES_ARRAY = new HierarchyType[] {
		LEVEL_BASED,
		VALUE_BASED,
		CALENDAR,
		CUSTOM
	};

	/**
	 * A public read-only list of all the '<em><b>HierarchyType</b></em>' enumerators.
	 */
	public static final List<HierarchyType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value.
	 */
	public static HierarchyType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			HierarchyType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name.
	 */
	public static HierarchyType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			HierarchyType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value.
	 */
	public static HierarchyType get(int value) {
		switch (value) {
			case LEVEL_BASED_VALUE: return LEVEL_BASED;
			case VALUE_BASED_VALUE: return VALUE_BASED;
			case CALENDAR_VALUE: return CALENDAR;
			case CUSTOM_VALUE: return CUSTOM;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private HierarchyType(int value, String name, String literal) {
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
