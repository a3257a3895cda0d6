package com.sap.sl.queryspec;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>QuerySetType</b></em>'.
 *
 * @see com.sap.sl.queryspec.QueryspecPackage#getQuerySetType()
 * @model
 */
public enum QuerySetType implements Enumerator {
	/**
	 * The '<em><b>MEMBER</b></em>' literal object.
	 */
	MEMBER(0, "MEMBER", "MEMBER"),
	/**
	 * The '<em><b>CHILDREN</b></em>' literal object.
	 */
	CHILDREN(1, "CHILDREN", "CHILDREN"),
	/**
	 * The '<em><b>PARENT</b></em>' literal object.
	 */
	PARENT(2, "PARENT", "PARENT"),
	/**
	 * The '<em><b>SIBLINGS</b></em>' literal object.
	 */
	SIBLINGS(3, "SIBLINGS", "SIBLINGS"),
	/**
	 * The '<em><b>ANCESTOR</b></em>' literal object.
	 */
	ANCESTOR(4, "ANCESTOR", "ANCESTOR"),
	/**
	 * The '<em><b>ASCENDANTS</b></em>' literal object.
	 */
	ASCENDANTS(5, "ASCENDANTS", "ASCENDANTS"),
	/**
	 * The '<em><b>DESCENDANTS</b></em>' literal object.
	 */
	DESCENDANTS(6, "DESCENDANTS", "DESCENDANTS"),
	/**
	 * The '<em><b>DESCENDANTS_BY_DISTANCE</b></em>' literal object.
	 */
	DESCENDANTS_BY_DISTANCE(7, "DESCENDANTS_BY_DISTANCE", "DESCENDANTS_BY_DISTANCE"),
	/**
	 * The '<em><b>DESCENDANTS_BY_LEVEL</b></em>' literal object.
	 */
	DESCENDANTS_BY_LEVEL(8, "DESCENDANTS_BY_LEVEL", "DESCENDANTS_BY_LEVEL"),
	/**
	 * The '<em><b>ALL_MEMBERS</b></em>' literal object.
	 */
	ALL_MEMBERS(9, "ALL_MEMBERS", "ALL_MEMBERS"),
	/**
	 * The '<em><b>HIERARCHY_MEMBERS_LEVEL</b></em>' literal object.
	 */
	HIERARCHY_MEMBERS_LEVEL(10, "HIERARCHY_MEMBERS_LEVEL", "HIERARCHY_MEMBERS_LEVEL"),
	/**
	 * The '<em><b>HIERARCHY_MEMBERS_DISTANCE</b></em>' literal object.
	 */
	HIERARCHY_MEMBERS_DISTANCE(11, "HIERARCHY_MEMBERS_DISTANCE", "HIERARCHY_MEMBERS_DISTANCE");

	/**
	 * The '<em><b>MEMBER</b></em>' literal value.
	 */
	public static final int MEMBER_VALUE = 0;

	/**
	 * The '<em><b>CHILDREN</b></em>' literal value.
	 */
	public static final int CHILDREN_VALUE = 1;

	/**
	 * The '<em><b>PARENT</b></em>' literal value.
	 */
	public static final int PARENT_VALUE = 2;

	/**
	 * The '<em><b>SIBLINGS</b></em>' literal value.
	 */
	public static final int SIBLINGS_VALUE = 3;

	/**
	 * The '<em><b>ANCESTOR</b></em>' literal value.
	 */
	public static final int ANCESTOR_VALUE = 4;

	/**
	 * The '<em><b>ASCENDANTS</b></em>' literal value.
	 */
	public static final int ASCENDANTS_VALUE = 5;

	/**
	 * The '<em><b>DESCENDANTS</b></em>' literal value.
	 */
	public static final int DESCENDANTS_VALUE = 6;

	/**
	 * The '<em><b>DESCENDANTS_BY_DISTANCE</b></em>' literal value.
	 */
	public static final int DESCENDANTS_BY_DISTANCE_VALUE = 7;

	/**
	 * The '<em><b>DESCENDANTS_BY_LEVEL</b></em>' literal value.
	 */
	public static final int DESCENDANTS_BY_LEVEL_VALUE = 8;

	/**
	 * The '<em><b>ALL_MEMBERS</b></em>' literal value.
	 */
	public static final int ALL_MEMBERS_VALUE = 9;

	/**
	 * The '<em><b>HIERARCHY_MEMBERS_LEVEL</b></em>' literal value.
	 */
	public static final int HIERARCHY_MEMBERS_LEVEL_VALUE = 10;

	/**
	 * The '<em><b>HIERARCHY_MEMBERS_DISTANCE</b></em>' literal value.
	 */
	public static final int HIERARCHY_MEMBERS_DISTANCE_VALUE = 11;

	private static final QuerySetType[] VALUES_ARRAY = new QuerySetType[] {
		MEMBER,
		CHILDREN,
		PARENT,
		SIBLINGS,
		ANCESTOR,
		ASCENDANTS,
		DESCENDANTS,
		DESCENDANTS_BY_DISTANCE,
		DESCENDANTS_BY_LEVEL,
		ALL_MEMBERS,
		HIERARCHY_MEMBERS_LEVEL,
		HIERARCHY_MEMBERS_DISTANCE
	};

	/**
	 * A public read-only list of all the '<em><b>QuerySetType</b></em>' enumerators.
	 */
	public static final List<QuerySetType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value.
	 */
	public static QuerySetType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			QuerySetType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name.
	 */
	public static QuerySetType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			QuerySetType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value.
	 */
	public static QuerySetType get(int value) {
		switch (value) {
			case MEMBER_VALUE: return MEMBER;
			case CHILDREN_VALUE: return CHILDREN;
			case PARENT_VALUE: return PARENT;
			case SIBLINGS_VALUE: return SIBLINGS;
			case ANCESTOR_VALUE: return ANCESTOR;
			case ASCENDANTS_VALUE: return ASCENDANTS;
			case DESCENDANTS_VALUE: return DESCENDANTS;
			case DESCENDANTS_BY_DISTANCE_VALUE: return DESCENDANTS_BY_DISTANCE;
			case DESCENDANTS_BY_LEVEL_VALUE: return DESCENDANTS_BY_LEVEL;
			case ALL_MEMBERS_VALUE: return ALL_MEMBERS;
			case HIERARCHY_MEMBERS_LEVEL_VALUE: return HIERARCHY_MEMBERS_LEVEL;
			case HIERARCHY_MEMBERS_DISTANCE_VALUE: return HIERARCHY_MEMBERS_DISTANCE;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private QuerySetType(int value, String name, String literal) {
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
