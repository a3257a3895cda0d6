/*
 * Supplies data providers for PQuery data sources by forwarding every argument of the builder hook
 * to the PQueryDataProvider factory and adding a fixed true flag; the class is typed to
 * PQueryDataSourceInfo both as a built-in builder and as a transient-universe builder.
 */
package com.sap.sl.edp.dataprovider.bics;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.dataprovider.impl.AbstractDataProviderWithUniverse;
import com.torvevia.dsl.services.workspace.impl.AbstractBuiltInDataProviderBuilder;
import com.torvevia.dsl.services.workspace.impl.TransientUniverseDataProviderBuilder;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.datasourceinfo.PQueryDataSourceInfo;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryspec.QuerySpec;

import java.util.List;

@SuppressWarnings({ "rawtypes" })
public final class PQueryDataProviderBuilder extends AbstractBuiltInDataProviderBuilder<PQueryDataSourceInfo>
implements TransientUniverseDataProviderBuilder<PQueryDataSourceInfo> {

    // The universe and query spec arrive already resolved from the caller and are passed through
    // untouched.
    @Override
    protected AbstractDataProviderWithUniverse buildDataProviderInternal(final ManagedSession managedSession,
            final PQueryDataSourceInfo pQueryDataSourceInfo, final List<Answer> answers,
            final String dataProviderIdentifier, final Universe universe, final QuerySpec querySpec) {

        // No state is kept here, so each call yields a new provider instance.
        return PQueryDataProvider.createPQueryDataProvider(managedSession, pQueryDataSourceInfo, answers, dataProviderIdentifier,
                universe, querySpec, true);
    }
}
