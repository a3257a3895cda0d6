package com.torvevia.semanticlayer.qt.sql.internal.joins;

import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.sql.internal.SQLQueryTreeNode;

/**
 * Joins written in the WHERE clause, outer joins with the symbols of the database: the FROM clause only
 * lists the tables.
 */
public class UsualOuterJoin extends OuterJoinsGenerator {
	UsualOuterJoin(SQLQueryTreeNode leaf) {
		super(leaf, leaf.getOuterBehavior());
	}

	@Override
	public void buildFromPartAndJoins() throws QTException {
		this.leaf.getQueryColumnContainer().clear();
		this.leaf.savePath(false);
		buildFromPart();
		buildJoinsPart(true);
	}
}
