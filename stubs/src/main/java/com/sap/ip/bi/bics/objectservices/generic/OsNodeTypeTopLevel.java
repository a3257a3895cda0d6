// Stand-in for the BW client library (BICS) (outside library): OsNodeTypeTopLevel, only the members this code calls.
package com.sap.ip.bi.bics.objectservices.generic;

public enum OsNodeTypeTopLevel implements OsNodeType {
    SYS_FAVORITES_TOPLEVEL, SYS_HISTORY_TOPLEVEL, SYS_INFOAREA_TOPLEVEL, SYS_MDX_QUERIES_TOPLEVEL, SYS_ROLES_TOPLEVEL;

    public String getName() { return name(); }
    public boolean isTypeOf(OsNodeType type) { return this == type; }
}
