// Stand-in for the BW client library (BICS) (outside library): IDtHierarchyVariable, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.variable;

public interface IDtHierarchyVariable extends IDtVariable {

}
