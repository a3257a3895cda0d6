package com.sap.sl.queryexecutionplan;

/**
 * A representation of the model object '<em><b>DimensionOlapQueryObject</b></em>'.
 *
 * @see com.sap.sl.queryexecutionplan.QueryexecutionplanPackage#getDimensionOlapQueryObject()
 * @model
 */
public interface DimensionOlapQueryObject extends OlapQueryObject {
}
