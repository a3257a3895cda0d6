/*
 * Puts runtime and design-time InfoObject members behind one interface for name, text, global
 * identifier, member type and presented value. The runtime adapt method sends structure members
 * and characteristic members to their own adapters and wraps anything else in Rt. Design-time
 * members are always wrapped in Dt. Dt has no global identifier or presentation-specific value
 * from its source, so it derives both from the member's name and text.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.rt.RtStructureMember;
import com.sap.ip.bi.bics.dataaccess.base.constants.MemberType;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtInfoObjectMember;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvStructureMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;

/**
 * A member of an InfoObject: a characteristic member, a structure member or a node.
 */
public interface BICSInfoObjectMember extends BICSObject {

    String getGlobalMemberIdentifier();

    MemberType getType();

    String getValue(Presentation presentation);

    class Adapter {

        /**
         * Structure members and characteristic members get their own adapters.
         */
        public static BICSInfoObjectMember adapt(final IInfoObjectMember adaptee) {
            // Null input gives null, so callers can adapt optional members such as a missing
            // interval bound without checking first.
            if (adaptee == null) {
                return null;
            }
            // The structure-member test runs before the characteristic-member test. An object that
            // matches both is therefore adapted as a structure member.
            if (adaptee instanceof IQvStructureMember) {
                return RtStructureMember.create((IQvStructureMember) adaptee);
            }
            if (adaptee instanceof ICharacteristicMember) {
                return BICSCharacteristicMember.Adapter.adapt((ICharacteristicMember) adaptee);
            }
            // A member that is neither kind still gets the plain forwarding wrapper.
            return new Rt<IInfoObjectMember>(adaptee);
        }

        public static BICSInfoObjectMember adapt(final IDtInfoObjectMember adaptee) {
            // Design-time members never reach the runtime type checks. The overload is picked by
            // the static type of the argument.
            return adaptee == null ? null : new Dt(adaptee);
        }
    }

    /**
     * The type parameter lets a subclass narrow the adaptee type, so its getAdaptee returns the
     * specific runtime type without a cast.
     */
    class Rt<T extends IInfoObjectMember> implements BICSInfoObjectMember {

        private final T adaptee;

        Rt(final T adaptee) {
            this.adaptee = adaptee;
        }

        public T getAdaptee() {
            return this.adaptee;
        }

        public String getName() {
            return this.adaptee.getName();
        }

        public String getText() {
            return this.adaptee.getText();
        }

        public String getGlobalMemberIdentifier() {
            return this.adaptee.getGlobalMemberIdentifier();
        }

        public MemberType getType() {
            return this.adaptee.getType();
        }

        public String getValue(final Presentation presentation) {
            return this.adaptee.getValue(presentation);
        }

        @Override
        public String toString() {
            return this.adaptee.getName();
        }
    }

    /**
     * Wraps a design-time member, which has only a name, a text and a type to offer.
     */
    class Dt implements BICSInfoObjectMember {

        private final IDtInfoObjectMember adaptee;

        Dt(final IDtInfoObjectMember adaptee) {
            this.adaptee = adaptee;
        }

        public String getName() {
            return this.adaptee.getName();
        }

        public String getText() {
            return this.adaptee.getText();
        }

        public String getGlobalMemberIdentifier() {
            // The design-time member has no separate global identifier here, so the name stands
            // in. Two members with the same name get the same identifier.
            return this.adaptee.getName();
        }

        public MemberType getType() {
            return this.adaptee.getType();
        }

        public String getValue(final Presentation presentation) {
            // Only Presentation.TEXT gives the text. Every other value, null included, gives the
            // name. For example, a member named "0001" with text "North" returns "North" for TEXT
            // and "0001" for KEY.
            return Presentation.TEXT.equals(presentation) ? this.adaptee.getText() : this.adaptee.getName();
        }

        @Override
        public String toString() {
            return this.adaptee.getName();
        }
    }
}
