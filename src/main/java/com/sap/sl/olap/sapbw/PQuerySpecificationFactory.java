/*
 * Builds a personal BW query specification from a connection identifier, catalog, cube and query
 * view through one shared instance.
 */
package com.sap.sl.olap.sapbw;

/**
 * Builds the specifications of personal BW queries.
 */
public final class PQuerySpecificationFactory {

	public static final PQuerySpecificationFactory INSTANCE = new PQuerySpecificationFactory();

	private PQuerySpecificationFactory() {
	}

	public PQuerySpecification createPQuerySpecification(String connectionCUID, String catalog, String cube, String queryView) {
		// The EMF factory creates the model object, and this method leaves its connection
		// specification and navigation state unset.
		PQuerySpecification pQuerySpecification = SapbwFactory.eINSTANCE.createPQuerySpecification();
		pQuerySpecification.setConnectionCUID(connectionCUID);
		pQuerySpecification.setCatalog(catalog);
		pQuerySpecification.setCube(cube);
		pQuerySpecification.setQueryView(queryView);
		return pQuerySpecification;
	}
}
