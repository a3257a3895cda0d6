package com.torvevia.mds.universe.namedsets.impl;

import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.mds.universe.namedsets.NamedSetPackage;
import com.torvevia.mds.universe.namedsets.NamedSetSetItem;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Named Set Set Item</b></em>'.
 * @generated
 */
public class NamedSetSetItemImpl extends SetItemImpl implements NamedSetSetItem {
    /**
     * The cached value of the '{@link #getNamedSet() <em>NamedSet</em>}' reference.
     * @generated
     * @ordered
     */
    protected NamedSet namedSet;

    /**
     * @generated
     */
    protected NamedSetSetItemImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return NamedSetPackage.Literals.NAMED_SET_SET_ITEM;
    }

    public NamedSet getNamedSet() {
        if (namedSet != null && namedSet.eIsProxy()) {
            InternalEObject oldNamedSet = (InternalEObject)namedSet;
            namedSet = (NamedSet)eResolveProxy(oldNamedSet);
            if (namedSet != oldNamedSet) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, NamedSetPackage.NAMED_SET_SET_ITEM__NAMED_SET, oldNamedSet, namedSet));
            }
        }
        return namedSet;
    }

    public NamedSet basicGetNamedSet() {
        return namedSet;
    }

    public void setNamedSet(NamedSet newNamedSet) {
        NamedSet oldNamedSet = namedSet;
        namedSet = newNamedSet;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, NamedSetPackage.NAMED_SET_SET_ITEM__NAMED_SET, oldNamedSet, namedSet));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case NamedSetPackage.NAMED_SET_SET_ITEM__NAMED_SET:
                if (resolve) return getNamedSet();
                return basicGetNamedSet();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case NamedSetPackage.NAMED_SET_SET_ITEM__NAMED_SET:
                setNamedSet((NamedSet)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case NamedSetPackage.NAMED_SET_SET_ITEM__NAMED_SET:
                setNamedSet((NamedSet)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case NamedSetPackage.NAMED_SET_SET_ITEM__NAMED_SET:
                return namedSet != null;
        }
        return super.eIsSet(featureID);
    }

} //NamedSetSetItemImpl
