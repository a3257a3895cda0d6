/*
 * Holds the settings of a numeric yes/no item on top of VisualDataYesNoImpl: two int bounds, a
 * filter of the NumericDateFilter type also used by the date variant, and a numeric aggregation
 * type. Each setter stores its value and fires a SET notification with old and new values when
 * listeners need one, and null enum arguments become their defaults. The reflective eGet, eSet,
 * eUnset and eIsSet route the four BusinesssetPackage feature IDs to these accessors, boxing and
 * unboxing the ints, and pass every other ID to the superclass.
 */
package com.torvevia.mds.sets.businessset.impl;

import com.torvevia.mds.sets.businessset.BusinessNumericYesNo;
import com.torvevia.mds.sets.businessset.BusinesssetPackage;
import com.torvevia.mds.sets.businessset.NumericAggregationType;
import com.torvevia.mds.sets.businessset.NumericDateFilter;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Business Numeric Yes No</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.torvevia.mds.sets.businessset.impl.BusinessNumericYesNoImpl#getStartValue <em>Start Value</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.impl.BusinessNumericYesNoImpl#getEndValue <em>End Value</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.impl.BusinessNumericYesNoImpl#getNumericFilter <em>Numeric Filter</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.impl.BusinessNumericYesNoImpl#getNumericAggregationType <em>Numeric Aggregation Type</em>}</li>
 * </ul>
 */
