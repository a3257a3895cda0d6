/*
 * Sets Netezza values: UNION-form multi-row inserts, no SELECT INTO or CREATE TABLE AS SELECT,
 * varchar(5000) in place of xml, and no numeric cast suffix.
 */
package com.torvevia.sets.services.sql;

import com.torvevia.mds.services.relational.SolvedRelationalConnection;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.sets.services.SetServiceException;

public class NetezzaSyntax extends BaseSyntax {
	public NetezzaSyntax(SolvedRelationalConnection connection, IConnectionSolver solver) throws SetServiceException {
		super(connection, solver);
		this.setMultRowInsertValues(false);
		this.setMultRowInsertUnionValues(true);
		this.setSupportSelectInToStatement(false);
		this.setSupportCreatTableFromSelect(false);
		//the xml type is not support BY MPP PROBABLE
		this.setXMLDataType("varchar(5000)");
		// Returned by getTransactionStartParamter; the base default is empty.
		this.setTransactionStartParamter("set serializable = false");
		//Netezza NOT support *1
		this.setCastToNumber(null);
	}
}
