/*
 * Turns an OpenDataSourceInfo into a data provider over a freshly created relational connection.
 * The property bag of the data source info is flattened into a name-to-value map. That map goes
 * with the session and the data source info to RelationalConnectionFinder to create the
 * connection. The connection's database name then decides whether data source parameters are
 * flagged as supported. Everything else, including the universe and query spec, is handed
 * unchanged to the DirectRelationalAccessDataProvider factory.
 */
package com.sap.sl.edp.dataprovider.relational;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.dataprovider.impl.AbstractDataProviderWithUniverse;
import com.torvevia.dsl.services.universe.RelationalConnectionFinder;
import com.torvevia.dsl.services.workspace.impl.AbstractBuiltInDataProviderBuilder;
import com.torvevia.dsl.services.workspace.impl.TransientUniverseDataProviderBuilder;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.common.Property;
import com.sap.sl.common.PropertyBag;
import com.sap.sl.datasourceinfo.OpenDataSourceInfo;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryspec.QuerySpec;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Data provider builder for direct relational access based data sources
 */
public final class DirectRelationalAccessDataProviderBuilder
        extends AbstractBuiltInDataProviderBuilder<OpenDataSourceInfo>
        implements TransientUniverseDataProviderBuilder<OpenDataSourceInfo> {

    // The relational datasources with this marker in the database property are
    // designated as "special" HANA only.
    private static final String DATA_BASE_NAME_HANA_MARKER = "HANA"; //$NON-NLS-1$

    @Override
    protected AbstractDataProviderWithUniverse buildDataProviderInternal(
            ManagedSession managedSession,
            OpenDataSourceInfo dataSourceInfo,
            List<Answer> answers,
            String dataProviderIdentifier,
            Universe universe,
            QuerySpec querySpec) {

        // Get the connection properties from the DSI object, build a properties
        // map for further use
        Map<String, String> additionalProperties = new TreeMap<String, String>();
        PropertyBag propertyBag = dataSourceInfo.getPropertyBag();
        List<Property> propertyList = propertyBag.getProperties();
        for (Property property : propertyList) {
            // The TreeMap keeps keys sorted, and a later property with the same name overwrites an
            // earlier one; a null name would make put throw NullPointerException under natural
            // ordering.
            additionalProperties.put(property.getName(), property.getValue_2());
        }

        RelationalConnection relationalConnection = RelationalConnectionFinder
                .createRelationalConnection(
                        managedSession,
                        dataSourceInfo,
                        additionalProperties);

        // Check if it's a HANA connection
        String dataBase = relationalConnection.getDataBase();

        // The match is a case-sensitive substring test: a database value such as "HANA_DB" gives
        // true, "hana" gives false, and a null database gives false rather than throwing.
        boolean dataSourceParameterSupported = dataBase == null ? false
                : dataBase.contains(DATA_BASE_NAME_HANA_MARKER);

        return DirectRelationalAccessDataProvider.createRelationalDataProvider(managedSession,
                dataSourceInfo,
                answers,
                dataProviderIdentifier,
                universe,
                relationalConnection,
                querySpec,
                dataSourceParameterSupported);
    }
}
