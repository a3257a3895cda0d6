/*
 * Turns OLAP measures from a BICS source into universe measures and chooses their aggregation
 * function. createMeasure reads the scaling factor, lets the base creator build the measure, then
 * turns off the list of values on its attributes. The aggregation overloads choose between
 * detection and delegation, and detection maps only a Sum aggregator to SUM. Hierarchical measure
 * requests are ignored.
 */
package com.sap.sl.edp.universe.bics;

import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.universe.AbstractMeasureCreator;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.torvevia.mds.universe.business.AggregationFunction;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.Measure;

final class BicsMeasureCreator extends AbstractMeasureCreator {

	protected BicsMeasureCreator() {
	}

	@Override
	protected AggregationFunction getAggregationFunction(IMeasure olapMeasure) {
		// Detection runs only when the generation parameters equal the detect literal; otherwise
		// every measure gets DELEGATED.
		return UniverseGenerationParameters.Literals.DETECT_AGGREGATION_FUNCTION.equals(getUniverseGenerationParameters())
				? detectAggregationFunction(olapMeasure) : AggregationFunction.DELEGATED;
	}

	@Override
	protected AggregationFunction getAggregationFunction(IMeasure olapMeasure, Universe universe) {
		// BICS universes always use detection, whatever the parameters; any other universe falls
		// back to the parameter-driven choice above.
		if (UniverseHelper.isBICSUniverse(universe)) {
			return detectAggregationFunction(olapMeasure);
		}
		return getAggregationFunction(olapMeasure);
	}

	@Override
	public Measure createMeasure(Universe universe, IMeasure olapMeasure) {
		// The SCL_FCTR value goes to the base creator unchanged; its range is not checked here.
		final int scalingFactor = olapMeasure.getIntProperty("SCL_FCTR");

		// We add the measure.
		final Measure measure = createMeasure(universe, olapMeasure, true, scalingFactor);

		// We set the withListOfValues to false in any case.
		for (Attribute attribute : measure.getAttributes()) {
			attribute.setWithListOfValues(false);
		}

		return measure;
	}
	
	@Override
	public final void createHierarchicalMeasures(Universe universe, IMeasure olapParentMeasure, Measure parentMeasure, String scalingFactorPropertyName) {
		// We do NOT want to model hierarchical measures; ignore any requests to generate them
	}

	/**
	 * Maps the OLAP aggregator of the measure to a universe aggregation function; HANA measures are always delegated.
	 */
	protected static final AggregationFunction detectDefaultAggregationFunction(IMeasure olapMeasure) {
		AggregationFunction aggregationFunction;

		// The cast requires a BICS client on the measure; any other client type throws a
		// ClassCastException here.
		if (((BICSClient) olapMeasure.getOlapClient()).isHana()) {
			return AggregationFunction.DELEGATED;
		}

		switch (olapMeasure.getMeasureAggregator()) {

		// Count maps to SUM because partial counts add up: counts of 3 and 4 combine to 7.
		case Sum:
		case Count:
			aggregationFunction = AggregationFunction.SUM;
			break;

		case Min:
			aggregationFunction = AggregationFunction.MIN;
			break;

		case Max:
			aggregationFunction = AggregationFunction.MAX;
			break;

		case Avg:
			aggregationFunction = AggregationFunction.AVERAGE;
			break;

		default:
			aggregationFunction = AggregationFunction.DELEGATED;
			break;
		}

		return aggregationFunction;
	}

	private static AggregationFunction detectAggregationFunction(IMeasure olapMeasure) {
		AggregationFunction aggregationFunction;

		// Unlike the default detection, only Sum is mapped; Count, Min, Max and Avg all become
		// DELEGATED.
		switch (olapMeasure.getMeasureAggregator()) {

		case Sum:
			aggregationFunction = AggregationFunction.SUM;
			break;

		default:
			aggregationFunction = AggregationFunction.DELEGATED;
			break;
		}

		return aggregationFunction;
	}
}
