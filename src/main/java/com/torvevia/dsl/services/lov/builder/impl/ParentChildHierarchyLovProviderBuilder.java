/*
 * Builds a ParentChildHierarchyLovProvider from a DefaultHierarchyLovProviderInfo; the argument
 * list mirrors the level-based builder exactly and only the factory class differs.
 */
package com.torvevia.dsl.services.lov.builder.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.lov.builder.LovProviderBuilder;
import com.torvevia.dsl.services.lov.builder.LovProviderInfo;
import com.torvevia.dsl.services.lov.impl.ParentChildHierarchyLovProvider;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.lov.LovProvider;

/**
 * A DSL builder for ParentChildHierarchyLovProvider
 */
public class ParentChildHierarchyLovProviderBuilder implements LovProviderBuilder {

	@Override
	public LovProvider buildLovProvider(ManagedSession session, Universe universe, LovProviderInfo lovProviderInfo) {
		// Any info other than DefaultHierarchyLovProviderInfo fails this cast with
		// ClassCastException.
		DefaultHierarchyLovProviderInfo defaultHierarchyLovProviderInfo = (DefaultHierarchyLovProviderInfo) lovProviderInfo;
		
		// Session, data source, universe and hierarchy come first and maxDepth last, as the
		// factory expects.
		return ParentChildHierarchyLovProvider.createParentChildHierarchyLovProvider(session, defaultHierarchyLovProviderInfo.getDataSourceInfo(), universe, defaultHierarchyLovProviderInfo.getHierarchy(), lovProviderInfo.getLovInfo(), lovProviderInfo.getLovProviderSettings(), lovProviderInfo.getDpVariables(), defaultHierarchyLovProviderInfo.getMaxDepth());
	}

}
