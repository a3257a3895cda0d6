package com.sap.sl.datasource;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>MemberSelectionMode</b></em>'.
 *
 * @see com.sap.sl.datasource.DatasourcePackage#getMemberSelectionMode()
 * @model
 */
public enum MemberSelectionMode implements Enumerator {
	/**
	 * The '<em><b>DRILL</b></em>' literal object.
	 */
	DRILL(0, "DRILL", "DRILL"),
	/**
	 * The '<em><b>COMPLEX</b></em>' literal object.
	 */
	COMPLEX(1, "COMPLEX", "COMPLEX");

	/**
	 * The '<em><b>DRILL</b></em>' literal value.
	 */
	public static final int DRILL_VALUE = 0;

	/**
	 * The '<em><b>COMPLEX</b></em>' literal value.
	 */
	public static final int COMPLEX_VALUE = 1;

	private static final MemberSelectionMode[] VALUES_ARRAY = new MemberSelectionMode[] {
		DRILL,
		COMPLEX
	};

	/**
	 * A public read-only list of all the '<em><b>MemberSelectionMode</b></em>' enumerators.
	 */
	public static final List<MemberSelectionMode> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value.
	 */
	public static MemberSelectionMode get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			MemberSelectionMode result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name.
	 */
	public static MemberSelectionMode getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			MemberSelectionMode result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value.
	 */
	public static MemberSelectionMode get(int value) {
		switch (value) {
			case DRILL_VALUE: return DRILL;
			case COMPLEX_VALUE: return COMPLEX;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private MemberSelectionMode(int value, String name, String literal) {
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
