/*
 * Extends the repository data source description with one contained inlinePQuery specification
 * alongside the inherited resource info reference. setInlinePQuery relinks the old and new
 * specification through EMF inverse calls, then stores the field and dispatches one notification
 * chain. The reflective methods handle only the inlinePQuery feature and pass every other ID,
 * including the resource info, to RepositoryDataSourceInfoImpl.
 */
package com.sap.sl.datasourceinfo.impl;

import com.sap.sl.datasourceinfo.DatasourceinfoPackage;
import com.sap.sl.datasourceinfo.PQueryDataSourceInfo;
import com.sap.sl.olap.sapbw.PQuerySpecification;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>PQueryDataSourceInfo</b></em>'.
 */
public class PQueryDataSourceInfoImpl extends RepositoryDataSourceInfoImpl implements PQueryDataSourceInfo {
	/**
	 * The cached value of the '{@link #getInlinePQuery() <em>InlinePQuery</em>}' containment reference.
	 */
	protected PQuerySpecification inlinePQuery;

	/**
	 * Instances are created through the factory.
	 */
	protected PQueryDataSourceInfoImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourceinfoPackage.Literals.P_QUERY_DATA_SOURCE_INFO;
	}

	@Override
	public PQuerySpecification getInlinePQuery() {
		return inlinePQuery;
	}

	/**
	 * Stores the specification and chains one SET notification when adapters listen; container
	 * links are left to the caller.
	 */
	public NotificationChain basicSetInlinePQuery(PQuerySpecification newInlinePQuery, NotificationChain msgs) {
		PQuerySpecification oldInlinePQuery = inlinePQuery;
		inlinePQuery = newInlinePQuery;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatasourceinfoPackage.P_QUERY_DATA_SOURCE_INFO__INLINE_P_QUERY, oldInlinePQuery, newInlinePQuery);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setInlinePQuery(PQuerySpecification newInlinePQuery) {
		// Relinking happens only for a different instance. The old specification is removed from
		// this container and the new one is added, leaving any previous container. The SET
		// notification then joins the same chain, which is dispatched once. An identical value
		// only sends a touch notification.
		if (newInlinePQuery != inlinePQuery) {
			NotificationChain msgs = null;
			if (inlinePQuery != null)
				msgs = ((InternalEObject)inlinePQuery).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatasourceinfoPackage.P_QUERY_DATA_SOURCE_INFO__INLINE_P_QUERY, null, msgs);
			if (newInlinePQuery != null)
				msgs = ((InternalEObject)newInlinePQuery).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatasourceinfoPackage.P_QUERY_DATA_SOURCE_INFO__INLINE_P_QUERY, null, msgs);
			msgs = basicSetInlinePQuery(newInlinePQuery, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourceinfoPackage.P_QUERY_DATA_SOURCE_INFO__INLINE_P_QUERY, newInlinePQuery, newInlinePQuery));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Reached when the contained specification moves to another container. Clearing the field
		// without calling back into the specification avoids recursion.
		switch (featureID) {
			case DatasourceinfoPackage.P_QUERY_DATA_SOURCE_INFO__INLINE_P_QUERY:
				return basicSetInlinePQuery(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatasourceinfoPackage.P_QUERY_DATA_SOURCE_INFO__INLINE_P_QUERY:
				return getInlinePQuery();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatasourceinfoPackage.P_QUERY_DATA_SOURCE_INFO__INLINE_P_QUERY:
				// A value that is not a PQuerySpecification throws ClassCastException at the cast.
				setInlinePQuery((PQuerySpecification)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatasourceinfoPackage.P_QUERY_DATA_SOURCE_INFO__INLINE_P_QUERY:
				// Unsetting detaches the current specification by setting null, so eIsSet then
				// reports false.
				setInlinePQuery((PQuerySpecification)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatasourceinfoPackage.P_QUERY_DATA_SOURCE_INFO__INLINE_P_QUERY:
				return inlinePQuery != null;
		}
		return super.eIsSet(featureID);
	}
}
