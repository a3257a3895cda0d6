/*
 * Base class for tasks on a whole table. It stores the table, describes the task as its kind plus
 * the table name, and leaves each subclass to supply a data source. It extends RefreshTask
 * directly, not TableElementTask.
 */
package com.sap.sl.tools.datafoundation.refreshstructure;

import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.solver.IConnectionSolver;

public abstract class TableTask extends RefreshTask{
	private Table table;

	public TableTask(IConnectionSolver solver, Table table) {
		super(solver);
		this.table = table;
	}

	@Override
	public String getDescription() {
		Table table = getTable();
		if (table instanceof SQLTable) {
			// SQL tables are named from qualifier, owner and table; other tables use their
			// business name.
			return getTaskKind() + " " + DataFoundationHelper.getTableName(((SQLTable) table).getQualifier(), ((SQLTable) table).getOwner(), (SQLTable) table);
		} else {
			return getTaskKind() + " " + table.getBusinessName();
		}
	}
	
	public Table getTable() {
		return table;
	}

	public abstract DataSource getDataSource();
}
