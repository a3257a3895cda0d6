package com.sap.sl.common;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>FieldType</b></em>'.
 *
 * @see com.sap.sl.common.CommonPackage#getFieldType()
 * @model
 */
public enum FieldType implements Enumerator {
	/**
	 * The '<em><b>STRING</b></em>' literal object.
	 */
	STRING(0, "STRING", "STRING"),
	/**
	 * The '<em><b>DOUBLE</b></em>' literal object.
	 */
	DOUBLE(1, "DOUBLE", "DOUBLE"),
	/**
	 * The '<em><b>DATE</b></em>' literal object.
	 */
	DATE(2, "DATE", "DATE"),
	/**
	 * The '<em><b>MEMBER</b></em>' literal object.
	 */
	MEMBER(3, "MEMBER", "MEMBER");

	/**
	 * The '<em><b>STRING</b></em>' literal value.
	 */
	public static final int STRING_VALUE = 0;

	/**
	 * The '<em><b>DOUBLE</b></em>' literal value.
	 */
	public static final int DOUBLE_VALUE = 1;

	/**
	 * The '<em><b>DATE</b></em>' literal value.
	 */
	public static final int DATE_VALUE = 2;

	/**
	 * The '<em><b>MEMBER</b></em>' literal value.
	 */
	public static final int MEMBER_VALUE = 3;

	private static final FieldType[] VALUES_ARRAY = new FieldType[] {
		STRING,
		DOUBLE,
		DATE,
		MEMBER
	};

	/**
	 * A public read-only list of all the '<em><b>FieldType</b></em>' enumerators.
	 */
	public static final List<FieldType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value.
	 */
	public static FieldType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			FieldType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name.
	 */
	public static FieldType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			FieldType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value.
	 */
	public static FieldType get(int value) {
		switch (value) {
			case STRING_VALUE: return STRING;
			case DOUBLE_VALUE: return DOUBLE;
			case DATE_VALUE: return DATE;
			case MEMBER_VALUE: return MEMBER;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private FieldType(int value, String name, String literal) {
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
