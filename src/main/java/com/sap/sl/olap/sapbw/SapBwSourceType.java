package com.sap.sl.olap.sapbw;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>SapBwSourceType</b></em>'.
 *
 * @see com.sap.sl.olap.sapbw.SapbwPackage#getSapBwSourceType()
 * @model
 */
public enum SapBwSourceType implements Enumerator {
	/**
	 * The '<em><b>INFO_PROVIDER</b></em>' literal object.
	 */
	INFO_PROVIDER(0, "INFO_PROVIDER", "INFO_PROVIDER"),
	/**
	 * The '<em><b>INFO_QUERY</b></em>' literal object.
	 */
	INFO_QUERY(1, "INFO_QUERY", "INFO_QUERY");

	/**
	 * The '<em><b>INFO_PROVIDER</b></em>' literal value.
	 */
	public static final int INFO_PROVIDER_VALUE = 0;

	/**
	 * The '<em><b>INFO_QUERY</b></em>' literal value.
	 */
	public static final int INFO_QUERY_VALUE = 1;

	private static final SapBwSourceType[] VALUES_ARRAY = new SapBwSourceType[] {
		INFO_PROVIDER,
		INFO_QUERY
	};

	/**
	 * A public read-only list of all the '<em><b>SapBwSourceType</b></em>' enumerators.
	 */
	public static final List<SapBwSourceType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value.
	 */
	public static SapBwSourceType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SapBwSourceType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name.
	 */
	public static SapBwSourceType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SapBwSourceType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value.
	 */
	public static SapBwSourceType get(int value) {
		switch (value) {
			case INFO_PROVIDER_VALUE: return INFO_PROVIDER;
			case INFO_QUERY_VALUE: return INFO_QUERY;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private SapBwSourceType(int value, String name, String literal) {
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
