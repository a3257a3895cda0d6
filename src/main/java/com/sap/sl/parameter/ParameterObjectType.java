package com.sap.sl.parameter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>ParameterObjectType</b></em>'.
 *
 * @see com.sap.sl.parameter.ParameterPackage#getParameterObjectType()
 * @model
 */
public enum ParameterObjectType implements Enumerator {
	/**
	 * The '<em><b>PROMPT_PARAMETER</b></em>' literal object.
	 */
	PROMPT_PARAMETER(0, "PROMPT_PARAMETER", "PROMPT_PARAMETER"),
	/**
	 * The '<em><b>CONTEXT_PARAMETER</b></em>' literal object.
	 */
	CONTEXT_PARAMETER(1, "CONTEXT_PARAMETER", "CONTEXT_PARAMETER"),
	/**
	 * The '<em><b>SAP_BW_VARIABLE</b></em>' literal object.
	 */
	SAP_BW_VARIABLE(2, "SAP_BW_VARIABLE", "SAP_BW_VARIABLE"),
	/**
	 * The '<em><b>HANA_VARIABLE</b></em>' literal object.
	 */
	HANA_VARIABLE(3, "HANA_VARIABLE", "HANA_VARIABLE");

	/**
	 * The '<em><b>PROMPT_PARAMETER</b></em>' literal value.
	 */
	public static final int PROMPT_PARAMETER_VALUE = 0;

	/**
	 * The '<em><b>CONTEXT_PARAMETER</b></em>' literal value.
	 */
	public static final int CONTEXT_PARAMETER_VALUE = 1;

	/**
	 * The '<em><b>SAP_BW_VARIABLE</b></em>' literal value.
	 */
	public static final int SAP_BW_VARIABLE_VALUE = 2;

	/**
	 * The '<em><b>HANA_VARIABLE</b></em>' literal value.
	 */
	public static final int HANA_VARIABLE_VALUE = 3;

	private static final ParameterObjectType[] VALUES_ARRAY = new ParameterObjectType[] {
		PROMPT_PARAMETER,
		CONTEXT_PARAMETER,
		SAP_BW_VARIABLE,
		HANA_VARIABLE
	};

	/**
	 * A public read-only list of all the '<em><b>ParameterObjectType</b></em>' enumerators.
	 */
	public static final List<ParameterObjectType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value.
	 */
	public static ParameterObjectType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ParameterObjectType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name.
	 */
	public static ParameterObjectType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ParameterObjectType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value.
	 */
	public static ParameterObjectType get(int value) {
		switch (value) {
			case PROMPT_PARAMETER_VALUE: return PROMPT_PARAMETER;
			case CONTEXT_PARAMETER_VALUE: return CONTEXT_PARAMETER;
			case SAP_BW_VARIABLE_VALUE: return SAP_BW_VARIABLE;
			case HANA_VARIABLE_VALUE: return HANA_VARIABLE;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private ParameterObjectType(int value, String name, String literal) {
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
