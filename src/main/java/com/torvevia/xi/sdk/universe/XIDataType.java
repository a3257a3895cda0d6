package com.torvevia.xi.sdk.universe;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc --> A representation of the literals of the enumeration '
 * <em><b>Data Type</b></em>', and utility methods for working with them. <!--
 * end-user-doc -->
 */
public enum XIDataType implements Enumerator
{
	/**
	 * The '<em><b>Null</b></em>' literal value. <!-- begin-user-doc --> <!--
	 * end-user-doc --> <!-- begin-model-doc --> <!-- end-model-doc -->
	 * 
	 * @see #NULL_VALUE
	 */
	NULL(0, "null", "null"), //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>Numeric</b></em>' literal value. <!-- begin-user-doc --> <!--
	 * end-user-doc --> <!-- begin-model-doc --> <!-- end-model-doc -->
	 * 
	 * @see #NUMERIC_VALUE
	 */
	NUMERIC(1, "numeric", "numeric"), //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>String</b></em>' literal value. <!-- begin-user-doc --> <!--
	 * end-user-doc --> <!-- begin-model-doc --> <!-- end-model-doc -->
	 * 
	 * @see #STRING_VALUE
	 */
	STRING(2, "string", "string"), //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>Date</b></em>' literal value. <!-- begin-user-doc --> <!--
	 * end-user-doc --> <!-- begin-model-doc --> <!-- end-model-doc -->
	 * 
	 * @see #DATE_VALUE
	 */
	DATE(3, "date", "date"), //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>Blob</b></em>' literal value. <!-- begin-user-doc --> <!--
	 * end-user-doc --> <!-- begin-model-doc --> <!-- end-model-doc -->
	 * 
	 * @see #BLOB_VALUE
	 */
	BLOB(4, "blob", "blob"), //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>Long Text</b></em>' literal value. <!-- begin-user-doc -->
	 * <!-- end-user-doc --> <!-- begin-model-doc --> <!-- end-model-doc -->
	 * 
	 * @see #LONG_TEXT_VALUE
	 */
	LONG_TEXT(5, "longText", "longText"), //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>Date Time</b></em>' literal value. <!-- begin-user-doc -->
	 * <!-- end-user-doc --> <!-- begin-model-doc --> <!-- end-model-doc -->
	 * 
	 * @see #DATE_TIME_VALUE
	 */
	DATE_TIME(6, "dateTime", "dateTime"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>Null</b></em>' literal value. <!-- begin-user-doc --> <!--
	 * end-user-doc --> <!-- begin-model-doc --> <!-- end-model-doc -->
	 * 
	 * @see #NULL
	 */
	public static final int NULL_VALUE = 0;

	/**
	 * The '<em><b>Numeric</b></em>' literal value. <!-- begin-user-doc --> <!--
	 * end-user-doc --> <!-- begin-model-doc --> <!-- end-model-doc -->
	 * 
	 * @see #NUMERIC
	 */
	public static final int NUMERIC_VALUE = 1;

	/**
	 * The '<em><b>String</b></em>' literal value. <!-- begin-user-doc --> <!--
	 * end-user-doc --> <!-- begin-model-doc --> <!-- end-model-doc -->
	 * 
	 * @see #STRING
	 */
	public static final int STRING_VALUE = 2;

	/**
	 * The '<em><b>Date</b></em>' literal value. <!-- begin-user-doc --> <!--
	 * end-user-doc --> <!-- begin-model-doc --> <!-- end-model-doc -->
	 * 
	 * @see #DATE
	 */
	public static final int DATE_VALUE = 3;

	/**
	 * The '<em><b>Blob</b></em>' literal value. <!-- begin-user-doc --> <!--
	 * end-user-doc --> <!-- begin-model-doc --> <!-- end-model-doc -->
	 * 
	 * @see #BLOB
	 */
	public static final int BLOB_VALUE = 4;

	/**
	 * The '<em><b>Long Text</b></em>' literal value. <!-- begin-user-doc -->
	 * <!-- end-user-doc --> <!-- begin-model-doc --> <!-- end-model-doc -->
	 * 
	 * @see #LONG_TEXT
	 */
	public static final int LONG_TEXT_VALUE = 5;

	/**
	 * The '<em><b>Date Time</b></em>' literal value. <!-- begin-user-doc -->
	 * <!-- end-user-doc --> <!-- begin-model-doc --> <!-- end-model-doc -->
	 * 
	 * @see #DATE_TIME
	 */
	public static final int DATE_TIME_VALUE = 6;

	/**
	 * An array of all the '<em><b>Data Type</b></em>' enumerators. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	private static final XIDataType[] VALUES_ARRAY = new XIDataType[]
	{ NULL, NUMERIC, STRING, DATE, BLOB, LONG_TEXT, DATE_TIME, };

	/**
	 * A public read-only list of all the '<em><b>Data Type</b></em>' enumerators.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	public static final List<XIDataType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Data Type</b></em>' literal with the specified literal
	 * value. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param literal
	 *            the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static XIDataType get(String literal)
	{
		// Matches on toString(), which returns the literal. The comparison is exact and case
		// sensitive, so "longtext" does not find LONG_TEXT. A null literal never matches.
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			XIDataType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		// No match returns null rather than throwing, so callers must check before use.
		return null;
	}

	/**
	 * Returns the '<em><b>Data Type</b></em>' literal with the specified name.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param name
	 *            the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static XIDataType getByName(String name)
	{
		// Matches on getName(). Every constant here has the same name and literal, so both lookups
		// give the same result, e.g. "dateTime" finds DATE_TIME either way.
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			XIDataType result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Data Type</b></em>' literal with the specified integer
	 * value. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static XIDataType get(int value)
	{
		// The case labels are the *_VALUE constants, which must stay equal to the numbers passed
		// to the constructors. Otherwise get(int) and getValue() disagree.
		switch (value)
		{
			case NULL_VALUE :
				return NULL;
			case NUMERIC_VALUE :
				return NUMERIC;
			case STRING_VALUE :
				return STRING;
			case DATE_VALUE :
				return DATE;
			case BLOB_VALUE :
				return BLOB;
			case LONG_TEXT_VALUE :
				return LONG_TEXT;
			case DATE_TIME_VALUE :
				return DATE_TIME;
		}
		// Values outside 0 to 6, such as -1, return null.
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 */
	private XIDataType(int value, String name, String literal)
	{
		// The first argument becomes getValue(), and the second and third become getName() and
		// getLiteral(). They must match the *_VALUE constants and the strings looked up by
		// get(String) and getByName(String).
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	public int getValue()
	{
		return value;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	public String getLiteral()
	{
		return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string
	 * representation. <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	@Override
	public String toString()
	{
		// get(String) compares against this result, so changing what toString() returns would
		// change which strings that lookup accepts.
		return literal;
	}

} // XIDataType
