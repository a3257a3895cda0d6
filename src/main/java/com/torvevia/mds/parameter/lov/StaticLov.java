package com.torvevia.mds.parameter.lov;

import com.torvevia.mds.parameter.RowValue;
import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Static Lov</b></em>'.
 * @model
 * @generated
 */
public interface StaticLov extends Lov {
    /**
     * Returns the value of the '<em><b>Values</b></em>' reference list.
     * @generated
     */
    EList<RowValue> getValues();

    /**
     * Returns the value of the '<em><b>Rows</b></em>' reference list.
     * @generated
     */
    EList<StaticLovRow> getRows();
}
