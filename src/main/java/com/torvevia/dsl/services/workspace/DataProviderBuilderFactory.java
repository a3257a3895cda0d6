package com.torvevia.dsl.services.workspace;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.dataprovider.impl.QuerySpecDataProvider;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryspec.QuerySpec;

import java.util.List;

/**
 * Gives the builder of data providers that get no stored universe from their caller. The
 * builders are those declared for the data source on
 * {@code com.torvevia.dsl.services.impl.dataProviderWithUniverseBuilder}: the provider they build
 * generates or loads its universe itself.
 */
public final class DataProviderBuilderFactory {

    private DataProviderBuilderFactory() {
    }

    public static DataProviderBuilder createDataProviderBuilder(final DataSourceInfo dataSourceInfo) {
        final DataProviderWithUniverseBuilder builder = DataProviderWithUniverseBuilderFactory
                .createDataProviderBuilder(dataSourceInfo);
        if (builder instanceof DataProviderBuilder) {
            return (DataProviderBuilder) builder;
        }
        return new DataProviderBuilder() {

            @Override
            public QuerySpecDataProvider buildDataProvider(final ManagedSession session,
                    final DataSourceInfo dataSourceInfo, final List<Answer> answerList, final String dataProviderName,
                    final QuerySpec querySpec) {
                return builder.buildDataProvider(session, dataSourceInfo, answerList, dataProviderName, null,
                        querySpec);
            }
        };
    }
}
