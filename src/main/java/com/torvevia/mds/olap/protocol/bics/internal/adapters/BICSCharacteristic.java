/*
 * Adapts runtime ICharacteristic and design-time IDtCharacteristic objects to the one
 * BICSCharacteristic interface. Adapter picks the class: RtStructure or Rt for runtime objects,
 * and DtStructure or Dt for design-time ones. Each adapter holds its adaptee and forwards on every
 * call, wrapping hierarchies, attributes, structure members and selection states through their own
 * adapters and copying lists into new ArrayLists. Design-time characteristics report no display
 * attributes and treat all their presentations as runtime ones.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.dt.DtStructureMember;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.rt.RtStructureMember;
import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.base.constants.PresentationType;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtStructureMember;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.hierarchy.IDtHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.selection.IDtComponentList;
import com.sap.ip.bi.bics.dataaccess.consumer.metadata.IMdHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvStructureMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IStructure;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IComponentList;

import java.util.ArrayList;
import java.util.List;

/**
 * A characteristic of a query: hierarchies, attributes and presentations. A structure is
 * adapted as a BICSStructure.
 */
public interface BICSCharacteristic extends BICSObject {

    BICSHierarchy getAssignedHierarchy();

    boolean isHierarchyAssigned();

    List<BICSHierarchy> getDesignTimeHierarchies();

    List<BICSAttribute> getAttributes();

    List<BICSAttribute> getRuntimeAttributesForPresentationType(PresentationType presentationType);

    ValueType getMemberValueType();

    List<Presentation> getPresentations();

    List<Presentation> getRuntimePresentations();

    boolean isStructure();

    boolean supportsSelectionState();

    class Adapter {

        /**
         * The runtime choice is made by the Java type IStructure, while the design-time overload
         * below asks isStructure(); null gives null in both.
         */
        public static BICSCharacteristic adapt(final ICharacteristic adaptee) {
            if (adaptee == null) {
                return null;
            }
            return adaptee instanceof IStructure ? new RtStructure((IStructure) adaptee) : new Rt<ICharacteristic>(adaptee);
        }

        public static BICSCharacteristic adapt(final IDtCharacteristic adaptee) {
            if (adaptee == null) {
                return null;
            }
            return adaptee.isStructure() ? new DtStructure(adaptee) : new Dt(adaptee);
        }
    }

    /**
     * The type parameter lets RtStructure reach its IStructure through getAdaptee without a cast.
     */
    class Rt<T extends ICharacteristic> implements BICSCharacteristic {

        private final T adaptee;

        Rt(final T adaptee) {
            this.adaptee = adaptee;
        }

        T getAdaptee() {
            return this.adaptee;
        }

        public String getName() {
            return this.adaptee.getName();
        }

        public String getText() {
            return this.adaptee.getText();
        }

        public boolean isHierarchyAssigned() {
            return this.adaptee.isHierarchyAssigned();
        }

        /**
         * getHierarchy is only called when a hierarchy is assigned; otherwise the result is null.
         */
        public BICSHierarchy getAssignedHierarchy() {
            return isHierarchyAssigned() ? BICSHierarchy.Adapter.adapt(this.adaptee.getHierarchy()) : null;
        }

        /**
         * For a runtime characteristic these come from all the metadata hierarchies, each adapted
         * in their returned order.
         */
        public List<BICSHierarchy> getDesignTimeHierarchies() {
            final List<BICSHierarchy> hierarchies = new ArrayList<BICSHierarchy>();
            for (final IMdHierarchy hierarchy : this.adaptee.getAllMdHierarchies()) {
                hierarchies.add(BICSHierarchy.Adapter.adapt(hierarchy));
            }
            return hierarchies;
        }

        public List<BICSAttribute> getAttributes() {
            return BICSAttribute.Adapter.adapt(this.adaptee.getAttributes());
        }

        public List<BICSAttribute> getRuntimeAttributesForPresentationType(final PresentationType presentationType) {
            return BICSAttribute.Adapter.adapt(this.adaptee.getAttributesForPresentationType(presentationType));
        }

        public ValueType getMemberValueType() {
            return this.adaptee.getMemberValueType();
        }

        public List<Presentation> getPresentations() {
            return new ArrayList<Presentation>(this.adaptee.getPresentations());
        }

        /**
         * Only the presentations of type RESULT_SET are returned.
         */
        public List<Presentation> getRuntimePresentations() {
            return new ArrayList<Presentation>(this.adaptee.getPresentationsForType(PresentationType.RESULT_SET));
        }

        public boolean isStructure() {
            return this.adaptee.isStructure();
        }

