/*
 * Abstract base for prompt operands that keeps three boolean flags, all defaulting to false, and a
 * user position defaulting to -1. Each typed setter stores its value and, when listeners are
 * attached, emits a SET notification carrying the old and new values. The reflective eGet, eSet,
 * eUnset and eIsSet dispatch this class's four feature ids to those getters and setters and
 * delegate all other ids to OperandImpl.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.PromptOperand;
import com.sap.sl.queryspec.QueryspecPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>PromptOperand</b></em>'.
 */
public abstract class PromptOperandImpl extends OperandImpl implements PromptOperand {
	/**
	 * The default value of the '{@link #isOptional() <em>Optional</em>}' attribute.
	 */
	protected static final boolean OPTIONAL_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isOptional() <em>Optional</em>}' attribute.
	 */
	protected boolean optional = OPTIONAL_EDEFAULT;

	/**
	 * The default value of the '{@link #isFree() <em>Free</em>}' attribute.
	 */
	protected static final boolean FREE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isFree() <em>Free</em>}' attribute.
	 */
	protected boolean free = FREE_EDEFAULT;

	/**
	 * The default value of the '{@link #isFreeKey() <em>FreeKey</em>}' attribute.
	 */
	protected static final boolean FREE_KEY_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isFreeKey() <em>FreeKey</em>}' attribute.
	 */
	protected boolean freeKey = FREE_KEY_EDEFAULT;

	/**
	 * The default value of the '{@link #getUserPosition() <em>UserPosition</em>}' attribute.
	 */
	protected static final int USER_POSITION_EDEFAULT = -1;

	/**
	 * The cached value of the '{@link #getUserPosition() <em>UserPosition</em>}' attribute.
	 */
	protected int userPosition = USER_POSITION_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected PromptOperandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.PROMPT_OPERAND;
	}

	@Override
	public boolean isOptional() {
		return optional;
	}

	/**
	 * The old value is captured before the assignment so that the notification can report both
	 * sides of the change.
	 */
	@Override
	public void setOptional(boolean newValue) {
		boolean oldOptional = optional;
		optional = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.PROMPT_OPERAND__OPTIONAL, oldOptional, optional));
	}

	@Override
	public boolean isFree() {
		return free;
	}

	@Override
	public void setFree(boolean newValue) {
		boolean oldFree = free;
		free = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.PROMPT_OPERAND__FREE, oldFree, free));
	}

	@Override
	public boolean isFreeKey() {
		return freeKey;
	}

	@Override
	public void setFreeKey(boolean newValue) {
		boolean oldFreeKey = freeKey;
		freeKey = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.PROMPT_OPERAND__FREE_KEY, oldFreeKey, freeKey));
	}

	@Override
	public int getUserPosition() {
		return userPosition;
	}

	/**
	 * Any int is accepted with no range check; -1 is the default and is what eIsSet reads as
	 * unset, so storing -1 explicitly cannot be told apart from never setting a position.
	 */
	@Override
	public void setUserPosition(int newValue) {
		int oldUserPosition = userPosition;
		userPosition = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.PROMPT_OPERAND__USER_POSITION, oldUserPosition, userPosition));
	}

	/**
	 * Primitive results are autoboxed, so reflective callers get Boolean or Integer objects; ids
	 * not handled here fall through to the superclass.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryspecPackage.PROMPT_OPERAND__OPTIONAL:
				return isOptional();
			case QueryspecPackage.PROMPT_OPERAND__FREE:
				return isFree();
			case QueryspecPackage.PROMPT_OPERAND__FREE_KEY:
				return isFreeKey();
			case QueryspecPackage.PROMPT_OPERAND__USER_POSITION:
				return getUserPosition();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Values arrive as Object and are cast and unboxed, so a flag needs a Boolean and the user
	 * position an Integer; a null value throws a NullPointerException on unboxing and a value of
	 * another type a ClassCastException.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryspecPackage.PROMPT_OPERAND__OPTIONAL:
				setOptional((Boolean)newValue);
				return;
			case QueryspecPackage.PROMPT_OPERAND__FREE:
				setFree((Boolean)newValue);
				return;
			case QueryspecPackage.PROMPT_OPERAND__FREE_KEY:
				setFreeKey((Boolean)newValue);
				return;
			case QueryspecPackage.PROMPT_OPERAND__USER_POSITION:
				setUserPosition((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting writes the default through the setter, so listeners receive a normal SET event and
	 * eIsSet returns false afterwards.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case QueryspecPackage.PROMPT_OPERAND__OPTIONAL:
				setOptional(OPTIONAL_EDEFAULT);
				return;
			case QueryspecPackage.PROMPT_OPERAND__FREE:
				setFree(FREE_EDEFAULT);
				return;
			case QueryspecPackage.PROMPT_OPERAND__FREE_KEY:
				setFreeKey(FREE_KEY_EDEFAULT);
				return;
			case QueryspecPackage.PROMPT_OPERAND__USER_POSITION:
				setUserPosition(USER_POSITION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A feature counts as set only while it differs from its default: optional=true is set, while
	 * optional=false is not, even right after an explicit setOptional(false).
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryspecPackage.PROMPT_OPERAND__OPTIONAL:
				return optional != OPTIONAL_EDEFAULT;
			case QueryspecPackage.PROMPT_OPERAND__FREE:
				return free != FREE_EDEFAULT;
			case QueryspecPackage.PROMPT_OPERAND__FREE_KEY:
				return freeKey != FREE_KEY_EDEFAULT;
			case QueryspecPackage.PROMPT_OPERAND__USER_POSITION:
				return userPosition != USER_POSITION_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Appends the four values after the superclass text, for example " (optional: false, free:
	 * true, freeKey: false, userPosition: 2)"; a proxy gets only the superclass form.
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("optional: ");
		result.append(optional);
		result.append(", free: ");
		result.append(free);
		result.append(", freeKey: ");
		result.append(freeKey);
		result.append(", userPosition: ");
		result.append(userPosition);
		result.append(')');
		return result.toString();
	}
}
