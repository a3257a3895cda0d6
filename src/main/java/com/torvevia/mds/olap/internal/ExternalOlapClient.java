/*
 * Names an IOlapClient implementation by class and builds it by reflection.
 */
package com.torvevia.mds.olap.internal;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;

/**
 * An OLAP client added by class name; each call creates a new instance.
 */
public class ExternalOlapClient {

    private final String name;

    private final String className;

    public ExternalOlapClient(String name, String className) {
        this.name = name;
        this.className = className;
    }

    public String getName() {
        return this.name;
    }

    public IOlapClient createOlapClient() throws OlapException {
        try {
            // Requires a no-argument constructor; a class not implementing IOlapClient throws an
            // unwrapped ClassCastException, while reflective failures become OlapException.
            return (IOlapClient) Class.forName(this.className).getDeclaredConstructor().newInstance();
        }
        catch (ReflectiveOperationException e) {
            throw new OlapException(e);
        }
    }
}
