/*
 * Adapts runtime IComponentList and design-time IDtComponentList selections to one
 * BICSComponentList type. The two adapt overloads pick RtComponentList or DtComponentList by the
 * static type of the argument, and each returns null for null.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.dt.DtComponentList;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.rt.RtComponentList;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.selection.IDtComponentList;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IComponentList;

import java.util.List;

/**
 * A list of selection components.
 */
public interface BICSComponentList extends BICSComponent {

    List<BICSComponent> getComponents();

    String getDisplayString(boolean omitAttributes);

    class Adapter {

        public static BICSComponentList adapt(final IComponentList adaptee) {
            return adaptee == null ? null : new RtComponentList(adaptee);
        }

        public static BICSComponentList adapt(final IDtComponentList adaptee) {
            return adaptee == null ? null : new DtComponentList(adaptee);
        }
    }
}
