package com.torvevia.dsl.services.workspace;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.dataprovider.impl.QuerySpecDataProvider;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryspec.QuerySpec;

import java.util.List;

/**
 * Builds a data provider for a data source that needs no stored universe.
 */
public interface DataProviderBuilder {

    QuerySpecDataProvider buildDataProvider(ManagedSession session, DataSourceInfo dataSourceInfo,
            List<Answer> answerList, String dataProviderName, QuerySpec querySpec);
}
