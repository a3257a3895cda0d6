/*
 * Sets SAP HANA values: multi-row inserts use the UNION form selecting from DUAL, with no SELECT
 * INTO or CREATE TABLE AS SELECT.
 */
package com.torvevia.sets.services.sql;

import com.torvevia.mds.services.relational.SolvedRelationalConnection;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.sets.services.SetServiceException;

public class SAPHANASyntax extends BaseSyntax {
	public SAPHANASyntax(SolvedRelationalConnection connection, IConnectionSolver solver) throws SetServiceException {
		super(connection, solver); 
		this.setMultRowInsertValues(false);
		this.setMultRowInsertUnionValues(true);
		this.setMultRowInsertUnionValuesFromDual(true);
		this.setSupportSelectInToStatement(false);
		this.setSupportCreatTableFromSelect(false);
		// Among the shown subclasses, this is the only one that replaces the base value of -1.
		this.setMultRowInsertUnionLimit(250);
		
		//Hana not support create varchar(5000)
		this.setXMLDataType("CLOB");	
		//HANA NOT support *1
		this.setCastToNumber(null);
	}
}
