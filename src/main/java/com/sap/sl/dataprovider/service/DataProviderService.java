package com.sap.sl.dataprovider.service;

import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasource.DataSource;
import com.torvevia.dsl.framework.service.ManagedService;

/**
 * Managed service running data providers and giving the data source they query.
 */
public interface DataProviderService extends ManagedService {

	void run(DataProvider dataProvider);

	DataSource getDataSource(DataProvider dataProvider);
}
