package com.torvevia.dsl.services.lov.builder.impl;

import com.torvevia.dsl.services.lov.builder.LovProviderInfo;
import com.torvevia.mds.universe.lov.BusinessObjectLov;
import com.torvevia.semanticlayer.qt.BOVariables;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;

/**
 * This class is used to pass the information needed to create CascadingLovProvider
 */
public final class CascadingLovProviderInfo extends LovProviderInfo {

	/**
	 * The fields match QuerySpecLovProviderInfo, but the two types are unrelated. An instance of
	 * one fails the cast in the other's builder.
	 */
	private final DataSourceInfo dataSourceInfo;
	private final BusinessObjectLov businessObjectLov;
	private final int mappingIndex;

	/**
	 * Constructor for CascadingLovProviderInfo
	 */
	public CascadingLovProviderInfo(LovInfo lovInfo, LovProviderSettings lovProviderSettings,
			DataProvider dataProvider, BOVariables dpVariables,
			DataSourceInfo dataSourceInfo, BusinessObjectLov businessObjectLov, int mappingIndex) {
		super(lovInfo, lovProviderSettings, dataProvider, dpVariables);
		this.dataSourceInfo = dataSourceInfo;
		this.businessObjectLov = businessObjectLov;
		// mappingIndex is stored without any range check, so negative values are accepted here.
		this.mappingIndex = mappingIndex;
	}
	
	/**
	 * Getter for the dataSourceInfo
	 * @return the DataSourceInfo
	 */
	public DataSourceInfo getDataSourceInfo() { return dataSourceInfo; }
	
	/**
	 * Getter for the businessObjectLov
	 * @return the BusinessObjectLov
	 */
	public BusinessObjectLov getBusinessObjectLov() { return businessObjectLov; }
	
	/**
	 * Getter for the mappingIndex
	 * @return the mappingIndex
	 */
	public int getMappingIndex() { return mappingIndex; }

}
