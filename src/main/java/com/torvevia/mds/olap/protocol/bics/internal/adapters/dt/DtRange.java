/*
 * Presents a design-time range's operator, sign and two bounds through BICSRange.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters.dt;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSInfoObjectMember;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSRange;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtInfoObjectMember;
import com.sap.ip.bi.bics.dataaccess.base.constants.Selection;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.selection.IDtRange;

public final class DtRange extends DtComponent implements BICSRange {

    public DtRange(IDtRange adaptee) {
        super(adaptee);
    }

    @Override
    IDtRange getAdaptee() {
        // Objects built through the constructor always hold an IDtRange, so this cast holds for
        // them.
        return (IDtRange) super.getAdaptee();
    }

    public Selection.RangeOperator getOperator() {
        return getAdaptee().getOperator();
    }

    public Selection.RangeSign getSign() {
        return getAdaptee().getSign();
    }

    public BICSInfoObjectMember getLow() {
        // As with DtInterval, the cast requires a design-time member and selects the Dt member
        // adapter.
        return BICSInfoObjectMember.Adapter.adapt((IDtInfoObjectMember) getAdaptee().getLow());
    }

    public BICSInfoObjectMember getHigh() {
        return BICSInfoObjectMember.Adapter.adapt((IDtInfoObjectMember) getAdaptee().getHigh());
    }
}
