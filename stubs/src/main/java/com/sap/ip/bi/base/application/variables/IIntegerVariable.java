// Stand-in for the BW client library (BICS) (outside library): IIntegerVariable, only the members this code calls.
package com.sap.ip.bi.base.application.variables;

public interface IIntegerVariable extends IVariable {

}
