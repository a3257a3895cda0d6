/*
 * Wraps a BICS IAttribute behind BICSAttribute, so callers read its name, text and presentations
 * without the BICS type. Each call is forwarded to the wrapped attribute when it is made, and
 * presentation lists come back as new ArrayLists that callers may change.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters;

import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.base.constants.PresentationType;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IAttribute;

import java.util.ArrayList;
import java.util.List;

/**
 * A display attribute of a characteristic and its presentations.
 */
public interface BICSAttribute extends BICSObject {

    List<Presentation> getPresentations();

    /**
     * The presentations shown in the result set.
     */
    List<Presentation> getRuntimePresentations();

    class Adapter {

        /**
         * A null attribute gives null rather than an adapter.
         */
        public static BICSAttribute adapt(final IAttribute adaptee) {
            return adaptee == null ? null : new BICSAttribute() {
                public String getName() {
                    return adaptee.getName();
                }

                public String getText() {
                    return adaptee.getText();
                }

                public List<Presentation> getPresentations() {
                    return new ArrayList<Presentation>(adaptee.getPresentations());
                }

                // Only the presentations of type RESULT_SET are returned.
                public List<Presentation> getRuntimePresentations() {
                    return new ArrayList<Presentation>(adaptee.getPresentationsForType(PresentationType.RESULT_SET));
                }
            };
        }

        /**
         * A null iterable gives an empty list. A null element is adapted to null and still added,
         * so the list keeps one entry per input element.
         */
        static List<BICSAttribute> adapt(final Iterable<? extends IAttribute> adaptees) {
            final List<BICSAttribute> attributes = new ArrayList<BICSAttribute>();
            if (adaptees != null) {
                for (final IAttribute attribute : adaptees) {
                    attributes.add(adapt(attribute));
                }
            }
            return attributes;
        }
    }
}
