/*
 * Sets Oracle values, keeping multi-row VALUES inserts, enabling CREATE TABLE AS SELECT and using
 * DATE, number(15) and CLOB types.
 */
package com.torvevia.sets.services.sql;

import com.torvevia.mds.services.relational.SolvedRelationalConnection;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.sets.services.SetServiceException;

public class OracleSyntax extends BaseSyntax {
	public OracleSyntax(SolvedRelationalConnection connection, IConnectionSolver solver) throws SetServiceException {
		super(connection, solver);
		this.setDateTimeDataType("DATE");
		this.setNumericDataType("number(15)");
		this.setSupportSelectInToStatement(false);
		this.setSupportCreatTableFromSelect(true);
		// getDateConstant puts a value containing a colon, minus any fraction, in place of $D
		// inside this TO_DATE call.
		this.setDateTimeConstant("TO_DATE('$D', 'yyyy-mm-dd HH24:MI:SS')");
		this.setXMLDataType("CLOB");	
		this.setCastToNumber("*1");	
	}
}
