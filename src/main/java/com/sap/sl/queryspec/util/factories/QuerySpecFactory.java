/*
 * Produces a query specification stamped with the current version and given its own query
 * parameters with sampling turned off, ready for a query tree to be added.
 */
package com.sap.sl.queryspec.util.factories;

import com.sap.sl.queryspec.QueryParameters;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QuerySpecVersionFeatures;
import com.sap.sl.queryspec.QueryspecFactory;
import com.sap.sl.queryspec.SamplingMode;

/**
 * Builds empty query specifications of the current version, with default query parameters.
 */
public final class QuerySpecFactory {

	private QuerySpecFactory() {
	}

	public static QuerySpec createQuerySpec() {
		QuerySpec querySpec = QueryspecFactory.eINSTANCE.createQuerySpec();
		querySpec.setVersion(QuerySpecVersionFeatures.CURRENT_VERSION);
		// A new parameters object is built for each specification, so specifications never share
		// parameter settings.
		QueryParameters queryParameters = QueryspecFactory.eINSTANCE.createQueryParameters();
		queryParameters.setSamplingMode(SamplingMode.NONE);
		querySpec.setQueryParameters(queryParameters);
		return querySpec;
	}
}
