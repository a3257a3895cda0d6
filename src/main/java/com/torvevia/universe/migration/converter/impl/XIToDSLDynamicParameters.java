package com.torvevia.universe.migration.converter.impl;

import java.util.Properties;

/**
 * Reads the switches of a universe's dynamic parameters (values "Yes" or "No").
 */
public class XIToDSLDynamicParameters
{
    private final Properties dynamicParameters;

    public XIToDSLDynamicParameters(Properties dynamicParameters)
    {
        this.dynamicParameters = dynamicParameters;
    }

    /**
     * @return whether the named switch is on; a missing switch is off
     */
    public boolean getState(String name)
    {
        String value = dynamicParameters.getProperty(name);
        return value != null && ("Yes".equalsIgnoreCase(value.trim()) || "true".equalsIgnoreCase(value.trim())); //$NON-NLS-1$ //$NON-NLS-2$
    }
}
