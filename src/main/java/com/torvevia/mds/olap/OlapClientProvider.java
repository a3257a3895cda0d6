package com.torvevia.mds.olap;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.mds.olap.internal.ExtensionElementOlapClient;
import com.torvevia.mds.olap.internal.ExternalOlapClient;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;

/**
 * API that allows access to the instances of available <code>IOlapClient</code>.
 * 
 */
public class OlapClientProvider {

    /**
     * Property name for the OLap Client elements
     */
    private static final String OLAP_CLIENT_NAME = "name";

    /**
     * Map of available <code>IOlapClient</code>.
     */
    private static Map<String, ExtensionElementOlapClient> olapClients = new HashMap<String, ExtensionElementOlapClient>();

    /**
     * Filled only through addOlapClient, and searched only when no extension client can be
     * created.
     */
    private static Map<String, ExternalOlapClient> externalOlapClients = new HashMap<String, ExternalOlapClient>();

    private static final GenericLogger LOGGER = LoggingHelper.getLogger(OlapClientProvider.class);

    static {
        // Runs once per class load, so extensions registered later are not seen.
        initializeOlapClients();
    }

    /**
     * Registers every "OlapClient" element of the extension point under its name attribute. With
     * duplicate names, the element read last replaces the others.
     */
    private static void initializeOlapClients() {
        IExtensionPoint extensionPoint = OlapClientContribution.getOlapClientExtensionPoint();
        // Gets all declared extensions of the OLAP client extension point
        IExtension[] extensions = extensionPoint.getExtensions();

        IConfigurationElement[] configurationElements = null;
        ExtensionElementOlapClient olapClientElement = null;

        for (IExtension extension : extensions) {
            // Gets the configuration elements of the extension
            configurationElements = extension.getConfigurationElements();
            for (IConfigurationElement configurationElement : configurationElements) {

                if (configurationElement.getName().equals("OlapClient")) {
                    olapClientElement = new ExtensionElementOlapClient(configurationElement
                            .getAttribute(OLAP_CLIENT_NAME), configurationElement);
                    olapClients.put(olapClientElement.getName(), olapClientElement);
                }
            }
        }

    }

    /**
     * Creates the olapClient from ExtensionElement, or else from the
     * externally added clients.
     * 
     * @param olapClientName
     *            Name identifying the OlapClient
     * @return An instance of the OlapClient interface.
     * @throws OlapException
     */
    public static IOlapClient createOlapClient(NETWORK_LAYER olapClientName) throws OlapException {

        // Only the Essbase client checks the Java version.
        if (olapClientName == NETWORK_LAYER.ESS_JAPI) {

            String jreVersion = System.getProperty("java.version");
            // The first three characters are parsed: "1.8.0_281" gives "1.8", that is 1.8, and
            // "11.0.2" gives "11.", that is 11.0.
            String jreMainVersion = jreVersion.substring(0, Math.min(3, jreVersion.length()));

            Double version = Double.valueOf(jreMainVersion);

            if (version < 1.6) {
                throw new OlapException("Essbase middleware requires Java Runtime Environment 1.6 or greater.");
            }
        }

        IOlapClient olapClient = null;
        // Lookup uses the enum constant name, so registered names must match it exactly. A null
        // olapClientName fails here with NullPointerException.
        ExtensionElementOlapClient olapClientElement = olapClients.get(olapClientName.name());
        if (olapClientElement != null) {
            olapClient = olapClientElement.createOlapClient();
        }
        // Extension clients take precedence; an external client is used only when no extension
        // client was created.
        if (olapClient != null) {
            return olapClient;
        }

        ExternalOlapClient externalOlapClient = externalOlapClients.get(olapClientName.name());

        if (externalOlapClient != null) {
            olapClient = externalOlapClient.createOlapClient();
        }

        // Never returns null; an unknown name is logged and thrown.
        if (olapClient == null) {
            String errorMessage = "OlapClientProvider.createOlapClient(), No available OLAP client with the specified name: "
                    + olapClientName.name();
            LOGGER.logWarn(errorMessage);
            throw new OlapException(errorMessage);
        }
        return olapClient;
    }

    /**
     * Adds an olap client (an implementation of IOlapClient) specified by
     * class.
     * 
     * @param name
     *            Name of the olap client
     * @param className
     *            Class of the olap client.
     */
    public static void addOlapClient(String name, String className) {
        ExternalOlapClient externalOlapClient;

        externalOlapClient = new ExternalOlapClient(name, className);

        externalOlapClients.put(name, externalOlapClient);
    }

}
