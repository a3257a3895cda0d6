package com.sap.sl.repository.item;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>RepoItemType</b></em>'.
 *
 * @see com.sap.sl.repository.item.RepoitemPackage#getRepoItemType()
 * @model
 */
public enum RepoItemType implements Enumerator {
	/**
	 * The '<em><b>DSL_UNIVERSE</b></em>' literal object.
	 */
	DSL_UNIVERSE(0, "DSL_UNIVERSE", "DSL_UNIVERSE"),
	/**
	 * The '<em><b>UNV_UNIVERSE</b></em>' literal object.
	 */
	UNV_UNIVERSE(1, "UNV_UNIVERSE", "UNV_UNIVERSE"),
	/**
	 * The '<em><b>OLAP_CONNECTION</b></em>' literal object.
	 */
	OLAP_CONNECTION(2, "OLAP_CONNECTION", "OLAP_CONNECTION"),
	/**
	 * The '<em><b>RELATIONAL_CONNECTION</b></em>' literal object.
	 */
	RELATIONAL_CONNECTION(3, "RELATIONAL_CONNECTION", "RELATIONAL_CONNECTION"),
	/**
	 * The '<em><b>PQUERY</b></em>' literal object.
	 */
	PQUERY(4, "PQUERY", "PQUERY"),
	/**
	 * The '<em><b>BUSINESS_VARIANT</b></em>' literal object.
	 */
	BUSINESS_VARIANT(5, "BUSINESS_VARIANT", "BUSINESS_VARIANT"),
	/**
	 * The '<em><b>SETS</b></em>' literal object.
	 */
	SETS(6, "SETS", "SETS");

	/**
	 * The '<em><b>DSL_UNIVERSE</b></em>' literal value.
	 */
	public static final int DSL_UNIVERSE_VALUE = 0;

	/**
	 * The '<em><b>UNV_UNIVERSE</b></em>' literal value.
	 */
	public static final int UNV_UNIVERSE_VALUE = 1;

	/**
	 * The '<em><b>OLAP_CONNECTION</b></em>' literal value.
	 */
	public static final int OLAP_CONNECTION_VALUE = 2;

	/**
	 * The '<em><b>RELATIONAL_CONNECTION</b></em>' literal value.
	 */
	public static final int RELATIONAL_CONNECTION_VALUE = 3;

	/**
	 * The '<em><b>PQUERY</b></em>' literal value.
	 */
	public static final int PQUERY_VALUE = 4;

	/**
	 * The '<em><b>BUSINESS_VARIANT</b></em>' literal value.
	 */
	public static final int BUSINESS_VARIANT_VALUE = 5;

	/**
	 * The '<em><b>SETS</b></em>' literal value.
	 */
	public static final int SETS_VALUE = 6;

	private static final RepoItemType[] VALUES_ARRAY = new RepoItemType[] {
		DSL_UNIVERSE,
		UNV_UNIVERSE,
		OLAP_CONNECTION,
		RELATIONAL_CONNECTION,
		PQUERY,
		BUSINESS_VARIANT,
		SETS
	};

	/**
	 * A public read-only list of all the '<em><b>RepoItemType</b></em>' enumerators.
	 */
	public static final List<RepoItemType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value.
	 */
	public static RepoItemType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			RepoItemType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name.
	 */
	public static RepoItemType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			RepoItemType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value.
	 */
	public static RepoItemType get(int value) {
		switch (value) {
			case DSL_UNIVERSE_VALUE: return DSL_UNIVERSE;
			case UNV_UNIVERSE_VALUE: return UNV_UNIVERSE;
			case OLAP_CONNECTION_VALUE: return OLAP_CONNECTION;
			case RELATIONAL_CONNECTION_VALUE: return RELATIONAL_CONNECTION;
			case PQUERY_VALUE: return PQUERY;
			case BUSINESS_VARIANT_VALUE: return BUSINESS_VARIANT;
			case SETS_VALUE: return SETS;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private RepoItemType(int value, String name, String literal) {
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
