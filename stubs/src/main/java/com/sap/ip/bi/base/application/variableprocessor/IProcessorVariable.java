// Stand-in for the BW client library (BICS) (outside library): IProcessorVariable, only the members this code calls.
package com.sap.ip.bi.base.application.variableprocessor;

public interface IProcessorVariable {

}
