/*
 * Defines the five derived-date kinds as an EMF enumerator, each constant carrying an int value, a
 * name and a literal. Three static lookups turn a literal, a name or an int back into its
 * constant, and each returns null rather than throwing when nothing matches. VALUES lists the
 * constants in declaration order and cannot be modified.
 */
package com.torvevia.xi.sdk.universe;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum XIDerivedDateType implements Enumerator
{
	NO_DERIVED_DATE(0, "noDerivedDate", "noDerivedDate"), //$NON-NLS-1$ //$NON-NLS-2$

	YEAR_DATE(1, "yearDate", "yearDate"), //$NON-NLS-1$ //$NON-NLS-2$

	QUARTER_DATE(2, "quarterDate", "quarterDate"), //$NON-NLS-1$ //$NON-NLS-2$

	MONTH_DATE(3, "monthDate", "monthDate"), //$NON-NLS-1$ //$NON-NLS-2$

	WEEK_DATE(4, "weekDate", "weekDate"); //$NON-NLS-1$ //$NON-NLS-2$

	public static final int NO_DERIVED_DATE_VALUE = 0;

	public static final int YEAR_DATE_VALUE = 1;

	public static final int QUARTER_DATE_VALUE = 2;

	public static final int MONTH_DATE_VALUE = 3;

	public static final int WEEK_DATE_VALUE = 4;

	/**
	 * Ordered so that each constant's index equals its value, 0 through 4; both string lookups
	 * scan it in this order and return the first match.
	 */
	private static final XIDerivedDateType[] VALUES_ARRAY = new XIDerivedDateType[]
	{ NO_DERIVED_DATE, YEAR_DATE, QUARTER_DATE, MONTH_DATE, WEEK_DATE, };

	public static final List<XIDerivedDateType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares against toString, which is the literal; a null or unknown literal, such as
	 * "dayDate", falls through the loop to null.
	 */
	public static XIDerivedDateType get(String literal)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			XIDerivedDateType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		return null;
	}

	public static XIDerivedDateType getByName(String name)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			XIDerivedDateType result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Any int outside 0 to 4, for example 5 or -1, hits no case and yields null.
	 */
	public static XIDerivedDateType get(int value)
	{
		switch (value)
		{
			case NO_DERIVED_DATE_VALUE :
				return NO_DERIVED_DATE;
			case YEAR_DATE_VALUE :
				return YEAR_DATE;
			case QUARTER_DATE_VALUE :
				return QUARTER_DATE;
			case MONTH_DATE_VALUE :
				return MONTH_DATE;
			case WEEK_DATE_VALUE :
				return WEEK_DATE;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private XIDerivedDateType(int value, String name, String literal)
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

} // XIDerivedDateType
