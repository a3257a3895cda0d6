/*
 * Describes the characteristic a member variable selects on. It says whether the characteristic
 * takes a selection state, which selection forms it accepts, and whether a hierarchy is assigned.
 * Adapter wraps either the runtime variable-processor characteristic or the design-time
 * characteristic. Each returns null for null input and otherwise forwards every call to the
 * adaptee.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters;

import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.variableprocessor.IVariableCharacteristic;

/**
 * The characteristic a member variable selects on.
 */
public interface BICSVariableCharacteristic extends BICSObject {

    boolean supportsSelectionState();

    BICSSelectionCapabilities getSelectionStateCapabilities();

    boolean isHierarchyAssigned();

    class Adapter {

        public static BICSVariableCharacteristic adapt(final IVariableCharacteristic adaptee) {
            return adaptee == null ? null : new BICSVariableCharacteristic() {
                public String getName() {
                    return adaptee.getName();
                }

                public String getText() {
                    return adaptee.getText();
                }

                public boolean supportsSelectionState() {
                    return adaptee.supportsSelectionState();
                }

                // A new capabilities wrapper is built on every call, so two calls return different
                // objects. A null from the adaptee comes back as null.
                public BICSSelectionCapabilities getSelectionStateCapabilities() {
                    return BICSSelectionCapabilities.Adapter.adapt(adaptee.getSelectionStateCapabilities());
                }

                public boolean isHierarchyAssigned() {
                    return adaptee.isHierarchyAssigned();
                }
            };
        }

        /**
         * The design-time characteristic is wrapped through the same interface. The runtime and
         * design-time member-variable classes can therefore share one return type for
         * getCharacteristic.
         */
        public static BICSVariableCharacteristic adapt(final IDtCharacteristic adaptee) {
            return adaptee == null ? null : new BICSVariableCharacteristic() {
                public String getName() {
                    return adaptee.getName();
                }

                public String getText() {
                    return adaptee.getText();
                }

                public boolean supportsSelectionState() {
                    return adaptee.supportsSelectionState();
                }

                // This behaves like the runtime version: a fresh wrapper on each call, or null.
                public BICSSelectionCapabilities getSelectionStateCapabilities() {
                    return BICSSelectionCapabilities.Adapter.adapt(adaptee.getSelectionStateCapabilities());
                }

                public boolean isHierarchyAssigned() {
                    return adaptee.isHierarchyAssigned();
                }
            };
        }
    }
}
