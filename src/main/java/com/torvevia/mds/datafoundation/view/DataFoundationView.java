package com.torvevia.mds.datafoundation.view;


/**
 * A representation of the model object '<em><b>Data Foundation View</b></em>'.
 * @model
 * @generated
 */
public interface DataFoundationView extends AbstractDataFoundationView {
}
