/*
 * EMF model class for a hierarchical value that adds one enum attribute, the value set function,
 * which defaults to CHILDREN. Typed access goes through the getter and setter. Reflective access
 * by feature ID handles this one attribute and forwards every other ID to
 * BaseHierarchicalValueImpl.
 */
package com.sap.sl.parameter.impl;

import com.sap.sl.parameter.ParameterPackage;
import com.sap.sl.parameter.SetExpressionValue;
import com.sap.sl.parameter.ValueSetFunction;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>SetExpressionValue</b></em>'.
 */
public class SetExpressionValueImpl extends BaseHierarchicalValueImpl implements SetExpressionValue {
	/**
	 * The default value of the '{@link #getValueSetFunction() <em>ValueSetFunction</em>}' attribute.
	 */
	protected static final ValueSetFunction VALUE_SET_FUNCTION_EDEFAULT = ValueSetFunction.CHILDREN;

	/**
	 * The cached value of the '{@link #getValueSetFunction() <em>ValueSetFunction</em>}' attribute.
	 */
	protected ValueSetFunction valueSetFunction = VALUE_SET_FUNCTION_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected SetExpressionValueImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// EMF's reflective feature lookup for this object is based on this metaclass.
		return ParameterPackage.Literals.SET_EXPRESSION_VALUE;
	}

	@Override
	public ValueSetFunction getValueSetFunction() {
		return valueSetFunction;
	}

	@Override
	public void setValueSetFunction(ValueSetFunction newValue) {
		ValueSetFunction oldValueSetFunction = valueSetFunction;
		// Null becomes CHILDREN, so the field never holds null. A notification is sent on each
		// call when listeners exist, even if the value did not change.
		valueSetFunction = newValue == null ? VALUE_SET_FUNCTION_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.SET_EXPRESSION_VALUE__VALUE_SET_FUNCTION, oldValueSetFunction, valueSetFunction));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			// The feature ID comes from ParameterPackage. Any other ID falls through to the
			// superclass.
			case ParameterPackage.SET_EXPRESSION_VALUE__VALUE_SET_FUNCTION:
				return getValueSetFunction();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ParameterPackage.SET_EXPRESSION_VALUE__VALUE_SET_FUNCTION:
				// Passing an object that is not a ValueSetFunction throws ClassCastException here.
				setValueSetFunction((ValueSetFunction)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ParameterPackage.SET_EXPRESSION_VALUE__VALUE_SET_FUNCTION:
				// Unset routes through the setter, so listeners see a SET to CHILDREN rather than
				// an UNSET.
				setValueSetFunction(VALUE_SET_FUNCTION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ParameterPackage.SET_EXPRESSION_VALUE__VALUE_SET_FUNCTION:
				// An explicit CHILDREN is indistinguishable from never set, because only
				// difference from the default counts.
				return valueSetFunction != VALUE_SET_FUNCTION_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy skips the attribute and prints only the base text.
		if (eIsProxy()) return super.toString();

		// The output is the base text followed by " (valueSetFunction: ", the function's string
		// form and ")".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("valueSetFunction: ");
		result.append(valueSetFunction);
		result.append(')');
		return result.toString();
	}
}
