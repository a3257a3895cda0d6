package com.sap.sl.queryspec;

/**
 * A representation of the model object '<em><b>ConditionDataNode</b></em>'.
 *
 * @see com.sap.sl.queryspec.QueryspecPackage#getConditionDataNode()
 * @model
 */
public interface ConditionDataNode extends ConditionTreeNode {
}
