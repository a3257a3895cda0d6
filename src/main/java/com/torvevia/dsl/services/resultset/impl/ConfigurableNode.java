package com.torvevia.dsl.services.resultset.impl;

/**
 * A result node whose values can be asked in the strict data types of their columns.
 */
public interface ConfigurableNode {

    boolean isStrict();

    void setStrict(boolean strict);
}
