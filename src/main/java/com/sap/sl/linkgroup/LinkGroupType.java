package com.sap.sl.linkgroup;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>LinkGroupType</b></em>'.
 *
 * @see com.sap.sl.linkgroup.LinkgroupPackage#getLinkGroupType()
 * @model
 */
public enum LinkGroupType implements Enumerator {
	/**
	 * The '<em><b>SEMANTIC</b></em>' literal object.
	 */
	SEMANTIC(0, "SEMANTIC", "SEMANTIC");

	/**
	 * The '<em><b>SEMANTIC</b></em>' literal value.
	 */
	public static final int SEMANTIC_VALUE = 0;

	private static final LinkGroupType[] VALUES_ARRAY = new LinkGroupType[] {
		SEMANTIC
	};

	/**
	 * A public read-only list of all the '<em><b>LinkGroupType</b></em>' enumerators.
	 */
	public static final List<LinkGroupType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value.
	 */
	public static LinkGroupType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			LinkGroupType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name.
	 */
	public static LinkGroupType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			LinkGroupType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value.
	 */
	public static LinkGroupType get(int value) {
		switch (value) {
			case SEMANTIC_VALUE: return SEMANTIC;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private LinkGroupType(int value, String name, String literal) {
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
