package com.sap.sl.queryexecutionplan;

/**
 * A representation of the model object '<em><b>RelationalQueryObject</b></em>'.
 *
 * @see com.sap.sl.queryexecutionplan.QueryexecutionplanPackage#getRelationalQueryObject()
 * @model abstract="true"
 */
public interface RelationalQueryObject extends QueryObject {
}
