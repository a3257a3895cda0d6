/*
 * Builds BAPI universes by passing the default universe creator the BAPI business layer, variable,
 * dimension and hierarchy creators, with default level, attribute and measure creators.
 * BapiBusinessLayerCreator depends on this wiring when it casts the dimension creator.
 */
package com.torvevia.mds.services.universe.bapi;

import com.torvevia.mds.services.universe.DefaultAttributeCreator;
import com.torvevia.mds.services.universe.DefaultLevelCreator;
import com.torvevia.mds.services.universe.DefaultMeasureCreator;
import com.torvevia.mds.services.universe.DefaultOlapUniverseCreator;

public final class BapiOlapUniverseCreator extends DefaultOlapUniverseCreator {

    public BapiOlapUniverseCreator() {

        super(new BapiBusinessLayerCreator(),
                new BapiVariableCreator(),
                new BapiDimensionCreator(),
                new BapiHierarchyCreator(),
                new DefaultLevelCreator(),
                new DefaultAttributeCreator(),
                new DefaultMeasureCreator());
    }
}
