// Stand-in for the BW client library (BICS) (outside library): IVariableProcessor, only the members this code calls.
package com.sap.ip.bi.base.application.variableprocessor;

public interface IVariableProcessor {

}
