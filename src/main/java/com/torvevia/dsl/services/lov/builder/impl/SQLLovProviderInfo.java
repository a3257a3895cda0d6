package com.torvevia.dsl.services.lov.builder.impl;

import com.torvevia.dsl.services.lov.builder.LovProviderInfo;
import com.torvevia.mds.datafoundation.lov.SQLQueryLov;
import com.torvevia.semanticlayer.qt.BOVariables;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;

/**
 * This class is used to pass the information needed to create SQLLovProvider
 */
public final class SQLLovProviderInfo extends LovProviderInfo {
	/**
	 * This class holds no DataSourceInfo; the SQLQueryLov stands as the source. Both values are
	 * stored as given, and mappingIndex has no range check.
	 */
	private final SQLQueryLov sqlQueryLov;
	private final int mappingIndex;

	/**
	 * Constructor for SQLLovProviderInfo
	 */
	public SQLLovProviderInfo(LovInfo lovInfo, LovProviderSettings lovProviderSettings,
			DataProvider dataProvider, BOVariables dpVariables,
			SQLQueryLov sqlQueryLov, int mappingIndex) {
		super(lovInfo, lovProviderSettings, dataProvider, dpVariables);
		this.sqlQueryLov = sqlQueryLov;
		this.mappingIndex = mappingIndex;
	}
	
	/**
	 * Getter for the sqlQueryLov
	 * @return the SQLQueryLov
	 */
	public SQLQueryLov getSQLQueryLov() { return sqlQueryLov; }
	
	/**
	 * Getter for the mappingIndex
	 * @return the mappingIndex
	 */
	public int getMappingIndex() { return mappingIndex; }

}
