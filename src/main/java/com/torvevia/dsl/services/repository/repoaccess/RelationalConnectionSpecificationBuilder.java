/*
 * Converts a repository CCIS connection record into a relational ConnectionSpecification, copying
 * its connect string, network layer, database name, parameter string, availability flag and client
 * parameters.
 */
package com.torvevia.dsl.services.repository.repoaccess;

import com.bo.repo_proxy.serialization.CCIS;
import com.bo.repo_proxy.serialization.MapStringString;
import com.sap.sl.common.CommonFactory;
import com.sap.sl.common.PropertyBag;
import com.sap.sl.relational.ConnectionSpecification;
import com.sap.sl.relational.ConnectionSpecificationFactory;

import java.util.Map;

public class RelationalConnectionSpecificationBuilder
{
    /**
     * Client parameters are copied one by one into a new property bag, and a missing map or null
     * items leave the bag empty. The URI, user name and password are passed as null, so the
     * specification carries no credentials from the CCIS.
     */
    public static ConnectionSpecification buildConnectionSpecification(final CCIS ccis)
    {
        final MapStringString clientParamMap = ccis.getClientParams();
        final PropertyBag clientParams = CommonFactory.eINSTANCE.createPropertyBag();
        if ((clientParamMap != null) && (clientParamMap.items != null))
        {
            final Map<String, String> clientParamMapItems = clientParamMap.items;
            for (final String key : clientParamMapItems.keySet())
            {
                final String value = clientParamMapItems.get(key);
                clientParams.setPropertyValue(key, value);
            }
        }

        final String connectionString = ccis.getConnectString();
        final String connectionUri = null;
        final String networkLayer = ccis.getNetworkLayer();
        final String databaseLiteral = ccis.getDbName();
        final String parameterString = ccis.getParamString();
        final String userName = null;
        final String userPassword = null;
        final boolean connectionAvailable = ccis.isConnectionAvailable();

        return ConnectionSpecificationFactory.INSTANCE.createConnectionSpecification(
            connectionString,
            connectionUri,
            networkLayer,
            databaseLiteral,
            parameterString,
            clientParams,
            userName,
            userPassword,
            connectionAvailable);
    }

}
