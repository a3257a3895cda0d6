/*
 * Holds a data source description that refers to a repository item through one contained
 * RepositoryItemInfo, added to DataSourceInfoImpl. It is the base of PQueryDataSourceInfoImpl and
 * UniverseDataSourceInfoImpl. Setting the item unlinks the old child, links the new one, and
 * dispatches all resulting notifications as one chain. Reflective access for the resource info
 * feature goes through the same setter, while other feature IDs fall through to the superclass.
 */
package com.sap.sl.datasourceinfo.impl;

import com.sap.sl.datasourceinfo.DatasourceinfoPackage;
import com.sap.sl.datasourceinfo.RepositoryDataSourceInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfo;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>RepositoryDataSourceInfo</b></em>'.
 */
public class RepositoryDataSourceInfoImpl extends DataSourceInfoImpl implements RepositoryDataSourceInfo {
	/**
	 * The cached value of the '{@link #getResourceInfo() <em>ResourceInfo</em>}' containment reference.
	 */
	protected RepositoryItemInfo resourceInfo;

	/**
	 * Instances are created through the factory.
	 */
	protected RepositoryDataSourceInfoImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourceinfoPackage.Literals.REPOSITORY_DATA_SOURCE_INFO;
	}

	@Override
	public RepositoryItemInfo getResourceInfo() {
		return resourceInfo;
	}

	/**
	 * Only swaps the field and chains the SET notification, leaving container links alone. This is
	 * why eInverseRemove can call it with null to clear a child that is already leaving.
	 */
	public NotificationChain basicSetResourceInfo(RepositoryItemInfo newResourceInfo, NotificationChain msgs) {
		RepositoryItemInfo oldResourceInfo = resourceInfo;
		resourceInfo = newResourceInfo;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatasourceinfoPackage.REPOSITORY_DATA_SOURCE_INFO__RESOURCE_INFO, oldResourceInfo, newResourceInfo);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setResourceInfo(RepositoryItemInfo newResourceInfo) {
		// An identical reference, including null over null, skips relinking and sends only a touch
		// notification whose old and new values are the same object.
		if (newResourceInfo != resourceInfo) {
			NotificationChain msgs = null;
			if (resourceInfo != null)
				msgs = ((InternalEObject)resourceInfo).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatasourceinfoPackage.REPOSITORY_DATA_SOURCE_INFO__RESOURCE_INFO, null, msgs);
			if (newResourceInfo != null)
				msgs = ((InternalEObject)newResourceInfo).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatasourceinfoPackage.REPOSITORY_DATA_SOURCE_INFO__RESOURCE_INFO, null, msgs);
			// Storing after both inverse calls lets every notification they produce share one
			// chain, which is dispatched once; msgs stays null when no one listens.
			msgs = basicSetResourceInfo(newResourceInfo, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourceinfoPackage.REPOSITORY_DATA_SOURCE_INFO__RESOURCE_INFO, newResourceInfo, newResourceInfo));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DatasourceinfoPackage.REPOSITORY_DATA_SOURCE_INFO__RESOURCE_INFO:
				return basicSetResourceInfo(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatasourceinfoPackage.REPOSITORY_DATA_SOURCE_INFO__RESOURCE_INFO:
				return getResourceInfo();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatasourceinfoPackage.REPOSITORY_DATA_SOURCE_INFO__RESOURCE_INFO:
				// Routing through setResourceInfo keeps containment links correct; a value of
				// another type fails at the cast.
				setResourceInfo((RepositoryItemInfo)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatasourceinfoPackage.REPOSITORY_DATA_SOURCE_INFO__RESOURCE_INFO:
				setResourceInfo((RepositoryItemInfo)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatasourceinfoPackage.REPOSITORY_DATA_SOURCE_INFO__RESOURCE_INFO:
				// The feature counts as set exactly when an item is held.
				return resourceInfo != null;
		}
		return super.eIsSet(featureID);
	}
}
