/*
 * Represents a repository item that owns at most one query specification and exposes it through
 * typed accessors and through EMF's reflective feature-ID methods. setPQuerySpecification keeps
 * the containment link consistent: it detaches the old child, attaches the new one, records the
 * change through basicSetPQuerySpecification, and then dispatches all collected notifications at
 * once. Feature IDs other than P_QUERY_ITEM__P_QUERY_SPECIFICATION fall through to
 * RepositoryItemImpl.
 */
package com.sap.sl.repository.item.impl;

import com.sap.sl.olap.sapbw.PQuerySpecification;
import com.sap.sl.repository.item.PQueryItem;
import com.sap.sl.repository.item.RepoitemPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>PQueryItem</b></em>'.
 */
public class PQueryItemImpl extends RepositoryItemImpl implements PQueryItem {
	/**
	 * The cached value of the '{@link #getPQuerySpecification() <em>PQuerySpecification</em>}' containment reference.
	 */
	protected PQuerySpecification pQuerySpecification;

	/**
	 * Instances are created through the factory.
	 */
	protected PQueryItemImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RepoitemPackage.Literals.P_QUERY_ITEM;
	}

	@Override
	public PQuerySpecification getPQuerySpecification() {
		return pQuerySpecification;
	}

	/**
	 * Only swaps the field and, when a listener needs it, adds a SET notification with the old and
	 * new values to msgs. It leaves the child's container untouched, so callers must handle that
	 * first. The returned chain may still be null.
	 */
	public NotificationChain basicSetPQuerySpecification(PQuerySpecification newPQuerySpecification, NotificationChain msgs) {
		PQuerySpecification oldPQuerySpecification = pQuerySpecification;
		pQuerySpecification = newPQuerySpecification;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, RepoitemPackage.P_QUERY_ITEM__P_QUERY_SPECIFICATION, oldPQuerySpecification, newPQuerySpecification);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setPQuerySpecification(PQuerySpecification newPQuerySpecification) {
		if (newPQuerySpecification != pQuerySpecification) {
			NotificationChain msgs = null;
			// Subtracting the feature ID from EOPPOSITE_FEATURE_BASE marks a containment with no
			// declared opposite, so the child clears its container pointer here and sets it to
			// this item in the add below.
			if (pQuerySpecification != null)
				msgs = ((InternalEObject)pQuerySpecification).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - RepoitemPackage.P_QUERY_ITEM__P_QUERY_SPECIFICATION, null, msgs);
			if (newPQuerySpecification != null)
				msgs = ((InternalEObject)newPQuerySpecification).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - RepoitemPackage.P_QUERY_ITEM__P_QUERY_SPECIFICATION, null, msgs);
			msgs = basicSetPQuerySpecification(newPQuerySpecification, msgs);
			// Removal, addition and set notifications go out together, after the field already
			// holds the new value.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RepoitemPackage.P_QUERY_ITEM__P_QUERY_SPECIFICATION, newPQuerySpecification, newPQuerySpecification));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case RepoitemPackage.P_QUERY_ITEM__P_QUERY_SPECIFICATION:
				// Reached when the child is moved away or removed from this container; only the
				// field is cleared, and the child is not called back.
				return basicSetPQuerySpecification(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RepoitemPackage.P_QUERY_ITEM__P_QUERY_SPECIFICATION:
				return getPQuerySpecification();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RepoitemPackage.P_QUERY_ITEM__P_QUERY_SPECIFICATION:
				setPQuerySpecification((PQuerySpecification)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RepoitemPackage.P_QUERY_ITEM__P_QUERY_SPECIFICATION:
				// Unsetting means setting null, which detaches the child, so eIsSet then reports
				// false.
				setPQuerySpecification((PQuerySpecification)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RepoitemPackage.P_QUERY_ITEM__P_QUERY_SPECIFICATION:
				return pQuerySpecification != null;
		}
		return super.eIsSet(featureID);
	}
}
