package com.sap.sl.proxyconsumption.services.rpc;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Result</b></em>',
 * and utility methods for working with them.
 * @see com.sap.sl.proxyconsumption.services.rpc.rpcPackage#getResult()
 * @model
 */
public enum Result implements Enumerator {
	/**
	 * The '<em><b>OK</b></em>' literal object.
	 */
	OK(0, "OK", "OK"),
	/**
	 * The '<em><b>NOT_OK</b></em>' literal object.
	 */
	NOT_OK(1, "NOT_OK", "NOT_OK");

	/**
	 * The '<em><b>OK</b></em>' literal value.
	 */
	public static final int OK_VALUE = 0;

	/**
	 * The '<em><b>NOT_OK</b></em>' literal value.
	 */
	public static final int NOT_OK_VALUE = 1;

	private static final Result[] VALUES_ARRAY =
		new Result[] {
			OK,
			NOT_OK
		};

	/**
	 * A public read-only list of all the '<em><b>Result</b></em>' enumerators.
	 */
	public static final List<Result> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static Result get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Result result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static Result getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Result result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static Result get(int value) {
		switch (value) {
			case OK_VALUE: return OK;
			case NOT_OK_VALUE: return NOT_OK;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private Result(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	public int getValue() {
	  return value;
	}

	public String getName() {
	  return name;
	}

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

} //Result
