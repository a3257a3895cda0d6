/*
 * Holds one non-containment reference from an alias filter to a BusinessSet, in addition to what
 * FilterImpl already stores. The typed getter and setter own the cached field. The reflective
 * eGet, eSet, eUnset and eIsSet methods send this reference's feature ID to them and pass every
 * other ID up to FilterImpl. Reads resolve a proxy lazily and writes notify attached adapters, so
 * callers should go through these methods rather than the field.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.BusinessSet;
import com.sap.sl.datasource.BusinessSetAlias;
import com.sap.sl.datasource.DatasourcePackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>BusinessSetAlias</b></em>'.
 */
public class BusinessSetAliasImpl extends FilterImpl implements BusinessSetAlias {
	/**
	 * The cached value of the '{@link #getBusinessSet() <em>BusinessSet</em>}' reference.
	 */
	protected BusinessSet businessSet;

	/**
	 * Instances are created through the factory.
	 */
	protected BusinessSetAliasImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.BUSINESS_SET_ALIAS;
	}

	/**
	 * If the cached set is a proxy, eResolveProxy is asked for the real object and the field is
	 * overwritten with the result. A RESOLVE notification is sent only when a different object
	 * came back. If resolution fails, the proxy stays cached, is returned as is, and is tried
	 * again on the next read.
	 */
	@Override
	public BusinessSet getBusinessSet() {
		if (businessSet != null && ((EObject)businessSet).eIsProxy()) {
			InternalEObject oldBusinessSet = (InternalEObject)businessSet;
			businessSet = (BusinessSet)eResolveProxy(oldBusinessSet);
			if (businessSet != oldBusinessSet) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DatasourcePackage.BUSINESS_SET_ALIAS__BUSINESS_SET, oldBusinessSet, businessSet));
			}
		}
		return businessSet;
	}

	/**
	 * A SET notification carrying the old and new values goes out on every call, even when both
	 * are the same object.
	 */
	@Override
	public void setBusinessSet(BusinessSet newBusinessSet) {
		BusinessSet oldBusinessSet = businessSet;
		businessSet = newBusinessSet;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.BUSINESS_SET_ALIAS__BUSINESS_SET, oldBusinessSet, businessSet));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatasourcePackage.BUSINESS_SET_ALIAS__BUSINESS_SET:
				return getBusinessSet();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatasourcePackage.BUSINESS_SET_ALIAS__BUSINESS_SET:
				setBusinessSet((BusinessSet)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatasourcePackage.BUSINESS_SET_ALIAS__BUSINESS_SET:
				setBusinessSet((BusinessSet)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Only null counts as unset, and eUnset reaches that state through the setter, so unsetting
	 * also notifies.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatasourcePackage.BUSINESS_SET_ALIAS__BUSINESS_SET:
				return businessSet != null;
		}
		return super.eIsSet(featureID);
	}
}
