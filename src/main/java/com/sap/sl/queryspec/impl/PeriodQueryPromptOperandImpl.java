/*
 * Holds a period type and a business set identifier for a prompt operand, on top of whatever
 * QueryPromptOperandImpl keeps. Each typed setter stores its value and, when listeners are
 * attached, sends a SET notification with the old and new values. The reflective eGet, eSet,
 * eUnset and eIsSet map this class's two feature ids onto those accessors and pass every other id
 * to the superclass, so the typed and reflective paths read and write the same two fields.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.PeriodQueryPromptOperand;
import com.sap.sl.queryspec.PeriodType;
import com.sap.sl.queryspec.QueryspecPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>PeriodQueryPromptOperand</b></em>'.
 */
public class PeriodQueryPromptOperandImpl extends QueryPromptOperandImpl implements PeriodQueryPromptOperand {
	/**
	 * The default value of the '{@link #getPeriodType() <em>PeriodType</em>}' attribute.
	 */
	protected static final PeriodType PERIOD_TYPE_EDEFAULT = PeriodType.MIN;

	/**
	 * The cached value of the '{@link #getPeriodType() <em>PeriodType</em>}' attribute.
	 */
	protected PeriodType periodType = PERIOD_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getBusinessSetIdentifier() <em>BusinessSetIdentifier</em>}' attribute.
	 */
	protected static final String BUSINESS_SET_IDENTIFIER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getBusinessSetIdentifier() <em>BusinessSetIdentifier</em>}' attribute.
	 */
	protected String businessSetIdentifier = BUSINESS_SET_IDENTIFIER_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected PeriodQueryPromptOperandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.PERIOD_QUERY_PROMPT_OPERAND;
	}

	@Override
	public PeriodType getPeriodType() {
		return periodType;
	}

	/**
	 * A null argument is stored as PERIOD_TYPE_EDEFAULT, so the field is never null and the
	 * notification then carries MIN as its new value rather than null.
	 */
	@Override
	public void setPeriodType(PeriodType newValue) {
		PeriodType oldPeriodType = periodType;
		periodType = newValue == null ? PERIOD_TYPE_EDEFAULT : newValue;
		// The notification object is only built when eNotificationRequired() reports listeners, so
		// an unobserved instance skips that work.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.PERIOD_QUERY_PROMPT_OPERAND__PERIOD_TYPE, oldPeriodType, periodType));
	}

	@Override
	public String getBusinessSetIdentifier() {
		return businessSetIdentifier;
	}

	/**
	 * Unlike the period type, null is kept as given here, and null is exactly what eIsSet treats
	 * as unset.
	 */
	@Override
	public void setBusinessSetIdentifier(String newValue) {
		String oldBusinessSetIdentifier = businessSetIdentifier;
		businessSetIdentifier = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.PERIOD_QUERY_PROMPT_OPERAND__BUSINESS_SET_IDENTIFIER, oldBusinessSetIdentifier, businessSetIdentifier));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryspecPackage.PERIOD_QUERY_PROMPT_OPERAND__PERIOD_TYPE:
				return getPeriodType();
			case QueryspecPackage.PERIOD_QUERY_PROMPT_OPERAND__BUSINESS_SET_IDENTIFIER:
				return getBusinessSetIdentifier();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryspecPackage.PERIOD_QUERY_PROMPT_OPERAND__PERIOD_TYPE:
				setPeriodType((PeriodType)newValue);
				return;
			case QueryspecPackage.PERIOD_QUERY_PROMPT_OPERAND__BUSINESS_SET_IDENTIFIER:
				setBusinessSetIdentifier((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Resetting goes through the public setters, so listeners see an unset as an ordinary SET back
	 * to the default value.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case QueryspecPackage.PERIOD_QUERY_PROMPT_OPERAND__PERIOD_TYPE:
				setPeriodType(PERIOD_TYPE_EDEFAULT);
				return;
			case QueryspecPackage.PERIOD_QUERY_PROMPT_OPERAND__BUSINESS_SET_IDENTIFIER:
				setBusinessSetIdentifier(BUSINESS_SET_IDENTIFIER_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Enum constants are compared by identity, which works because each constant is a single
	 * instance; an explicit setPeriodType(MIN) therefore reads as not set, like never setting it.
	 * For the identifier any non-null string, the empty one included, counts as set.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryspecPackage.PERIOD_QUERY_PROMPT_OPERAND__PERIOD_TYPE:
				return periodType != PERIOD_TYPE_EDEFAULT;
			case QueryspecPackage.PERIOD_QUERY_PROMPT_OPERAND__BUSINESS_SET_IDENTIFIER:
				return BUSINESS_SET_IDENTIFIER_EDEFAULT == null ? businessSetIdentifier != null : !BUSINESS_SET_IDENTIFIER_EDEFAULT.equals(businessSetIdentifier);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy prints only the superclass form; otherwise both attributes follow the superclass
	 * text, for example " (periodType: MIN, businessSetIdentifier: null)".
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("periodType: ");
		result.append(periodType);
		result.append(", businessSetIdentifier: ");
		result.append(businessSetIdentifier);
		result.append(')');
		return result.toString();
	}
}
