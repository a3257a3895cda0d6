/*
 * Enumerates the compulsory types that a condition holds through XIBOCondition.getCompulsoryType
 * and setCompulsoryType. Each constant carries an int value, a name and a literal, and the static
 * lookups find a constant by any of the three, returning null when none matches. Names equal
 * literals for every constant, and VALUES_ARRAY is in value order 0 to 4, so a constant's position
 * in VALUES is its value.
 */
package com.torvevia.xi.sdk.universe;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum XICompulsoryType implements Enumerator
{
	NORMAL(0, "normal", "normal"), //$NON-NLS-1$ //$NON-NLS-2$

	CLASS_MANDATORY_NO_LOVS(1, "classMandatoryNoLovs", "classMandatoryNoLovs"), //$NON-NLS-1$ //$NON-NLS-2$

	CLASS_MANDATORY_WITH_LOVS(2, "classMandatoryWithLovs", "classMandatoryWithLovs"), //$NON-NLS-1$ //$NON-NLS-2$

	UNIVERSE_MANDATORY_NO_LOVS(3, "universeMandatoryNoLovs", "universeMandatoryNoLovs"), //$NON-NLS-1$ //$NON-NLS-2$

	UNIVERSE_MANDATORY_WITH_LOVS(4, "universeMandatoryWithLovs", "universeMandatoryWithLovs"); //$NON-NLS-1$ //$NON-NLS-2$

	public static final int NORMAL_VALUE = 0;

	public static final int CLASS_MANDATORY_NO_LOVS_VALUE = 1;

	public static final int CLASS_MANDATORY_WITH_LOVS_VALUE = 2;

	public static final int UNIVERSE_MANDATORY_NO_LOVS_VALUE = 3;

	public static final int UNIVERSE_MANDATORY_WITH_LOVS_VALUE = 4;

	/**
	 * Shared by the string lookups and wrapped read-only in VALUES, so its order is the order
	 * callers see.
	 */
	private static final XICompulsoryType[] VALUES_ARRAY = new XICompulsoryType[]
	{ NORMAL, CLASS_MANDATORY_NO_LOVS, CLASS_MANDATORY_WITH_LOVS, UNIVERSE_MANDATORY_NO_LOVS, UNIVERSE_MANDATORY_WITH_LOVS, };

	public static final List<XICompulsoryType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static XICompulsoryType get(String literal)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			XICompulsoryType result = VALUES_ARRAY[i];
			// Exact, case-sensitive match on the camelCase literal: get("universeMandatoryNoLovs")
			// gives UNIVERSE_MANDATORY_NO_LOVS, while an upper-case spelling or null gives null.
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		return null;
	}

	public static XICompulsoryType getByName(String name)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			XICompulsoryType result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		return null;
	}

	public static XICompulsoryType get(int value)
	{
		// get(2) gives CLASS_MANDATORY_WITH_LOVS; any value other than 0 to 4 returns null rather
		// than throwing.
		switch (value)
		{
			case NORMAL_VALUE :
				return NORMAL;
			case CLASS_MANDATORY_NO_LOVS_VALUE :
				return CLASS_MANDATORY_NO_LOVS;
			case CLASS_MANDATORY_WITH_LOVS_VALUE :
				return CLASS_MANDATORY_WITH_LOVS;
			case UNIVERSE_MANDATORY_NO_LOVS_VALUE :
				return UNIVERSE_MANDATORY_NO_LOVS;
			case UNIVERSE_MANDATORY_WITH_LOVS_VALUE :
				return UNIVERSE_MANDATORY_WITH_LOVS;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private XICompulsoryType(int value, String name, String literal)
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

} // XICompulsoryType
