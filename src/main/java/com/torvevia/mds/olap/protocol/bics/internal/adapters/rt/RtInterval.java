/*
 * Presents a runtime interval's low and high bounds as adapted members.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters.rt;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSInfoObjectMember;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSInterval;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IInterval;

public class RtInterval extends RtComponent implements BICSInterval {

    public RtInterval(IInterval adaptee) {
        super(adaptee);
    }

    @Override
    IInterval getAdaptee() {
        return (IInterval) super.getAdaptee();
    }

    public BICSInfoObjectMember getLow() {
        // No cast is needed here. The runtime member adapter checks the bound's type itself and
        // sends structure and characteristic members to their own adapters.
        return BICSInfoObjectMember.Adapter.adapt(getAdaptee().getLow());
    }

    public BICSInfoObjectMember getHigh() {
        return BICSInfoObjectMember.Adapter.adapt(getAdaptee().getHigh());
    }
}
