/*
 * Base for OLAP data providers whose OLAP client lives in the session rather than in a field:
 * every access looks it up by session and provider ID. Refresh limits, timeouts and cancellation
 * all go through that lookup, and close() tears down in a fixed order so subclasses can still
 * reach the client while disposing their answers. Result retrieval is sealed here and routed to
 * getResultNodeInternal.
 */
package com.sap.sl.edp.dataprovider.olap;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.services.helpers.OlapClientHelper;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryexecutionplan.QueryExecutionPlanNode;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.resultset.ResultNode;
import com.torvevia.dsl.commons.exception.NestedException;

import java.util.List;
import java.util.Map;

public abstract class AbstractOlapDataProviderWithOlapClient extends AbstractOlapDataProvider {

    protected AbstractOlapDataProviderWithOlapClient(final String dataProviderIdentifier, final DataSourceInfo dataSourceInfo,
            final List<Answer> answers, final ManagedSession managedSession,
            final Map<String, DataTable> outlineTables, final Universe universe,
            final QuerySpec querySpec, final boolean dataSourceParameterSupported) {

        super(dataProviderIdentifier, dataSourceInfo, answers, managedSession, outlineTables, universe, querySpec,
                dataSourceParameterSupported);
    }

    /**
     * Can return null, as doCancelRefresh shows, when no client is registered in the session under
     * this ID.
     */
    public final IOlapClient getOlapClient() {
        return OlapClientHelper.getOlapClientFromSession(getSession(), getID());
    }

    @Override
    protected final ResultNode getResultNode(final QueryExecutionPlanNode execNode, final int index, final boolean needTable,
            final int dataSizeLimit) {
        // Final so that subclasses customize retrieval only through getResultNodeInternal.
        return getResultNodeInternal(execNode, index, needTable, dataSizeLimit);
    }


    @Override
    public final void close() {

        // Data is purged first; then answers are disposed while the client is still found through
        // getOlapClient(), and only after that is the session entry cleared, since clearing first
        // would leave the disposal hook without its client.
        this.purgeData();

        this.disposeOlapClientAnswers();
        OlapClientHelper.clearOlapSessionProperty(getSession(), getID());
    }

    @Override
    public final int computeMaxRowsForRefresh() {
        // Fetches the client anew on each call rather than caching it, so the limit reflects
        // whatever client the session currently holds.
        final IOlapClient olapClient = getOlapClient();
        return computeMaxRowsForRefresh ( olapClient );
    }

    @Override
    public final int computeQueryTimeoutForRefresh() {
        final IOlapClient olapClient = getOlapClient();
        return computeQueryTimeoutForRefresh ( olapClient );
    }

    /**
     * Default hook called from close(); subclasses that cache answers per client override it.
     */
    protected void disposeOlapClientAnswers() {
        // does nothing
    }

    @Override
    protected final void doCancelRefresh() {
        final IOlapClient olapClient = getOlapClient();
        // Without a registered client there is no running query, so cancelling does nothing.
        if ( olapClient != null ) {
            try {
                olapClient.cancelQuery();
            } catch (final OlapException olapException) {
                // Wraps the checked OlapException so it can leave a method that declares no
                // checked exceptions.
                throw new NestedException(olapException);
            }
        }
    }

}
