/*
 * Extends the node model with two contained objects, a CmsItemInfo and a PropertyBag, on an
 * abstract base for item types. The typed setters and reflective switches here handle only these
 * two feature IDs; name, description, item type, children and expandable are answered by
 * RepositoryNodeImpl through the super calls. Each setter detaches the old child, attaches the new
 * one, stores the field and dispatches the collected notifications in one go.
 */
package com.sap.sl.repository.item.impl;

import com.sap.sl.common.PropertyBag;
import com.sap.sl.repository.item.RepoitemPackage;
import com.sap.sl.repository.item.RepositoryItem;
import com.sap.sl.repository.item.info.CmsItemInfo;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>RepositoryItem</b></em>'.
 */
public abstract class RepositoryItemImpl extends RepositoryNodeImpl implements RepositoryItem {
	/**
	 * The cached value of the '{@link #getRepositoryItemInfo() <em>RepositoryItemInfo</em>}' containment reference.
	 */
	protected CmsItemInfo repositoryItemInfo;

	/**
	 * The cached value of the '{@link #getPropertyBag() <em>PropertyBag</em>}' containment reference.
	 */
	protected PropertyBag propertyBag;

	/**
	 * Instances are created through the factory.
	 */
	protected RepositoryItemImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RepoitemPackage.Literals.REPOSITORY_ITEM;
	}

	@Override
	public CmsItemInfo getRepositoryItemInfo() {
		return repositoryItemInfo;
	}

	/**
	 * Stores the info and queues a SET notification on msgs without updating the info's container
	 * link; used by the setter after its inverse calls and by eInverseRemove.
	 */
	public NotificationChain basicSetRepositoryItemInfo(CmsItemInfo newRepositoryItemInfo, NotificationChain msgs) {
		CmsItemInfo oldRepositoryItemInfo = repositoryItemInfo;
		repositoryItemInfo = newRepositoryItemInfo;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, RepoitemPackage.REPOSITORY_ITEM__REPOSITORY_ITEM_INFO, oldRepositoryItemInfo, newRepositoryItemInfo);
			// The first notification starts the chain and later ones join it, so the caller
			// dispatches them all together.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setRepositoryItemInfo(CmsItemInfo newRepositoryItemInfo) {
		// An identical value skips detach and attach; if adapters listen, a SET with equal old and
		// new values still goes out.
		if (newRepositoryItemInfo != repositoryItemInfo) {
			NotificationChain msgs = null;
			// The old info is detached before the new one is attached so it drops this object as
			// its container; the offset from EOPPOSITE_FEATURE_BASE names the containment feature
			// on this side.
			if (repositoryItemInfo != null)
				msgs = ((InternalEObject)repositoryItemInfo).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - RepoitemPackage.REPOSITORY_ITEM__REPOSITORY_ITEM_INFO, null, msgs);
			if (newRepositoryItemInfo != null)
				msgs = ((InternalEObject)newRepositoryItemInfo).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - RepoitemPackage.REPOSITORY_ITEM__REPOSITORY_ITEM_INFO, null, msgs);
			msgs = basicSetRepositoryItemInfo(newRepositoryItemInfo, msgs);
			// One dispatch sends the notifications gathered from the inverse calls and the field
			// change together.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RepoitemPackage.REPOSITORY_ITEM__REPOSITORY_ITEM_INFO, newRepositoryItemInfo, newRepositoryItemInfo));
	}

	@Override
	public PropertyBag getPropertyBag() {
		return propertyBag;
	}

	/**
	 * Same pattern as basicSetRepositoryItemInfo for the bag: a field write plus a queued
	 * notification, with no container handshake.
	 */
	public NotificationChain basicSetPropertyBag(PropertyBag newPropertyBag, NotificationChain msgs) {
		PropertyBag oldPropertyBag = propertyBag;
		propertyBag = newPropertyBag;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, RepoitemPackage.REPOSITORY_ITEM__PROPERTY_BAG, oldPropertyBag, newPropertyBag);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setPropertyBag(PropertyBag newPropertyBag) {
		if (newPropertyBag != propertyBag) {
			NotificationChain msgs = null;
			if (propertyBag != null)
				msgs = ((InternalEObject)propertyBag).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - RepoitemPackage.REPOSITORY_ITEM__PROPERTY_BAG, null, msgs);
			if (newPropertyBag != null)
				msgs = ((InternalEObject)newPropertyBag).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - RepoitemPackage.REPOSITORY_ITEM__PROPERTY_BAG, null, msgs);
			msgs = basicSetPropertyBag(newPropertyBag, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RepoitemPackage.REPOSITORY_ITEM__PROPERTY_BAG, newPropertyBag, newPropertyBag));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Either child being taken by another container lands here; only the matching field is
		// nulled, through the basic setter, so nothing calls back into the child.
		switch (featureID) {
			case RepoitemPackage.REPOSITORY_ITEM__REPOSITORY_ITEM_INFO:
				return basicSetRepositoryItemInfo(null, msgs);
			case RepoitemPackage.REPOSITORY_ITEM__PROPERTY_BAG:
				return basicSetPropertyBag(null, msgs);
		}
		// Any other ID, including the children list, is handled by RepositoryNodeImpl.
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RepoitemPackage.REPOSITORY_ITEM__REPOSITORY_ITEM_INFO:
				return getRepositoryItemInfo();
			case RepoitemPackage.REPOSITORY_ITEM__PROPERTY_BAG:
				return getPropertyBag();
		}
		// IDs outside these two fall to the node superclass, so name, description and the other
		// node features stay readable through eGet on an item.
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RepoitemPackage.REPOSITORY_ITEM__REPOSITORY_ITEM_INFO:
				// A value of another type throws ClassCastException; null clears the reference
				// through the setter.
				setRepositoryItemInfo((CmsItemInfo)newValue);
				return;
			case RepoitemPackage.REPOSITORY_ITEM__PROPERTY_BAG:
				setPropertyBag((PropertyBag)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RepoitemPackage.REPOSITORY_ITEM__REPOSITORY_ITEM_INFO:
				// Clearing through the setter detaches the current info and notifies as for any
				// other set.
				setRepositoryItemInfo((CmsItemInfo)null);
				return;
			case RepoitemPackage.REPOSITORY_ITEM__PROPERTY_BAG:
				setPropertyBag((PropertyBag)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RepoitemPackage.REPOSITORY_ITEM__REPOSITORY_ITEM_INFO:
				// A reference counts as set only when non-null, so unsetting and setting null are
				// indistinguishable.
				return repositoryItemInfo != null;
			case RepoitemPackage.REPOSITORY_ITEM__PROPERTY_BAG:
				return propertyBag != null;
		}
		return super.eIsSet(featureID);
	}
}
