// Stand-in for the BW client library (BICS) (outside library): IHierarchyVariable, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.selector.variableprocessor;

import com.sap.ip.bi.base.application.base.IObject;
import com.sap.ip.bi.base.application.variableprocessor.IProcessorVariable;

public interface IHierarchyVariable extends IProcessorVariable {

    String getCharacteristicName();
    IObject getObject();
}
