package com.sap.sl.datasourceinfo;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>DataSourceType</b></em>'.
 *
 * @see com.sap.sl.datasourceinfo.DatasourceinfoPackage#getDataSourceType()
 * @model
 */
public enum DataSourceType implements Enumerator {
	/**
	 * The '<em><b>DSL</b></em>' literal object.
	 */
	DSL(0, "DSL", "DSL"),
	/**
	 * The '<em><b>PQUERY</b></em>' literal object.
	 */
	PQUERY(1, "PQUERY", "PQUERY"),
	/**
	 * The '<em><b>OPEN</b></em>' literal object.
	 */
	OPEN(2, "OPEN", "OPEN"),
	/**
	 * The '<em><b>DIRECT_ACCESS</b></em>' literal object.
	 */
	DIRECT_ACCESS(3, "DIRECT_ACCESS", "DIRECT_ACCESS");

	/**
	 * The '<em><b>DSL</b></em>' literal value.
	 */
	public static final int DSL_VALUE = 0;

	/**
	 * The '<em><b>PQUERY</b></em>' literal value.
	 */
	public static final int PQUERY_VALUE = 1;

	/**
	 * The '<em><b>OPEN</b></em>' literal value.
	 */
	public static final int OPEN_VALUE = 2;

	/**
	 * The '<em><b>DIRECT_ACCESS</b></em>' literal value.
	 */
	public static final int DIRECT_ACCESS_VALUE = 3;

	private static final DataSourceType[] VALUES_ARRAY = new DataSourceType[] {
		DSL,
		PQUERY,
		OPEN,
		DIRECT_ACCESS
	};

	/**
	 * A public read-only list of all the '<em><b>DataSourceType</b></em>' enumerators.
	 */
	public static final List<DataSourceType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value.
	 */
	public static DataSourceType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DataSourceType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name.
	 */
	public static DataSourceType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DataSourceType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value.
	 */
	public static DataSourceType get(int value) {
		switch (value) {
			case DSL_VALUE: return DSL;
			case PQUERY_VALUE: return PQUERY;
			case OPEN_VALUE: return OPEN;
			case DIRECT_ACCESS_VALUE: return DIRECT_ACCESS;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private DataSourceType(int value, String name, String literal) {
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
