/*
 * Decides whether the OLAP data provider supports data source parameters, then builds it through
 * OlapDataProvider.createOlapDataProvider with that flag.
 */
package com.sap.sl.edp.dataprovider.olap;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.dataprovider.impl.AbstractDataProviderWithUniverse;
import com.torvevia.dsl.services.workspace.impl.UniverseDataProviderBuilder;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.datasourceinfo.UniverseDataSourceInfo;
import com.sap.sl.datasourceinfo.UniverseDataSourceInfoFactory;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryspec.QuerySpec;

import java.util.List;

/**
 * Builds an Olap DataProvider
 * 
 */
public final class OlapDataProviderBuilder extends UniverseDataProviderBuilder
{
	@Override
	protected AbstractDataProviderWithUniverse buildDataProviderInternal(final ManagedSession managedSession, final UniverseDataSourceInfo universeDataSourceInfo, final List<Answer> answers, final String dataProviderIdentifier, final Universe universe, final QuerySpec querySpec)
	{
		final boolean dataSourceParameterSupported;
		// BICS-authored universe info always gets true; otherwise a null universe gives false, and
		// a non-null one gives true only when UniverseHelper reports it as HANA OLAP.
		if (UniverseDataSourceInfoFactory.INSTANCE.isBicsAuthoredUniverseDataSourceInfo(universeDataSourceInfo))
		{
			dataSourceParameterSupported = true;
		}
		else
		{
			if (universe == null)
			{
				dataSourceParameterSupported = false;
			}
			else
			{
				dataSourceParameterSupported = UniverseHelper.isHanaOlap(universe);
			}
		}
		// The UniverseDataSourceInfo is passed as the provider's DataSourceInfo, with all other
		// arguments forwarded unchanged.
		return OlapDataProvider.createOlapDataProvider(managedSession, universeDataSourceInfo, answers, dataProviderIdentifier, universe, querySpec, dataSourceParameterSupported);
	}
}
