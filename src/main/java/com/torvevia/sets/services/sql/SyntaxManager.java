/*
 * Chooses the database dialect once, at construction, and hands the same instance back to callers.
 * The database type comes from the connection's PRM properties. The set analysis service for the
 * universe must then report an OK status. Only after that is the type matched against four known
 * names to build one of the syntax classes. Any failure raises SetServiceException.
 */
package com.torvevia.sets.services.sql;

import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.semanticlayer.qt.SetAnalysisService;
import com.torvevia.sets.services.SetServiceException;
import com.torvevia.sets.services.query.SetQueryType;
import com.sap.connectivity.foundation.api.CSException;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.StatusHelper;

public class SyntaxManager {
	
	ISyntax inMemorySyntax = null;
	ISyntax DBSyntax = null;
	public SyntaxManager(Universe universe, SolvedRelationalConnection connection, IConnectionSolver solver) throws SetServiceException {

		String databaseType = "";
		try {
			PrmProperties prmProperties = solver.getCSService().getPRMProperties(connection);
			databaseType = prmProperties.getDBType();
		} catch (CSException ex) {
			throw new SetServiceException(ex);
		}

		//make sure the database supports set analysis.
		SetAnalysisService service = SetAnalysisService.FactoryProducer.instance().getService(universe, solver);
		IStatus canSupportSet = service.canSupportSetAnalysis();
		// A non-OK status is thrown as it is, before any syntax object is built.
		if(!StatusHelper.isOk(canSupportSet)) {
			throw new SetServiceException(canSupportSet);
		}

		// Substrings are tested in this order and the first match wins, so a type name containing
		// two of these words gets the earlier class.
		if (databaseType.contains("MS SQL Server")) {
			DBSyntax = new MSSQLSyntax(connection, solver);
		}
		//NewDB is SAP HANA
		else if(databaseType.contains("NewDB")) {
			DBSyntax = new SAPHANASyntax(connection, solver);
		}
		else if(databaseType.contains("Oracle")) {
			DBSyntax = new OracleSyntax(connection, solver);
		}
		else if(databaseType.contains("Netezza")) {
			DBSyntax = new NetezzaSyntax(connection, solver);
		}
		else {
			// Any other type, including an empty one, ends construction with its name in the
			// message.
			Throwable e = new Throwable(databaseType + " IS NOT A SUPPORTED RDBMS");
			throw (new SetServiceException(e));
		}
	}

	public ISyntax getSyntax() {
		return DBSyntax;
	}
	
	/**
	 * Support the query type to create differentiation Syntax from the Database in the future.
	 */
	public ISyntax getSyntax(SetQueryType queryType) {
		// queryType is not read; every query type gets the same syntax as getSyntax().
		return DBSyntax;
	}
}
