/*
 * Looks up the builder registered for a type on the list-of-values builder extension point and
 * instantiates it from the element's implementation attribute. Each call scans the elements again
 * and creates a new builder.
 */
package com.torvevia.dsl.services.lov.builder;

import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.dsl.services.workspace.DataProviderWithUniverseBuilderContribution;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionPoint;

/**
 * Creates the list-of-values provider builder declared under a type on
 * {@code com.torvevia.dsl.services.impl.lovProviderBuilder}.
 */
public final class LovProviderBuilderFactory {

    public static final String ATTRIBUTE_TYPE = "type"; //$NON-NLS-1$

    private static final String ATTRIBUTE_IMPLEMENTATION = "implementation"; //$NON-NLS-1$

    private LovProviderBuilderFactory() {
    }

    public static LovProviderBuilder createLovProviderBuilder(final String lovProviderBuilderType) {
        final IExtensionPoint extensionPoint = DataProviderWithUniverseBuilderContribution
                .getLovProviderBuilderExtensionPoint();
        if (extensionPoint != null && lovProviderBuilderType != null) {
            // The first element whose type attribute matches wins, and later duplicates are
            // ignored.
            for (final IConfigurationElement element : extensionPoint.getConfigurationElements()) {
                if (lovProviderBuilderType.equals(element.getAttribute(ATTRIBUTE_TYPE))) {
                    try {
                        // A created object that is not a LovProviderBuilder fails this cast with
                        // ClassCastException.
                        return (LovProviderBuilder) element.createExecutableExtension(ATTRIBUTE_IMPLEMENTATION);
                    } catch (final CoreException e) {
                        throw new NestedException("Cannot create the list of values provider builder " //$NON-NLS-1$
                                + lovProviderBuilderType, e);
                    }
                }
            }
        }
        // Reached when the extension point is missing, the type is null or no element matches; a
        // null type gives a message ending in "null".
        throw new IllegalArgumentException("No list of values provider builder is registered for the type " //$NON-NLS-1$
                + lovProviderBuilderType);
    }
}
