package com.torvevia.dsl.services.lov.builder.impl;

import com.torvevia.dsl.services.lov.builder.LovProviderInfo;
import com.torvevia.mds.parameter.lov.StaticLov;
import com.torvevia.semanticlayer.qt.BOVariables;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;

/**
 * This class is used to pass the information needed to create StaticLovProvider
 */
public final class StaticLovProviderInfo extends LovProviderInfo {

	/**
	 * The static list and mappingIndex are the only inputs beyond the base fields. Both are stored
	 * as given, with no range check on mappingIndex.
	 */
	private final StaticLov staticLov;
	private final int mappingIndex;

	/**
	 * Constructor for StaticLovProviderInfo
	 */
	public StaticLovProviderInfo(LovInfo lovInfo, LovProviderSettings lovProviderSettings,
			DataProvider dataProvider, BOVariables dpVariables,
 StaticLov staticLov,
			int mappingIndex) {
		super(lovInfo, lovProviderSettings, dataProvider, dpVariables);
		this.staticLov = staticLov;
		this.mappingIndex = mappingIndex;
	}
	
	/**
	 * Getter for the staticLov
	 * @return the StaticLov
	 */
	public StaticLov getStaticLov() { return staticLov; }
	
	/**
	 * Getter for the mappingIndex
	 * @return the mappingIndex
	 */
	public int getMappingIndex() { return mappingIndex; }

}
