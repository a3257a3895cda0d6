package com.torvevia.semanticlayer.qt.sql.internal.joins;

import com.torvevia.mds.services.sql.OuterBehavior;
import com.torvevia.semanticlayer.qt.sql.internal.SQLQueryTreeNode;

/**
 * Creates the generator of the FROM clause and joins of a query node, after the outer join style of the node:
 * the OUTERJOINS_GENERATION parameter of the connection, or ANSI 92 when the universe asks for it.
 */
public class OuterJoinsGeneratorFactory {
	private OuterJoinsGeneratorFactory() {
	}

	public static OuterJoinsGenerator createGenerator(SQLQueryTreeNode sqlNode) {
		OuterBehavior outerBehavior = sqlNode.getOuterBehavior();
		if (outerBehavior == OuterBehavior.ANSI92) {
			return new Ansi92OuterJoin(sqlNode, sqlNode.getPRMProperties());
		}
		return new UsualOuterJoin(sqlNode, outerBehavior);
	}
}
