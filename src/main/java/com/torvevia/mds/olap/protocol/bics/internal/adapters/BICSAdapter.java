package com.torvevia.mds.olap.protocol.bics.internal.adapters;

/**
 * Builds the adapter of one BICS object.
 */
public interface BICSAdapter<T> {

    T adapt();
}
