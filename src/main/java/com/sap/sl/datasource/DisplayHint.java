package com.sap.sl.datasource;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>DisplayHint</b></em>'.
 *
 * @see com.sap.sl.datasource.DatasourcePackage#getDisplayHint()
 * @model
 */
public enum DisplayHint implements Enumerator {
	/**
	 * The '<em><b>DEFAULT</b></em>' literal object.
	 */
	DEFAULT(0, "DEFAULT", "DEFAULT"),
	/**
	 * The '<em><b>HTML</b></em>' literal object.
	 */
	HTML(1, "HTML", "HTML"),
	/**
	 * The '<em><b>HYPERLINK</b></em>' literal object.
	 */
	HYPERLINK(2, "HYPERLINK", "HYPERLINK");

	/**
	 * The '<em><b>DEFAULT</b></em>' literal value.
	 */
	public static final int DEFAULT_VALUE = 0;

	/**
	 * The '<em><b>HTML</b></em>' literal value.
	 */
	public static final int HTML_VALUE = 1;

	/**
	 * The '<em><b>HYPERLINK</b></em>' literal value.
	 */
	public static final int HYPERLINK_VALUE = 2;

	private static final DisplayHint[] VALUES_ARRAY = new DisplayHint[] {
		DEFAULT,
		HTML,
		HYPERLINK
	};

	/**
	 * A public read-only list of all the '<em><b>DisplayHint</b></em>' enumerators.
	 */
	public static final List<DisplayHint> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value.
	 */
	public static DisplayHint get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DisplayHint result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name.
	 */
	public static DisplayHint getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DisplayHint result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value.
	 */
	public static DisplayHint get(int value) {
		switch (value) {
			case DEFAULT_VALUE: return DEFAULT;
			case HTML_VALUE: return HTML;
			case HYPERLINK_VALUE: return HYPERLINK;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private DisplayHint(int value, String name, String literal) {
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
