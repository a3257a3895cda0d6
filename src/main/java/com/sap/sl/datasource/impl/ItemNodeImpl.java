/*
 * Links a tree node to one BusinessLayerItem through a plain reference with no containment or
 * inverse bookkeeping, adding that single feature to what TreeNodeImpl provides; the reflective
 * methods route ITEM_NODE__ITEM to getItem and setItem and pass every other ID up.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.BusinessLayerItem;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.ItemNode;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>ItemNode</b></em>'.
 */
public class ItemNodeImpl extends TreeNodeImpl implements ItemNode {
	/**
	 * The cached value of the '{@link #getItem() <em>Item</em>}' reference.
	 */
	protected BusinessLayerItem item;

	/**
	 * Instances are created through the factory.
	 */
	protected ItemNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.ITEM_NODE;
	}

	@Override
	public BusinessLayerItem getItem() {
		// A proxy is replaced by the object it stands for on first read; if resolution fails
		// eResolveProxy returns the same proxy, the identity check finds no change and no RESOLVE
		// notification is sent.
		if (item != null && ((EObject)item).eIsProxy()) {
			InternalEObject oldItem = (InternalEObject)item;
			item = (BusinessLayerItem)eResolveProxy(oldItem);
			if (item != oldItem) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DatasourcePackage.ITEM_NODE__ITEM, oldItem, item));
			}
		}
		return item;
	}

	@Override
	public void setItem(BusinessLayerItem newItem) {
		BusinessLayerItem oldItem = item;
		// Stores the argument as given, proxy or null included; any resolution waits until the
		// next getItem.
		item = newItem;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.ITEM_NODE__ITEM, oldItem, item));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatasourcePackage.ITEM_NODE__ITEM:
				// The resolve flag is ignored, so reflective reads also resolve proxies.
				return getItem();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatasourcePackage.ITEM_NODE__ITEM:
				setItem((BusinessLayerItem)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatasourcePackage.ITEM_NODE__ITEM:
				// Unsetting stores null, which is exactly what eIsSet reports as unset.
				setItem((BusinessLayerItem)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatasourcePackage.ITEM_NODE__ITEM:
				return item != null;
		}
		return super.eIsSet(featureID);
	}
}
