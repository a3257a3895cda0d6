/*
 * Holds the settings of a set operand beyond what OperandImpl stores: two enum operators with
 * non-null defaults, two single constant dates, two lazily created lists of dates, and two
 * contained PeriodQueryPromptOperand children. The enum setters replace null with their defaults,
 * and the date setters assign the value directly. The lists send their own notifications. The
 * prompt setters run the detach, attach, assign and dispatch sequence that keeps each child's
 * container link consistent. Reflective eGet, eSet, eUnset and eIsSet route these eight feature
 * IDs to the members above and pass any other ID to the superclass.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.ComparisonOperator;
import com.sap.sl.queryspec.PeriodQueryPromptOperand;
import com.sap.sl.queryspec.QueryspecPackage;
import com.sap.sl.queryspec.SetOperand;
import com.sap.sl.queryspec.SetOperator;
import java.util.Collection;
import java.util.Date;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;

/**
 * An implementation of the model object '<em><b>SetOperand</b></em>'.
 */
public class SetOperandImpl extends OperandImpl implements SetOperand {
	/**
	 * The default value of the '{@link #getSetOperator() <em>SetOperator</em>}' attribute.
	 */
	protected static final SetOperator SET_OPERATOR_EDEFAULT = SetOperator.MEMBERS;

	/**
	 * The cached value of the '{@link #getSetOperator() <em>SetOperator</em>}' attribute.
	 */
	protected SetOperator setOperator = SET_OPERATOR_EDEFAULT;

	/**
	 * The default value of the '{@link #getComparisonOperator() <em>ComparisonOperator</em>}' attribute.
	 */
	protected static final ComparisonOperator COMPARISON_OPERATOR_EDEFAULT = ComparisonOperator.EQUAL;

	/**
	 * The cached value of the '{@link #getComparisonOperator() <em>ComparisonOperator</em>}' attribute.
	 */
	protected ComparisonOperator comparisonOperator = COMPARISON_OPERATOR_EDEFAULT;

