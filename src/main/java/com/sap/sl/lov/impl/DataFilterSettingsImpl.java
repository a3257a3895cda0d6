/*
 * Holds an ordered list of DataFilterSetting children as an EMF containment, created on the first
 * getFilters call. The reflective accessors send the filters feature ID to that list.
 * eInverseRemove lets EMF detach a child from this list when the child is moved into another
 * container.
 */
package com.sap.sl.lov.impl;

import com.sap.sl.lov.DataFilterSetting;
import com.sap.sl.lov.DataFilterSettings;
import com.sap.sl.lov.LovPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class DataFilterSettingsImpl extends EObjectImpl implements
		DataFilterSettings {
	/**
	 * The cached value of the '{@link #getFilters() <em>Filters</em>}' containment reference list.
	 */
	protected EList<DataFilterSetting> filters;
	
	protected DataFilterSettingsImpl() {
		super();
	}
	
	@Override
	protected EClass eStaticClass() {
		return LovPackage.Literals.DATA_FILTER_SETTINGS;
	}
	
	@Override
	public List<DataFilterSetting> getFilters() {
		if (filters == null) {
			// A containment list makes this object the container of each added setting; a setting
			// already owned elsewhere is first removed from its old container.
			filters = new EObjectContainmentEList<DataFilterSetting>(DataFilterSetting.class, this, LovPackage.DATA_FILTER_SETTINGS__FILTERS);
		}
		return filters;
	}
	
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case LovPackage.DATA_FILTER_SETTINGS__FILTERS:
				// basicRemove drops the child without calling back into the inverse side, which
				// keeps the two-way removal from looping; msgs collects the notifications for the
				// caller to dispatch.
				return ((InternalEList<?>)getFilters()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}
	
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case LovPackage.DATA_FILTER_SETTINGS__FILTERS:
				return getFilters();
		}
		return super.eGet(featureID, resolve, coreType);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case LovPackage.DATA_FILTER_SETTINGS__FILTERS:
				// Clearing first detaches every old child before the new collection is added.
				getFilters().clear();
				getFilters().addAll((Collection<? extends DataFilterSetting>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}
	
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case LovPackage.DATA_FILTER_SETTINGS__FILTERS:
				getFilters().clear();
				return;
		}
		super.eUnset(featureID);
	}
	
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case LovPackage.DATA_FILTER_SETTINGS__FILTERS:
				// An empty list and a never-created list both report unset.
				return filters != null && !filters.isEmpty();
		}
		return super.eIsSet(featureID);
	}
}
