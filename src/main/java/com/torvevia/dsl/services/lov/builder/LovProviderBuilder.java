package com.torvevia.dsl.services.lov.builder;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.lov.LovProvider;

/**
 * Builds a list-of-values provider from the information a {@link LovProviderInfo} carries.
 * Implementations are declared on the extension point
 * {@code com.torvevia.dsl.services.impl.lovProviderBuilder}.
 */
public interface LovProviderBuilder {

    LovProvider buildLovProvider(ManagedSession session, Universe universe, LovProviderInfo lovProviderInfo);
}
