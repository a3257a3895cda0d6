/*
 * Same universe refresh dispatch as the base class, built with the SDK flag set to true.
 */
package com.torvevia.mds.services.refreshStructure.universe;

import com.torvevia.mds.services.solver.IConnectionSolver;

public class SDKUniverseRefreshStructureService extends UniverseRefreshStructureService
{

	public SDKUniverseRefreshStructureService(IConnectionSolver solver)
	{
		super(solver,true);
	}

}
