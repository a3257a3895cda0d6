/*
 * Holds the two optional string attributes of a workspace, identifier and name. They can be read
 * through typed accessors or through the reflective eGet, eSet, eUnset and eIsSet, which map the
 * feature ids of WorkspacePackage onto those accessors. Each setter tells any listening adapters
 * about the change.
 */
package com.sap.sl.workspace.impl;

import com.sap.sl.workspace.Workspace;
import com.sap.sl.workspace.WorkspacePackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Workspace</b></em>'.
 */
public class WorkspaceImpl extends EObjectImpl implements Workspace {
	/**
	 * The default value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
	 */
	protected static final String IDENTIFIER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
	 */
	protected String identifier = IDENTIFIER_EDEFAULT;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected WorkspaceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Reading this literal reads WorkspacePackage.eINSTANCE, so building the first object also
		// makes sure the package metadata is initialized.
		return WorkspacePackage.Literals.WORKSPACE;
	}

	@Override
	public String getIdentifier() {
		return identifier;
	}

	@Override
	public void setIdentifier(String newValue) {
		String oldIdentifier = identifier;
		identifier = newValue;
		// The SET notification carries the feature id and the old and new values. It is sent only
		// when adapters are attached, and it is sent even if the value did not change.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WorkspacePackage.WORKSPACE__IDENTIFIER, oldIdentifier, identifier));
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newValue) {
		String oldName = name;
		name = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WorkspacePackage.WORKSPACE__NAME, oldName, name));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case WorkspacePackage.WORKSPACE__IDENTIFIER:
				return getIdentifier();
			case WorkspacePackage.WORKSPACE__NAME:
				return getName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case WorkspacePackage.WORKSPACE__IDENTIFIER:
				// A value that is not a String fails here with a ClassCastException.
				setIdentifier((String)newValue);
				return;
			case WorkspacePackage.WORKSPACE__NAME:
				setName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case WorkspacePackage.WORKSPACE__IDENTIFIER:
				// Unsetting writes the null default back through the setter, so listeners still
				// get a SET notification.
				setIdentifier(IDENTIFIER_EDEFAULT);
				return;
			case WorkspacePackage.WORKSPACE__NAME:
				setName(NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case WorkspacePackage.WORKSPACE__IDENTIFIER:
				// Because the default is null, this reduces to a null check: an identifier of
				// "ws1" counts as set, and null does not.
				return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT.equals(identifier);
			case WorkspacePackage.WORKSPACE__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass text. Otherwise a null attribute prints as the word
		// null, giving for example "... (identifier: null, name: Sales)".
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("identifier: ");
		result.append(identifier);
		result.append(", name: ");
		result.append(name);
		result.append(')');
		return result.toString();
	}
}
