/*
 * Builds ConnectionSpecification objects through OlapFactory.eINSTANCE, either from individual
 * connection settings or by copying an existing specification with a different catalog and cube.
 * The provider type is never passed in: getProviderType derives it by keyword matching on the
 * target provider and the network layer.
 */
package com.sap.sl.olap;

import java.util.Locale;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Builds OLAP connection specifications. The provider type is read from the target provider
 * and the network layer.
 */
public final class ConnectionSpecificationFactory {

	public static final ConnectionSpecificationFactory INSTANCE = new ConnectionSpecificationFactory();

	private ConnectionSpecificationFactory() {
	}

	public ConnectionSpecification createConnectionSpecification(String connectionString, String catalog, String cube, String networkLayer,
			String targetProvider, String language, String server, String userName, String password) {
		ConnectionSpecification connectionSpecification = OlapFactory.eINSTANCE.createConnectionSpecification();
		connectionSpecification.setConnectionString(connectionString);
		connectionSpecification.setCatalog(catalog);
		connectionSpecification.setCube(cube);
		connectionSpecification.setNetworkLayer(networkLayer);
		connectionSpecification.setTargetProvider(targetProvider);
		connectionSpecification.setLanguage(language);
		connectionSpecification.setServer(server);
		connectionSpecification.setUserName(userName);
		connectionSpecification.setUserPassword(password);
		// The provider type is derived from the two inputs rather than taken from the caller.
		connectionSpecification.setProviderType(getProviderType(targetProvider, networkLayer));
		return connectionSpecification;
	}

	/**
	 * @return a copy of the given specification narrowed to one cube of one catalog
	 */
	public ConnectionSpecification createConnectionSpecification(ConnectionSpecification connectionSpecification, String catalog, String cube) {
		// EcoreUtil.copy makes a deep copy, so the original is left unchanged and the copied
		// provider type is kept without being recomputed.
		ConnectionSpecification result = EcoreUtil.copy(connectionSpecification);
		result.setCatalog(catalog);
		result.setCube(cube);
		return result;
	}

	static ProviderType getProviderType(String targetProvider, String networkLayer) {
		// Null inputs become empty, and the two parts are joined with a space. Upper-casing with
		// Locale.ROOT keeps the keyword checks independent of the default locale. For example,
		// "sap hana" with a null layer gives "SAP HANA ".
		String text = ((targetProvider == null ? "" : targetProvider) + " " + (networkLayer == null ? "" : networkLayer)).toUpperCase(Locale.ROOT);
		// The checks run in order and the first match wins. For example, "BW on HANA" yields
		// HANA1_0, not SAP_BW. The matches are substring matches, so any text containing these
		// letters qualifies.
		if (text.contains("HANA")) {
			return ProviderType.HANA1_0;
		}
		if (text.contains("ESSBASE")) {
			return ProviderType.ESSBASE;
		}
		if (text.contains("BW") || text.contains("BICS")) {
			return ProviderType.SAP_BW;
		}
		if (text.contains("MSAS") || text.contains("ANALYSIS SERVICES")) {
			return ProviderType.MSAS;
		}
		if (text.contains("XMLA")) {
			return ProviderType.XMLA;
		}
		// Reached when no keyword appears, including when both inputs are null and the text is a
		// single space.
		return ProviderType.UNKNOWN;
	}
}
