package com.torvevia.dsl.services.workspace.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.workspace.DataProviderWithUniverseBuilder;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryspec.QuerySpec;

import java.util.List;

/**
 * Universe generation contract limited to one concrete DataSourceInfo type, so callers cannot pass
 * a data source of another kind.
 */
public interface TransientUniverseDataProviderBuilder<DSI extends DataSourceInfo> extends DataProviderWithUniverseBuilder {

	/**
	 * doNotExposeName names the data provider used for the generation.
	 */
	Universe generateUniverse(ManagedSession session, DSI dataSourceInfo, List<Answer> answerList,
			UniverseGenerationParameters general, String doNotExposeName);

	/**
	 * Generate a universe for a refresh
	 * @param session	The current session
	 * @param dataSourceInfo	The datasource to generate the universe from
	 * @param answerList	The set of prompts
	 * @param general	The universe generation parameters
	 * @param origin	The query spec passed to the refresh generation
	 * @param doNotExposeName	The dataproviderName
	 * @return	The generated universe object in memory.  
	 */
	Universe generateUniverseForRefresh(ManagedSession session, DSI dataSourceInfo, List<Answer> answerList,
			UniverseGenerationParameters general, QuerySpec origin, String doNotExposeName);

	/**
	 * Unlike the other two methods, proto universe generation takes no answer list.
	 */
	Universe generateProtoUniverse(ManagedSession session, DSI dataSourceInfo, UniverseGenerationParameters general,
			String doNotExposeName);
}
