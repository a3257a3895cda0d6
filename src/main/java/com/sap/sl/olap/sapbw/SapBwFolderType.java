package com.sap.sl.olap.sapbw;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>SapBwFolderType</b></em>'.
 *
 * @see com.sap.sl.olap.sapbw.SapbwPackage#getSapBwFolderType()
 * @model
 */
public enum SapBwFolderType implements Enumerator {
	/**
	 * The '<em><b>INFO_AREA</b></em>' literal object.
	 */
	INFO_AREA(0, "INFO_AREA", "INFO_AREA"),
	/**
	 * The '<em><b>INFO_PROVIDER</b></em>' literal object.
	 */
	INFO_PROVIDER(1, "INFO_PROVIDER", "INFO_PROVIDER"),
	/**
	 * The '<em><b>ROLE</b></em>' literal object.
	 */
	ROLE(2, "ROLE", "ROLE"),
	/**
	 * The '<em><b>FAVORITES</b></em>' literal object.
	 */
	FAVORITES(3, "FAVORITES", "FAVORITES"),
	/**
	 * The '<em><b>HISTORY</b></em>' literal object.
	 */
	HISTORY(4, "HISTORY", "HISTORY");

	/**
	 * The '<em><b>INFO_AREA</b></em>' literal value.
	 */
	public static final int INFO_AREA_VALUE = 0;

	/**
	 * The '<em><b>INFO_PROVIDER</b></em>' literal value.
	 */
	public static final int INFO_PROVIDER_VALUE = 1;

	/**
	 * The '<em><b>ROLE</b></em>' literal value.
	 */
	public static final int ROLE_VALUE = 2;

	/**
	 * The '<em><b>FAVORITES</b></em>' literal value.
	 */
	public static final int FAVORITES_VALUE = 3;

	/**
	 * The '<em><b>HISTORY</b></em>' literal value.
	 */
	public static final int HISTORY_VALUE = 4;

	private static final SapBwFolderType[] VALUES_ARRAY = new SapBwFolderType[] {
		INFO_AREA,
		INFO_PROVIDER,
		ROLE,
		FAVORITES,
		HISTORY
	};

	/**
	 * A public read-only list of all the '<em><b>SapBwFolderType</b></em>' enumerators.
	 */
	public static final List<SapBwFolderType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value.
	 */
	public static SapBwFolderType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SapBwFolderType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name.
	 */
	public static SapBwFolderType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SapBwFolderType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value.
	 */
	public static SapBwFolderType get(int value) {
		switch (value) {
			case INFO_AREA_VALUE: return INFO_AREA;
			case INFO_PROVIDER_VALUE: return INFO_PROVIDER;
			case ROLE_VALUE: return ROLE;
			case FAVORITES_VALUE: return FAVORITES;
			case HISTORY_VALUE: return HISTORY;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private SapBwFolderType(int value, String name, String literal) {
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
