// Stand-in for the BW client library (BICS) (outside library): OsNodeTypeLeaf, only the members this code calls.
package com.sap.ip.bi.bics.objectservices.generic;

public enum OsNodeTypeLeaf implements OsNodeType {
    AREA, FOLDER, HANA_CUBE, INFOCUBE, INFOPROVIDER, QUERY, QUERY_VIEW;

    public String getName() { return name(); }
    public boolean isTypeOf(OsNodeType type) { return this == type; }
}
