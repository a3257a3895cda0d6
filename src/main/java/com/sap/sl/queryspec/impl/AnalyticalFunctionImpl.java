/*
 * Stores the settings of one analytical function in an EMF query-specification model: a function
 * type, an order-by identifier, a duplicate-free list of partition-by identifiers and an alias.
 * The typed setters update a field and then send a SET notification carrying the old and new
 * value, but only when eNotificationRequired reports a listener. The reflective eGet, eSet, eUnset
 * and eIsSet methods map the feature IDs from QueryspecPackage onto those same accessors. Generic
 * EMF code such as serialization or copying therefore sees the same state and notifications as
 * direct callers. One further name field sits outside that reflective machinery.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.AnalyticalFunction;
import com.sap.sl.queryspec.AnalyticalFunctionType;
import com.sap.sl.queryspec.QueryspecPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * An implementation of the model object '<em><b>AnalyticalFunction</b></em>'.
 */
public class AnalyticalFunctionImpl extends EObjectImpl implements AnalyticalFunction {
	/**
	 * The default value of the '{@link #getFunctionType() <em>FunctionType</em>}' attribute.
	 */
	protected static final AnalyticalFunctionType FUNCTION_TYPE_EDEFAULT = AnalyticalFunctionType.TOP;

	/**
	 * The cached value of the '{@link #getFunctionType() <em>FunctionType</em>}' attribute.
	 */
	protected AnalyticalFunctionType functionType = FUNCTION_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getOrderByIdentifier() <em>OrderByIdentifier</em>}' attribute.
	 */
	protected static final String ORDER_BY_IDENTIFIER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getOrderByIdentifier() <em>OrderByIdentifier</em>}' attribute.
	 */
	protected String orderByIdentifier = ORDER_BY_IDENTIFIER_EDEFAULT;

	/**
	 * The cached value of the '{@link #getPartitionByIdentifiers() <em>PartitionByIdentifiers</em>}' attribute list.
	 */
	protected EList<String> partitionByIdentifiers;

	/**
	 * The default value of the '{@link #getAlias() <em>Alias</em>}' attribute.
	 */
	protected static final String ALIAS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAlias() <em>Alias</em>}' attribute.
	 */
	protected String alias = ALIAS_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected AnalyticalFunctionImpl() {
		// The constructor is protected, so instances come from the package factory or from
		// subclasses; all fields start at their defaults and the partition list stays null until
		// first asked for.
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.ANALYTICAL_FUNCTION;
	}

	@Override
	public AnalyticalFunctionType getFunctionType() {
		return functionType;
	}

	@Override
	public void setFunctionType(AnalyticalFunctionType newValue) {
		// A null argument is replaced by TOP, so functionType is never null; the notification
		// reports the stored value, so setting null on a TOP function sends TOP as both old and
		// new value.
		AnalyticalFunctionType oldFunctionType = functionType;
		functionType = newValue == null ? FUNCTION_TYPE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.ANALYTICAL_FUNCTION__FUNCTION_TYPE, oldFunctionType, functionType));
	}

	@Override
	public String getOrderByIdentifier() {
		return orderByIdentifier;
	}

	@Override
	public void setOrderByIdentifier(String newValue) {
		String oldOrderByIdentifier = orderByIdentifier;
		orderByIdentifier = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.ANALYTICAL_FUNCTION__ORDER_BY_IDENTIFIER, oldOrderByIdentifier, orderByIdentifier));
	}

	@Override
	public EList<String> getPartitionByIdentifiers() {
		// Created on first access so that unused objects carry no list; the unique list ignores a
		// string already present, so adding "region" twice leaves one entry, and it sends its own
		// add and remove notifications under this feature ID.
		if (partitionByIdentifiers == null) {
			partitionByIdentifiers = new EDataTypeUniqueEList<String>(String.class, this, QueryspecPackage.ANALYTICAL_FUNCTION__PARTITION_BY_IDENTIFIERS);
		}
		return partitionByIdentifiers;
	}

	@Override
	public String getAlias() {
		return alias;
	}

	@Override
	public void setAlias(String newValue) {
		String oldAlias = alias;
		alias = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.ANALYTICAL_FUNCTION__ALIAS, oldAlias, alias));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryspecPackage.ANALYTICAL_FUNCTION__FUNCTION_TYPE:
				return getFunctionType();
			case QueryspecPackage.ANALYTICAL_FUNCTION__ORDER_BY_IDENTIFIER:
				return getOrderByIdentifier();
			case QueryspecPackage.ANALYTICAL_FUNCTION__PARTITION_BY_IDENTIFIERS:
				return getPartitionByIdentifiers();
			case QueryspecPackage.ANALYTICAL_FUNCTION__ALIAS:
				return getAlias();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryspecPackage.ANALYTICAL_FUNCTION__FUNCTION_TYPE:
				setFunctionType((AnalyticalFunctionType)newValue);
				return;
			case QueryspecPackage.ANALYTICAL_FUNCTION__ORDER_BY_IDENTIFIER:
				setOrderByIdentifier((String)newValue);
				return;
			case QueryspecPackage.ANALYTICAL_FUNCTION__PARTITION_BY_IDENTIFIERS:
				// Clearing before addAll makes eSet a full replacement rather than a merge;
				// duplicates within the new collection collapse to one entry.
				getPartitionByIdentifiers().clear();
				getPartitionByIdentifiers().addAll((Collection<? extends String>)newValue);
				return;
			case QueryspecPackage.ANALYTICAL_FUNCTION__ALIAS:
				setAlias((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case QueryspecPackage.ANALYTICAL_FUNCTION__FUNCTION_TYPE:
				// Unsetting means restoring TOP, which eIsSet then reports as not set.
				setFunctionType(FUNCTION_TYPE_EDEFAULT);
				return;
			case QueryspecPackage.ANALYTICAL_FUNCTION__ORDER_BY_IDENTIFIER:
				setOrderByIdentifier(ORDER_BY_IDENTIFIER_EDEFAULT);
				return;
			case QueryspecPackage.ANALYTICAL_FUNCTION__PARTITION_BY_IDENTIFIERS:
				getPartitionByIdentifiers().clear();
				return;
			case QueryspecPackage.ANALYTICAL_FUNCTION__ALIAS:
				setAlias(ALIAS_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryspecPackage.ANALYTICAL_FUNCTION__FUNCTION_TYPE:
				// Compared only against the default, so a function explicitly set to TOP counts as
				// unset, exactly like a fresh one.
				return functionType != FUNCTION_TYPE_EDEFAULT;
			case QueryspecPackage.ANALYTICAL_FUNCTION__ORDER_BY_IDENTIFIER:
				return ORDER_BY_IDENTIFIER_EDEFAULT == null ? orderByIdentifier != null : !ORDER_BY_IDENTIFIER_EDEFAULT.equals(orderByIdentifier);
			case QueryspecPackage.ANALYTICAL_FUNCTION__PARTITION_BY_IDENTIFIERS:
				// An empty list counts as unset whether it was never created or was created and
				// then cleared.
				return partitionByIdentifiers != null && !partitionByIdentifiers.isEmpty();
			case QueryspecPackage.ANALYTICAL_FUNCTION__ALIAS:
				return ALIAS_EDEFAULT == null ? alias != null : !ALIAS_EDEFAULT.equals(alias);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy gets only the superclass text, which shows its proxy URI, instead of attribute
		// values.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("functionType: ");
		result.append(functionType);
		result.append(", orderByIdentifier: ");
		result.append(orderByIdentifier);
		result.append(", partitionByIdentifiers: ");
		// Read from the field, not the getter, so a list never accessed prints as null rather than
		// as an empty list.
		result.append(partitionByIdentifiers);
		result.append(", alias: ");
		result.append(alias);
		result.append(')');
		return result.toString();
	}

	/**
	 * Plain field outside the feature switches: eGet, eSet, eUnset, eIsSet and toString ignore it,
	 * and setting it sends no notification.
	 */
	protected String orderByIdentifierName;
	public String getOrderByIdentifierName() {
		return orderByIdentifierName;
	}
	public void setOrderByIdentifierName(String newOrderByIdentifierName) {
		orderByIdentifierName = newOrderByIdentifierName;
	}
}
