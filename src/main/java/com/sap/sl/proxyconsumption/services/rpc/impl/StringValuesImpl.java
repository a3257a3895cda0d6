/*
 * Holds a list of distinct strings as an EMF model object, with feature 0 for that list. The list
 * is created lazily by getValues, and the reflective methods delegate to it, so every change
 * passes through the list and its notifications.
 */
package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.proxyconsumption.services.rpc.StringValues;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;
import java.util.Collection;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * An implementation of the model object '<em><b>String Values</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.StringValuesImpl#getValues <em>Values</em>}</li>
 * </ul>
 */
public class StringValuesImpl extends EObjectImpl implements StringValues {
	/**
	 * The cached value of the '{@link #getValues() <em>Values</em>}' attribute list.
	 */
	protected EList<String> values;

	protected StringValuesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return rpcPackage.Literals.STRING_VALUES;
	}

	public EList<String> getValues() {
		if (values == null) {
			// Bound to feature 0 of this owner; equal strings are stored only once.
			values = new EDataTypeUniqueEList<String>(String.class, this, 0);
		}
		return values;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getValues();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				// Replacement is clear then addAll, so listeners see a removal event before the
				// additions rather than one SET.
				getValues().clear();
				getValues().addAll((Collection<? extends String>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				getValues().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// Tests the field, not getValues(), so that checking never creates the list; an
				// empty list reports unset.
				return values != null && !values.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //StringValuesImpl
