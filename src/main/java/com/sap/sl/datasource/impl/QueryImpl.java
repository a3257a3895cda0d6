/*
 * Holds the EMF model state of a query: a query definition string and a reference to a data
 * source, added on top of DataSourceElementImpl. Typed getters and setters keep the two fields,
 * and each setter notifies attached adapters when notification is enabled. The reflective eGet,
 * eSet, eUnset and eIsSet methods map the two feature IDs from DatasourcePackage onto those
 * accessors and pass any other ID to the superclass, so inherited features keep working through
 * the same entry points.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.Query;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Query</b></em>'.
 */
public class QueryImpl extends DataSourceElementImpl implements Query {
	/**
	 * The default value of the '{@link #getQueryDefinition() <em>QueryDefinition</em>}' attribute.
	 */
	protected static final String QUERY_DEFINITION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getQueryDefinition() <em>QueryDefinition</em>}' attribute.
	 */
	protected String queryDefinition = QUERY_DEFINITION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getDataSource() <em>DataSource</em>}' reference.
	 */
	protected DataSource dataSource;

	/**
	 * Instances are created through the factory.
	 */
	protected QueryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Ties this instance to the QUERY metaclass, against which the feature IDs in the switch
		// statements below are resolved.
		return DatasourcePackage.Literals.QUERY;
	}

	@Override
	public String getQueryDefinition() {
		return queryDefinition;
	}

	@Override
	public void setQueryDefinition(String newValue) {
		String oldQueryDefinition = queryDefinition;
		queryDefinition = newValue;
		// There is no equality check, so setting the same string again still sends a SET
		// notification whose old and new values are equal.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.QUERY__QUERY_DEFINITION, oldQueryDefinition, queryDefinition));
	}

	@Override
	public DataSource getDataSource() {
		// The reference is resolved lazily: a proxy is swapped for the real object on first read,
		// and the cached field is overwritten so later reads skip resolution.
		if (dataSource != null && ((EObject)dataSource).eIsProxy()) {
			InternalEObject oldDataSource = (InternalEObject)dataSource;
			dataSource = (DataSource)eResolveProxy(oldDataSource);
			// A RESOLVE notification goes out only when resolution returns a different object; if
			// the proxy cannot be resolved, the same proxy stays in the field and nothing is sent.
			if (dataSource != oldDataSource) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DatasourcePackage.QUERY__DATA_SOURCE, oldDataSource, dataSource));
			}
		}
		return dataSource;
	}

	@Override
	public void setDataSource(DataSource newDataSource) {
		DataSource oldDataSource = dataSource;
		dataSource = newDataSource;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.QUERY__DATA_SOURCE, oldDataSource, dataSource));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatasourcePackage.QUERY__QUERY_DEFINITION:
				return getQueryDefinition();
			case DatasourcePackage.QUERY__DATA_SOURCE:
				// The resolve flag is not consulted, so reflective reads of this feature always go
				// through proxy resolution.
				return getDataSource();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatasourcePackage.QUERY__QUERY_DEFINITION:
				setQueryDefinition((String)newValue);
				return;
			case DatasourcePackage.QUERY__DATA_SOURCE:
				setDataSource((DataSource)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatasourcePackage.QUERY__QUERY_DEFINITION:
				setQueryDefinition(QUERY_DEFINITION_EDEFAULT);
				return;
			case DatasourcePackage.QUERY__DATA_SOURCE:
				// Clearing to null is exactly the state that eIsSet reports as not set.
				setDataSource((DataSource)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatasourcePackage.QUERY__QUERY_DEFINITION:
				// With a null default this reduces to a non-null test, so any string counts as set
				// until eUnset or a null write.
				return QUERY_DEFINITION_EDEFAULT == null ? queryDefinition != null : !QUERY_DEFINITION_EDEFAULT.equals(queryDefinition);
			case DatasourcePackage.QUERY__DATA_SOURCE:
				return dataSource != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// Example: a query whose definition is X prints as the superclass text followed by "
		// (queryDefinition: X)", and an unset one ends in "queryDefinition: null".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("queryDefinition: ");
		result.append(queryDefinition);
		result.append(')');
		return result.toString();
	}
}
