/*
 * A column task that holds an exception raised for its column. apply changes nothing and the kind
 * is COLUMN_ERROR, so the task only carries the error, which getException returns.
 */
package com.sap.sl.tools.datafoundation.refreshstructure;

import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.solver.IConnectionSolver;

public class NeedCheckColumnErrorTask extends ColumnTask {

	private Exception error;

	public NeedCheckColumnErrorTask(IConnectionSolver solver, Table table, Column column, Exception e) {
		super(solver, table, column);
		this.error = e;
	}

	@Override
	public void apply() {
		// do nothing
	}

	@Override
	public TaskKind getTaskKind() {
		return TaskKind.COLUMN_ERROR;
	}

	public Exception getException() {
		return error;
	}
}
