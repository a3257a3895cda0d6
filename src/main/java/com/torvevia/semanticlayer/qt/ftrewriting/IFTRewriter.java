package com.torvevia.semanticlayer.qt.ftrewriting;

import com.torvevia.mds.universe.Universe;

/**
 * Rewrites the references to federated tables of a query into SQL the source understands.
 */
public interface IFTRewriter {
	String rewriteQuery(Universe universe, String sql);
}
