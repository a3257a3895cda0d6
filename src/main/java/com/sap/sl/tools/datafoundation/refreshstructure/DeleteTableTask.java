/*
 * A table task that, when applied, deletes its table through EMFHelper.safeDelete on the resource
 * holding the table's data foundation. It reports TABLE_DELETE and gives the table's own data
 * source as its data source.
 */
package com.sap.sl.tools.datafoundation.refreshstructure;

import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.helpers.EMFHelper;
import com.torvevia.mds.services.solver.IConnectionSolver;

import java.util.Collections;

import org.eclipse.emf.ecore.resource.Resource;

public class DeleteTableTask extends TableTask {

	public DeleteTableTask(IConnectionSolver solver, Table table) {
		super(solver, table);
	}

	@Override
	public TaskKind getTaskKind() {
		return TaskKind.TABLE_DELETE;
	}

	@Override
	public void apply() {
		final Resource resource = getTable().getDataFoundation().eResource();
		EMFHelper.safeDelete(resource, Collections.singletonList(getTable()));
	}

	@Override
	public DataSource getDataSource() {
		return getTable().getDataSource();
	}

}
