package com.torvevia.dsl.services.workspace.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.dataprovider.impl.AbstractDataProviderWithUniverse;
import com.torvevia.dsl.services.workspace.DataProviderWithUniverseBuilder;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.sap.sl.datasourceinfo.DataConnector;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DatasourceinfoFactory;
import com.sap.sl.datasourceinfo.impl.DataConnectorImpl;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryspec.QuerySpec;

import java.util.List;

/**
 * Base builder for built-in data providers backed by a {@link Universe}.
 * <p>It is typed with the concrete {@link DataSourceInfo} implementation it handles, so the
 * universe generation methods only accept that kind of data source.</p>
 * <p>The universe generation methods build a transient data provider through
 * {@link AbstractBuiltInDataProviderBuilder#buildDataProviderInternal} and delegate the generation to it.</p>
 * @see AbstractDataProviderWithUniverse
 * 
 * @param <DSI> The concrete {@link DataSourceInfo} implementation type handled by this builder
 */
public abstract class AbstractBuiltInDataProviderBuilder<DSI extends DataSourceInfo> implements DataProviderWithUniverseBuilder {
	
	/**
	 * Only subclasses can create a builder, each one bound to one concrete DSI type.
	 */
	protected AbstractBuiltInDataProviderBuilder() {
	}
	
	@Override
	public final AbstractDataProviderWithUniverse buildDataProvider(ManagedSession session,
			DataSourceInfo dataSourceInfo, List<Answer> answerList, String dataProviderName,
			Universe universe, QuerySpec querySpec) {
		// Hidden objects are excluded unless the caller uses the overload with the flag.
		return buildDataProvider(session, dataSourceInfo, answerList, dataProviderName, 
				universe, querySpec, false);
	}
	
	@Override
	public final AbstractDataProviderWithUniverse buildDataProvider(ManagedSession session,
			DataSourceInfo dataSourceInfo, List<Answer> answerList, String dataProviderName,
			Universe universe, QuerySpec querySpec, boolean includeHiddenObjects) {
		
		// DSI is erased at run time, so this cast checks nothing. The caller must pass the data
		// source kind this builder handles, or the failure shows up inside
		// buildDataProviderInternal.
		DSI  dataSourceInfoWithUniverse = (DSI)dataSourceInfo;
		AbstractDataProviderWithUniverse result = buildDataProviderInternal(session, 
				dataSourceInfoWithUniverse, answerList, dataProviderName, universe, querySpec);
		
		// The flag is set before finalizeCreation, so the provider is finalized with the flag
		// already in place.
		result.setIncludeHiddenObjects(includeHiddenObjects);
		result.finalizeCreation();
		return result;
	}

	@Override
	public final DataConnector getDataConnector() {
		// The technical identifier is the runtime class name of the concrete builder, so each
		// subclass gives a distinct connector. The setter is reached only through
		// DataConnectorImpl.
		DataConnector connector = DatasourceinfoFactory.eINSTANCE.createDataConnector();
		((DataConnectorImpl) connector).setTechnicalIdentifier(this.getClass().getName());
		return connector;
	}
	
	/**
	 * Generate a universe through a transient data provider built for the data source
	 * @param session	The current session
	 * @param dataSourceInfo	The datasource to generate the universe from
	 * @param answerList	The set of prompts
	 * @param general	The universe generation parameters
	 * @param dataProviderName	The name given to the transient data provider
	 * @return	The generated universe object in memory.  
	 */
	@SuppressWarnings("unchecked")
	public final Universe generateUniverse(ManagedSession session, DSI dataSourceInfo, List<Answer> answerList,
			UniverseGenerationParameters general, String dataProviderName) {
		
		// The transient provider is built without answers, universe or query, and is never
		// finalized. The answers go straight to the generation call.
		AbstractDataProviderWithUniverse cs = buildDataProviderInternal(session, dataSourceInfo, null, 
				dataProviderName, null, null);
		return cs.generateUniverse(answerList, general);
	}
	
	/**
	 * Generate a universe for a refresh through a transient data provider built for the data source
	 * @param session	The current session
	 * @param dataSourceInfo	The datasource to generate the universe from
	 * @param answerList	The set of prompts
	 * @param general	The universe generation parameters
	 * @param origin	The query spec passed to the refresh generation
	 * @param dataProviderName	The dataproviderName
	 * @return	The generated universe object in memory.  
	 */
	public final Universe generateUniverseForRefresh(ManagedSession session, DSI dataSourceInfo, List<Answer> answerList,
			UniverseGenerationParameters general, QuerySpec origin, String dataProviderName) {
		
		// The refresh origin goes to the generation call, not to the builder, so the transient
		// provider still has no query.
		AbstractDataProviderWithUniverse cs = buildDataProviderInternal(session, dataSourceInfo, null, 
				dataProviderName, null, null);
		return cs.generateUniverseForRefresh(answerList, general, origin);
	}
	
	/**
	 * Generates a proto universe through a transient provider. It takes no answer list, and
	 * nothing else sends prompts to it.
	 */
	public final Universe generateProtoUniverse(ManagedSession session, DSI dataSourceInfo, UniverseGenerationParameters general,
			String dataProviderName) {
		AbstractDataProviderWithUniverse cs = buildDataProviderInternal(session, dataSourceInfo, null, 
				dataProviderName, null, null);
		return cs.generateProtoUniverse(general);
	}

	/**
	 * Creates the concrete data provider, without finalizing its creation.
	 */
	protected abstract AbstractDataProviderWithUniverse buildDataProviderInternal(ManagedSession session,
			DSI dataSourceInfoWithUniverse, List<Answer> answerList, String dataProviderName, Universe universe, QuerySpec query);
}
