/*
 * Creates result objects through the model factory, each carrying the given identifier; the
 * helper's addResultObject calls this only when the identifier is new to the query.
 */
package com.sap.sl.queryspec.util.factories;

import com.sap.sl.queryspec.QueryspecFactory;
import com.sap.sl.queryspec.ResultObject;

/**
 * Builds result objects.
 */
public final class ResultObjectFactory {

	private ResultObjectFactory() {
	}

	public static ResultObject createResultObject(String identifier) {
		ResultObject resultObject = QueryspecFactory.eINSTANCE.createResultObject();
		resultObject.setIdentifier(identifier);
		return resultObject;
	}
}
