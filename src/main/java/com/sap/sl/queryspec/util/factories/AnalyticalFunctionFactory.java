/*
 * Static-only helper that hands out analytical functions straight from the model factory, adding
 * no settings of its own.
 */
package com.sap.sl.queryspec.util.factories;

import com.sap.sl.queryspec.AnalyticalFunction;
import com.sap.sl.queryspec.QueryspecFactory;

/**
 * Builds analytical functions of rank conditions.
 */
public final class AnalyticalFunctionFactory {

	private AnalyticalFunctionFactory() {
	}

	public static AnalyticalFunction createAnalyticalFunction() {
		return QueryspecFactory.eINSTANCE.createAnalyticalFunction();
	}
}
