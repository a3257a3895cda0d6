/*
 * Exposes a selector hierarchy node's name, node name and node type name. Adapt returns null for
 * null input, and otherwise returns a wrapper that reads the node on each call.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters;

import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.INode;

/**
 * The hierarchy node behind a characteristic member.
 */
public interface BICSNode {

    String getName();

    String getNodeName();

    String getNodeTypeName();

    class Adapter {

        public static BICSNode adapt(final INode adaptee) {
            return adaptee == null ? null : new BICSNode() {
                public String getName() {
                    return adaptee.getName();
                }

                public String getNodeName() {
                    return adaptee.getNodeName();
                }

                public String getNodeTypeName() {
                    // A node with no type yields null here instead of throwing. The node type is
                    // read twice: once for the null test and once for the name.
                    return adaptee.getNodeType() == null ? null : adaptee.getNodeType().getName();
                }
            };
        }
    }
}
