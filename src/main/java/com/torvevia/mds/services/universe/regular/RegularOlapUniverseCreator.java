/*
 * Builds a universe creator from the default component for every role: business layer, variables,
 * dimensions, hierarchies, levels, attributes and measures. It differs from the Essbase creator
 * only in using the default dimension and measure creators.
 */
package com.torvevia.mds.services.universe.regular;

import com.torvevia.mds.services.universe.DefaultAttributeCreator;
import com.torvevia.mds.services.universe.DefaultBusinessLayerCreator;
import com.torvevia.mds.services.universe.DefaultDimensionCreator;
import com.torvevia.mds.services.universe.DefaultHierarchyCreator;
import com.torvevia.mds.services.universe.DefaultLevelCreator;
import com.torvevia.mds.services.universe.DefaultMeasureCreator;
import com.torvevia.mds.services.universe.DefaultOlapUniverseCreator;
import com.torvevia.mds.services.universe.DefaultVariableCreator;

public final class RegularOlapUniverseCreator extends DefaultOlapUniverseCreator
{

	public RegularOlapUniverseCreator()
	{
		// The seven creators are passed positionally, so their order must match the superclass
		// constructor's parameter order.
		super(new DefaultBusinessLayerCreator(),
				new DefaultVariableCreator(),
				new DefaultDimensionCreator(),
				new DefaultHierarchyCreator(),
				new DefaultLevelCreator(),
				new DefaultAttributeCreator(),
				new DefaultMeasureCreator());
	}	
}
