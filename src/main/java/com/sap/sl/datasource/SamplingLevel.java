package com.sap.sl.datasource;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>SamplingLevel</b></em>'.
 *
 * @see com.sap.sl.datasource.DatasourcePackage#getSamplingLevel()
 * @model
 */
public enum SamplingLevel implements Enumerator {
	/**
	 * The '<em><b>NONE</b></em>' literal object.
	 */
	NONE(0, "NONE", "NONE"),
	/**
	 * The '<em><b>RANDOM</b></em>' literal object.
	 */
	RANDOM(1, "RANDOM", "RANDOM"),
	/**
	 * The '<em><b>RANDOM_AND_REPEATABLE</b></em>' literal object.
	 */
	RANDOM_AND_REPEATABLE(2, "RANDOM_AND_REPEATABLE", "RANDOM_AND_REPEATABLE");

	/**
	 * The '<em><b>NONE</b></em>' literal value.
	 */
	public static final int NONE_VALUE = 0;

	/**
	 * The '<em><b>RANDOM</b></em>' literal value.
	 */
	public static final int RANDOM_VALUE = 1;

	/**
	 * The '<em><b>RANDOM_AND_REPEATABLE</b></em>' literal value.
	 */
	public static final int RANDOM_AND_REPEATABLE_VALUE = 2;

	private static final SamplingLevel[] VALUES_ARRAY = new SamplingLevel[] {
		NONE,
		RANDOM,
		RANDOM_AND_REPEATABLE
	};

	/**
	 * A public read-only list of all the '<em><b>SamplingLevel</b></em>' enumerators.
	 */
	public static final List<SamplingLevel> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value.
	 */
	public static SamplingLevel get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SamplingLevel result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name.
	 */
	public static SamplingLevel getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SamplingLevel result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value.
	 */
	public static SamplingLevel get(int value) {
		switch (value) {
			case NONE_VALUE: return NONE;
			case RANDOM_VALUE: return RANDOM;
			case RANDOM_AND_REPEATABLE_VALUE: return RANDOM_AND_REPEATABLE;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private SamplingLevel(int value, String name, String literal) {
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
