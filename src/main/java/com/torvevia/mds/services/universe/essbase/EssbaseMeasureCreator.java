/*
 * Creates measures with the default aggregation and builds measure trees depth-first, skipping any
 * measure whose unique name is in the universe's excluded items.
 */
package com.torvevia.mds.services.universe.essbase;

import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.services.universe.AbstractMeasureCreator;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.AggregationFunction;
import com.torvevia.mds.universe.business.Measure;

public final class EssbaseMeasureCreator extends AbstractMeasureCreator
{
	@Override
	protected AggregationFunction getAggregationFunction(final IMeasure olapMeasure)
	{
		return getDefaultAggregationFunction(olapMeasure);
	}

	@Override
	public Measure createMeasure(final Universe universe, final IMeasure olapMeasure)
	{
		// Delegates to the overload with fixed extra arguments, so every measure created here gets
		// the same settings for them.
		return createMeasure(universe, olapMeasure, true, -1);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void createHierarchicalMeasures(final Universe universe, final IMeasure olapParentMeasure,
			final Measure parentMeasure, final String scalingFactorPropertyName)
	{
		// Each non-excluded child is attached under its parent before its own children are
		// processed; an excluded child goes to excludeMeasure, and its subtree is not walked by
		// this loop.
		for (final IMeasure olapMeasure : olapParentMeasure.getChildren())
		{
			if (!universe.getExcludedItems().contains(olapMeasure.getUniqueName()))
			{
				final Measure measure = createMeasure(universe, olapMeasure, scalingFactorPropertyName);

				parentMeasure.getBusinessItems().add(measure);

				// Leaves stop the recursion here, so a measure with no children triggers no
				// further call.
				if (olapMeasure.getChildren().size() != 0)
				{
					createHierarchicalMeasures(universe, olapMeasure, measure, scalingFactorPropertyName);
				}
			}
			else
			{
				excludeMeasure(universe, olapMeasure);
			}
		}
	}
}
