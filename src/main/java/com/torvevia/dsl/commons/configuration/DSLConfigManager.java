package com.torvevia.dsl.commons.configuration;

/**
 * Gives the run-time settings of the DSL layers, read from system properties.
 */
public class DSLConfigManager {

    public static final DSLConfigManager INSTANCE = new DSLConfigManager();

    /**
     * System property enabling the delegation of aggregation functions to HANA.
     */
    public static final String DELEGATE_HANA_AGGREGATION_FUNCTIONS = "delegateHanaAggregationFunctions"; //$NON-NLS-1$

    private DSLConfigManager() {
    }

    public DSLRuntimeConfig getDSLRuntimeConfig() {
        return new DSLRuntimeConfig() {
            public boolean delegateHanaAggregationFunctions() {
                return Boolean.getBoolean(DELEGATE_HANA_AGGREGATION_FUNCTIONS);
            }
        };
    }
}
