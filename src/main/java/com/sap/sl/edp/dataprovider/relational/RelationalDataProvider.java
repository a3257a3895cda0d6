package com.sap.sl.edp.dataprovider.relational;

import com.torvevia.dsl.services.dataprovider.TableDataProvider;
import com.torvevia.mds.services.relational.Job;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessObject;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryspec.QuerySpec;

/**
 * Interface for relational data provider
 */
public interface RelationalDataProvider extends TableDataProvider {

    Universe getUniverse();

    QueryExecutionPlan getExecutionPlan();

    /**
     * Checks if client has requested to terminate query execution.
     *
     * @return true if the query execution should be aborted
     */
    boolean checkCancelled();

    /**
     * Specifies that the result obtained is a partial one.
     */
    void setPartialResult(boolean partialResult);

    /**
     * Query spec that the provider runs.
     */
    QuerySpec getQuerySpec();

    /**
     * May fail with a CSException, which callers must handle.
     */
    Job createJob() throws CSException;

    QueryExecutionPlan getQueryExecutionPlan();

    /**
     * The meaning of the flag is defined by implementations.
     */
    void updateRefreshStatus(boolean b);

    Object getLocalizedValue(BusinessObject businessObject);

    void endRefresh();
}
