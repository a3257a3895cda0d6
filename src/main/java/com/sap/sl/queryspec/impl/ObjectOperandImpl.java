/*
 * Holds an operand that refers to an object by an identifier string and carries a separate name
 * string, both added to OperandImpl and both defaulting to null. Each setter stores its value and
 * notifies attached adapters with the old and new value. The reflective methods handle these two
 * feature IDs and pass every other ID to OperandImpl. eIsSet treats a null value as unset, so
 * eUnset and setting null have the same effect.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.ObjectOperand;
import com.sap.sl.queryspec.QueryspecPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>ObjectOperand</b></em>'.
 */
public class ObjectOperandImpl extends OperandImpl implements ObjectOperand {
	/**
	 * The default value of the '{@link #getObjectIdentifier() <em>ObjectIdentifier</em>}' attribute.
	 */
	protected static final String OBJECT_IDENTIFIER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getObjectIdentifier() <em>ObjectIdentifier</em>}' attribute.
	 */
	protected String objectIdentifier = OBJECT_IDENTIFIER_EDEFAULT;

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
	protected ObjectOperandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// eClass() reports this literal, and reflective lookups of both these features and the
		// inherited ones use it.
		return QueryspecPackage.Literals.OBJECT_OPERAND;
	}

	@Override
	public String getObjectIdentifier() {
		return objectIdentifier;
	}

	@Override
	public void setObjectIdentifier(String newValue) {
		String oldObjectIdentifier = objectIdentifier;
		// The identifier and the name are independent, so changing one never touches the other.
		objectIdentifier = newValue;
		// No notification object is built when there are no adapters. Otherwise one is sent even
		// if the new value equals the old one.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.OBJECT_OPERAND__OBJECT_IDENTIFIER, oldObjectIdentifier, objectIdentifier));
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newValue) {
		String oldName = name;
		// The name is stored as given, with no check for null, emptiness or a match with the
		// identifier.
		name = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.OBJECT_OPERAND__NAME, oldName, name));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryspecPackage.OBJECT_OPERAND__OBJECT_IDENTIFIER:
				return getObjectIdentifier();
			case QueryspecPackage.OBJECT_OPERAND__NAME:
				return getName();
		}
		// IDs other than these two go to OperandImpl, which answers for the inherited features.
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryspecPackage.OBJECT_OPERAND__OBJECT_IDENTIFIER:
				// A value that is not a String throws a ClassCastException before anything
				// changes.
				setObjectIdentifier((String)newValue);
				return;
			case QueryspecPackage.OBJECT_OPERAND__NAME:
				setName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case QueryspecPackage.OBJECT_OPERAND__OBJECT_IDENTIFIER:
				// Unset sets the field back to null through the setter, so it notifies just like
				// any other set call.
				setObjectIdentifier(OBJECT_IDENTIFIER_EDEFAULT);
				return;
			case QueryspecPackage.OBJECT_OPERAND__NAME:
				setName(NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryspecPackage.OBJECT_OPERAND__OBJECT_IDENTIFIER:
				// With a null default this reduces to objectIdentifier != null: an empty string
				// still counts as set, and only null counts as unset.
				return OBJECT_IDENTIFIER_EDEFAULT == null ? objectIdentifier != null : !OBJECT_IDENTIFIER_EDEFAULT.equals(objectIdentifier);
			case QueryspecPackage.OBJECT_OPERAND__NAME:
				// The name follows the same rule, so setName("") reads as set while setName(null)
				// reads as unset.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy's attributes are not loaded, so only the base description is returned.
		if (eIsProxy()) return super.toString();

		// The parent's description comes first, then both strings, so a fresh operand ends with
		// "(objectIdentifier: null, name: null)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("objectIdentifier: ");
		result.append(objectIdentifier);
		result.append(", name: ");
		result.append(name);
		result.append(')');
		return result.toString();
	}
}
