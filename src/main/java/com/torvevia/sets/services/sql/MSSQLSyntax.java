/*
 * Sets Microsoft SQL Server values: UNION-form multi-row inserts, no SELECT INTO or CREATE TABLE
 * AS SELECT, "##" table prefix, and no numeric cast suffix.
 */
package com.torvevia.sets.services.sql;

import com.torvevia.mds.services.relational.SolvedRelationalConnection;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.sets.services.SetServiceException;

public class MSSQLSyntax extends BaseSyntax {
	public MSSQLSyntax(SolvedRelationalConnection connection, IConnectionSolver solver) throws SetServiceException {
		super(connection, solver);
		this.setMultRowInsertValues(false);
		this.setMultRowInsertUnionValues(true);
		this.setSupportSelectInToStatement(false);
		this.setSupportCreatTableFromSelect(false);
		this.setTempTablePrefix("##");
		// getTempTableCreateIndex fills both %s with the table name, giving a clustered index on
		// the id column.
		this.setTempTableCreateIndex("CREATE CLUSTERED INDEX %s_index ON %s (id)");
		this.setRenameTableSynax("sp_rename '%OLD','%NEW'");
		//Microsoft SQL NOT support *1
		this.setCastToNumber(null);
	}
}
