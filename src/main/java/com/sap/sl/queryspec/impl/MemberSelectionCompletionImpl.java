/*
 * Stores one integer, a relative depth that defaults to 0, on an EMF model object. The setter
 * stores the value and notifies attached adapters. The reflective methods route the depth's
 * feature ID to the typed accessors and pass every other ID to the superclass. eIsSet compares
 * against the default, so a depth of 0 reads as unset.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.MemberSelectionCompletion;
import com.sap.sl.queryspec.QueryspecPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>MemberSelectionCompletion</b></em>'.
 */
public class MemberSelectionCompletionImpl extends EObjectImpl implements MemberSelectionCompletion {
	/**
	 * The default value of the '{@link #getRelativeDepth() <em>RelativeDepth</em>}' attribute.
	 */
	protected static final int RELATIVE_DEPTH_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getRelativeDepth() <em>RelativeDepth</em>}' attribute.
	 */
	protected int relativeDepth = RELATIVE_DEPTH_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected MemberSelectionCompletionImpl() {
		// Nothing to set up here, because the depth field already starts at its default of 0.
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// eClass() reports this literal, and reflective feature lookups use it.
		return QueryspecPackage.Literals.MEMBER_SELECTION_COMPLETION;
	}

	@Override
	public int getRelativeDepth() {
		return relativeDepth;
	}

	@Override
	public void setRelativeDepth(int newValue) {
		int oldRelativeDepth = relativeDepth;
		// There is no range check, so negative or very large depths are stored as given, and the
		// previous value travels in the notification.
		relativeDepth = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.MEMBER_SELECTION_COMPLETION__RELATIVE_DEPTH, oldRelativeDepth, relativeDepth));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryspecPackage.MEMBER_SELECTION_COMPLETION__RELATIVE_DEPTH:
				// The int is boxed to an Integer because eGet returns Object.
				return getRelativeDepth();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryspecPackage.MEMBER_SELECTION_COMPLETION__RELATIVE_DEPTH:
				// Unboxing means a null value throws a NullPointerException and a value of another
				// type throws a ClassCastException, both before the field changes.
				setRelativeDepth((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case QueryspecPackage.MEMBER_SELECTION_COMPLETION__RELATIVE_DEPTH:
				// The reset goes through the setter, so adapters see a SET back to 0.
				setRelativeDepth(RELATIVE_DEPTH_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryspecPackage.MEMBER_SELECTION_COMPLETION__RELATIVE_DEPTH:
				// An explicit setRelativeDepth(0) counts as not set, just like eUnset. A depth of
				// 2 or -1 counts as set.
				return relativeDepth != RELATIVE_DEPTH_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("relativeDepth: ");
		// The number is printed even when it equals the default, for example "(relativeDepth: 0)".
		result.append(relativeDepth);
		result.append(')');
		return result.toString();
	}
}
