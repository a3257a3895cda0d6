/*
 * Model object for an SAP BW source node, holding a source-type enum and one contained connection
 * specification on top of the inherited node state. Setters record the old value, store the new
 * one and send an EMF notification only when listeners are attached. The containment setter
 * detaches the old child and attaches the new one through EMF's inverse add and remove calls, then
 * sends all resulting notifications in one dispatch. The reflective methods eGet, eSet, eUnset and
 * eIsSet route each feature ID to these accessors and pass any other ID to the node superclass.
 */
package com.sap.sl.olap.sapbw.impl;

import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.sapbw.SapBwSource;
import com.sap.sl.olap.sapbw.SapBwSourceType;
import com.sap.sl.olap.sapbw.SapbwPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>SapBwSource</b></em>'.
 */
public class SapBwSourceImpl extends SapBwNodeImpl implements SapBwSource {
	/**
	 * The default value of the '{@link #getSapBwSourceType() <em>SapBwSourceType</em>}' attribute.
	 */
	protected static final SapBwSourceType SAP_BW_SOURCE_TYPE_EDEFAULT = SapBwSourceType.INFO_PROVIDER;

	/**
	 * The cached value of the '{@link #getSapBwSourceType() <em>SapBwSourceType</em>}' attribute.
	 */
	protected SapBwSourceType sapBwSourceType = SAP_BW_SOURCE_TYPE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getConnectionSpecification() <em>ConnectionSpecification</em>}' containment reference.
	 */
	protected ConnectionSpecification connectionSpecification;

	/**
	 * Instances are created through the factory.
	 */
	protected SapBwSourceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SapbwPackage.Literals.SAP_BW_SOURCE;
	}

	@Override
	public SapBwSourceType getSapBwSourceType() {
		return sapBwSourceType;
	}

	@Override
	public void setSapBwSourceType(SapBwSourceType newValue) {
		SapBwSourceType oldSapBwSourceType = sapBwSourceType;
		// A null argument is replaced by the default, so the field is never null. For example,
		// setSapBwSourceType(null) stores INFO_PROVIDER, and the notification reports the previous
		// value and INFO_PROVIDER.
		sapBwSourceType = newValue == null ? SAP_BW_SOURCE_TYPE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SapbwPackage.SAP_BW_SOURCE__SAP_BW_SOURCE_TYPE, oldSapBwSourceType, sapBwSourceType));
	}

	@Override
	public ConnectionSpecification getConnectionSpecification() {
		return connectionSpecification;
	}

	/**
	 * Swaps the field and appends a SET notification to the chain, or starts a chain when msgs is
	 * null. It does not touch the child's container link, so callers must perform the inverse add
	 * or remove themselves and dispatch the chain.
	 */
	public NotificationChain basicSetConnectionSpecification(ConnectionSpecification newConnectionSpecification, NotificationChain msgs) {
		ConnectionSpecification oldConnectionSpecification = connectionSpecification;
		connectionSpecification = newConnectionSpecification;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SapbwPackage.SAP_BW_SOURCE__CONNECTION_SPECIFICATION, oldConnectionSpecification, newConnectionSpecification);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setConnectionSpecification(ConnectionSpecification newConnectionSpecification) {
		// The check compares references, not equals(). Setting the object already held sends a SET
		// notification whose old and new values are the same object and changes nothing.
		if (newConnectionSpecification != connectionSpecification) {
			NotificationChain msgs = null;
			// Subtracting the feature ID from EOPPOSITE_FEATURE_BASE is EMF's encoding for a
			// containment with no declared opposite, so the old child removes this object as its
			// container.
			if (connectionSpecification != null)
				msgs = ((InternalEObject)connectionSpecification).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SapbwPackage.SAP_BW_SOURCE__CONNECTION_SPECIFICATION, null, msgs);
			if (newConnectionSpecification != null)
				msgs = ((InternalEObject)newConnectionSpecification).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SapbwPackage.SAP_BW_SOURCE__CONNECTION_SPECIFICATION, null, msgs);
			// All container changes and this object's own notification go into one chain, and that
			// chain is dispatched once, so listeners see only the finished state.
			msgs = basicSetConnectionSpecification(newConnectionSpecification, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SapbwPackage.SAP_BW_SOURCE__CONNECTION_SPECIFICATION, newConnectionSpecification, newConnectionSpecification));
	}

	/**
	 * Called when the contained specification is removed from this container by another operation.
	 * Only the field is cleared here; the child's side has already been handled by the caller.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case SapbwPackage.SAP_BW_SOURCE__CONNECTION_SPECIFICATION:
				return basicSetConnectionSpecification(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SapbwPackage.SAP_BW_SOURCE__SAP_BW_SOURCE_TYPE:
				return getSapBwSourceType();
			case SapbwPackage.SAP_BW_SOURCE__CONNECTION_SPECIFICATION:
				return getConnectionSpecification();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * A value of the wrong type fails at the cast with a ClassCastException before any state
	 * changes.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SapbwPackage.SAP_BW_SOURCE__SAP_BW_SOURCE_TYPE:
				setSapBwSourceType((SapBwSourceType)newValue);
				return;
			case SapbwPackage.SAP_BW_SOURCE__CONNECTION_SPECIFICATION:
				setConnectionSpecification((ConnectionSpecification)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SapbwPackage.SAP_BW_SOURCE__SAP_BW_SOURCE_TYPE:
				// Unsetting the type stores the default rather than null. Unsetting the
				// specification goes through the full setter, so the child is detached from its
				// container.
				setSapBwSourceType(SAP_BW_SOURCE_TYPE_EDEFAULT);
				return;
			case SapbwPackage.SAP_BW_SOURCE__CONNECTION_SPECIFICATION:
				setConnectionSpecification((ConnectionSpecification)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SapbwPackage.SAP_BW_SOURCE__SAP_BW_SOURCE_TYPE:
				// Because null is mapped to the default, this returns false both for an untouched
				// object and for one explicitly set to INFO_PROVIDER.
				return sapBwSourceType != SAP_BW_SOURCE_TYPE_EDEFAULT;
			case SapbwPackage.SAP_BW_SOURCE__CONNECTION_SPECIFICATION:
				return connectionSpecification != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxies print only the superclass form. The connection specification is not included in
		// the output.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("sapBwSourceType: ");
		result.append(sapBwSourceType);
		result.append(')');
		return result.toString();
	}
}
