/*
 * Holds a measure's default aggregation function and high-precision flag, a plain reference to a
 * business layer that is resolved from a proxy on read, and two owned lists, one of attributes and
 * one of aggregation attributes. The typed accessors carry the logic, while eGet, eSet, eUnset and
 * eIsSet switch on MEASURE__ feature IDs to reach them and hand all other IDs to
 * BusinessObjectImpl. The containment lists are created lazily by their getters, and
 * eInverseRemove keeps them consistent when a child is moved to another container.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.AggregationAttribute;
import com.sap.sl.datasource.AggregationFunction;
import com.sap.sl.datasource.Attribute;
import com.sap.sl.datasource.BusinessLayer;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.Measure;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Measure</b></em>'.
 */
public class MeasureImpl extends BusinessObjectImpl implements Measure {
	/**
	 * The default value of the '{@link #getDefaultAggregation() <em>DefaultAggregation</em>}' attribute.
	 */
	protected static final AggregationFunction DEFAULT_AGGREGATION_EDEFAULT = AggregationFunction.NONE;

	/**
	 * The cached value of the '{@link #getDefaultAggregation() <em>DefaultAggregation</em>}' attribute.
	 */
	protected AggregationFunction defaultAggregation = DEFAULT_AGGREGATION_EDEFAULT;

