/*
 * Reads a data provider's result tree by handing the request to the provider itself: the provider
 * is cast to TableDataProvider, which builds the nodes for the given flow and properties.
 */
package com.torvevia.dsl.services.resultset.impl;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.services.dataprovider.TableDataProvider;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.resultset.ResultNode;
import com.sap.sl.resultset.ResultProperties;
import com.sap.sl.resultset.service.ResultSetService;

/**
 * Reads the result of a refreshed data provider as a tree of result nodes.
 */
public class ResultSetServiceImpl extends AbstractManagedService implements ResultSetService {

    private static final long serialVersionUID = 1L;

    @Override
    public ResultNode getResults(DataProvider dataProvider, int flowIndex, ResultProperties resultProperties) {
        // The provider must be a TableDataProvider; any other kind fails this cast with a
        // ClassCastException.
        return ((TableDataProvider) dataProvider).getResults(flowIndex, resultProperties);
    }
}
