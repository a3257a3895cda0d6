/*
 * Abstract node of a condition tree: each node carries a logical operator, NULL by default, an
 * ordered list of child nodes it contains, and at most one contained Condition. Because children
 * and the condition are owned by this node, attaching one elsewhere detaches it here. setCondition
 * performs the two-sided container update through eInverseRemove, eInverseAdd and
 * basicSetCondition and dispatches the collected notifications together. The reflective switches
 * expose the three features and delegate other IDs to EObjectImpl.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.Condition;
import com.sap.sl.queryspec.ConditionTreeNode;
import com.sap.sl.queryspec.LogicalOperator;
import com.sap.sl.queryspec.QueryspecPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>ConditionTreeNode</b></em>'.
 */
public abstract class ConditionTreeNodeImpl extends EObjectImpl implements ConditionTreeNode {
	/**
	 * The default value of the '{@link #getLogicalOperator() <em>LogicalOperator</em>}' attribute.
	 */
	protected static final LogicalOperator LOGICAL_OPERATOR_EDEFAULT = LogicalOperator.NULL;

	/**
	 * The cached value of the '{@link #getLogicalOperator() <em>LogicalOperator</em>}' attribute.
	 */
	protected LogicalOperator logicalOperator = LOGICAL_OPERATOR_EDEFAULT;

	/**
	 * The cached value of the '{@link #getChildren() <em>Children</em>}' reference list.
	 */
	protected EList<ConditionTreeNode> children;

	/**
	 * The cached value of the '{@link #getCondition() <em>Condition</em>}' containment reference.
	 */
	protected Condition condition;

	/**
	 * Instances are created through the factory.
	 */
	protected ConditionTreeNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.CONDITION_TREE_NODE;
	}

	@Override
	public LogicalOperator getLogicalOperator() {
		return logicalOperator;
	}

	@Override
	public void setLogicalOperator(LogicalOperator newValue) {
		LogicalOperator oldLogicalOperator = logicalOperator;
		// Null is replaced by the LogicalOperator.NULL literal, so the field always holds an enum
		// constant and eIsSet can compare by identity.
		logicalOperator = newValue == null ? LOGICAL_OPERATOR_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.CONDITION_TREE_NODE__LOGICAL_OPERATOR, oldLogicalOperator, logicalOperator));
	}

	@Override
	public EList<ConditionTreeNode> getChildren() {
		if (children == null) {
			// Children are contained: adding a node that already has a container moves it into
			// this list, and each child gets this node as its container.
			children = new EObjectContainmentEList<ConditionTreeNode>(ConditionTreeNode.class, this, QueryspecPackage.CONDITION_TREE_NODE__CHILDREN);
		}
		return children;
	}

	@Override
	public Condition getCondition() {
		return condition;
	}

	/**
	 * Low-level assignment used by setCondition and eInverseRemove: swaps the field and queues a
	 * SET notification onto msgs, starting a new chain when msgs is null, but leaves container
	 * links alone; callers handle those and must dispatch the returned chain.
	 */
	public NotificationChain basicSetCondition(Condition newCondition, NotificationChain msgs) {
		Condition oldCondition = condition;
		condition = newCondition;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, QueryspecPackage.CONDITION_TREE_NODE__CONDITION, oldCondition, newCondition);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setCondition(Condition newCondition) {
		// Only a different condition needs container bookkeeping; passing the current one again
		// produces just a notification whose old and new values are the same object.
		if (newCondition != condition) {
			NotificationChain msgs = null;
			// The old condition is told it no longer has this node as container;
			// EOPPOSITE_FEATURE_BASE minus the feature ID is how EMF encodes a containment that
			// has no explicit opposite reference.
			if (condition != null)
				msgs = ((InternalEObject)condition).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.CONDITION_TREE_NODE__CONDITION, null, msgs);
			// eInverseAdd makes this node the new condition's container, first taking it out of
			// any previous container.
			if (newCondition != null)
				msgs = ((InternalEObject)newCondition).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.CONDITION_TREE_NODE__CONDITION, null, msgs);
			// The field is assigned after both inverse calls so every notification lands in one
			// chain, dispatched once at the end.
			msgs = basicSetCondition(newCondition, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.CONDITION_TREE_NODE__CONDITION, newCondition, newCondition));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case QueryspecPackage.CONDITION_TREE_NODE__CHILDREN:
				return ((InternalEList<?>)getChildren()).basicRemove(otherEnd, msgs);
			case QueryspecPackage.CONDITION_TREE_NODE__CONDITION:
				// Called when the contained condition is moved or removed from outside; clears the
				// field without calling back into the condition, whose own side is already
				// handled.
				return basicSetCondition(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryspecPackage.CONDITION_TREE_NODE__LOGICAL_OPERATOR:
				return getLogicalOperator();
			case QueryspecPackage.CONDITION_TREE_NODE__CHILDREN:
				return getChildren();
			case QueryspecPackage.CONDITION_TREE_NODE__CONDITION:
				return getCondition();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryspecPackage.CONDITION_TREE_NODE__LOGICAL_OPERATOR:
				setLogicalOperator((LogicalOperator)newValue);
				return;
			case QueryspecPackage.CONDITION_TREE_NODE__CHILDREN:
				getChildren().clear();
				getChildren().addAll((Collection<? extends ConditionTreeNode>)newValue);
				return;
			case QueryspecPackage.CONDITION_TREE_NODE__CONDITION:
				// Goes through setCondition so container links stay consistent; the value must be
				// a Condition or null.
				setCondition((Condition)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case QueryspecPackage.CONDITION_TREE_NODE__LOGICAL_OPERATOR:
				setLogicalOperator(LOGICAL_OPERATOR_EDEFAULT);
				return;
			case QueryspecPackage.CONDITION_TREE_NODE__CHILDREN:
				getChildren().clear();
				return;
			case QueryspecPackage.CONDITION_TREE_NODE__CONDITION:
				// Unsetting runs the full setter with null, so the old condition stops having this
				// node as its container.
				setCondition((Condition)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryspecPackage.CONDITION_TREE_NODE__LOGICAL_OPERATOR:
				return logicalOperator != LOGICAL_OPERATOR_EDEFAULT;
			case QueryspecPackage.CONDITION_TREE_NODE__CHILDREN:
				return children != null && !children.isEmpty();
			case QueryspecPackage.CONDITION_TREE_NODE__CONDITION:
				// The condition's default is null, so it counts as set whenever one is attached.
				return condition != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// Only the logical operator is printed: the base text plus " (logicalOperator: " and the
		// operator's text; children and the condition are omitted.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("logicalOperator: ");
		result.append(logicalOperator);
		result.append(')');
		return result.toString();
	}
}
