/*
 * Declares how universes are built for one connection type. An empty universe needs only a bare
 * connection; proto, lean and fat universes need a provider plus generation parameters, lean and
 * fat also take answers, and lean also takes a query spec.
 */
package com.torvevia.mds.services;

import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryspec.QuerySpec;

import java.util.List;

public interface UniverseCreator<ConnectionT extends Connection, ConnectionProviderT extends ConnectionProvider<ConnectionT>> {

    
    public boolean protoUniverseGenerationEnabled();

    
    public boolean leanUniverseGenerationEnabled();

    
    public Universe createEmptyUniverse(ConnectionT connection);

    
    /**
     * Each generator may throw any checked exception, which callers must handle.
     */
    public Universe generateProtoUniverse(ConnectionProviderT connectionProvider,
					  UniverseGenerationParameters universeGenerationParams)
      throws Exception;

    
    public Universe generateLeanUniverse(ConnectionProviderT connectionProvider,
					 List<Answer> answers,
					 QuerySpec spec,
					 UniverseGenerationParameters universeGenerationParams)
      throws Exception;

    
    public Universe generateFatUniverse(ConnectionProviderT connectionProvider,
					List<Answer> answers,
					UniverseGenerationParameters universeGenerationParams)
      throws Exception;
}
