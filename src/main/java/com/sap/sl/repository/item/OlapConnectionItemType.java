package com.sap.sl.repository.item;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>OlapConnectionItemType</b></em>'.
 *
 * @see com.sap.sl.repository.item.RepoitemPackage#getOlapConnectionItemType()
 * @model
 */
public enum OlapConnectionItemType implements Enumerator {
	/**
	 * The '<em><b>CUBE</b></em>' literal object.
	 */
	CUBE(0, "CUBE", "CUBE"),
	/**
	 * The '<em><b>QUERY</b></em>' literal object.
	 */
	QUERY(1, "QUERY", "QUERY"),
	/**
	 * The '<em><b>SYSTEM</b></em>' literal object.
	 */
	SYSTEM(2, "SYSTEM", "SYSTEM");

	/**
	 * The '<em><b>CUBE</b></em>' literal value.
	 */
	public static final int CUBE_VALUE = 0;

	/**
	 * The '<em><b>QUERY</b></em>' literal value.
	 */
	public static final int QUERY_VALUE = 1;

	/**
	 * The '<em><b>SYSTEM</b></em>' literal value.
	 */
	public static final int SYSTEM_VALUE = 2;

	private static final OlapConnectionItemType[] VALUES_ARRAY = new OlapConnectionItemType[] {
		CUBE,
		QUERY,
		SYSTEM
	};

	/**
	 * A public read-only list of all the '<em><b>OlapConnectionItemType</b></em>' enumerators.
	 */
	public static final List<OlapConnectionItemType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value.
	 */
	public static OlapConnectionItemType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			OlapConnectionItemType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name.
	 */
	public static OlapConnectionItemType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			OlapConnectionItemType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value.
	 */
	public static OlapConnectionItemType get(int value) {
		switch (value) {
			case CUBE_VALUE: return CUBE;
			case QUERY_VALUE: return QUERY;
			case SYSTEM_VALUE: return SYSTEM;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private OlapConnectionItemType(int value, String name, String literal) {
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
