/*
 * Adapts a runtime query view structure member to BICSStructureMember, passing every read straight
 * through to the wrapped IQvStructureMember. Callers get instances from create, which picks the
 * nested Node subclass when the member is also an IQvStructureNode, so that its children become
 * reachable through BICSStructureNode. Nothing is cached: each getter, the children list included,
 * asks the adaptee again.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters.rt;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSCharacteristicMember;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSInfoObjectMember;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSNode;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSStructureMember;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSStructureNode;
import com.sap.ip.bi.bics.dataaccess.base.constants.MemberType;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvStructureMember;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvStructureNode;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristicMember;

import java.util.ArrayList;
import java.util.List;

/**
 * A member of a query view structure; a structure node also lists its children.
 */
public class RtStructureMember implements BICSStructureMember {

    private final IQvStructureMember rtStructureMember;

    RtStructureMember(final IQvStructureMember rtStructureMember) {
        this.rtStructureMember = rtStructureMember;
    }

    public static RtStructureMember create(final IQvStructureMember member) {
        // The choice is made on the runtime type of the argument, so a plain member gives an
        // object without getChildren. Code in this package that calls the constructor directly
        // bypasses the choice and never gets a Node.
        return member instanceof IQvStructureNode ? new Node((IQvStructureNode) member) : new RtStructureMember(member);
    }

    public IQvStructureMember getAdaptee() {
        return this.rtStructureMember;
    }

    public String getName() {
        return getAdaptee().getName();
    }

    public String getText() {
        return getAdaptee().getText();
    }

    public String getDisplayString() {
        return getAdaptee().getDisplayString();
    }

    public String getGlobalMemberIdentifier() {
        return getAdaptee().getGlobalMemberIdentifier();
    }

    public MemberType getType() {
        return getAdaptee().getType();
    }

    public String getValue(final Presentation presentation) {
        return getAdaptee().getValue(presentation);
    }

    public BICSNode getNode() {
        // The node is returned wrapped through BICSNode.Adapter, not as the raw runtime type.
        return BICSNode.Adapter.adapt(getAdaptee().getNode());
    }

    @Override
    public String toString() {
        return getAdaptee().toString();
    }

    static final class Node extends RtStructureMember implements BICSStructureNode {

        Node(final IQvStructureNode node) {
            super(node);
        }

        public List<BICSCharacteristicMember> getChildren() {
            // A new list is built on each call, so a caller can change it without affecting the
            // adaptee.
            final List<BICSCharacteristicMember> children = new ArrayList<BICSCharacteristicMember>();
            // The cast holds because Node's only constructor takes an IQvStructureNode.
            for (final ICharacteristicMember child : ((IQvStructureNode) getAdaptee()).getChildren()) {
                final BICSInfoObjectMember adapted = BICSInfoObjectMember.Adapter.adapt(child);
                // Children that the adapter turns into another kind of BICSInfoObjectMember, or
                // into null, are dropped, since instanceof is false for both; the result can
                // therefore be shorter than the runtime child list.
                if (adapted instanceof BICSCharacteristicMember) {
                    children.add((BICSCharacteristicMember) adapted);
                }
            }
            return children;
        }
    }
}