	/**
	 * The default value of the '{@link #isHighPrecision() <em>HighPrecision</em>}' attribute.
	 */
	protected static final boolean HIGH_PRECISION_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isHighPrecision() <em>HighPrecision</em>}' attribute.
	 */
	protected boolean highPrecision = HIGH_PRECISION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getBusinessLayer() <em>BusinessLayer</em>}' reference.
	 */
	protected BusinessLayer businessLayer;

	/**
	 * The cached value of the '{@link #getAttributes() <em>Attributes</em>}' reference list.
	 */
	protected EList<Attribute> attributes;

	/**
	 * The cached value of the '{@link #getAggregationAttributes() <em>AggregationAttributes</em>}' reference list.
	 */
	protected EList<AggregationAttribute> aggregationAttributes;

	/**
	 * Instances are created through the factory.
	 */
	protected MeasureImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.MEASURE;
	}

	@Override
	public AggregationFunction getDefaultAggregation() {
		return defaultAggregation;
	}

	@Override
	public void setDefaultAggregation(AggregationFunction newValue) {
		AggregationFunction oldDefaultAggregation = defaultAggregation;
		// Null is replaced with NONE, so this setter never stores null:
		// setDefaultAggregation(null) on a measure with another function resets it to NONE and
		// notifies that change, which is also what eUnset does.
		defaultAggregation = newValue == null ? DEFAULT_AGGREGATION_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.MEASURE__DEFAULT_AGGREGATION, oldDefaultAggregation, defaultAggregation));
	}

	@Override
	public boolean isHighPrecision() {
		return highPrecision;
	}

	@Override
	public void setHighPrecision(boolean newValue) {
		boolean oldHighPrecision = highPrecision;
		highPrecision = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.MEASURE__HIGH_PRECISION, oldHighPrecision, highPrecision));
	}

	@Override
	public BusinessLayer getBusinessLayer() {
		// Resolution happens only for a proxy; the resolved object replaces the proxy in the
		// field, and a RESOLVE notification is sent only if the object actually changed.
		if (businessLayer != null && ((EObject)businessLayer).eIsProxy()) {
			InternalEObject oldBusinessLayer = (InternalEObject)businessLayer;
			businessLayer = (BusinessLayer)eResolveProxy(oldBusinessLayer);
			if (businessLayer != oldBusinessLayer) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DatasourcePackage.MEASURE__BUSINESS_LAYER, oldBusinessLayer, businessLayer));
			}
		}
		return businessLayer;
	}

	@Override
	public void setBusinessLayer(BusinessLayer newBusinessLayer) {
		BusinessLayer oldBusinessLayer = businessLayer;
		// Stored as given, null or proxy included, and announced with a SET notification when
		// adapters are listening.
		businessLayer = newBusinessLayer;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.MEASURE__BUSINESS_LAYER, oldBusinessLayer, businessLayer));
	}

	@Override
	public EList<Attribute> getAttributes() {
		if (attributes == null) {
			// Created on first use with this measure as owner; added attributes are taken out of
			// any earlier container.
			attributes = new EObjectContainmentEList<Attribute>(Attribute.class, this, DatasourcePackage.MEASURE__ATTRIBUTES);
		}
		return attributes;
	}

	@Override
	public EList<AggregationAttribute> getAggregationAttributes() {
		if (aggregationAttributes == null) {
			// Separate containment list reported under MEASURE__AGGREGATION_ATTRIBUTES; a
			// contained object has a single container, so adding one here removes it from wherever
			// it was held before.
			aggregationAttributes = new EObjectContainmentEList<AggregationAttribute>(AggregationAttribute.class, this, DatasourcePackage.MEASURE__AGGREGATION_ATTRIBUTES);
		}
		return aggregationAttributes;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DatasourcePackage.MEASURE__ATTRIBUTES:
				return ((InternalEList<?>)getAttributes()).basicRemove(otherEnd, msgs);
			case DatasourcePackage.MEASURE__AGGREGATION_ATTRIBUTES:
				return ((InternalEList<?>)getAggregationAttributes()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// The resolve flag is ignored, so reflective reads of the business layer resolve proxies;
		// list results are the live lists, not copies.
		switch (featureID) {
			case DatasourcePackage.MEASURE__DEFAULT_AGGREGATION:
				return getDefaultAggregation();
			case DatasourcePackage.MEASURE__HIGH_PRECISION:
				return isHighPrecision();
			case DatasourcePackage.MEASURE__BUSINESS_LAYER:
				return getBusinessLayer();
			case DatasourcePackage.MEASURE__ATTRIBUTES:
				return getAttributes();
			case DatasourcePackage.MEASURE__AGGREGATION_ATTRIBUTES:
				return getAggregationAttributes();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// A null aggregation falls back to NONE through the setter and null for the flag throws on
		// unboxing; each list is cleared before the new collection is added, so the call replaces
		// its contents.
		switch (featureID) {
			case DatasourcePackage.MEASURE__DEFAULT_AGGREGATION:
				setDefaultAggregation((AggregationFunction)newValue);
				return;
			case DatasourcePackage.MEASURE__HIGH_PRECISION:
				setHighPrecision((Boolean)newValue);
				return;
			case DatasourcePackage.MEASURE__BUSINESS_LAYER:
				setBusinessLayer((BusinessLayer)newValue);
				return;
			case DatasourcePackage.MEASURE__ATTRIBUTES:
				getAttributes().clear();
				getAttributes().addAll((Collection<? extends Attribute>)newValue);
				return;
			case DatasourcePackage.MEASURE__AGGREGATION_ATTRIBUTES:
				getAggregationAttributes().clear();
				getAggregationAttributes().addAll((Collection<? extends AggregationAttribute>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Defaults are restored through the setters, so a SET notification is sent; lists are only
		// emptied.
		switch (featureID) {
			case DatasourcePackage.MEASURE__DEFAULT_AGGREGATION:
				setDefaultAggregation(DEFAULT_AGGREGATION_EDEFAULT);
				return;
			case DatasourcePackage.MEASURE__HIGH_PRECISION:
				setHighPrecision(HIGH_PRECISION_EDEFAULT);
				return;
			case DatasourcePackage.MEASURE__BUSINESS_LAYER:
				setBusinessLayer((BusinessLayer)null);
				return;
			case DatasourcePackage.MEASURE__ATTRIBUTES:
				getAttributes().clear();
				return;
			case DatasourcePackage.MEASURE__AGGREGATION_ATTRIBUTES:
				getAggregationAttributes().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// Default values read as unset: defaultAggregation NONE, highPrecision false, a null
		// business layer, or a list that is null or empty.
		switch (featureID) {
			case DatasourcePackage.MEASURE__DEFAULT_AGGREGATION:
				return defaultAggregation != DEFAULT_AGGREGATION_EDEFAULT;
			case DatasourcePackage.MEASURE__HIGH_PRECISION:
				return highPrecision != HIGH_PRECISION_EDEFAULT;
			case DatasourcePackage.MEASURE__BUSINESS_LAYER:
				return businessLayer != null;
			case DatasourcePackage.MEASURE__ATTRIBUTES:
				return attributes != null && !attributes.isEmpty();
			case DatasourcePackage.MEASURE__AGGREGATION_ATTRIBUTES:
				return aggregationAttributes != null && !aggregationAttributes.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxies print only the superclass text; for a new measure the suffix is "
		// (defaultAggregation: " plus NONE's text, then ", highPrecision: false)".
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("defaultAggregation: ");
		result.append(defaultAggregation);
		result.append(", highPrecision: ");
		result.append(highPrecision);
		result.append(')');
		return result.toString();
	}
}
