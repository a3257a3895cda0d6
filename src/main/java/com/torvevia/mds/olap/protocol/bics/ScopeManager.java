package com.torvevia.mds.olap.protocol.bics;

/**
 * Opens and closes the statistic scopes of the BICS calls.
 */
public interface ScopeManager {

    StatisticSink.Scope openScope(String scopeName, Object... details);

    void closeScope(StatisticSink.Scope scope);
}
