/*
 * Adds an int attribute, maxLevelOrdinal, defaulting to 0, to SetExpressionImpl. It is exposed
 * through a typed getter and setter and through the reflective eGet, eSet, eUnset and eIsSet for
 * DEPTH_SET_EXPRESSION__MAX_LEVEL_ORDINAL, and other IDs are passed up to SetExpressionImpl. The
 * setter notifies attached listeners with the old and new values.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.DepthSetExpression;
import com.sap.sl.queryspec.QueryspecPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>DepthSetExpression</b></em>'.
 */
public class DepthSetExpressionImpl extends SetExpressionImpl implements DepthSetExpression {
	/**
	 * The default value of the '{@link #getMaxLevelOrdinal() <em>MaxLevelOrdinal</em>}' attribute.
	 */
	protected static final int MAX_LEVEL_ORDINAL_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getMaxLevelOrdinal() <em>MaxLevelOrdinal</em>}' attribute.
	 */
	protected int maxLevelOrdinal = MAX_LEVEL_ORDINAL_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected DepthSetExpressionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.DEPTH_SET_EXPRESSION;
	}

	@Override
	public int getMaxLevelOrdinal() {
		return maxLevelOrdinal;
	}

	@Override
	public void setMaxLevelOrdinal(int newValue) {
		// No range check is applied, so any int, including a negative one, is stored and reported.
		int oldMaxLevelOrdinal = maxLevelOrdinal;
		maxLevelOrdinal = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.DEPTH_SET_EXPRESSION__MAX_LEVEL_ORDINAL, oldMaxLevelOrdinal, maxLevelOrdinal));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryspecPackage.DEPTH_SET_EXPRESSION__MAX_LEVEL_ORDINAL:
				// The int is autoboxed to Integer because eGet returns Object.
				return getMaxLevelOrdinal();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryspecPackage.DEPTH_SET_EXPRESSION__MAX_LEVEL_ORDINAL:
				// The value is unboxed from Integer, so null throws NullPointerException and a
				// value of another type throws ClassCastException.
				setMaxLevelOrdinal((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case QueryspecPackage.DEPTH_SET_EXPRESSION__MAX_LEVEL_ORDINAL:
				setMaxLevelOrdinal(MAX_LEVEL_ORDINAL_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryspecPackage.DEPTH_SET_EXPRESSION__MAX_LEVEL_ORDINAL:
				// Zero equals the default, so an explicit setMaxLevelOrdinal(0) reads as unset: a
				// value of 3 gives true and a value of 0 gives false.
				return maxLevelOrdinal != MAX_LEVEL_ORDINAL_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("maxLevelOrdinal: ");
		result.append(maxLevelOrdinal);
		result.append(')');
		return result.toString();
	}
}
