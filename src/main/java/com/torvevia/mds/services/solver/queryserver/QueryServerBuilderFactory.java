package com.torvevia.mds.services.solver.queryserver;

/**
 * Gives the builder of the data federation query server.
 */
public final class QueryServerBuilderFactory {

    private QueryServerBuilderFactory() {
    }

    public static QueryServerBuilder createQueryServerBuilder() {
        return new QueryServerBuilder();
    }
}
