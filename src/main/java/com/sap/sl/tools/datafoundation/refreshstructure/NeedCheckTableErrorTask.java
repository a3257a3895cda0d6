/*
 * A table task that holds an exception raised for its table. apply changes nothing, the kind is
 * TABLE_ERROR and the data source is the table's own. The stored error is returned by
 * getException.
 */
package com.sap.sl.tools.datafoundation.refreshstructure;

import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.solver.IConnectionSolver;

public class NeedCheckTableErrorTask extends TableTask {

	private Exception error;

	public NeedCheckTableErrorTask(IConnectionSolver solver, Table table, Exception e) {
		super(solver, table);
		error = e;
	}

	@Override
	public DataSource getDataSource() {
		return getTable().getDataSource();
	}

	@Override
	public void apply() {
		// do nothing
	}

	@Override
	public TaskKind getTaskKind() {
		return TaskKind.TABLE_ERROR;
	}

	public Exception getException() {
		return error;
	}

}
