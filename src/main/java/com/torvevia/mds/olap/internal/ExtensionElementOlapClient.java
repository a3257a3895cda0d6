/*
 * Pairs a client name with an Eclipse extension configuration element and builds the IOlapClient
 * that element declares when asked.
 */
package com.torvevia.mds.olap.internal;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;

/**
 * An OLAP client declared by an "OlapClient" extension element; its "class" attribute names the
 * implementation, created anew on each call.
 */
public class ExtensionElementOlapClient {

    private static final String CLASS_ATTRIBUTE = "class";

    private final String name;

    private final IConfigurationElement configurationElement;

    public ExtensionElementOlapClient(String name, IConfigurationElement configurationElement) {
        this.name = name;
        this.configurationElement = configurationElement;
    }

    public String getName() {
        return this.name;
    }

    public IOlapClient createOlapClient() throws OlapException {
        try {
            // createExecutableExtension loads and instantiates the class named in the attribute; a
            // class that is not an IOlapClient fails on this cast with an unwrapped
            // ClassCastException.
            return (IOlapClient) this.configurationElement.createExecutableExtension(CLASS_ATTRIBUTE);
        }
        catch (CoreException e) {
            // Load or instantiation failures reported as CoreException surface as OlapException
            // with the original as cause.
            throw new OlapException(e);
        }
    }
}
