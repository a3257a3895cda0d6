/*
 * Contract for building a universe from an OLAP connection and client, with a connection solver
 * and generation parameters passed on each call. The three methods differ in what else they take:
 * answers, answers plus a query spec for a refresh, or no answers for a proto universe;
 * AbstractUniverseGenerator implements all three as final methods.
 */
package com.sap.sl.edp.datasource.olap.generation;

import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryspec.QuerySpec;

import java.util.List;

public interface UniverseGenerator
{
	/**
	 * generates a universe
	 */
	Universe generateUniverse(OlapConnection source, IOlapClient olapClient, List<Answer> answers, IConnectionSolver connectionSolver, UniverseGenerationParameters universeGenerationParameters);
	
	/**
	 * same as above but used for refresh, taking the querySpec into account
	 */
	Universe generateUniverseForRefresh(OlapConnection source, IOlapClient olapClient, List<Answer> answers, IConnectionSolver connectionSolver, UniverseGenerationParameters universeGenerationParameters, QuerySpec querySpec);
	
	/**
	 * same as the above minus answers
	 */
	Universe generateProtoUniverse(OlapConnection source, IOlapClient olapClient, IConnectionSolver connectionSolver, UniverseGenerationParameters universeGenerationParameters);
}
