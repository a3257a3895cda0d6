/*
 * Static helpers for mapping a source universe onto the target model. Two checks read yes/no flags
 * from the universe's dynamic parameters, and one trims a .unv suffix from a name. The remaining
 * methods translate source enums to target enums, with a fallback value for any constant that has
 * no case of its own. Those mapping methods switch directly on their argument, so passing null
 * throws NullPointerException.
 */
package com.torvevia.universe.migration.converter;

import com.torvevia.mds.datafoundation.Ansi92FromFilterLevel;
import com.torvevia.mds.datafoundation.Cardinality;
import com.torvevia.mds.datafoundation.Outer;
import com.torvevia.mds.datafoundation.SQLDataType;
import com.torvevia.mds.datafoundation.view.TableState;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.xi.sdk.universe.XIAnsi92Level;
import com.torvevia.xi.sdk.universe.XICardinality;
import com.torvevia.xi.sdk.universe.XIDataType;
import com.torvevia.xi.sdk.universe.XIKeyType;
import com.torvevia.xi.sdk.universe.XIOuterType;
import com.torvevia.xi.sdk.universe.XIParameters;
import com.torvevia.xi.sdk.universe.XITableState;
import com.torvevia.xi.sdk.universe.XIUniverse;

import java.util.Properties;

public class XIToDSLConverterHelper {
	private static final String LONG_YES = "yes";
	private static final String SHORT_YES = "y";

	public static final String UNV_EXTENSION = ".unv";
	
	/**
	 * These are single-bit masks that can be ORed together and tested with AND. Example: SELECT |
	 * WHERE = 0x2 | 0x4 = 0x6.
	 */
	public static final int MASK_OBJECT_SELECT        = 0x00000002; // 2^1 (SELECT)
	public static final int MASK_OBJECT_COND          = 0x00000004; // 2^2 (WHERE)
	public static final int MASK_OBJECT_SORT          = 0x00002000; // 2^13 (ORDER BY)
	
	/**
	 * Returns true only when the STORED_PROC_UNIVERSE dynamic parameter equals "yes" or "y" in any
	 * letter case. A null universe, null parameters, null property set or missing property all
	 * give false. Example: "Y" gives true and "true" gives false.
	 */
	public static boolean isStoredProcUniverse(XIUniverse xiUniverse) {
		
		if (xiUniverse == null)
			return false;
		
		XIParameters params = xiUniverse.getParameters();
		
		if (params == null)
			return false;
		
		Properties props = params.getDynamicParameters();
		
		if (props == null)
			return false;
		
		String isStoredProd = props.getProperty("STORED_PROC_UNIVERSE");
		
		if (isStoredProd != null && 
				(isStoredProd.equalsIgnoreCase(LONG_YES) || isStoredProd.equalsIgnoreCase(SHORT_YES)))
				return true;
		else
			return false;
	}

	/**
	 * Runs the same null checks and yes/y test as isStoredProcUniverse, but reads OLAP_UNIVERSE.
	 */
	public static boolean isOLAPUniverse(XIUniverse xiUniverse) {
		
		if (xiUniverse == null)
			return false;
		
		XIParameters params = xiUniverse.getParameters();
		
		if (params == null)
			return false;
		
		Properties props = params.getDynamicParameters();
		
		if (props == null)
			return false;
		
		String isStoredProd = props.getProperty("OLAP_UNIVERSE");
		
		if (isStoredProd != null && 
				(isStoredProd.equalsIgnoreCase(LONG_YES) || isStoredProd.equalsIgnoreCase(SHORT_YES)))
				return true;
		else
			return false;
	}
	
	/**
	 * Any constant without its own case falls back to STRING, while NULL maps to UNKNOWN rather
	 * than to that fallback.
	 */
	public static DataType getDataType(XIDataType xiDataType) {
		switch (xiDataType) {
		case NUMERIC: return DataType.NUMERIC;
		case DATE: return DataType.DATE;
		case BLOB: return DataType.BLOB;
		case STRING: return DataType.STRING;
		case LONG_TEXT: return DataType.LONG_TEXT;
		case DATE_TIME: return DataType.DATE_TIME;
		case NULL: return DataType.UNKNOWN;
		default: return DataType.STRING;
		}
	}


