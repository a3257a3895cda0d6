/*
 * Adds to the inherited Lov attributes a list of rows that this object contains, under feature ID
 * 6 after LovImpl's 0 to 5. The list is created on first use. Each reflective method serves ID 6
 * itself and passes other IDs to LovImpl. A row moved to another container is dropped here through
 * eInverseRemove.
 */
package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.proxyconsumption.services.rpc.LovRow;
import com.sap.sl.proxyconsumption.services.rpc.LovStatic;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.InternalEList;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;

/**
 * An implementation of the model object '<em><b>Lov Static</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LovStaticImpl#getRows <em>Rows</em>}</li>
 * </ul>
 */
public class LovStaticImpl extends LovImpl implements LovStatic {
	/**
	 * The cached value of the '{@link #getRows() <em>Rows</em>}' reference list.
	 */
	protected EList<LovRow> rows;

	protected LovStaticImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return rpcPackage.Literals.LOV_STATIC;
	}

	public EList<LovRow> getRows() {
		if (rows == null) {
			// A containment list: adding a row makes this object its container and takes the row
			// out of any earlier container.
			rows = new EObjectContainmentEList<LovRow>(LovRow.class, this, 6);
		}
		return rows;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 6:
				// Runs when a row is moved into another container. basicRemove drops it from the
				// list without calling back into the row.
				return ((InternalEList<?>)getRows()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 6:
				return getRows();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 6:
				// Clearing first releases the old rows from this container. addAll then moves each
				// row in newValue here, out of wherever it was contained before.
				getRows().clear();
				getRows().addAll((Collection<? extends LovRow>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 6:
				getRows().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 6:
				// Reads the field directly so the list is not created just to answer, and an empty
				// list counts as unset.
				return rows != null && !rows.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //LovStaticImpl
