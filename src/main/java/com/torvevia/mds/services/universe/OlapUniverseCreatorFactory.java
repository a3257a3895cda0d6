package com.torvevia.mds.services.universe;

import com.torvevia.dsl.commons.exception.NestedException;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;

/**
 * Creates the OLAP universe creator contributed for a type ("regular" or a NETWORK_LAYER name) on
 * the extension point of OlapUniverseCreatorContribution. Each call gives a new creator, since a
 * creator keeps the state of one generation.
 */
public final class OlapUniverseCreatorFactory {

    public static final String ATTRIBUTE_TYPE = "type";

    private static final String ATTRIBUTE_IMPLEMENTATION = "implementation";

    private OlapUniverseCreatorFactory() {
    }

    public static OlapUniverseCreator createOlapUniverseCreator(final String olapUniverseCreatorType) {

        IExtensionPoint extensionPoint = OlapUniverseCreatorContribution.getOlapUniverseCreatorExtensionPoint();
        if (extensionPoint == null) {
            // The extension point is declared by the contribution itself.
            OlapUniverseCreatorContribution.register();
            extensionPoint = OlapUniverseCreatorContribution.getOlapUniverseCreatorExtensionPoint();
        }

        if (extensionPoint != null) {
            for (final IExtension extension : extensionPoint.getExtensions()) {
                for (final IConfigurationElement element : extension.getConfigurationElements()) {
                    if (olapUniverseCreatorType != null && olapUniverseCreatorType.equals(element.getAttribute(ATTRIBUTE_TYPE))) {
                        try {
                            return (OlapUniverseCreator) element.createExecutableExtension(ATTRIBUTE_IMPLEMENTATION);
                        } catch (final CoreException e) {
                            throw new NestedException("Cannot create the OLAP universe creator of the type " + olapUniverseCreatorType, e);
                        }
                    }
                }
            }
        }

        throw new IllegalArgumentException("No OLAP universe creator is registered for the type " + olapUniverseCreatorType);
    }
}
