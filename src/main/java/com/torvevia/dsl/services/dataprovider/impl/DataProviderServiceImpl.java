/*
 * Runs and reads data providers by casting each one to a concrete type: running refreshes it as a
 * TableDataProvider, and its data source comes from it as a QuerySpecDataProvider.
 */
package com.torvevia.dsl.services.dataprovider.impl;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.services.dataprovider.TableDataProvider;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.service.DataProviderService;
import com.sap.sl.datasource.DataSource;

/**
 * Runs data providers and gives their data source.
 */
public class DataProviderServiceImpl extends AbstractManagedService implements DataProviderService {

    private static final long serialVersionUID = 1L;

    @Override
    public void run(DataProvider dataProvider) {
        ((TableDataProvider) dataProvider).refresh();
    }

    @Override
    public DataSource getDataSource(DataProvider dataProvider) {
        // A provider of any other type ends in a ClassCastException here.
        return ((QuerySpecDataProvider) dataProvider).getDataSource();
    }
}
