/*
 * Extends the node with a parent unique name string and a connection specification that this
 * object owns. Because the specification is a containment reference, the child's container link
 * and this field must stay consistent in both directions. setConnectionSpecification detaches the
 * old child and attaches the new one. It then stores the value through
 * basicSetConnectionSpecification and dispatches all collected notifications together.
 * eInverseRemove lets the child's side clear this field without starting that cycle again.
 */
package com.sap.sl.olap.regular.impl;

import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.regular.RegularOlapSource;
import com.sap.sl.olap.regular.RegularPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>RegularOlapSource</b></em>'.
 */
public class RegularOlapSourceImpl extends RegularOlapNodeImpl implements RegularOlapSource {
	/**
	 * The default value of the '{@link #getParentUniqueName() <em>ParentUniqueName</em>}' attribute.
	 */
	protected static final String PARENT_UNIQUE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getParentUniqueName() <em>ParentUniqueName</em>}' attribute.
	 */
	protected String parentUniqueName = PARENT_UNIQUE_NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getConnectionSpecification() <em>ConnectionSpecification</em>}' containment reference.
	 */
	protected ConnectionSpecification connectionSpecification;

	/**
	 * Instances are created through the factory.
	 */
	protected RegularOlapSourceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RegularPackage.Literals.REGULAR_OLAP_SOURCE;
	}

	@Override
	public String getParentUniqueName() {
		// This is a plain attribute read; nothing checks that it matches the unique name of any
		// other node.
		return parentUniqueName;
	}

	@Override
	public void setParentUniqueName(String newValue) {
		String oldParentUniqueName = parentUniqueName;
		parentUniqueName = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RegularPackage.REGULAR_OLAP_SOURCE__PARENT_UNIQUE_NAME, oldParentUniqueName, parentUniqueName));
	}

	@Override
	public ConnectionSpecification getConnectionSpecification() {
		return connectionSpecification;
	}

	/**
	 * Low-level write used by both the public setter and eInverseRemove. It changes only this
	 * field and performs no inverse update. It adds its SET notification to msgs, or starts the
	 * chain when msgs is null, so the caller must dispatch the returned chain.
	 */
	public NotificationChain basicSetConnectionSpecification(ConnectionSpecification newConnectionSpecification, NotificationChain msgs) {
		ConnectionSpecification oldConnectionSpecification = connectionSpecification;
		connectionSpecification = newConnectionSpecification;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, RegularPackage.REGULAR_OLAP_SOURCE__CONNECTION_SPECIFICATION, oldConnectionSpecification, newConnectionSpecification);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setConnectionSpecification(ConnectionSpecification newConnectionSpecification) {
		// The identity check means that setting the same object again skips all containment work.
		// In that case only a notification whose old and new values are equal is sent.
		if (newConnectionSpecification != connectionSpecification) {
			NotificationChain msgs = null;
			// The old child is told it is no longer contained here. The offset from
			// EOPPOSITE_FEATURE_BASE is how EMF names a containment feature that has no declared
			// opposite.
			if (connectionSpecification != null)
				msgs = ((InternalEObject)connectionSpecification).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - RegularPackage.REGULAR_OLAP_SOURCE__CONNECTION_SPECIFICATION, null, msgs);
			// eInverseAdd on the new child first removes it from any previous container, then
			// records this object as its container.
			if (newConnectionSpecification != null)
				msgs = ((InternalEObject)newConnectionSpecification).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - RegularPackage.REGULAR_OLAP_SOURCE__CONNECTION_SPECIFICATION, null, msgs);
			msgs = basicSetConnectionSpecification(newConnectionSpecification, msgs);
			// Notifications from both ends and from the field change are delivered only after
			// every step has run, so listeners never see a half-updated containment.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RegularPackage.REGULAR_OLAP_SOURCE__CONNECTION_SPECIFICATION, newConnectionSpecification, newConnectionSpecification));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case RegularPackage.REGULAR_OLAP_SOURCE__CONNECTION_SPECIFICATION:
				// EMF calls this from the child's side when the child leaves this container. Only
				// the field is cleared here, because the child already manages its own container
				// pointer.
				return basicSetConnectionSpecification(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RegularPackage.REGULAR_OLAP_SOURCE__PARENT_UNIQUE_NAME:
				return getParentUniqueName();
			case RegularPackage.REGULAR_OLAP_SOURCE__CONNECTION_SPECIFICATION:
				return getConnectionSpecification();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RegularPackage.REGULAR_OLAP_SOURCE__PARENT_UNIQUE_NAME:
				setParentUniqueName((String)newValue);
				return;
			case RegularPackage.REGULAR_OLAP_SOURCE__CONNECTION_SPECIFICATION:
				setConnectionSpecification((ConnectionSpecification)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RegularPackage.REGULAR_OLAP_SOURCE__PARENT_UNIQUE_NAME:
				setParentUniqueName(PARENT_UNIQUE_NAME_EDEFAULT);
				return;
			case RegularPackage.REGULAR_OLAP_SOURCE__CONNECTION_SPECIFICATION:
				// Unset goes through the full setter, so the detached child also loses its
				// container link.
				setConnectionSpecification((ConnectionSpecification)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RegularPackage.REGULAR_OLAP_SOURCE__PARENT_UNIQUE_NAME:
				return PARENT_UNIQUE_NAME_EDEFAULT == null ? parentUniqueName != null : !PARENT_UNIQUE_NAME_EDEFAULT.equals(parentUniqueName);
			case RegularPackage.REGULAR_OLAP_SOURCE__CONNECTION_SPECIFICATION:
				// This is a presence test on the field; a reference has no default value to
				// compare against.
				return connectionSpecification != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// RegularOlapNodeImpl.toString supplies the inherited part. Output looks like "base (name:
		// S, caption: null, description: null, uniqueName: U) (parentUniqueName: P)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("parentUniqueName: ");
		result.append(parentUniqueName);
		result.append(')');
		return result.toString();
	}
}
