package com.torvevia.mds.universe.binding;


/**
 * A representation of the model object '<em><b>SQL Binding Set</b></em>'.
 * @model
 * @generated
 */
public interface SQLBindingSet extends BindingSet {
}
