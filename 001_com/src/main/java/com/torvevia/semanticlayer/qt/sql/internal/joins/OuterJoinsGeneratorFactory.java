package com.torvevia.semanticlayer.qt.sql.internal.joins;

import com.torvevia.semanticlayer.qt.sql.internal.SQLQueryTreeNode;

/**
 * Creates the generator of the FROM clause and joins of a query node. The ANSI 92 generator is the one
 * generator: it writes inner joins in the WHERE clause when the universe asks for it, and OuterJoinsGenerator
 * relies on it for the orientation of joins.
 */
public class OuterJoinsGeneratorFactory {
	private OuterJoinsGeneratorFactory() {
	}

	public static OuterJoinsGenerator createGenerator(SQLQueryTreeNode sqlNode) {
		return new Ansi92OuterJoin(sqlNode, sqlNode.getPRMProperties());
	}
}
