package com.sap.sl.datasource;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>AnalysisDimensionType</b></em>'.
 *
 * @see com.sap.sl.datasource.DatasourcePackage#getAnalysisDimensionType()
 * @model
 */
public enum AnalysisDimensionType implements Enumerator {
	/**
	 * The '<em><b>STANDARD</b></em>' literal object.
	 */
	STANDARD(0, "STANDARD", "STANDARD"),
	/**
	 * The '<em><b>TIME</b></em>' literal object.
	 */
	TIME(1, "TIME", "TIME"),
	/**
	 * The '<em><b>GEOGRAPHY</b></em>' literal object.
	 */
	GEOGRAPHY(2, "GEOGRAPHY", "GEOGRAPHY"),
	/**
	 * The '<em><b>CUSTOMER</b></em>' literal object.
	 */
	CUSTOMER(3, "CUSTOMER", "CUSTOMER"),
	/**
	 * The '<em><b>PRODUCT</b></em>' literal object.
	 */
	PRODUCT(4, "PRODUCT", "PRODUCT"),
	/**
	 * The '<em><b>ORGANIZATION</b></em>' literal object.
	 */
	ORGANIZATION(5, "ORGANIZATION", "ORGANIZATION"),
	/**
	 * The '<em><b>EMPLOYEE</b></em>' literal object.
	 */
	EMPLOYEE(6, "EMPLOYEE", "EMPLOYEE"),
	/**
	 * The '<em><b>CURRENCY</b></em>' literal object.
	 */
	CURRENCY(7, "CURRENCY", "CURRENCY"),
	/**
	 * The '<em><b>CHANNEL</b></em>' literal object.
	 */
	CHANNEL(8, "CHANNEL", "CHANNEL");

	/**
	 * The '<em><b>STANDARD</b></em>' literal value.
	 */
	public static final int STANDARD_VALUE = 0;

	/**
	 * The '<em><b>TIME</b></em>' literal value.
	 */
	public static final int TIME_VALUE = 1;

	/**
	 * The '<em><b>GEOGRAPHY</b></em>' literal value.
	 */
	public static final int GEOGRAPHY_VALUE = 2;

	/**
	 * The '<em><b>CUSTOMER</b></em>' literal value.
	 */
	public static final int CUSTOMER_VALUE = 3;

	/**
	 * The '<em><b>PRODUCT</b></em>' literal value.
	 */
	public static final int PRODUCT_VALUE = 4;

	/**
	 * The '<em><b>ORGANIZATION</b></em>' literal value.
	 */
	public static final int ORGANIZATION_VALUE = 5;

	/**
	 * The '<em><b>EMPLOYEE</b></em>' literal value.
	 */
	public static final int EMPLOYEE_VALUE = 6;

	/**
	 * The '<em><b>CURRENCY</b></em>' literal value.
	 */
	public static final int CURRENCY_VALUE = 7;

	/**
	 * The '<em><b>CHANNEL</b></em>' literal value.
	 */
	public static final int CHANNEL_VALUE = 8;

	private static final AnalysisDimensionType[] VALUES_ARRAY = new AnalysisDimensionType[] {
		STANDARD,
		TIME,
		GEOGRAPHY,
		CUSTOMER,
		PRODUCT,
		ORGANIZATION,
		EMPLOYEE,
		CURRENCY,
		CHANNEL
	};

	/**
	 * A public read-only list of all the '<em><b>AnalysisDimensionType</b></em>' enumerators.
	 */
	public static final List<AnalysisDimensionType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value.
	 */
	public static AnalysisDimensionType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			AnalysisDimensionType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name.
	 */
	public static AnalysisDimensionType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			AnalysisDimensionType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value.
	 */
	public static AnalysisDimensionType get(int value) {
		switch (value) {
			case STANDARD_VALUE: return STANDARD;
			case TIME_VALUE: return TIME;
			case GEOGRAPHY_VALUE: return GEOGRAPHY;
			case CUSTOMER_VALUE: return CUSTOMER;
			case PRODUCT_VALUE: return PRODUCT;
			case ORGANIZATION_VALUE: return ORGANIZATION;
			case EMPLOYEE_VALUE: return EMPLOYEE;
			case CURRENCY_VALUE: return CURRENCY;
			case CHANNEL_VALUE: return CHANNEL;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private AnalysisDimensionType(int value, String name, String literal) {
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
