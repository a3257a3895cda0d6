package com.sap.sl.repository.item.info;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>RepositoryType</b></em>'.
 *
 * @see com.sap.sl.repository.item.info.InfoPackage#getRepositoryType()
 * @model
 */
public enum RepositoryType implements Enumerator {
	/**
	 * The '<em><b>CMS</b></em>' literal object.
	 */
	CMS(0, "CMS", "CMS"),
	/**
	 * The '<em><b>FILE_SYSTEM</b></em>' literal object.
	 */
	FILE_SYSTEM(1, "FILE_SYSTEM", "FILE_SYSTEM");

	/**
	 * The '<em><b>CMS</b></em>' literal value.
	 */
	public static final int CMS_VALUE = 0;

	/**
	 * The '<em><b>FILE_SYSTEM</b></em>' literal value.
	 */
	public static final int FILE_SYSTEM_VALUE = 1;

	private static final RepositoryType[] VALUES_ARRAY = new RepositoryType[] {
		CMS,
		FILE_SYSTEM
	};

	/**
	 * A public read-only list of all the '<em><b>RepositoryType</b></em>' enumerators.
	 */
	public static final List<RepositoryType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value.
	 */
	public static RepositoryType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			RepositoryType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name.
	 */
	public static RepositoryType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			RepositoryType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value.
	 */
	public static RepositoryType get(int value) {
		switch (value) {
			case CMS_VALUE: return CMS;
			case FILE_SYSTEM_VALUE: return FILE_SYSTEM;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private RepositoryType(int value, String name, String literal) {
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
