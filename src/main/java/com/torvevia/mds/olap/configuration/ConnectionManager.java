/*
 * Static helpers that build, convert and classify connection specifications. Parsing goes through
 * the specification's constructor, which validates the string. If the result is an SAP BW JCo
 * connection, the same string is parsed again into the JCo subtype. Lookups turn stored names into
 * TARGET_PROVIDER and NETWORK_LAYER values, falling back to UNKNOWN, and the driver predicates
 * build on those values. Catalog queries go through the shared OlapProviderCatalog instance.
 */
package com.torvevia.mds.olap.configuration;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
import com.torvevia.mds.olap.configuration.internal.ConnectionConverter;

import java.util.List;

/**
 * Entry point for connection specifications (whose constructors are protected), the PRM
 * properties of a target provider, the provider catalog and the driver classification.
 */
public final class ConnectionManager {

	/**
	 * Private, so the class holds only static members and is never instantiated.
	 */
	private ConnectionManager() {
	}

	/**
	 * An empty specification, with no checks run.
	 */
	public static ConnectionSpecification createConnectionSpecification() {
		return new ConnectionSpecification();
	}

	/**
	 * Parses a connection string (key=value;... or the XML form). A SAP BW connection through JCo
	 * gives a JCoConnectionSpecification.
	 */
	public static ConnectionSpecification createConnectionSpecification(String connectionString) throws OlapException {
		// The plain parse runs first so that its validation settles the network layer and target
		// provider; an invalid string throws OlapException here, before any JCo parse.
		ConnectionSpecification connectionSpecification = new ConnectionSpecification(connectionString);
		if (isJCoConnection(connectionSpecification)) {
			// For a JCo match the string is parsed a second time, and the first object is
			// discarded.
			return new JCoConnectionSpecification(connectionString);
		}
		return connectionSpecification;
	}

	public static JCoConnectionSpecification createJCoConnectionSpecification() {
		return new JCoConnectionSpecification();
	}

	public static ConnectionSpecification createConnectionSpecificationFromCms(
			CmsConnectionSpecification cmsConnectionSpecification) throws OlapException {
		return ConnectionConverter.convertFromCms(cmsConnectionSpecification);
	}

	public static CmsConnectionSpecification createCmsConnectionSpecification(
			ConnectionSpecification connectionSpecification, String connectionName) throws OlapException {
		return ConnectionConverter.convertToCms(connectionSpecification, connectionName);
	}

	private static boolean isJCoConnection(ConnectionSpecification connectionSpecification) {
		NETWORK_LAYER networkLayer = connectionSpecification.getNETWORK_LAYER();
		// Because && binds tighter than ||, SAPBW_BAPI always counts as JCo, while SAPBW_BICS
		// counts only when it is not InA over HTTP; for example, BICS with target provider HTTP
		// gives false.
		return networkLayer == NETWORK_LAYER.SAPBW_BAPI
				|| networkLayer == NETWORK_LAYER.SAPBW_BICS && !isINA_HTTPDriver(connectionSpecification);
	}

	/**
	 * The target provider of the specification; UNKNOWN when it is missing or not a known name.
	 */
	public static TARGET_PROVIDER getTARGET_PROVIDER(ConnectionSpecification connectionSpecification) {
		// Names are compared exactly and case-sensitively, so an empty value or a lowercase one
		// such as "ssas2008" matches no constant.
		String targetProvider = connectionSpecification.getTargetProvider();
		for (TARGET_PROVIDER value : TARGET_PROVIDER.values()) {
			if (value.name().equals(targetProvider)) {
				return value;
			}
		}
		return TARGET_PROVIDER.UNKNOWN;
	}

	/**
	 * The network layer of the specification; UNKNOWN when it is missing or not a known name.
	 */
	public static NETWORK_LAYER getNETWORK_LAYER(ConnectionSpecification connectionSpecification) {
		String networkLayer = connectionSpecification.getNetworkLayer();
		for (NETWORK_LAYER value : NETWORK_LAYER.values()) {
			if (value.name().equals(networkLayer)) {
				return value;
			}
		}
		return NETWORK_LAYER.UNKNOWN;
	}

