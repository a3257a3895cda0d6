package com.torvevia.dsl.services.lov.builder.impl;

import com.torvevia.dsl.services.lov.builder.LovProviderInfo;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.semanticlayer.qt.BOVariables;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;

import java.util.Locale;

/**
 * This class is used to pass the information needed to create BusinessObjectLovProvider
 */
public final class BusinessObjectLovProviderInfo extends LovProviderInfo {

	/**
	 * These are the extra inputs for BusinessObjectLovProviderBuilder. They are stored as given,
	 * with no null checks.
	 */
	private final DataSourceInfo dataSourceInfo;
	private final BusinessObject businessObject;
	private final Locale preferredViewingLocale;

	/**
	 * Constructor for BusinessObjectLovProviderInfo
	 */
	public BusinessObjectLovProviderInfo(LovInfo lovInfo,
			LovProviderSettings lovProviderSettings,
			BOVariables dpVariables,
			DataSourceInfo dataSourceInfo,
			DataProvider dataProvider,
			BusinessObject businessObject,
			Locale preferredViewingLocale) {
		// super takes dataProvider before dpVariables. This constructor's own parameter order
		// differs (dpVariables, dataSourceInfo, dataProvider), so positional callers must follow
		// this signature.
		super(lovInfo, lovProviderSettings, dataProvider, dpVariables);
		this.dataSourceInfo = dataSourceInfo;
		this.businessObject = businessObject;
		this.preferredViewingLocale = preferredViewingLocale;
	}
	
	/**
	 * Getter for the dataSourceInfo
	 * @return the DataSourceInfo
	 */
	public DataSourceInfo getDataSourceInfo() { return dataSourceInfo; }
	
	/**
	 * Getter for the businessObject
	 * @return the BusinessObject
	 */
	public BusinessObject getBusinessObject() { return businessObject; }
	
	/**
	 * Getter for the preferredViewingLocale
	 * @return the Locale
	 */
	public Locale getPreferredViewingLocale() { return preferredViewingLocale; }

}
