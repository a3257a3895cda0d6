package com.torvevia.mds.olap.protocol.bics.internal.variables;

import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.BWVariable;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtQuery;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;

/**
 * The variables of a cube, read from a runtime query view or from a design-time query.
 */
public interface BWVariableBrowser {

    IOlapCollection<BWVariable> getVariables();

    /**
     * The default input string of a variable, as the query defines it.
     */
    String getDefaultInput(String variableTechnicalName);

    class Factory {

        public static BWVariableBrowser createRunTimeVariableBrowser(final BICSClient bicsClient, final ICube cube,
                final IQueryView queryView) {
            return new RtVariableBrowser(bicsClient, cube, queryView);
        }

        public static BWVariableBrowser createDesignTimeVariableBrowser(final BICSClient bicsClient, final ICube cube,
                final IDtQuery dtQuery) {
            return new DtVariableBrowser(bicsClient, cube, dtQuery);
        }
    }
}
