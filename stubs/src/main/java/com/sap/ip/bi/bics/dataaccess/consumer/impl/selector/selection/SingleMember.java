// Stand-in for the BW client library (BICS) (outside library): SingleMember, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.impl.selector.selection;

import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;

public class SingleMember {

    public IInfoObjectMember get() { return null; }
}
