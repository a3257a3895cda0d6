/*
 * Assembles the universe creator from the Hana-specific variable, dimension, hierarchy and
 * attribute creators, plus the default business-layer, level and measure creators. It also
 * supplies an MDX-based universe builder that works over the given connection and cube providers.
 */
package com.torvevia.mds.services.universe.hana;

import com.torvevia.mds.services.helpers.olapbuilder.ConnectionProvider;
import com.torvevia.mds.services.helpers.olapbuilder.CubeProvider;
import com.torvevia.mds.services.helpers.olapbuilder.OlapUniverseBuilder;
import com.torvevia.mds.services.helpers.olapbuilder.mdx.MDXUniverseBuilder;
import com.torvevia.mds.services.universe.AbstractOlapUniverseCreator;
import com.torvevia.mds.services.universe.DefaultBusinessLayerCreator;
import com.torvevia.mds.services.universe.DefaultLevelCreator;
import com.torvevia.mds.services.universe.DefaultMeasureCreator;

/**
 * SAP specific implementation: Universe creator.
 */
public final class HanaOlapUniverseCreator extends AbstractOlapUniverseCreator {
    public HanaOlapUniverseCreator() {
        super(new DefaultBusinessLayerCreator(), new HanaVariableCreator(), new HanaDimensionCreator(),
                new HanaHierarchyCreator(), new DefaultLevelCreator(), new HanaAttributeCreator(),
                new DefaultMeasureCreator());
    }

    @Override
    public OlapUniverseBuilder createOlapUniverseBuilder(ConnectionProvider connectionProvider,
            CubeProvider cubeProvider) {
        // Each call returns a new builder over the providers passed in.
        return new MDXUniverseBuilder(connectionProvider, cubeProvider);
    }
}
