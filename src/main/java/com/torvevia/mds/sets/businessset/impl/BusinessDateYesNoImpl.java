/*
 * Holds the settings of a date-based yes/no item on top of VisualDataYesNoImpl. It has two enum
 * attributes, a filter and an aggregation type, and two owned DateYesNoCondition children for
 * start and end. The attribute setters replace null with the default and fire a SET notification
 * when listeners need one. The condition setters detach the old child and attach the new one
 * through EMF's inverse calls, then store the field via the basicSet method and dispatch all
 * collected notifications together. The reflective eGet, eSet, eUnset and eIsSet map
 * BusinesssetPackage feature IDs onto these accessors, and eInverseRemove lets a child clear its
 * slot here.
 */
package com.torvevia.mds.sets.businessset.impl;

import com.torvevia.mds.sets.businessset.BusinessDateYesNo;
import com.torvevia.mds.sets.businessset.BusinesssetPackage;
import com.torvevia.mds.sets.businessset.DateAggregationType;
import com.torvevia.mds.sets.businessset.DateYesNoCondition;
import com.torvevia.mds.sets.businessset.NumericDateFilter;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Business Date Yes No</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.torvevia.mds.sets.businessset.impl.BusinessDateYesNoImpl#getDateFilter <em>Date Filter</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.impl.BusinessDateYesNoImpl#getDateAggregationType <em>Date Aggregation Type</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.impl.BusinessDateYesNoImpl#getStartDateCondition <em>Start Date Condition</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.impl.BusinessDateYesNoImpl#getEndDateCondition <em>End Date Condition</em>}</li>
 * </ul>
 */
public class BusinessDateYesNoImpl extends VisualDataYesNoImpl implements BusinessDateYesNo {
	/**
	 * The default value of the '{@link #getDateFilter() <em>Date Filter</em>}' attribute.
	 * @see #getDateFilter()
	 */
	protected static final NumericDateFilter DATE_FILTER_EDEFAULT = NumericDateFilter.EQUALS;

	/**
	 * The cached value of the '{@link #getDateFilter() <em>Date Filter</em>}' attribute.
	 * @see #getDateFilter()
	 */
	protected NumericDateFilter dateFilter = DATE_FILTER_EDEFAULT;

	/**
	 * The default value of the '{@link #getDateAggregationType() <em>Date Aggregation Type</em>}' attribute.
	 * @see #getDateAggregationType()
	 */
	protected static final DateAggregationType DATE_AGGREGATION_TYPE_EDEFAULT = DateAggregationType.NONE;

