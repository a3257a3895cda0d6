/*
 * Builds a list-of-values provider for a business object by casting the generic provider info to
 * BusinessObjectLovProviderInfo, reading its data source, business object, LOV settings, data
 * provider, variables and viewing locale, and passing them unchanged, with the session and
 * universe, to the HanaBusinessObjectLovProvider factory method.
 */
package com.sap.sl.edp.lov.hana.builder;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.lov.builder.LovProviderBuilder;
import com.torvevia.dsl.services.lov.builder.LovProviderInfo;
import com.torvevia.dsl.services.lov.builder.impl.BusinessObjectLovProviderInfo;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.semanticlayer.qt.BOVariables;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.edp.lov.hana.HanaBusinessObjectLovProvider;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProvider;
import com.sap.sl.lov.LovProviderSettings;

import java.util.Locale;

public class HanaBusinessObjectLovProviderBuilder implements LovProviderBuilder
{
	@Override
	public LovProvider buildLovProvider(ManagedSession managedSession, Universe universe, LovProviderInfo lovProviderInfo)
	{
		// The cast assumes the caller registered this builder only for business-object LOVs; any
		// other LovProviderInfo type raises ClassCastException here.
		BusinessObjectLovProviderInfo businessObjectLovProviderInfo = (BusinessObjectLovProviderInfo) lovProviderInfo;

		DataSourceInfo dataSourceInfo = businessObjectLovProviderInfo.getDataSourceInfo();
		BusinessObject businessObject = businessObjectLovProviderInfo.getBusinessObject();
		LovInfo lovInfo = businessObjectLovProviderInfo.getLovInfo();
		LovProviderSettings lovProviderSettings = businessObjectLovProviderInfo.getLovProviderSettings();
		DataProvider dataProvider = businessObjectLovProviderInfo.getDataProvider();
		BOVariables dpVariables = businessObjectLovProviderInfo.getDpVariables();
		Locale preferredViewingLocale = businessObjectLovProviderInfo.getPreferredViewingLocale();

		// Argument order must follow the factory's signature: the data source info comes first,
		// and the session and universe follow it.
		return HanaBusinessObjectLovProvider.createHanaBusinessObjectLovProvider(dataSourceInfo, managedSession, universe, businessObject, lovInfo, lovProviderSettings, dataProvider, dpVariables, preferredViewingLocale);
	}
}
