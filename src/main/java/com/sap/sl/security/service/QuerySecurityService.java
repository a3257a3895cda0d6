package com.sap.sl.security.service;

import com.sap.sl.datasource.DataSourceIdentifier;
import com.torvevia.dsl.framework.service.ManagedService;

import java.util.Set;

/**
 * Managed service telling what the user may do with queries on a data source.
 */
public interface QuerySecurityService extends ManagedService {

	/**
	 * The rights on queries.
	 */
	enum QuerySecurityRight {
		createAndEditQuery,
		refreshQuery
	}

	boolean canCreateAndEditQuery(DataSourceIdentifier dataSourceIdentifier);

	boolean canRefreshQuery(DataSourceIdentifier dataSourceIdentifier);

	Set<QuerySecurityRight> getRights(DataSourceIdentifier dataSourceIdentifier);
}
