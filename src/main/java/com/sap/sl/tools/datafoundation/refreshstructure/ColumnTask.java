/*
 * Base class for tasks on a single column of a table. It adds a required column to the solver and
 * table kept by TableElementTask. It describes itself by task kind plus column name, and gets the
 * column's fully qualified name from the solver's data foundation service.
 */
package com.sap.sl.tools.datafoundation.refreshstructure;

import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.solver.IConnectionSolver;

public abstract class ColumnTask extends TableElementTask {
	private Column column;

	public ColumnTask(IConnectionSolver solver, Table table, Column column) {
		super(solver, table);

		// A null column is refused here, so getDescription and the subclasses can use it without
		// checking; the table is stored as given.
		if (column == null) {
			throw new IllegalArgumentException();
		}

		this.column = column;
	}

	@Override
	public String getDescription() {
		Table table = getTable();
		if (table instanceof SQLTable) {
			// For SQL tables the name is built from qualifier, owner, table and column; other
			// tables fall back to the column's business name.
			return getTaskKind() + " " + DataFoundationHelper.getColumnName(((SQLTable) table).getQualifier(), ((SQLTable) table).getOwner(), (SQLTable) table, getColumn());
		} else {
			return getTaskKind() + " " + column.getBusinessName();
		}
	}

	public Column getColumn() {
		return column;
	}
	
	public String computeColumnFullQualifiedName() {
		return getDataFoundationService().computeFullyQualifiedName(column);
	}
}
