/*
 * A column task that, when applied, appends its column to its table's column list and reports
 * COLUMN_ADD. ColumnTask has already rejected a null column at construction.
 */
package com.sap.sl.tools.datafoundation.refreshstructure;

import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.solver.IConnectionSolver;

public class AddColumnTask extends ColumnTask {

	public AddColumnTask(IConnectionSolver solver, Table table, Column column) {
		super(solver, table, column);
	}

	@Override
	public TaskKind getTaskKind() {
		return TaskKind.COLUMN_ADD;
	}

	@Override
	public void apply() {
		getTable().getColumns().add(getColumn());
	}

}
