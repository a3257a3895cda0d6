/*
 * Builds a CascadingLovProvider from a CascadingLovProviderInfo, mixing subtype getters (data
 * source, business object LOV, mapping index) with base-class ones (LOV info, settings, variables)
 * in one factory call.
 */
package com.torvevia.dsl.services.lov.builder.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.lov.builder.LovProviderBuilder;
import com.torvevia.dsl.services.lov.builder.LovProviderInfo;
import com.torvevia.dsl.services.lov.impl.CascadingLovProvider;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.lov.LovProvider;

/**
 * A DSL builder for CascadingLovProvider
 */
public class CascadingLovProviderBuilder implements LovProviderBuilder {

	@Override
	public LovProvider buildLovProvider(ManagedSession session, Universe universe, LovProviderInfo lovProviderInfo) {
		// Any info other than a CascadingLovProviderInfo fails this cast with ClassCastException.
		CascadingLovProviderInfo cascadingLovProviderInfo = (CascadingLovProviderInfo) lovProviderInfo;
		
		return CascadingLovProvider.createCascadingLovProvider(session, cascadingLovProviderInfo.getDataSourceInfo(), universe, cascadingLovProviderInfo.getBusinessObjectLov(), lovProviderInfo.getLovInfo(), lovProviderInfo.getLovProviderSettings(), lovProviderInfo.getDpVariables(), cascadingLovProviderInfo.getMappingIndex());
	}

}
