package com.torvevia.dsl.services.lov.builder.impl;

import com.torvevia.dsl.services.lov.builder.LovProviderInfo;
import com.torvevia.semanticlayer.qt.BOVariables;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.parameter.ContextParameter;

/**
 * This class is used to pass the information needed to create ContextsLovProvider
 */
public final class ContextsLovProviderInfo extends LovProviderInfo {

	/**
	 * This is the only extra input. The base DataProvider is still stored, but
	 * ContextsLovProviderBuilder does not pass it on.
	 */
	private final ContextParameter contextParameter;

	/**
	 * Constructor for ContextsLovProviderInfo
	 */
	public ContextsLovProviderInfo(LovInfo lovInfo, LovProviderSettings lovProviderSettings,
			DataProvider dataProvider, BOVariables dpVariables,
			ContextParameter contextParameter) {
		super(lovInfo, lovProviderSettings, dataProvider, dpVariables);
		this.contextParameter = contextParameter;
	}
	
	/**
	 * Getter for the contextParameter
	 * @return the contextParameter
	 */
	public ContextParameter getContextParameter() { return contextParameter; }

}
