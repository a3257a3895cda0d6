// Stand-in for the BW client library (BICS) (outside library): SingleMember, only the members this code calls.
// A selection component of one member.
package com.sap.ip.bi.bics.dataaccess.consumer.impl.selector.selection;

import com.sap.ip.bi.bics.dataaccess.base.constants.Selection;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;

public class SingleMember extends Component {

    public SingleMember(IInfoObjectMember member) {
        super(Selection.ComponentType.SINGLE_MEMBER);
        setLow(member);
    }

    public IInfoObjectMember get() { return getLow(); }
}
