package com.sap.sl.queryexecutionplan;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>DataProviderListType</b></em>'.
 *
 * @see com.sap.sl.queryexecutionplan.QueryexecutionplanPackage#getDataProviderListType()
 * @model
 */
public enum DataProviderListType implements Enumerator {
	/**
	 * The '<em><b>KEYS</b></em>' literal object.
	 */
	KEYS(0, "KEYS", "KEYS"),
	/**
	 * The '<em><b>CAPTIONS</b></em>' literal object.
	 */
	CAPTIONS(1, "CAPTIONS", "CAPTIONS");

	/**
	 * The '<em><b>KEYS</b></em>' literal value.
	 */
	public static final int KEYS_VALUE = 0;

	/**
	 * The '<em><b>CAPTIONS</b></em>' literal value.
	 */
	public static final int CAPTIONS_VALUE = 1;

	private static final DataProviderListType[] VALUES_ARRAY = new DataProviderListType[] {
		KEYS,
		CAPTIONS
	};

	/**
	 * A public read-only list of all the '<em><b>DataProviderListType</b></em>' enumerators.
	 */
	public static final List<DataProviderListType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value.
	 */
	public static DataProviderListType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DataProviderListType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name.
	 */
	public static DataProviderListType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DataProviderListType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value.
	 */
	public static DataProviderListType get(int value) {
		switch (value) {
			case KEYS_VALUE: return KEYS;
			case CAPTIONS_VALUE: return CAPTIONS;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private DataProviderListType(int value, String name, String literal) {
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
