// Stand-in for the BW client library (BICS) (outside library): OsAttributeType, only the members this code calls.
package com.sap.ip.bi.bics.objectservices.generic;

public enum OsAttributeType {
    NAME, TITLE;

}
