/*
 * Keeps one reference to a data source plus five lists of contained children: analysis dimensions,
 * hierarchies, filters, dimensions and measures. Each list is created on the first call to its
 * getter and is owned by this layer, so adding an element makes this layer its container.
 * eInverseRemove takes a child out of the right list when it leaves from the other side.
 * Reflective eSet replaces a list's whole content, eUnset empties it, and eIsSet treats an empty
 * list the same as a missing one. The data source is not contained; it may be a proxy, which
 * getDataSource resolves when it reads it.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.AnalysisDimension;
import com.sap.sl.datasource.BusinessLayer;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.Dimension;
import com.sap.sl.datasource.Filter;
import com.sap.sl.datasource.Hierarchy;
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
 * An implementation of the model object '<em><b>BusinessLayer</b></em>'.
 */
public class BusinessLayerImpl extends DataSourceElementImpl implements BusinessLayer {
	/**
	 * The cached value of the '{@link #getDataSource() <em>DataSource</em>}' reference.
	 */
	protected DataSource dataSource;

	/**
	 * The cached value of the '{@link #getAnalysisDimensions() <em>AnalysisDimensions</em>}' reference list.
	 */
	protected EList<AnalysisDimension> analysisDimensions;

	/**
	 * The cached value of the '{@link #getHierarchies() <em>Hierarchies</em>}' reference list.
	 */
	protected EList<Hierarchy> hierarchies;

	/**
	 * The cached value of the '{@link #getFilters() <em>Filters</em>}' reference list.
	 */
	protected EList<Filter> filters;

	/**
	 * The cached value of the '{@link #getDimensions() <em>Dimensions</em>}' reference list.
	 */
	protected EList<Dimension> dimensions;

	/**
	 * The cached value of the '{@link #getMeasures() <em>Measures</em>}' reference list.
	 */
	protected EList<Measure> measures;

