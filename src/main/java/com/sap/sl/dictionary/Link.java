package com.sap.sl.dictionary;

/**
 * A representation of the model object '<em><b>Link</b></em>'.
 *
 * @see com.sap.sl.dictionary.DictionaryPackage#getLink()
 * @model
 */
public interface Link extends DictionaryExpression {
}
