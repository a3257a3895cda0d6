package com.torvevia.mds.services.relational;

import com.sap.connectivity.foundation.api.CSException;

/**
 * Gives a job (SQL execution) on a connection.
 */
public interface IJobProvider extends IConnectionProvider {

    Job getJob() throws CSException;

    void abortJob() throws CSException;
}
