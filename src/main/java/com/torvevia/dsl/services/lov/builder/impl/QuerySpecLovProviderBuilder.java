/*
 * Builds QuerySpecLovProviders from QuerySpecLovProviderInfo, creating one data provider lazily on
 * the first call and passing that same instance to every provider this builder makes afterwards.
 * The cached data provider comes from the first call's session, data source and universe and is
 * kept even if later calls pass different ones.
 */
package com.torvevia.dsl.services.lov.builder.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.lov.builder.LovProviderBuilder;
import com.torvevia.dsl.services.lov.builder.LovProviderInfo;
import com.torvevia.dsl.services.lov.impl.QuerySpecLovProvider;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.lov.LovFactory;
import com.sap.sl.lov.LovProvider;

/**
 * A DSL builder for QuerySpecLovProvider
 */
public class QuerySpecLovProviderBuilder implements LovProviderBuilder {

	// Created on the first build and reused by the following ones
	private DataProvider dataProviderForLov;

	@Override
	public LovProvider buildLovProvider(ManagedSession session, Universe universe, LovProviderInfo lovProviderInfo) {
		// The cast throws ClassCastException for any other info subtype.
		QuerySpecLovProviderInfo querySpecLovProviderInfo = (QuerySpecLovProviderInfo) lovProviderInfo;
		
		// The data provider is made with a fresh, empty LovInfo and null for two other arguments,
		// not with this call's LovInfo.
		if (dataProviderForLov == null)
			dataProviderForLov = QuerySpecLovProvider.createDataProviderForLov(session, querySpecLovProviderInfo.getDataSourceInfo(), null, universe, LovFactory.eINSTANCE.createLovInfo(), null);
		
		return QuerySpecLovProvider.createQuerySpecLovProvider(session, querySpecLovProviderInfo.getDataSourceInfo(), universe, querySpecLovProviderInfo.getBusinessObjectLov(), lovProviderInfo.getLovInfo(), lovProviderInfo.getLovProviderSettings(), lovProviderInfo.getDpVariables(), querySpecLovProviderInfo.getMappingIndex(), dataProviderForLov);
	}

}
