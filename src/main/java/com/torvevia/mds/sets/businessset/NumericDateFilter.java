package com.torvevia.mds.sets.businessset;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>Numeric Date Filter</b></em>',
 * and utility methods for working with them.
 * <!-- end-user-doc -->
 * @see com.torvevia.mds.sets.businessset.BusinessSetPackage#getNumericDateFilter()
 * @model
 * @generated
 */
public enum NumericDateFilter implements Enumerator {
	/**
	 * The '<em><b>EQUALS</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #EQUALS_VALUE
	 * @generated
	 * @ordered
	 */
	EQUALS(0, "EQUALS", "EQUALS"),

	/**
	 * The '<em><b>NOTEQUAL</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #NOTEQUAL_VALUE
	 * @generated
	 * @ordered
	 */
	NOTEQUAL(1, "NOTEQUAL", "NOTEQUAL"),

	/**
	 * The '<em><b>GREATERTHAN</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #GREATERTHAN_VALUE
	 * @generated
	 * @ordered
	 */
	GREATERTHAN(2, "GREATERTHAN", "GREATERTHAN"),

	/**
	 * The '<em><b>LESSTHAN</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #LESSTHAN_VALUE
	 * @generated
	 * @ordered
	 */
	LESSTHAN(3, "LESSTHAN", "LESSTHAN"),

	/**
	 * The '<em><b>BETWEEN</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #BETWEEN_VALUE
	 * @generated
	 * @ordered
	 */
	BETWEEN(4, "BETWEEN", "BETWEEN"),

	/**
	 * The '<em><b>NOTBETWEEN</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #NOTBETWEEN_VALUE
	 * @generated
	 * @ordered
	 */
	NOTBETWEEN(5, "NOTBETWEEN", "NOTBETWEEN"),

	/**
	 * The '<em><b>GREATERTHANEQUALTO</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #GREATERTHANEQUALTO_VALUE
	 * @generated
	 * @ordered
	 */
	GREATERTHANEQUALTO(6, "GREATERTHANEQUALTO", "GREATERTHANEQUALTO"),

	/**
	 * The '<em><b>LESSTHANEQUALTO</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #LESSTHANEQUALTO_VALUE
	 * @generated
	 * @ordered
	 */
	LESSTHANEQUALTO(7, "LESSTHANEQUALTO", "LESSTHANEQUALTO");

	/**
	 * The '<em><b>EQUALS</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #EQUALS
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int EQUALS_VALUE = 0;

	/**
	 * The '<em><b>NOTEQUAL</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #NOTEQUAL
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int NOTEQUAL_VALUE = 1;

	/**
	 * The '<em><b>GREATERTHAN</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #GREATERTHAN
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int GREATERTHAN_VALUE = 2;

	/**
	 * The '<em><b>LESSTHAN</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #LESSTHAN
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int LESSTHAN_VALUE = 3;

	/**
	 * The '<em><b>BETWEEN</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #BETWEEN
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int BETWEEN_VALUE = 4;

	/**
	 * The '<em><b>NOTBETWEEN</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #NOTBETWEEN
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int NOTBETWEEN_VALUE = 5;

	/**
	 * The '<em><b>GREATERTHANEQUALTO</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #GREATERTHANEQUALTO
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int GREATERTHANEQUALTO_VALUE = 6;

	/**
	 * The '<em><b>LESSTHANEQUALTO</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #LESSTHANEQUALTO
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int LESSTHANEQUALTO_VALUE = 7;

	/**
	 * An array of all the '<em><b>Numeric Date Filter</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static final NumericDateFilter[] VALUES_ARRAY =
		new NumericDateFilter[] {
			EQUALS,
			NOTEQUAL,
			GREATERTHAN,
			LESSTHAN,
			BETWEEN,
			NOTBETWEEN,
			GREATERTHANEQUALTO,
			LESSTHANEQUALTO,
		};

	/**
	 * A public read-only list of all the '<em><b>Numeric Date Filter</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final List<NumericDateFilter> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Numeric Date Filter</b></em>' literal with the specified literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static NumericDateFilter get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			NumericDateFilter result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Numeric Date Filter</b></em>' literal with the specified name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static NumericDateFilter getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			NumericDateFilter result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Numeric Date Filter</b></em>' literal with the specified integer value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static NumericDateFilter get(int value) {
		switch (value) {
			case EQUALS_VALUE: return EQUALS;
			case NOTEQUAL_VALUE: return NOTEQUAL;
			case GREATERTHAN_VALUE: return GREATERTHAN;
			case LESSTHAN_VALUE: return LESSTHAN;
			case BETWEEN_VALUE: return BETWEEN;
			case NOTBETWEEN_VALUE: return NOTBETWEEN;
			case GREATERTHANEQUALTO_VALUE: return GREATERTHANEQUALTO;
			case LESSTHANEQUALTO_VALUE: return LESSTHANEQUALTO;
		}
		return null;
	}

	/**
	 * The value of '<em><b>Numeric Date Filter</b></em>' literal.
	 * @generated
	 * @ordered
	 */
	private final int value;

	/**
	 * The name of '<em><b>Numeric Date Filter</b></em>' literal.
	 * @generated
	 * @ordered
	 */
	private final String name;

	/**
	 * The literal of '<em><b>Numeric Date Filter</b></em>' literal.
	 * @generated
	 * @ordered
	 */
	private final String literal;

	/**
	 * Only this class can construct instances.
	 * @generated
	 */
	private NumericDateFilter(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * Returns the '<em><b>Numeric Date Filter</b></em>' literal value.
	 * The literal value is of the enumerated type and may be Java primitive type such as byte, int, etc.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @model
	 * @generated
	 */
	public int getValue() {
		return value;
	}

	/**
	 * Returns the '<em><b>Numeric Date Filter</b></em>' literal name.
	 * The literal name is a string that should match the name of the declared enumerator literal.  It can be used for display text.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @model
	 * @generated
	 */
	public String getName() {
		return name;
	}

	/**
	 * Returns the '<em><b>Numeric Date Filter</b></em>' literal.
	 * The literal value is specified as a string that can be used in code generation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @model
	 * @generated
	 */
	public String getLiteral() {
		return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		return literal;
	}
}
