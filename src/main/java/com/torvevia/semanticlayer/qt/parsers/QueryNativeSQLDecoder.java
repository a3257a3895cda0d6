package com.torvevia.semanticlayer.qt.parsers;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.services.parser.decoder.DataFoundationSQLDecoder;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.solver.IConnectionSolver;
import java.util.Locale;

/**
 * Decodes expressions written in the SQL of the source database (native expressions of a data federator),
 * with the database's own parameters.
 */
public class QueryNativeSQLDecoder extends DataFoundationSQLDecoder {
	public QueryNativeSQLDecoder(DataFoundation dataFoundation, PrmProperties prmProperties, IConnectionSolver solver, Locale pvlLocale) {
		super(dataFoundation, prmProperties, solver, pvlLocale, true);
	}
}
