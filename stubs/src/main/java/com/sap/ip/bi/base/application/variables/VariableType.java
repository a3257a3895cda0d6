// Stand-in for the BW client library (BICS) (outside library): VariableType, only the members this code calls.
package com.sap.ip.bi.base.application.variables;

public class VariableType {

}
