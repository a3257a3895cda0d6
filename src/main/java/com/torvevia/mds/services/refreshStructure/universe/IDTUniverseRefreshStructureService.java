/*
 * Specializes the universe refresh service by routing plain folders to IDTFolderAnalyzer and
 * passing false as the SDK flag to the base constructor.
 */
package com.torvevia.mds.services.refreshStructure.universe;

import com.torvevia.mds.services.refreshStructure.Analyzer;
import com.torvevia.mds.services.refreshStructure.universe.analyzers.IDTFolderAnalyzer;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.business.AnalysisDimension;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Measure;

public class IDTUniverseRefreshStructureService extends UniverseRefreshStructureService
{

	public IDTUniverseRefreshStructureService(IConnectionSolver solver)
	{
		super(solver,false);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T> Analyzer<T> getAnalyzer(T object)
	{
		// Analysis dimensions and measures can pass the Folder check too, so they are excluded
		// here and fall through to the base dispatch, which gives them their own analyzers.
		if((object instanceof Folder) && !(object instanceof AnalysisDimension) && !(object instanceof Measure))
			return (Analyzer<T>) new IDTFolderAnalyzer((Folder)object, solver);
		return super.getAnalyzer(object);
	}

}
