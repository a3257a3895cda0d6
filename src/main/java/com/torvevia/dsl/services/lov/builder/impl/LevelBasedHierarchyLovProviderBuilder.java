/*
 * Builds a LevelBasedHierarchyLovProvider from a DefaultHierarchyLovProviderInfo, the same info
 * type the parent-child builder takes, so which provider results depends only on which builder
 * receives the info.
 */
package com.torvevia.dsl.services.lov.builder.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.lov.builder.LovProviderBuilder;
import com.torvevia.dsl.services.lov.builder.LovProviderInfo;
import com.torvevia.dsl.services.lov.impl.LevelBasedHierarchyLovProvider;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.lov.LovProvider;

/**
 * A DSL builder for LevelBasedHierarchyLovProvider
 */
public class LevelBasedHierarchyLovProviderBuilder implements LovProviderBuilder {

	@Override
	public LovProvider buildLovProvider(ManagedSession session, Universe universe, LovProviderInfo lovProviderInfo) {
		// A ClassCastException follows if the info is not a DefaultHierarchyLovProviderInfo.
		DefaultHierarchyLovProviderInfo defaultHierarchyLovProviderInfo = (DefaultHierarchyLovProviderInfo) lovProviderInfo;
		
		// maxDepth travels last, after the variables, matching the factory's parameter order.
		return LevelBasedHierarchyLovProvider.createLevelBasedHierarchyLovProvider(session, defaultHierarchyLovProviderInfo.getDataSourceInfo(), universe, defaultHierarchyLovProviderInfo.getHierarchy(), lovProviderInfo.getLovInfo(), lovProviderInfo.getLovProviderSettings(), lovProviderInfo.getDpVariables(), defaultHierarchyLovProviderInfo.getMaxDepth());
	}

}
