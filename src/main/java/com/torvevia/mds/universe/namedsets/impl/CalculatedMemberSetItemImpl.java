package com.torvevia.mds.universe.namedsets.impl;

import com.torvevia.mds.universe.business.CalculatedMember;
import com.torvevia.mds.universe.namedsets.CalculatedMemberSetItem;
import com.torvevia.mds.universe.namedsets.NamedSetPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Calculated Member Set Item</b></em>'.
 * @generated
 */
public class CalculatedMemberSetItemImpl extends SetItemImpl implements CalculatedMemberSetItem {
    /**
     * The cached value of the '{@link #getCalculatedMember() <em>CalculatedMember</em>}' reference.
     * @generated
     * @ordered
     */
    protected CalculatedMember calculatedMember;

    /**
     * @generated
     */
    protected CalculatedMemberSetItemImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return NamedSetPackage.Literals.CALCULATED_MEMBER_SET_ITEM;
    }

    public CalculatedMember getCalculatedMember() {
        if (calculatedMember != null && calculatedMember.eIsProxy()) {
            InternalEObject oldCalculatedMember = (InternalEObject)calculatedMember;
            calculatedMember = (CalculatedMember)eResolveProxy(oldCalculatedMember);
            if (calculatedMember != oldCalculatedMember) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, NamedSetPackage.CALCULATED_MEMBER_SET_ITEM__CALCULATED_MEMBER, oldCalculatedMember, calculatedMember));
            }
        }
        return calculatedMember;
    }

    public CalculatedMember basicGetCalculatedMember() {
        return calculatedMember;
    }

    public void setCalculatedMember(CalculatedMember newCalculatedMember) {
        CalculatedMember oldCalculatedMember = calculatedMember;
        calculatedMember = newCalculatedMember;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, NamedSetPackage.CALCULATED_MEMBER_SET_ITEM__CALCULATED_MEMBER, oldCalculatedMember, calculatedMember));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case NamedSetPackage.CALCULATED_MEMBER_SET_ITEM__CALCULATED_MEMBER:
                if (resolve) return getCalculatedMember();
                return basicGetCalculatedMember();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case NamedSetPackage.CALCULATED_MEMBER_SET_ITEM__CALCULATED_MEMBER:
                setCalculatedMember((CalculatedMember)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case NamedSetPackage.CALCULATED_MEMBER_SET_ITEM__CALCULATED_MEMBER:
                setCalculatedMember((CalculatedMember)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case NamedSetPackage.CALCULATED_MEMBER_SET_ITEM__CALCULATED_MEMBER:
                return calculatedMember != null;
        }
        return super.eIsSet(featureID);
    }

} //CalculatedMemberSetItemImpl
