package com.torvevia.dsl.services.lov.builder.impl;

import com.torvevia.dsl.services.lov.builder.LovProviderInfo;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.semanticlayer.qt.BOVariables;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;

/**
 * This class is used to pass the information needed to create LevelBasedHierarchyLovProvider
 * or ParentChildHierarchyLovProvider
 */
public final class DefaultHierarchyLovProviderInfo extends LovProviderInfo {
	/**
	 * Both the level-based and the parent-child builders read these same three fields. The builder
	 * chosen decides which provider is built; nothing stored here does.
	 */
	private final DataSourceInfo dataSourceInfo;
	private final Hierarchy hierarchy;
	/**
	 * maxDepth is stored without a range check. Both hierarchy builders pass it unchanged as the
	 * last argument.
	 */
	private final int maxDepth;

	/**
	 * Constructor for DefaultHierarchyLovProviderInfo
	 */
	public DefaultHierarchyLovProviderInfo(LovInfo lovInfo, LovProviderSettings lovProviderSettings,
			DataProvider dataProvider, BOVariables dpVariables,
			DataSourceInfo dataSourceInfo, Hierarchy hierarchy, int maxDepth) {
		super(lovInfo, lovProviderSettings, dataProvider, dpVariables);
		this.dataSourceInfo = dataSourceInfo;
		this.hierarchy = hierarchy;
		this.maxDepth = maxDepth;
	}
	
	/**
	 * Getter for the dataSourceInfo
	 * @return the DataSourceInfo
	 */
	public DataSourceInfo getDataSourceInfo() { return dataSourceInfo; }
	
	/**
	 * Getter for the hierarchy
	 * @return the Hierarchy
	 */
	public Hierarchy getHierarchy() { return hierarchy; }
	
	/**
	 * Getter for the maxDepth
	 * @return the maxDepth
	 */
	public int getMaxDepth() { return maxDepth; }

}
