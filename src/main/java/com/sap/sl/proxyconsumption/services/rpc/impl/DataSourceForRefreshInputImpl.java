/*
 * Holds the input for refreshing a data source as an EMF model object. It carries three string
 * attributes (a serialized data source description, a query specification and a data provider
 * identifier) plus a list of Answer references for the data source parameters. The typed setters
 * and the reflective eSet, eUnset and eIsSet share the same fields, keyed by feature IDs 0
 * (serialized info), 1 (answers), 2 (query spec) and 3 (provider identifier). Each setter stores
 * the value and, when listeners are attached, sends a SET notification carrying the old and new
 * values. Feature IDs outside 0 to 3 go to the EObjectImpl superclass.
 */
package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.parameter.Answer;
import com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '<em><b>Data Source For Refresh Input</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.DataSourceForRefreshInputImpl#getSerializedDataSourceInfo <em>Serialized Data Source Info</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.DataSourceForRefreshInputImpl#getDataSourceParametersAnswers <em>Data Source Parameters Answers</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.DataSourceForRefreshInputImpl#getQuerySpec <em>Query Spec</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.DataSourceForRefreshInputImpl#getDataProviderIdentifier <em>Data Provider Identifier</em>}</li>
 * </ul>
 */
public class DataSourceForRefreshInputImpl extends EObjectImpl implements DataSourceForRefreshInput {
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

	/**
	 * The default value of the '{@link #getQuerySpec() <em>Query Spec</em>}' attribute.
	 */
	protected static final String QUERY_SPEC_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getQuerySpec() <em>Query Spec</em>}' attribute.
	 */
	protected String querySpec = QUERY_SPEC_EDEFAULT;

	/**
	 * The default value of the '{@link #getDataProviderIdentifier() <em>Data Provider Identifier</em>}' attribute.
	 */
	protected static final String DATA_PROVIDER_IDENTIFIER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDataProviderIdentifier() <em>Data Provider Identifier</em>}' attribute.
	 */
	protected String dataProviderIdentifier = DATA_PROVIDER_IDENTIFIER_EDEFAULT;

	protected DataSourceForRefreshInputImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return rpcPackage.Literals.DATA_SOURCE_FOR_REFRESH_INPUT;
	}

	public String getSerializedDataSourceInfo() {
		return serializedDataSourceInfo;
	}

	public void setSerializedDataSourceInfo(String newSerializedDataSourceInfo) {
		String oldSerializedDataSourceInfo = serializedDataSourceInfo;
		// The value is stored as given, with no null check or parsing.
		serializedDataSourceInfo = newSerializedDataSourceInfo;
		// eNotificationRequired is checked first, so no notification object is built when nothing
		// listens; equal old and new values still produce one.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldSerializedDataSourceInfo, serializedDataSourceInfo));
	}

	public EList<Answer> getDataSourceParametersAnswers() {
		if (dataSourceParametersAnswers == null) {
			// The list is created on first access with feature ID 1, matching the answers case in
			// the reflective switches. Until then the field is null, which eIsSet reads as unset.
			dataSourceParametersAnswers = new EObjectResolvingEList<Answer>(Answer.class, this, 1);
		}
		return dataSourceParametersAnswers;
	}

	public String getQuerySpec() {
		return querySpec;
	}

	public void setQuerySpec(String newQuerySpec) {
		String oldQuerySpec = querySpec;
		querySpec = newQuerySpec;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldQuerySpec, querySpec));
	}

	public String getDataProviderIdentifier() {
		return dataProviderIdentifier;
	}

	public void setDataProviderIdentifier(String newDataProviderIdentifier) {
		String oldDataProviderIdentifier = dataProviderIdentifier;
		dataProviderIdentifier = newDataProviderIdentifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldDataProviderIdentifier, dataProviderIdentifier));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// For case 1 the caller gets the live list itself, so changes made to it change this
		// object.
		switch (featureID) {
			case 0:
				return getSerializedDataSourceInfo();
			case 1:
				return getDataSourceParametersAnswers();
			case 2:
				return getQuerySpec();
			case 3:
				return getDataProviderIdentifier();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				// A value that is not a String fails the cast with a ClassCastException before any
				// field changes.
				setSerializedDataSourceInfo((String)newValue);
				return;
			case 1:
				// Clearing first means eSet replaces the contents: setting a two-element
				// collection on a list of three leaves the two new elements, in the collection's
				// order.
				getDataSourceParametersAnswers().clear();
				getDataSourceParametersAnswers().addAll((Collection<? extends Answer>)newValue);
				return;
			case 2:
				setQuerySpec((String)newValue);
				return;
			case 3:
				setDataProviderIdentifier((String)newValue);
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
				// The list object is kept and emptied rather than set to null.
				getDataSourceParametersAnswers().clear();
				return;
			case 2:
				setQuerySpec(QUERY_SPEC_EDEFAULT);
				return;
			case 3:
				setDataProviderIdentifier(DATA_PROVIDER_IDENTIFIER_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// With a null default this is serializedDataSourceInfo != null, so an empty string
				// still counts as set.
				return SERIALIZED_DATA_SOURCE_INFO_EDEFAULT == null ? serializedDataSourceInfo != null : !SERIALIZED_DATA_SOURCE_INFO_EDEFAULT.equals(serializedDataSourceInfo);
			case 1:
				// A list that was read, and so created, but is empty counts as unset.
				return dataSourceParametersAnswers != null && !dataSourceParametersAnswers.isEmpty();
			case 2:
				return QUERY_SPEC_EDEFAULT == null ? querySpec != null : !QUERY_SPEC_EDEFAULT.equals(querySpec);
			case 3:
				return DATA_PROVIDER_IDENTIFIER_EDEFAULT == null ? dataProviderIdentifier != null : !DATA_PROVIDER_IDENTIFIER_EDEFAULT.equals(dataProviderIdentifier);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy skips the attribute text entirely.
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		// The three string attributes are printed in declaration order, without the answers list.
		// With only querySpec set to "Q", the suffix reads " (serializedDataSourceInfo: null,
		// querySpec: Q, dataProviderIdentifier: null)".
		result.append(" (serializedDataSourceInfo: ");
		result.append(serializedDataSourceInfo);
		result.append(", querySpec: ");
		result.append(querySpec);
		result.append(", dataProviderIdentifier: ");
		result.append(dataProviderIdentifier);
		result.append(')');
		return result.toString();
	}

} //DataSourceForRefreshInputImpl
