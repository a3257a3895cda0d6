// Stand-in for the connectivity (CIS) library (outside library): ConnectionManagerFactory, only the members this code calls.
package com.sap.connectivity.cis.api;

public class ConnectionManagerFactory {

}
