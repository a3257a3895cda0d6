/*
 * Picks which objects of a BICS query can be stripped, by running the stripping steps inherited
 * from the shared OLAP stripping ruler and tracing the status before and after.
 */
package com.torvevia.semanticlayer.qt.bics;

import com.torvevia.semanticlayer.qt.internal.AbstractOlapQueryStrippingRuler;
import com.torvevia.semanticlayer.qt.internal.QueryGenerator;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

/**
 * Query stripping ruler for BICS.
 */
final class BICSQueryStrippingRuler extends AbstractOlapQueryStrippingRuler
{
    BICSQueryStrippingRuler(final QueryUniverseImpl universe, final QuerySpec query, final QueryGenerator generator)
    {
        super(universe, query, generator);
    }

    @Override
    public final void chooseQueryStrippingCandidates()
    {
        // Returns before the trace scope is opened, so nothing is traced for a query that cannot
        // be stripped.
        if (this.isQueryStrippable() == false)
        {
            return;
        }

        Scope.Scoper scoper = TraceLog.L.scope("BICSQueryStrippingRuler::chooseQueryStrippingCandidates");
        try
        {
            traceQueryStrippingStatus(true);

            // The three steps run only when unstripLovQuery() returns false, with validation of
            // the stripped query last.
            if (this.unstripLovQuery() == false)
            {
                this.checkCandidateInGroupingSet();
                this.processObjectsDependencies();
                this.validateStrippedQueryAndUpdateScopeObjects();
            }

            traceQueryStrippingStatus(false);
        }
        finally
        {
            // Closed in finally so the trace scope ends even when a step throws.
            scoper.close();
        }
    }
}
