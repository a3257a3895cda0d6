/*
 * Wraps a runtime IComponent behind the BICSComponent interface. Each call is forwarded to the
 * wrapped object, and any members it returns are converted through BICSInfoObjectMember.Adapter.
 * The wrapped component is fixed at construction and never replaced.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters.rt;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSComponent;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSInfoObjectMember;
import com.sap.ip.bi.bics.dataaccess.base.constants.Selection;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IComponent;

import java.util.ArrayList;
import java.util.List;

public class RtComponent implements BICSComponent {

    private final IComponent rtComponent;

    public  RtComponent(IComponent rtComponent) {
        this.rtComponent = rtComponent;
    }
    
    /**
     * Package-visible, so other classes in this package can reach the wrapped component. Every
     * public method here reads it through this accessor.
     */
    IComponent getAdaptee() {
        return this.rtComponent;
    }
    
    public final Selection.ComponentType getType() {
        return getAdaptee().getType();
    }

    public final BICSInfoObjectMember getSingleMember() {
        final IInfoObjectMember member = getAdaptee().getSingleMember();
        return BICSInfoObjectMember.Adapter.adapt(member);
    }

    /**
     * Adapts each member in the wrapped list's iteration order into a new list. A null list from
     * the component yields an empty list rather than null, so callers can iterate without a check.
     */
    public List<BICSInfoObjectMember> getSingleMembers() {
        List<IInfoObjectMember> singleMembers = getAdaptee().getSingleMembers();
        List<BICSInfoObjectMember> adaptedMembers = new ArrayList<BICSInfoObjectMember>();
        if(null != singleMembers){
            for (IInfoObjectMember singleMember : singleMembers) {
                BICSInfoObjectMember adaptedMember = BICSInfoObjectMember.Adapter.adapt(singleMember);
                adaptedMembers.add(adaptedMember);
            }
        }
        return adaptedMembers;
    }

    public final String getDisplayString(boolean omitAttributes) {
        return getAdaptee().getDisplayString(omitAttributes);
    }

    public final String getInputString() {
    	String retVal = getAdaptee().getInputString();
    	return retVal;
    }   

}
