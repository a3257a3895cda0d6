/*
 * Implements a link group that holds a type and a contained list of business object references. It
 * uses the same typed accessors and feature-ID dispatch: feature 0 is the type, feature 1 is the
 * reference list, and other IDs go to EObjectImpl. When a contained reference's containment is
 * broken from the other side, eInverseRemove takes it out of the list.
 */
package com.sap.sl.linkgroup.impl;

import com.sap.sl.linkgroup.BusinessObjectReference;
import com.sap.sl.linkgroup.LinkGroup;
import com.sap.sl.linkgroup.LinkGroupType;
import com.sap.sl.linkgroup.LinkgroupPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>LinkGroup</b></em>'.
 */
public class LinkGroupImpl extends EObjectImpl implements LinkGroup {
	/**
	 * The default value of the '{@link #getLinkGroupType() <em>LinkGroupType</em>}' attribute.
	 */
	protected static final LinkGroupType LINK_GROUP_TYPE_EDEFAULT = LinkGroupType.SEMANTIC;

	/**
	 * The cached value of the '{@link #getLinkGroupType() <em>LinkGroupType</em>}' attribute.
	 */
	protected LinkGroupType linkGroupType = LINK_GROUP_TYPE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getBusinessObjectReferences() <em>BusinessObjectReferences</em>}' reference list.
	 */
	protected EList<BusinessObjectReference> businessObjectReferences;

	/**
	 * Instances are created through the factory.
	 */
	protected LinkGroupImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return LinkgroupPackage.Literals.LINK_GROUP;
	}

	@Override
	public LinkGroupType getLinkGroupType() {
		return linkGroupType;
	}

	@Override
	public void setLinkGroupType(LinkGroupType newValue) {
		LinkGroupType oldLinkGroupType = linkGroupType;
		// A null type falls back to SEMANTIC, the only literal LinkGroupType has, so through this
		// setter the type is always SEMANTIC.
		linkGroupType = newValue == null ? LINK_GROUP_TYPE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LinkgroupPackage.LINK_GROUP__LINK_GROUP_TYPE, oldLinkGroupType, linkGroupType));
	}

	@Override
	public EList<BusinessObjectReference> getBusinessObjectReferences() {
		// Created on first access as a containment list owned by this group under feature 1, so
		// each added reference gets this group as its container.
		if (businessObjectReferences == null) {
			businessObjectReferences = new EObjectContainmentEList<BusinessObjectReference>(BusinessObjectReference.class, this, LinkgroupPackage.LINK_GROUP__BUSINESS_OBJECT_REFERENCES);
		}
		return businessObjectReferences;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case LinkgroupPackage.LINK_GROUP__BUSINESS_OBJECT_REFERENCES:
				// basicRemove takes the reference out of the list and adds the resulting
				// notification to the caller's chain, rather than firing a separate event.
				return ((InternalEList<?>)getBusinessObjectReferences()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case LinkgroupPackage.LINK_GROUP__LINK_GROUP_TYPE:
				return getLinkGroupType();
			case LinkgroupPackage.LINK_GROUP__BUSINESS_OBJECT_REFERENCES:
				return getBusinessObjectReferences();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case LinkgroupPackage.LINK_GROUP__LINK_GROUP_TYPE:
				setLinkGroupType((LinkGroupType)newValue);
				return;
			case LinkgroupPackage.LINK_GROUP__BUSINESS_OBJECT_REFERENCES:
				// eSet replaces the whole list: clearing first means the result holds only the
				// given references, in their order. A value that is not a collection throws
				// ClassCastException.
				getBusinessObjectReferences().clear();
				getBusinessObjectReferences().addAll((Collection<? extends BusinessObjectReference>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case LinkgroupPackage.LINK_GROUP__LINK_GROUP_TYPE:
				setLinkGroupType(LINK_GROUP_TYPE_EDEFAULT);
				return;
			case LinkgroupPackage.LINK_GROUP__BUSINESS_OBJECT_REFERENCES:
				// Unsetting empties the list but keeps the list object.
				getBusinessObjectReferences().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case LinkgroupPackage.LINK_GROUP__LINK_GROUP_TYPE:
				// The type counts as set only when it differs from SEMANTIC, which the setter
				// never allows, so this is false unless the field is assigned directly.
				return linkGroupType != LINK_GROUP_TYPE_EDEFAULT;
			case LinkgroupPackage.LINK_GROUP__BUSINESS_OBJECT_REFERENCES:
				// An empty or never-created list counts as unset; reading the field instead of
				// calling the getter avoids creating the list.
				return businessObjectReferences != null && !businessObjectReferences.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base form; otherwise the type is appended, as in (linkGroupType:
		// SEMANTIC), since the enum prints its literal.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("linkGroupType: ");
		result.append(linkGroupType);
		result.append(')');
		return result.toString();
	}
}
