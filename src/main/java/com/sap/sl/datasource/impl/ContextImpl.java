/*
 * Holds one non-containment reference from a context to a DataSource, in addition to what
 * DataSourceElementImpl stores. The typed getter and setter own the cached field. eGet, eSet,
 * eUnset and eIsSet send only the CONTEXT__DATA_SOURCE feature ID to them and forward every other
 * ID to the superclass.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.Context;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DatasourcePackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Context</b></em>'.
 */
public class ContextImpl extends DataSourceElementImpl implements Context {
	/**
	 * The cached value of the '{@link #getDataSource() <em>DataSource</em>}' reference.
	 */
	protected DataSource dataSource;

	/**
	 * Instances are created through the factory.
	 */
	protected ContextImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.CONTEXT;
	}

	/**
	 * A cached proxy is replaced with the object eResolveProxy returns, and RESOLVE is sent only
	 * when that object differs, so listeners see the swap once. An unresolved proxy is returned as
	 * is and retried on the next call.
	 */
	@Override
	public DataSource getDataSource() {
		if (dataSource != null && ((EObject)dataSource).eIsProxy()) {
			InternalEObject oldDataSource = (InternalEObject)dataSource;
			dataSource = (DataSource)eResolveProxy(oldDataSource);
			if (dataSource != oldDataSource) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DatasourcePackage.CONTEXT__DATA_SOURCE, oldDataSource, dataSource));
			}
		}
		return dataSource;
	}

	/**
	 * Notifies with the previous and new value on every call, even when they are identical.
	 */
	@Override
	public void setDataSource(DataSource newDataSource) {
		DataSource oldDataSource = dataSource;
		dataSource = newDataSource;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.CONTEXT__DATA_SOURCE, oldDataSource, dataSource));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatasourcePackage.CONTEXT__DATA_SOURCE:
				return getDataSource();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatasourcePackage.CONTEXT__DATA_SOURCE:
				setDataSource((DataSource)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatasourcePackage.CONTEXT__DATA_SOURCE:
				setDataSource((DataSource)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Only null counts as unset; eUnset gets there through setDataSource(null), which also
	 * notifies.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatasourcePackage.CONTEXT__DATA_SOURCE:
				return dataSource != null;
		}
		return super.eIsSet(featureID);
	}
}
