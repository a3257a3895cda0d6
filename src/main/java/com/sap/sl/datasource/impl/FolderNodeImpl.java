/*
 * Stores three string attributes of a folder node: name, identifier and description. They sit on
 * top of the TreeNodeImpl state and each defaults to null. Every setter records the old value,
 * assigns the new one, and emits a SET notification when adapters are listening. The reflective
 * methods route the three feature IDs to those accessors and leave every other ID to TreeNodeImpl.
 * toString appends the three values after the inherited text.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.FolderNode;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>FolderNode</b></em>'.
 */
public class FolderNodeImpl extends TreeNodeImpl implements FolderNode {
	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
	 */
	protected static final String IDENTIFIER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
	 */
	protected String identifier = IDENTIFIER_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected FolderNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.FOLDER_NODE;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newValue) {
		// The old value is captured before assignment so the notification can report both; when no
		// adapter is attached, eNotificationRequired is false and no notification object is built.
		String oldName = name;
		name = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.FOLDER_NODE__NAME, oldName, name));
	}

	@Override
	public String getIdentifier() {
		return identifier;
	}

	@Override
	public void setIdentifier(String newValue) {
		String oldIdentifier = identifier;
		identifier = newValue;
		// Same pattern as setName: the value is stored even when it is unchanged, and a
		// notification still follows.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.FOLDER_NODE__IDENTIFIER, oldIdentifier, identifier));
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
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.FOLDER_NODE__DESCRIPTION, oldDescription, description));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatasourcePackage.FOLDER_NODE__NAME:
				return getName();
			case DatasourcePackage.FOLDER_NODE__IDENTIFIER:
				return getIdentifier();
			case DatasourcePackage.FOLDER_NODE__DESCRIPTION:
				return getDescription();
		}
		// IDs not matched here belong to inherited features and are answered by TreeNodeImpl.
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatasourcePackage.FOLDER_NODE__NAME:
				// A value that is not a String makes this cast throw ClassCastException before
				// anything is stored.
				setName((String)newValue);
				return;
			case DatasourcePackage.FOLDER_NODE__IDENTIFIER:
				setIdentifier((String)newValue);
				return;
			case DatasourcePackage.FOLDER_NODE__DESCRIPTION:
				setDescription((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatasourcePackage.FOLDER_NODE__NAME:
				// Unsetting writes the null default back through the setter, so listeners still
				// see a SET notification from the old value to null.
				setName(NAME_EDEFAULT);
				return;
			case DatasourcePackage.FOLDER_NODE__IDENTIFIER:
				setIdentifier(IDENTIFIER_EDEFAULT);
				return;
			case DatasourcePackage.FOLDER_NODE__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatasourcePackage.FOLDER_NODE__NAME:
				// With a null default, the feature counts as set whenever the field is non-null;
				// the equals branch would apply only if the default were non-null.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case DatasourcePackage.FOLDER_NODE__IDENTIFIER:
				return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT.equals(identifier);
			case DatasourcePackage.FOLDER_NODE__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// For an unresolved proxy, only the inherited text is returned, without the attribute
		// values.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("name: ");
		// A null attribute is appended as the text null, for example " (name: null, identifier:
		// F1, description: null)" when only the identifier was set.
		result.append(name);
		result.append(", identifier: ");
		result.append(identifier);
		result.append(", description: ");
		result.append(description);
		result.append(')');
		return result.toString();
	}
}
