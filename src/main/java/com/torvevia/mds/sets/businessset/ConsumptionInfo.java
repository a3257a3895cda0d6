package com.torvevia.mds.sets.businessset;

import com.torvevia.mds.sets.aliaslocation.SetAliasPosition;
import com.torvevia.mds.universe.business.AccessType;
import com.torvevia.mds.universe.business.FilterScope;
import com.torvevia.mds.universe.business.ItemState;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Consumption Info</b></em>'.
 * @model
 * @generated
 */
public interface ConsumptionInfo extends EObject {
    /**
     * Returns the value of the '<em><b>Set</b></em>' reference.
     * @generated
     */
    BusinessSet getSet();

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.businessset.ConsumptionInfo#getSet() <em>Set</em>}' reference.
     * @generated
     */
    void setSet(BusinessSet value);

    /**
     * Returns the value of the '<em><b>State</b></em>' attribute.
     * @generated
     */
    ItemState getState();

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.businessset.ConsumptionInfo#getState() <em>State</em>}' attribute.
     * @generated
     */
    void setState(ItemState value);

    /**
     * Returns the value of the '<em><b>Access</b></em>' attribute.
     * @generated
     */
    AccessType getAccess();

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.businessset.ConsumptionInfo#getAccess() <em>Access</em>}' attribute.
     * @generated
     */
    void setAccess(AccessType value);

    /**
     * Returns the value of the '<em><b>Compulsory</b></em>' attribute.
     * @generated
     */
    boolean isCompulsory();

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.businessset.ConsumptionInfo#isCompulsory() <em>Compulsory</em>}' attribute.
     * @generated
     */
    void setCompulsory(boolean value);

    /**
     * Returns the value of the '<em><b>Scope</b></em>' attribute.
     * @generated
     */
    FilterScope getScope();

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.businessset.ConsumptionInfo#getScope() <em>Scope</em>}' attribute.
     * @generated
     */
    void setScope(FilterScope value);

    /**
     * Returns the value of the '<em><b>ApplyOnListOfValues</b></em>' attribute.
     * @generated
     */
    boolean isApplyOnListOfValues();

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.businessset.ConsumptionInfo#isApplyOnListOfValues() <em>ApplyOnListOfValues</em>}' attribute.
     * @generated
     */
    void setApplyOnListOfValues(boolean value);

    /**
     * Returns the value of the '<em><b>Positions</b></em>' reference list.
     * @generated
     */
    EList<SetAliasPosition> getPositions();
}
