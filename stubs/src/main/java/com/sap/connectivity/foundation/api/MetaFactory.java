// Stand-in for the connectivity (CIS) library (outside library): MetaFactory, only the members this code calls.
package com.sap.connectivity.foundation.api;

public class MetaFactory {

    public static ConnectionFactory getConnectionFactory() throws CSException { return new ConnectionFactory(); }
}