	/**
	 * Keep this in step with getDataType: each source type has its own case there and here, and
	 * the fallback is the string kind, VAR_CHAR in this method.
	 */
	public static SQLDataType getSQLDataType(XIDataType xiDataType) {
		switch (xiDataType) {
		case NUMERIC: return SQLDataType.NUMERIC;
		case DATE: return SQLDataType.DATE;
		case BLOB: return SQLDataType.BINARY;
		case STRING: return SQLDataType.VAR_CHAR;
		case LONG_TEXT: return SQLDataType.LONG_VAR_CHAR;
		case DATE_TIME: return SQLDataType.TIME_STAMP;
		case NULL: return SQLDataType.UNDEFINED;
		default: return SQLDataType.VAR_CHAR;
		}
	}

	/**
	 * Any state without its own case is shown as EXPANDED.
	 */
	public static TableState getTableState(XITableState xiTableState) {
		switch (xiTableState) {
		case EXPANDED:return TableState.EXPANDED;
		case COLLAPSED:return TableState.COLLAPSED;
		case JOINS_ONLY:return TableState.JOINS_ONLY;
		default: return TableState.EXPANDED;
		}
	}

	/**
	 * Only FOREIGN and PRIMARY keys become key attributes; every other key type becomes DISPLAY.
	 */
	public static AttributeType getPropertyType(XIKeyType XIKeyType) {
		switch (XIKeyType) {
		case FOREIGN:return AttributeType.FOREIGN_KEY;
		case PRIMARY:return AttributeType.PRIMARY_KEY;
		default: return AttributeType.DISPLAY;
		}
	}

	/**
	 * CUNKNOWN and any constant without a case both give CUNKNOWN.
	 */
	public static Cardinality getCardinality(XICardinality xiCardinality) {
		switch (xiCardinality) {
		case C1_1:return Cardinality.C1_1;
		case C1_N:return Cardinality.C1_N;
		case CN_1:return Cardinality.CN_1;
		case CN_N:return Cardinality.CN_N;
		case CUNKNOWN:return Cardinality.CUNKNOWN;
		default: return Cardinality.CUNKNOWN;
		}
	}

	/**
	 * Cuts at the first ".unv", case-sensitively, and drops everything after it, not just the
	 * suffix. Example: "sales.unv" gives "sales", "a.unv.bak" gives "a", and "SALES.UNV" is
	 * returned unchanged. A null name throws NullPointerException at the contains call.
	 */
	public static String getUniverseShortName(String universeFullName)
	{
		String universeShortName = universeFullName;
		
		if (universeShortName.contains(UNV_EXTENSION))
		{
			universeShortName = universeFullName.substring(0, universeFullName.indexOf(UNV_EXTENSION));
		}
		
		return universeShortName;
	}

	/**
	 * OUTER_UNKNOWN and any constant without a case both map to OUTER_UNKNOWN.
	 */
	public static Outer getOuterType(XIOuterType xiOuterType) {
		switch (xiOuterType) {
		case OUTER_FULL:
			return Outer.OUTER_FULL;
		case OUTER_LEFT:
			return Outer.OUTER_LEFT;
		case OUTER_NONE:
			return Outer.OUTER_NONE;
		case OUTER_RIGHT:
			return Outer.OUTER_RIGHT;
		case OUTER_UNKNOWN:
			return Outer.OUTER_UNKNOWN;
		default:
			return Outer.OUTER_UNKNOWN;
		}
	}

	/**
	 * DEFAULT and any level without a case both map to DEFAULT.
	 */
	public static Ansi92FromFilterLevel getAnsi92Level(XIAnsi92Level xiAnsi92Level)
	{
		switch(xiAnsi92Level)
		{
		case ALL_OBJECTS: return Ansi92FromFilterLevel.ALL_OBJECTS;
		case ANY_OBJECTS: return Ansi92FromFilterLevel.ANY_OBJECTS;
		case DEFAULT: return Ansi92FromFilterLevel.DEFAULT;
		case EXCEPT_OBJECTS: return Ansi92FromFilterLevel.EXCEPT_OBJECTS;
		case NONE: return Ansi92FromFilterLevel.NONE;
		default: return Ansi92FromFilterLevel.DEFAULT;
		}
	}
}
