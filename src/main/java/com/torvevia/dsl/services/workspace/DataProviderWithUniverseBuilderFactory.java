/*
 * Finds, on the builder extension point, the declaration whose type attribute equals the name of
 * the data source type, then instantiates the class named by its implementation attribute.
 * findBuilder registers the extension point first through
 * DataProviderWithUniverseBuilderContribution, so the lookup needs no earlier setup. A declaration
 * whose subtype equals the data source subtype is returned at once; otherwise the first
 * declaration with no subtype is used.
 */
package com.torvevia.dsl.services.workspace;

import com.torvevia.dsl.commons.exception.NestedException;
import com.sap.sl.datasourceinfo.DataSourceInfo;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionPoint;

/**
 * Creates the data provider builder declared for the type and subtype of a data source. A
 * declaration with the exact subtype wins over one without a subtype.
 */
public final class DataProviderWithUniverseBuilderFactory {

    public static final String ATTRIBUTE_TYPE = "type"; //$NON-NLS-1$

    public static final String ATTRIBUTE_SUBTYPE = "subtype"; //$NON-NLS-1$

    private static final String ATTRIBUTE_IMPLEMENTATION = "implementation"; //$NON-NLS-1$

    private DataProviderWithUniverseBuilderFactory() {
    }

    public static DataProviderWithUniverseBuilder createDataProviderBuilder(final DataSourceInfo dataSourceInfo) {
        final IConfigurationElement element = findBuilder(dataSourceInfo);
        // Reached when the type is null, the extension point is missing, or no declaration
        // matches; a null type prints as null in the message.
        if (element == null) {
            throw new IllegalArgumentException("No data provider builder is registered for the data source type " //$NON-NLS-1$
                    + getType(dataSourceInfo) + " and subtype " + dataSourceInfo.getDataSourceSubType()); //$NON-NLS-1$
        }
        try {
            return (DataProviderWithUniverseBuilder) element.createExecutableExtension(ATTRIBUTE_IMPLEMENTATION);
        } catch (final CoreException e) {
            throw new NestedException("Cannot create the data provider builder " //$NON-NLS-1$
                    + element.getAttribute(ATTRIBUTE_IMPLEMENTATION), e);
        }
    }

    /**
     * @return the declaration for the data source, or null when none is registered
     */
    static IConfigurationElement findBuilder(final DataSourceInfo dataSourceInfo) {
        final String type = getType(dataSourceInfo);
        final String subtype = dataSourceInfo.getDataSourceSubType();
        final IExtensionPoint extensionPoint = DataProviderWithUniverseBuilderContribution
                .getDataProviderWithUniverseBuilderExtensionPoint();
        if (extensionPoint == null || type == null) {
            return null;
        }
        IConfigurationElement withoutSubtype = null;
        for (final IConfigurationElement element : extensionPoint.getConfigurationElements()) {
            if (!type.equals(element.getAttribute(ATTRIBUTE_TYPE))) {
                continue;
            }
            final String declaredSubtype = element.getAttribute(ATTRIBUTE_SUBTYPE);
            // Example: for type X and subtype S over declarations (X, none) A, (X, T) B and (X, S)
            // C, A is kept, B is skipped and C is returned. With a null data source subtype, no
            // declaration that has a subtype matches, so A is returned.
            if (declaredSubtype == null) {
                if (withoutSubtype == null) {
                    withoutSubtype = element;
                }
            } else if (declaredSubtype.equals(subtype)) {
                return element;
            }
        }
        return withoutSubtype;
    }

    private static String getType(final DataSourceInfo dataSourceInfo) {
        return dataSourceInfo.getDataSourceType() == null ? null : dataSourceInfo.getDataSourceType().getName();
    }
}
