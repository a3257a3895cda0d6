/*
 * An EMF enumerator of five cardinalities looked up by int value, literal or name, each lookup
 * giving null when nothing matches. Every constant's name equals its literal, and VALUES_ARRAY
 * lists them in value order 0 to 4, so VALUES.get(v) and get(v) agree for those values.
 */
package com.torvevia.xi.sdk.universe;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum XICardinality implements Enumerator
{
	C1_1(0, "c11", "c11"), //$NON-NLS-1$ //$NON-NLS-2$

	C1_N(1, "c1N", "c1N"), //$NON-NLS-1$ //$NON-NLS-2$

	CN_1(2, "cn1", "cn1"), //$NON-NLS-1$ //$NON-NLS-2$

	CN_N(3, "cnN", "cnN"), //$NON-NLS-1$ //$NON-NLS-2$

	CUNKNOWN(4, "cunknown", "cunknown"); //$NON-NLS-1$ //$NON-NLS-2$

	public static final int C1_1_VALUE = 0;

	public static final int C1_N_VALUE = 1;

	public static final int CN_1_VALUE = 2;

	public static final int CN_N_VALUE = 3;

	public static final int CUNKNOWN_VALUE = 4;

	private static final XICardinality[] VALUES_ARRAY = new XICardinality[]
	{ C1_1, C1_N, CN_1, CN_N, CUNKNOWN, };

	public static final List<XICardinality> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static XICardinality get(String literal)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			XICardinality result = VALUES_ARRAY[i];
			// The match is case-sensitive, which matters for these mixed-case literals: get("c1N")
			// gives C1_N and get("cn1") gives CN_1, while get("c1n") gives null.
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		return null;
	}

	public static XICardinality getByName(String name)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			XICardinality result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		return null;
	}

	public static XICardinality get(int value)
	{
		// The cases use the _VALUE constants, which must stay compile-time ints for the switch;
		// get(4) gives CUNKNOWN and get(7) gives null.
		switch (value)
		{
			case C1_1_VALUE :
				return C1_1;
			case C1_N_VALUE :
				return C1_N;
			case CN_1_VALUE :
				return CN_1;
			case CN_N_VALUE :
				return CN_N;
			case CUNKNOWN_VALUE :
				return CUNKNOWN;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private XICardinality(int value, String name, String literal)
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

} // XICardinality
