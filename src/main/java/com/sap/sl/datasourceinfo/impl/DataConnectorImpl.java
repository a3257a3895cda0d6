/*
 * Implements the connector model object on EMF's EObjectImpl. It holds a technical identifier and
 * a contained property bag, and exposes both through typed accessors and through the reflective
 * eGet, eSet, eUnset and eIsSet switches keyed by the package's feature IDs. Setters build a SET
 * notification only when eNotificationRequired reports a listener. The bag setter keeps
 * containment consistent: it detaches the old bag, attaches the new one, and gathers every
 * resulting notification into one chain that it dispatches at the end.
 */
package com.sap.sl.datasourceinfo.impl;

import com.sap.sl.common.PropertyBag;
import com.sap.sl.datasourceinfo.DataConnector;
import com.sap.sl.datasourceinfo.DatasourceinfoPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>DataConnector</b></em>'.
 */
public class DataConnectorImpl extends EObjectImpl implements DataConnector {
	/**
	 * The default value of the '{@link #getTechnicalIdentifier() <em>TechnicalIdentifier</em>}' attribute.
	 */
	protected static final String TECHNICAL_IDENTIFIER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTechnicalIdentifier() <em>TechnicalIdentifier</em>}' attribute.
	 */
	protected String technicalIdentifier = TECHNICAL_IDENTIFIER_EDEFAULT;

	/**
	 * The cached value of the '{@link #getPropertyBag() <em>PropertyBag</em>}' containment reference.
	 */
	protected PropertyBag propertyBag;

	/**
	 * Instances are created through the factory.
	 */
	protected DataConnectorImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The reflective switches below depend on the package IDs for this class: technical
		// identifier 0, property bag 1.
		return DatasourceinfoPackage.Literals.DATA_CONNECTOR;
	}

	@Override
	public String getTechnicalIdentifier() {
		return technicalIdentifier;
	}

	@Override
	public void setTechnicalIdentifier(String newValue) {
		String oldTechnicalIdentifier = technicalIdentifier;
		technicalIdentifier = newValue;
		// The notification is built only when eNotificationRequired is true, and it carries both
		// the old and the new value, nulls included.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourceinfoPackage.DATA_CONNECTOR__TECHNICAL_IDENTIFIER, oldTechnicalIdentifier, technicalIdentifier));
	}

	@Override
	public PropertyBag getPropertyBag() {
		return propertyBag;
	}

	/**
	 * Swaps the field and queues a notification only; it leaves the bag's container untouched.
	 * Callers must do the inverse add or remove themselves, as setPropertyBag and eInverseRemove
	 * do.
	 */
	public NotificationChain basicSetPropertyBag(PropertyBag newPropertyBag, NotificationChain msgs) {
		PropertyBag oldPropertyBag = propertyBag;
		propertyBag = newPropertyBag;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatasourceinfoPackage.DATA_CONNECTOR__PROPERTY_BAG, oldPropertyBag, newPropertyBag);
			// The first notification starts the chain, and later ones join it so they are all
			// dispatched together.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setPropertyBag(PropertyBag newPropertyBag) {
		// The comparison is by identity. Passing the current bag again skips the containment work
		// but still sends a SET notification whose old and new values are the same.
		if (newPropertyBag != propertyBag) {
			NotificationChain msgs = null;
			// EOPPOSITE_FEATURE_BASE minus the feature ID is how EMF names a containment with no
			// opposite feature. Here it tells the old bag that it is leaving this container.
			if (propertyBag != null)
				msgs = ((InternalEObject)propertyBag).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatasourceinfoPackage.DATA_CONNECTOR__PROPERTY_BAG, null, msgs);
			// The inverse add attaches the new bag to this object as its container, taking it from
			// any earlier container.
			if (newPropertyBag != null)
				msgs = ((InternalEObject)newPropertyBag).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatasourceinfoPackage.DATA_CONNECTOR__PROPERTY_BAG, null, msgs);
			msgs = basicSetPropertyBag(newPropertyBag, msgs);
			// Dispatching only after basicSetPropertyBag means listeners see the field already
			// updated.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourceinfoPackage.DATA_CONNECTOR__PROPERTY_BAG, newPropertyBag, newPropertyBag));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DatasourceinfoPackage.DATA_CONNECTOR__PROPERTY_BAG:
				// Reached when the bag is detached from this object elsewhere. Only the field is
				// cleared, so the inverse handshake is not run again.
				return basicSetPropertyBag(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatasourceinfoPackage.DATA_CONNECTOR__TECHNICAL_IDENTIFIER:
				return getTechnicalIdentifier();
			case DatasourceinfoPackage.DATA_CONNECTOR__PROPERTY_BAG:
				return getPropertyBag();
		}
		// IDs not listed here are passed to EObjectImpl.
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatasourceinfoPackage.DATA_CONNECTOR__TECHNICAL_IDENTIFIER:
				setTechnicalIdentifier((String)newValue);
				return;
			case DatasourceinfoPackage.DATA_CONNECTOR__PROPERTY_BAG:
				setPropertyBag((PropertyBag)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatasourceinfoPackage.DATA_CONNECTOR__TECHNICAL_IDENTIFIER:
				// Unsetting restores the null default and notifies as an ordinary set would.
				setTechnicalIdentifier(TECHNICAL_IDENTIFIER_EDEFAULT);
				return;
			case DatasourceinfoPackage.DATA_CONNECTOR__PROPERTY_BAG:
				setPropertyBag((PropertyBag)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatasourceinfoPackage.DATA_CONNECTOR__TECHNICAL_IDENTIFIER:
				// With a null default, any non-null identifier counts as set, including an empty
				// string.
				return TECHNICAL_IDENTIFIER_EDEFAULT == null ? technicalIdentifier != null : !TECHNICAL_IDENTIFIER_EDEFAULT.equals(technicalIdentifier);
			case DatasourceinfoPackage.DATA_CONNECTOR__PROPERTY_BAG:
				return propertyBag != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// For a proxy, only the inherited text is returned.
		if (eIsProxy()) return super.toString();

		// The inherited text is followed by " (technicalIdentifier: …)"; the property bag is not
		// printed.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("technicalIdentifier: ");
		result.append(technicalIdentifier);
		result.append(')');
		return result.toString();
	}
}
