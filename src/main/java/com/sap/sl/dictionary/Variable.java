package com.sap.sl.dictionary;

/**
 * A representation of the model object '<em><b>Variable</b></em>'.
 *
 * @see com.sap.sl.dictionary.DictionaryPackage#getVariable()
 * @model
 */
public interface Variable extends DictionaryExpression {
}
