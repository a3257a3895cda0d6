/*
 * Assembles a relational connection specification by copying loose connection settings onto a
 * model object from the relational factory singleton. The database literal is the only value
 * converted: getDatabaseType maps it to a DatabaseType, so the model holds an enum rather than
 * free text.
 */
package com.sap.sl.relational;

import com.sap.sl.common.PropertyBag;

import java.util.Locale;

/**
 * Builds relational connection specifications.
 */
public final class ConnectionSpecificationFactory {

	public static final ConnectionSpecificationFactory INSTANCE = new ConnectionSpecificationFactory();

	private ConnectionSpecificationFactory() {
	}

	public ConnectionSpecification createConnectionSpecification(String connectionString, String connectionUri, String networkLayer, String database,
			String parameterString, PropertyBag clientParams, String userName, String userPassword, boolean connectionAvailable) {
		ConnectionSpecification connectionSpecification = RelationalFactory.eINSTANCE.createConnectionSpecification();
		connectionSpecification.setConnectionString(connectionString);
		connectionSpecification.setConnectionUri(connectionUri);
		connectionSpecification.setNetworkLayer(networkLayer);
		connectionSpecification.setDatabase(getDatabaseType(database));
		connectionSpecification.setParameterString(parameterString);
		connectionSpecification.setClientParams(clientParams);
		connectionSpecification.setUserName(userName);
		connectionSpecification.setUserPassword(userPassword);
		connectionSpecification.setConnectionAvailable(connectionAvailable);
		return connectionSpecification;
	}

	/**
	 * @return the database type named by the database literal of a connection; UNKNOWN for a
	 *         database that has no type here
	 */
	public static DatabaseType getDatabaseType(String database) {
		// Upper-casing with Locale.ROOT keeps the match independent of the default locale, and
		// contains makes it a substring search: "myhana" becomes "MYHANA" and yields SAP_HANA1X,
		// while null or "abc" fall through to UNKNOWN.
		if (database != null && database.toUpperCase(Locale.ROOT).contains("HANA")) {
			return DatabaseType.SAP_HANA1X;
		}
		return DatabaseType.UNKNOWN;
	}
}
