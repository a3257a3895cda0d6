/*
 * Adds a range operator and an including-or-excluding sign to an interval, for runtime and
 * design-time selections. Adapter returns null for null input and otherwise wraps in RtRange or
 * DtRange.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.dt.DtRange;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.rt.RtRange;
import com.sap.ip.bi.bics.dataaccess.base.constants.Selection;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.selection.IDtRange;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IRange;

/**
 * A selection by an operator on one or two members, including or excluding.
 */
public interface BICSRange extends BICSInterval {

    Selection.RangeOperator getOperator();

    Selection.RangeSign getSign();

    class Adapter {

        /**
         * A range also extends BICSInterval, so callers that only read low and high can treat it
         * as an interval.
         */
        public static BICSRange adapt(final IRange adaptee) {
            return adaptee == null ? null : new RtRange(adaptee);
        }

        public static BICSRange adapt(final IDtRange adaptee) {
            return adaptee == null ? null : new DtRange(adaptee);
        }
    }
}
