package com.sap.sl.queryspec;

/**
 * A representation of the model object '<em><b>ConditionOperatorNode</b></em>'.
 *
 * @see com.sap.sl.queryspec.QueryspecPackage#getConditionOperatorNode()
 * @model
 */
public interface ConditionOperatorNode extends ConditionTreeNode {
}