	/**
	 * The cached value of the '{@link #getDateAggregationType() <em>Date Aggregation Type</em>}' attribute.
	 * @see #getDateAggregationType()
	 */
	protected DateAggregationType dateAggregationType = DATE_AGGREGATION_TYPE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getStartDateCondition() <em>Start Date Condition</em>}' containment reference.
	 * @see #getStartDateCondition()
	 */
	protected DateYesNoCondition startDateCondition;

	/**
	 * The cached value of the '{@link #getEndDateCondition() <em>End Date Condition</em>}' containment reference.
	 * @see #getEndDateCondition()
	 */
	protected DateYesNoCondition endDateCondition;

	/**
	 * Protected, so only subclasses and classes in this package can construct it; both enums start
	 * at their defaults and both conditions start null.
	 */
	protected BusinessDateYesNoImpl() {
		super();
	}

	/**
	 * The returned metaclass is what the reflective framework uses to look up features, so the
	 * feature ID constants in the switches below have to agree with it.
	 */
	@Override
	protected EClass eStaticClass() {
		// Feature IDs 2 to 5 below are handled in this class. Any other ID falls through to
		// VisualDataYesNoImpl in each reflective method.
		return BusinesssetPackage.Literals.BUSINESS_DATE_YES_NO;
	}

	public NumericDateFilter getDateFilter() {
		return dateFilter;
	}

	public void setDateFilter(NumericDateFilter newDateFilter) {
		NumericDateFilter oldDateFilter = dateFilter;
		// Null is never stored: it becomes DATE_FILTER_EDEFAULT, so getDateFilter never returns
		// null and eIsSet can compare by identity.
		dateFilter = newDateFilter == null ? DATE_FILTER_EDEFAULT : newDateFilter;
		// There is no equality check before notifying; setting null while EQUALS is held still
		// sends a notification from EQUALS to EQUALS.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinesssetPackage.BUSINESS_DATE_YES_NO__DATE_FILTER, oldDateFilter, dateFilter));
	}

	public DateAggregationType getDateAggregationType() {
		return dateAggregationType;
	}

	public void setDateAggregationType(DateAggregationType newDateAggregationType) {
		DateAggregationType oldDateAggregationType = dateAggregationType;
		// Same null-to-default rule as the filter: null becomes NONE, and a notification is sent
		// even when the value is unchanged.
		dateAggregationType = newDateAggregationType == null ? DATE_AGGREGATION_TYPE_EDEFAULT : newDateAggregationType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinesssetPackage.BUSINESS_DATE_YES_NO__DATE_AGGREGATION_TYPE, oldDateAggregationType, dateAggregationType));
	}

	public DateYesNoCondition getStartDateCondition() {
		return startDateCondition;
	}

	/**
	 * Only stores the field and queues a notification; it never touches the child's container
	 * link, so outside the inverse-reference path callers should use setStartDateCondition.
	 */
	public NotificationChain basicSetStartDateCondition(DateYesNoCondition newStartDateCondition, NotificationChain msgs) {
		DateYesNoCondition oldStartDateCondition = startDateCondition;
		startDateCondition = newStartDateCondition;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BusinesssetPackage.BUSINESS_DATE_YES_NO__START_DATE_CONDITION, oldStartDateCondition, newStartDateCondition);
			// A null chain means this is the first notification, so the notification itself
			// becomes the chain; otherwise it is appended and the caller dispatches it later.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setStartDateCondition(DateYesNoCondition newStartDateCondition) {
		// Identity check: assigning the object already held skips detach and attach and only sends
		// a notification whose old and new values are equal.
		if (newStartDateCondition != startDateCondition) {
			NotificationChain msgs = null;
			// Detach comes before attach: the old child is told through the EMF offset
			// EOPPOSITE_FEATURE_BASE minus the feature ID, which marks a containment without a
			// declared opposite, that this object no longer holds it.
			if (startDateCondition != null)
				msgs = ((InternalEObject)startDateCondition).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BusinesssetPackage.BUSINESS_DATE_YES_NO__START_DATE_CONDITION, null, msgs);
			// The new child is then told it is contained here, and any notifications it produces
			// join the same chain.
			if (newStartDateCondition != null)
				msgs = ((InternalEObject)newStartDateCondition).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BusinesssetPackage.BUSINESS_DATE_YES_NO__START_DATE_CONDITION, null, msgs);
			// The field is written last and everything queued is dispatched in one pass, so
			// listeners run only after both links and the field agree.
			msgs = basicSetStartDateCondition(newStartDateCondition, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinesssetPackage.BUSINESS_DATE_YES_NO__START_DATE_CONDITION, newStartDateCondition, newStartDateCondition));
	}

	public DateYesNoCondition getEndDateCondition() {
		return endDateCondition;
	}

	/**
	 * Mirror of basicSetStartDateCondition for the end slot; it too leaves the child's container
	 * link to the caller.
	 */
	public NotificationChain basicSetEndDateCondition(DateYesNoCondition newEndDateCondition, NotificationChain msgs) {
		DateYesNoCondition oldEndDateCondition = endDateCondition;
		endDateCondition = newEndDateCondition;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BusinesssetPackage.BUSINESS_DATE_YES_NO__END_DATE_CONDITION, oldEndDateCondition, newEndDateCondition);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setEndDateCondition(DateYesNoCondition newEndDateCondition) {
		// Example: replacing condition A with B calls A.eInverseRemove, then B.eInverseAdd, then
		// basicSetEndDateCondition(B), and the chain is dispatched once; setting null over A skips
		// the eInverseAdd step.
		if (newEndDateCondition != endDateCondition) {
			NotificationChain msgs = null;
			if (endDateCondition != null)
				msgs = ((InternalEObject)endDateCondition).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BusinesssetPackage.BUSINESS_DATE_YES_NO__END_DATE_CONDITION, null, msgs);
			if (newEndDateCondition != null)
				msgs = ((InternalEObject)newEndDateCondition).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BusinesssetPackage.BUSINESS_DATE_YES_NO__END_DATE_CONDITION, null, msgs);
			msgs = basicSetEndDateCondition(newEndDateCondition, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinesssetPackage.BUSINESS_DATE_YES_NO__END_DATE_CONDITION, newEndDateCondition, newEndDateCondition));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Reached when a contained condition is detached from its side, such as when it moves to
		// another container; clearing through basicSet avoids calling back into the child, which
		// would loop.
		switch (featureID) {
			case BusinesssetPackage.BUSINESS_DATE_YES_NO__START_DATE_CONDITION:
				return basicSetStartDateCondition(null, msgs);
			case BusinesssetPackage.BUSINESS_DATE_YES_NO__END_DATE_CONDITION:
				return basicSetEndDateCondition(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// The resolve and coreType flags do not affect the four local features; they only pass on
		// to the superclass for inherited IDs.
		switch (featureID) {
			case BusinesssetPackage.BUSINESS_DATE_YES_NO__DATE_FILTER:
				return getDateFilter();
			case BusinesssetPackage.BUSINESS_DATE_YES_NO__DATE_AGGREGATION_TYPE:
				return getDateAggregationType();
			case BusinesssetPackage.BUSINESS_DATE_YES_NO__START_DATE_CONDITION:
				return getStartDateCondition();
			case BusinesssetPackage.BUSINESS_DATE_YES_NO__END_DATE_CONDITION:
				return getEndDateCondition();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// Casts newValue to the feature's type, so a wrong type throws ClassCastException; a null
		// enum value is turned into its default by the setter.
		switch (featureID) {
			case BusinesssetPackage.BUSINESS_DATE_YES_NO__DATE_FILTER:
				setDateFilter((NumericDateFilter)newValue);
				return;
			case BusinesssetPackage.BUSINESS_DATE_YES_NO__DATE_AGGREGATION_TYPE:
				setDateAggregationType((DateAggregationType)newValue);
				return;
			case BusinesssetPackage.BUSINESS_DATE_YES_NO__START_DATE_CONDITION:
				setStartDateCondition((DateYesNoCondition)newValue);
				return;
			case BusinesssetPackage.BUSINESS_DATE_YES_NO__END_DATE_CONDITION:
				setEndDateCondition((DateYesNoCondition)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Resets through the public setters, so unsetting a condition detaches the child and
		// notifies, just as setting null does.
		switch (featureID) {
			case BusinesssetPackage.BUSINESS_DATE_YES_NO__DATE_FILTER:
				setDateFilter(DATE_FILTER_EDEFAULT);
				return;
			case BusinesssetPackage.BUSINESS_DATE_YES_NO__DATE_AGGREGATION_TYPE:
				setDateAggregationType(DATE_AGGREGATION_TYPE_EDEFAULT);
				return;
			case BusinesssetPackage.BUSINESS_DATE_YES_NO__START_DATE_CONDITION:
				setStartDateCondition((DateYesNoCondition)null);
				return;
			case BusinesssetPackage.BUSINESS_DATE_YES_NO__END_DATE_CONDITION:
				setEndDateCondition((DateYesNoCondition)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BusinesssetPackage.BUSINESS_DATE_YES_NO__DATE_FILTER:
				// Identity comparison works because the setters never store null and enum literals
				// are single instances; a filter explicitly set to EQUALS therefore reports false,
				// as if never set.
				return dateFilter != DATE_FILTER_EDEFAULT;
			case BusinesssetPackage.BUSINESS_DATE_YES_NO__DATE_AGGREGATION_TYPE:
				return dateAggregationType != DATE_AGGREGATION_TYPE_EDEFAULT;
			case BusinesssetPackage.BUSINESS_DATE_YES_NO__START_DATE_CONDITION:
				// A condition counts as set exactly when a child is present.
				return startDateCondition != null;
			case BusinesssetPackage.BUSINESS_DATE_YES_NO__END_DATE_CONDITION:
				return endDateCondition != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// An unresolved proxy shows only the inherited text.
		if (eIsProxy()) return super.toString();

		// Only the two enum attributes are appended after the inherited text; the contained
		// conditions are not printed.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (dateFilter: ");
		result.append(dateFilter);
		result.append(", dateAggregationType: ");
		result.append(dateAggregationType);
		result.append(')');
		return result.toString();
	}

} //BusinessDateYesNoImpl
