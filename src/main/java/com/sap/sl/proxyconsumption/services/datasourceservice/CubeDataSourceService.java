/*
 * Contract for a managed service that supplies data sources and connection details for a cube. A
 * data source comes back wrapped so the caller chooses its cube or SDK form, while refresh yields
 * only the cube form. Global information bundles the header, connection, physical schema type and
 * fallback locale, and can be obtained from a DataSourceInfo or directly from a universe.
 */
package com.sap.sl.proxyconsumption.services.datasourceservice;

import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.datasource.exception.DataSourceException;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.parameter.Answer;
import com.sap.sl.proxyconsumption.services.rpc.CubeConnection;
import com.sap.sl.proxyconsumption.services.rpc.PhysicalSchemaType;
import com.sap.sl.queryspec.QuerySpec;

import java.util.List;
import java.util.Locale;

public interface CubeDataSourceService extends ManagedService {

    /**
     * A single step that returns the DataSource in the form the cube needs.
     */
    interface AdaptableDataSourceForCube {
        DataSource adaptForCube();
    }

    /**
     * Adds the SDK form; in AdaptableDataSourceImpl both forms act on one shared DataSource
     * instance.
     */
    interface AdaptableDataSource extends AdaptableDataSourceForCube {
        DataSource adaptForSDK();
    }

    /**
     * answers may be null; keepHiddenObjects decides whether hidden objects stay in a data source
     * built from a universe.
     */
    AdaptableDataSource getAdaptableDataSource(final DataSourceInfo dataSourceInfo, final List<Answer> answers, final UniverseGenerationParameters parameters, final String dataProviderIdentifier, final boolean keepHiddenObjects)
            throws DataSourceException;

    AdaptableDataSourceForCube getAdaptableDataSourceForRefresh(final DataSourceIdentifier dataSourceId, final QuerySpec querySpec, final String dataProviderName) throws DataSourceException;

    /**
     * Any getter may return null, depending on which overload built the information.
     */
    interface DataSourceGlobalInformation {
        DataSourceHeader getDataSourceHeader();
        CubeConnection getCubeConnection();
        PhysicalSchemaType getPhysicalSchemaType();
        Locale getFallbackLocale();
    }

    DataSourceGlobalInformation getDataSourceGlobalInformation(final DataSourceInfo dataSourceInfo, final String dataProviderIdentifier, final List<Answer> dataSourceAnswers)
            throws DataSourceException, OlapException, ServiceNotFoundException;

    DataSourceGlobalInformation getDataSourceGlobalInformation(final Universe universe) throws OlapException;
}
