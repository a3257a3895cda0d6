package com.sap.sl.datasource;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>DataSourceLoadingMode</b></em>'.
 *
 * @see com.sap.sl.datasource.DatasourcePackage#getDataSourceLoadingMode()
 * @model
 */
public enum DataSourceLoadingMode implements Enumerator {
	/**
	 * The '<em><b>FULL</b></em>' literal object.
	 */
	FULL(0, "FULL", "FULL"),
	/**
	 * The '<em><b>LAZY</b></em>' literal object.
	 */
	LAZY(1, "LAZY", "LAZY");

	/**
	 * The '<em><b>FULL</b></em>' literal value.
	 */
	public static final int FULL_VALUE = 0;

	/**
	 * The '<em><b>LAZY</b></em>' literal value.
	 */
	public static final int LAZY_VALUE = 1;

	private static final DataSourceLoadingMode[] VALUES_ARRAY = new DataSourceLoadingMode[] {
		FULL,
		LAZY
	};

	/**
	 * A public read-only list of all the '<em><b>DataSourceLoadingMode</b></em>' enumerators.
	 */
	public static final List<DataSourceLoadingMode> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value.
	 */
	public static DataSourceLoadingMode get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DataSourceLoadingMode result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name.
	 */
	public static DataSourceLoadingMode getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DataSourceLoadingMode result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value.
	 */
	public static DataSourceLoadingMode get(int value) {
		switch (value) {
			case FULL_VALUE: return FULL;
			case LAZY_VALUE: return LAZY;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private DataSourceLoadingMode(int value, String name, String literal) {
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
