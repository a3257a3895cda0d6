/*
 * Builds a universe creator that takes every component from the default set except dimension and
 * measure creation, which use the Essbase creators. The other five components, including hierarchy
 * creation, are the default ones.
 */
package com.torvevia.mds.services.universe.essbase;

import com.torvevia.mds.services.universe.DefaultAttributeCreator;
import com.torvevia.mds.services.universe.DefaultBusinessLayerCreator;
import com.torvevia.mds.services.universe.DefaultHierarchyCreator;
import com.torvevia.mds.services.universe.DefaultLevelCreator;
import com.torvevia.mds.services.universe.DefaultOlapUniverseCreator;
import com.torvevia.mds.services.universe.DefaultVariableCreator;

public final class EssbaseOlapUniverseCreator extends DefaultOlapUniverseCreator
{

	public EssbaseOlapUniverseCreator()
	{
		super(new DefaultBusinessLayerCreator(),
				new DefaultVariableCreator(),
				new EssbaseDimensionCreator(),
				new DefaultHierarchyCreator(),
				new DefaultLevelCreator(),
				new DefaultAttributeCreator(),
				new EssbaseMeasureCreator());				
	}

}
