/*
 * Builds BICS universe measures on top of the generic measures builder, taking its settings from
 * the BICS building context. Each processed measure gets a scaling-factor attribute when one
 * applies, and is then made usable as a filter together with all its attributes.
 */
package com.sap.sl.edp.universe.bics;

import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.services.helpers.olapbuilder.MeasuresBuilder;
import com.torvevia.mds.services.helpers.olapbuilder.NameBuilder;
import com.torvevia.mds.universe.business.AggregationFunction;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.Measure;

final class BicsMeasuresBuilder extends MeasuresBuilder<BicsOlapUniverseCreator.BICSBuildingContext> {

	public BicsMeasuresBuilder(final BicsOlapUniverseCreator.BICSBuildingContext buildingContext) {
		super(buildingContext);
	}

	@Override
	public Measure processMeasure(IMeasure olapMeasure) {
		final Measure measure = super.processMeasure(olapMeasure);

		// Only a positive SCL_FCTR adds the scaling-factor attribute; 0 or a negative value adds
		// none.
		final int scaling = olapMeasure.getIntProperty("SCL_FCTR");
		if (scaling > 0) {
			final String measureId = NameBuilder.buildMeasureIdentifier(olapMeasure);
			addAttributeToMeasure(measure, NameBuilder.OlapBinding.SCALING_FACTOR, measureId);
		}
		// set everything as filter
		measure.setForFilter(true);
		// This loop runs after the scaling attribute is added, so that attribute is marked for
		// filter too.
		for (final Attribute measureAttribute : measure.getAttributes()) {
			measureAttribute.setForFilter(true);
		}

		return measure;
	}

	@Override
	protected AggregationFunction getAggregationFunction(IMeasure olapMeasure) {
		AggregationFunction aggregationFunctionType = AggregationFunction.DELEGATED;

		// With detection off in the context, every measure stays DELEGATED; with it on, only Sum
		// becomes SUM.
		if (buildingContext.isDetectAggregationFunction()) {
			switch (olapMeasure.getMeasureAggregator()) {

			case Sum:
				aggregationFunctionType = AggregationFunction.SUM;
				break;

			default:
				aggregationFunctionType = AggregationFunction.DELEGATED;
				break;
			}
		}

		return aggregationFunctionType;
	}
}
