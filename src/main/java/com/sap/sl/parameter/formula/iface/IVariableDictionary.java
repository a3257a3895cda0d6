package com.sap.sl.parameter.formula.iface;

import java.util.Set;

/**
 * Environment variables holder
 */
public interface IVariableDictionary {

    /**
     * Returns the supported variable names
     * @return An enumerated collection of variables names
     */
    public Set<String> getVariableNames();

    /**
     * Whether the supplied variable name is supported
     * @param varname The variable to check
     * @return True if the variable is supported
     */
    public boolean containsVariableName(String varname);

    /**
     * Gets the variable value for a specific variable name
     * @param varname The variable name
     * @return The variable value
     */
    public String getVariableValue(String varname);
}
