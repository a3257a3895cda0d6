/*
 * Adds no fields of its own: a VariableLovProviderInfo holds just the four shared values, and its
 * public constructor makes the protected base constructor reachable from other packages.
 */
package com.torvevia.dsl.services.lov.builder.impl;

import com.torvevia.dsl.services.lov.builder.LovProviderInfo;
import com.torvevia.semanticlayer.qt.BOVariables;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;

public class VariableLovProviderInfo extends LovProviderInfo {
	public VariableLovProviderInfo(LovInfo lovInfo, LovProviderSettings lovProviderSettings, DataProvider dataProvider, BOVariables dpVariables) {
		super(lovInfo, lovProviderSettings, dataProvider, dpVariables);
	}
}
