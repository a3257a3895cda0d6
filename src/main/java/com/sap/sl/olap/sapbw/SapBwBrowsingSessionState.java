package com.sap.sl.olap.sapbw;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>SapBwBrowsingSessionState</b></em>'.
 *
 * @see com.sap.sl.olap.sapbw.SapbwPackage#getSapBwBrowsingSessionState()
 * @model
 */
public enum SapBwBrowsingSessionState implements Enumerator {
	/**
	 * The '<em><b>OPENED</b></em>' literal object.
	 */
	OPENED(0, "OPENED", "OPENED"),
	/**
	 * The '<em><b>CLOSED</b></em>' literal object.
	 */
	CLOSED(1, "CLOSED", "CLOSED");

	/**
	 * The '<em><b>OPENED</b></em>' literal value.
	 */
	public static final int OPENED_VALUE = 0;

	/**
	 * The '<em><b>CLOSED</b></em>' literal value.
	 */
	public static final int CLOSED_VALUE = 1;

	private static final SapBwBrowsingSessionState[] VALUES_ARRAY = new SapBwBrowsingSessionState[] {
		OPENED,
		CLOSED
	};

	/**
	 * A public read-only list of all the '<em><b>SapBwBrowsingSessionState</b></em>' enumerators.
	 */
	public static final List<SapBwBrowsingSessionState> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value.
	 */
	public static SapBwBrowsingSessionState get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SapBwBrowsingSessionState result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name.
	 */
	public static SapBwBrowsingSessionState getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SapBwBrowsingSessionState result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value.
	 */
	public static SapBwBrowsingSessionState get(int value) {
		switch (value) {
			case OPENED_VALUE: return OPENED;
			case CLOSED_VALUE: return CLOSED;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private SapBwBrowsingSessionState(int value, String name, String literal) {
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
