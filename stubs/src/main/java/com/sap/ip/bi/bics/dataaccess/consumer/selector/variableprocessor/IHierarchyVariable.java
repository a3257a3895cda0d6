// Stand-in for the BW client library (BICS) (outside library): IHierarchyVariable, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.selector.variableprocessor;

public interface IHierarchyVariable {

}
