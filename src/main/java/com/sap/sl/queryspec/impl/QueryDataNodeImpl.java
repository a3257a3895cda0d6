/*
 * A query tree node that owns at most one BOQuery as a contained child. The public setter detaches
 * the old child, attaches the new one, stores the field through basicSetBOQuery and sends all
 * collected notifications at once. eInverseRemove is the entry used when the child is taken by
 * another container, and the reflective methods map the single feature id onto these accessors.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.QueryDataNode;
import com.sap.sl.queryspec.QueryspecPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>QueryDataNode</b></em>'.
 */
public class QueryDataNodeImpl extends QueryTreeNodeImpl implements QueryDataNode {
	/**
	 * The cached value of the '{@link #getBOQuery() <em>BoQuery</em>}' containment reference.
	 */
	protected BOQuery boQuery;

	/**
	 * Instances are created through the factory.
	 */
	protected QueryDataNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.QUERY_DATA_NODE;
	}

	@Override
	public BOQuery getBOQuery() {
		return boQuery;
	}

	/**
	 * Only assigns the field and queues a SET event on msgs, starting a chain when msgs is null;
	 * it leaves the child's container link alone, so callers must have updated it already.
	 */
	public NotificationChain basicSetBOQuery(BOQuery newBoQuery, NotificationChain msgs) {
		BOQuery oldBoQuery = boQuery;
		boQuery = newBoQuery;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_DATA_NODE__BO_QUERY, oldBoQuery, newBoQuery);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setBOQuery(BOQuery newBoQuery) {
		// Identity comparison: passing the object already stored skips the container updates and,
		// when observed, sends only a SET whose old and new values are the same object.
		if (newBoQuery != boQuery) {
			NotificationChain msgs = null;
			if (boQuery != null)
				msgs = ((InternalEObject)boQuery).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.QUERY_DATA_NODE__BO_QUERY, null, msgs);
			if (newBoQuery != null)
				msgs = ((InternalEObject)newBoQuery).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.QUERY_DATA_NODE__BO_QUERY, null, msgs);
			msgs = basicSetBOQuery(newBoQuery, msgs);
			// Dispatching once at the end means listeners run only after the old child is
			// detached, the new one attached and the field written.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_DATA_NODE__BO_QUERY, newBoQuery, newBoQuery));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case QueryspecPackage.QUERY_DATA_NODE__BO_QUERY:
				// The child has already moved to another container, so only this side's field is
				// cleared.
				return basicSetBOQuery(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryspecPackage.QUERY_DATA_NODE__BO_QUERY:
				return getBOQuery();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryspecPackage.QUERY_DATA_NODE__BO_QUERY:
				setBOQuery((BOQuery)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case QueryspecPackage.QUERY_DATA_NODE__BO_QUERY:
				setBOQuery((BOQuery)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryspecPackage.QUERY_DATA_NODE__BO_QUERY:
				return boQuery != null;
		}
		return super.eIsSet(featureID);
	}
}
