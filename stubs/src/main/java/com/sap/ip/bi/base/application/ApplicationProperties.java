// Stand-in for the BW client library (BICS) (outside library): ApplicationProperties, only the members this code calls.
package com.sap.ip.bi.base.application;

public enum ApplicationProperties {
    PROPERTY_DATE_FORMAT_MASK;

}
