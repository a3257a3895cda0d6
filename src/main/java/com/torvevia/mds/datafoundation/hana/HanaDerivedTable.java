package com.torvevia.mds.datafoundation.hana;

import com.torvevia.mds.datafoundation.DerivedTable;

/**
 * A representation of the model object '<em><b>Hana Derived Table</b></em>'.
 * @model
 * @generated
 */
public interface HanaDerivedTable extends DerivedTable, HanaView {
}
