package com.torvevia.semanticlayer.qt.tools.sql;

import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;

/**
 * In a data foundation on a data federator, the SQL names the sources by their identifiers; the server
 * expects their catalogs.
 */
public final class ConnectionOverLoading {
	private ConnectionOverLoading() {
	}

	public static String substituteSrcIdsByQualifiers(String sql, DataFoundation dataFoundation) {
		if (sql == null || dataFoundation == null || !dataFoundation.isDataFederator()) {
			return sql;
		}
		SQLString result = new SQLString(sql);
		for (DataFederatorDataSource dataSource : dataFoundation.getDataSources()) {
			String sourceId = dataSource.getSourceId();
			String catalog = dataSource.getCatalog();
			if (sourceId != null && sourceId.length() > 0 && catalog != null && !sourceId.equals(catalog)) {
				SQLString.Position begin = result.begin();
				SQLString.Position end = result.begin();
				// only a whole name is a source identifier, not a part of a longer name
				while (result.find(sourceId, begin, end, StringSearchType.STRICT)) {
					if (result.isValidFunctionCharacter(begin.valueAtOffset(-1)) || result.isValidFunctionCharacter(end.value())) {
						begin.next();
					} else {
						result.replace(begin, end, catalog);
						begin.increment(catalog.length());
					}
				}
			}
		}
		return result.toString();
	}
}
