package com.torvevia.mds.universe.namedsets;


/**
 * A representation of the model object '<em><b>Function Set Item</b></em>'.
 * @model
 * @generated
 */
public interface FunctionSetItem extends SetItem {
}
