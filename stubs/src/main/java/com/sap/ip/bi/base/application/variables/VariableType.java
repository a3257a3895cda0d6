// Stand-in for the BW client library (BICS) (outside library): VariableType, only the members this code calls.
package com.sap.ip.bi.base.application.variables;

public enum VariableType {
    DOUBLE, INTEGER, OBJECT, PASSWORD, TEXT;

    public boolean isArtificial() { return false; }
    public boolean isNode() { return false; }
    public boolean isResult() { return false; }
    public String getName() { return name(); }
}
