/*
 * Gives a low-to-high selection interval one interface, whether it comes from a runtime selector
 * or a design-time query. The nested Adapter returns null for null input. Otherwise it wraps the
 * runtime form in RtInterval and the design-time form in DtInterval, and each of those adapts the
 * two bounds as members.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.dt.DtInterval;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.rt.RtInterval;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.selection.IDtInterval;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IInterval;

/**
 * A selection from a low to a high member.
 */
public interface BICSInterval extends BICSComponent {

    BICSInfoObjectMember getLow();

    BICSInfoObjectMember getHigh();

    class Adapter {

        /**
         * Runtime interval, wrapped without copying its bounds. The bounds are adapted each time
         * they are read.
         */
        public static BICSInterval adapt(final IInterval adaptee) {
            return adaptee == null ? null : new RtInterval(adaptee);
        }

        public static BICSInterval adapt(final IDtInterval adaptee) {
            return adaptee == null ? null : new DtInterval(adaptee);
        }
    }
}
