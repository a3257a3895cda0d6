// Stand-in for the BW client library (BICS) (outside library): ServiceCreationResult, only the members this code calls.
// The outcome of an attempt to create a service, as a text.
package com.sap.ip.bi.base.application.base;

public class ServiceCreationResult {

    private final String text;

    public ServiceCreationResult(String text) { this.text = text; }

    public String toString() { return text; }
}
