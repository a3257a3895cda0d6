/*
 * Root of the task types. Each task keeps a connection solver and must give its kind, describe
 * itself and apply its change. Subclasses reach the data foundation service through the solver.
 */
package com.sap.sl.tools.datafoundation.refreshstructure;

import com.torvevia.mds.services.relational.DataFoundationService;
import com.torvevia.mds.services.solver.IConnectionSolver;

public abstract class RefreshTask {
	private IConnectionSolver solver;

	public RefreshTask(IConnectionSolver solver) {
		this.solver = solver;
	}

	public abstract TaskKind getTaskKind();

	public abstract void apply();

	public abstract String getDescription();

	protected IConnectionSolver getSolver() {
		return solver;
	}

	protected DataFoundationService getDataFoundationService() {
		// The service is fetched from the solver on each call, so a null solver fails here rather
		// than in the constructor.
		return solver.getDataFoundationService();
	}

}
