package com.torvevia.mds.olap.protocol.bics.internal.rt;

import com.torvevia.mds.olap.OlapException;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;

import java.util.Set;

/**
 * The target view is passed in rather than returned, so implementations write state into a view
 * that already exists.
 */
public interface QueryViewCloner {

    /**
     * Clones the state of a query view into another query view.
     * 
     * @param queryView
     *            The query view to clone
     * @param result
     *            The query view receiving the cloned state
     * @param coordinates
     *            The set of coordinates used to define the initial filter cells
     * @param measures
     *            The set of selected Keyfigures
     * @param withVariables
     *            Indicates whether variables should be cloned
     * @throws OlapException
     */
    void clone(IQueryView queryView, IQueryView result, Set<String> coordinates, Set<String> measures, boolean withVariables) throws OlapException;
}
