/*
 * Turns a BusinessObjectLovProviderInfo into a BusinessObjectLovProvider by reading each of its
 * fields and handing them, with the session and universe, to a static factory. The builder has no
 * fields, so one instance can serve any number of calls.
 */
package com.torvevia.dsl.services.lov.builder.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.lov.builder.LovProviderBuilder;
import com.torvevia.dsl.services.lov.builder.LovProviderInfo;
import com.torvevia.dsl.services.lov.impl.BusinessObjectLovProvider;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.semanticlayer.qt.BOVariables;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProvider;
import com.sap.sl.lov.LovProviderSettings;

/**
 * A DSL builder for BusinessObjectLovProvider
 */
public class BusinessObjectLovProviderBuilder implements LovProviderBuilder {

	@Override
	public LovProvider buildLovProvider(ManagedSession session, Universe universe, LovProviderInfo lovProviderInfo) {
		// Callers must pair this builder with a BusinessObjectLovProviderInfo; any other subtype
		// fails this cast with ClassCastException.
		BusinessObjectLovProviderInfo businessObjectLovProviderInfo = (BusinessObjectLovProviderInfo) lovProviderInfo;
		DataSourceInfo dataSourceInfo = businessObjectLovProviderInfo.getDataSourceInfo();
		BusinessObject businessObject = businessObjectLovProviderInfo.getBusinessObject();
		LovInfo lovInfo = businessObjectLovProviderInfo.getLovInfo();
		LovProviderSettings lovProviderSettings = businessObjectLovProviderInfo.getLovProviderSettings();
		DataProvider dataProvider = businessObjectLovProviderInfo.getDataProvider();
		BOVariables dpVariables = businessObjectLovProviderInfo.getDpVariables();
		
		// The arguments follow the factory's order, which differs from the info constructor's,
		// where dpVariables comes before dataSourceInfo.
		return BusinessObjectLovProvider.createBusinessObjectLovProvider(dataSourceInfo, session, universe, businessObject, lovInfo, lovProviderSettings, dataProvider, dpVariables);
	}

}
