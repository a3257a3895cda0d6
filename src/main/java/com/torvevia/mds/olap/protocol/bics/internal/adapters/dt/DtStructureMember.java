/*
 * Presents design-time structure members through the structure-member interface. The create method
 * picks Node for any member with children. Node builds its child list recursively through create,
 * so a whole tree of nodes and leaves is adapted lazily, one level per getChildren call. Name and
 * text also serve as global identifier, display string and value.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters.dt;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSCharacteristicMember;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSNode;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSStructureMember;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSStructureNode;
import com.sap.ip.bi.bics.dataaccess.base.constants.MemberType;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtStructureMember;

import java.util.ArrayList;
import java.util.List;

/**
 * A member of a design-time structure; a member with children is a node. Design-time members
 * have no hierarchy node.
 */
public class DtStructureMember implements BICSStructureMember {

    private final IDtStructureMember dtStructureMember;

    /**
     * The constructor is package-private, so code outside this package goes through create and
     * gets the leaf-or-node choice.
     */
    DtStructureMember(final IDtStructureMember dtStructureMember) {
        this.dtStructureMember = dtStructureMember;
    }

    public static DtStructureMember create(final IDtStructureMember member) {
        // A member becomes a Node only when getChildren is non-null and not empty. A member with
        // an empty children list is a plain leaf.
        return member.getChildren() != null && !member.getChildren().isEmpty() ? new Node(member)
                : new DtStructureMember(member);
    }

    public IDtStructureMember getAdaptee() {
        return this.dtStructureMember;
    }

    public String getName() {
        return getAdaptee().getName();
    }

    public String getText() {
        return getAdaptee().getText();
    }

    public String getDisplayString() {
        // The display string is the text, the same as getText.
        return getAdaptee().getText();
    }

    public String getGlobalMemberIdentifier() {
        // The global identifier is the name, as in the design-time InfoObject member.
        return getAdaptee().getName();
    }

    public MemberType getType() {
        return getAdaptee().getType();
    }

    public String getValue(final Presentation presentation) {
        // TEXT gives the text and every other presentation gives the name. For example, a member
        // named "REV" with text "Revenue" returns "Revenue" only for TEXT.
        return Presentation.TEXT.equals(presentation) ? getText() : getName();
    }

    public BICSNode getNode() {
        // Always null: a design-time structure member has no hierarchy node.
        return null;
    }

    @Override
    public String toString() {
        return getName();
    }

    /**
     * Node is the variant chosen by create for members that have children.
     */
    static final class Node extends DtStructureMember implements BICSStructureNode {

        Node(final IDtStructureMember member) {
            super(member);
        }

        public List<BICSCharacteristicMember> getChildren() {
            // Each child is passed back through create, so grandchildren with children become
            // Nodes too. A new list is built on every call, and child order follows the
            // design-time member.
            final List<BICSCharacteristicMember> children = new ArrayList<BICSCharacteristicMember>();
            for (final IDtStructureMember child : getAdaptee().getChildren()) {
                children.add(create(child));
            }
            return children;
        }
    }
}
