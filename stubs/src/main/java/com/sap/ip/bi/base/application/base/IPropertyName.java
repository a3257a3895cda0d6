// Stand-in for the BW client library (BICS) (outside library): IPropertyName, only the members this code calls.
package com.sap.ip.bi.base.application.base;

public interface IPropertyName {
    String getName();
}
