/*
 * Holds one row of values as a list of distinct strings under feature ID 0. The list is created on
 * first access, and eGet, eSet, eUnset and eIsSet route ID 0 to it while passing any other ID to
 * EObjectImpl.
 */
package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.proxyconsumption.services.rpc.LovRow;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;
import java.util.Collection;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * An implementation of the model object '<em><b>Lov Row</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LovRowImpl#getValues <em>Values</em>}</li>
 * </ul>
 */
public class LovRowImpl extends EObjectImpl implements LovRow {
	/**
	 * The cached value of the '{@link #getValues() <em>Values</em>}' attribute list.
	 */
	protected EList<String> values;

	protected LovRowImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return rpcPackage.Literals.LOV_ROW;
	}

	public EList<String> getValues() {
		if (values == null) {
			// EDataTypeUniqueEList refuses duplicates by equals, so a row cannot hold the same
			// string twice. Feature ID 0 is used in its notifications.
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
				// Replaces the contents rather than the list object, so callers holding an earlier
				// getValues() result see the change. A duplicate in newValue is kept once, e.g.
				// [a, b, a] gives [a, b].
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
				// Reads the field directly so that asking never creates the list, and an empty
				// list counts as unset.
				return values != null && !values.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //LovRowImpl
