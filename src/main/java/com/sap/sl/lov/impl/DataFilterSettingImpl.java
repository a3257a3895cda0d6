/*
 * Holds one data filter setting as an EMF object: a DataFilterType that defaults to INPUTFORM, and
 * a list of string identifiers that is created on first access. The typed accessors own this
 * state. The reflective eGet, eSet, eUnset and eIsSet methods send each feature ID to those same
 * accessors, so a change made through either path runs the same code.
 */
package com.sap.sl.lov.impl;

import com.sap.sl.lov.DataFilterSetting;
import com.sap.sl.lov.DataFilterType;
import com.sap.sl.lov.LovPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

public class DataFilterSettingImpl extends EObjectImpl implements
		DataFilterSetting {
	/**
	 * The default value of the '{@link #getType() <em>Type</em>}' attribute.
	 */
	protected static final DataFilterType TYPE_EDEFAULT = DataFilterType.INPUTFORM;
	
	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
	 */
	protected DataFilterType type = TYPE_EDEFAULT;
	
	/**
	 * The cached value of the '{@link #getIdentifiers() <em>Identifiers</em>}' attribute list.
	 */
	protected EList<String> identifiers;
	
	protected DataFilterSettingImpl() {
		super();
	}
	
	@Override
	protected EClass eStaticClass() {
		return LovPackage.Literals.DATA_FILTER_SETTING;
	}
	
	@Override
	public DataFilterType getType() {
		return type;
	}
	
	@Override
	public void setType(DataFilterType newType) {
		DataFilterType oldType = type;
		// A null argument stores INPUTFORM instead of null, so getType never returns null and
		// eIsSet then reports the type as unset.
		type = newType == null ? TYPE_EDEFAULT : newType;
		// The notification carries the old and new values even when they are equal; it is built
		// only when listeners are attached.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.DATA_FILTER_SETTING__TYPE, oldType, type));
	}
	
	@Override
	public List<String> getIdentifiers() {
		if (identifiers == null) {
			// A unique list keeps each string once, so adding a duplicate identifier leaves the
			// list unchanged.
			identifiers = new EDataTypeUniqueEList<String>(String.class, this, LovPackage.DATA_FILTER_SETTING__IDENTIFIERS);
		}
		return identifiers;
	}
	
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case LovPackage.DATA_FILTER_SETTING__TYPE:
				return getType();
			case LovPackage.DATA_FILTER_SETTING__IDENTIFIERS:
				return getIdentifiers();
		}
		return super.eGet(featureID, resolve, coreType);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case LovPackage.DATA_FILTER_SETTING__TYPE:
				setType((DataFilterType)newValue);
				return;
			case LovPackage.DATA_FILTER_SETTING__IDENTIFIERS:
				// Replaces the whole contents; duplicates in newValue collapse to one entry.
				getIdentifiers().clear();
				getIdentifiers().addAll((Collection<? extends String>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}
	
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case LovPackage.DATA_FILTER_SETTING__TYPE:
				// Going through setType rather than assigning the field directly means listeners
				// are told of the reset.
				setType(TYPE_EDEFAULT);
				return;
			case LovPackage.DATA_FILTER_SETTING__IDENTIFIERS:
				getIdentifiers().clear();
				return;
		}
		super.eUnset(featureID);
	}
	
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case LovPackage.DATA_FILTER_SETTING__TYPE:
				// An explicit setType(INPUTFORM) also reads as unset, because only a value other
				// than the default counts.
				return type != TYPE_EDEFAULT;
			case LovPackage.DATA_FILTER_SETTING__IDENTIFIERS:
				// A list that was created but left empty counts the same as one never created.
				return identifiers != null && !identifiers.isEmpty();
		}
		return super.eIsSet(featureID);
	}
	
	@Override
	public String toString() {
		// A proxy prints only the base description, because its attributes are not loaded.
		if (eIsProxy()) return super.toString();
		
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (type: ");
		result.append(type);
		result.append(", identifiers: ");
		result.append(identifiers);
		result.append(')');
		return result.toString();
	}
}
