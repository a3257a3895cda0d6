// Stand-in for the BW client library (BICS) (outside library): IDtComponentList, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.selection;

import com.sap.ip.bi.base.application.base.IModifiableList;

public interface IDtComponentList extends IDtComponent {

    IModifiableList<IDtComponent> getComponents();
}
