/*
 * Represents a filter that stands for a business set. It fixes the inherited filterType to
 * FilterType.SET when constructed and keeps a plain reference to the set as a generic EObject,
 * which may be a proxy that is resolved on first read. The reflective methods handle only the
 * business-set feature and pass every other feature ID to FilterImpl.
 */
package com.torvevia.mds.universe.business.impl;

import com.torvevia.mds.universe.business.BusinessPackage;
import com.torvevia.mds.universe.business.BusinessSetAlias;
import com.torvevia.mds.universe.business.FilterType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Business Set Alias</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.torvevia.mds.universe.business.impl.BusinessSetAliasImpl#getBusinessSet <em>Business Set</em>}</li>
 * </ul>
 * </p>
 */
public class BusinessSetAliasImpl extends FilterImpl implements BusinessSetAlias {
    /**
     * The cached value of the '{@link #getBusinessSet() <em>Business Set</em>}' reference.
     * @see #getBusinessSet()
     */
    protected EObject businessSet;

    /**
     * Both constructors write filterType directly after super(), so no notification is sent and
     * the value replaces whatever FilterImpl set.
     */
    protected BusinessSetAliasImpl() {
        super();
        filterType = FilterType.SET;
    }

    protected BusinessSetAliasImpl(EObject set) {
        super();
        // The given set is stored without a notification or proxy check; a null argument leaves
        // the feature unset.
        businessSet = set;
        filterType = FilterType.SET;
    }

    @Override
    public void setFilterType(FilterType newFilterType) {
        // Delegates unchanged, so the SET type chosen by the constructors can still be replaced
        // later.
        super.setFilterType(newFilterType);
    }

    @Override
    protected EClass eStaticClass() {
        return BusinessPackage.Literals.BUSINESS_SET_ALIAS;
    }

    public EObject getBusinessSet() {
        // Resolution replaces a proxy in the field with the object eResolveProxy returns, and
        // sends RESOLVE only when the two differ.
        if (businessSet != null && businessSet.eIsProxy()) {
            InternalEObject oldBusinessSet = (InternalEObject) businessSet;
            businessSet = eResolveProxy(oldBusinessSet);
            if (businessSet != oldBusinessSet) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, BusinessPackage.BUSINESS_SET_ALIAS__BUSINESS_SET, oldBusinessSet,
                            businessSet));
            }
        }
        return businessSet;
    }

    public EObject basicGetBusinessSet() {
        return businessSet;
    }

    public void setBusinessSet(EObject newBusinessSet) {
        EObject oldBusinessSet = businessSet;
        businessSet = newBusinessSet;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.BUSINESS_SET_ALIAS__BUSINESS_SET, oldBusinessSet, businessSet));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case BusinessPackage.BUSINESS_SET_ALIAS__BUSINESS_SET:
                if (resolve)
                    return getBusinessSet();
                return basicGetBusinessSet();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case BusinessPackage.BUSINESS_SET_ALIAS__BUSINESS_SET:
                setBusinessSet((EObject) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case BusinessPackage.BUSINESS_SET_ALIAS__BUSINESS_SET:
                setBusinessSet((EObject) null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case BusinessPackage.BUSINESS_SET_ALIAS__BUSINESS_SET:
                // This is a raw field check, so an unresolved proxy counts as set.
                return businessSet != null;
        }
        return super.eIsSet(featureID);
    }

} //BusinessSetAliasImpl
