package com.torvevia.semanticlayer.qt.parsers;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import java.util.Locale;

/**
 * Decodes the expressions of calculated columns, which refer to the columns of their own table.
 */
public class CalculatedColumnSQLDecoder extends QuerySQLDecoder {
	public CalculatedColumnSQLDecoder(QueryUniverseImpl queryUniverse, DataFoundation dataFoundation, IConnectionSolver solver, Locale pvlLocale) {
		super(queryUniverse, dataFoundation, null, null, solver, pvlLocale);
	}
}
