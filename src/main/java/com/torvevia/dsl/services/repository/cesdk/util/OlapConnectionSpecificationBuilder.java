/*
 * Builds the connection specifications for an OLAP source from a secured connection DTO, either
 * plain or wrapped in a PQuery specification for one query view. Data goes from the DTO into a
 * CmsConnectionSpecification, through ConnectionManager into the OLAP configuration specification,
 * gets the catalog, cube and target provider patched in, is reparsed from its connection string,
 * and is finally copied field by field into the ConnectionSpecification made by
 * ConnectionSpecificationFactory. Failures along this path surface as
 * CannotCreateConnectionSpecification.
 */
package com.torvevia.dsl.services.repository.cesdk.util;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.services.repository.cesdk.OlapConnectionRepositoryTreeNodeBuilder;
import com.torvevia.dsl.services.repository.cesdk.resources.Messages;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.CmsConnectionSpecification;
import com.torvevia.mds.securedconnection.dto.OlapSecuredConnectionDTO;
import com.torvevia.mds.securedconnection.dto.enums.olap.DTO_OLAP_CONNECTION_PROPERTY;
import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.ConnectionSpecificationFactory;
import com.sap.sl.olap.sapbw.PQuerySpecification;
import com.sap.sl.olap.sapbw.PQuerySpecificationFactory;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Locale;

public class OlapConnectionSpecificationBuilder {
	
	public static ConnectionSpecification buildConnectionSpecification(OlapSecuredConnectionDTO olapSecuredConnectionDTO) {
		// Null overrides keep the catalog and cube stored with the DTO's connection.
		return buildConnectionSpecification(olapSecuredConnectionDTO, null, null);
	}

	private static ConnectionSpecification buildConnectionSpecification(OlapSecuredConnectionDTO olapSecuredConnectionDTO, String catalogOverride, String cubeOverride) {
		com.torvevia.mds.olap.configuration.ConnectionSpecification connectionSpecification;
		try {
			connectionSpecification = buildOlapConnectionSpecification(olapSecuredConnectionDTO, catalogOverride, cubeOverride);
		} catch (OlapException olapException) {
			throw new OlapConnectionRepositoryTreeNodeBuilder.CannotCreateConnectionSpecification(olapException);
		}
		// buildConnectionString may set a default language on connectionSpecification, so the
		// getLanguage call below also sees that default.
		String connectionString = buildConnectionString(connectionSpecification);

		// An override counts only when non-empty; with a null or empty catalog override and a
		// stored catalog "C1", the result uses "C1".
		return ConnectionSpecificationFactory.INSTANCE.createConnectionSpecification(
				connectionString, 
				(catalogOverride == null || catalogOverride.length() == 0) ? connectionSpecification.getCatalog() : catalogOverride, 
				(cubeOverride == null || cubeOverride.length() == 0) ? connectionSpecification.getCube() : cubeOverride,
				connectionSpecification.getNetworkLayer(), 
				connectionSpecification.getTargetProvider(), 
				connectionSpecification.getLanguage(),
				connectionSpecification.getServer(), 
				connectionSpecification.getUserName(), 
				connectionSpecification.getPassword()
		);
	}
	
	public static PQuerySpecification buildPQuerySpecification(OlapSecuredConnectionDTO olapSecuredConnectionDTO, ConnectionReference connectionReference) {
		try {
			String connectionCUID = connectionReference.getConnectionCUID();
			String queryView = connectionReference.getQueryView();
			// A null query view is rejected, but an empty string passes through to the PQuery
			// specification.
			if (queryView == null) {
				throw new QueryViewNotFoundInPQueryResourceException(connectionCUID);
			}

			String catalog = connectionReference.getCatalog();
			String cube = connectionReference.getCube();
			// The reference's catalog and cube act as overrides, so non-empty values replace those
			// stored with the connection.
			ConnectionSpecification connectionSpecification = buildConnectionSpecification(olapSecuredConnectionDTO, catalog, cube);
			PQuerySpecification pQuerySpecification = PQuerySpecificationFactory.INSTANCE.createPQuerySpecification(
					connectionCUID, 
					catalog, 
					cube, 
					queryView
			);
			pQuerySpecification.setConnectionSpecification(connectionSpecification);
			return pQuerySpecification;
		} catch (Exception exception) {
			throw new OlapConnectionRepositoryTreeNodeBuilder.CannotCreateConnectionSpecification(exception);
		}
	}

