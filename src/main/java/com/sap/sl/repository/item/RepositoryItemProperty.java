package com.sap.sl.repository.item;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>RepositoryItemProperty</b></em>'.
 *
 * @see com.sap.sl.repository.item.RepoitemPackage#getRepositoryItemProperty()
 * @model
 */
public enum RepositoryItemProperty implements Enumerator {
	/**
	 * The '<em><b>DOCUMENT_ID</b></em>' literal object.
	 */
	DOCUMENT_ID(0, "DOCUMENT_ID", "Document Id"),
	/**
	 * The '<em><b>USER_ID</b></em>' literal object.
	 */
	USER_ID(1, "USER_ID", "User Id");

	/**
	 * The '<em><b>DOCUMENT_ID</b></em>' literal value.
	 */
	public static final int DOCUMENT_ID_VALUE = 0;

	/**
	 * The '<em><b>USER_ID</b></em>' literal value.
	 */
	public static final int USER_ID_VALUE = 1;

	private static final RepositoryItemProperty[] VALUES_ARRAY = new RepositoryItemProperty[] {
		DOCUMENT_ID,
		USER_ID
	};

	/**
	 * A public read-only list of all the '<em><b>RepositoryItemProperty</b></em>' enumerators.
	 */
	public static final List<RepositoryItemProperty> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value.
	 */
	public static RepositoryItemProperty get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			RepositoryItemProperty result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name.
	 */
	public static RepositoryItemProperty getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			RepositoryItemProperty result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value.
	 */
	public static RepositoryItemProperty get(int value) {
		switch (value) {
			case DOCUMENT_ID_VALUE: return DOCUMENT_ID;
			case USER_ID_VALUE: return USER_ID;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private RepositoryItemProperty(int value, String name, String literal) {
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
