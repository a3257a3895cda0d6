/*
 * Turns a runtime selection component list into a list of adapted components.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters.rt;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSComponent;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSComponentList;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IComponent;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IComponentList;

import java.util.ArrayList;
import java.util.List;

public final class RtComponentList extends RtComponent implements BICSComponentList {

    public RtComponentList(IComponentList adaptee) {
        super(adaptee);
    }

    @Override
    IComponentList getAdaptee() {
        // This cast holds because the constructor accepts only an IComponentList.
        return (IComponentList) super.getAdaptee();
    }

    public List<BICSComponent> getComponents() {
        // A new list is built on every call and follows the source order. An empty source gives an
        // empty list.
        final List<BICSComponent> components = new ArrayList<BICSComponent>();
        for (final IComponent component : getAdaptee().getComponents()) {
            components.add(BICSComponent.Adapter.adapt(component));
        }
        return components;
    }
}
