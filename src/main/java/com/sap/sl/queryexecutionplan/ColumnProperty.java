package com.sap.sl.queryexecutionplan;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>ColumnProperty</b></em>'.
 *
 * @see com.sap.sl.queryexecutionplan.QueryexecutionplanPackage#getColumnProperty()
 * @model
 */
public enum ColumnProperty implements Enumerator {
	/**
	 * The '<em><b>FLAT_COLUMN</b></em>' literal object.
	 */
	FLAT_COLUMN(0, "FLAT_COLUMN", "FLAT_COLUMN"),
	/**
	 * The '<em><b>HIERARCHY_KEY</b></em>' literal object.
	 */
	HIERARCHY_KEY(1, "HIERARCHY_KEY", "HIERARCHY_KEY"),
	/**
	 * The '<em><b>HIERARCHY_PARENT_KEY</b></em>' literal object.
	 */
	HIERARCHY_PARENT_KEY(2, "HIERARCHY_PARENT_KEY", "HIERARCHY_PARENT_KEY"),
	/**
	 * The '<em><b>HIERARCHY_CAPTION</b></em>' literal object.
	 */
	HIERARCHY_CAPTION(3, "HIERARCHY_CAPTION", "HIERARCHY_CAPTION"),
	/**
	 * The '<em><b>HIERARCHY_DEPTH</b></em>' literal object.
	 */
	HIERARCHY_DEPTH(4, "HIERARCHY_DEPTH", "HIERARCHY_DEPTH");

	/**
	 * The '<em><b>FLAT_COLUMN</b></em>' literal value.
	 */
	public static final int FLAT_COLUMN_VALUE = 0;

	/**
	 * The '<em><b>HIERARCHY_KEY</b></em>' literal value.
	 */
	public static final int HIERARCHY_KEY_VALUE = 1;

	/**
	 * The '<em><b>HIERARCHY_PARENT_KEY</b></em>' literal value.
	 */
	public static final int HIERARCHY_PARENT_KEY_VALUE = 2;

	/**
	 * The '<em><b>HIERARCHY_CAPTION</b></em>' literal value.
	 */
	public static final int HIERARCHY_CAPTION_VALUE = 3;

	/**
	 * The '<em><b>HIERARCHY_DEPTH</b></em>' literal value.
	 */
	public static final int HIERARCHY_DEPTH_VALUE = 4;

	private static final ColumnProperty[] VALUES_ARRAY = new ColumnProperty[] {
		FLAT_COLUMN,
		HIERARCHY_KEY,
		HIERARCHY_PARENT_KEY,
		HIERARCHY_CAPTION,
		HIERARCHY_DEPTH
	};

	/**
	 * A public read-only list of all the '<em><b>ColumnProperty</b></em>' enumerators.
	 */
	public static final List<ColumnProperty> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value.
	 */
	public static ColumnProperty get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ColumnProperty result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name.
	 */
	public static ColumnProperty getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ColumnProperty result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value.
	 */
	public static ColumnProperty get(int value) {
		switch (value) {
			case FLAT_COLUMN_VALUE: return FLAT_COLUMN;
			case HIERARCHY_KEY_VALUE: return HIERARCHY_KEY;
			case HIERARCHY_PARENT_KEY_VALUE: return HIERARCHY_PARENT_KEY;
			case HIERARCHY_CAPTION_VALUE: return HIERARCHY_CAPTION;
			case HIERARCHY_DEPTH_VALUE: return HIERARCHY_DEPTH;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private ColumnProperty(int value, String name, String literal) {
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
