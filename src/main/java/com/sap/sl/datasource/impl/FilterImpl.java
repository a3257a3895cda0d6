/*
 * Holds one reference from a filter to a BusinessLayer as an EMF model object. The reference is
 * resolved lazily from a proxy when it is read, and adapters are notified when it is resolved or
 * changed. The typed getter and setter do the work. The reflective eGet, eSet, eUnset and eIsSet
 * methods map the FILTER__BUSINESS_LAYER feature ID onto them and pass every other ID up to
 * BusinessLayerItemImpl.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.BusinessLayer;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.Filter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Filter</b></em>'.
 */
public class FilterImpl extends BusinessLayerItemImpl implements Filter {
	/**
	 * The cached value of the '{@link #getBusinessLayer() <em>BusinessLayer</em>}' reference.
	 */
	protected BusinessLayer businessLayer;

	/**
	 * Instances are created through the factory.
	 */
	protected FilterImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.FILTER;
	}

	@Override
	public BusinessLayer getBusinessLayer() {
		// If the cached object is an unresolved proxy, it is resolved here and the field is
		// overwritten, so later reads return the resolved object without resolving again.
		if (businessLayer != null && ((EObject)businessLayer).eIsProxy()) {
			InternalEObject oldBusinessLayer = (InternalEObject)businessLayer;
			businessLayer = (BusinessLayer)eResolveProxy(oldBusinessLayer);
			// A RESOLVE notification is sent only when resolution produced a different object;
			// when resolution fails, eResolveProxy returns the same proxy and nothing is
			// announced.
			if (businessLayer != oldBusinessLayer) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DatasourcePackage.FILTER__BUSINESS_LAYER, oldBusinessLayer, businessLayer));
			}
		}
		return businessLayer;
	}

	@Override
	public void setBusinessLayer(BusinessLayer newBusinessLayer) {
		BusinessLayer oldBusinessLayer = businessLayer;
		businessLayer = newBusinessLayer;
		// The notification fires even when the new value is the same object as the old one, and it
		// carries both values.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.FILTER__BUSINESS_LAYER, oldBusinessLayer, businessLayer));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatasourcePackage.FILTER__BUSINESS_LAYER:
				// The getter always resolves proxies, whatever the resolve argument says.
				return getBusinessLayer();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatasourcePackage.FILTER__BUSINESS_LAYER:
				setBusinessLayer((BusinessLayer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatasourcePackage.FILTER__BUSINESS_LAYER:
				// Unsetting stores null through the setter, so listeners get a SET notification
				// and eIsSet then reports false.
				setBusinessLayer((BusinessLayer)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatasourcePackage.FILTER__BUSINESS_LAYER:
				return businessLayer != null;
		}
		return super.eIsSet(featureID);
	}
}
