package com.torvevia.mds.businesssecurityaccess;

import com.torvevia.mds.universe.namedsets.NamedSet;
import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Security Named Set</b></em>'.
 * @model
 * @generated
 */
public interface SecurityNamedSet extends QueryControl {
    /**
     * Returns the value of the '<em><b>NamedSets</b></em>' reference list.
     * @generated
     */
    EList<NamedSet> getNamedSets();

    /**
     * Returns the value of the '<em><b>InternalNamedSets</b></em>' reference list.
     * @generated
     */
    EList<NamedSet> getInternalNamedSets();
}
