package com.sap.sl.dictionary;

/**
 * A representation of the model object '<em><b>DPExpression</b></em>'.
 *
 * @see com.sap.sl.dictionary.DictionaryPackage#getDPExpression()
 * @model
 */
public interface DPExpression extends DictionaryExpression {
}
