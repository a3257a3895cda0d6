// Stand-in for the BW client library (BICS) (outside library): IModifiableList, only the members this code calls.
package com.sap.ip.bi.base.application.base;

public interface IModifiableList <T> extends IUnmodifiableList<T> {

}
