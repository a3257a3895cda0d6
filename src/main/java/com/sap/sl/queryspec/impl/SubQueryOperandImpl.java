/*
 * Operand that owns one sub-query through a containment reference. setSubQuery keeps both ends
 * consistent: it detaches the old sub-query, attaches the new one with this operand as its
 * container, stores the field through basicSetSubQuery, and dispatches all collected notifications
 * together. eInverseRemove lets the framework clear the field when the sub-query is taken away
 * from this operand. The reflective calls handle the sub-query feature themselves and send every
 * other ID to OperandImpl.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.BOSubQuery;
import com.sap.sl.queryspec.QueryspecPackage;
import com.sap.sl.queryspec.SubQueryOperand;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>SubQueryOperand</b></em>'.
 */
public class SubQueryOperandImpl extends OperandImpl implements SubQueryOperand {
	/**
	 * The cached value of the '{@link #getSubQuery() <em>SubQuery</em>}' containment reference.
	 */
	protected BOSubQuery subQuery;

	/**
	 * Instances are created through the factory.
	 */
	protected SubQueryOperandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.SUB_QUERY_OPERAND;
	}

	@Override
	public BOSubQuery getSubQuery() {
		return subQuery;
	}

	/**
	 * Only swaps the field and queues a SET notification on msgs, creating the chain when msgs is
	 * null. It never changes the sub-query's container, so callers pair it with eInverseAdd or
	 * eInverseRemove.
	 */
	public NotificationChain basicSetSubQuery(BOSubQuery newSubQuery, NotificationChain msgs) {
		BOSubQuery oldSubQuery = subQuery;
		subQuery = newSubQuery;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, QueryspecPackage.SUB_QUERY_OPERAND__SUB_QUERY, oldSubQuery, newSubQuery);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setSubQuery(BOSubQuery newSubQuery) {
		// Only a different object triggers the container bookkeeping; setting the same instance
		// again just sends a notification whose old and new values are equal.
		if (newSubQuery != subQuery) {
			NotificationChain msgs = null;
			if (subQuery != null)
				msgs = ((InternalEObject)subQuery).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.SUB_QUERY_OPERAND__SUB_QUERY, null, msgs);
			if (newSubQuery != null)
				msgs = ((InternalEObject)newSubQuery).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.SUB_QUERY_OPERAND__SUB_QUERY, null, msgs);
			// The field changes only after the inverse updates, and the single dispatch delivers
			// every notification collected along the way.
			msgs = basicSetSubQuery(newSubQuery, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.SUB_QUERY_OPERAND__SUB_QUERY, newSubQuery, newSubQuery));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			// Called by the framework when the contained sub-query is removed from this operand;
			// the field is cleared without calling back into the sub-query.
			case QueryspecPackage.SUB_QUERY_OPERAND__SUB_QUERY:
				return basicSetSubQuery(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryspecPackage.SUB_QUERY_OPERAND__SUB_QUERY:
				return getSubQuery();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryspecPackage.SUB_QUERY_OPERAND__SUB_QUERY:
				setSubQuery((BOSubQuery)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case QueryspecPackage.SUB_QUERY_OPERAND__SUB_QUERY:
				// Unsetting goes through setSubQuery, so the current sub-query is also detached
				// from this operand as its container.
				setSubQuery((BOSubQuery)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryspecPackage.SUB_QUERY_OPERAND__SUB_QUERY:
				return subQuery != null;
		}
		return super.eIsSet(featureID);
	}
}
