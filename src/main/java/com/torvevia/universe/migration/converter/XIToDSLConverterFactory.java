/*
 * Static overloads that build XIToDSLUniverseConverter instances from either a universe file or an
 * already loaded XIUniverse, optionally with a CUID and a session. The shorter overloads delegate
 * to longer ones, passing false for JDBC switching and null for the session. Overloads that take a
 * boolean turn it into an option mask that always includes INCLUDE_CORES. Only the two file-based
 * overloads that take an int pass the caller's mask through unchanged.
 */
package com.torvevia.universe.migration.converter;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.universe.migration.converter.impl.XIToDSLUniverseConverter;
import com.torvevia.xi.sdk.universe.XIUniverse;

import java.io.File;

public class XIToDSLConverterFactory {
	
	/**
	 * The caller's mask is passed as is, so INCLUDE_CORES is set only if the caller includes it,
	 * and the session is null.
	 */
	public static  IXIToDSLUniverseConverter createConverter(File   universeFile, int nConversionOptions, IConnectionSolver connectionSolver) {
		return new XIToDSLUniverseConverter(universeFile, nConversionOptions, null,connectionSolver);
	}
	
	public static  IXIToDSLUniverseConverter createConverter(File   universeFile, IConnectionSolver connectionSolver) {
		// Delegates to the boolean overload with false, which delegates to the session overload
		// with null, giving a mask of 0x10 (INCLUDE_CORES only).
		return createConverter(universeFile, false, connectionSolver);
	}
	
	public static  IXIToDSLUniverseConverter createConverter(File   universeFile, boolean bConvertSwitch2JDBC, IConnectionSolver connectionSolver) {
		return createConverter(universeFile, bConvertSwitch2JDBC, null, connectionSolver);
	}
	
	public static  IXIToDSLUniverseConverter createConverter(File   universeFile, boolean bConvertSwitch2JDBC, ManagedSession mdsSession, IConnectionSolver connectionSolver) {
		// Builds the mask from zero: the JDBC switch adds 0x02, and 0x10 is always added. Example:
		// true gives 0x12 and false gives 0x10.
		int nConversionOptions = 0;
		
		if(bConvertSwitch2JDBC) {
			nConversionOptions = nConversionOptions | IXIToDSLUniverseConverter.SWITCH2JDBC_OPTION_VALUE_MASK;
		}
		
		nConversionOptions = nConversionOptions | IXIToDSLUniverseConverter.INCLUDE_CORES_OPTION_VALUE_MASK;
		
		return new XIToDSLUniverseConverter(universeFile, nConversionOptions, mdsSession,connectionSolver);
	}
	
	/**
	 * Unlike the boolean CUID variant below, this one uses the caller's mask unchanged.
	 */
	public static  IXIToDSLUniverseConverter createConverter(File   universeFile, String cuidXIUniverse, int nConversionOptions, ManagedSession mdsSession, IConnectionSolver connectionSolver) {
		return new XIToDSLUniverseConverter(universeFile, cuidXIUniverse, nConversionOptions, mdsSession, connectionSolver);
	}

	public static  IXIToDSLUniverseConverter createConverter(File   universeFile, String cuidXIUniverse, boolean bConvertSwitch2JDBC, ManagedSession mdsSession, IConnectionSolver connectionSolver) {
		// Same mask rule as the boolean file overload: 0x12 with JDBC switching, otherwise 0x10.
		int nConversionOptions = 0;
		
		if(bConvertSwitch2JDBC) {
			nConversionOptions = nConversionOptions | IXIToDSLUniverseConverter.SWITCH2JDBC_OPTION_VALUE_MASK;
		}
		
		nConversionOptions = nConversionOptions | IXIToDSLUniverseConverter.INCLUDE_CORES_OPTION_VALUE_MASK;
		
		return new XIToDSLUniverseConverter(universeFile, cuidXIUniverse, nConversionOptions, mdsSession, connectionSolver);
	}
	
	/**
	 * Same defaults as the two-argument file overload: no JDBC switch, a null session and mask
	 * 0x10.
	 */
	public static  IXIToDSLUniverseConverter createConverter(XIUniverse universe, IConnectionSolver connectionSolver) {
		return createConverter(universe, false, connectionSolver);
	}
	
	public static  IXIToDSLUniverseConverter createConverter(XIUniverse universe, boolean bConvertSwitch2JDBC, IConnectionSolver connectionSolver) {
		return createConverter(universe, bConvertSwitch2JDBC, null, connectionSolver);
	}
	
	public static  IXIToDSLUniverseConverter createConverter(XIUniverse universe, boolean bConvertSwitch2JDBC, ManagedSession session, IConnectionSolver connectionSolver) {
		// INCLUDE_CORES is forced here too, so XIUniverse-based converters always get at least
		// 0x10.
		int nConversionOptions = 0;
		
		if(bConvertSwitch2JDBC) {
			nConversionOptions = nConversionOptions | IXIToDSLUniverseConverter.SWITCH2JDBC_OPTION_VALUE_MASK;
		}
		
		nConversionOptions = nConversionOptions | IXIToDSLUniverseConverter.INCLUDE_CORES_OPTION_VALUE_MASK;
		
		return new XIToDSLUniverseConverter(universe, nConversionOptions, session, connectionSolver);
	}
	
	/**
	 * No overload takes a raw int mask for an XIUniverse, so this boolean form is the only way to
	 * pass a CUID with one.
	 */
	public static  IXIToDSLUniverseConverter createConverter(XIUniverse universe, String cuidXIUniverse, boolean bConvertSwitch2JDBC, ManagedSession session, IConnectionSolver connectionSolver) {
		int nConversionOptions = 0;
		
		if(bConvertSwitch2JDBC) {
			nConversionOptions = nConversionOptions | IXIToDSLUniverseConverter.SWITCH2JDBC_OPTION_VALUE_MASK;
		}
		
		nConversionOptions = nConversionOptions | IXIToDSLUniverseConverter.INCLUDE_CORES_OPTION_VALUE_MASK;
		
		return new XIToDSLUniverseConverter(universe, cuidXIUniverse, nConversionOptions, session, connectionSolver);
	}
}
