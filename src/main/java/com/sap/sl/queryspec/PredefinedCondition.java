package com.sap.sl.queryspec;

/**
 * A representation of the model object '<em><b>PredefinedCondition</b></em>'.
 *
 * @see com.sap.sl.queryspec.QueryspecPackage#getPredefinedCondition()
 * @model
 */
public interface PredefinedCondition extends Condition {
}
