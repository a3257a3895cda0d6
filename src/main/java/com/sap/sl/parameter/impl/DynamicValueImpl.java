/*
 * Holds a formula-style answer value with two string attributes and one contained property bag, on
 * top of whatever AnswerValueImpl already stores. The plain setters change a field and then notify
 * adapters. The property-bag setter detaches the old bag, attaches the new one, records the
 * change, and only then sends all the resulting notifications together. The reflective eGet, eSet,
 * eUnset and eIsSet methods map this class's ParameterPackage feature IDs onto those accessors and
 * hand any other ID to the superclass, so generic EMF tools and direct calls see the same state.
 */
package com.sap.sl.parameter.impl;

import com.sap.sl.common.PropertyBag;
import com.sap.sl.parameter.DynamicValue;
import com.sap.sl.parameter.ParameterPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>DynamicValue</b></em>'.
 */
public class DynamicValueImpl extends AnswerValueImpl implements DynamicValue {
	/**
	 * The default value of the '{@link #getUserFormula() <em>UserFormula</em>}' attribute.
	 */
	protected static final String USER_FORMULA_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUserFormula() <em>UserFormula</em>}' attribute.
	 */
	protected String userFormula = USER_FORMULA_EDEFAULT;

	/**
	 * The default value of the '{@link #getTokenizedFormula() <em>TokenizedFormula</em>}' attribute.
	 */
	protected static final String TOKENIZED_FORMULA_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTokenizedFormula() <em>TokenizedFormula</em>}' attribute.
	 */
	protected String tokenizedFormula = TOKENIZED_FORMULA_EDEFAULT;

	/**
	 * The cached value of the '{@link #getPropertyBag() <em>PropertyBag</em>}' containment reference.
	 */
	protected PropertyBag propertyBag;

	/**
	 * Instances are created through the factory.
	 */
	protected DynamicValueImpl() {
		super();
	}

	/**
	 * Binds instances to the DynamicValue metaclass, against which the feature IDs used by the
	 * reflective methods below are resolved.
	 */
	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.DYNAMIC_VALUE;
	}

	@Override
	public String getUserFormula() {
		return userFormula;
	}

	@Override
	public void setUserFormula(String newValue) {
		// The old value is kept so the notification can carry both old and new. Nothing is
		// compared, so setting an equal formula still notifies when adapters listen; the tokenized
		// setter below follows the same pattern.
		String oldUserFormula = userFormula;
		userFormula = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.DYNAMIC_VALUE__USER_FORMULA, oldUserFormula, userFormula));
	}

	@Override
	public String getTokenizedFormula() {
		return tokenizedFormula;
	}

	@Override
	public void setTokenizedFormula(String newValue) {
		String oldTokenizedFormula = tokenizedFormula;
		tokenizedFormula = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.DYNAMIC_VALUE__TOKENIZED_FORMULA, oldTokenizedFormula, tokenizedFormula));
	}

	@Override
	public PropertyBag getPropertyBag() {
		return propertyBag;
	}

	/**
	 * Low-level half of the containment setter. It only swaps the field and appends a SET
	 * notification to msgs, or starts the chain when msgs is null. It never touches the bag's
	 * container link, so the caller must handle that itself, as setPropertyBag does, or be the
	 * inverse path from eInverseRemove.
	 */
	public NotificationChain basicSetPropertyBag(PropertyBag newPropertyBag, NotificationChain msgs) {
		PropertyBag oldPropertyBag = propertyBag;
		propertyBag = newPropertyBag;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ParameterPackage.DYNAMIC_VALUE__PROPERTY_BAG, oldPropertyBag, newPropertyBag);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setPropertyBag(PropertyBag newPropertyBag) {
		// Identity, not equals, decides the branch. For a different bag it detaches the old one
		// from this container, then attaches the new one, which EMF pulls out of any previous
		// container. After that it swaps the field and dispatches the gathered notifications once,
		// so listeners see a consistent state. Passing the current bag again does no container
		// work and only sends a SET whose old and new values are the same.
		if (newPropertyBag != propertyBag) {
			NotificationChain msgs = null;
			if (propertyBag != null)
				msgs = ((InternalEObject)propertyBag).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.DYNAMIC_VALUE__PROPERTY_BAG, null, msgs);
			if (newPropertyBag != null)
				msgs = ((InternalEObject)newPropertyBag).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.DYNAMIC_VALUE__PROPERTY_BAG, null, msgs);
			msgs = basicSetPropertyBag(newPropertyBag, msgs);
			// msgs stays null when no adapters listen and no container change produced a
			// notification, so nothing is dispatched then.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.DYNAMIC_VALUE__PROPERTY_BAG, newPropertyBag, newPropertyBag));
	}

	/**
	 * EMF calls this back when the contained bag is moved to another container or removed from
	 * this one. It clears the field through basicSetPropertyBag only, because the bag's own link
	 * is already being changed by the caller.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ParameterPackage.DYNAMIC_VALUE__PROPERTY_BAG:
				return basicSetPropertyBag(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ParameterPackage.DYNAMIC_VALUE__USER_FORMULA:
				return getUserFormula();
			case ParameterPackage.DYNAMIC_VALUE__TOKENIZED_FORMULA:
				return getTokenizedFormula();
			case ParameterPackage.DYNAMIC_VALUE__PROPERTY_BAG:
				return getPropertyBag();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Routing through the setters keeps notification and containment handling identical to direct
	 * calls. The casts are unchecked, so a wrong type for a known ID throws ClassCastException.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ParameterPackage.DYNAMIC_VALUE__USER_FORMULA:
				setUserFormula((String)newValue);
				return;
			case ParameterPackage.DYNAMIC_VALUE__TOKENIZED_FORMULA:
				setTokenizedFormula((String)newValue);
				return;
			case ParameterPackage.DYNAMIC_VALUE__PROPERTY_BAG:
				setPropertyBag((PropertyBag)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting restores the defaults, which are all null here, so the property bag is detached
	 * exactly as by setPropertyBag(null).
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ParameterPackage.DYNAMIC_VALUE__USER_FORMULA:
				setUserFormula(USER_FORMULA_EDEFAULT);
				return;
			case ParameterPackage.DYNAMIC_VALUE__TOKENIZED_FORMULA:
				setTokenizedFormula(TOKENIZED_FORMULA_EDEFAULT);
				return;
			case ParameterPackage.DYNAMIC_VALUE__PROPERTY_BAG:
				setPropertyBag((PropertyBag)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Because both defaults are null, each ternary reduces to a non-null test, and the property
	 * bag counts as set while one is contained.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ParameterPackage.DYNAMIC_VALUE__USER_FORMULA:
				return USER_FORMULA_EDEFAULT == null ? userFormula != null : !USER_FORMULA_EDEFAULT.equals(userFormula);
			case ParameterPackage.DYNAMIC_VALUE__TOKENIZED_FORMULA:
				return TOKENIZED_FORMULA_EDEFAULT == null ? tokenizedFormula != null : !TOKENIZED_FORMULA_EDEFAULT.equals(tokenizedFormula);
			case ParameterPackage.DYNAMIC_VALUE__PROPERTY_BAG:
				return propertyBag != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Proxies print only the parent's text. A fresh object prints the parent's text followed by "
	 * (userFormula: null, tokenizedFormula: null)", and the property bag is never printed.
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("userFormula: ");
		result.append(userFormula);
		result.append(", tokenizedFormula: ");
		result.append(tokenizedFormula);
		result.append(')');
		return result.toString();
	}
}
