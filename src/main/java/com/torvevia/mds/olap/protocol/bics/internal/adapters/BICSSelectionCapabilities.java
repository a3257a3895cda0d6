/*
 * Reports which selection forms a characteristic accepts: a single member, several components, an
 * interval, a range or a node. Adapter returns null for null input. Otherwise it returns a wrapper
 * that asks the library object again on every call, so the answers follow any change in the
 * source.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters;

import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.ISelectionCapabilities;

/**
 * Which kinds of selection a characteristic accepts.
 */
public interface BICSSelectionCapabilities {

    boolean supportsSingleMember();

    boolean supportsMultipleComponents();

    boolean supportsInterval();

    boolean supportsRange();

    boolean supportsNodeSelection();

    class Adapter {

        /**
         * Callers of BICSVariableCharacteristic get these capabilities through this method. A null
         * capabilities object from the library therefore reaches them as null, so they need a null
         * check before calling any supports method.
         */
        public static BICSSelectionCapabilities adapt(final ISelectionCapabilities adaptee) {
            return adaptee == null ? null : new BICSSelectionCapabilities() {
                public boolean supportsSingleMember() {
                    return adaptee.supportsSingleMember();
                }

                public boolean supportsMultipleComponents() {
                    return adaptee.supportsMultipleComponents();
                }

                public boolean supportsInterval() {
                    return adaptee.supportsInterval();
                }

                public boolean supportsRange() {
                    return adaptee.supportsRange();
                }

                public boolean supportsNodeSelection() {
                    return adaptee.supportsNodeSelection();
                }
            };
        }
    }
}
