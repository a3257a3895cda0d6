package com.sap.sl.parameter;

/**
 * A representation of the model object '<em><b>HierarchicalValue</b></em>'.
 *
 * @see com.sap.sl.parameter.ParameterPackage#getHierarchicalValue()
 * @model
 */
public interface HierarchicalValue extends BaseHierarchicalValue {
}
