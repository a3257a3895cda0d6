package com.sap.sl.dictionary;

/**
 * A representation of the model object '<em><b>HierarchyExpression</b></em>'.
 *
 * @see com.sap.sl.dictionary.DictionaryPackage#getHierarchyExpression()
 * @model
 */
public interface HierarchyExpression extends DictionaryExpression {
}
