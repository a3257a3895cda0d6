/*
 * Wraps a connection server job as a QueryRunner: each execute call hands the shared job and the
 * query text to a new CsQueryResultSet and returns it.
 */
package com.torvevia.mds.services.hams.cs;

import com.torvevia.connectionserver.Job;
import com.sap.sl.hams.api.QueryResultSet;
import com.sap.sl.hams.api.QueryRunner;
import com.sap.sl.hams.api.QueryRunnerException;

/**
 * Runs the metadata statements through a connection server job.
 */
public class CsQueryRunner implements QueryRunner {

    private final Job job;

    public CsQueryRunner(Job job) {
        this.job = job;
    }

    @Override
    public QueryResultSet execute(String query) throws QueryRunnerException {
        return new CsQueryResultSet(this.job, query);
    }
}
