/*
 * Wraps a runtime ICharacteristicMember and adds its hierarchy node to what
 * BICSInfoObjectMember.Rt already forwards; the node is adapted again through BICSNode.Adapter on
 * each call.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters;

import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristicMember;

/**
 * A member of a characteristic, with the hierarchy node behind it.
 */
public interface BICSCharacteristicMember extends BICSInfoObjectMember {

    BICSNode getNode();

    class Adapter {

        /**
         * A null member gives null rather than an adapter.
         */
        public static BICSCharacteristicMember adapt(final ICharacteristicMember adaptee) {
            return adaptee == null ? null : new Rt<ICharacteristicMember>(adaptee);
        }
    }

    /**
     * The type parameter lets subclasses keep a narrower member type for getAdaptee.
     */
    class Rt<T extends ICharacteristicMember> extends BICSInfoObjectMember.Rt<T> implements BICSCharacteristicMember {

        protected Rt(final T adaptee) {
            super(adaptee);
        }

        public BICSNode getNode() {
            return BICSNode.Adapter.adapt(getAdaptee().getNode());
        }
    }
}
