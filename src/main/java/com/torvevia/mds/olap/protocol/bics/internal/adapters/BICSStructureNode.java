package com.torvevia.mds.olap.protocol.bics.internal.adapters;

import java.util.List;

/**
 * A structure member that groups other members.
 */
public interface BICSStructureNode extends BICSStructureMember {

    List<BICSCharacteristicMember> getChildren();
}
