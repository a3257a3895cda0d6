/*
 * Wraps a design-time selection component as a BICSComponent, passing type, display and input
 * strings straight through and converting members to the shared member interface. It is the
 * fallback wrapper used by the design-time adapter when a component is not a list, range or
 * interval.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters.dt;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSComponent;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSInfoObjectMember;
import com.sap.ip.bi.bics.dataaccess.base.constants.Selection;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtInfoObjectMember;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.selection.IDtComponent;

import java.util.ArrayList;
import java.util.List;

public class DtComponent implements BICSComponent {

    private final IDtComponent dtComponent;

    public DtComponent(IDtComponent dtComponent) {
        this.dtComponent = dtComponent;
    }
    
    /**
     * Package-private so same-package subclasses and wrappers can reach the raw design-time
     * object.
     */
    IDtComponent getAdaptee() {
        return dtComponent;
    }

    @Override
    public final Selection.ComponentType getType() {
        return getAdaptee().getType();
    }

    @Override
    public final BICSInfoObjectMember getSingleMember() {
        IDtInfoObjectMember member = getAdaptee().getSingleMember();
        return BICSInfoObjectMember.Adapter.adapt(member);
    }

    /**
     * Left non-final, unlike the other accessors, so subclasses can override it; a null member
     * list from the adaptee becomes an empty list, and each member is adapted in the same order.
     */
    @Override
    public List<BICSInfoObjectMember> getSingleMembers() {
        List<? extends IDtInfoObjectMember> singleMembers = getAdaptee().getSingleMembers();
        List<BICSInfoObjectMember> adaptedMembers = new ArrayList<BICSInfoObjectMember>();
        if (singleMembers != null) {
            for (IDtInfoObjectMember singleMember : singleMembers) {
                BICSInfoObjectMember adaptedMember = BICSInfoObjectMember.Adapter.adapt(singleMember);
                adaptedMembers.add(adaptedMember);
            }
        }
        return adaptedMembers;
    }

    @Override
    public final String getDisplayString(boolean omitAttributes) {
        return getAdaptee().getDisplayString(omitAttributes);
    }

    @Override
    public final String getInputString() {
        String retVal = getAdaptee().getInputString();
        return retVal;
    }
}
