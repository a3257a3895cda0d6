/*
 * Holds a data source description made of one contained property bag and a lazily created
 * containment list of data connectors, added to DataSourceInfoImpl. The property bag setter
 * unlinks the old bag, links the new one, and dispatches the collected notifications together,
 * while the connector list maintains its container links itself as elements are added or removed.
 * The reflective methods switch on these two feature IDs and defer every other ID to the
 * superclass.
 */
package com.sap.sl.datasourceinfo.impl;

import com.sap.sl.common.PropertyBag;
import com.sap.sl.datasourceinfo.DataConnector;
import com.sap.sl.datasourceinfo.DatasourceinfoPackage;
import com.sap.sl.datasourceinfo.OpenDataSourceInfo;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>OpenDataSourceInfo</b></em>'.
 */
public class OpenDataSourceInfoImpl extends DataSourceInfoImpl implements OpenDataSourceInfo {
	/**
	 * The cached value of the '{@link #getPropertyBag() <em>PropertyBag</em>}' containment reference.
	 */
	protected PropertyBag propertyBag;

	/**
	 * The cached value of the '{@link #getDataConnectors() <em>DataConnectors</em>}' reference list.
	 */
	protected EList<DataConnector> dataConnectors;

	/**
	 * Instances are created through the factory.
	 */
	protected OpenDataSourceInfoImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourceinfoPackage.Literals.OPEN_DATA_SOURCE_INFO;
	}

	@Override
	public PropertyBag getPropertyBag() {
		return propertyBag;
	}

	/**
	 * Swaps the field and chains one SET notification if adapters listen, without touching
	 * container links. setPropertyBag and eInverseRemove call it after the inverse side has been
	 * handled.
	 */
	public NotificationChain basicSetPropertyBag(PropertyBag newPropertyBag, NotificationChain msgs) {
		PropertyBag oldPropertyBag = propertyBag;
		propertyBag = newPropertyBag;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatasourceinfoPackage.OPEN_DATA_SOURCE_INFO__PROPERTY_BAG, oldPropertyBag, newPropertyBag);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setPropertyBag(PropertyBag newPropertyBag) {
		// Uses the same identity check as the other containment setters. A different bag is
		// relinked and one chain is dispatched; the same bag, or null over null, only yields a
		// touch notification.
		if (newPropertyBag != propertyBag) {
			NotificationChain msgs = null;
			if (propertyBag != null)
				msgs = ((InternalEObject)propertyBag).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatasourceinfoPackage.OPEN_DATA_SOURCE_INFO__PROPERTY_BAG, null, msgs);
			if (newPropertyBag != null)
				msgs = ((InternalEObject)newPropertyBag).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatasourceinfoPackage.OPEN_DATA_SOURCE_INFO__PROPERTY_BAG, null, msgs);
			msgs = basicSetPropertyBag(newPropertyBag, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourceinfoPackage.OPEN_DATA_SOURCE_INFO__PROPERTY_BAG, newPropertyBag, newPropertyBag));
	}

	@Override
	public EList<DataConnector> getDataConnectors() {
		// The list is created on first access, so the field stays null until connectors are read
		// or written. Because it is a containment list, adding a connector makes this object its
		// container.
		if (dataConnectors == null) {
			dataConnectors = new EObjectContainmentEList<DataConnector>(DataConnector.class, this, DatasourceinfoPackage.OPEN_DATA_SOURCE_INFO__DATA_CONNECTORS);
		}
		return dataConnectors;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DatasourceinfoPackage.OPEN_DATA_SOURCE_INFO__PROPERTY_BAG:
				return basicSetPropertyBag(null, msgs);
			case DatasourceinfoPackage.OPEN_DATA_SOURCE_INFO__DATA_CONNECTORS:
				// basicRemove drops the departing connector from the list without calling back
				// into it, since the connector is already moving to another container.
				return ((InternalEList<?>)getDataConnectors()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatasourceinfoPackage.OPEN_DATA_SOURCE_INFO__PROPERTY_BAG:
				return getPropertyBag();
			case DatasourceinfoPackage.OPEN_DATA_SOURCE_INFO__DATA_CONNECTORS:
				return getDataConnectors();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatasourceinfoPackage.OPEN_DATA_SOURCE_INFO__PROPERTY_BAG:
				setPropertyBag((PropertyBag)newValue);
				return;
			case DatasourceinfoPackage.OPEN_DATA_SOURCE_INFO__DATA_CONNECTORS:
				// Replaces the whole list: clear detaches every current connector, then addAll
				// adds the given collection in order. Because the cast is unchecked, a
				// non-collection value fails with ClassCastException. For example, setting [a, b]
				// over [b, c] leaves [a, b].
				getDataConnectors().clear();
				getDataConnectors().addAll((Collection<? extends DataConnector>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatasourceinfoPackage.OPEN_DATA_SOURCE_INFO__PROPERTY_BAG:
				setPropertyBag((PropertyBag)null);
				return;
			case DatasourceinfoPackage.OPEN_DATA_SOURCE_INFO__DATA_CONNECTORS:
				// Unsetting empties the list but keeps the list object.
				getDataConnectors().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatasourceinfoPackage.OPEN_DATA_SOURCE_INFO__PROPERTY_BAG:
				return propertyBag != null;
			case DatasourceinfoPackage.OPEN_DATA_SOURCE_INFO__DATA_CONNECTORS:
				// Reads the field directly instead of calling getDataConnectors, so the query
				// never creates the list. A list that was created but is empty counts as not set.
				return dataConnectors != null && !dataConnectors.isEmpty();
		}
		return super.eIsSet(featureID);
	}
}
