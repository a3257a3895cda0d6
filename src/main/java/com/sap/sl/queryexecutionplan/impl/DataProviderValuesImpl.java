/*
 * Describes a set of values tied to a data provider: a reference string, a list type, a list of
 * string values, an object type, a comparison operator and an identifier. The enum attributes
 * default to KEYS, DIMENSION and IN_LIST, and a null argument to their setters falls back to those
 * defaults; the two strings default to null and are stored as given. The values list is created
 * lazily and changed in place, with no setter. Every setter notifies attached adapters with the
 * old and new values, and the reflective eGet, eSet, eUnset and eIsSet route the six feature IDs
 * to these members, handing any other ID to EObjectImpl.
 */
package com.sap.sl.queryexecutionplan.impl;

import com.sap.sl.queryexecutionplan.ComparisonOperator;
import com.sap.sl.queryexecutionplan.DataProviderListType;
import com.sap.sl.queryexecutionplan.DataProviderValues;
import com.sap.sl.queryexecutionplan.ObjectType;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;

/**
 * An implementation of the model object '<em><b>DataProviderValues</b></em>'.
 */
public class DataProviderValuesImpl extends EObjectImpl implements DataProviderValues {
	/**
	 * The default value of the '{@link #getDataProviderReference() <em>DataProviderReference</em>}' attribute.
	 */
	protected static final String DATA_PROVIDER_REFERENCE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDataProviderReference() <em>DataProviderReference</em>}' attribute.
	 */
	protected String dataProviderReference = DATA_PROVIDER_REFERENCE_EDEFAULT;

	/**
	 * The default value of the '{@link #getListType() <em>ListType</em>}' attribute.
	 */
	protected static final DataProviderListType LIST_TYPE_EDEFAULT = DataProviderListType.KEYS;

	/**
	 * The cached value of the '{@link #getListType() <em>ListType</em>}' attribute.
	 */
	protected DataProviderListType listType = LIST_TYPE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getValues() <em>Values</em>}' attribute list.
	 */
	protected EList<String> values;

	/**
	 * The default value of the '{@link #getObjectType() <em>ObjectType</em>}' attribute.
	 */
	protected static final ObjectType OBJECT_TYPE_EDEFAULT = ObjectType.DIMENSION;

	/**
	 * The cached value of the '{@link #getObjectType() <em>ObjectType</em>}' attribute.
	 */
	protected ObjectType objectType = OBJECT_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getComparisonOperator() <em>ComparisonOperator</em>}' attribute.
	 */
	protected static final ComparisonOperator COMPARISON_OPERATOR_EDEFAULT = ComparisonOperator.IN_LIST;

	/**
	 * The cached value of the '{@link #getComparisonOperator() <em>ComparisonOperator</em>}' attribute.
	 */
	protected ComparisonOperator comparisonOperator = COMPARISON_OPERATOR_EDEFAULT;

	/**
	 * The default value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
	 */
	protected static final String IDENTIFIER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
	 */
	protected String identifier = IDENTIFIER_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected DataProviderValuesImpl() {
		// No extra setup; each attribute starts at its default from the field initializers, and
		// the values list stays null until first requested.
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryexecutionplanPackage.Literals.DATA_PROVIDER_VALUES;
	}

	@Override
	public String getDataProviderReference() {
		return dataProviderReference;
	}

	@Override
	public void setDataProviderReference(String newValue) {
		String oldDataProviderReference = dataProviderReference;
		// Stored as given, null included; null is also the default, so setting null is the same as
		// unsetting.
		dataProviderReference = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.DATA_PROVIDER_VALUES__DATA_PROVIDER_REFERENCE, oldDataProviderReference, dataProviderReference));
	}

	@Override
	public DataProviderListType getListType() {
		return listType;
	}

	@Override
	public void setListType(DataProviderListType newValue) {
		DataProviderListType oldListType = listType;
		// A null list type becomes KEYS, so listType is never null and getListType never returns
		// null.
		listType = newValue == null ? LIST_TYPE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.DATA_PROVIDER_VALUES__LIST_TYPE, oldListType, listType));
	}

	@Override
	public EList<String> getValues() {
		if (values == null) {
			// Created on the first call; an EDataTypeEList holds plain String values and sends its
			// own notifications for the VALUES feature when items are added or removed.
			values = new EDataTypeEList<String>(String.class, this, QueryexecutionplanPackage.DATA_PROVIDER_VALUES__VALUES);
		}
		return values;
	}

	@Override
	public ObjectType getObjectType() {
		return objectType;
	}

	@Override
	public void setObjectType(ObjectType newValue) {
		ObjectType oldObjectType = objectType;
		// As with the list type, null maps to the default, here DIMENSION, so objectType is never
		// null.
		objectType = newValue == null ? OBJECT_TYPE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.DATA_PROVIDER_VALUES__OBJECT_TYPE, oldObjectType, objectType));
	}

	@Override
	public ComparisonOperator getComparisonOperator() {
		return comparisonOperator;
	}

	@Override
	public void setComparisonOperator(ComparisonOperator newValue) {
		ComparisonOperator oldComparisonOperator = comparisonOperator;
		// Null maps to IN_LIST, which keeps comparisonOperator non-null for every reader.
		comparisonOperator = newValue == null ? COMPARISON_OPERATOR_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.DATA_PROVIDER_VALUES__COMPARISON_OPERATOR, oldComparisonOperator, comparisonOperator));
	}

	@Override
	public String getIdentifier() {
		return identifier;
	}

	@Override
	public void setIdentifier(String newValue) {
		String oldIdentifier = identifier;
		// Stored as given, with no check for uniqueness or format.
		identifier = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.DATA_PROVIDER_VALUES__IDENTIFIER, oldIdentifier, identifier));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryexecutionplanPackage.DATA_PROVIDER_VALUES__DATA_PROVIDER_REFERENCE:
				return getDataProviderReference();
			case QueryexecutionplanPackage.DATA_PROVIDER_VALUES__LIST_TYPE:
				return getListType();
			case QueryexecutionplanPackage.DATA_PROVIDER_VALUES__VALUES:
				// Returns the live list, creating it if needed, so a caller can change the values
				// through this result.
				return getValues();
			case QueryexecutionplanPackage.DATA_PROVIDER_VALUES__OBJECT_TYPE:
				return getObjectType();
			case QueryexecutionplanPackage.DATA_PROVIDER_VALUES__COMPARISON_OPERATOR:
				return getComparisonOperator();
			case QueryexecutionplanPackage.DATA_PROVIDER_VALUES__IDENTIFIER:
				return getIdentifier();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryexecutionplanPackage.DATA_PROVIDER_VALUES__DATA_PROVIDER_REFERENCE:
				setDataProviderReference((String)newValue);
				return;
			case QueryexecutionplanPackage.DATA_PROVIDER_VALUES__LIST_TYPE:
				setListType((DataProviderListType)newValue);
				return;
			case QueryexecutionplanPackage.DATA_PROVIDER_VALUES__VALUES:
				// Clearing first makes eSet a full replacement: setting [a, b] on a list holding
				// [x] leaves [a, b].
				getValues().clear();
				getValues().addAll((Collection<? extends String>)newValue);
				return;
			case QueryexecutionplanPackage.DATA_PROVIDER_VALUES__OBJECT_TYPE:
				setObjectType((ObjectType)newValue);
				return;
			case QueryexecutionplanPackage.DATA_PROVIDER_VALUES__COMPARISON_OPERATOR:
				setComparisonOperator((ComparisonOperator)newValue);
				return;
			case QueryexecutionplanPackage.DATA_PROVIDER_VALUES__IDENTIFIER:
				setIdentifier((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case QueryexecutionplanPackage.DATA_PROVIDER_VALUES__DATA_PROVIDER_REFERENCE:
				setDataProviderReference(DATA_PROVIDER_REFERENCE_EDEFAULT);
				return;
			case QueryexecutionplanPackage.DATA_PROVIDER_VALUES__LIST_TYPE:
				setListType(LIST_TYPE_EDEFAULT);
				return;
			case QueryexecutionplanPackage.DATA_PROVIDER_VALUES__VALUES:
				// The list itself is kept and only emptied, so callers holding a reference from
				// getValues see it become empty.
				getValues().clear();
				return;
			case QueryexecutionplanPackage.DATA_PROVIDER_VALUES__OBJECT_TYPE:
				setObjectType(OBJECT_TYPE_EDEFAULT);
				return;
			case QueryexecutionplanPackage.DATA_PROVIDER_VALUES__COMPARISON_OPERATOR:
				setComparisonOperator(COMPARISON_OPERATOR_EDEFAULT);
				return;
			case QueryexecutionplanPackage.DATA_PROVIDER_VALUES__IDENTIFIER:
				setIdentifier(IDENTIFIER_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryexecutionplanPackage.DATA_PROVIDER_VALUES__DATA_PROVIDER_REFERENCE:
				return DATA_PROVIDER_REFERENCE_EDEFAULT == null ? dataProviderReference != null : !DATA_PROVIDER_REFERENCE_EDEFAULT.equals(dataProviderReference);
			case QueryexecutionplanPackage.DATA_PROVIDER_VALUES__LIST_TYPE:
				// Compares with the default by identity: a list type explicitly set to KEYS
				// reports unset, the same as never set; objectType and comparisonOperator below
				// behave the same way.
				return listType != LIST_TYPE_EDEFAULT;
			case QueryexecutionplanPackage.DATA_PROVIDER_VALUES__VALUES:
				// Checks the field directly so the question does not create the list; a null list
				// and an empty list both count as unset.
				return values != null && !values.isEmpty();
			case QueryexecutionplanPackage.DATA_PROVIDER_VALUES__OBJECT_TYPE:
				return objectType != OBJECT_TYPE_EDEFAULT;
			case QueryexecutionplanPackage.DATA_PROVIDER_VALUES__COMPARISON_OPERATOR:
				return comparisonOperator != COMPARISON_OPERATOR_EDEFAULT;
			case QueryexecutionplanPackage.DATA_PROVIDER_VALUES__IDENTIFIER:
				// The default is null, so any non-null identifier, an empty string included,
				// counts as set.
				return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT.equals(identifier);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass text, without the attribute values.
		if (eIsProxy()) return super.toString();

		// Appends all six attributes in declaration order; the values list is printed through its
		// own toString, or as "null" if it was never created.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("dataProviderReference: ");
		result.append(dataProviderReference);
		result.append(", listType: ");
		result.append(listType);
		result.append(", values: ");
		result.append(values);
		result.append(", objectType: ");
		result.append(objectType);
		result.append(", comparisonOperator: ");
		result.append(comparisonOperator);
		result.append(", identifier: ");
		result.append(identifier);
		result.append(')');
		return result.toString();
	}
}
