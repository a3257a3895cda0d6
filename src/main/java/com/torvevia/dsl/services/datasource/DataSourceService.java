package com.torvevia.dsl.services.datasource;

/**
 * The data source service of this layer: the service of the consumption model under its
 * layer's name.
 */
public interface DataSourceService extends com.sap.sl.datasource.service.DataSourceService {
}
