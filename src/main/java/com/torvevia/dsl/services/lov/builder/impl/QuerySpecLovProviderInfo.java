/*
 * Carries the inputs for a QuerySpecLovProvider: the shared LOV info, settings, data provider and
 * variables sit in the base class, while a data source, business object LOV and mapping index are
 * held here and read by the query-spec builder.
 */
package com.torvevia.dsl.services.lov.builder.impl;

import com.torvevia.dsl.services.lov.builder.LovProviderInfo;
import com.torvevia.mds.universe.lov.BusinessObjectLov;
import com.torvevia.semanticlayer.qt.BOVariables;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;

/**
 * Unlike most sibling info classes this one is not final, so it can be subclassed.
 */
public class QuerySpecLovProviderInfo extends LovProviderInfo {
	private final DataSourceInfo dataSourceInfo;
	private final BusinessObjectLov businessObjectLov;
	/**
	 * Passed unchanged to the provider factory; no range check is made here.
	 */
	private final int mappingIndex;

	/**
	 * Constructor for QuerySpecLovProviderInfo
	 */
	public QuerySpecLovProviderInfo(LovInfo lovInfo, LovProviderSettings lovProviderSettings,
			DataProvider dataProvider, BOVariables dpVariables,
			DataSourceInfo dataSourceInfo, BusinessObjectLov businessObjectLov, int mappingIndex) {
		// The base constructor is protected, so outside its own package an info object can only be
		// made through subclasses such as this one.
		super(lovInfo, lovProviderSettings, dataProvider, dpVariables);
		this.dataSourceInfo = dataSourceInfo;
		this.businessObjectLov = businessObjectLov;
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
