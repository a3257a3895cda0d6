package com.sap.sl.resultset;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>ResultNodeType</b></em>'.
 *
 * @see com.sap.sl.resultset.ResultsetPackage#getResultNodeType()
 * @model
 */
public enum ResultNodeType implements Enumerator {
	/**
	 * The '<em><b>CELLSET</b></em>' literal object.
	 */
	CELLSET(0, "CELLSET", "CELLSET"),
	/**
	 * The '<em><b>AXIS</b></em>' literal object.
	 */
	AXIS(1, "AXIS", "AXIS"),
	/**
	 * The '<em><b>GROUPING</b></em>' literal object.
	 */
	GROUPING(2, "GROUPING", "GROUPING"),
	/**
	 * The '<em><b>INCOMPABILITY_SPLIT</b></em>' literal object.
	 */
	INCOMPABILITY_SPLIT(3, "INCOMPABILITY_SPLIT", "INCOMPABILITY_SPLIT");

	/**
	 * The '<em><b>CELLSET</b></em>' literal value.
	 */
	public static final int CELLSET_VALUE = 0;

	/**
	 * The '<em><b>AXIS</b></em>' literal value.
	 */
	public static final int AXIS_VALUE = 1;

	/**
	 * The '<em><b>GROUPING</b></em>' literal value.
	 */
	public static final int GROUPING_VALUE = 2;

	/**
	 * The '<em><b>INCOMPABILITY_SPLIT</b></em>' literal value.
	 */
	public static final int INCOMPABILITY_SPLIT_VALUE = 3;

	private static final ResultNodeType[] VALUES_ARRAY = new ResultNodeType[] {
		CELLSET,
		AXIS,
		GROUPING,
		INCOMPABILITY_SPLIT
	};

	/**
	 * A public read-only list of all the '<em><b>ResultNodeType</b></em>' enumerators.
	 */
	public static final List<ResultNodeType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value.
	 */
	public static ResultNodeType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ResultNodeType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name.
	 */
	public static ResultNodeType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ResultNodeType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value.
	 */
	public static ResultNodeType get(int value) {
		switch (value) {
			case CELLSET_VALUE: return CELLSET;
			case AXIS_VALUE: return AXIS;
			case GROUPING_VALUE: return GROUPING;
			case INCOMPABILITY_SPLIT_VALUE: return INCOMPABILITY_SPLIT;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private ResultNodeType(int value, String name, String literal) {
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
