/*
 * Represents a set expression selected by a single level identifier, as an EMF object extending
 * SetExpressionImpl. The typed getter and setter hold the one String attribute. The reflective
 * switches map its feature ID onto them and pass every other ID to the superclass, which handles
 * inherited features.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.LevelSetExpression;
import com.sap.sl.queryspec.QueryspecPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>LevelSetExpression</b></em>'.
 */
public class LevelSetExpressionImpl extends SetExpressionImpl implements LevelSetExpression {
	/**
	 * The default value of the '{@link #getLevelIdentifier() <em>LevelIdentifier</em>}' attribute.
	 */
	protected static final String LEVEL_IDENTIFIER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLevelIdentifier() <em>LevelIdentifier</em>}' attribute.
	 */
	protected String levelIdentifier = LEVEL_IDENTIFIER_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected LevelSetExpressionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.LEVEL_SET_EXPRESSION;
	}

	@Override
	public String getLevelIdentifier() {
		return levelIdentifier;
	}

	@Override
	public void setLevelIdentifier(String newValue) {
		// The old value is captured first so the notification carries old and new values. It is
		// sent only when listeners are attached, even if the identifier did not change.
		String oldLevelIdentifier = levelIdentifier;
		levelIdentifier = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.LEVEL_SET_EXPRESSION__LEVEL_IDENTIFIER, oldLevelIdentifier, levelIdentifier));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryspecPackage.LEVEL_SET_EXPRESSION__LEVEL_IDENTIFIER:
				return getLevelIdentifier();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryspecPackage.LEVEL_SET_EXPRESSION__LEVEL_IDENTIFIER:
				// A value that is not a String throws ClassCastException before the field is
				// touched.
				setLevelIdentifier((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case QueryspecPackage.LEVEL_SET_EXPRESSION__LEVEL_IDENTIFIER:
				// Unset resets the identifier to null through the setter, so listeners are
				// notified.
				setLevelIdentifier(LEVEL_IDENTIFIER_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryspecPackage.LEVEL_SET_EXPRESSION__LEVEL_IDENTIFIER:
				// The default is null, so the identifier counts as set exactly when it is
				// non-null: "L1" is set, null is not.
				return LEVEL_IDENTIFIER_EDEFAULT == null ? levelIdentifier != null : !LEVEL_IDENTIFIER_EDEFAULT.equals(levelIdentifier);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// Appends to the superclass text, e.g. "... (levelIdentifier: L1)"; a proxy gets only the
		// base text.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("levelIdentifier: ");
		result.append(levelIdentifier);
		result.append(')');
		return result.toString();
	}
}
