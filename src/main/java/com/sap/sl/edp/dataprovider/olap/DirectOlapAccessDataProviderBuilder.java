package com.sap.sl.edp.dataprovider.olap;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.dataprovider.impl.AbstractDataProviderWithUniverse;
import com.torvevia.dsl.services.universe.OlapConnectionFinder;
import com.torvevia.dsl.services.workspace.impl.AbstractBuiltInDataProviderBuilder;
import com.torvevia.dsl.services.workspace.impl.TransientUniverseDataProviderBuilder;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.datasourceinfo.DirectOlapAccessDataSourceInfo;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryspec.QuerySpec;

import java.util.List;

/**
 * Builds {@link DirectRegularAccessDataProvider} or {@link DirectBicsAccessDataProvider} based on the
 * {@link OlapConnection} created for the given data source info.
 * The actual {@link AbstractDataProviderWithUniverse} that is built is based on whether
 * the {@code networkLayer} is {@link NETWORK_LAYER#SAPBW_BICS} or not.
 * <p>
 * The returned data providers are to be used when actual olap access is required for Query Design and Query Analysis functionalities. 
 * </p>
 */
public final class DirectOlapAccessDataProviderBuilder
	extends AbstractBuiltInDataProviderBuilder<DirectOlapAccessDataSourceInfo>
	implements TransientUniverseDataProviderBuilder<DirectOlapAccessDataSourceInfo> {

	@Override
	protected AbstractDataProviderWithUniverse buildDataProviderInternal(
			ManagedSession managedSession, DirectOlapAccessDataSourceInfo dataSourceInfo,
			List<Answer> dataSourceParameterAnswers, String identifier, Universe universe,
			QuerySpec querySpec) {
		
		// Each build call creates its own connection from the data source info.
		final OlapConnection olapConnection =
				OlapConnectionFinder.createOlapConnection(managedSession, dataSourceInfo);
		final String networkLayer = olapConnection.getNetworkLayer();
		
		final AbstractDataProviderWithUniverse dp;
		// The network layer is compared by enum name. A null layer fails this equals check and
		// goes to the regular branch.
		if (NETWORK_LAYER.SAPBW_BICS.name().equals(networkLayer)) {
			// On BICS the identifier is set for any non-null value, including an empty one,
			// regardless of the session client.
			if (identifier != null) {
			    olapConnection.setIdentifier(identifier);
			}
			// BICS providers are always built with data source parameters supported.
			dp = DirectBicsAccessDataProvider.createDirectBicsAccessDataProvider(
					managedSession, dataSourceInfo, dataSourceParameterAnswers,
					identifier, universe, olapConnection, querySpec, true);
		} else {
			// Among the non-BICS layers, only JDBC_NEWDB supports data source parameters.
			final boolean dataSourceParameterSupported =
					NETWORK_LAYER.JDBC_NEWDB.name().equals(networkLayer);
			dp = DirectRegularAccessDataProvider.createDirectRegularAccessDataProvider(
					managedSession, dataSourceInfo, dataSourceParameterAnswers,
					identifier, universe, olapConnection, querySpec,
					dataSourceParameterSupported);
		}
		
		return dp;
	}

}
