/*
 * Extends the visual yes/no data class with a string value, a string filter (default EQUALS) and a
 * string aggregation type (default NONE). Each setter stores its value and sends a SET
 * notification if listeners are attached; the filter and aggregation setters first replace null
 * with their defaults. The reflective eGet, eSet, eUnset and eIsSet handle these three feature IDs
 * through those accessors and pass every other ID to VisualDataYesNoImpl.
 */
package com.torvevia.mds.sets.businessset.impl;

import com.torvevia.mds.sets.businessset.BusinessStringYesNo;
import com.torvevia.mds.sets.businessset.BusinesssetPackage;
import com.torvevia.mds.sets.businessset.StringAggregationType;
import com.torvevia.mds.sets.businessset.StringFilter;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Business String Yes No</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.torvevia.mds.sets.businessset.impl.BusinessStringYesNoImpl#getValue <em>Value</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.impl.BusinessStringYesNoImpl#getStringFilter <em>String Filter</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.impl.BusinessStringYesNoImpl#getStringAggregationFilter <em>String Aggregation Filter</em>}</li>
 * </ul>
 */
public class BusinessStringYesNoImpl extends VisualDataYesNoImpl implements BusinessStringYesNo {
	/**
	 * The default value of the '{@link #getValue() <em>Value</em>}' attribute.
	 * @see #getValue()
	 * @ordered
	 */
	protected static final String VALUE_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getValue() <em>Value</em>}' attribute.
	 * @see #getValue()
	 * @ordered
	 */
	protected String value = VALUE_EDEFAULT;
	/**
	 * The default value of the '{@link #getStringFilter() <em>String Filter</em>}' attribute.
	 * @see #getStringFilter()
	 * @ordered
	 */
	protected static final StringFilter STRING_FILTER_EDEFAULT = StringFilter.EQUALS;
	/**
	 * The cached value of the '{@link #getStringFilter() <em>String Filter</em>}' attribute.
	 * @see #getStringFilter()
	 * @ordered
	 */
	protected StringFilter stringFilter = STRING_FILTER_EDEFAULT;
	/**
	 * The default value of the '{@link #getStringAggregationFilter() <em>String Aggregation Filter</em>}' attribute.
	 * @see #getStringAggregationFilter()
	 * @ordered
	 */
	protected static final StringAggregationType STRING_AGGREGATION_FILTER_EDEFAULT = StringAggregationType.NONE;
	/**
	 * The cached value of the '{@link #getStringAggregationFilter() <em>String Aggregation Filter</em>}' attribute.
	 * @see #getStringAggregationFilter()
	 * @ordered
	 */
	protected StringAggregationType stringAggregationFilter = STRING_AGGREGATION_FILTER_EDEFAULT;

	/**
	 * Protected constructor; instances start with a null value, EQUALS and NONE.
	 */
	protected BusinessStringYesNoImpl() {
		super();
	}

	/**
	 * The feature IDs used in the switches below are resolved against this metaclass.
	 */
	@Override
	protected EClass eStaticClass() {
		return BusinesssetPackage.Literals.BUSINESS_STRING_YES_NO;
	}

	/**
	 * The value feature is read through getValue_2 and written through setValue; eGet sends the
	 * value ID here.
	 */
	@Override
	public String getValue_2() {
		return value;
	}

	@Override
	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		// The notification fires even when the value is unchanged, as long as listeners exist.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinesssetPackage.BUSINESS_STRING_YES_NO__VALUE, oldValue, value));
	}

	@Override
	public StringFilter getStringFilter() {
		return stringFilter;
	}

	@Override
	public void setStringFilter(StringFilter newStringFilter) {
		StringFilter oldStringFilter = stringFilter;
		// Null becomes EQUALS, so eIsSet reports the filter as unset after setStringFilter(null).
		stringFilter = newStringFilter == null ? STRING_FILTER_EDEFAULT : newStringFilter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinesssetPackage.BUSINESS_STRING_YES_NO__STRING_FILTER, oldStringFilter, stringFilter));
	}

	@Override
	public StringAggregationType getStringAggregationFilter() {
		return stringAggregationFilter;
	}

	@Override
	public void setStringAggregationFilter(StringAggregationType newStringAggregationFilter) {
		StringAggregationType oldStringAggregationFilter = stringAggregationFilter;
		// Likewise, null becomes NONE, so this setter never leaves the field null.
		stringAggregationFilter = newStringAggregationFilter == null ? STRING_AGGREGATION_FILTER_EDEFAULT : newStringAggregationFilter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinesssetPackage.BUSINESS_STRING_YES_NO__STRING_AGGREGATION_FILTER, oldStringAggregationFilter, stringAggregationFilter));
	}

	/**
	 * Feature IDs not listed here, including those of the yes/no superclass, are answered by
	 * VisualDataYesNoImpl.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BusinesssetPackage.BUSINESS_STRING_YES_NO__VALUE:
				return getValue_2();
			case BusinesssetPackage.BUSINESS_STRING_YES_NO__STRING_FILTER:
				return getStringFilter();
			case BusinesssetPackage.BUSINESS_STRING_YES_NO__STRING_AGGREGATION_FILTER:
				return getStringAggregationFilter();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Casts to each feature's type, so a value of another type throws ClassCastException.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BusinesssetPackage.BUSINESS_STRING_YES_NO__VALUE:
				setValue((String)newValue);
				return;
			case BusinesssetPackage.BUSINESS_STRING_YES_NO__STRING_FILTER:
				setStringFilter((StringFilter)newValue);
				return;
			case BusinesssetPackage.BUSINESS_STRING_YES_NO__STRING_AGGREGATION_FILTER:
				setStringAggregationFilter((StringAggregationType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Resetting through the setters means listeners are also notified of the change back to the
	 * default.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BusinesssetPackage.BUSINESS_STRING_YES_NO__VALUE:
				setValue(VALUE_EDEFAULT);
				return;
			case BusinesssetPackage.BUSINESS_STRING_YES_NO__STRING_FILTER:
				setStringFilter(STRING_FILTER_EDEFAULT);
				return;
			case BusinesssetPackage.BUSINESS_STRING_YES_NO__STRING_AGGREGATION_FILTER:
				setStringAggregationFilter(STRING_AGGREGATION_FILTER_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BusinesssetPackage.BUSINESS_STRING_YES_NO__VALUE:
				// A null default turns this into a plain null check, so any string, even an empty
				// one, counts as set.
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
			case BusinesssetPackage.BUSINESS_STRING_YES_NO__STRING_FILTER:
				// Identity comparison suffices for enum literals; explicitly choosing EQUALS or
				// NONE is reported as unset.
				return stringFilter != STRING_FILTER_EDEFAULT;
			case BusinesssetPackage.BUSINESS_STRING_YES_NO__STRING_AGGREGATION_FILTER:
				return stringAggregationFilter != STRING_AGGREGATION_FILTER_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// An unresolved proxy prints only the superclass form, since its attributes have not been
		// loaded.
		if (eIsProxy()) return super.toString();

		// The three attributes are appended after the superclass text in declaration order.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (value: ");
		result.append(value);
		result.append(", stringFilter: ");
		result.append(stringFilter);
		result.append(", stringAggregationFilter: ");
		result.append(stringAggregationFilter);
		result.append(')');
		return result.toString();
	}

} // BusinessStringYesNoImpl
