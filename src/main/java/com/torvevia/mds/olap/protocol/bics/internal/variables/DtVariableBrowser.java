/*
 * Collects the input variables of a design-time query into BWVariable objects once, at
 * construction, leaving out those VariableHelpers marks to skip. Callers read the filled
 * collection through getVariables. No default inputs are kept, so getDefaultInput answers null for
 * every name.
 */
package com.torvevia.mds.olap.protocol.bics.internal.variables;

import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.OlapEntityFactory;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.BWVariable;
import com.torvevia.mds.olap.protocol.bics.StatisticSink;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSVariable;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtQuery;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.variable.IDtVariable;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

/**
 * Implementation of IVariableBrowser for an IQueryDesign query
 */
final class DtVariableBrowser implements BWVariableBrowser {

    private final BICSClient bicsClient;

    private final ICube cube;

    private final IDtQuery dtQuery;

    /**
     * Starts empty and is filled only by fill during construction. getVariables returns this same
     * object, not a copy.
     */
    private final IOlapCollection<BWVariable> bwVariables = OlapEntityFactory.createOlapCollection();

    DtVariableBrowser(final BICSClient bicsClient, final ICube cube, final IDtQuery dtQuery) {
        this.bicsClient = bicsClient;
        this.cube = cube;
        this.dtQuery = dtQuery;

        // fill reads all three fields, so they must be assigned before this call.
        fill();
    }

    public IOlapCollection<BWVariable> getVariables() {
        return bwVariables;
    }

    public String getDefaultInput(final String variableTechnicalName) {
        // no default input is provided for design-time variables
        return null;
    }

    /**
     * Fills the variable browser
     */
    private void fill() {
        final StatisticSink.Scope scope = this.bicsClient.getScopeManager().openScope("DtVariableBrowser.fill");
        final Scope.Scoper scoper = TraceLog.L.scope("DtVariableBrowser::fill Variables [" + this.cube.getName() + "]");
        try {
            // Returning here still runs the finally block, so both scopes are closed even for a
            // query without variables.
            if (!this.dtQuery.hasVariables()) {
                return;
            }

            for (final IDtVariable dtVariable : dtQuery.getInputVariables()) {
                final BICSVariable bicsVariable = BICSVariable.Adapter.adapt(dtVariable);

                // see docu of shouldSkipVariable for more information
                if (!VariableHelpers.shouldSkipVariable(bicsVariable)) {
                    final BWVariable bwVariable = VariableHelpers.buildBWVariable(this.bicsClient, this.cube, bicsVariable);
                    this.getVariables().add(bwVariable);
                }
            }
        } finally {
            // Closes in the reverse order of opening, trace scope first and then the statistics
            // scope, including when building a variable throws.
            scoper.close();
            this.bicsClient.getScopeManager().closeScope(scope);
        }
    }
}