public class BusinessNumericYesNoImpl extends VisualDataYesNoImpl implements BusinessNumericYesNo {
	/**
	 * The default value of the '{@link #getStartValue() <em>Start Value</em>}' attribute.
	 * @see #getStartValue()
	 */
	protected static final int START_VALUE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getStartValue() <em>Start Value</em>}' attribute.
	 * @see #getStartValue()
	 */
	protected int startValue = START_VALUE_EDEFAULT;

	/**
	 * The default value of the '{@link #getEndValue() <em>End Value</em>}' attribute.
	 * @see #getEndValue()
	 */
	protected static final int END_VALUE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getEndValue() <em>End Value</em>}' attribute.
	 * @see #getEndValue()
	 */
	protected int endValue = END_VALUE_EDEFAULT;

	/**
	 * The default value of the '{@link #getNumericFilter() <em>Numeric Filter</em>}' attribute.
	 * @see #getNumericFilter()
	 */
	protected static final NumericDateFilter NUMERIC_FILTER_EDEFAULT = NumericDateFilter.EQUALS;

	/**
	 * The cached value of the '{@link #getNumericFilter() <em>Numeric Filter</em>}' attribute.
	 * @see #getNumericFilter()
	 */
	protected NumericDateFilter numericFilter = NUMERIC_FILTER_EDEFAULT;

	/**
	 * The default value of the '{@link #getNumericAggregationType() <em>Numeric Aggregation Type</em>}' attribute.
	 * @see #getNumericAggregationType()
	 */
	protected static final NumericAggregationType NUMERIC_AGGREGATION_TYPE_EDEFAULT = NumericAggregationType.NONE;

	/**
	 * The cached value of the '{@link #getNumericAggregationType() <em>Numeric Aggregation Type</em>}' attribute.
	 * @see #getNumericAggregationType()
	 */
	protected NumericAggregationType numericAggregationType = NUMERIC_AGGREGATION_TYPE_EDEFAULT;

	/**
	 * Protected, so only subclasses and package classes construct it; both bounds start at 0, the
	 * filter at EQUALS and the aggregation at NONE.
	 */
	protected BusinessNumericYesNoImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The reflective methods below resolve features against this metaclass, so their ID
		// constants have to match it.
		return BusinesssetPackage.Literals.BUSINESS_NUMERIC_YES_NO;
	}

	public int getStartValue() {
		return startValue;
	}

	/**
	 * No range check: the start value may be negative or larger than endValue, and nothing here
	 * keeps the two bounds ordered.
	 */
	public void setStartValue(int newStartValue) {
		int oldStartValue = startValue;
		startValue = newStartValue;
		// Notifies even when the value is unchanged; setting 5 over 5 sends old 5 and new 5.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinesssetPackage.BUSINESS_NUMERIC_YES_NO__START_VALUE, oldStartValue, startValue));
	}

	public int getEndValue() {
		return endValue;
	}

	/**
	 * Same rules as setStartValue: any int is accepted and a notification goes out without
	 * comparing values.
	 */
	public void setEndValue(int newEndValue) {
		int oldEndValue = endValue;
		endValue = newEndValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinesssetPackage.BUSINESS_NUMERIC_YES_NO__END_VALUE, oldEndValue, endValue));
	}

	public NumericDateFilter getNumericFilter() {
		return numericFilter;
	}

	public void setNumericFilter(NumericDateFilter newNumericFilter) {
		NumericDateFilter oldNumericFilter = numericFilter;
		// Null is never stored: it becomes EQUALS, so eIsSet can compare by identity.
		numericFilter = newNumericFilter == null ? NUMERIC_FILTER_EDEFAULT : newNumericFilter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinesssetPackage.BUSINESS_NUMERIC_YES_NO__NUMERIC_FILTER, oldNumericFilter, numericFilter));
	}

	public NumericAggregationType getNumericAggregationType() {
		return numericAggregationType;
	}

	public void setNumericAggregationType(NumericAggregationType newNumericAggregationType) {
		NumericAggregationType oldNumericAggregationType = numericAggregationType;
		// Null becomes NONE here, keeping getNumericAggregationType non-null.
		numericAggregationType = newNumericAggregationType == null ? NUMERIC_AGGREGATION_TYPE_EDEFAULT : newNumericAggregationType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinesssetPackage.BUSINESS_NUMERIC_YES_NO__NUMERIC_AGGREGATION_TYPE, oldNumericAggregationType, numericAggregationType));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BusinesssetPackage.BUSINESS_NUMERIC_YES_NO__START_VALUE:
				// Each call boxes the int with new Integer, returning a distinct object, so
				// callers should compare results with equals rather than ==.
				return new Integer(getStartValue());
			case BusinesssetPackage.BUSINESS_NUMERIC_YES_NO__END_VALUE:
				return new Integer(getEndValue());
			case BusinesssetPackage.BUSINESS_NUMERIC_YES_NO__NUMERIC_FILTER:
				return getNumericFilter();
			case BusinesssetPackage.BUSINESS_NUMERIC_YES_NO__NUMERIC_AGGREGATION_TYPE:
				return getNumericAggregationType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BusinesssetPackage.BUSINESS_NUMERIC_YES_NO__START_VALUE:
				// Unboxes through a cast to Integer, so a null newValue throws
				// NullPointerException and a non-Integer throws ClassCastException.
				setStartValue(((Integer)newValue).intValue());
				return;
			case BusinesssetPackage.BUSINESS_NUMERIC_YES_NO__END_VALUE:
				setEndValue(((Integer)newValue).intValue());
				return;
			case BusinesssetPackage.BUSINESS_NUMERIC_YES_NO__NUMERIC_FILTER:
				// Enum casts accept null, which the setters turn into defaults.
				setNumericFilter((NumericDateFilter)newValue);
				return;
			case BusinesssetPackage.BUSINESS_NUMERIC_YES_NO__NUMERIC_AGGREGATION_TYPE:
				setNumericAggregationType((NumericAggregationType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BusinesssetPackage.BUSINESS_NUMERIC_YES_NO__START_VALUE:
				// Unsetting writes the default 0 through the setter, so listeners are still
				// notified.
				setStartValue(START_VALUE_EDEFAULT);
				return;
			case BusinesssetPackage.BUSINESS_NUMERIC_YES_NO__END_VALUE:
				setEndValue(END_VALUE_EDEFAULT);
				return;
			case BusinesssetPackage.BUSINESS_NUMERIC_YES_NO__NUMERIC_FILTER:
				setNumericFilter(NUMERIC_FILTER_EDEFAULT);
				return;
			case BusinesssetPackage.BUSINESS_NUMERIC_YES_NO__NUMERIC_AGGREGATION_TYPE:
				setNumericAggregationType(NUMERIC_AGGREGATION_TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BusinesssetPackage.BUSINESS_NUMERIC_YES_NO__START_VALUE:
				// An int counts as set only when it is not 0, so an explicit setStartValue(0)
				// looks the same as never set.
				return startValue != START_VALUE_EDEFAULT;
			case BusinesssetPackage.BUSINESS_NUMERIC_YES_NO__END_VALUE:
				return endValue != END_VALUE_EDEFAULT;
			case BusinesssetPackage.BUSINESS_NUMERIC_YES_NO__NUMERIC_FILTER:
				// Identity comparison suffices because the setters keep these fields non-null and
				// enum literals are single instances.
				return numericFilter != NUMERIC_FILTER_EDEFAULT;
			case BusinesssetPackage.BUSINESS_NUMERIC_YES_NO__NUMERIC_AGGREGATION_TYPE:
				return numericAggregationType != NUMERIC_AGGREGATION_TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// An unresolved proxy shows only the inherited text.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		// Example: startValue 3 and endValue 10 append " (startValue: 3, endValue: 10,
		// numericFilter: " followed by the filter's and aggregation type's string forms and a
		// closing parenthesis.
		result.append(" (startValue: ");
		result.append(startValue);
		result.append(", endValue: ");
		result.append(endValue);
		result.append(", numericFilter: ");
		result.append(numericFilter);
		result.append(", numericAggregationType: ");
		result.append(numericAggregationType);
		result.append(')');
		return result.toString();
	}

} //BusinessNumericYesNoImpl
