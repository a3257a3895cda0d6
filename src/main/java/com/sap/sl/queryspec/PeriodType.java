package com.sap.sl.queryspec;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>PeriodType</b></em>'.
 *
 * @see com.sap.sl.queryspec.QueryspecPackage#getPeriodType()
 * @model
 */
public enum PeriodType implements Enumerator {
	/**
	 * The '<em><b>MIN</b></em>' literal object.
	 */
	MIN(0, "MIN", "MIN"),
	/**
	 * The '<em><b>MAX</b></em>' literal object.
	 */
	MAX(1, "MAX", "MAX"),
	/**
	 * The '<em><b>COMPLEX</b></em>' literal object.
	 */
	COMPLEX(2, "COMPLEX", "COMPLEX");

	/**
	 * The '<em><b>MIN</b></em>' literal value.
	 */
	public static final int MIN_VALUE = 0;

	/**
	 * The '<em><b>MAX</b></em>' literal value.
	 */
	public static final int MAX_VALUE = 1;

	/**
	 * The '<em><b>COMPLEX</b></em>' literal value.
	 */
	public static final int COMPLEX_VALUE = 2;

	private static final PeriodType[] VALUES_ARRAY = new PeriodType[] {
		MIN,
		MAX,
		COMPLEX
	};

	/**
	 * A public read-only list of all the '<em><b>PeriodType</b></em>' enumerators.
	 */
	public static final List<PeriodType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value.
	 */
	public static PeriodType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			PeriodType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name.
	 */
	public static PeriodType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			PeriodType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value.
	 */
	public static PeriodType get(int value) {
		switch (value) {
			case MIN_VALUE: return MIN;
			case MAX_VALUE: return MAX;
			case COMPLEX_VALUE: return COMPLEX;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private PeriodType(int value, String name, String literal) {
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