	public static PrmProperties getPrmProperties(TARGET_PROVIDER targetProvider) {
		return new PrmProperties(targetProvider);
	}

	public static PrmProperties getPrmProperties(TARGET_PROVIDER targetProvider, String cubeName,
			String measureHierarchyName) {
		return new PrmProperties(targetProvider, cubeName, measureHierarchyName);
	}

	public static String getTargetProviderCaption(TARGET_PROVIDER targetProvider) {
		// The catalog is keyed by the enum's name, and the caption comes from the shared singleton
		// instance.
		return OlapProviderCatalog.getInstance().getCaption(targetProvider.name());
	}

	public static List<TargetProvider> getTargetProviders() {
		return OlapProviderCatalog.getInstance().getTargetProviders();
	}

	public static List<NetworkLayer> getNetworkLayers() {
		return OlapProviderCatalog.getInstance().getNetworkLayers();
	}

	public static TargetProvider getTargetProvider(String name) {
		// Scans the catalog in order and returns the first entry whose name is exactly equal, or
		// null when none matches.
		for (TargetProvider targetProvider : getTargetProviders()) {
			if (targetProvider.getName().equals(name)) {
				return targetProvider;
			}
		}
		return null;
	}

	public static boolean isBWDriver(NETWORK_LAYER networkLayer) {
		return networkLayer == NETWORK_LAYER.SAPBW_BICS || networkLayer == NETWORK_LAYER.SAPBW_BAPI;
	}

	public static boolean isSAPDriver(TARGET_PROVIDER targetProvider, NETWORK_LAYER networkLayer) {
		// True for either BW layer whatever the provider, and for SAPBW3X or SAPNETWEAVER7X on any
		// layer, including UNKNOWN.
		return isBWDriver(networkLayer) || targetProvider == TARGET_PROVIDER.SAPBW3X
				|| targetProvider == TARGET_PROVIDER.SAPNETWEAVER7X;
	}

	public static boolean isSSASDriver(TARGET_PROVIDER targetProvider) {
		// SSAS2000 and SSAS2005 are still listed, although a parsed specification stores them as
		// SSAS2008.
		return targetProvider == TARGET_PROVIDER.SSAS2000 || targetProvider == TARGET_PROVIDER.SSAS2005
				|| targetProvider == TARGET_PROVIDER.SSAS2008 || targetProvider == TARGET_PROVIDER.SSAS2012;
	}

	/**
	 * EPM products that run on Analysis Services.
	 */
	public static boolean isSSAS_EPMDriver(TARGET_PROVIDER targetProvider) {
		return targetProvider == TARGET_PROVIDER.BPC7_5_SSAS || targetProvider == TARGET_PROVIDER.BPC10_SSAS
				|| targetProvider == TARGET_PROVIDER.BFC10_SSAS;
	}

	public static boolean isEPMDriver(TARGET_PROVIDER targetProvider) {
		// Covers every SSAS-based EPM provider plus BPCM10 and BSM10.
		return isSSAS_EPMDriver(targetProvider) || targetProvider == TARGET_PROVIDER.BPCM10
				|| targetProvider == TARGET_PROVIDER.BSM10;
	}

	/**
	 * InA over HTTP: the BICS layer with the HTTP target provider.
	 */
	public static boolean isINA_HTTPDriver(ConnectionSpecification connectionSpecification) {
		// Both lookups fall back to UNKNOWN, so a specification with no layer or provider set
		// gives false.
		return getNETWORK_LAYER(connectionSpecification) == NETWORK_LAYER.SAPBW_BICS
				&& getTARGET_PROVIDER(connectionSpecification) == TARGET_PROVIDER.HTTP;
	}
}
