/*
 * Abstract base for query conditions holding the attributes every condition shares: a condition
 * type, an item identifier and name, a negation flag, an aggregate function with aggregation
 * levels, a correlation type with correlated axes, secondary item identifiers and an index-aware
 * flag. Scalars are plain fields with defaults, while the three string lists are created on first
 * get. Each setter assigns, then notifies adapters with old and new values. The reflective
 * switches route this class's feature IDs to those accessors and pass unknown IDs to EObjectImpl,
 * which is how subclasses extend the switches and fall back here.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.AggregateFunctionType;
import com.sap.sl.queryspec.Condition;
import com.sap.sl.queryspec.ConditionType;
import com.sap.sl.queryspec.CorrelationType;
import com.sap.sl.queryspec.QueryspecPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * An implementation of the model object '<em><b>Condition</b></em>'.
 */
public abstract class ConditionImpl extends EObjectImpl implements Condition {
	/**
	 * The default value of the '{@link #getConditionType() <em>ConditionType</em>}' attribute.
	 */
	protected static final ConditionType CONDITION_TYPE_EDEFAULT = ConditionType.COMPARISON;

	/**
	 * The cached value of the '{@link #getConditionType() <em>ConditionType</em>}' attribute.
	 */
	protected ConditionType conditionType = CONDITION_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getItemIdentifier() <em>ItemIdentifier</em>}' attribute.
	 */
	protected static final String ITEM_IDENTIFIER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getItemIdentifier() <em>ItemIdentifier</em>}' attribute.
	 */
	protected String itemIdentifier = ITEM_IDENTIFIER_EDEFAULT;

	/**
	 * The default value of the '{@link #getItemName() <em>ItemName</em>}' attribute.
	 */
	protected static final String ITEM_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getItemName() <em>ItemName</em>}' attribute.
	 */
	protected String itemName = ITEM_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #isNot() <em>Not</em>}' attribute.
	 */
	protected static final boolean NOT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isNot() <em>Not</em>}' attribute.
	 */
	protected boolean not = NOT_EDEFAULT;

	/**
	 * The default value of the '{@link #getAggregateFunctionType() <em>AggregateFunctionType</em>}' attribute.
	 */
	protected static final AggregateFunctionType AGGREGATE_FUNCTION_TYPE_EDEFAULT = AggregateFunctionType.NONE;

	/**
	 * The cached value of the '{@link #getAggregateFunctionType() <em>AggregateFunctionType</em>}' attribute.
	 */
	protected AggregateFunctionType aggregateFunctionType = AGGREGATE_FUNCTION_TYPE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getAggregationLevels() <em>AggregationLevels</em>}' attribute list.
	 */
	protected EList<String> aggregationLevels;

	/**
	 * The default value of the '{@link #getCorrelationType() <em>CorrelationType</em>}' attribute.
	 */
	protected static final CorrelationType CORRELATION_TYPE_EDEFAULT = CorrelationType.NONE;

	/**
	 * The cached value of the '{@link #getCorrelationType() <em>CorrelationType</em>}' attribute.
	 */
	protected CorrelationType correlationType = CORRELATION_TYPE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getCorrelatedAxis() <em>CorrelatedAxis</em>}' attribute list.
	 */
	protected EList<String> correlatedAxis;

	/**
	 * The cached value of the '{@link #getSecondaryItemsIdentifiers() <em>SecondaryItemsIdentifiers</em>}' attribute list.
	 */
	protected EList<String> secondaryItemsIdentifiers;

	/**
	 * The default value of the '{@link #isIndexAware() <em>IndexAware</em>}' attribute.
	 */
	protected static final boolean INDEX_AWARE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isIndexAware() <em>IndexAware</em>}' attribute.
	 */
	protected boolean indexAware = INDEX_AWARE_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected ConditionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Subclasses such as ComparisonConditionImpl override this with their own EClass so
		// reflective feature lookup matches the concrete type.
		return QueryspecPackage.Literals.CONDITION;
	}

	@Override
	public ConditionType getConditionType() {
		return conditionType;
	}

	@Override
	public void setConditionType(ConditionType newValue) {
		ConditionType oldConditionType = conditionType;
		// Enum setters map null to the default, here COMPARISON, so conditionType is never null
		// and eIsSet can use identity comparison.
		conditionType = newValue == null ? CONDITION_TYPE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.CONDITION__CONDITION_TYPE, oldConditionType, conditionType));
	}

	@Override
	public String getItemIdentifier() {
		return itemIdentifier;
	}

	@Override
	public void setItemIdentifier(String newValue) {
		String oldItemIdentifier = itemIdentifier;
		// Strings are stored without validation; null is allowed and is also the default.
		itemIdentifier = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.CONDITION__ITEM_IDENTIFIER, oldItemIdentifier, itemIdentifier));
	}

	@Override
	public String getItemName() {
		return itemName;
	}

	@Override
	public void setItemName(String newValue) {
		String oldItemName = itemName;
		itemName = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.CONDITION__ITEM_NAME, oldItemName, itemName));
	}

	@Override
	public boolean isNot() {
		return not;
	}

	@Override
	public void setNot(boolean newValue) {
		boolean oldNot = not;
		// The negation flag is stored as given; as with the other setters, no equality check is
		// made, so an unchanged value still notifies.
		not = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.CONDITION__NOT, oldNot, not));
	}

	@Override
	public AggregateFunctionType getAggregateFunctionType() {
		return aggregateFunctionType;
	}

	@Override
	public void setAggregateFunctionType(AggregateFunctionType newValue) {
		AggregateFunctionType oldAggregateFunctionType = aggregateFunctionType;
		// Same null-to-default rule as the condition type: passing null stores
		// AggregateFunctionType.NONE.
		aggregateFunctionType = newValue == null ? AGGREGATE_FUNCTION_TYPE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.CONDITION__AGGREGATE_FUNCTION_TYPE, oldAggregateFunctionType, aggregateFunctionType));
	}

	@Override
	public EList<String> getAggregationLevels() {
		if (aggregationLevels == null) {
			// Unique data-type list: adding a string already present is rejected, e.g. adding
			// "Year" twice leaves a single "Year" entry.
			aggregationLevels = new EDataTypeUniqueEList<String>(String.class, this, QueryspecPackage.CONDITION__AGGREGATION_LEVELS);
		}
		return aggregationLevels;
	}

	@Override
	public CorrelationType getCorrelationType() {
		return correlationType;
	}

	@Override
	public void setCorrelationType(CorrelationType newValue) {
		CorrelationType oldCorrelationType = correlationType;
		// Passing null stores CorrelationType.NONE rather than null.
		correlationType = newValue == null ? CORRELATION_TYPE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.CONDITION__CORRELATION_TYPE, oldCorrelationType, correlationType));
	}

	@Override
	public EList<String> getCorrelatedAxis() {
		if (correlatedAxis == null) {
			// Also a unique list, so each axis string appears at most once.
			correlatedAxis = new EDataTypeUniqueEList<String>(String.class, this, QueryspecPackage.CONDITION__CORRELATED_AXIS);
		}
		return correlatedAxis;
	}

	@Override
	public EList<String> getSecondaryItemsIdentifiers() {
		if (secondaryItemsIdentifiers == null) {
			// Unlike the two lists above this one is not unique, so the same identifier may appear
			// more than once, kept in insertion order.
			secondaryItemsIdentifiers = new EDataTypeEList<String>(String.class, this, QueryspecPackage.CONDITION__SECONDARY_ITEMS_IDENTIFIERS);
		}
		return secondaryItemsIdentifiers;
	}

	@Override
	public boolean isIndexAware() {
		return indexAware;
	}

	@Override
	public void setIndexAware(boolean newValue) {
		boolean oldIndexAware = indexAware;
		indexAware = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.CONDITION__INDEX_AWARE, oldIndexAware, indexAware));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// List features return the live list, so callers that modify the returned value change
		// this condition directly and trigger its list notifications.
		switch (featureID) {
			case QueryspecPackage.CONDITION__CONDITION_TYPE:
				return getConditionType();
			case QueryspecPackage.CONDITION__ITEM_IDENTIFIER:
				return getItemIdentifier();
			case QueryspecPackage.CONDITION__ITEM_NAME:
				return getItemName();
			case QueryspecPackage.CONDITION__NOT:
				return isNot();
			case QueryspecPackage.CONDITION__AGGREGATE_FUNCTION_TYPE:
				return getAggregateFunctionType();
			case QueryspecPackage.CONDITION__AGGREGATION_LEVELS:
				return getAggregationLevels();
			case QueryspecPackage.CONDITION__CORRELATION_TYPE:
				return getCorrelationType();
			case QueryspecPackage.CONDITION__CORRELATED_AXIS:
				return getCorrelatedAxis();
			case QueryspecPackage.CONDITION__SECONDARY_ITEMS_IDENTIFIERS:
				return getSecondaryItemsIdentifiers();
			case QueryspecPackage.CONDITION__INDEX_AWARE:
				return isIndexAware();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryspecPackage.CONDITION__CONDITION_TYPE:
				setConditionType((ConditionType)newValue);
				return;
			case QueryspecPackage.CONDITION__ITEM_IDENTIFIER:
				setItemIdentifier((String)newValue);
				return;
			case QueryspecPackage.CONDITION__ITEM_NAME:
				setItemName((String)newValue);
				return;
			case QueryspecPackage.CONDITION__NOT:
				// Boolean features need a non-null Boolean; null fails when unboxed into the
				// primitive setter parameter.
				setNot((Boolean)newValue);
				return;
			case QueryspecPackage.CONDITION__AGGREGATE_FUNCTION_TYPE:
				setAggregateFunctionType((AggregateFunctionType)newValue);
				return;
			case QueryspecPackage.CONDITION__AGGREGATION_LEVELS:
				// Lists are replaced by clearing and then adding all; for the unique lists,
				// repeated strings in the supplied collection are dropped, e.g. ["A","B","A"]
				// leaves ["A","B"].
				getAggregationLevels().clear();
				getAggregationLevels().addAll((Collection<? extends String>)newValue);
				return;
			case QueryspecPackage.CONDITION__CORRELATION_TYPE:
				setCorrelationType((CorrelationType)newValue);
				return;
			case QueryspecPackage.CONDITION__CORRELATED_AXIS:
				getCorrelatedAxis().clear();
				getCorrelatedAxis().addAll((Collection<? extends String>)newValue);
				return;
			case QueryspecPackage.CONDITION__SECONDARY_ITEMS_IDENTIFIERS:
				getSecondaryItemsIdentifiers().clear();
				// This list keeps duplicates, so the supplied collection is copied element for
				// element.
				getSecondaryItemsIdentifiers().addAll((Collection<? extends String>)newValue);
				return;
			case QueryspecPackage.CONDITION__INDEX_AWARE:
				setIndexAware((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Each scalar goes back to its default through its setter, which also notifies adapters;
		// lists are emptied rather than discarded.
		switch (featureID) {
			case QueryspecPackage.CONDITION__CONDITION_TYPE:
				setConditionType(CONDITION_TYPE_EDEFAULT);
				return;
			case QueryspecPackage.CONDITION__ITEM_IDENTIFIER:
				setItemIdentifier(ITEM_IDENTIFIER_EDEFAULT);
				return;
			case QueryspecPackage.CONDITION__ITEM_NAME:
				setItemName(ITEM_NAME_EDEFAULT);
				return;
			case QueryspecPackage.CONDITION__NOT:
				setNot(NOT_EDEFAULT);
				return;
			case QueryspecPackage.CONDITION__AGGREGATE_FUNCTION_TYPE:
				setAggregateFunctionType(AGGREGATE_FUNCTION_TYPE_EDEFAULT);
				return;
			case QueryspecPackage.CONDITION__AGGREGATION_LEVELS:
				getAggregationLevels().clear();
				return;
			case QueryspecPackage.CONDITION__CORRELATION_TYPE:
				setCorrelationType(CORRELATION_TYPE_EDEFAULT);
				return;
			case QueryspecPackage.CONDITION__CORRELATED_AXIS:
				getCorrelatedAxis().clear();
				return;
			case QueryspecPackage.CONDITION__SECONDARY_ITEMS_IDENTIFIERS:
				getSecondaryItemsIdentifiers().clear();
				return;
			case QueryspecPackage.CONDITION__INDEX_AWARE:
				setIndexAware(INDEX_AWARE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryspecPackage.CONDITION__CONDITION_TYPE:
				return conditionType != CONDITION_TYPE_EDEFAULT;
			case QueryspecPackage.CONDITION__ITEM_IDENTIFIER:
				// With null defaults these reduce to non-null checks on the stored strings.
				return ITEM_IDENTIFIER_EDEFAULT == null ? itemIdentifier != null : !ITEM_IDENTIFIER_EDEFAULT.equals(itemIdentifier);
			case QueryspecPackage.CONDITION__ITEM_NAME:
				return ITEM_NAME_EDEFAULT == null ? itemName != null : !ITEM_NAME_EDEFAULT.equals(itemName);
			case QueryspecPackage.CONDITION__NOT:
				return not != NOT_EDEFAULT;
			case QueryspecPackage.CONDITION__AGGREGATE_FUNCTION_TYPE:
				return aggregateFunctionType != AGGREGATE_FUNCTION_TYPE_EDEFAULT;
			case QueryspecPackage.CONDITION__AGGREGATION_LEVELS:
				// A list counts as set only when it exists and has at least one element, which
				// matches eUnset emptying lists instead of nulling them.
				return aggregationLevels != null && !aggregationLevels.isEmpty();
			case QueryspecPackage.CONDITION__CORRELATION_TYPE:
				return correlationType != CORRELATION_TYPE_EDEFAULT;
			case QueryspecPackage.CONDITION__CORRELATED_AXIS:
				return correlatedAxis != null && !correlatedAxis.isEmpty();
			case QueryspecPackage.CONDITION__SECONDARY_ITEMS_IDENTIFIERS:
				return secondaryItemsIdentifiers != null && !secondaryItemsIdentifiers.isEmpty();
			case QueryspecPackage.CONDITION__INDEX_AWARE:
				return indexAware != INDEX_AWARE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// Lists print through their own toString, and a list never accessed prints "null", e.g.
		// "aggregationLevels: null" before any get versus "aggregationLevels: []" after one.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("conditionType: ");
		result.append(conditionType);
		result.append(", itemIdentifier: ");
		result.append(itemIdentifier);
		result.append(", itemName: ");
		result.append(itemName);
		result.append(", not: ");
		result.append(not);
		result.append(", aggregateFunctionType: ");
		result.append(aggregateFunctionType);
		result.append(", aggregationLevels: ");
		result.append(aggregationLevels);
		result.append(", correlationType: ");
		result.append(correlationType);
		result.append(", correlatedAxis: ");
		result.append(correlatedAxis);
		result.append(", secondaryItemsIdentifiers: ");
		result.append(secondaryItemsIdentifiers);
		result.append(", indexAware: ");
		result.append(indexAware);
		result.append(')');
		return result.toString();
	}
}
