/*
 * Extends the query model with sub-query data: a correlation type and two duplicate-free string
 * lists, the correlated axes and the aggregation levels. Each reflective method handles these
 * three feature IDs and passes every other ID up to the query class. A sub-query therefore also
 * answers for identifier, children, condition part and the rest. Notifications follow the same
 * rule as in the parent: setters notify only when someone listens, and the lazily built lists
 * notify by themselves.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.BOSubQuery;
import com.sap.sl.queryspec.CorrelationType;
import com.sap.sl.queryspec.QueryspecPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * An implementation of the model object '<em><b>BOSubQuery</b></em>'.
 */
public class BOSubQueryImpl extends BOQueryImpl implements BOSubQuery {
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
	 * The cached value of the '{@link #getAggregationLevels() <em>AggregationLevels</em>}' attribute list.
	 */
	protected EList<String> aggregationLevels;

	/**
	 * Instances are created through the factory.
	 */
	protected BOSubQueryImpl() {
		// Protected constructor; the parent constructor sets up the inherited query state, and
		// both lists stay null until their getters run.
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.BO_SUB_QUERY;
	}

	@Override
	public CorrelationType getCorrelationType() {
		return correlationType;
	}

	@Override
	public void setCorrelationType(CorrelationType newValue) {
		CorrelationType oldCorrelationType = correlationType;
		// Null is replaced by CorrelationType.NONE, so the field is never null.
		correlationType = newValue == null ? CORRELATION_TYPE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.BO_SUB_QUERY__CORRELATION_TYPE, oldCorrelationType, correlationType));
	}

	@Override
	public EList<String> getCorrelatedAxis() {
		if (correlatedAxis == null) {
			// Unique list: adding an axis string that is already present is ignored, and changes
			// notify under this feature ID.
			correlatedAxis = new EDataTypeUniqueEList<String>(String.class, this, QueryspecPackage.BO_SUB_QUERY__CORRELATED_AXIS);
		}
		return correlatedAxis;
	}

	@Override
	public EList<String> getAggregationLevels() {
		if (aggregationLevels == null) {
			aggregationLevels = new EDataTypeUniqueEList<String>(String.class, this, QueryspecPackage.BO_SUB_QUERY__AGGREGATION_LEVELS);
		}
		return aggregationLevels;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryspecPackage.BO_SUB_QUERY__CORRELATION_TYPE:
				return getCorrelationType();
			case QueryspecPackage.BO_SUB_QUERY__CORRELATED_AXIS:
				return getCorrelatedAxis();
			case QueryspecPackage.BO_SUB_QUERY__AGGREGATION_LEVELS:
				return getAggregationLevels();
		}
		// IDs not matched here are the inherited query features, answered by the parent's switch.
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryspecPackage.BO_SUB_QUERY__CORRELATION_TYPE:
				setCorrelationType((CorrelationType)newValue);
				return;
			case QueryspecPackage.BO_SUB_QUERY__CORRELATED_AXIS:
				// Clear then addAll replaces the list wholesale; repeated strings in newValue
				// collapse to one entry.
				getCorrelatedAxis().clear();
				getCorrelatedAxis().addAll((Collection<? extends String>)newValue);
				return;
			case QueryspecPackage.BO_SUB_QUERY__AGGREGATION_LEVELS:
				getAggregationLevels().clear();
				getAggregationLevels().addAll((Collection<? extends String>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case QueryspecPackage.BO_SUB_QUERY__CORRELATION_TYPE:
				// Restores NONE, which eIsSet then treats as not set.
				setCorrelationType(CORRELATION_TYPE_EDEFAULT);
				return;
			case QueryspecPackage.BO_SUB_QUERY__CORRELATED_AXIS:
				getCorrelatedAxis().clear();
				return;
			case QueryspecPackage.BO_SUB_QUERY__AGGREGATION_LEVELS:
				getAggregationLevels().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryspecPackage.BO_SUB_QUERY__CORRELATION_TYPE:
				// Explicitly choosing NONE reads as unset, just like a new sub-query.
				return correlationType != CORRELATION_TYPE_EDEFAULT;
			case QueryspecPackage.BO_SUB_QUERY__CORRELATED_AXIS:
				// Empty and never-created lists are both unset.
				return correlatedAxis != null && !correlatedAxis.isEmpty();
			case QueryspecPackage.BO_SUB_QUERY__AGGREGATION_LEVELS:
				return aggregationLevels != null && !aggregationLevels.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// The parent text already ends with its own parenthesised attributes, so the result has
		// two groups. A fresh sub-query's second group shows both lists as null, since they are
		// printed from the fields and created only on first access.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("correlationType: ");
		result.append(correlationType);
		result.append(", correlatedAxis: ");
		result.append(correlatedAxis);
		result.append(", aggregationLevels: ");
		result.append(aggregationLevels);
		result.append(')');
		return result.toString();
	}
}
