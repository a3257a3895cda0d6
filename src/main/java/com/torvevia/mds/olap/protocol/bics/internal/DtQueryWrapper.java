/*
 * Holds a design-time query together with its cube and client, and exposes the query's variables.
 * The variable list is built once by a browser from the factory, under the wrapper's lock. Single
 * variables are found by a linear name search over the query's input variables and then adapted.
 * dispose drops both the query and the browser.
 */
package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.BICSException;
import com.torvevia.mds.olap.protocol.bics.BWVariable;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSVariable;
import com.torvevia.mds.olap.protocol.bics.internal.variables.BWVariableBrowser;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtQuery;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.variable.IDtVariable;

/**
 * The design-time query of a cube and its variables; variables are read from the query once.
 */
public class DtQueryWrapper implements QueryVariableBrowser {

    private final BICSClient bicsClient;

    private final ICube cube;

    /**
     * Not final, because dispose clears it.
     */
    private IDtQuery dtQuery;

    /**
     * Stays null until the first getVariables call, and is reset by dispose.
     */
    private BWVariableBrowser variableBrowser;

    public DtQueryWrapper(final BICSClient bicsClient, final ICube cube, final IDtQuery dtQuery) {
        this.bicsClient = bicsClient;
        this.cube = cube;
        this.dtQuery = dtQuery;
    }

    public IDtQuery getQuery() {
        return this.dtQuery;
    }

    public ICube getCube() {
        return this.cube;
    }

    @Override
    public synchronized IOlapCollection<BWVariable> getVariables() {
        // Because the method is synchronized, concurrent first calls create only one browser
        // between disposals.
        if (this.variableBrowser == null) {
            this.variableBrowser = BWVariableBrowser.Factory.createDesignTimeVariableBrowser(this.bicsClient, this.cube,
                    this.dtQuery);
        }
        return this.variableBrowser.getVariables();
    }

    /**
     * The design-time variable of the same name, or null.
     */
    public IDtVariable resolve2(final IVariable olapVariable) throws BICSException {
        // The field is read once, so the null check and the loop see the same query even though
        // this method is not synchronized against dispose. After dispose, the call throws.
        final IDtQuery query = this.dtQuery;
        if (query == null) {
            throw new BICSException("The design-time query is disposed");
        }
        // The first input variable with an exactly equal name wins.
        for (final IDtVariable dtVariable : query.getInputVariables()) {
            if (dtVariable.getName().equals(olapVariable.getName())) {
                return dtVariable;
            }
        }
        return null;
    }

    @Override
    public BICSVariable getVariable(final IVariable olapVariable) throws BICSException {
        final IDtVariable dtVariable = resolve2(olapVariable);
        // A name with no matching variable yields null rather than an adapter.
        return dtVariable == null ? null : BICSVariable.Adapter.adapt(dtVariable);
    }

    /**
     * After this, getQuery returns null, and resolve2 and getVariable throw BICSException.
     */
    public synchronized void dispose() {
        this.variableBrowser = null;
        this.dtQuery = null;
    }
}
