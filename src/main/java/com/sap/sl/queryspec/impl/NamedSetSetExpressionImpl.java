/*
 * Holds a set expression that refers to a named set by a single string identifier, adding that one
 * attribute to SetExpressionImpl. The setter stores the identifier and notifies attached adapters.
 * The reflective methods handle only this attribute's feature ID and pass every other ID up to
 * SetExpressionImpl, so inherited features keep working reflectively.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.NamedSetSetExpression;
import com.sap.sl.queryspec.QueryspecPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>NamedSetSetExpression</b></em>'.
 */
public class NamedSetSetExpressionImpl extends SetExpressionImpl implements NamedSetSetExpression {
	/**
	 * The default value of the '{@link #getNamedSetIdentifier() <em>NamedSetIdentifier</em>}' attribute.
	 */
	protected static final String NAMED_SET_IDENTIFIER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getNamedSetIdentifier() <em>NamedSetIdentifier</em>}' attribute.
	 */
	protected String namedSetIdentifier = NAMED_SET_IDENTIFIER_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected NamedSetSetExpressionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// eClass() reports this literal, and it is used for both this feature and the inherited
		// ones.
		return QueryspecPackage.Literals.NAMED_SET_SET_EXPRESSION;
	}

	@Override
	public String getNamedSetIdentifier() {
		return namedSetIdentifier;
	}

	@Override
	public void setNamedSetIdentifier(String newValue) {
		String oldNamedSetIdentifier = namedSetIdentifier;
		// Any string, including null or an empty string, is stored without checking.
		namedSetIdentifier = newValue;
		// A notification is built only when an adapter is listening, and it carries the previous
		// identifier.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.NAMED_SET_SET_EXPRESSION__NAMED_SET_IDENTIFIER, oldNamedSetIdentifier, namedSetIdentifier));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryspecPackage.NAMED_SET_SET_EXPRESSION__NAMED_SET_IDENTIFIER:
				// Any other ID, including the parent's own features, falls through to
				// SetExpressionImpl.
				return getNamedSetIdentifier();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryspecPackage.NAMED_SET_SET_EXPRESSION__NAMED_SET_IDENTIFIER:
				// A value that is not a String fails this cast before the identifier changes.
				setNamedSetIdentifier((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case QueryspecPackage.NAMED_SET_SET_EXPRESSION__NAMED_SET_IDENTIFIER:
				// Resets to null through the setter, so adapters are notified of the change.
				setNamedSetIdentifier(NAMED_SET_IDENTIFIER_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryspecPackage.NAMED_SET_SET_EXPRESSION__NAMED_SET_IDENTIFIER:
				// With a null default this is namedSetIdentifier != null: "sales" gives true, and
				// null after eUnset gives false.
				return NAMED_SET_IDENTIFIER_EDEFAULT == null ? namedSetIdentifier != null : !NAMED_SET_IDENTIFIER_EDEFAULT.equals(namedSetIdentifier);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// The parent's description comes first, and this identifier is appended after it, for
		// example "(namedSetIdentifier: null)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("namedSetIdentifier: ");
		result.append(namedSetIdentifier);
		result.append(')');
		return result.toString();
	}
}
