package com.torvevia.mds.olap.protocol.bics.internal.adapters;

/**
 * A variable whose value is an object of the query (member, hierarchy, node).
 */
public interface BICSObjectVariable extends BICSVariable {
}
