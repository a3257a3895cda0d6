package com.sap.sl.datasource;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>LovType</b></em>'.
 *
 * @see com.sap.sl.datasource.DatasourcePackage#getLovType()
 * @model
 */
public enum LovType implements Enumerator {
	/**
	 * The '<em><b>NONE</b></em>' literal object.
	 */
	NONE(0, "NONE", "NONE"),
	/**
	 * The '<em><b>STATIC</b></em>' literal object.
	 */
	STATIC(1, "STATIC", "STATIC"),
	/**
	 * The '<em><b>SQL_QUERY</b></em>' literal object.
	 */
	SQL_QUERY(2, "SQL_QUERY", "SQL_QUERY"),
	/**
	 * The '<em><b>BUSINESS_QUERY</b></em>' literal object.
	 */
	BUSINESS_QUERY(3, "BUSINESS_QUERY", "BUSINESS_QUERY"),
	/**
	 * The '<em><b>BUSINESS_OBJECT</b></em>' literal object.
	 */
	BUSINESS_OBJECT(4, "BUSINESS_OBJECT", "BUSINESS_OBJECT");

	/**
	 * The '<em><b>NONE</b></em>' literal value.
	 */
	public static final int NONE_VALUE = 0;

	/**
	 * The '<em><b>STATIC</b></em>' literal value.
	 */
	public static final int STATIC_VALUE = 1;

	/**
	 * The '<em><b>SQL_QUERY</b></em>' literal value.
	 */
	public static final int SQL_QUERY_VALUE = 2;

	/**
	 * The '<em><b>BUSINESS_QUERY</b></em>' literal value.
	 */
	public static final int BUSINESS_QUERY_VALUE = 3;

	/**
	 * The '<em><b>BUSINESS_OBJECT</b></em>' literal value.
	 */
	public static final int BUSINESS_OBJECT_VALUE = 4;

	private static final LovType[] VALUES_ARRAY = new LovType[] {
		NONE,
		STATIC,
		SQL_QUERY,
		BUSINESS_QUERY,
		BUSINESS_OBJECT
	};

	/**
	 * A public read-only list of all the '<em><b>LovType</b></em>' enumerators.
	 */
	public static final List<LovType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value.
	 */
	public static LovType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			LovType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name.
	 */
	public static LovType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			LovType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value.
	 */
	public static LovType get(int value) {
		switch (value) {
			case NONE_VALUE: return NONE;
			case STATIC_VALUE: return STATIC;
			case SQL_QUERY_VALUE: return SQL_QUERY;
			case BUSINESS_QUERY_VALUE: return BUSINESS_QUERY;
			case BUSINESS_OBJECT_VALUE: return BUSINESS_OBJECT;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private LovType(int value, String name, String literal) {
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
