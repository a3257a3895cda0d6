package com.sap.sl.relational;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>DatabaseType</b></em>'.
 *
 * @see com.sap.sl.relational.RelationalPackage#getDatabaseType()
 * @model
 */
public enum DatabaseType implements Enumerator {
	/**
	 * The '<em><b>UNKNOWN</b></em>' literal object.
	 */
	UNKNOWN(0, "UNKNOWN", "UNKNOWN"),
	/**
	 * The '<em><b>SAP_HANA1X</b></em>' literal object.
	 */
	SAP_HANA1X(1, "SAP_HANA1X", "SAP_HANA1X");

	/**
	 * The '<em><b>UNKNOWN</b></em>' literal value.
	 */
	public static final int UNKNOWN_VALUE = 0;

	/**
	 * The '<em><b>SAP_HANA1X</b></em>' literal value.
	 */
	public static final int SAP_HANA1X_VALUE = 1;

	private static final DatabaseType[] VALUES_ARRAY = new DatabaseType[] {
		UNKNOWN,
		SAP_HANA1X
	};

	/**
	 * A public read-only list of all the '<em><b>DatabaseType</b></em>' enumerators.
	 */
	public static final List<DatabaseType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value.
	 */
	public static DatabaseType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DatabaseType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name.
	 */
	public static DatabaseType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DatabaseType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value.
	 */
	public static DatabaseType get(int value) {
		switch (value) {
			case UNKNOWN_VALUE: return UNKNOWN;
			case SAP_HANA1X_VALUE: return SAP_HANA1X;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private DatabaseType(int value, String name, String literal) {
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
