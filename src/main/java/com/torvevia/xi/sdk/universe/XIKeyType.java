/*
 * Defines the three key kinds, primary, secondary and foreign, as an EMF enumerator whose
 * constants hold an int value, a name and a literal. Static lookups map a literal, a name or an
 * int back to the constant and return null when none matches.
 */
package com.torvevia.xi.sdk.universe;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum XIKeyType implements Enumerator
{
	PRIMARY(0, "primary", "primary"), //$NON-NLS-1$ //$NON-NLS-2$

	SECONDARY(1, "secondary", "secondary"), //$NON-NLS-1$ //$NON-NLS-2$

	FOREIGN(2, "foreign", "foreign"); //$NON-NLS-1$ //$NON-NLS-2$

	public static final int PRIMARY_VALUE = 0;

	public static final int SECONDARY_VALUE = 1;

	public static final int FOREIGN_VALUE = 2;

	/**
	 * The index in this array equals each constant's value, so PRIMARY sits at 0 and FOREIGN at 2.
	 */
	private static final XIKeyType[] VALUES_ARRAY = new XIKeyType[]
	{ PRIMARY, SECONDARY, FOREIGN, };

	public static final List<XIKeyType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static XIKeyType get(String literal)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			XIKeyType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Name and literal are the same string for every constant here, so this method and get(String)
	 * resolve the same inputs; a null name gives null.
	 */
	public static XIKeyType getByName(String name)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			XIKeyType result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		return null;
	}

	public static XIKeyType get(int value)
	{
		switch (value)
		{
			case PRIMARY_VALUE :
				return PRIMARY;
			case SECONDARY_VALUE :
				return SECONDARY;
			case FOREIGN_VALUE :
				return FOREIGN;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private XIKeyType(int value, String name, String literal)
	{
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	public int getValue()
	{
		return value;
	}

	public String getName()
	{
		return name;
	}

	public String getLiteral()
	{
		return literal;
	}

	@Override
	public String toString()
	{
		return literal;
	}

} // XIKeyType
