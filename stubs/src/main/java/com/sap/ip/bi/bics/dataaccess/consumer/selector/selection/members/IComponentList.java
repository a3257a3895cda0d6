// Stand-in for the BW client library (BICS) (outside library): IComponentList, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members;

import com.sap.ip.bi.base.application.base.IModifiableList;

public interface IComponentList extends IComponent {

    IModifiableList<IComponent> getComponents();
}
