/*
 * Holds a constant operand's state: a contained list of AnswerValue members and two boolean flags,
 * searchPattern and valuesFromLov, both false until set. The typed accessors and the reflective
 * eGet, eSet, eUnset and eIsSet reach the same fields by switching on QueryspecPackage feature
 * IDs, and they pass any other ID to OperandImpl. Each flag setter keeps the old value, stores the
 * new one and, when listeners are attached, sends an EMF SET notification, so reflective and typed
 * writes notify alike. The member list is created on first access and owns its elements, so
 * eInverseRemove routes removals back into it.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.queryspec.ConstantOperand;
import com.sap.sl.queryspec.QueryspecPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>ConstantOperand</b></em>'.
 */
public class ConstantOperandImpl extends OperandImpl implements ConstantOperand {
	/**
	 * The cached value of the '{@link #getMembers() <em>Members</em>}' reference list.
	 */
	protected EList<AnswerValue> members;

	/**
	 * The default value of the '{@link #isSearchPattern() <em>SearchPattern</em>}' attribute.
	 */
	protected static final boolean SEARCH_PATTERN_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isSearchPattern() <em>SearchPattern</em>}' attribute.
	 */
	protected boolean searchPattern = SEARCH_PATTERN_EDEFAULT;

	/**
	 * The default value of the '{@link #isValuesFromLov() <em>ValuesFromLov</em>}' attribute.
	 */
	protected static final boolean VALUES_FROM_LOV_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isValuesFromLov() <em>ValuesFromLov</em>}' attribute.
	 */
	protected boolean valuesFromLov = VALUES_FROM_LOV_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected ConstantOperandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.CONSTANT_OPERAND;
	}

	/**
	 * The list is created lazily, so a fresh operand holds null in members until the first call.
	 * It is a containment list owned by this object under CONSTANT_OPERAND__MEMBERS, so adding an
	 * AnswerValue makes this operand its container. Code in this class that reads the field
	 * directly must allow for null, as eIsSet does.
	 */
	@Override
	public EList<AnswerValue> getMembers() {
		if (members == null) {
			members = new EObjectContainmentEList<AnswerValue>(AnswerValue.class, this, QueryspecPackage.CONSTANT_OPERAND__MEMBERS);
		}
		return members;
	}

	@Override
	public boolean isSearchPattern() {
		return searchPattern;
	}

	@Override
	public void setSearchPattern(boolean newValue) {
		// The old value is kept so the notification carries both sides. No equality check guards
		// it, so setting the same value again still notifies.
		boolean oldSearchPattern = searchPattern;
		searchPattern = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.CONSTANT_OPERAND__SEARCH_PATTERN, oldSearchPattern, searchPattern));
	}

	@Override
	public boolean isValuesFromLov() {
		return valuesFromLov;
	}

	@Override
	public void setValuesFromLov(boolean newValue) {
		boolean oldValuesFromLov = valuesFromLov;
		valuesFromLov = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.CONSTANT_OPERAND__VALUES_FROM_LOV, oldValuesFromLov, valuesFromLov));
	}

	/**
	 * EMF calls this when a contained member is being detached from this operand as a side effect
	 * of another change. basicRemove takes the member out of the list without calling back into
	 * it, and its notification is chained onto msgs.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case QueryspecPackage.CONSTANT_OPERAND__MEMBERS:
				return ((InternalEList<?>)getMembers()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryspecPackage.CONSTANT_OPERAND__MEMBERS:
				return getMembers();
			case QueryspecPackage.CONSTANT_OPERAND__SEARCH_PATTERN:
				return isSearchPattern();
			case QueryspecPackage.CONSTANT_OPERAND__VALUES_FROM_LOV:
				return isValuesFromLov();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// Replaces the member list wholesale: the list is cleared first, then every element of
		// newValue is added, so newValue must be a Collection of AnswerValue or the cast fails.
		// The flag cases unbox a Boolean, so a null value throws NullPointerException.
		switch (featureID) {
			case QueryspecPackage.CONSTANT_OPERAND__MEMBERS:
				getMembers().clear();
				getMembers().addAll((Collection<? extends AnswerValue>)newValue);
				return;
			case QueryspecPackage.CONSTANT_OPERAND__SEARCH_PATTERN:
				setSearchPattern((Boolean)newValue);
				return;
			case QueryspecPackage.CONSTANT_OPERAND__VALUES_FROM_LOV:
				setValuesFromLov((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case QueryspecPackage.CONSTANT_OPERAND__MEMBERS:
				// Unsetting members empties the list but keeps the list object, so getMembers
				// returns the same instance afterward.
				getMembers().clear();
				return;
			case QueryspecPackage.CONSTANT_OPERAND__SEARCH_PATTERN:
				setSearchPattern(SEARCH_PATTERN_EDEFAULT);
				return;
			case QueryspecPackage.CONSTANT_OPERAND__VALUES_FROM_LOV:
				setValuesFromLov(VALUES_FROM_LOV_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryspecPackage.CONSTANT_OPERAND__MEMBERS:
				// A list that was never created and an empty list both count as unset, whether or
				// not getMembers has been called.
				return members != null && !members.isEmpty();
			case QueryspecPackage.CONSTANT_OPERAND__SEARCH_PATTERN:
				return searchPattern != SEARCH_PATTERN_EDEFAULT;
			case QueryspecPackage.CONSTANT_OPERAND__VALUES_FROM_LOV:
				return valuesFromLov != VALUES_FROM_LOV_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// An unresolved proxy returns only the inherited text. Otherwise both flags are appended,
		// e.g. "... (searchPattern: true, valuesFromLov: false)".
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("searchPattern: ");
		result.append(searchPattern);
		result.append(", valuesFromLov: ");
		result.append(valuesFromLov);
		result.append(')');
		return result.toString();
	}
}
