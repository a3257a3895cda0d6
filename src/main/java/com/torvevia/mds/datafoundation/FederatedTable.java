package com.torvevia.mds.datafoundation;


/**
 * A representation of the model object '<em><b>Federated Table</b></em>'.
 * @model
 * @generated
 */
public interface FederatedTable extends Table {
}
