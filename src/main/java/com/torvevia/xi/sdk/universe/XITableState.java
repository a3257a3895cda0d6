/*
 * Defines three table display states, expanded, collapsed and joins-only, as an EMF enumerator
 * whose constants each hold an int value, a name and a literal. Lookups by literal, name or int
 * return the matching constant or null.
 */
package com.torvevia.xi.sdk.universe;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum XITableState implements Enumerator
{
	EXPANDED(0, "expanded", "expanded"), //$NON-NLS-1$ //$NON-NLS-2$

	COLLAPSED(1, "collapsed", "collapsed"), //$NON-NLS-1$ //$NON-NLS-2$

	JOINS_ONLY(2, "joinsOnly", "joinsOnly"); //$NON-NLS-1$ //$NON-NLS-2$

	public static final int EXPANDED_VALUE = 0;

	public static final int COLLAPSED_VALUE = 1;

	public static final int JOINS_ONLY_VALUE = 2;

	private static final XITableState[] VALUES_ARRAY = new XITableState[]
	{ EXPANDED, COLLAPSED, JOINS_ONLY, };

	public static final List<XITableState> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches on toString, which returns the literal, so "joinsOnly" yields JOINS_ONLY while
	 * "JOINS_ONLY" yields null because equals is case-sensitive.
	 */
	public static XITableState get(String literal)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			XITableState result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		return null;
	}

	public static XITableState getByName(String name)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			XITableState result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * The value 2 returns JOINS_ONLY; any value other than the three constants returns null.
	 */
	public static XITableState get(int value)
	{
		switch (value)
		{
			case EXPANDED_VALUE :
				return EXPANDED;
			case COLLAPSED_VALUE :
				return COLLAPSED;
			case JOINS_ONLY_VALUE :
				return JOINS_ONLY;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private XITableState(int value, String name, String literal)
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

	/**
	 * Returns the literal rather than the constant name, so printing JOINS_ONLY shows joinsOnly,
	 * and get(String) accepts that text back.
	 */
	@Override
	public String toString()
	{
		return literal;
	}

} // XITableState
