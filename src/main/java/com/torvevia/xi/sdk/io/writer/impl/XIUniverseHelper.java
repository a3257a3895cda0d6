/*
 * Converts table state, data type and key type enum values into integer codes, each method testing
 * its argument against constants in turn and returning 0xFFFFFFFF when nothing matches.
 */
package com.torvevia.xi.sdk.io.writer.impl;

import com.torvevia.xi.sdk.universe.XIDataType;
import com.torvevia.xi.sdk.universe.XIKeyType;
import com.torvevia.xi.sdk.universe.XITableState;

public class XIUniverseHelper
{

	public static int getTableState(XITableState tableState)
	{
		if (tableState == XITableState.COLLAPSED)
		{
			return 0x0;
		}
		else if (tableState == XITableState.JOINS_ONLY)
		{
			return 0x1;
		}
		else if (tableState == XITableState.EXPANDED)
		{
			// EXPANDED shares its code with the fallback, so a null state also yields 0xFFFFFFFF.
			return 0xFFFFFFFF;
		}
		return 0xFFFFFFFF;
	}

	public static int getDataType(XIDataType dataType)
	{
		if (dataType == XIDataType.NULL)
		{
			return 0x0;
		}
		else if (dataType == XIDataType.NUMERIC)
		{
			return 0x1;
		}
		else if (dataType == XIDataType.STRING)
		{
			return 0x2;
		}
		else if (dataType == XIDataType.DATE)
		{
			return 0x3;
		}
		else if (dataType == XIDataType.BLOB)
		{
			return 0x4;
		}
		else if (dataType == XIDataType.LONG_TEXT)
		{
			return 0x5;
		}
		// DATE_TIME and null have no branch and reach here, returning -1 as an int.
		return 0xFFFFFFFF;
	}

	public static int getKeyType(XIKeyType keyType)
	{
		// Only this method maps null to 0; the others send null to the fallback.
		if (keyType == null)
		{
			return 0x0;
		}
		else if (keyType == XIKeyType.PRIMARY)
		{
			return 0x2;
		}
		else if (keyType == XIKeyType.SECONDARY)
		{
			return 0x3;
		}
		else if (keyType == XIKeyType.FOREIGN)
		{
			return 0x4;
		}
		return 0xFFFFFFFF;
	}

}
