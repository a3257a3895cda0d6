/*
 * Creates scope-of-analysis objects through the model factory and tags each with the caller's
 * identifier, so callers need not set it separately.
 */
package com.sap.sl.queryspec.util.factories;

import com.sap.sl.queryspec.DrillScopeObject;
import com.sap.sl.queryspec.QueryspecFactory;

/**
 * Builds scope-of-analysis objects.
 */
public final class DrillScopeFactory {

	private DrillScopeFactory() {
	}

	public static DrillScopeObject createDrillScopeObject(String identifier) {
		DrillScopeObject drillScopeObject = QueryspecFactory.eINSTANCE.createDrillScopeObject();
		drillScopeObject.setIdentifier(identifier);
		return drillScopeObject;
	}
}
