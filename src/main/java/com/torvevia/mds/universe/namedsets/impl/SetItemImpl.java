package com.torvevia.mds.universe.namedsets.impl;

import com.torvevia.mds.universe.namedsets.NamedSetPackage;
import com.torvevia.mds.universe.namedsets.SetItem;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Set Item</b></em>'.
 * @generated
 */
public abstract class SetItemImpl extends EObjectImpl implements SetItem {
    /**
     * The default value of the '{@link #isExcluded() <em>Excluded</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean EXCLUDED_EDEFAULT = false;

    protected boolean excluded = EXCLUDED_EDEFAULT;

    /**
     * @generated
     */
    protected SetItemImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return NamedSetPackage.Literals.SET_ITEM;
    }

    public boolean isExcluded() {
        return excluded;
    }

    public void setExcluded(boolean newExcluded) {
        boolean oldExcluded = excluded;
        excluded = newExcluded;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, NamedSetPackage.SET_ITEM__EXCLUDED, oldExcluded, excluded));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case NamedSetPackage.SET_ITEM__EXCLUDED:
                return isExcluded();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case NamedSetPackage.SET_ITEM__EXCLUDED:
                setExcluded((Boolean)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case NamedSetPackage.SET_ITEM__EXCLUDED:
                setExcluded(EXCLUDED_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case NamedSetPackage.SET_ITEM__EXCLUDED:
                return excluded != EXCLUDED_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (excluded: ");
        result.append(excluded);
        result.append(')');
        return result.toString();
    }

} //SetItemImpl
