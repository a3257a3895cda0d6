/*
 * Presents a design-time interval's low and high bounds as adapted members.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters.dt;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSInfoObjectMember;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSInterval;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtInfoObjectMember;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.selection.IDtInterval;

public class DtInterval extends DtComponent implements BICSInterval {

    public DtInterval(IDtInterval adaptee) {
        super(adaptee);
    }

    @Override
    IDtInterval getAdaptee() {
        return (IDtInterval) super.getAdaptee();
    }

    public BICSInfoObjectMember getLow() {
        // The cast makes the design-time member overload be chosen. It also requires the bound to
        // be a design-time member, and throws ClassCastException otherwise.
        return BICSInfoObjectMember.Adapter.adapt((IDtInfoObjectMember) getAdaptee().getLow());
    }

    public BICSInfoObjectMember getHigh() {
        return BICSInfoObjectMember.Adapter.adapt((IDtInfoObjectMember) getAdaptee().getHigh());
    }
}
