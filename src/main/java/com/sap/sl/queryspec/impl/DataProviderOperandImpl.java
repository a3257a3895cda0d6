/*
 * Gives a data provider operand one optional string attribute, referencedDPObject, which is null
 * by default. It can be read and written through its typed accessors and through the reflective
 * eGet, eSet, eUnset and eIsSet keyed on DATA_PROVIDER_OPERAND__REFERENCED_DP_OBJECT, while other
 * feature IDs are passed to OperandImpl. Writes notify attached listeners with the old and new
 * values.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.DataProviderOperand;
import com.sap.sl.queryspec.QueryspecPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>DataProviderOperand</b></em>'.
 */
public class DataProviderOperandImpl extends OperandImpl implements DataProviderOperand {
	/**
	 * The default value of the '{@link #getReferencedDPObject() <em>ReferencedDPObject</em>}' attribute.
	 */
	protected static final String REFERENCED_DP_OBJECT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getReferencedDPObject() <em>ReferencedDPObject</em>}' attribute.
	 */
	protected String referencedDPObject = REFERENCED_DP_OBJECT_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected DataProviderOperandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.DATA_PROVIDER_OPERAND;
	}

	@Override
	public String getReferencedDPObject() {
		return referencedDPObject;
	}

	@Override
	public void setReferencedDPObject(String newValue) {
		// Listeners are notified on every call, including when the same string is written again.
		String oldReferencedDPObject = referencedDPObject;
		referencedDPObject = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.DATA_PROVIDER_OPERAND__REFERENCED_DP_OBJECT, oldReferencedDPObject, referencedDPObject));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryspecPackage.DATA_PROVIDER_OPERAND__REFERENCED_DP_OBJECT:
				return getReferencedDPObject();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// newValue is cast to String. A null value is allowed and leaves the same state as eUnset.
		switch (featureID) {
			case QueryspecPackage.DATA_PROVIDER_OPERAND__REFERENCED_DP_OBJECT:
				setReferencedDPObject((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case QueryspecPackage.DATA_PROVIDER_OPERAND__REFERENCED_DP_OBJECT:
				setReferencedDPObject(REFERENCED_DP_OBJECT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryspecPackage.DATA_PROVIDER_OPERAND__REFERENCED_DP_OBJECT:
				// With a null default, set means non-null: after setReferencedDPObject(null) this
				// returns false.
				return REFERENCED_DP_OBJECT_EDEFAULT == null ? referencedDPObject != null : !REFERENCED_DP_OBJECT_EDEFAULT.equals(referencedDPObject);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited text; otherwise the referenced value is appended, or
		// "null" when the field is empty.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("referencedDPObject: ");
		result.append(referencedDPObject);
		result.append(')');
		return result.toString();
	}
}
