package com.torvevia.mds.olap.protocol.bics.internal.adapters;

import java.util.List;

/**
 * A query structure: key figures or selections.
 */
public interface BICSStructure extends BICSCharacteristic {

    boolean containsKeyFigures();

    List<BICSStructureMember> getMembers();

    /**
     * The components selected on the structure, or null.
     */
    BICSComponentList getSelectionState();
}
