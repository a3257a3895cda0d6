// Stand-in for the BW client library (BICS) (outside library): IObjectVariable, only the members this code calls.
package com.sap.ip.bi.base.application.variables;

import com.sap.ip.bi.base.application.base.IObject;
import com.sap.ip.bi.base.application.base.IUnmodifiableList;

public interface IObjectVariable extends IVariable {

    IUnmodifiableList<IObject> getObjects();
}
