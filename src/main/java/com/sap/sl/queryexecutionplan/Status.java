package com.sap.sl.queryexecutionplan;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Status</b></em>'.
 *
 * @see com.sap.sl.queryexecutionplan.QueryexecutionplanPackage#getStatus()
 * @model
 */
public enum Status implements Enumerator {
	/**
	 * The '<em><b>GENERATED</b></em>' literal object.
	 */
	GENERATED(0, "GENERATED", "GENERATED"),
	/**
	 * The '<em><b>NEED_PROMPT</b></em>' literal object.
	 */
	NEED_PROMPT(1, "NEED_PROMPT", "NEED_PROMPT"),
	/**
	 * The '<em><b>NEED_CONTEXT</b></em>' literal object.
	 */
	NEED_CONTEXT(2, "NEED_CONTEXT", "NEED_CONTEXT"),
	/**
	 * The '<em><b>NEED_SUBSTITUTION</b></em>' literal object.
	 */
	NEED_SUBSTITUTION(3, "NEED_SUBSTITUTION", "NEED_SUBSTITUTION");

	/**
	 * The '<em><b>GENERATED</b></em>' literal value.
	 */
	public static final int GENERATED_VALUE = 0;

	/**
	 * The '<em><b>NEED_PROMPT</b></em>' literal value.
	 */
	public static final int NEED_PROMPT_VALUE = 1;

	/**
	 * The '<em><b>NEED_CONTEXT</b></em>' literal value.
	 */
	public static final int NEED_CONTEXT_VALUE = 2;

	/**
	 * The '<em><b>NEED_SUBSTITUTION</b></em>' literal value.
	 */
	public static final int NEED_SUBSTITUTION_VALUE = 3;

	private static final Status[] VALUES_ARRAY = new Status[] {
		GENERATED,
		NEED_PROMPT,
		NEED_CONTEXT,
		NEED_SUBSTITUTION
	};

	/**
	 * A public read-only list of all the '<em><b>Status</b></em>' enumerators.
	 */
	public static final List<Status> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value.
	 */
	public static Status get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Status result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name.
	 */
	public static Status getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Status result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value.
	 */
	public static Status get(int value) {
		switch (value) {
			case GENERATED_VALUE: return GENERATED;
			case NEED_PROMPT_VALUE: return NEED_PROMPT;
			case NEED_CONTEXT_VALUE: return NEED_CONTEXT;
			case NEED_SUBSTITUTION_VALUE: return NEED_SUBSTITUTION;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private Status(int value, String name, String literal) {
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
