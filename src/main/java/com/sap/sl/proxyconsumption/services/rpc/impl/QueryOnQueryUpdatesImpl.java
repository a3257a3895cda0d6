/*
 * Stores one query execution plan reference and a list of QueryOnQueryUpdate references as an EMF
 * model object, with feature 0 for the plan and feature 1 for the list. The typed getters and
 * setters own the two fields. The reflective eGet, eSet, eUnset and eIsSet switch on those same
 * numbers and call the typed accessors, so both paths change the same state and raise the same
 * notifications. Neither reference is contained: the plan is resolved from a proxy lazily on a
 * typed read, and the list resolves its entries itself.
 */
package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate;
import com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '<em><b>Query On Query Updates</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.QueryOnQueryUpdatesImpl#getQueryExecutionPlan <em>Query Execution Plan</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.QueryOnQueryUpdatesImpl#getQueryOnQueryUpdates <em>Query On Query Updates</em>}</li>
 * </ul>
 */
public class QueryOnQueryUpdatesImpl extends EObjectImpl implements QueryOnQueryUpdates {
	/**
	 * The cached value of the '{@link #getQueryExecutionPlan() <em>Query Execution Plan</em>}' reference.
	 */
	protected QueryExecutionPlan queryExecutionPlan;

	/**
	 * The cached value of the '{@link #getQueryOnQueryUpdates() <em>Query On Query Updates</em>}' reference list.
	 */
	protected EList<QueryOnQueryUpdate> queryOnQueryUpdates;

	protected QueryOnQueryUpdatesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The feature numbers 0 and 1 used below are positions within the class returned here, so
		// they must stay in step with it.
		return rpcPackage.Literals.QUERY_ON_QUERY_UPDATES;
	}

	public QueryExecutionPlan getQueryExecutionPlan() {
		// Only a non-null proxy is resolved. If eResolveProxy returns the same object, the
		// comparison below fails, no event is sent and the proxy stays cached.
		if (queryExecutionPlan != null && queryExecutionPlan.eIsProxy()) {
			InternalEObject oldQueryExecutionPlan = (InternalEObject)queryExecutionPlan;
			queryExecutionPlan = (QueryExecutionPlan)eResolveProxy(oldQueryExecutionPlan);
			if (queryExecutionPlan != oldQueryExecutionPlan) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 0, oldQueryExecutionPlan, queryExecutionPlan));
			}
		}
		return queryExecutionPlan;
	}

	/**
	 * Returns the field as stored, proxy included; eGet uses it when resolve is false.
	 */
	public QueryExecutionPlan basicGetQueryExecutionPlan() {
		return queryExecutionPlan;
	}

	public void setQueryExecutionPlan(QueryExecutionPlan newQueryExecutionPlan) {
		QueryExecutionPlan oldQueryExecutionPlan = queryExecutionPlan;
		queryExecutionPlan = newQueryExecutionPlan;
		// No equality check guards the event, so setting the same plan again still notifies
		// listeners.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldQueryExecutionPlan, queryExecutionPlan));
	}

	public EList<QueryOnQueryUpdate> getQueryOnQueryUpdates() {
		if (queryOnQueryUpdates == null) {
			// Created on first access and bound to feature 1 of this owner, so events from the
			// list carry that number.
			queryOnQueryUpdates = new EObjectResolvingEList<QueryOnQueryUpdate>(QueryOnQueryUpdate.class, this, 1);
		}
		return queryOnQueryUpdates;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				if (resolve) return getQueryExecutionPlan();
				return basicGetQueryExecutionPlan();
			case 1:
				return getQueryOnQueryUpdates();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setQueryExecutionPlan((QueryExecutionPlan)newValue);
				return;
			case 1:
				// The old entries are cleared before the new ones are added, so if addAll throws,
				// the list is left empty.
				getQueryOnQueryUpdates().clear();
				getQueryOnQueryUpdates().addAll((Collection<? extends QueryOnQueryUpdate>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				// Unsetting is a plain set to null, so listeners see a SET event with a null new
				// value.
				setQueryExecutionPlan((QueryExecutionPlan)null);
				return;
			case 1:
				getQueryOnQueryUpdates().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return queryExecutionPlan != null;
			case 1:
				// Reads the field directly so that the query does not create the list; a list that
				// was never created and an empty one both count as unset.
				return queryOnQueryUpdates != null && !queryOnQueryUpdates.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //QueryOnQueryUpdatesImpl
