/*
 * Implements an OLAP connection item. It adds a type enum, a contained connection specification
 * and a source-specified flag to the repository item state. Typed setters update the fields and
 * send SET notifications. The connection specification setter also keeps EMF containment
 * consistent through eInverseRemove and eInverseAdd on the old and new values. The reflective
 * eGet, eSet, eUnset and eIsSet methods route feature IDs 7 to 9 to these members and pass every
 * other ID to RepositoryItemImpl.
 */
package com.sap.sl.repository.item.impl;

import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.repository.item.OlapConnectionItem;
import com.sap.sl.repository.item.OlapConnectionItemType;
import com.sap.sl.repository.item.RepoitemPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>OlapConnectionItem</b></em>'.
 */
public class OlapConnectionItemImpl extends RepositoryItemImpl implements OlapConnectionItem {
	/**
	 * The default value of the '{@link #getType() <em>Type</em>}' attribute.
	 */
	protected static final OlapConnectionItemType TYPE_EDEFAULT = OlapConnectionItemType.CUBE;

	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
	 */
	protected OlapConnectionItemType type = TYPE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getConnectionSpecification() <em>ConnectionSpecification</em>}' containment reference.
	 */
	protected ConnectionSpecification connectionSpecification;

	/**
	 * The default value of the '{@link #isSourceSpecified() <em>SourceSpecified</em>}' attribute.
	 */
	protected static final boolean SOURCE_SPECIFIED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isSourceSpecified() <em>SourceSpecified</em>}' attribute.
	 */
	protected boolean sourceSpecified = SOURCE_SPECIFIED_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected OlapConnectionItemImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RepoitemPackage.Literals.OLAP_CONNECTION_ITEM;
	}

	@Override
	public OlapConnectionItemType getType() {
		return type;
	}

	@Override
	public void setType(OlapConnectionItemType newValue) {
		OlapConnectionItemType oldType = type;
		// Null is mapped to TYPE_EDEFAULT (CUBE), so type is never null. For example,
		// setType(null) stores CUBE and notifies with the previous value and CUBE.
		type = newValue == null ? TYPE_EDEFAULT : newValue;
		// The notification is sent even when the new value equals the old one. It is built only if
		// eNotificationRequired reports listeners.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RepoitemPackage.OLAP_CONNECTION_ITEM__TYPE, oldType, type));
	}

	@Override
	public ConnectionSpecification getConnectionSpecification() {
		return connectionSpecification;
	}

	/**
	 * This only swaps the field and appends a SET notification to the chain. It does not touch the
	 * specification's container link, so callers must handle that side and dispatch the chain.
	 */
	public NotificationChain basicSetConnectionSpecification(ConnectionSpecification newConnectionSpecification, NotificationChain msgs) {
		ConnectionSpecification oldConnectionSpecification = connectionSpecification;
		connectionSpecification = newConnectionSpecification;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, RepoitemPackage.OLAP_CONNECTION_ITEM__CONNECTION_SPECIFICATION, oldConnectionSpecification, newConnectionSpecification);
			// With no chain yet, the single notification becomes the chain that is returned.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setConnectionSpecification(ConnectionSpecification newConnectionSpecification) {
		// Setting the same instance skips all container bookkeeping but still sends a SET
		// notification whose old and new values are equal.
		if (newConnectionSpecification != connectionSpecification) {
			NotificationChain msgs = null;
			// The old specification is detached from this container first. EOPPOSITE_FEATURE_BASE
			// minus the feature ID is how EMF encodes a containment that has no opposite feature.
			if (connectionSpecification != null)
				msgs = ((InternalEObject)connectionSpecification).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - RepoitemPackage.OLAP_CONNECTION_ITEM__CONNECTION_SPECIFICATION, null, msgs);
			// Attaching the new specification sets this item as its container. If it belonged to
			// another container, EMF removes it from that one during this call.
			if (newConnectionSpecification != null)
				msgs = ((InternalEObject)newConnectionSpecification).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - RepoitemPackage.OLAP_CONNECTION_ITEM__CONNECTION_SPECIFICATION, null, msgs);
			// The field changes only after both inverse steps, and all of their notifications are
			// collected in one chain.
			msgs = basicSetConnectionSpecification(newConnectionSpecification, msgs);
			// The chain is dispatched once, so listeners see the whole change together.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RepoitemPackage.OLAP_CONNECTION_ITEM__CONNECTION_SPECIFICATION, newConnectionSpecification, newConnectionSpecification));
	}

	@Override
	public boolean isSourceSpecified() {
		return sourceSpecified;
	}

	@Override
	public void setSourceSpecified(boolean newValue) {
		boolean oldSourceSpecified = sourceSpecified;
		sourceSpecified = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RepoitemPackage.OLAP_CONNECTION_ITEM__SOURCE_SPECIFIED, oldSourceSpecified, sourceSpecified));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case RepoitemPackage.OLAP_CONNECTION_ITEM__CONNECTION_SPECIFICATION:
				// This is reached when the specification is taken over by another container. Only
				// the field is cleared, because the specification already updates its own side.
				return basicSetConnectionSpecification(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RepoitemPackage.OLAP_CONNECTION_ITEM__TYPE:
				return getType();
			case RepoitemPackage.OLAP_CONNECTION_ITEM__CONNECTION_SPECIFICATION:
				return getConnectionSpecification();
			case RepoitemPackage.OLAP_CONNECTION_ITEM__SOURCE_SPECIFIED:
				return isSourceSpecified();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RepoitemPackage.OLAP_CONNECTION_ITEM__TYPE:
				setType((OlapConnectionItemType)newValue);
				return;
			case RepoitemPackage.OLAP_CONNECTION_ITEM__CONNECTION_SPECIFICATION:
				setConnectionSpecification((ConnectionSpecification)newValue);
				return;
			case RepoitemPackage.OLAP_CONNECTION_ITEM__SOURCE_SPECIFIED:
				// This unboxes newValue to a primitive, so a null value throws
				// NullPointerException.
				setSourceSpecified((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RepoitemPackage.OLAP_CONNECTION_ITEM__TYPE:
				// Unsetting goes through the setters, so listeners get the same SET notifications
				// as for an ordinary change.
				setType(TYPE_EDEFAULT);
				return;
			case RepoitemPackage.OLAP_CONNECTION_ITEM__CONNECTION_SPECIFICATION:
				// Passing null detaches the current specification from this container before
				// clearing the field.
				setConnectionSpecification((ConnectionSpecification)null);
				return;
			case RepoitemPackage.OLAP_CONNECTION_ITEM__SOURCE_SPECIFIED:
				setSourceSpecified(SOURCE_SPECIFIED_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RepoitemPackage.OLAP_CONNECTION_ITEM__TYPE:
				// This compares by identity with the default. Because setType maps null to CUBE,
				// an item whose type was set to CUBE explicitly also reads as unset.
				return type != TYPE_EDEFAULT;
			case RepoitemPackage.OLAP_CONNECTION_ITEM__CONNECTION_SPECIFICATION:
				return connectionSpecification != null;
			case RepoitemPackage.OLAP_CONNECTION_ITEM__SOURCE_SPECIFIED:
				// A flag holding false is indistinguishable from never set.
				return sourceSpecified != SOURCE_SPECIFIED_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited text and skips the attribute values.
		if (eIsProxy()) return super.toString();

		// The output appends type and sourceSpecified after the inherited text. The connection
		// specification is not included.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("type: ");
		result.append(type);
		result.append(", sourceSpecified: ");
		result.append(sourceSpecified);
		result.append(')');
		return result.toString();
	}
}
