/*
 * Builds the list-of-values provider for OLAP business objects. buildLovProvider unpacks the
 * pieces carried by a business-object LOV info object. It passes them, together with the caller's
 * session and universe, to the OlapBusinessObjectLovProvider factory method.
 */
package com.sap.sl.edp.lov.olap.builder;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.lov.builder.LovProviderBuilder;
import com.torvevia.dsl.services.lov.builder.LovProviderInfo;
import com.torvevia.dsl.services.lov.builder.impl.BusinessObjectLovProviderInfo;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.semanticlayer.qt.BOVariables;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.edp.lov.olap.OlapBusinessObjectLovProvider;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProvider;
import com.sap.sl.lov.LovProviderSettings;

import java.util.Locale;

/**
 * This class is the LovProviderBuilder implementation for the OLAP lists of
 * values.
 */
public class OlapBusinessObjectLovProviderBuilder implements LovProviderBuilder {

	/**
	 * Constructor. Has no specific role.
	 */
	public OlapBusinessObjectLovProviderBuilder() {
		// No implementation.
	}

	@Override
	public LovProvider buildLovProvider(ManagedSession managedSession, Universe universe, LovProviderInfo lovProviderInfo) {
		// The cast means callers must pass a BusinessObjectLovProviderInfo. Any other
		// LovProviderInfo type fails here with a ClassCastException before a provider is created.
		BusinessObjectLovProviderInfo businessObjectLovProviderInfo = (BusinessObjectLovProviderInfo) lovProviderInfo;
		DataSourceInfo dataSourceInfo = businessObjectLovProviderInfo.getDataSourceInfo();
		BusinessObject businessObject = businessObjectLovProviderInfo.getBusinessObject();
		LovInfo lovInfo = businessObjectLovProviderInfo.getLovInfo();
		LovProviderSettings lovProviderSettings = businessObjectLovProviderInfo.getLovProviderSettings();
		DataProvider dataProvider = businessObjectLovProviderInfo.getDataProvider();
		BOVariables dpVariables = businessObjectLovProviderInfo.getDpVariables();
		Locale preferredViewingLocale = businessObjectLovProviderInfo.getPreferredViewingLocale();
		// The builder has no fields, so the result depends only on the arguments of this call, and
		// one builder instance can serve any number of calls.
		return OlapBusinessObjectLovProvider.createOlapBusinessObjectLovProvider(dataSourceInfo, managedSession, universe,
				businessObject, lovInfo, lovProviderSettings, dataProvider, dpVariables, preferredViewingLocale);
	}

}
