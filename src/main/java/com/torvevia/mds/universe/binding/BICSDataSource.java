package com.torvevia.mds.universe.binding;


/**
 * A representation of the model object '<em><b>BICS Data Source</b></em>'.
 * @model
 * @generated
 */
public interface BICSDataSource extends OLAPDataSource {
}
