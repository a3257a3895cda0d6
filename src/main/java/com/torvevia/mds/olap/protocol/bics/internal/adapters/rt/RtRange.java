/*
 * Exposes one selection range of the runtime layer through BICSRange. Operator and sign are passed
 * through unchanged, while the low and high bounds are each wrapped by
 * BICSInfoObjectMember.Adapter on every call. The adaptee is held by RtComponent and narrowed back
 * to IRange by getAdaptee; the cast holds because the only constructor takes an IRange.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters.rt;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSInfoObjectMember;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSRange;
import com.sap.ip.bi.bics.dataaccess.base.constants.Selection;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IRange;

public final class RtRange extends RtComponent implements BICSRange {

    public RtRange(IRange adaptee) {
        super(adaptee);
    }

    @Override
    IRange getAdaptee() {
        return (IRange) super.getAdaptee();
    }

    public Selection.RangeOperator getOperator() {
        return getAdaptee().getOperator();
    }

    public Selection.RangeSign getSign() {
        return getAdaptee().getSign();
    }

    public BICSInfoObjectMember getLow() {
        return BICSInfoObjectMember.Adapter.adapt(getAdaptee().getLow());
    }

    public BICSInfoObjectMember getHigh() {
        return BICSInfoObjectMember.Adapter.adapt(getAdaptee().getHigh());
    }
}