        public boolean supportsSelectionState() {
            return this.adaptee.supportsSelectionState();
        }

        @Override
        public String toString() {
            return this.adaptee.getName();
        }
    }

    final class RtStructure extends Rt<IStructure> implements BICSStructure {

        RtStructure(final IStructure adaptee) {
            super(adaptee);
        }

        public boolean containsKeyFigures() {
            return getAdaptee().containsKeyfigures();
        }

        /**
         * Members that are not IQvStructureMember are skipped, so the list can be shorter than the
         * structure's member list.
         */
        public List<BICSStructureMember> getMembers() {
            final List<BICSStructureMember> members = new ArrayList<BICSStructureMember>();
            for (final IInfoObjectMember member : getAdaptee().getMembers()) {
                if (member instanceof IQvStructureMember) {
                    members.add(RtStructureMember.create((IQvStructureMember) member));
                }
            }
            return members;
        }

        /**
         * The selection state arrives as an Object; anything that is not an IComponentList, null
         * included, gives null.
         */
        public BICSComponentList getSelectionState() {
            final Object selectionState = getAdaptee().getSelectionState();
            return selectionState instanceof IComponentList ? BICSComponentList.Adapter.adapt((IComponentList) selectionState)
                    : null;
        }
    }

    /**
     * Forwards to a design-time characteristic; the methods mirror Rt, except for attributes and
     * runtime presentations.
     */
    class Dt implements BICSCharacteristic {

        private final IDtCharacteristic adaptee;

        Dt(final IDtCharacteristic adaptee) {
            this.adaptee = adaptee;
        }

        IDtCharacteristic getAdaptee() {
            return this.adaptee;
        }

        public String getName() {
            return this.adaptee.getName();
        }

        public String getText() {
            return this.adaptee.getText();
        }

        public boolean isHierarchyAssigned() {
            return this.adaptee.isHierarchyAssigned();
        }

        public BICSHierarchy getAssignedHierarchy() {
            return isHierarchyAssigned() ? BICSHierarchy.Adapter.adapt(this.adaptee.getHierarchy()) : null;
        }

        /**
         * Each design-time hierarchy is adapted in its returned order.
         */
        public List<BICSHierarchy> getDesignTimeHierarchies() {
            final List<BICSHierarchy> hierarchies = new ArrayList<BICSHierarchy>();
            for (final IDtHierarchy hierarchy : this.adaptee.getHierarchies()) {
                hierarchies.add(BICSHierarchy.Adapter.adapt(hierarchy));
            }
            return hierarchies;
        }

        /**
         * A design-time query shows no display attributes.
         */
        public List<BICSAttribute> getAttributes() {
            return new ArrayList<BICSAttribute>();
        }

        /**
         * Always empty, whatever the presentation type.
         */
        public List<BICSAttribute> getRuntimeAttributesForPresentationType(final PresentationType presentationType) {
            return new ArrayList<BICSAttribute>();
        }

        public ValueType getMemberValueType() {
            return this.adaptee.getMemberValueType();
        }

        public List<Presentation> getPresentations() {
            return new ArrayList<Presentation>(this.adaptee.getPresentations());
        }

        /**
         * A design-time characteristic has no separate runtime set, so this returns a fresh copy
         * of all its presentations.
         */
        public List<Presentation> getRuntimePresentations() {
            return getPresentations();
        }

        public boolean isStructure() {
            return this.adaptee.isStructure();
        }

        public boolean supportsSelectionState() {
            return this.adaptee.supportsSelectionState();
        }

        @Override
        public String toString() {
            return this.adaptee.getName();
        }
    }

    final class DtStructure extends Dt implements BICSStructure {

        DtStructure(final IDtCharacteristic adaptee) {
            super(adaptee);
        }

        public boolean containsKeyFigures() {
            return getAdaptee().containsKeyfigures();
        }

        /**
         * Unlike RtStructure, every design-time structure member is adapted, with no type filter.
         */
        public List<BICSStructureMember> getMembers() {
            final List<BICSStructureMember> members = new ArrayList<BICSStructureMember>();
            for (final IDtStructureMember member : getAdaptee().getStructureMembers()) {
                members.add(DtStructureMember.create(member));
            }
            return members;
        }

        /**
         * Only an IDtComponentList is adapted; any other state, null included, gives null.
         */
        public BICSComponentList getSelectionState() {
            final Object selectionState = getAdaptee().getSelectionState();
            return selectionState instanceof IDtComponentList
                    ? BICSComponentList.Adapter.adapt((IDtComponentList) selectionState) : null;
        }
    }
}
