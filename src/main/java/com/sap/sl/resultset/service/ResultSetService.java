package com.sap.sl.resultset.service;

import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.resultset.ResultNode;
import com.sap.sl.resultset.ResultProperties;
import com.torvevia.dsl.framework.service.ManagedService;

/**
 * Managed service giving the results of a data provider.
 */
public interface ResultSetService extends ManagedService {

	ResultNode getResults(DataProvider dataProvider, int flowIndex, ResultProperties resultProperties);
}
