/*
 * Holds the single owned root node of a query's condition tree. setConditionTree moves the
 * container link from the old root to the new one, updates the field through basicSetConditionTree
 * and sends the collected notifications together. eInverseRemove clears the field without that
 * step when the root node is moved into another container. The reflective methods map the one
 * feature ID onto the same accessors.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.BOReqConditionPart;
import com.sap.sl.queryspec.ConditionTreeNode;
import com.sap.sl.queryspec.QueryspecPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>BOReqConditionPart</b></em>'.
 */
public class BOReqConditionPartImpl extends EObjectImpl implements BOReqConditionPart {
	/**
	 * The cached value of the '{@link #getConditionTree() <em>ConditionTree</em>}' containment reference.
	 */
	protected ConditionTreeNode conditionTree;

	/**
	 * Instances are created through the factory.
	 */
	protected BOReqConditionPartImpl() {
		// Protected constructor; the tree starts null, which eIsSet reports as unset.
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.BO_REQ_CONDITION_PART;
	}

	@Override
	public ConditionTreeNode getConditionTree() {
		return conditionTree;
	}

	/**
	 * Changes only this side and appends a SET notification to msgs, creating the chain when msgs
	 * is null; the caller owns dispatching it.
	 */
	public NotificationChain basicSetConditionTree(ConditionTreeNode newConditionTree, NotificationChain msgs) {
		ConditionTreeNode oldConditionTree = conditionTree;
		conditionTree = newConditionTree;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, QueryspecPackage.BO_REQ_CONDITION_PART__CONDITION_TREE, oldConditionTree, newConditionTree);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setConditionTree(ConditionTreeNode newConditionTree) {
		// Re-setting the same node, including null over null, skips the container updates and just
		// sends a touch notification when someone listens.
		if (newConditionTree != conditionTree) {
			NotificationChain msgs = null;
			if (conditionTree != null)
				msgs = ((InternalEObject)conditionTree).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.BO_REQ_CONDITION_PART__CONDITION_TREE, null, msgs);
			if (newConditionTree != null)
				msgs = ((InternalEObject)newConditionTree).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.BO_REQ_CONDITION_PART__CONDITION_TREE, null, msgs);
			// The field is set after both inverse calls, so the chain holds the old node's
			// removal, the new node's adoption and this change, all dispatched at once.
			msgs = basicSetConditionTree(newConditionTree, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.BO_REQ_CONDITION_PART__CONDITION_TREE, newConditionTree, newConditionTree));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case QueryspecPackage.BO_REQ_CONDITION_PART__CONDITION_TREE:
				// The leaving node is already updating its own container, so only this field is
				// cleared, with no further inverse call.
				return basicSetConditionTree(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryspecPackage.BO_REQ_CONDITION_PART__CONDITION_TREE:
				return getConditionTree();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryspecPackage.BO_REQ_CONDITION_PART__CONDITION_TREE:
				setConditionTree((ConditionTreeNode)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case QueryspecPackage.BO_REQ_CONDITION_PART__CONDITION_TREE:
				// Uses the full setter so the old root loses its container link.
				setConditionTree((ConditionTreeNode)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryspecPackage.BO_REQ_CONDITION_PART__CONDITION_TREE:
				return conditionTree != null;
		}
		return super.eIsSet(featureID);
	}
}
