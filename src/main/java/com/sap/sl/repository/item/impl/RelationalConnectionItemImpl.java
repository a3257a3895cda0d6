/*
 * Models a repository item for a relational connection that contains one connection specification
 * from the relational package, reachable by typed getter and setter or by feature ID through eGet,
 * eSet, eUnset and eIsSet. Writes from the setter, eSet and eUnset first fix the containment on
 * the old and new children. They then update the field in basicSetConnectionSpecification and
 * finally dispatch the gathered notification chain. Unknown feature IDs are delegated to
 * RepositoryItemImpl.
 */
package com.sap.sl.repository.item.impl;

import com.sap.sl.relational.ConnectionSpecification;
import com.sap.sl.repository.item.RelationalConnectionItem;
import com.sap.sl.repository.item.RepoitemPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>RelationalConnectionItem</b></em>'.
 */
public class RelationalConnectionItemImpl extends RepositoryItemImpl implements RelationalConnectionItem {
	/**
	 * The cached value of the '{@link #getConnectionSpecification() <em>ConnectionSpecification</em>}' containment reference.
	 */
	protected ConnectionSpecification connectionSpecification;

	/**
	 * Instances are created through the factory.
	 */
	protected RelationalConnectionItemImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The metaclass returned here decides which feature IDs apply; it is the
		// RELATIONAL_CONNECTION_ITEM class built in RepoitemPackageImpl.
		return RepoitemPackage.Literals.RELATIONAL_CONNECTION_ITEM;
	}

	@Override
	public ConnectionSpecification getConnectionSpecification() {
		return connectionSpecification;
	}

	/**
	 * Low-level store used by the setter and by eInverseRemove. It sets the field and, if anyone
	 * listens, queues one SET notification, using that notification as the chain when msgs is
	 * null.
	 */
	public NotificationChain basicSetConnectionSpecification(ConnectionSpecification newConnectionSpecification, NotificationChain msgs) {
		ConnectionSpecification oldConnectionSpecification = connectionSpecification;
		connectionSpecification = newConnectionSpecification;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, RepoitemPackage.RELATIONAL_CONNECTION_ITEM__CONNECTION_SPECIFICATION, oldConnectionSpecification, newConnectionSpecification);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setConnectionSpecification(ConnectionSpecification newConnectionSpecification) {
		// With the same instance nothing changes, yet a SET notification with identical old and
		// new values is still sent if listeners exist; null replaced by null also takes that path.
		if (newConnectionSpecification != connectionSpecification) {
			NotificationChain msgs = null;
			if (connectionSpecification != null)
				msgs = ((InternalEObject)connectionSpecification).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - RepoitemPackage.RELATIONAL_CONNECTION_ITEM__CONNECTION_SPECIFICATION, null, msgs);
			// Per EMF containment rules, attaching a specification that already sits in another
			// container takes it out of there, so it ends up owned only by this item.
			if (newConnectionSpecification != null)
				msgs = ((InternalEObject)newConnectionSpecification).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - RepoitemPackage.RELATIONAL_CONNECTION_ITEM__CONNECTION_SPECIFICATION, null, msgs);
			msgs = basicSetConnectionSpecification(newConnectionSpecification, msgs);
			// msgs stays null when no step produced a notification, hence the check before
			// dispatch.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RepoitemPackage.RELATIONAL_CONNECTION_ITEM__CONNECTION_SPECIFICATION, newConnectionSpecification, newConnectionSpecification));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case RepoitemPackage.RELATIONAL_CONNECTION_ITEM__CONNECTION_SPECIFICATION:
				return basicSetConnectionSpecification(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RepoitemPackage.RELATIONAL_CONNECTION_ITEM__CONNECTION_SPECIFICATION:
				return getConnectionSpecification();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RepoitemPackage.RELATIONAL_CONNECTION_ITEM__CONNECTION_SPECIFICATION:
				setConnectionSpecification((ConnectionSpecification)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RepoitemPackage.RELATIONAL_CONNECTION_ITEM__CONNECTION_SPECIFICATION:
				setConnectionSpecification((ConnectionSpecification)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RepoitemPackage.RELATIONAL_CONNECTION_ITEM__CONNECTION_SPECIFICATION:
				// Set simply means non-null; there is no separate unset state, so after eUnset or
				// setting null this returns false.
				return connectionSpecification != null;
		}
		return super.eIsSet(featureID);
	}
}
