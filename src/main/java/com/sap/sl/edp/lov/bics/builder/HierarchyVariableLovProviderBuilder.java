/*
 * Creates a hierarchy variable list-of-values provider. LOV info, settings and variables come from
 * the generic info, and the info is cast to VariableLovProviderInfo only to reach the data
 * provider; the session and universe are ignored.
 */
package com.sap.sl.edp.lov.bics.builder;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.lov.builder.LovProviderBuilder;
import com.torvevia.dsl.services.lov.builder.LovProviderInfo;
import com.torvevia.dsl.services.lov.builder.impl.VariableLovProviderInfo;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.edp.lov.bics.HierarchyVariableLovProvider;
import com.sap.sl.lov.LovProvider;

public class HierarchyVariableLovProviderBuilder implements LovProviderBuilder {
    @Override
    public LovProvider buildLovProvider(ManagedSession managedSession, Universe universe, LovProviderInfo lovProviderInfo) {
        // Any other info type fails this cast with ClassCastException.
        VariableLovProviderInfo variableLovProviderInfo = (VariableLovProviderInfo)lovProviderInfo;
        return HierarchyVariableLovProvider.createHierarchyVariableLovProvider(lovProviderInfo.getLovInfo(), lovProviderInfo.getLovProviderSettings(), lovProviderInfo.getDpVariables(), variableLovProviderInfo.getDataProvider());
    }
}
