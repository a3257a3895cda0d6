package com.sap.sl.datasource;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>CorrelationType</b></em>'.
 *
 * @see com.sap.sl.datasource.DatasourcePackage#getCorrelationType()
 * @model
 */
public enum CorrelationType implements Enumerator {
	/**
	 * The '<em><b>NONE</b></em>' literal object.
	 */
	NONE(0, "NONE", "NONE"),
	/**
	 * The '<em><b>ALL</b></em>' literal object.
	 */
	ALL(1, "ALL", "ALL"),
	/**
	 * The '<em><b>ANY</b></em>' literal object.
	 */
	ANY(2, "ANY", "ANY"),
	/**
	 * The '<em><b>FOREACH</b></em>' literal object.
	 */
	FOREACH(3, "FOREACH", "FOREACH");

	/**
	 * The '<em><b>NONE</b></em>' literal value.
	 */
	public static final int NONE_VALUE = 0;

	/**
	 * The '<em><b>ALL</b></em>' literal value.
	 */
	public static final int ALL_VALUE = 1;

	/**
	 * The '<em><b>ANY</b></em>' literal value.
	 */
	public static final int ANY_VALUE = 2;

	/**
	 * The '<em><b>FOREACH</b></em>' literal value.
	 */
	public static final int FOREACH_VALUE = 3;

	private static final CorrelationType[] VALUES_ARRAY = new CorrelationType[] {
		NONE,
		ALL,
		ANY,
		FOREACH
	};

	/**
	 * A public read-only list of all the '<em><b>CorrelationType</b></em>' enumerators.
	 */
	public static final List<CorrelationType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value.
	 */
	public static CorrelationType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			CorrelationType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name.
	 */
	public static CorrelationType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			CorrelationType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value.
	 */
	public static CorrelationType get(int value) {
		switch (value) {
			case NONE_VALUE: return NONE;
			case ALL_VALUE: return ALL;
			case ANY_VALUE: return ANY;
			case FOREACH_VALUE: return FOREACH;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private CorrelationType(int value, String name, String literal) {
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
