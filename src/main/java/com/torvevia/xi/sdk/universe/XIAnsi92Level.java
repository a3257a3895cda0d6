/*
 * An EMF enumerator of five levels that can be found three ways: by int value through a switch on
 * the matching _VALUE constant, by literal through toString, or by name through getName; every
 * lookup returns null when nothing matches. Name and literal are equal for each constant, so
 * get(String) and getByName agree, and the array is in value order 0 to 4, so VALUES.get(v) is
 * get(v) for those values.
 */
package com.torvevia.xi.sdk.universe;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum XIAnsi92Level implements Enumerator
{
	DEFAULT(0, "default", "default"), //$NON-NLS-1$ //$NON-NLS-2$

	ALL_OBJECTS(1, "allObjects", "allObjects"), //$NON-NLS-1$ //$NON-NLS-2$

	ANY_OBJECTS(2, "anyObjects", "anyObjects"), //$NON-NLS-1$ //$NON-NLS-2$

	EXCEPT_OBJECTS(3, "exceptObjects", "exceptObjects"), //$NON-NLS-1$ //$NON-NLS-2$

	NONE(4, "none", "none"); //$NON-NLS-1$ //$NON-NLS-2$

	public static final int DEFAULT_VALUE = 0;

	public static final int ALL_OBJECTS_VALUE = 1;

	public static final int ANY_OBJECTS_VALUE = 2;

	public static final int EXCEPT_OBJECTS_VALUE = 3;

	public static final int NONE_VALUE = 4;

	private static final XIAnsi92Level[] VALUES_ARRAY = new XIAnsi92Level[]
	{ DEFAULT, ALL_OBJECTS, ANY_OBJECTS, EXCEPT_OBJECTS, NONE, };

	public static final List<XIAnsi92Level> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares case-sensitively against toString, which returns the literal: get("none") gives
	 * NONE, while get("None") and get(null) give null.
	 */
	public static XIAnsi92Level get(String literal)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			XIAnsi92Level result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		return null;
	}

	public static XIAnsi92Level getByName(String name)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			XIAnsi92Level result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		return null;
	}

	public static XIAnsi92Level get(int value)
	{
		// get(3) gives EXCEPT_OBJECTS; a value outside 0 to 4, such as 5 or -1, falls through to
		// null.
		switch (value)
		{
			case DEFAULT_VALUE :
				return DEFAULT;
			case ALL_OBJECTS_VALUE :
				return ALL_OBJECTS;
			case ANY_OBJECTS_VALUE :
				return ANY_OBJECTS;
			case EXCEPT_OBJECTS_VALUE :
				return EXCEPT_OBJECTS;
			case NONE_VALUE :
				return NONE;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private XIAnsi92Level(int value, String name, String literal)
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

} // XIAnsi92Level
