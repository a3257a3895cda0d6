/*
 * Builds data providers that query through a universe and reports the data connector the builder
 * serves; DataProviderWithUniverseBuilderFactory creates one builder per data source from an
 * extension declaration.
 */
package com.torvevia.dsl.services.workspace;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.dataprovider.impl.AbstractDataProviderWithUniverse;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.datasourceinfo.DataConnector;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryspec.QuerySpec;

import java.util.List;

/**
 * Builds a data provider that queries through a universe. Implementations are declared on the
 * extension point {@code com.torvevia.dsl.services.impl.dataProviderWithUniverseBuilder}.
 */
public interface DataProviderWithUniverseBuilder {

    /**
     * DataProviderBuilderFactory's adapter calls this form with a null universe, for builders that
     * are not also a DataProviderBuilder.
     */
    AbstractDataProviderWithUniverse buildDataProvider(ManagedSession session, DataSourceInfo dataSourceInfo,
            List<Answer> answerList, String dataProviderName, Universe universe, QuerySpec querySpec);

    /**
     * Same as the form above, with an extra flag about hidden objects.
     */
    AbstractDataProviderWithUniverse buildDataProvider(ManagedSession session, DataSourceInfo dataSourceInfo,
            List<Answer> answerList, String dataProviderName, Universe universe, QuerySpec querySpec,
            boolean includeHiddenObjects);

    DataConnector getDataConnector();
}
