/*
 * EMF model class for a variable that adds one enum attribute, its object type, which defaults to
 * LITERAL. The attribute is reached either through its getter and setter or through the reflective
 * eGet, eSet, eUnset and eIsSet, which switch on the feature ID and pass every other ID to
 * ParameterImpl.
 */
package com.sap.sl.parameter.impl;

import com.sap.sl.parameter.ParameterPackage;
import com.sap.sl.parameter.SapBwVariable;
import com.sap.sl.parameter.SapBwVariableObjectType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>SapBwVariable</b></em>'.
 */
public class SapBwVariableImpl extends ParameterImpl implements SapBwVariable {
	/**
	 * The default value of the '{@link #getSapBwVariableObjectType() <em>SapBwVariableObjectType</em>}' attribute.
	 */
	protected static final SapBwVariableObjectType SAP_BW_VARIABLE_OBJECT_TYPE_EDEFAULT = SapBwVariableObjectType.LITERAL;

	/**
	 * The cached value of the '{@link #getSapBwVariableObjectType() <em>SapBwVariableObjectType</em>}' attribute.
	 */
	protected SapBwVariableObjectType sapBwVariableObjectType = SAP_BW_VARIABLE_OBJECT_TYPE_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected SapBwVariableImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The metaclass returned here is what EMF's reflective lookup works from; the key-date and
		// regular subclasses override it with their own literals.
		return ParameterPackage.Literals.SAP_BW_VARIABLE;
	}

	@Override
	public SapBwVariableObjectType getSapBwVariableObjectType() {
		return sapBwVariableObjectType;
	}

	@Override
	public void setSapBwVariableObjectType(SapBwVariableObjectType newValue) {
		// The setter maps null to LITERAL, so the field never holds null and passing null has the
		// same effect as unsetting. There is no equality check, so a SET notification goes out
		// even when the value is unchanged.
		SapBwVariableObjectType oldSapBwVariableObjectType = sapBwVariableObjectType;
		sapBwVariableObjectType = newValue == null ? SAP_BW_VARIABLE_OBJECT_TYPE_EDEFAULT : newValue;
		// The notification is only built when listeners are attached.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.SAP_BW_VARIABLE__SAP_BW_VARIABLE_OBJECT_TYPE, oldSapBwVariableObjectType, sapBwVariableObjectType));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			// IDs that are not matched here go to the superclass, so inherited features stay
			// readable.
			case ParameterPackage.SAP_BW_VARIABLE__SAP_BW_VARIABLE_OBJECT_TYPE:
				return getSapBwVariableObjectType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ParameterPackage.SAP_BW_VARIABLE__SAP_BW_VARIABLE_OBJECT_TYPE:
				// A value of any other type fails this cast with ClassCastException.
				setSapBwVariableObjectType((SapBwVariableObjectType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ParameterPackage.SAP_BW_VARIABLE__SAP_BW_VARIABLE_OBJECT_TYPE:
				// Unsetting goes through the setter, so listeners receive a SET back to LITERAL,
				// not an UNSET.
				setSapBwVariableObjectType(SAP_BW_VARIABLE_OBJECT_TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ParameterPackage.SAP_BW_VARIABLE__SAP_BW_VARIABLE_OBJECT_TYPE:
				// Enum constants are singletons, so comparing by identity is enough. A value set
				// explicitly to LITERAL therefore counts as not set.
				return sapBwVariableObjectType != SAP_BW_VARIABLE_OBJECT_TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited text, without the attribute.
		if (eIsProxy()) return super.toString();

		// The result is the inherited text followed by " (sapBwVariableObjectType: ", the enum's
		// string form and ")".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("sapBwVariableObjectType: ");
		result.append(sapBwVariableObjectType);
		result.append(')');
		return result.toString();
	}
}
