/*
 * Wraps the library's hierarchy objects behind one read-only interface with a name, a text, a
 * technical hierarchy name and a version. The nested Adapter has three overloads, one each for
 * metadata, selector and design-time hierarchies. Each overload returns null for null input.
 * Otherwise it returns an anonymous wrapper that forwards every getter to the wrapped object on
 * each call, so nothing is cached and later changes in the source object show through.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters;

import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.hierarchy.IDtHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.metadata.IMdHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.IHierarchy;

/**
 * A hierarchy of a characteristic: its name, technical hierarchy name and version.
 */
public interface BICSHierarchy extends BICSObject {

    String getHierarchyName();

    String getVersion();

    /**
     * The overload is chosen at compile time from the argument's static type. A bare null literal
     * matches all three overloads, so `adapt(null)` will not compile without a cast.
     */
    class Adapter {

        /**
         * Hierarchy from query metadata. getName and getHierarchyName are read separately from the
         * adaptee and need not be equal.
         */
        public static BICSHierarchy adapt(final IMdHierarchy adaptee) {
            return adaptee == null ? null : new BICSHierarchy() {
                public String getName() {
                    return adaptee.getName();
                }

                public String getText() {
                    return adaptee.getText();
                }

                public String getHierarchyName() {
                    return adaptee.getHierarchyName();
                }

                public String getVersion() {
                    return adaptee.getVersion();
                }
            };
        }

        /**
         * Hierarchy taken from a runtime selector. It is read the same way as the metadata case.
         */
        public static BICSHierarchy adapt(final IHierarchy adaptee) {
            return adaptee == null ? null : new BICSHierarchy() {
                public String getName() {
                    return adaptee.getName();
                }

                public String getText() {
                    return adaptee.getText();
                }

                public String getHierarchyName() {
                    return adaptee.getHierarchyName();
                }

                public String getVersion() {
                    return adaptee.getVersion();
                }
            };
        }

        /**
         * Hierarchy from a design-time query model, which has the same four getters.
         */
        public static BICSHierarchy adapt(final IDtHierarchy adaptee) {
            return adaptee == null ? null : new BICSHierarchy() {
                public String getName() {
                    return adaptee.getName();
                }

                public String getText() {
                    return adaptee.getText();
                }

                public String getHierarchyName() {
                    return adaptee.getHierarchyName();
                }

                public String getVersion() {
                    return adaptee.getVersion();
                }
            };
        }
    }
}
