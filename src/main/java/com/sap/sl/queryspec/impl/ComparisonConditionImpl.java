/*
 * Represents a comparison condition: an operator, EQUAL by default, applied to an ordered list of
 * operands that this object contains. It inherits the general condition attributes from
 * ConditionImpl and adds these two features to the reflective eGet, eSet, eUnset and eIsSet
 * switches, passing every other feature ID upward. The operand list is created on first access,
 * and eInverseRemove lets EMF drop an operand from that list when the operand is moved to another
 * container.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.ComparisonCondition;
import com.sap.sl.queryspec.ComparisonOperator;
import com.sap.sl.queryspec.Operand;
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
 * An implementation of the model object '<em><b>ComparisonCondition</b></em>'.
 */
public class ComparisonConditionImpl extends ConditionImpl implements ComparisonCondition {
	/**
	 * The default value of the '{@link #getComparisonOperator() <em>ComparisonOperator</em>}' attribute.
	 */
	protected static final ComparisonOperator COMPARISON_OPERATOR_EDEFAULT = ComparisonOperator.EQUAL;

	/**
	 * The cached value of the '{@link #getComparisonOperator() <em>ComparisonOperator</em>}' attribute.
	 */
	protected ComparisonOperator comparisonOperator = COMPARISON_OPERATOR_EDEFAULT;

	/**
	 * The cached value of the '{@link #getOperands() <em>Operands</em>}' reference list.
	 */
	protected EList<Operand> operands;

	/**
	 * Instances are created through the factory.
	 */
	protected ComparisonConditionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.COMPARISON_CONDITION;
	}

	@Override
	public ComparisonOperator getComparisonOperator() {
		return comparisonOperator;
	}

	@Override
	public void setComparisonOperator(ComparisonOperator newValue) {
		ComparisonOperator oldComparisonOperator = comparisonOperator;
		// A null operator is replaced by EQUAL, so the field never holds null and eIsSet can
		// compare by identity.
		comparisonOperator = newValue == null ? COMPARISON_OPERATOR_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.COMPARISON_CONDITION__COMPARISON_OPERATOR, oldComparisonOperator, comparisonOperator));
	}

	@Override
	public EList<Operand> getOperands() {
		if (operands == null) {
			// Containment list: each added operand gets this condition as its container, and
			// adding one already contained elsewhere moves it out of its old container.
			operands = new EObjectContainmentEList<Operand>(Operand.class, this, QueryspecPackage.COMPARISON_CONDITION__OPERANDS);
		}
		return operands;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case QueryspecPackage.COMPARISON_CONDITION__OPERANDS:
				// Removes the operand without further inverse bookkeeping and appends the
				// resulting notification to msgs so the caller can dispatch the batch at once.
				return ((InternalEList<?>)getOperands()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryspecPackage.COMPARISON_CONDITION__COMPARISON_OPERATOR:
				return getComparisonOperator();
			case QueryspecPackage.COMPARISON_CONDITION__OPERANDS:
				return getOperands();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryspecPackage.COMPARISON_CONDITION__COMPARISON_OPERATOR:
				setComparisonOperator((ComparisonOperator)newValue);
				return;
			case QueryspecPackage.COMPARISON_CONDITION__OPERANDS:
				// Reflective set replaces the whole list: clear first, then add every element of
				// the given value, which must be a Collection of Operand.
				getOperands().clear();
				getOperands().addAll((Collection<? extends Operand>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case QueryspecPackage.COMPARISON_CONDITION__COMPARISON_OPERATOR:
				setComparisonOperator(COMPARISON_OPERATOR_EDEFAULT);
				return;
			case QueryspecPackage.COMPARISON_CONDITION__OPERANDS:
				// The list is emptied but kept, which eIsSet treats as unset just like a list that
				// was never created.
				getOperands().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryspecPackage.COMPARISON_CONDITION__COMPARISON_OPERATOR:
				return comparisonOperator != COMPARISON_OPERATOR_EDEFAULT;
			case QueryspecPackage.COMPARISON_CONDITION__OPERANDS:
				// Checking for null first avoids creating the list merely to ask whether it is
				// empty.
				return operands != null && !operands.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// The superclass text already ends with the condition fields in parentheses, so the output
		// has two groups, e.g. "... (conditionType: ..., indexAware: false) (comparisonOperator:
		// ...)"; the operands are not printed.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("comparisonOperator: ");
		result.append(comparisonOperator);
		result.append(')');
		return result.toString();
	}
}
