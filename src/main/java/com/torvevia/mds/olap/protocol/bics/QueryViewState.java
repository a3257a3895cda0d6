package com.torvevia.mds.olap.protocol.bics;

/**
 * The states of a query view instance.
 */
public enum QueryViewState {

    /**
     * The starting state.
     */
    INITIAL,

    /**
     * Some properties have been set.
     */
    PARTIALLY_CONFIGURED,

    /**
     * All required properties have been set.
     */
    FULLY_CONFIGURED,

    /**
     * Disposed state.
     */
    DISPOSED,

    /**
     * Reset state.
     */
    RESET;
}
