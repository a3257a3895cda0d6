/*
 * Turns a design-time list of selection components into a list of adapted components.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters.dt;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSComponent;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSComponentList;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.selection.IDtComponent;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.selection.IDtComponentList;

import java.util.ArrayList;
import java.util.List;

public final class DtComponentList extends DtComponent implements BICSComponentList {

    public DtComponentList(IDtComponentList adaptee) {
        super(adaptee);
    }

    @Override
    IDtComponentList getAdaptee() {
        // The cast cannot fail for objects built through this class's constructor, which accepts
        // only an IDtComponentList.
        return (IDtComponentList) super.getAdaptee();
    }

    public List<BICSComponent> getComponents() {
        // A new list is built on every call, in the source order, so changing it does not affect
        // the design-time list. An empty source gives an empty list.
        final List<BICSComponent> components = new ArrayList<BICSComponent>();
        for (final IDtComponent component : getAdaptee().getComponents()) {
            components.add(BICSComponent.Adapter.adapt(component));
        }
        return components;
    }
}
