package com.sap.sl.datasource;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>PropertyName</b></em>'.
 *
 * @see com.sap.sl.datasource.DatasourcePackage#getPropertyName()
 * @model
 */
public enum PropertyName implements Enumerator {
	/**
	 * The '<em><b>FORMATTED_NAME</b></em>' literal object.
	 */
	FORMATTED_NAME(0, "FORMATTED_NAME", "FORMATTED_NAME"),
	/**
	 * The '<em><b>VERSION</b></em>' literal object.
	 */
	VERSION(1, "VERSION", "VERSION"),
	/**
	 * The '<em><b>TECHNICAL_NAME</b></em>' literal object.
	 */
	TECHNICAL_NAME(2, "TECHNICAL_NAME", "TECHNICAL_NAME"),
	/**
	 * The '<em><b>STATE</b></em>' literal object.
	 */
	STATE(3, "STATE", "STATE");

	/**
	 * The '<em><b>FORMATTED_NAME</b></em>' literal value.
	 */
	public static final int FORMATTED_NAME_VALUE = 0;

	/**
	 * The '<em><b>VERSION</b></em>' literal value.
	 */
	public static final int VERSION_VALUE = 1;

	/**
	 * The '<em><b>TECHNICAL_NAME</b></em>' literal value.
	 */
	public static final int TECHNICAL_NAME_VALUE = 2;

	/**
	 * The '<em><b>STATE</b></em>' literal value.
	 */
	public static final int STATE_VALUE = 3;

	private static final PropertyName[] VALUES_ARRAY = new PropertyName[] {
		FORMATTED_NAME,
		VERSION,
		TECHNICAL_NAME,
		STATE
	};

	/**
	 * A public read-only list of all the '<em><b>PropertyName</b></em>' enumerators.
	 */
	public static final List<PropertyName> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value.
	 */
	public static PropertyName get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			PropertyName result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name.
	 */
	public static PropertyName getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			PropertyName result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value.
	 */
	public static PropertyName get(int value) {
		switch (value) {
			case FORMATTED_NAME_VALUE: return FORMATTED_NAME;
			case VERSION_VALUE: return VERSION;
			case TECHNICAL_NAME_VALUE: return TECHNICAL_NAME;
			case STATE_VALUE: return STATE;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private PropertyName(int value, String name, String literal) {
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
