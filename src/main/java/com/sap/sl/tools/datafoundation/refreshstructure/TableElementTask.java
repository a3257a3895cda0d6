/*
 * Base class for tasks tied to one table, keeping the table next to the solver that RefreshTask
 * holds.
 */
package com.sap.sl.tools.datafoundation.refreshstructure;

import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.solver.IConnectionSolver;

public abstract class TableElementTask extends RefreshTask{
	private Table table;

	public TableElementTask(IConnectionSolver solver, Table table) {
		super(solver);
		this.table = table;
	}

	public Table getTable() {
		return table;
	}
}
