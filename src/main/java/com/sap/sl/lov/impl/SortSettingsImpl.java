/*
 * Holds the sort options of a list of values as an EMF model object: a sort order, the index of
 * the sorted column and a case flag. Setters store the value and send a SET notification when
 * listeners need it; the reflective eGet, eSet, eUnset and eIsSet methods route LovPackage feature
 * IDs to those setters and to the default constants, and hand other IDs to EObjectImpl. Defaults
 * are SortOrder.NONE, column 0 and case-insensitive.
 */
package com.sap.sl.lov.impl;

import com.sap.sl.common.SortOrder;
import com.sap.sl.lov.LovPackage;
import com.sap.sl.lov.SortSettings;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>SortSettings</b></em>'.
 */
public class SortSettingsImpl extends EObjectImpl implements SortSettings {
	/**
	 * The default value of the '{@link #getSortOrder() <em>SortOrder</em>}' attribute.
	 */
	protected static final SortOrder SORT_ORDER_EDEFAULT = SortOrder.NONE;

	/**
	 * The cached value of the '{@link #getSortOrder() <em>SortOrder</em>}' attribute.
	 */
	protected SortOrder sortOrder = SORT_ORDER_EDEFAULT;

	/**
	 * The default value of the '{@link #getSortedColumnIndex() <em>SortedColumnIndex</em>}' attribute.
	 */
	protected static final int SORTED_COLUMN_INDEX_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getSortedColumnIndex() <em>SortedColumnIndex</em>}' attribute.
	 */
	protected int sortedColumnIndex = SORTED_COLUMN_INDEX_EDEFAULT;

	/**
	 * The default value of the '{@link #isCaseSensitive() <em>CaseSensitive</em>}' attribute.
	 */
	protected static final boolean CASE_SENSITIVE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCaseSensitive() <em>CaseSensitive</em>}' attribute.
	 */
	protected boolean caseSensitive = CASE_SENSITIVE_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected SortSettingsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return LovPackage.Literals.SORT_SETTINGS;
	}

	@Override
	public SortOrder getSortOrder() {
		return sortOrder;
	}

	@Override
	public void setSortOrder(SortOrder newValue) {
		SortOrder oldSortOrder = sortOrder;
		// A null order is replaced by SortOrder.NONE, so the field never holds null after a set;
		// for example eSet with a null value or eUnset both leave NONE, and the notification
		// reports NONE as the new value.
		sortOrder = newValue == null ? SORT_ORDER_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.SORT_SETTINGS__SORT_ORDER, oldSortOrder, sortOrder));
	}

	@Override
	public int getSortedColumnIndex() {
		return sortedColumnIndex;
	}

	@Override
	public void setSortedColumnIndex(int newValue) {
		int oldSortedColumnIndex = sortedColumnIndex;
		// Any int is stored, negative numbers included; no range check against the available
		// columns is made here.
		sortedColumnIndex = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.SORT_SETTINGS__SORTED_COLUMN_INDEX, oldSortedColumnIndex, sortedColumnIndex));
	}

	@Override
	public boolean isCaseSensitive() {
		return caseSensitive;
	}

	@Override
	public void setCaseSensitive(boolean newValue) {
		boolean oldCaseSensitive = caseSensitive;
		caseSensitive = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.SORT_SETTINGS__CASE_SENSITIVE, oldCaseSensitive, caseSensitive));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case LovPackage.SORT_SETTINGS__SORT_ORDER:
				return getSortOrder();
			case LovPackage.SORT_SETTINGS__SORTED_COLUMN_INDEX:
				return getSortedColumnIndex();
			case LovPackage.SORT_SETTINGS__CASE_SENSITIVE:
				return isCaseSensitive();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case LovPackage.SORT_SETTINGS__SORT_ORDER:
				setSortOrder((SortOrder)newValue);
				return;
			case LovPackage.SORT_SETTINGS__SORTED_COLUMN_INDEX:
				// A null newValue throws NullPointerException on unboxing, unlike the sort order,
				// which accepts null; a value of another type throws ClassCastException.
				setSortedColumnIndex((Integer)newValue);
				return;
			case LovPackage.SORT_SETTINGS__CASE_SENSITIVE:
				setCaseSensitive((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case LovPackage.SORT_SETTINGS__SORT_ORDER:
				// Resets through the setters, so listeners see a SET notification to the default.
				setSortOrder(SORT_ORDER_EDEFAULT);
				return;
			case LovPackage.SORT_SETTINGS__SORTED_COLUMN_INDEX:
				setSortedColumnIndex(SORTED_COLUMN_INDEX_EDEFAULT);
				return;
			case LovPackage.SORT_SETTINGS__CASE_SENSITIVE:
				setCaseSensitive(CASE_SENSITIVE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case LovPackage.SORT_SETTINGS__SORT_ORDER:
				// Compared by reference against the NONE constant; since the setter turns null
				// into NONE, an order counts as set only when it is something other than NONE.
				return sortOrder != SORT_ORDER_EDEFAULT;
			case LovPackage.SORT_SETTINGS__SORTED_COLUMN_INDEX:
				// Index 0 is also the default, so a column explicitly set to 0 reports as unset:
				// setSortedColumnIndex(3) gives true, then setSortedColumnIndex(0) gives false.
				return sortedColumnIndex != SORTED_COLUMN_INDEX_EDEFAULT;
			case LovPackage.SORT_SETTINGS__CASE_SENSITIVE:
				return caseSensitive != CASE_SENSITIVE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxies print only the superclass text; otherwise the three fields follow in
		// parentheses.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("sortOrder: ");
		result.append(sortOrder);
		result.append(", sortedColumnIndex: ");
		result.append(sortedColumnIndex);
		result.append(", caseSensitive: ");
		result.append(caseSensitive);
		result.append(')');
		return result.toString();
	}
}
