package com.torvevia.semanticlayer.qt.sql.internal;

import com.torvevia.mds.datafoundation.Column;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * What the SELECT of a table nested in a query needs: its name in the query, the columns the query uses
 * and the conditions pushed into it.
 */
public class BONestedTableInfo {
	public String mappedTableName = "";
	public final Set<Column> usedColumns = new LinkedHashSet<Column>();
	public final StringBuilder where = new StringBuilder();

	public BONestedTableInfo() {
	}
}
