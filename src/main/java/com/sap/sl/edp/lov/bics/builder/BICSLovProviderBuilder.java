/*
 * Creates a BICS list-of-values provider for a business object. The generic provider info is cast
 * to BusinessObjectLovProviderInfo, and its data source, business object, LOV info, settings,
 * variables and data provider are passed with the session and universe to the BICSLovProvider
 * factory.
 */
package com.sap.sl.edp.lov.bics.builder;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.lov.builder.LovProviderBuilder;
import com.torvevia.dsl.services.lov.builder.LovProviderInfo;
import com.torvevia.dsl.services.lov.builder.impl.BusinessObjectLovProviderInfo;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.semanticlayer.qt.BOVariables;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.edp.lov.bics.BICSLovProvider;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProvider;
import com.sap.sl.lov.LovProviderSettings;

public class BICSLovProviderBuilder implements LovProviderBuilder {
    @Override
    public LovProvider buildLovProvider(ManagedSession managedSession, Universe universe, LovProviderInfo lovProviderInfo) {
        // Only BusinessObjectLovProviderInfo is accepted; any other info type fails this cast with
        // ClassCastException.
        BusinessObjectLovProviderInfo businessObjectLovProviderInfo = (BusinessObjectLovProviderInfo)lovProviderInfo;
        DataSourceInfo dataSourceInfo = businessObjectLovProviderInfo.getDataSourceInfo();
        BusinessObject businessObject = businessObjectLovProviderInfo.getBusinessObject();
        LovInfo lovInfo = businessObjectLovProviderInfo.getLovInfo();
        LovProviderSettings lovProviderSettings = businessObjectLovProviderInfo.getLovProviderSettings();
        BOVariables dpVariables = businessObjectLovProviderInfo.getDpVariables();
        DataProvider dataProvider = businessObjectLovProviderInfo.getDataProvider();
        return BICSLovProvider.createBICSLovProvider(dataSourceInfo, managedSession, dataProvider, universe, businessObject, lovInfo, lovProviderSettings, dpVariables);
    }
}