	/**
	 * The default value of the '{@link #getConstantFirstDate() <em>ConstantFirstDate</em>}' attribute.
	 */
	protected static final Date CONSTANT_FIRST_DATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getConstantFirstDate() <em>ConstantFirstDate</em>}' attribute.
	 */
	protected Date constantFirstDate = CONSTANT_FIRST_DATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getConstantSecondDate() <em>ConstantSecondDate</em>}' attribute.
	 */
	protected static final Date CONSTANT_SECOND_DATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getConstantSecondDate() <em>ConstantSecondDate</em>}' attribute.
	 */
	protected Date constantSecondDate = CONSTANT_SECOND_DATE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getPeriodFirstDates() <em>PeriodFirstDates</em>}' attribute list.
	 */
	protected EList<Date> periodFirstDates;

	/**
	 * The cached value of the '{@link #getPeriodSecondDates() <em>PeriodSecondDates</em>}' attribute list.
	 */
	protected EList<Date> periodSecondDates;

	/**
	 * The cached value of the '{@link #getFirstPromptPeriod() <em>FirstPromptPeriod</em>}' containment reference.
	 */
	protected PeriodQueryPromptOperand firstPromptPeriod;

	/**
	 * The cached value of the '{@link #getSecondPromptPeriod() <em>SecondPromptPeriod</em>}' containment reference.
	 */
	protected PeriodQueryPromptOperand secondPromptPeriod;

	/**
	 * Instances are created through the factory.
	 */
	protected SetOperandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.SET_OPERAND;
	}

	@Override
	public SetOperator getSetOperator() {
		return setOperator;
	}

	@Override
	public void setSetOperator(SetOperator newValue) {
		SetOperator oldSetOperator = setOperator;
		// A null argument is replaced by MEMBERS, so the field is never null and the notification
		// reports MEMBERS as the new value; after setSetOperator(null), eIsSet is therefore false.
		setOperator = newValue == null ? SET_OPERATOR_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.SET_OPERAND__SET_OPERATOR, oldSetOperator, setOperator));
	}

	@Override
	public ComparisonOperator getComparisonOperator() {
		return comparisonOperator;
	}

	@Override
	public void setComparisonOperator(ComparisonOperator newValue) {
		ComparisonOperator oldComparisonOperator = comparisonOperator;
		// Same null handling, with EQUAL as the fallback.
		comparisonOperator = newValue == null ? COMPARISON_OPERATOR_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.SET_OPERAND__COMPARISON_OPERATOR, oldComparisonOperator, comparisonOperator));
	}

	@Override
	public Date getConstantFirstDate() {
		return constantFirstDate;
	}

	@Override
	public void setConstantFirstDate(Date newValue) {
		// Null is stored as is, and null is also the default, so after setConstantFirstDate(null)
		// the attribute reads as unset.
		Date oldConstantFirstDate = constantFirstDate;
		constantFirstDate = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.SET_OPERAND__CONSTANT_FIRST_DATE, oldConstantFirstDate, constantFirstDate));
	}

	@Override
	public Date getConstantSecondDate() {
		return constantSecondDate;
	}

	@Override
	public void setConstantSecondDate(Date newValue) {
		Date oldConstantSecondDate = constantSecondDate;
		constantSecondDate = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.SET_OPERAND__CONSTANT_SECOND_DATE, oldConstantSecondDate, constantSecondDate));
	}

	@Override
	public EList<Date> getPeriodFirstDates() {
		// The list is created on first access and kept afterwards. It is owned by this object
		// under the feature ID, so adds and removes notify this object's listeners without a
		// separate setter.
		if (periodFirstDates == null) {
			periodFirstDates = new EDataTypeEList<Date>(Date.class, this, QueryspecPackage.SET_OPERAND__PERIOD_FIRST_DATES);
		}
		return periodFirstDates;
	}

	@Override
	public EList<Date> getPeriodSecondDates() {
		// Created lazily in the same way as periodFirstDates; nothing here ties its length to that
		// list.
		if (periodSecondDates == null) {
			periodSecondDates = new EDataTypeEList<Date>(Date.class, this, QueryspecPackage.SET_OPERAND__PERIOD_SECOND_DATES);
		}
		return periodSecondDates;
	}

	@Override
	public PeriodQueryPromptOperand getFirstPromptPeriod() {
		return firstPromptPeriod;
	}

	/**
	 * Swaps the field and adds a SET notification to msgs when listeners are attached, or makes it
	 * the chain if msgs is null. Container links are left to setFirstPromptPeriod, and
	 * eInverseRemove calls this with null.
	 */
	public NotificationChain basicSetFirstPromptPeriod(PeriodQueryPromptOperand newFirstPromptPeriod, NotificationChain msgs) {
		PeriodQueryPromptOperand oldFirstPromptPeriod = firstPromptPeriod;
		firstPromptPeriod = newFirstPromptPeriod;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, QueryspecPackage.SET_OPERAND__FIRST_PROMPT_PERIOD, oldFirstPromptPeriod, newFirstPromptPeriod);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setFirstPromptPeriod(PeriodQueryPromptOperand newFirstPromptPeriod) {
		// Identity check: reassigning the prompt already held only sends a SET with identical old
		// and new values.
		if (newFirstPromptPeriod != firstPromptPeriod) {
			NotificationChain msgs = null;
			// The old prompt is detached first and the new one is then attached, with
			// EOPPOSITE_FEATURE_BASE minus the ID marking a containment without an opposite;
			// attaching also takes the new prompt out of any former container.
			if (firstPromptPeriod != null)
				msgs = ((InternalEObject)firstPromptPeriod).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.SET_OPERAND__FIRST_PROMPT_PERIOD, null, msgs);
			if (newFirstPromptPeriod != null)
				msgs = ((InternalEObject)newFirstPromptPeriod).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.SET_OPERAND__FIRST_PROMPT_PERIOD, null, msgs);
			// Assigning last lets one dispatch deliver the detach, attach and SET notifications
			// together.
			msgs = basicSetFirstPromptPeriod(newFirstPromptPeriod, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.SET_OPERAND__FIRST_PROMPT_PERIOD, newFirstPromptPeriod, newFirstPromptPeriod));
	}

	@Override
	public PeriodQueryPromptOperand getSecondPromptPeriod() {
		return secondPromptPeriod;
	}

	/**
	 * Same contract as basicSetFirstPromptPeriod, for the second prompt.
	 */
	public NotificationChain basicSetSecondPromptPeriod(PeriodQueryPromptOperand newSecondPromptPeriod, NotificationChain msgs) {
		PeriodQueryPromptOperand oldSecondPromptPeriod = secondPromptPeriod;
		secondPromptPeriod = newSecondPromptPeriod;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, QueryspecPackage.SET_OPERAND__SECOND_PROMPT_PERIOD, oldSecondPromptPeriod, newSecondPromptPeriod);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setSecondPromptPeriod(PeriodQueryPromptOperand newSecondPromptPeriod) {
		// Follows the same detach, attach, assign and dispatch order as setFirstPromptPeriod.
		if (newSecondPromptPeriod != secondPromptPeriod) {
			NotificationChain msgs = null;
			if (secondPromptPeriod != null)
				msgs = ((InternalEObject)secondPromptPeriod).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.SET_OPERAND__SECOND_PROMPT_PERIOD, null, msgs);
			if (newSecondPromptPeriod != null)
				msgs = ((InternalEObject)newSecondPromptPeriod).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.SET_OPERAND__SECOND_PROMPT_PERIOD, null, msgs);
			msgs = basicSetSecondPromptPeriod(newSecondPromptPeriod, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.SET_OPERAND__SECOND_PROMPT_PERIOD, newSecondPromptPeriod, newSecondPromptPeriod));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Only the two prompt children are containments here; when either leaves this object, its
		// field is cleared through the basicSet method without calling back into the child.
		switch (featureID) {
			case QueryspecPackage.SET_OPERAND__FIRST_PROMPT_PERIOD:
				return basicSetFirstPromptPeriod(null, msgs);
			case QueryspecPackage.SET_OPERAND__SECOND_PROMPT_PERIOD:
				return basicSetSecondPromptPeriod(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryspecPackage.SET_OPERAND__SET_OPERATOR:
				return getSetOperator();
			case QueryspecPackage.SET_OPERAND__COMPARISON_OPERATOR:
				return getComparisonOperator();
			case QueryspecPackage.SET_OPERAND__CONSTANT_FIRST_DATE:
				return getConstantFirstDate();
			case QueryspecPackage.SET_OPERAND__CONSTANT_SECOND_DATE:
				return getConstantSecondDate();
			case QueryspecPackage.SET_OPERAND__PERIOD_FIRST_DATES:
				// Returns the live list, creating it if needed, so callers can edit it in place.
				return getPeriodFirstDates();
			case QueryspecPackage.SET_OPERAND__PERIOD_SECOND_DATES:
				return getPeriodSecondDates();
			case QueryspecPackage.SET_OPERAND__FIRST_PROMPT_PERIOD:
				return getFirstPromptPeriod();
			case QueryspecPackage.SET_OPERAND__SECOND_PROMPT_PERIOD:
				return getSecondPromptPeriod();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryspecPackage.SET_OPERAND__SET_OPERATOR:
				// A value of the wrong type fails the cast with ClassCastException before any
				// field changes.
				setSetOperator((SetOperator)newValue);
				return;
			case QueryspecPackage.SET_OPERAND__COMPARISON_OPERATOR:
				setComparisonOperator((ComparisonOperator)newValue);
				return;
			case QueryspecPackage.SET_OPERAND__CONSTANT_FIRST_DATE:
				setConstantFirstDate((Date)newValue);
				return;
			case QueryspecPackage.SET_OPERAND__CONSTANT_SECOND_DATE:
				setConstantSecondDate((Date)newValue);
				return;
			case QueryspecPackage.SET_OPERAND__PERIOD_FIRST_DATES:
				// The list is replaced in place: it is cleared, then refilled from newValue, which
				// must be a Collection of Date. Listeners see the clear and the additions as
				// separate changes.
				getPeriodFirstDates().clear();
				getPeriodFirstDates().addAll((Collection<? extends Date>)newValue);
				return;
			case QueryspecPackage.SET_OPERAND__PERIOD_SECOND_DATES:
				getPeriodSecondDates().clear();
				getPeriodSecondDates().addAll((Collection<? extends Date>)newValue);
				return;
			case QueryspecPackage.SET_OPERAND__FIRST_PROMPT_PERIOD:
				// Goes through the full setter, so container links are maintained, unlike the
				// basicSet path used by eInverseRemove.
				setFirstPromptPeriod((PeriodQueryPromptOperand)newValue);
				return;
			case QueryspecPackage.SET_OPERAND__SECOND_PROMPT_PERIOD:
				setSecondPromptPeriod((PeriodQueryPromptOperand)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case QueryspecPackage.SET_OPERAND__SET_OPERATOR:
				// Unsetting writes the defaults back through the setters, so the operators return
				// to MEMBERS and EQUAL and listeners are told.
				setSetOperator(SET_OPERATOR_EDEFAULT);
				return;
			case QueryspecPackage.SET_OPERAND__COMPARISON_OPERATOR:
				setComparisonOperator(COMPARISON_OPERATOR_EDEFAULT);
				return;
			case QueryspecPackage.SET_OPERAND__CONSTANT_FIRST_DATE:
				setConstantFirstDate(CONSTANT_FIRST_DATE_EDEFAULT);
				return;
			case QueryspecPackage.SET_OPERAND__CONSTANT_SECOND_DATE:
				setConstantSecondDate(CONSTANT_SECOND_DATE_EDEFAULT);
				return;
			case QueryspecPackage.SET_OPERAND__PERIOD_FIRST_DATES:
				// Unsetting a list empties it but keeps the list object, which is enough for
				// eIsSet to report false.
				getPeriodFirstDates().clear();
				return;
			case QueryspecPackage.SET_OPERAND__PERIOD_SECOND_DATES:
				getPeriodSecondDates().clear();
				return;
			case QueryspecPackage.SET_OPERAND__FIRST_PROMPT_PERIOD:
				// Setting null through the setter detaches the old prompt from this container.
				setFirstPromptPeriod((PeriodQueryPromptOperand)null);
				return;
			case QueryspecPackage.SET_OPERAND__SECOND_PROMPT_PERIOD:
				setSecondPromptPeriod((PeriodQueryPromptOperand)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryspecPackage.SET_OPERAND__SET_OPERATOR:
				// Enum literals are compared by identity, so only an operator other than MEMBERS
				// counts as set.
				return setOperator != SET_OPERATOR_EDEFAULT;
			case QueryspecPackage.SET_OPERAND__COMPARISON_OPERATOR:
				return comparisonOperator != COMPARISON_OPERATOR_EDEFAULT;
			case QueryspecPackage.SET_OPERAND__CONSTANT_FIRST_DATE:
				// The date defaults are null, so any non-null date counts as set.
				return CONSTANT_FIRST_DATE_EDEFAULT == null ? constantFirstDate != null : !CONSTANT_FIRST_DATE_EDEFAULT.equals(constantFirstDate);
			case QueryspecPackage.SET_OPERAND__CONSTANT_SECOND_DATE:
				return CONSTANT_SECOND_DATE_EDEFAULT == null ? constantSecondDate != null : !CONSTANT_SECOND_DATE_EDEFAULT.equals(constantSecondDate);
			case QueryspecPackage.SET_OPERAND__PERIOD_FIRST_DATES:
				// Reads the field rather than the getter, so checking does not create the list; a
				// list never created and an empty list both count as unset.
				return periodFirstDates != null && !periodFirstDates.isEmpty();
			case QueryspecPackage.SET_OPERAND__PERIOD_SECOND_DATES:
				return periodSecondDates != null && !periodSecondDates.isEmpty();
			case QueryspecPackage.SET_OPERAND__FIRST_PROMPT_PERIOD:
				return firstPromptPeriod != null;
			case QueryspecPackage.SET_OPERAND__SECOND_PROMPT_PERIOD:
				return secondPromptPeriod != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy gets only the inherited text.
		if (eIsProxy()) return super.toString();

		// Lists the scalar attributes and the two date lists after the inherited text, leaving out
		// the prompt children. A list never accessed prints as "null" because the field itself is
		// appended.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("setOperator: ");
		result.append(setOperator);
		result.append(", comparisonOperator: ");
		result.append(comparisonOperator);
		result.append(", constantFirstDate: ");
		result.append(constantFirstDate);
		result.append(", constantSecondDate: ");
		result.append(constantSecondDate);
		result.append(", periodFirstDates: ");
		result.append(periodFirstDates);
		result.append(", periodSecondDates: ");
		result.append(periodSecondDates);
		result.append(')');
		return result.toString();
	}
}
