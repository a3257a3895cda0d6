/*
 * Declares a managed service that returns DataSource models from a DataSourceInfo description. Its
 * overloads add a data provider identifier, a list of answers, or both, and every method reports
 * problems through DataSourceException.
 */
package com.sap.sl.datasource.service;

import com.sap.sl.datasource.BusinessLayerItem;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.datasource.exception.DataSourceException;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryspec.QuerySpec;
import com.torvevia.dsl.framework.service.ManagedService;

import java.util.List;
import java.util.Map;

/**
 * Managed service giving the consumer view of a data source.
 */
public interface DataSourceService extends ManagedService {

	DataSource getDataSource(DataSourceInfo dataSourceInfo) throws DataSourceException;

	DataSource getDataSource(DataSourceInfo dataSourceInfo, String dataProviderIdentifier) throws DataSourceException;

	DataSource getDataSource(DataSourceInfo dataSourceInfo, List<Answer> answers) throws DataSourceException;

	DataSource getDataSource(DataSourceInfo dataSourceInfo, List<Answer> answers, String dataProviderIdentifier) throws DataSourceException;

	/**
	 * The refresh variant takes a DataSourceIdentifier, a QuerySpec and a map from business layer
	 * items to strings instead of a DataSourceInfo.
	 */
	DataSource getDataSourceForRefresh(DataSourceIdentifier dataSourceIdentifier, QuerySpec querySpec, String dataProviderIdentifier, Map<BusinessLayerItem, String> bindings) throws DataSourceException;

	/**
	 * Returns a DataSourceHeader rather than a full DataSource, from the same three inputs as the
	 * widest getDataSource overload.
	 */
	DataSourceHeader getDataSourceHeader(DataSourceInfo dataSourceInfo, String dataProviderIdentifier, List<Answer> answers) throws DataSourceException;
}
