package com.torvevia.dsl.services.datasource;

import com.torvevia.mds.universe.Universe;
import com.sap.sl.datasource.DataSource;

import java.util.Locale;

/**
 * The <code>AdaptableDataSourceFactory</code> extends the {@link DataSourceFactory} and adds support of adaptable universes (which contain platform specific perspectives).
 */
public class AdaptableDataSourceFactory extends DataSourceFactory {

    /**
     * Defines how the perspectives are created from the universe
     *
     * @param universe
     *            the reference universe for the datasource management service
     * @param dataSource
     *            the data source
     */
    @Override
    protected void createDataSourcePerspectives(Universe universe, DataSource dataSource) {
        // Create master perspective
        createMasterPerspective(universe, dataSource);

        // Create platform specific perspectives
        createPerspectives(universe, dataSource);
    }

    /**
     * Default constructor with preferred viewing locale
     *
     * @param preferredViewingLocale
     *            the preferred viewing locale
     */
    public AdaptableDataSourceFactory(Locale preferredViewingLocale) {
        // Locale handling is left to the base factory. This subclass differs only in
        // createDataSourcePerspectives, which builds the master perspective first and then the
        // platform specific perspectives of an adaptable universe.
        super(preferredViewingLocale);
    }

}
