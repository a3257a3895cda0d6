package com.sap.sl.datasource;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>RankingType</b></em>'.
 *
 * @see com.sap.sl.datasource.DatasourcePackage#getRankingType()
 * @model
 */
public enum RankingType implements Enumerator {
	/**
	 * The '<em><b>TOP</b></em>' literal object.
	 */
	TOP(0, "TOP", "TOP"),
	/**
	 * The '<em><b>BOTTOM</b></em>' literal object.
	 */
	BOTTOM(1, "BOTTOM", "BOTTOM"),
	/**
	 * The '<em><b>TOP_PERCENT</b></em>' literal object.
	 */
	TOP_PERCENT(2, "TOP_PERCENT", "TOP_PERCENT"),
	/**
	 * The '<em><b>BOTTOM_PERCENT</b></em>' literal object.
	 */
	BOTTOM_PERCENT(3, "BOTTOM_PERCENT", "BOTTOM_PERCENT");

	/**
	 * The '<em><b>TOP</b></em>' literal value.
	 */
	public static final int TOP_VALUE = 0;

	/**
	 * The '<em><b>BOTTOM</b></em>' literal value.
	 */
	public static final int BOTTOM_VALUE = 1;

	/**
	 * The '<em><b>TOP_PERCENT</b></em>' literal value.
	 */
	public static final int TOP_PERCENT_VALUE = 2;

	/**
	 * The '<em><b>BOTTOM_PERCENT</b></em>' literal value.
	 */
	public static final int BOTTOM_PERCENT_VALUE = 3;

	private static final RankingType[] VALUES_ARRAY = new RankingType[] {
		TOP,
		BOTTOM,
		TOP_PERCENT,
		BOTTOM_PERCENT
	};

	/**
	 * A public read-only list of all the '<em><b>RankingType</b></em>' enumerators.
	 */
	public static final List<RankingType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value.
	 */
	public static RankingType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			RankingType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name.
	 */
	public static RankingType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			RankingType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value.
	 */
	public static RankingType get(int value) {
		switch (value) {
			case TOP_VALUE: return TOP;
			case BOTTOM_VALUE: return BOTTOM;
			case TOP_PERCENT_VALUE: return TOP_PERCENT;
			case BOTTOM_PERCENT_VALUE: return BOTTOM_PERCENT;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private RankingType(int value, String name, String literal) {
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
