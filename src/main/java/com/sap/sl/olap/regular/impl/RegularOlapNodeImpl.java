/*
 * Base node of the browse tree, holding four optional strings: name, caption, description and
 * unique name. Each setter stores its value unchanged and sends a SET notification with the old
 * and new values when listeners are attached; null is accepted everywhere. Catalog and source
 * nodes extend this class. Their reflective methods handle their own feature IDs and pass the rest
 * down to these, which in turn pass anything they do not own to EObjectImpl.
 */
package com.sap.sl.olap.regular.impl;

import com.sap.sl.olap.regular.RegularOlapNode;
import com.sap.sl.olap.regular.RegularPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>RegularOlapNode</b></em>'.
 */
public class RegularOlapNodeImpl extends EObjectImpl implements RegularOlapNode {
	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getCaption() <em>Caption</em>}' attribute.
	 */
	protected static final String CAPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCaption() <em>Caption</em>}' attribute.
	 */
	protected String caption = CAPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getUniqueName() <em>UniqueName</em>}' attribute.
	 */
	protected static final String UNIQUE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUniqueName() <em>UniqueName</em>}' attribute.
	 */
	protected String uniqueName = UNIQUE_NAME_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected RegularOlapNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Subclasses override this to return their own metaclass, which inherits these four
		// attributes through its supertype link.
		return RegularPackage.Literals.REGULAR_OLAP_NODE;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newValue) {
		// The old value is captured before the write so the notification can report both sides of
		// the change; the other three setters follow the same pattern.
		String oldName = name;
		name = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RegularPackage.REGULAR_OLAP_NODE__NAME, oldName, name));
	}

	@Override
	public String getCaption() {
		return caption;
	}

	@Override
	public void setCaption(String newValue) {
		String oldCaption = caption;
		caption = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RegularPackage.REGULAR_OLAP_NODE__CAPTION, oldCaption, caption));
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public void setDescription(String newValue) {
		String oldDescription = description;
		description = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RegularPackage.REGULAR_OLAP_NODE__DESCRIPTION, oldDescription, description));
	}

	@Override
	public String getUniqueName() {
		return uniqueName;
	}

	@Override
	public void setUniqueName(String newValue) {
		String oldUniqueName = uniqueName;
		uniqueName = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RegularPackage.REGULAR_OLAP_NODE__UNIQUE_NAME, oldUniqueName, uniqueName));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Subclasses reach this switch through super.eGet for the inherited IDs, so name, caption,
		// description and uniqueName work the same on catalogs and sources.
		switch (featureID) {
			case RegularPackage.REGULAR_OLAP_NODE__NAME:
				return getName();
			case RegularPackage.REGULAR_OLAP_NODE__CAPTION:
				return getCaption();
			case RegularPackage.REGULAR_OLAP_NODE__DESCRIPTION:
				return getDescription();
			case RegularPackage.REGULAR_OLAP_NODE__UNIQUE_NAME:
				return getUniqueName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RegularPackage.REGULAR_OLAP_NODE__NAME:
				setName((String)newValue);
				return;
			case RegularPackage.REGULAR_OLAP_NODE__CAPTION:
				setCaption((String)newValue);
				return;
			case RegularPackage.REGULAR_OLAP_NODE__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case RegularPackage.REGULAR_OLAP_NODE__UNIQUE_NAME:
				setUniqueName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RegularPackage.REGULAR_OLAP_NODE__NAME:
				// Every default here is null, so unsetting clears the attribute and eIsSet then
				// reports false for it.
				setName(NAME_EDEFAULT);
				return;
			case RegularPackage.REGULAR_OLAP_NODE__CAPTION:
				setCaption(CAPTION_EDEFAULT);
				return;
			case RegularPackage.REGULAR_OLAP_NODE__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case RegularPackage.REGULAR_OLAP_NODE__UNIQUE_NAME:
				setUniqueName(UNIQUE_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RegularPackage.REGULAR_OLAP_NODE__NAME:
				// With null defaults, each case reduces to a null check on the field; the equals
				// branch never runs.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case RegularPackage.REGULAR_OLAP_NODE__CAPTION:
				return CAPTION_EDEFAULT == null ? caption != null : !CAPTION_EDEFAULT.equals(caption);
			case RegularPackage.REGULAR_OLAP_NODE__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case RegularPackage.REGULAR_OLAP_NODE__UNIQUE_NAME:
				return UNIQUE_NAME_EDEFAULT == null ? uniqueName != null : !UNIQUE_NAME_EDEFAULT.equals(uniqueName);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base form, because its attribute fields are not loaded.
		if (eIsProxy()) return super.toString();

		// Example: name Sales and caption Sales Cube, with the other two null, print the base
		// string followed by " (name: Sales, caption: Sales Cube, description: null, uniqueName:
		// null)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("name: ");
		result.append(name);
		result.append(", caption: ");
		result.append(caption);
		result.append(", description: ");
		result.append(description);
		result.append(", uniqueName: ");
		result.append(uniqueName);
		result.append(')');
		return result.toString();
	}
}
