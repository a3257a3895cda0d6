// Stand-in for the connectivity (CIS) library (outside library): ConnectionFactory, only the members this code calls.
package com.sap.connectivity.foundation.api;

public class ConnectionFactory {

}
