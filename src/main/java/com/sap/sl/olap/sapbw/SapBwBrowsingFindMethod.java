package com.sap.sl.olap.sapbw;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>SapBwBrowsingFindMethod</b></em>'.
 *
 * @see com.sap.sl.olap.sapbw.SapbwPackage#getSapBwBrowsingFindMethod()
 * @model
 */
public enum SapBwBrowsingFindMethod implements Enumerator {
	/**
	 * The '<em><b>BY_TECHNICAL_NAME</b></em>' literal object.
	 */
	BY_TECHNICAL_NAME(0, "BY_TECHNICAL_NAME", "BY_TECHNICAL_NAME"),
	/**
	 * The '<em><b>BY_DESCRIPTION</b></em>' literal object.
	 */
	BY_DESCRIPTION(1, "BY_DESCRIPTION", "BY_DESCRIPTION");

	/**
	 * The '<em><b>BY_TECHNICAL_NAME</b></em>' literal value.
	 */
	public static final int BY_TECHNICAL_NAME_VALUE = 0;

	/**
	 * The '<em><b>BY_DESCRIPTION</b></em>' literal value.
	 */
	public static final int BY_DESCRIPTION_VALUE = 1;

	private static final SapBwBrowsingFindMethod[] VALUES_ARRAY = new SapBwBrowsingFindMethod[] {
		BY_TECHNICAL_NAME,
		BY_DESCRIPTION
	};

	/**
	 * A public read-only list of all the '<em><b>SapBwBrowsingFindMethod</b></em>' enumerators.
	 */
	public static final List<SapBwBrowsingFindMethod> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value.
	 */
	public static SapBwBrowsingFindMethod get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SapBwBrowsingFindMethod result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name.
	 */
	public static SapBwBrowsingFindMethod getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SapBwBrowsingFindMethod result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value.
	 */
	public static SapBwBrowsingFindMethod get(int value) {
		switch (value) {
			case BY_TECHNICAL_NAME_VALUE: return BY_TECHNICAL_NAME;
			case BY_DESCRIPTION_VALUE: return BY_DESCRIPTION;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private SapBwBrowsingFindMethod(int value, String name, String literal) {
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
