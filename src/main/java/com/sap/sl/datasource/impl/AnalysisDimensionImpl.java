/*
 * Holds the data of an analysis dimension model object: a type enum, single references to a
 * default hierarchy and a business layer, and two reference lists of hierarchies and dimensions,
 * on top of BusinessLayerItemImpl's features. Single references resolve proxies lazily in their
 * getters, while the two lists are created on first access as resolving lists that refer to,
 * rather than contain, their elements. The reflective eGet, eSet, eUnset and eIsSet route this
 * class's five feature IDs to the typed accessors and hand any other ID to the superclass, so a
 * new feature must be added to all four switches.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.AnalysisDimension;
import com.sap.sl.datasource.AnalysisDimensionType;
import com.sap.sl.datasource.BusinessLayer;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.Dimension;
import com.sap.sl.datasource.Hierarchy;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '<em><b>AnalysisDimension</b></em>'.
 */
public class AnalysisDimensionImpl extends BusinessLayerItemImpl implements AnalysisDimension {
	/**
	 * The default value of the '{@link #getType() <em>Type</em>}' attribute.
	 */
	protected static final AnalysisDimensionType TYPE_EDEFAULT = AnalysisDimensionType.STANDARD;

	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
	 */
	protected AnalysisDimensionType type = TYPE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getHierarchies() <em>Hierarchies</em>}' reference list.
	 */
	protected EList<Hierarchy> hierarchies;

	/**
	 * The cached value of the '{@link #getDefaultHierarchy() <em>DefaultHierarchy</em>}' reference.
	 */
	protected Hierarchy defaultHierarchy;

	/**
	 * The cached value of the '{@link #getBusinessLayer() <em>BusinessLayer</em>}' reference.
	 */
	protected BusinessLayer businessLayer;

	/**
	 * The cached value of the '{@link #getDimensions() <em>Dimensions</em>}' reference list.
	 */
	protected EList<Dimension> dimensions;

	/**
	 * Instances are created through the factory.
	 */
	protected AnalysisDimensionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.ANALYSIS_DIMENSION;
	}

	@Override
	public AnalysisDimensionType getType() {
		return type;
	}

	@Override
	public void setType(AnalysisDimensionType newValue) {
		AnalysisDimensionType oldType = type;
		// A null type falls back to STANDARD, which keeps the field non-null and makes eIsSet
		// treat null and STANDARD alike.
		type = newValue == null ? TYPE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.ANALYSIS_DIMENSION__TYPE, oldType, type));
	}

	@Override
	public EList<Hierarchy> getHierarchies() {
		// The list is built on first request, so the field stays null until someone reads it;
		// eIsSet checks for null first so it does not create the list. Its elements are references
		// to objects owned elsewhere, and proxies among them are resolved when read.
		if (hierarchies == null) {
			hierarchies = new EObjectResolvingEList<Hierarchy>(Hierarchy.class, this, DatasourcePackage.ANALYSIS_DIMENSION__HIERARCHIES);
		}
		return hierarchies;
	}

	@Override
	public Hierarchy getDefaultHierarchy() {
		// Resolves a proxy default hierarchy on first read and caches the result in the field;
		// listeners get a RESOLVE notification only if the resolved object differs from the proxy.
		if (defaultHierarchy != null && ((EObject)defaultHierarchy).eIsProxy()) {
			InternalEObject oldDefaultHierarchy = (InternalEObject)defaultHierarchy;
			defaultHierarchy = (Hierarchy)eResolveProxy(oldDefaultHierarchy);
			if (defaultHierarchy != oldDefaultHierarchy) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DatasourcePackage.ANALYSIS_DIMENSION__DEFAULT_HIERARCHY, oldDefaultHierarchy, defaultHierarchy));
			}
		}
		return defaultHierarchy;
	}

	@Override
	public void setDefaultHierarchy(Hierarchy newDefaultHierarchy) {
		Hierarchy oldDefaultHierarchy = defaultHierarchy;
		defaultHierarchy = newDefaultHierarchy;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.ANALYSIS_DIMENSION__DEFAULT_HIERARCHY, oldDefaultHierarchy, defaultHierarchy));
	}

	@Override
	public BusinessLayer getBusinessLayer() {
		// Same lazy proxy resolution as the default hierarchy, storing the resolved business layer
		// for later calls.
		if (businessLayer != null && ((EObject)businessLayer).eIsProxy()) {
			InternalEObject oldBusinessLayer = (InternalEObject)businessLayer;
			businessLayer = (BusinessLayer)eResolveProxy(oldBusinessLayer);
			if (businessLayer != oldBusinessLayer) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DatasourcePackage.ANALYSIS_DIMENSION__BUSINESS_LAYER, oldBusinessLayer, businessLayer));
			}
		}
		return businessLayer;
	}

	@Override
	public void setBusinessLayer(BusinessLayer newBusinessLayer) {
		BusinessLayer oldBusinessLayer = businessLayer;
		businessLayer = newBusinessLayer;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.ANALYSIS_DIMENSION__BUSINESS_LAYER, oldBusinessLayer, businessLayer));
	}

	@Override
	public EList<Dimension> getDimensions() {
		// Created lazily like the hierarchies list, with this object as owner and the dimensions
		// feature ID for its notifications.
		if (dimensions == null) {
			dimensions = new EObjectResolvingEList<Dimension>(Dimension.class, this, DatasourcePackage.ANALYSIS_DIMENSION__DIMENSIONS);
		}
		return dimensions;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatasourcePackage.ANALYSIS_DIMENSION__TYPE:
				return getType();
			case DatasourcePackage.ANALYSIS_DIMENSION__HIERARCHIES:
				return getHierarchies();
			case DatasourcePackage.ANALYSIS_DIMENSION__DEFAULT_HIERARCHY:
				return getDefaultHierarchy();
			case DatasourcePackage.ANALYSIS_DIMENSION__BUSINESS_LAYER:
				return getBusinessLayer();
			case DatasourcePackage.ANALYSIS_DIMENSION__DIMENSIONS:
				return getDimensions();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatasourcePackage.ANALYSIS_DIMENSION__TYPE:
				setType((AnalysisDimensionType)newValue);
				return;
			case DatasourcePackage.ANALYSIS_DIMENSION__HIERARCHIES:
				// Setting a list feature replaces its contents: the current elements are cleared,
				// then every element of the given collection is added in order, so listeners see
				// the list's own clear and add notifications rather than one SET. For example,
				// setting [h2] on a list holding [h1] leaves exactly [h2].
				getHierarchies().clear();
				getHierarchies().addAll((Collection<? extends Hierarchy>)newValue);
				return;
			case DatasourcePackage.ANALYSIS_DIMENSION__DEFAULT_HIERARCHY:
				setDefaultHierarchy((Hierarchy)newValue);
				return;
			case DatasourcePackage.ANALYSIS_DIMENSION__BUSINESS_LAYER:
				setBusinessLayer((BusinessLayer)newValue);
				return;
			case DatasourcePackage.ANALYSIS_DIMENSION__DIMENSIONS:
				getDimensions().clear();
				getDimensions().addAll((Collection<? extends Dimension>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatasourcePackage.ANALYSIS_DIMENSION__TYPE:
				setType(TYPE_EDEFAULT);
				return;
			case DatasourcePackage.ANALYSIS_DIMENSION__HIERARCHIES:
				// Unsetting a list empties it but keeps the list object, so eIsSet then reports
				// false through its isEmpty check.
				getHierarchies().clear();
				return;
			case DatasourcePackage.ANALYSIS_DIMENSION__DEFAULT_HIERARCHY:
				setDefaultHierarchy((Hierarchy)null);
				return;
			case DatasourcePackage.ANALYSIS_DIMENSION__BUSINESS_LAYER:
				setBusinessLayer((BusinessLayer)null);
				return;
			case DatasourcePackage.ANALYSIS_DIMENSION__DIMENSIONS:
				getDimensions().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatasourcePackage.ANALYSIS_DIMENSION__TYPE:
				return type != TYPE_EDEFAULT;
			case DatasourcePackage.ANALYSIS_DIMENSION__HIERARCHIES:
				// A list counts as set only when it exists and has at least one element; an empty
				// or never-created list is unset.
				return hierarchies != null && !hierarchies.isEmpty();
			case DatasourcePackage.ANALYSIS_DIMENSION__DEFAULT_HIERARCHY:
				return defaultHierarchy != null;
			case DatasourcePackage.ANALYSIS_DIMENSION__BUSINESS_LAYER:
				return businessLayer != null;
			case DatasourcePackage.ANALYSIS_DIMENSION__DIMENSIONS:
				return dimensions != null && !dimensions.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Only the type is printed; the references and lists are left out, and a proxy prints only
		// the superclass form.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("type: ");
		result.append(type);
		result.append(')');
		return result.toString();
	}
}
