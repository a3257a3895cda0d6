package com.sap.sl.dictionary;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>ExpressionQualification</b></em>'.
 *
 * @see com.sap.sl.dictionary.DictionaryPackage#getExpressionQualification()
 * @model
 */
public enum ExpressionQualification implements Enumerator {
	/**
	 * The '<em><b>DIMENSION</b></em>' literal object.
	 */
	DIMENSION(0, "DIMENSION", "DIMENSION"),
	/**
	 * The '<em><b>DETAIL</b></em>' literal object.
	 */
	DETAIL(1, "DETAIL", "DETAIL"),
	/**
	 * The '<em><b>MEASURE</b></em>' literal object.
	 */
	MEASURE(2, "MEASURE", "MEASURE"),
	/**
	 * The '<em><b>HIERARCHY</b></em>' literal object.
	 */
	HIERARCHY(3, "HIERARCHY", "HIERARCHY"),
	/**
	 * The '<em><b>UNDEFINED</b></em>' literal object.
	 */
	UNDEFINED(4, "UNDEFINED", "UNDEFINED");

	/**
	 * The '<em><b>DIMENSION</b></em>' literal value.
	 */
	public static final int DIMENSION_VALUE = 0;

	/**
	 * The '<em><b>DETAIL</b></em>' literal value.
	 */
	public static final int DETAIL_VALUE = 1;

	/**
	 * The '<em><b>MEASURE</b></em>' literal value.
	 */
	public static final int MEASURE_VALUE = 2;

	/**
	 * The '<em><b>HIERARCHY</b></em>' literal value.
	 */
	public static final int HIERARCHY_VALUE = 3;

	/**
	 * The '<em><b>UNDEFINED</b></em>' literal value.
	 */
	public static final int UNDEFINED_VALUE = 4;

	private static final ExpressionQualification[] VALUES_ARRAY = new ExpressionQualification[] {
		DIMENSION,
		DETAIL,
		MEASURE,
		HIERARCHY,
		UNDEFINED
	};

	/**
	 * A public read-only list of all the '<em><b>ExpressionQualification</b></em>' enumerators.
	 */
	public static final List<ExpressionQualification> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value.
	 */
	public static ExpressionQualification get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ExpressionQualification result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name.
	 */
	public static ExpressionQualification getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ExpressionQualification result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value.
	 */
	public static ExpressionQualification get(int value) {
		switch (value) {
			case DIMENSION_VALUE: return DIMENSION;
			case DETAIL_VALUE: return DETAIL;
			case MEASURE_VALUE: return MEASURE;
			case HIERARCHY_VALUE: return HIERARCHY;
			case UNDEFINED_VALUE: return UNDEFINED;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private ExpressionQualification(int value, String name, String literal) {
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
