package com.sap.sl.proxyconsumption.services.rpc;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Physical Schema Type</b></em>',
 * and utility methods for working with them.
 * @see com.sap.sl.proxyconsumption.services.rpc.rpcPackage#getPhysicalSchemaType()
 * @model
 */
public enum PhysicalSchemaType implements Enumerator {
	/**
	 * The '<em><b>UNKNOWN_SCHEMA</b></em>' literal object.
	 */
	UNKNOWN_SCHEMA(0, "UNKNOWN_SCHEMA", "UNKNOWN_SCHEMA"),
	/**
	 * The '<em><b>RELATIONAL_SCHEMA</b></em>' literal object.
	 */
	RELATIONAL_SCHEMA(1, "RELATIONAL_SCHEMA", "RELATIONAL_SCHEMA"),
	/**
	 * The '<em><b>OLAP_SCHEMA</b></em>' literal object.
	 */
	OLAP_SCHEMA(2, "OLAP_SCHEMA", "OLAP_SCHEMA");

	/**
	 * The '<em><b>UNKNOWN_SCHEMA</b></em>' literal value.
	 */
	public static final int UNKNOWN_SCHEMA_VALUE = 0;

	/**
	 * The '<em><b>RELATIONAL_SCHEMA</b></em>' literal value.
	 */
	public static final int RELATIONAL_SCHEMA_VALUE = 1;

	/**
	 * The '<em><b>OLAP_SCHEMA</b></em>' literal value.
	 */
	public static final int OLAP_SCHEMA_VALUE = 2;

	private static final PhysicalSchemaType[] VALUES_ARRAY =
		new PhysicalSchemaType[] {
			UNKNOWN_SCHEMA,
			RELATIONAL_SCHEMA,
			OLAP_SCHEMA
		};

	/**
	 * A public read-only list of all the '<em><b>Physical Schema Type</b></em>' enumerators.
	 */
	public static final List<PhysicalSchemaType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static PhysicalSchemaType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			PhysicalSchemaType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static PhysicalSchemaType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			PhysicalSchemaType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static PhysicalSchemaType get(int value) {
		switch (value) {
			case UNKNOWN_SCHEMA_VALUE: return UNKNOWN_SCHEMA;
			case RELATIONAL_SCHEMA_VALUE: return RELATIONAL_SCHEMA;
			case OLAP_SCHEMA_VALUE: return OLAP_SCHEMA;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private PhysicalSchemaType(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	public int getValue() {
	  return value;
	}

	public String getName() {
	  return name;
	}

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

} //PhysicalSchemaType