	/**
	 * Instances are created through the factory.
	 */
	protected BusinessLayerImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.BUSINESS_LAYER;
	}

	@Override
	public DataSource getDataSource() {
		// If the stored data source is an unresolved proxy, eResolveProxy supplies the loaded
		// object and the field is overwritten. Later reads then return the resolved object
		// directly.
		if (dataSource != null && ((EObject)dataSource).eIsProxy()) {
			InternalEObject oldDataSource = (InternalEObject)dataSource;
			dataSource = (DataSource)eResolveProxy(oldDataSource);
			// A RESOLVE event is sent only when resolution changed the object and an adapter is
			// listening.
			if (dataSource != oldDataSource) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DatasourcePackage.BUSINESS_LAYER__DATA_SOURCE, oldDataSource, dataSource));
			}
		}
		return dataSource;
	}

	@Override
	public void setDataSource(DataSource newDataSource) {
		DataSource oldDataSource = dataSource;
		dataSource = newDataSource;
		// The data source is a plain reference, so setting it does not change which container the
		// data source belongs to.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.BUSINESS_LAYER__DATA_SOURCE, oldDataSource, dataSource));
	}

	@Override
	public EList<AnalysisDimension> getAnalysisDimensions() {
		// Created lazily, so layers with no analysis dimensions hold no list object. eIsSet checks
		// the field for null, which lets it report without forcing the list into existence.
		if (analysisDimensions == null) {
			// A containment list: adding an element makes this layer its container and removes the
			// element from any container it had before. The same applies to the four lists below.
			analysisDimensions = new EObjectContainmentEList<AnalysisDimension>(AnalysisDimension.class, this, DatasourcePackage.BUSINESS_LAYER__ANALYSIS_DIMENSIONS);
		}
		return analysisDimensions;
	}

	@Override
	public EList<Hierarchy> getHierarchies() {
		if (hierarchies == null) {
			hierarchies = new EObjectContainmentEList<Hierarchy>(Hierarchy.class, this, DatasourcePackage.BUSINESS_LAYER__HIERARCHIES);
		}
		return hierarchies;
	}

	@Override
	public EList<Filter> getFilters() {
		if (filters == null) {
			filters = new EObjectContainmentEList<Filter>(Filter.class, this, DatasourcePackage.BUSINESS_LAYER__FILTERS);
		}
		return filters;
	}

	@Override
	public EList<Dimension> getDimensions() {
		if (dimensions == null) {
			dimensions = new EObjectContainmentEList<Dimension>(Dimension.class, this, DatasourcePackage.BUSINESS_LAYER__DIMENSIONS);
		}
		return dimensions;
	}

	@Override
	public EList<Measure> getMeasures() {
		if (measures == null) {
			measures = new EObjectContainmentEList<Measure>(Measure.class, this, DatasourcePackage.BUSINESS_LAYER__MEASURES);
		}
		return measures;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DatasourcePackage.BUSINESS_LAYER__ANALYSIS_DIMENSIONS:
				// Going through the getter means the list exists even if nothing was added before.
				return ((InternalEList<?>)getAnalysisDimensions()).basicRemove(otherEnd, msgs);
			case DatasourcePackage.BUSINESS_LAYER__HIERARCHIES:
				return ((InternalEList<?>)getHierarchies()).basicRemove(otherEnd, msgs);
			case DatasourcePackage.BUSINESS_LAYER__FILTERS:
				return ((InternalEList<?>)getFilters()).basicRemove(otherEnd, msgs);
			case DatasourcePackage.BUSINESS_LAYER__DIMENSIONS:
				return ((InternalEList<?>)getDimensions()).basicRemove(otherEnd, msgs);
			case DatasourcePackage.BUSINESS_LAYER__MEASURES:
				return ((InternalEList<?>)getMeasures()).basicRemove(otherEnd, msgs);
		}
		// Feature IDs not handled here, including the data source reference, go to the superclass.
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatasourcePackage.BUSINESS_LAYER__DATA_SOURCE:
				// The resolve flag is not passed on: reading the data source reflectively always
				// resolves a proxy.
				return getDataSource();
			case DatasourcePackage.BUSINESS_LAYER__ANALYSIS_DIMENSIONS:
				return getAnalysisDimensions();
			case DatasourcePackage.BUSINESS_LAYER__HIERARCHIES:
				return getHierarchies();
			case DatasourcePackage.BUSINESS_LAYER__FILTERS:
				return getFilters();
			case DatasourcePackage.BUSINESS_LAYER__DIMENSIONS:
				return getDimensions();
			case DatasourcePackage.BUSINESS_LAYER__MEASURES:
				return getMeasures();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatasourcePackage.BUSINESS_LAYER__DATA_SOURCE:
				setDataSource((DataSource)newValue);
				return;
			case DatasourcePackage.BUSINESS_LAYER__ANALYSIS_DIMENSIONS:
				// Clearing first detaches every current child. The addAll then adopts the given
				// elements, which are moved out of any other container. newValue must be a
				// Collection, or the cast throws ClassCastException.
				getAnalysisDimensions().clear();
				getAnalysisDimensions().addAll((Collection<? extends AnalysisDimension>)newValue);
				return;
			case DatasourcePackage.BUSINESS_LAYER__HIERARCHIES:
				getHierarchies().clear();
				getHierarchies().addAll((Collection<? extends Hierarchy>)newValue);
				return;
			case DatasourcePackage.BUSINESS_LAYER__FILTERS:
				getFilters().clear();
				getFilters().addAll((Collection<? extends Filter>)newValue);
				return;
			case DatasourcePackage.BUSINESS_LAYER__DIMENSIONS:
				getDimensions().clear();
				getDimensions().addAll((Collection<? extends Dimension>)newValue);
				return;
			case DatasourcePackage.BUSINESS_LAYER__MEASURES:
				getMeasures().clear();
				getMeasures().addAll((Collection<? extends Measure>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatasourcePackage.BUSINESS_LAYER__DATA_SOURCE:
				// Unsetting only drops the reference. The data source object itself is left alone.
				setDataSource((DataSource)null);
				return;
			case DatasourcePackage.BUSINESS_LAYER__ANALYSIS_DIMENSIONS:
				// Calling the getter creates the list even when it was never used, and then
				// empties it.
				getAnalysisDimensions().clear();
				return;
			case DatasourcePackage.BUSINESS_LAYER__HIERARCHIES:
				getHierarchies().clear();
				return;
			case DatasourcePackage.BUSINESS_LAYER__FILTERS:
				getFilters().clear();
				return;
			case DatasourcePackage.BUSINESS_LAYER__DIMENSIONS:
				getDimensions().clear();
				return;
			case DatasourcePackage.BUSINESS_LAYER__MEASURES:
				getMeasures().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatasourcePackage.BUSINESS_LAYER__DATA_SOURCE:
				// A proxy data source counts as set without being resolved.
				return dataSource != null;
			case DatasourcePackage.BUSINESS_LAYER__ANALYSIS_DIMENSIONS:
				// A list that exists but is empty reports unset. So eSet with an empty collection
				// leaves the feature unset, just as eUnset does.
				return analysisDimensions != null && !analysisDimensions.isEmpty();
			case DatasourcePackage.BUSINESS_LAYER__HIERARCHIES:
				return hierarchies != null && !hierarchies.isEmpty();
			case DatasourcePackage.BUSINESS_LAYER__FILTERS:
				return filters != null && !filters.isEmpty();
			case DatasourcePackage.BUSINESS_LAYER__DIMENSIONS:
				return dimensions != null && !dimensions.isEmpty();
			case DatasourcePackage.BUSINESS_LAYER__MEASURES:
				return measures != null && !measures.isEmpty();
		}
		return super.eIsSet(featureID);
	}
}
