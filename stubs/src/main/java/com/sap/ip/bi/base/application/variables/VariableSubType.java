// Stand-in for the BW client library (BICS) (outside library): VariableSubType, only the members this code calls.
package com.sap.ip.bi.base.application.variables;

public enum VariableSubType {
    HIERARCHY_NODE;

}
