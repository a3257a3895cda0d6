// Stand-in for the connectivity (CIS) library (outside library): ConnectionDefinitionURI, only the members this code calls.
package com.sap.connectivity.foundation.api;

public class ConnectionDefinitionURI {
    public ConnectionDefinitionURI() { }  // ctor
    public ConnectionDefinitionURI(String arg0) { }  // ctor

}
