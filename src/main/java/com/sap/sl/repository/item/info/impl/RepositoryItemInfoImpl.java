/*
 * Holds the single repositoryType attribute of an EMF repository item model object, starting at
 * RepositoryType.CMS and never null. The typed setter is the one write path. The reflective eGet,
 * eSet and eUnset calls map the feature ID to the typed accessors, so listeners get the same
 * notification either way. eIsSet compares with the default by identity, and toString appends the
 * current type unless the object is a proxy.
 */
package com.sap.sl.repository.item.info.impl;

import com.sap.sl.repository.item.info.InfoPackage;
import com.sap.sl.repository.item.info.RepositoryItemInfo;
import com.sap.sl.repository.item.info.RepositoryType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>RepositoryItemInfo</b></em>'.
 */
public abstract class RepositoryItemInfoImpl extends EObjectImpl implements RepositoryItemInfo {
	/**
	 * The default value of the '{@link #getRepositoryType() <em>RepositoryType</em>}' attribute.
	 */
	protected static final RepositoryType REPOSITORY_TYPE_EDEFAULT = RepositoryType.CMS;

	/**
	 * The cached value of the '{@link #getRepositoryType() <em>RepositoryType</em>}' attribute.
	 */
	protected RepositoryType repositoryType = REPOSITORY_TYPE_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected RepositoryItemInfoImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return InfoPackage.Literals.REPOSITORY_ITEM_INFO;
	}

	@Override
	public RepositoryType getRepositoryType() {
		return repositoryType;
	}

	@Override
	public void setRepositoryType(RepositoryType newValue) {
		RepositoryType oldRepositoryType = repositoryType;
		// Null is stored as the default, so the field is never null; setting null after another
		// type reports old type to CMS in the notification.
		repositoryType = newValue == null ? REPOSITORY_TYPE_EDEFAULT : newValue;
		// The notification object is built only when eNotificationRequired says someone listens.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, InfoPackage.REPOSITORY_ITEM_INFO__REPOSITORY_TYPE, oldRepositoryType, repositoryType));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case InfoPackage.REPOSITORY_ITEM_INFO__REPOSITORY_TYPE:
				return getRepositoryType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case InfoPackage.REPOSITORY_ITEM_INFO__REPOSITORY_TYPE:
				// A value that is not a RepositoryType fails on this cast; null passes and becomes
				// the default in the setter.
				setRepositoryType((RepositoryType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case InfoPackage.REPOSITORY_ITEM_INFO__REPOSITORY_TYPE:
				// Unset runs through the setter, so listeners see a SET notification to the
				// default, not an UNSET.
				setRepositoryType(REPOSITORY_TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case InfoPackage.REPOSITORY_ITEM_INFO__REPOSITORY_TYPE:
				// A type explicitly set to CMS also reports false here, since it is the same
				// literal as the default.
				return repositoryType != REPOSITORY_TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxies show only the base string, without the attribute.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("repositoryType: ");
		result.append(repositoryType);
		result.append(')');
		return result.toString();
	}
}
