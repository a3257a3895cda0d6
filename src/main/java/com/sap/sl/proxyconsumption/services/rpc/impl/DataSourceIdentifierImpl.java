/*
 * Models a data source identifier as an EMF object with one string attribute (feature 0) and a
 * lazily built list of Answer references (feature 1). Typed accessors keep the state in fields,
 * and the setter notifies attached adapters with the old and new values. The reflective eGet,
 * eSet, eUnset and eIsSet switch on those two IDs, call the typed accessors and pass unknown IDs
 * to the superclass.
 */
package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.parameter.Answer;
import com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '<em><b>Data Source Identifier</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.DataSourceIdentifierImpl#getSerializedDataSourceInfo <em>Serialized Data Source Info</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.DataSourceIdentifierImpl#getDataSourceParametersAnswers <em>Data Source Parameters Answers</em>}</li>
 * </ul>
 */
public class DataSourceIdentifierImpl extends EObjectImpl implements DataSourceIdentifier {
	/**
	 * The default value of the '{@link #getSerializedDataSourceInfo() <em>Serialized Data Source Info</em>}' attribute.
	 */
	protected static final String SERIALIZED_DATA_SOURCE_INFO_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSerializedDataSourceInfo() <em>Serialized Data Source Info</em>}' attribute.
	 */
	protected String serializedDataSourceInfo = SERIALIZED_DATA_SOURCE_INFO_EDEFAULT;

	/**
	 * The cached value of the '{@link #getDataSourceParametersAnswers() <em>Data Source Parameters Answers</em>}' reference list.
	 */
	protected EList<Answer> dataSourceParametersAnswers;

	protected DataSourceIdentifierImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The IDs 0 and 1 in the switches below follow the feature order of this EClass; changing
		// one without the other breaks reflective access.
		return rpcPackage.Literals.DATA_SOURCE_IDENTIFIER;
	}

	public String getSerializedDataSourceInfo() {
		return serializedDataSourceInfo;
	}

	public void setSerializedDataSourceInfo(String newSerializedDataSourceInfo) {
		// The previous value is captured first so the SET notification carries it. No equality
		// check is made, so an unchanged value still notifies listeners.
		String oldSerializedDataSourceInfo = serializedDataSourceInfo;
		serializedDataSourceInfo = newSerializedDataSourceInfo;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldSerializedDataSourceInfo, serializedDataSourceInfo));
	}

	public EList<Answer> getDataSourceParametersAnswers() {
		// Created on first call with feature ID 1, so additions and removals are reported as
		// changes to that feature; until then the field stays null.
		if (dataSourceParametersAnswers == null) {
			dataSourceParametersAnswers = new EObjectResolvingEList<Answer>(Answer.class, this, 1);
		}
		return dataSourceParametersAnswers;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getSerializedDataSourceInfo();
			case 1:
				// The caller receives the list itself, so edits to it affect this object.
				return getDataSourceParametersAnswers();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setSerializedDataSourceInfo((String)newValue);
				return;
			case 1:
				// The contents are replaced in place, first cleared and then filled from newValue,
				// which must be a Collection of Answer. A null or wrong-typed value fails after
				// the clear, leaving the list empty.
				getDataSourceParametersAnswers().clear();
				getDataSourceParametersAnswers().addAll((Collection<? extends Answer>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setSerializedDataSourceInfo(SERIALIZED_DATA_SOURCE_INFO_EDEFAULT);
				return;
			case 1:
				// Clearing keeps the list instance, so getDataSourceParametersAnswers returns the
				// same object afterwards.
				getDataSourceParametersAnswers().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// The default is null, so any non-null info string counts as set.
				return SERIALIZED_DATA_SOURCE_INFO_EDEFAULT == null ? serializedDataSourceInfo != null : !SERIALIZED_DATA_SOURCE_INFO_EDEFAULT.equals(serializedDataSourceInfo);
			case 1:
				// Both a null field and an empty list report unset.
				return dataSourceParametersAnswers != null && !dataSourceParametersAnswers.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		// Only the info string is appended; the answers list never appears in the text.
		result.append(" (serializedDataSourceInfo: ");
		result.append(serializedDataSourceInfo);
		result.append(')');
		return result.toString();
	}

} //DataSourceIdentifierImpl
