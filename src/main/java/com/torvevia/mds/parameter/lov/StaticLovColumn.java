package com.torvevia.mds.parameter.lov;

import org.eclipse.emf.common.util.EMap;

/**
 * A representation of the model object '<em><b>Static Lov Column</b></em>'.
 * @model
 * @generated
 */
public interface StaticLovColumn extends LovColumn {
    /**
     * Returns the value of the '<em><b>Data</b></em>' reference list.
     * @generated
     */
    EMap<Integer, String> getData();
}
