/*
 * The base named-object view, with a name and a text, that most adapters in this package extend.
 * Adapter wraps any library IObject and returns null for null input.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters;

import com.sap.ip.bi.base.application.base.IObject;

/**
 * A named BICS object, runtime or design time.
 */
public interface BICSObject {

    String getName();

    String getText();

    class Adapter {

        /**
         * This is a generic fallback wrapper for any library object. Its toString gives the name.
         */
        public static BICSObject adapt(final IObject adaptee) {
            return adaptee == null ? null : new BICSObject() {
                public String getName() {
                    return adaptee.getName();
                }

                public String getText() {
                    return adaptee.getText();
                }

                @Override
                public String toString() {
                    return adaptee.getName();
                }
            };
        }
    }
}
