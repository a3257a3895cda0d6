package com.torvevia.mds.datafoundation.view;


/**
 * A representation of the model object '<em><b>Master Data Foundation View</b></em>'.
 * @model
 * @generated
 */
public interface MasterDataFoundationView extends AbstractDataFoundationView {
}
