package com.torvevia.mds.olap.protocol.bics.internal.adapters;

/**
 * A member (key figure or selection) of a query structure.
 */
public interface BICSStructureMember extends BICSCharacteristicMember {

    String getDisplayString();
}
