package com.torvevia.dsl.commons.configuration;

/**
 * Run-time settings of the DSL layers.
 */
public interface DSLRuntimeConfig {

    /**
     * @return true if aggregation functions are delegated to HANA
     */
    boolean delegateHanaAggregationFunctions();
}
