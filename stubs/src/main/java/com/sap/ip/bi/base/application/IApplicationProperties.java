// Stand-in for the BW client library (BICS) (outside library): IApplicationProperties, only the members this code calls.
package com.sap.ip.bi.base.application;

import com.sap.ip.bi.base.application.base.IPropertyName;

public interface IApplicationProperties {

    String getStringValue(ApplicationProperties name);
    String getStringValue(IPropertyName name, String defaultValue);
}
