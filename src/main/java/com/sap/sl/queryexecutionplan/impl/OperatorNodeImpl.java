/*
 * Represents an operator node of a query execution plan tree. It adds an operator type, a list of
 * common column names and a list of child nodes to the plain plan node. Its reflective feature-ID
 * methods handle these three features and pass other IDs on to QueryExecutionPlanNodeImpl. The
 * children list is a containment list, so a node added to it gets this operator as its EMF
 * container, and eInverseRemove is the hook that containment machinery calls when a child leaves.
 * Both lists are created lazily on first access.
 */
package com.sap.sl.queryexecutionplan.impl;

import com.sap.sl.queryexecutionplan.OperatorNode;
import com.sap.sl.queryexecutionplan.OperatorType;
import com.sap.sl.queryexecutionplan.QueryExecutionPlanNode;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>OperatorNode</b></em>'.
 */
public class OperatorNodeImpl extends QueryExecutionPlanNodeImpl implements OperatorNode {
	/**
	 * The default value of the '{@link #getOperatorType() <em>OperatorType</em>}' attribute.
	 */
	protected static final OperatorType OPERATOR_TYPE_EDEFAULT = OperatorType.INNER_JOIN;

	/**
	 * The cached value of the '{@link #getOperatorType() <em>OperatorType</em>}' attribute.
	 */
	protected OperatorType operatorType = OPERATOR_TYPE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getCommonColumns() <em>CommonColumns</em>}' attribute list.
	 */
	protected EList<String> commonColumns;

	/**
	 * The cached value of the '{@link #getChildren() <em>Children</em>}' reference list.
	 */
	protected EList<QueryExecutionPlanNode> children;

	/**
	 * Instances are created through the factory.
	 */
	protected OperatorNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryexecutionplanPackage.Literals.OPERATOR_NODE;
	}

	@Override
	public OperatorType getOperatorType() {
		return operatorType;
	}

	@Override
	public void setOperatorType(OperatorType newValue) {
		OperatorType oldOperatorType = operatorType;
		// Null is never stored; it is replaced by the default, INNER_JOIN. So a caller passing
		// null ends up with an inner join, and the notification reports INNER_JOIN as the new
		// value.
		operatorType = newValue == null ? OPERATOR_TYPE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.OPERATOR_NODE__OPERATOR_TYPE, oldOperatorType, operatorType));
	}

	@Override
	public EList<String> getCommonColumns() {
		if (commonColumns == null) {
			// Created on first use. EDataTypeEList allows duplicates, so adding "ID" twice yields
			// two entries, and each change notifies with feature ID OPERATOR_NODE__COMMON_COLUMNS.
			commonColumns = new EDataTypeEList<String>(String.class, this, QueryexecutionplanPackage.OPERATOR_NODE__COMMON_COLUMNS);
		}
		return commonColumns;
	}

	@Override
	public EList<QueryExecutionPlanNode> getChildren() {
		if (children == null) {
			// Containment list: adding a node makes this operator its container. Because an EMF
			// object has only one container, the node is first taken out of any other containment
			// it belonged to.
			children = new EObjectContainmentEList<QueryExecutionPlanNode>(QueryExecutionPlanNode.class, this, QueryexecutionplanPackage.OPERATOR_NODE__CHILDREN);
		}
		return children;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case QueryexecutionplanPackage.OPERATOR_NODE__CHILDREN:
				// Reached when a child is moved to another container. basicRemove drops it from
				// this list without calling back into the child, and appends the resulting
				// notification to msgs.
				return ((InternalEList<?>)getChildren()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryexecutionplanPackage.OPERATOR_NODE__OPERATOR_TYPE:
				return getOperatorType();
			case QueryexecutionplanPackage.OPERATOR_NODE__COMMON_COLUMNS:
				return getCommonColumns();
			case QueryexecutionplanPackage.OPERATOR_NODE__CHILDREN:
				return getChildren();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryexecutionplanPackage.OPERATOR_NODE__OPERATOR_TYPE:
				setOperatorType((OperatorType)newValue);
				return;
			case QueryexecutionplanPackage.OPERATOR_NODE__COMMON_COLUMNS:
				// The incoming value must be a Collection of strings. The old contents are cleared
				// before the new ones are added, so listeners see a removal followed by an
				// addition.
				getCommonColumns().clear();
				getCommonColumns().addAll((Collection<? extends String>)newValue);
				return;
			case QueryexecutionplanPackage.OPERATOR_NODE__CHILDREN:
				// Clearing releases the old children from containment before the new ones are
				// adopted. Nodes in newValue that sit in another container are moved here.
				getChildren().clear();
				getChildren().addAll((Collection<? extends QueryExecutionPlanNode>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case QueryexecutionplanPackage.OPERATOR_NODE__OPERATOR_TYPE:
				// Unset restores INNER_JOIN, after which eIsSet reports false for the operator
				// type.
				setOperatorType(OPERATOR_TYPE_EDEFAULT);
				return;
			case QueryexecutionplanPackage.OPERATOR_NODE__COMMON_COLUMNS:
				getCommonColumns().clear();
				return;
			case QueryexecutionplanPackage.OPERATOR_NODE__CHILDREN:
				getChildren().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryexecutionplanPackage.OPERATOR_NODE__OPERATOR_TYPE:
				// Identity comparison is enough because enum literals are singletons. A node
				// explicitly set to INNER_JOIN therefore reads as not set.
				return operatorType != OPERATOR_TYPE_EDEFAULT;
			case QueryexecutionplanPackage.OPERATOR_NODE__COMMON_COLUMNS:
				// A list that was never created and an empty list both count as unset. The check
				// reads the field directly, so it never forces lazy creation.
				return commonColumns != null && !commonColumns.isEmpty();
			case QueryexecutionplanPackage.OPERATOR_NODE__CHILDREN:
				return children != null && !children.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy shows only the superclass form.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		// Only the operator type and the common columns are appended here; the children list is
		// not printed. A commonColumns list that was never accessed prints as null.
		result.append("operatorType: ");
		result.append(operatorType);
		result.append(", commonColumns: ");
		result.append(commonColumns);
		result.append(')');
		return result.toString();
	}
}
