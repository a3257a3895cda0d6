package com.torvevia.dsl.services.datasource;

import com.torvevia.mds.services.helpers.UniverseIntrospector;
import com.sap.sl.datasource.DataSourceCapability;
import com.sap.sl.datasource.DatasourceFactory;

/**
 * The {@code DataSourceCapabilityBuilder} is an utilitary class which provides services for creating {@link DataSourceCapability} instances.
 */
public final class DataSourceCapabilityBuilder {

    /**
     * Builds a new {@link DataSourceCapability} instance
     *
     * @param introspector
     *            instance to retrieve information about a universe
     * @return a new {@link DataSourceCapability} instance
     */
    public static DataSourceCapability buildDataSourceCapability(final UniverseIntrospector introspector) {
        // New {@link DataSourceCapability} instance
        final DataSourceCapability dataSourceCapability = DatasourceFactory.eINSTANCE.createDataSourceCapability();

        // Universe type related checks
        final boolean relational = introspector.isRelationalUniverse();
        // The type flags are read once. Each capability below is a plain function of them, and
        // only the parameterized data source flag combines two (bics || hana).
        final boolean olap = introspector.isOlapUniverse();
        final boolean bics = introspector.isBicsUniverse();
        final boolean hana = introspector.isHanaUniverse();

        // Capabilities
        // Contexts are only supported by Relational universes
        dataSourceCapability.setContextsSupported(relational);

        // Parameters are supported by default
        dataSourceCapability.setParametersSupported(true);

        // Technical name is supported by all OLAP universes
        dataSourceCapability.setTechnicalNameSupported(olap);

        // Members code is supported by all BICS universes
        dataSourceCapability.setMemberCodeSupported(bics);

        // Hierarchy version is supported by all BICS universes
        dataSourceCapability.setHierarchyVersionSupported(bics);

        // OutlineService is supported by all BICS universes
        dataSourceCapability.setOutlineServiceSupported(bics);

        // Parameterized DataSource is supported by all BICS universes and HANA ones
        dataSourceCapability.setParameterizedDataSourceSupported(bics || hana);

        // Parameters are enabled for every universe type. For example, with all four flags false
        // the result has parameters true and every other capability false.
        return dataSourceCapability;
    }

}
