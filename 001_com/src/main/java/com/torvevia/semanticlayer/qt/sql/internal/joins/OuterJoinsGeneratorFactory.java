package com.torvevia.semanticlayer.qt.sql.internal.joins;

import com.torvevia.mds.services.sql.OuterBehavior;
import com.torvevia.semanticlayer.qt.sql.internal.SQLQueryTreeNode;

/**
 * Chooses how the joins of a query node are written: in the FROM clause (ANSI 92) or in the WHERE clause
 * with the outer join symbols of the database.
 */
public class OuterJoinsGeneratorFactory {
	private OuterJoinsGeneratorFactory() {
	}

	public static OuterJoinsGenerator createGenerator(SQLQueryTreeNode sqlNode) {
		if (sqlNode.getOuterBehavior() == OuterBehavior.ANSI92) {
			return new Ansi92OuterJoin(sqlNode, sqlNode.getPRMProperties());
		}
		return new UsualOuterJoin(sqlNode);
	}
}
