package com.sap.sl.resultset;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>TopologyType</b></em>'.
 *
 * @see com.sap.sl.resultset.ResultsetPackage#getTopologyType()
 * @model
 */
public enum TopologyType implements Enumerator {
	/**
	 * The '<em><b>ROWSET</b></em>' literal object.
	 */
	ROWSET(0, "ROWSET", "ROWSET"),
	/**
	 * The '<em><b>STREAM</b></em>' literal object.
	 */
	STREAM(1, "STREAM", "STREAM");

	/**
	 * The '<em><b>ROWSET</b></em>' literal value.
	 */
	public static final int ROWSET_VALUE = 0;

	/**
	 * The '<em><b>STREAM</b></em>' literal value.
	 */
	public static final int STREAM_VALUE = 1;

	private static final TopologyType[] VALUES_ARRAY = new TopologyType[] {
		ROWSET,
		STREAM
	};

	/**
	 * A public read-only list of all the '<em><b>TopologyType</b></em>' enumerators.
	 */
	public static final List<TopologyType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value.
	 */
	public static TopologyType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			TopologyType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name.
	 */
	public static TopologyType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			TopologyType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value.
	 */
	public static TopologyType get(int value) {
		switch (value) {
			case ROWSET_VALUE: return ROWSET;
			case STREAM_VALUE: return STREAM;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private TopologyType(int value, String name, String literal) {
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
