// Stand-in for the BW client library (BICS) (outside library): IObject, only the members this code calls.
package com.sap.ip.bi.base.application.base;

public interface IObject {

    String getName();
    String getText();
}
