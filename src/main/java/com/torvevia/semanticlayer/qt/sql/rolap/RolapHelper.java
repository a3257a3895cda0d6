package com.torvevia.semanticlayer.qt.sql.rolap;

import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.RequestOperator;
import com.torvevia.semanticlayer.qt.sql.internal.SQLQueryTreeNode;

/**
 * Unflattens relational hierarchies: the nodes under an UNFLATTEN operator each read one level of the
 * hierarchy, and their statements are put one after the other with UNION ALL.
 */
public class RolapHelper {
	private final QueryUniverseImpl queryUniverse;
	private final PrmProperties prms;

	public RolapHelper(QueryUniverseImpl queryUniverse, PrmProperties prms) {
		this.queryUniverse = queryUniverse;
		this.prms = prms;
	}

	/**
	 * @return true when an UNFLATTEN node was found and unflattened
	 */
	public boolean UnflattenNodes(SQLQueryTreeNode node) {
		if (node == null) {
			return false;
		}
		boolean done = false;
		for (com.torvevia.semanticlayer.qt.internal.QueryTreeNode child : node.getChildren()) {
			done |= UnflattenNodes((SQLQueryTreeNode) child);
		}
		if (node.getOperatorType() != RequestOperator.UNFLATTEN || node.getChildCount() == 0) {
			return done;
		}
		StringBuilder script = new StringBuilder();
		for (com.torvevia.semanticlayer.qt.internal.QueryTreeNode child : node.getChildren()) {
			if (script.length() > 0) {
				script.append("\nUNION ALL\n");
			}
			script.append(child.getDataSourceScript());
		}
		node.setDataSourceScript(script.toString());
		node.clearChildren();
		return true;
	}
}
