/*
 * A query tree node that combines its child nodes with a query operator, UNION by default. The
 * children sit in a lazily created containment list, so each added child gets this node as its
 * container and leaves any earlier one, and eInverseRemove drops a child from the list when
 * another container takes it. The reflective methods route the two feature ids to the typed
 * accessors and leave every other id to QueryTreeNodeImpl.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.QueryOperator;
import com.sap.sl.queryspec.QueryOperatorNode;
import com.sap.sl.queryspec.QueryTreeNode;
import com.sap.sl.queryspec.QueryspecPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>QueryOperatorNode</b></em>'.
 */
public class QueryOperatorNodeImpl extends QueryTreeNodeImpl implements QueryOperatorNode {
	/**
	 * The default value of the '{@link #getQueryOperator() <em>QueryOperator</em>}' attribute.
	 */
	protected static final QueryOperator QUERY_OPERATOR_EDEFAULT = QueryOperator.UNION;

	/**
	 * The cached value of the '{@link #getQueryOperator() <em>QueryOperator</em>}' attribute.
	 */
	protected QueryOperator queryOperator = QUERY_OPERATOR_EDEFAULT;

	/**
	 * The cached value of the '{@link #getChildren() <em>Children</em>}' reference list.
	 */
	protected EList<QueryTreeNode> children;

	/**
	 * Instances are created through the factory.
	 */
	protected QueryOperatorNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.QUERY_OPERATOR_NODE;
	}

	@Override
	public QueryOperator getQueryOperator() {
		return queryOperator;
	}

	/**
	 * A null operator is stored as UNION, so the field is never null and the notification then
	 * reports UNION as the new value.
	 */
	@Override
	public void setQueryOperator(QueryOperator newValue) {
		QueryOperator oldQueryOperator = queryOperator;
		queryOperator = newValue == null ? QUERY_OPERATOR_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_OPERATOR_NODE__QUERY_OPERATOR, oldQueryOperator, queryOperator));
	}

	/**
	 * Calling the getter creates the list, so code that only needs to know whether children exist
	 * can use eIsSet instead.
	 */
	@Override
	public EList<QueryTreeNode> getChildren() {
		if (children == null) {
			children = new EObjectContainmentEList<QueryTreeNode>(QueryTreeNode.class, this, QueryspecPackage.QUERY_OPERATOR_NODE__CHILDREN);
		}
		return children;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case QueryspecPackage.QUERY_OPERATOR_NODE__CHILDREN:
				return ((InternalEList<?>)getChildren()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryspecPackage.QUERY_OPERATOR_NODE__QUERY_OPERATOR:
				return getQueryOperator();
			case QueryspecPackage.QUERY_OPERATOR_NODE__CHILDREN:
				return getChildren();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryspecPackage.QUERY_OPERATOR_NODE__QUERY_OPERATOR:
				setQueryOperator((QueryOperator)newValue);
				return;
			// The value must be a Collection of QueryTreeNode; the list is cleared and then
			// refilled in the collection's order, and since the containment list is unique a node
			// given twice is held only once.
			case QueryspecPackage.QUERY_OPERATOR_NODE__CHILDREN:
				getChildren().clear();
				getChildren().addAll((Collection<? extends QueryTreeNode>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case QueryspecPackage.QUERY_OPERATOR_NODE__QUERY_OPERATOR:
				setQueryOperator(QUERY_OPERATOR_EDEFAULT);
				return;
			case QueryspecPackage.QUERY_OPERATOR_NODE__CHILDREN:
				getChildren().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryspecPackage.QUERY_OPERATOR_NODE__QUERY_OPERATOR:
				// Setting UNION explicitly is indistinguishable from leaving the default: both
				// read as unset.
				return queryOperator != QUERY_OPERATOR_EDEFAULT;
			case QueryspecPackage.QUERY_OPERATOR_NODE__CHILDREN:
				// The field is read directly so the list is not created just to answer; null and
				// empty both count as unset.
				return children != null && !children.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Only the operator is printed and the children are not, for example " (queryOperator: UNION)"
	 * after the superclass text.
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("queryOperator: ");
		result.append(queryOperator);
		result.append(')');
		return result.toString();
	}
}
