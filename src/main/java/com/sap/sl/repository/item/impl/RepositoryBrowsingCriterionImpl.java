/*
 * Holds a browse filter as an EMF model object: an item type that falls back to DSL_UNIVERSE when
 * given null, and a contained PropertyBag. The typed setters and the reflective eGet, eSet, eUnset
 * and eIsSet switches share these two fields, keyed by RepoitemPackage feature IDs, and pass
 * unknown IDs on to EObjectImpl. Each change fires a SET notification only when adapters are
 * listening. Replacing the bag detaches the old one, attaches the new one, stores the field and
 * then dispatches every queued notification at once.
 */
package com.sap.sl.repository.item.impl;

import com.sap.sl.common.PropertyBag;
import com.sap.sl.repository.item.RepoItemType;
import com.sap.sl.repository.item.RepoitemPackage;
import com.sap.sl.repository.item.RepositoryBrowsingCriterion;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>RepositoryBrowsingCriterion</b></em>'.
 */
public class RepositoryBrowsingCriterionImpl extends EObjectImpl implements RepositoryBrowsingCriterion {
	/**
	 * The default value of the '{@link #getItemType() <em>ItemType</em>}' attribute.
	 */
	protected static final RepoItemType ITEM_TYPE_EDEFAULT = RepoItemType.DSL_UNIVERSE;

	/**
	 * The cached value of the '{@link #getItemType() <em>ItemType</em>}' attribute.
	 */
	protected RepoItemType itemType = ITEM_TYPE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getPropertyBag() <em>PropertyBag</em>}' containment reference.
	 */
	protected PropertyBag propertyBag;

	/**
	 * Instances are created through the factory.
	 */
	protected RepositoryBrowsingCriterionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RepoitemPackage.Literals.REPOSITORY_BROWSING_CRITERION;
	}

	@Override
	public RepoItemType getItemType() {
		return itemType;
	}

	@Override
	public void setItemType(RepoItemType newValue) {
		RepoItemType oldItemType = itemType;
		// Null maps to the default, so the field never holds null; setItemType(null) stores
		// DSL_UNIVERSE and the notification reports DSL_UNIVERSE as the new value.
		itemType = newValue == null ? ITEM_TYPE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RepoitemPackage.REPOSITORY_BROWSING_CRITERION__ITEM_TYPE, oldItemType, itemType));
	}

	@Override
	public PropertyBag getPropertyBag() {
		return propertyBag;
	}

	/**
	 * Writes the field and queues its notification onto msgs without touching the bag's container
	 * link; the caller owns that handshake and must dispatch the returned chain.
	 */
	public NotificationChain basicSetPropertyBag(PropertyBag newPropertyBag, NotificationChain msgs) {
		PropertyBag oldPropertyBag = propertyBag;
		propertyBag = newPropertyBag;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, RepoitemPackage.REPOSITORY_BROWSING_CRITERION__PROPERTY_BAG, oldPropertyBag, newPropertyBag);
			// The first notification becomes the chain itself and later ones are appended, so one
			// dispatch delivers them in order.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setPropertyBag(PropertyBag newPropertyBag) {
		// Setting the same bag again, or null twice, skips detach and attach; if adapters listen,
		// a SET with equal old and new values is still sent.
		if (newPropertyBag != propertyBag) {
			NotificationChain msgs = null;
			// The offset from EOPPOSITE_FEATURE_BASE tells the bag it is held through this
			// containment feature; the old bag is detached first so it no longer names this object
			// as its container.
			if (propertyBag != null)
				msgs = ((InternalEObject)propertyBag).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - RepoitemPackage.REPOSITORY_BROWSING_CRITERION__PROPERTY_BAG, null, msgs);
			if (newPropertyBag != null)
				msgs = ((InternalEObject)newPropertyBag).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - RepoitemPackage.REPOSITORY_BROWSING_CRITERION__PROPERTY_BAG, null, msgs);
			// The field is written only after both inverse calls, and the notifications from all
			// three steps go out in a single dispatch.
			msgs = basicSetPropertyBag(newPropertyBag, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RepoitemPackage.REPOSITORY_BROWSING_CRITERION__PROPERTY_BAG, newPropertyBag, newPropertyBag));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case RepoitemPackage.REPOSITORY_BROWSING_CRITERION__PROPERTY_BAG:
				// Reached when the bag is detached from its own side, for instance when it is
				// added to another container; only the field is cleared, so no inverse call loops
				// back.
				return basicSetPropertyBag(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RepoitemPackage.REPOSITORY_BROWSING_CRITERION__ITEM_TYPE:
				return getItemType();
			case RepoitemPackage.REPOSITORY_BROWSING_CRITERION__PROPERTY_BAG:
				return getPropertyBag();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RepoitemPackage.REPOSITORY_BROWSING_CRITERION__ITEM_TYPE:
				setItemType((RepoItemType)newValue);
				return;
			case RepoitemPackage.REPOSITORY_BROWSING_CRITERION__PROPERTY_BAG:
				setPropertyBag((PropertyBag)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RepoitemPackage.REPOSITORY_BROWSING_CRITERION__ITEM_TYPE:
				// Unsetting goes through the setters, so listeners get the same notifications as
				// an explicit set and the bag is detached from this container.
				setItemType(ITEM_TYPE_EDEFAULT);
				return;
			case RepoitemPackage.REPOSITORY_BROWSING_CRITERION__PROPERTY_BAG:
				setPropertyBag((PropertyBag)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RepoitemPackage.REPOSITORY_BROWSING_CRITERION__ITEM_TYPE:
				// Identity compare against the default: an item type explicitly set to
				// DSL_UNIVERSE reports as not set, the same as one never assigned.
				return itemType != ITEM_TYPE_EDEFAULT;
			case RepoitemPackage.REPOSITORY_BROWSING_CRITERION__PROPERTY_BAG:
				return propertyBag != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// A fresh instance prints the base string followed by " (itemType: DSL_UNIVERSE)"; the bag
		// is not printed.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("itemType: ");
		result.append(itemType);
		result.append(')');
		return result.toString();
	}
}
