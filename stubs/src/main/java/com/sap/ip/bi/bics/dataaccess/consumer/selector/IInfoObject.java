// Stand-in for the BW client library (BICS) (outside library): IInfoObject, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.selector;

import com.sap.ip.bi.base.application.base.IObject;
import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.bics.dataaccess.base.IRestrictedModifiableList;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.base.constants.PresentationType;

public interface IInfoObject extends IObject {

    IUnmodifiableList<Presentation> getPresentations();
    IRestrictedModifiableList<Presentation> getPresentationsForType(PresentationType type);
}
