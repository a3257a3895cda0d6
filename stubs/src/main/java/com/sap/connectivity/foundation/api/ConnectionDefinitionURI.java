// Stand-in for the connectivity (CIS) library (outside library): ConnectionDefinitionURI, only the members this code calls.
package com.sap.connectivity.foundation.api;

public class ConnectionDefinitionURI {
    private final String uri;
    public ConnectionDefinitionURI(String uri) { this.uri = uri; }
    public String toString() { return uri; }
}
