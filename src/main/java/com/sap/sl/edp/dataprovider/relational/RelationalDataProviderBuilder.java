/*
 * Builds a regular relational data provider for a universe-based data source, first deciding
 * whether data source parameters are supported. The decision walks the universe's binding set down
 * to its SQL data foundation, data source and connection. The resulting flag, together with the
 * unchanged session, answers, identifier, universe and query spec, goes to the
 * RegularRelationalDataProvider factory.
 */
package com.sap.sl.edp.dataprovider.relational;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.dataprovider.impl.AbstractDataProviderWithUniverse;
import com.torvevia.dsl.services.workspace.impl.UniverseDataProviderBuilder;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.connection.SecuredRelationalConnectionProxy;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.sap.sl.datasourceinfo.UniverseDataSourceInfo;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryspec.QuerySpec;

import java.util.List;

/**
 * Builder of a data provider from a universe-based data source.
 */
public final class RelationalDataProviderBuilder extends UniverseDataProviderBuilder {

    // The relational datasources with this marker in the database property are
    // designated as "special" HANA only.
    private static final String DATA_BASE_NAME_HANA_MARKER = "HANA"; //$NON-NLS-1$

    @Override
    protected AbstractDataProviderWithUniverse buildDataProviderInternal(
            ManagedSession managedSession,
            UniverseDataSourceInfo universeDataSourceInfo,
            List<Answer> answers,
            String dataProviderIdentifier,
            Universe universe,
            QuerySpec querySpec) {

        // The flag stays false whenever the chain cannot be followed: a binding set that is not an
        // SQLBindingSet (including null), a missing data foundation, data source or connection, or
        // a connection of any other type.
        boolean dataSourceParameterSupported = false;

        BindingSet bindingSet = UniverseHelper.getBindingSet(universe);

        if (bindingSet instanceof SQLBindingSet) {

            SQLBindingSet sqlBindingSet = (SQLBindingSet) bindingSet;

            DataFoundation dataFoundation = sqlBindingSet.getDataFoundation();
            SQLDataSource sqlDataSource = dataFoundation == null ? null : dataFoundation.getDataSource();
            Connection connection = sqlDataSource == null ? null : sqlDataSource.getConnection();

            // A SecuredRelationalConnectionProxy is tested first and yields true without reading a
            // database name, so it never reaches the marker check below.
            if (connection instanceof SecuredRelationalConnectionProxy) {
                dataSourceParameterSupported = true;
            } else if (connection instanceof RelationalConnection) {

                RelationalConnection relationalConnection = (RelationalConnection) connection;

                // Check if it's a HANA connection
                String dataBase = relationalConnection.getDataBase();

                // Same case-sensitive substring test as the direct-access builder: a database
                // value containing "HANA" yields true, and a null database yields false.
                dataSourceParameterSupported = dataBase == null ? false
                        : dataBase.contains(DATA_BASE_NAME_HANA_MARKER);
            }
        }

        return RegularRelationalDataProvider.createRelationalDataProvider(
                managedSession,
                universeDataSourceInfo,
                answers,
                dataProviderIdentifier,
                universe,
                querySpec,
                dataSourceParameterSupported);
    }
}
