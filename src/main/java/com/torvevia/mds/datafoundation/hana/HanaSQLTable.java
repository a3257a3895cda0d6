package com.torvevia.mds.datafoundation.hana;

import com.torvevia.mds.datafoundation.SQLTable;

/**
 * A representation of the model object '<em><b>Hana SQL Table</b></em>'.
 * @model
 * @generated
 */
public interface HanaSQLTable extends SQLTable, HanaView {
}