	private static com.torvevia.mds.olap.configuration.ConnectionSpecification buildOlapConnectionSpecification(OlapSecuredConnectionDTO olapSecuredConnectionDTO, String catalog, String cube) throws OlapException {
		com.torvevia.mds.olap.configuration.ConnectionSpecification connectionSpecification = createConnectionSpecification(olapSecuredConnectionDTO);
		if (catalog != null && catalog.length() != 0) {
			connectionSpecification.setCatalog(catalog);
		}
		if (cube != null && cube.length() != 0) {
			connectionSpecification.setCube(cube);
		}
		// When the specification built from the DTO has no target provider, the DTO's provider
		// caption is used instead.
		if (connectionSpecification.getTARGET_PROVIDER() == null) {
			String targetProvider = olapSecuredConnectionDTO.getProviderCaption();
			connectionSpecification.setTargetProvider(targetProvider);
		}

		// The patched specification is turned into its connection string and parsed back, so the
		// returned object holds the overrides as ConnectionManager reads them from that string.
		String connectionString = connectionSpecification.getConnectionString();
		try {
			connectionSpecification = com.torvevia.mds.olap.configuration.ConnectionManager.createConnectionSpecification(connectionString);
		} catch (OlapException olapException) {
			throw new OlapConnectionRepositoryTreeNodeBuilder.CannotCreateConnectionSpecification(olapException);	
		}
		return connectionSpecification;
	}

	private static String buildConnectionString(com.torvevia.mds.olap.configuration.ConnectionSpecification connectionSpecification) {
		String connectionString = connectionSpecification.getConnectionString();
		String language = connectionSpecification.getLanguage();
		// The English language code is filled in only when no language was saved and the current
		// one is null or empty; the string is then regenerated so it includes that language.
		if (!connectionSpecification.isLanguageSaved()) {
			if (language == null || language.length() == 0) {
				connectionSpecification.setLanguage(Locale.ENGLISH.getLanguage());
				connectionString = connectionSpecification.getConnectionString();
			}
		}
		return connectionString;
	}
	
	private static com.torvevia.mds.olap.configuration.ConnectionSpecification createConnectionSpecification(OlapSecuredConnectionDTO olapSecuredConnectionDTO) {
		CmsConnectionSpecification cmsConnectionSpecification = new CmsConnectionSpecification();

		cmsConnectionSpecification.setSiName(olapSecuredConnectionDTO.getName());
		cmsConnectionSpecification.setSiProviderCaption(olapSecuredConnectionDTO.getProviderCaption());
		cmsConnectionSpecification.setSiServer(olapSecuredConnectionDTO.getServer());
		cmsConnectionSpecification.setSiMdUserName(olapSecuredConnectionDTO.getUserName());
		cmsConnectionSpecification.setSiMdPassword(olapSecuredConnectionDTO.getPassword());
		cmsConnectionSpecification.setSiConnectionType(olapSecuredConnectionDTO.getConnectionType());
		HashMap<DTO_OLAP_CONNECTION_PROPERTY, String> connectionParameters = olapSecuredConnectionDTO.getConnectionParameters();
		// Each DTO parameter is copied under the name() of its enum constant, giving string keys
		// in the CMS parameter map.
		for (DTO_OLAP_CONNECTION_PROPERTY property: connectionParameters.keySet()) {
			cmsConnectionSpecification.getSiConnectionParameters().put(property.name(), connectionParameters.get(property));
		}

		com.torvevia.mds.olap.configuration.ConnectionSpecification connectionSpecification;
		try {
			// ConnectionManager converts the CMS-style fields into the OLAP configuration
			// specification, and its OlapException becomes CannotCreateConnectionSpecification.
			connectionSpecification = com.torvevia.mds.olap.configuration.ConnectionManager.createConnectionSpecificationFromCms(cmsConnectionSpecification);
		} catch (OlapException olapException) {
			throw new OlapConnectionRepositoryTreeNodeBuilder.CannotCreateConnectionSpecification(olapException);	
		}
		return connectionSpecification;
	}

	/**
	 * Raised when a connection reference has no query view, with the connection CUID as the only
	 * message parameter.
	 */
	public static final class QueryViewNotFoundInPQueryResourceException extends BaseRuntimeException {
		private static final long serialVersionUID = 1L;

		public QueryViewNotFoundInPQueryResourceException(String cuid) {
			super(Messages.QUERY_VIEW_NOT_FOUND_IN_PQUERY_RESOURCE, new Serializable[]{cuid});
		}
	}
}
