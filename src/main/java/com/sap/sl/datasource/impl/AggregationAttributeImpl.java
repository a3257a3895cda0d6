/*
 * Stores an aggregation function and a single dimension reference for an EMF model object, on top
 * of the features inherited from BusinessObjectImpl. Typed getters and setters hold the values
 * and, when listeners are attached, fire SET or RESOLVE notifications. The reflective eGet, eSet,
 * eUnset and eIsSet methods route this class's two feature IDs to those accessors and pass every
 * other ID to the superclass. A null aggregation function is stored as NONE, so the setter never
 * leaves the field null.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.AggregationAttribute;
import com.sap.sl.datasource.AggregationFunction;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.Dimension;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>AggregationAttribute</b></em>'.
 */
public class AggregationAttributeImpl extends BusinessObjectImpl implements AggregationAttribute {
	/**
	 * The default value of the '{@link #getAggregationFunction() <em>AggregationFunction</em>}' attribute.
	 */
	protected static final AggregationFunction AGGREGATION_FUNCTION_EDEFAULT = AggregationFunction.NONE;

	/**
	 * The cached value of the '{@link #getAggregationFunction() <em>AggregationFunction</em>}' attribute.
	 */
	protected AggregationFunction aggregationFunction = AGGREGATION_FUNCTION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getDimension() <em>Dimension</em>}' reference.
	 */
	protected Dimension dimension;

	/**
	 * Instances are created through the factory.
	 */
	protected AggregationAttributeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.AGGREGATION_ATTRIBUTE;
	}

	@Override
	public AggregationFunction getAggregationFunction() {
		return aggregationFunction;
	}

	@Override
	public void setAggregationFunction(AggregationFunction newValue) {
		AggregationFunction oldAggregationFunction = aggregationFunction;
		// Null is replaced by the default NONE so that eIsSet, which compares against that
		// default, reports unset for both null and NONE; the notification carries the stored
		// value, not the argument.
		aggregationFunction = newValue == null ? AGGREGATION_FUNCTION_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.AGGREGATION_ATTRIBUTE__AGGREGATION_FUNCTION, oldAggregationFunction, aggregationFunction));
	}

	@Override
	public Dimension getDimension() {
		// A proxy is a placeholder for an object in another resource; it is swapped for the
		// resolved object on first read and the field keeps the result, so later reads skip
		// resolution. A RESOLVE notification is sent only when resolution yields a different
		// object.
		if (dimension != null && ((EObject)dimension).eIsProxy()) {
			InternalEObject oldDimension = (InternalEObject)dimension;
			dimension = (Dimension)eResolveProxy(oldDimension);
			if (dimension != oldDimension) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DatasourcePackage.AGGREGATION_ATTRIBUTE__DIMENSION, oldDimension, dimension));
			}
		}
		return dimension;
	}

	@Override
	public void setDimension(Dimension newDimension) {
		Dimension oldDimension = dimension;
		dimension = newDimension;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.AGGREGATION_ATTRIBUTE__DIMENSION, oldDimension, dimension));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatasourcePackage.AGGREGATION_ATTRIBUTE__AGGREGATION_FUNCTION:
				return getAggregationFunction();
			case DatasourcePackage.AGGREGATION_ATTRIBUTE__DIMENSION:
				return getDimension();
		}
		// Feature IDs not handled here belong to inherited features and are answered by the
		// superclass.
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatasourcePackage.AGGREGATION_ATTRIBUTE__AGGREGATION_FUNCTION:
				setAggregationFunction((AggregationFunction)newValue);
				return;
			case DatasourcePackage.AGGREGATION_ATTRIBUTE__DIMENSION:
				setDimension((Dimension)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatasourcePackage.AGGREGATION_ATTRIBUTE__AGGREGATION_FUNCTION:
				setAggregationFunction(AGGREGATION_FUNCTION_EDEFAULT);
				return;
			case DatasourcePackage.AGGREGATION_ATTRIBUTE__DIMENSION:
				setDimension((Dimension)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatasourcePackage.AGGREGATION_ATTRIBUTE__AGGREGATION_FUNCTION:
				// Compared by identity with the default, so explicitly setting NONE counts as
				// unset.
				return aggregationFunction != AGGREGATION_FUNCTION_EDEFAULT;
			case DatasourcePackage.AGGREGATION_ATTRIBUTE__DIMENSION:
				return dimension != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form, without reading its attribute values.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("aggregationFunction: ");
		result.append(aggregationFunction);
		result.append(')');
		return result.toString();
	}
}
