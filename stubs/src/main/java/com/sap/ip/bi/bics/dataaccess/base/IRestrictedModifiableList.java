// Stand-in for the BW client library (BICS) (outside library): IRestrictedModifiableList, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.base;

import com.sap.ip.bi.base.application.base.IModifiableList;

public interface IRestrictedModifiableList <T> extends IModifiableList<T> {

}
