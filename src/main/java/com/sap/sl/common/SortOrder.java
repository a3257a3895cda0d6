package com.sap.sl.common;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>SortOrder</b></em>'.
 *
 * @see com.sap.sl.common.CommonPackage#getSortOrder()
 * @model
 */
public enum SortOrder implements Enumerator {
	/**
	 * The '<em><b>NONE</b></em>' literal object.
	 */
	NONE(0, "NONE", "NONE"),
	/**
	 * The '<em><b>ASCENDING</b></em>' literal object.
	 */
	ASCENDING(1, "ASCENDING", "ASCENDING"),
	/**
	 * The '<em><b>DESCENDING</b></em>' literal object.
	 */
	DESCENDING(2, "DESCENDING", "DESCENDING");

	/**
	 * The '<em><b>NONE</b></em>' literal value.
	 */
	public static final int NONE_VALUE = 0;

	/**
	 * The '<em><b>ASCENDING</b></em>' literal value.
	 */
	public static final int ASCENDING_VALUE = 1;

	/**
	 * The '<em><b>DESCENDING</b></em>' literal value.
	 */
	public static final int DESCENDING_VALUE = 2;

	private static final SortOrder[] VALUES_ARRAY = new SortOrder[] {
		NONE,
		ASCENDING,
		DESCENDING
	};

	/**
	 * A public read-only list of all the '<em><b>SortOrder</b></em>' enumerators.
	 */
	public static final List<SortOrder> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value.
	 */
	public static SortOrder get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SortOrder result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name.
	 */
	public static SortOrder getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SortOrder result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value.
	 */
	public static SortOrder get(int value) {
		switch (value) {
			case NONE_VALUE: return NONE;
			case ASCENDING_VALUE: return ASCENDING;
			case DESCENDING_VALUE: return DESCENDING;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private SortOrder(int value, String name, String literal) {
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
