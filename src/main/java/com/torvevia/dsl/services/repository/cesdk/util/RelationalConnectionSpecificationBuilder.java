/*
 * Converts a relational secured connection DTO into a relational ConnectionSpecification by
 * copying its connect string, URI, network layer, database, parameter string and availability
 * flag. Client parameters are copied into a new PropertyBag, and a null map leaves that bag empty.
 */
package com.torvevia.dsl.services.repository.cesdk.util;

import com.torvevia.mds.securedconnection.dto.RelationalSecuredConnectionDTO;
import com.sap.sl.common.CommonFactory;
import com.sap.sl.common.PropertyBag;
import com.sap.sl.relational.ConnectionSpecification;
import com.sap.sl.relational.ConnectionSpecificationFactory;

import java.util.Map;

public class RelationalConnectionSpecificationBuilder {

	public static ConnectionSpecification buildConnectionSpecification(
			RelationalSecuredConnectionDTO relationalSecuredConnectionDTO) {

		Map<String, String> clientParamMap = relationalSecuredConnectionDTO.getClientParams();
		PropertyBag clientParams = CommonFactory.eINSTANCE.createPropertyBag();
		if (clientParamMap != null) {
			for( String key : clientParamMap.keySet()) {
				String value = clientParamMap.get(key);
				clientParams.setPropertyValue(key, value);
			}
		}
		
		String connectionString = relationalSecuredConnectionDTO.getConnectString();
		String connectionUri = relationalSecuredConnectionDTO.getConnectionUri();
		String networkLayer = relationalSecuredConnectionDTO.getNetworkLayer();
		String databaseLiteral = relationalSecuredConnectionDTO.getDataBase();
		String parameterString = relationalSecuredConnectionDTO.getParamString();
		// User name and password are passed as null, so the built specification carries no
		// credentials from the DTO.
		String userName = null;
		String userPassword = null;
		boolean connectionAvailable = relationalSecuredConnectionDTO.isConnectionAvailable();

		return ConnectionSpecificationFactory.INSTANCE.createConnectionSpecification(
				connectionString, 
				connectionUri, 
				networkLayer, 
				databaseLiteral, 
				parameterString, 
				clientParams, 
				userName,
				userPassword, 
				connectionAvailable
		);
	}
}
