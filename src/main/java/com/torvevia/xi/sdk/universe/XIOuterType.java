/*
 * Defines five outer-join kinds as an EMF enumerator, from none through left, right and full to
 * unknown, with each constant holding an int value, a name and a literal. Static lookups resolve a
 * literal, a name or an int to its constant and answer null for input they do not recognize.
 * VALUES gives the constants in declaration order as a read-only list.
 */
package com.torvevia.xi.sdk.universe;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum XIOuterType implements Enumerator
{
	OUTER_NONE(0, "outerNone", "outerNone"), //$NON-NLS-1$ //$NON-NLS-2$

	OUTER_LEFT(1, "outerLeft", "outerLeft"), //$NON-NLS-1$ //$NON-NLS-2$

	OUTER_RIGHT(2, "outerRight", "outerRight"), //$NON-NLS-1$ //$NON-NLS-2$

	OUTER_FULL(3, "outerFull", "outerFull"), //$NON-NLS-1$ //$NON-NLS-2$

	OUTER_UNKNOWN(4, "outerUnknown", "outerUnknown"); //$NON-NLS-1$ //$NON-NLS-2$

	public static final int OUTER_NONE_VALUE = 0;

	public static final int OUTER_LEFT_VALUE = 1;

	public static final int OUTER_RIGHT_VALUE = 2;

	public static final int OUTER_FULL_VALUE = 3;

	public static final int OUTER_UNKNOWN_VALUE = 4;

	private static final XIOuterType[] VALUES_ARRAY = new XIOuterType[]
	{ OUTER_NONE, OUTER_LEFT, OUTER_RIGHT, OUTER_FULL, OUTER_UNKNOWN, };

	/**
	 * Arrays.asList views VALUES_ARRAY and the unmodifiable wrapper rejects writes, so callers
	 * cannot alter through this list the array that the lookups scan.
	 */
	public static final List<XIOuterType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static XIOuterType get(String literal)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			XIOuterType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		return null;
	}

	public static XIOuterType getByName(String name)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			XIOuterType result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Values 0 to 4 map one to one onto the constants, so 3 gives OUTER_FULL, while 5 falls past
	 * the switch to null.
	 */
	public static XIOuterType get(int value)
	{
		switch (value)
		{
			case OUTER_NONE_VALUE :
				return OUTER_NONE;
			case OUTER_LEFT_VALUE :
				return OUTER_LEFT;
			case OUTER_RIGHT_VALUE :
				return OUTER_RIGHT;
			case OUTER_FULL_VALUE :
				return OUTER_FULL;
			case OUTER_UNKNOWN_VALUE :
				return OUTER_UNKNOWN;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private XIOuterType(int value, String name, String literal)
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

} // XIOuterType
