/*
 * Declares the session service, a ManagedService, that hands out universes for a data source. Each
 * universe lookup takes generation parameters and an editing id, and one method returns the
 * universe version instead.
 */
package com.torvevia.dsl.services.universe;

import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.mds.repository.UniverseVersion;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryspec.QuerySpec;

import java.util.List;

/**
 * Session service that resolves, generates and caches the universe of a data source.
 */
public interface UniverseService extends ManagedService {

    Universe getUniverse(DataSourceInfo dataSourceInfo, List<Answer> answersProvided,
            UniverseGenerationParameters queryParameters, String editingId);

    /**
     * Unlike getUniverse, this starts from a data source identifier and a query spec rather than
     * full data source info and answers.
     */
    Universe getUniverseForRefresh(DataSourceIdentifier dataSourceIdentifier, QuerySpec querySpec,
            UniverseGenerationParameters queryParameters, String editingId);

    Universe getProtoUniverse(DataSourceInfo dataSourceInfo, UniverseGenerationParameters queryParameters,
            String editingId);

    UniverseVersion getUniverseVersion(DataSourceInfo dataSourceInfo);
}
