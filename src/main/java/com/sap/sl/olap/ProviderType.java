package com.sap.sl.olap;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>ProviderType</b></em>'.
 *
 * @see com.sap.sl.olap.OlapPackage#getProviderType()
 * @model
 */
public enum ProviderType implements Enumerator {
	/**
	 * The '<em><b>UNKNOWN</b></em>' literal object.
	 */
	UNKNOWN(0, "UNKNOWN", "UNKNOWN"),
	/**
	 * The '<em><b>HANA1_0</b></em>' literal object.
	 */
	HANA1_0(1, "HANA1_0", "HANA1_0"),
	/**
	 * The '<em><b>XMLA</b></em>' literal object.
	 */
	XMLA(2, "XMLA", "XMLA"),
	/**
	 * The '<em><b>MSAS</b></em>' literal object.
	 */
	MSAS(3, "MSAS", "MSAS"),
	/**
	 * The '<em><b>ESSBASE</b></em>' literal object.
	 */
	ESSBASE(4, "ESSBASE", "ESSBASE"),
	/**
	 * The '<em><b>SAP_BW</b></em>' literal object.
	 */
	SAP_BW(5, "SAP_BW", "SAP_BW");

	/**
	 * The '<em><b>UNKNOWN</b></em>' literal value.
	 */
	public static final int UNKNOWN_VALUE = 0;

	/**
	 * The '<em><b>HANA1_0</b></em>' literal value.
	 */
	public static final int HANA1_0_VALUE = 1;

	/**
	 * The '<em><b>XMLA</b></em>' literal value.
	 */
	public static final int XMLA_VALUE = 2;

	/**
	 * The '<em><b>MSAS</b></em>' literal value.
	 */
	public static final int MSAS_VALUE = 3;

	/**
	 * The '<em><b>ESSBASE</b></em>' literal value.
	 */
	public static final int ESSBASE_VALUE = 4;

	/**
	 * The '<em><b>SAP_BW</b></em>' literal value.
	 */
	public static final int SAP_BW_VALUE = 5;

	private static final ProviderType[] VALUES_ARRAY = new ProviderType[] {
		UNKNOWN,
		HANA1_0,
		XMLA,
		MSAS,
		ESSBASE,
		SAP_BW
	};

	/**
	 * A public read-only list of all the '<em><b>ProviderType</b></em>' enumerators.
	 */
	public static final List<ProviderType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value.
	 */
	public static ProviderType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ProviderType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name.
	 */
	public static ProviderType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ProviderType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value.
	 */
	public static ProviderType get(int value) {
		switch (value) {
			case UNKNOWN_VALUE: return UNKNOWN;
			case HANA1_0_VALUE: return HANA1_0;
			case XMLA_VALUE: return XMLA;
			case MSAS_VALUE: return MSAS;
			case ESSBASE_VALUE: return ESSBASE;
			case SAP_BW_VALUE: return SAP_BW;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private ProviderType(int value, String name, String literal) {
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
