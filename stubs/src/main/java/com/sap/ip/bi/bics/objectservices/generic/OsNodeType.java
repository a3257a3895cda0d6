// Stand-in for the BW client library (BICS) (outside library): OsNodeType, only the members this code calls.
package com.sap.ip.bi.bics.objectservices.generic;

public interface OsNodeType {
    String getName();
    boolean isTypeOf(OsNodeType type);
}
