/*
 * Builds a ContextsLovProvider from a ContextsLovProviderInfo by reading its context parameter
 * plus the shared LOV info, settings and variables, then calling a static factory.
 */
package com.torvevia.dsl.services.lov.builder.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.lov.builder.LovProviderBuilder;
import com.torvevia.dsl.services.lov.builder.LovProviderInfo;
import com.torvevia.dsl.services.lov.impl.ContextsLovProvider;
import com.torvevia.mds.universe.Universe;
import com.torvevia.semanticlayer.qt.BOVariables;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProvider;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.parameter.ContextParameter;

/**
 * A DSL builder for ContextsLovProvider
 */
public class ContextsLovProviderBuilder implements LovProviderBuilder {

	@Override
	public LovProvider buildLovProvider(ManagedSession session, Universe universe, LovProviderInfo lovProviderInfo) {
		// The cast throws ClassCastException for any other info subtype.
		ContextsLovProviderInfo contextsLovProviderInfo = (ContextsLovProviderInfo) lovProviderInfo;
		ContextParameter contextParameter = contextsLovProviderInfo.getContextParameter();
		LovInfo lovInfo = contextsLovProviderInfo.getLovInfo();
		LovProviderSettings lovProviderSettings = contextsLovProviderInfo.getLovProviderSettings();
		BOVariables dpVariables = contextsLovProviderInfo.getDpVariables();
		
		// Unlike most builders here, the session and universe parameters are not forwarded; the
		// factory gets only the four values read above.
		return ContextsLovProvider.createContextsLovProvider(contextParameter, lovInfo, lovProviderSettings, dpVariables);
	}

}
