/*
 * Builds a StaticLovProvider from a StaticLovProviderInfo; only the info's values reach the
 * factory, and the session and universe parameters are not used.
 */
package com.torvevia.dsl.services.lov.builder.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.lov.builder.LovProviderBuilder;
import com.torvevia.dsl.services.lov.builder.LovProviderInfo;
import com.torvevia.dsl.services.lov.impl.StaticLovProvider;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.lov.LovProvider;

/**
 * A DSL builder for StaticLovProvider
 */
public class StaticLovProviderBuilder implements LovProviderBuilder {

	@Override
	public LovProvider buildLovProvider(ManagedSession session, Universe universe, LovProviderInfo lovProviderInfo) {
		// The cast throws ClassCastException if given any other info subtype.
		StaticLovProviderInfo staticLovProviderInfo = (StaticLovProviderInfo) lovProviderInfo;
		
		// The mapping index goes last, after the static LOV and the shared LOV info, settings and
		// variables.
		return StaticLovProvider.createStaticLovProvider(staticLovProviderInfo.getStaticLov(), lovProviderInfo.getLovInfo(), lovProviderInfo.getLovProviderSettings(), lovProviderInfo.getDpVariables(), staticLovProviderInfo.getMappingIndex());
	}

}
