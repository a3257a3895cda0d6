package com.sap.sl.queryexecutionplan;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>QueryLanguageType</b></em>'.
 *
 * @see com.sap.sl.queryexecutionplan.QueryexecutionplanPackage#getQueryLanguageType()
 * @model
 */
public enum QueryLanguageType implements Enumerator {
	/**
	 * The '<em><b>SQL</b></em>' literal object.
	 */
	SQL(0, "SQL", "SQL"),
	/**
	 * The '<em><b>MDX</b></em>' literal object.
	 */
	MDX(1, "MDX", "MDX"),
	/**
	 * The '<em><b>BICS</b></em>' literal object.
	 */
	BICS(2, "BICS", "BICS");

	/**
	 * The '<em><b>SQL</b></em>' literal value.
	 */
	public static final int SQL_VALUE = 0;

	/**
	 * The '<em><b>MDX</b></em>' literal value.
	 */
	public static final int MDX_VALUE = 1;

	/**
	 * The '<em><b>BICS</b></em>' literal value.
	 */
	public static final int BICS_VALUE = 2;

	private static final QueryLanguageType[] VALUES_ARRAY = new QueryLanguageType[] {
		SQL,
		MDX,
		BICS
	};

	/**
	 * A public read-only list of all the '<em><b>QueryLanguageType</b></em>' enumerators.
	 */
	public static final List<QueryLanguageType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value.
	 */
	public static QueryLanguageType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			QueryLanguageType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name.
	 */
	public static QueryLanguageType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			QueryLanguageType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value.
	 */
	public static QueryLanguageType get(int value) {
		switch (value) {
			case SQL_VALUE: return SQL;
			case MDX_VALUE: return MDX;
			case BICS_VALUE: return BICS;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private QueryLanguageType(int value, String name, String literal) {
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
