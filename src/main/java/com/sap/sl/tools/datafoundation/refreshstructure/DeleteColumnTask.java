/*
 * A column task that, when applied, deletes its column through EMFHelper.safeDelete on the data
 * foundation's resource and reports COLUMN_DELETE.
 */
package com.sap.sl.tools.datafoundation.refreshstructure;

import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.helpers.EMFHelper;
import com.torvevia.mds.services.solver.IConnectionSolver;

import java.util.Collections;

public class DeleteColumnTask extends ColumnTask {

	public DeleteColumnTask(IConnectionSolver solver, Column column) {
		// The table comes from the column itself, so a null column fails here with a
		// NullPointerException before ColumnTask's check runs.
		super(solver, column.getTable(), column);
	}

	@Override
	public TaskKind getTaskKind() {
		return TaskKind.COLUMN_DELETE;
	}

	@Override
	public void apply() {
		Table table = getTable();
		EMFHelper.safeDelete(table.getDataFoundation().eResource(), Collections.singletonList(getColumn()));
	}

}
