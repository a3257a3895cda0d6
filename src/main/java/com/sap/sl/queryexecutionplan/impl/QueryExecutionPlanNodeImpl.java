/*
 * Base node of a query execution plan tree, extended by OperatorNodeImpl. It stores an identifier
 * and lists describing result business objects (names, alias names, visibilities, column
 * properties). It also holds a hierarchical flag, grouping indexes and grouping lists, a
 * specific-context string, and a plain, non-containment reference to a parent operator. Scalar
 * setters assign the value and notify, list getters create their list on first access, and
 * getParent resolves a proxy when read. The reflective switches cover these twelve features; other
 * IDs go to EObjectImpl, while OperatorNodeImpl checks its own IDs before delegating here.
 */
package com.sap.sl.queryexecutionplan.impl;

import com.sap.sl.queryexecutionplan.ColumnProperty;
import com.sap.sl.queryexecutionplan.OperatorNode;
import com.sap.sl.queryexecutionplan.QueryExecutionPlanNode;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;

/**
 * An implementation of the model object '<em><b>QueryExecutionPlanNode</b></em>'.
 */
public class QueryExecutionPlanNodeImpl extends EObjectImpl implements QueryExecutionPlanNode {
	/**
	 * The default value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
	 */
	protected static final String IDENTIFIER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
	 */
	protected String identifier = IDENTIFIER_EDEFAULT;

	/**
	 * The cached value of the '{@link #getResultBusinessObjects() <em>ResultBusinessObjects</em>}' attribute list.
	 */
	protected EList<String> resultBusinessObjects;

	/**
	 * The cached value of the '{@link #getResultAliasNames() <em>ResultAliasNames</em>}' attribute list.
	 */
	protected EList<String> resultAliasNames;

	/**
	 * The cached value of the '{@link #getResultBusinessObjectsVisibilities() <em>ResultBusinessObjectsVisibilities</em>}' attribute list.
	 */
	protected EList<Boolean> resultBusinessObjectsVisibilities;

	/**
	 * The default value of the '{@link #isHierarchicalNode() <em>HierarchicalNode</em>}' attribute.
	 */
	protected static final boolean HIERARCHICAL_NODE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isHierarchicalNode() <em>HierarchicalNode</em>}' attribute.
	 */
	protected boolean hierarchicalNode = HIERARCHICAL_NODE_EDEFAULT;

	/**
	 * The default value of the '{@link #getGroupingObjectIndex() <em>GroupingObjectIndex</em>}' attribute.
	 */
	protected static final int GROUPING_OBJECT_INDEX_EDEFAULT = -1;

	/**
	 * The cached value of the '{@link #getGroupingObjectIndex() <em>GroupingObjectIndex</em>}' attribute.
	 */
	protected int groupingObjectIndex = GROUPING_OBJECT_INDEX_EDEFAULT;

	/**
	 * The cached value of the '{@link #getGroupingIds() <em>GroupingIds</em>}' attribute list.
	 */
	protected EList<Integer> groupingIds;

	/**
	 * The cached value of the '{@link #getGroupingValues() <em>GroupingValues</em>}' attribute list.
	 */
	protected EList<Integer> groupingValues;

	/**
	 * The default value of the '{@link #getGroupingBaseIndex() <em>GroupingBaseIndex</em>}' attribute.
	 */
	protected static final int GROUPING_BASE_INDEX_EDEFAULT = -1;

	/**
	 * The cached value of the '{@link #getGroupingBaseIndex() <em>GroupingBaseIndex</em>}' attribute.
	 */
	protected int groupingBaseIndex = GROUPING_BASE_INDEX_EDEFAULT;

	/**
	 * The default value of the '{@link #getSpecificContext() <em>SpecificContext</em>}' attribute.
	 */
	protected static final String SPECIFIC_CONTEXT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSpecificContext() <em>SpecificContext</em>}' attribute.
	 */
	protected String specificContext = SPECIFIC_CONTEXT_EDEFAULT;

	/**
	 * The cached value of the '{@link #getResultBusinessObjectsColumnProperties() <em>ResultBusinessObjectsColumnProperties</em>}' attribute list.
	 */
	protected EList<ColumnProperty> resultBusinessObjectsColumnProperties;

	/**
	 * The cached value of the '{@link #getParent() <em>Parent</em>}' reference.
	 */
	protected OperatorNode parent;

	/**
	 * Instances are created through the factory.
	 */
	protected QueryExecutionPlanNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Binds instances to the QUERY_EXECUTION_PLAN_NODE meta-class. OperatorNodeImpl overrides
		// this with its own meta-class.
		return QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN_NODE;
	}

	@Override
	public String getIdentifier() {
		return identifier;
	}

	@Override
	public void setIdentifier(String newValue) {
		String oldIdentifier = identifier;
		// Any string, including null, is stored as given. Notification happens only when an
		// adapter is listening.
		identifier = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__IDENTIFIER, oldIdentifier, identifier));
	}

	@Override
	public EList<String> getResultBusinessObjects() {
		if (resultBusinessObjects == null) {
			// Created on first use and allows duplicates. The owner and feature ID passed here let
			// every list change notify through this node.
			resultBusinessObjects = new EDataTypeEList<String>(String.class, this, QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS);
		}
		return resultBusinessObjects;
	}

	@Override
	public EList<String> getResultAliasNames() {
		if (resultAliasNames == null) {
			// Alias names live in a separate list with the same lazy creation, and duplicates are
			// allowed.
			resultAliasNames = new EDataTypeEList<String>(String.class, this, QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__RESULT_ALIAS_NAMES);
		}
		return resultAliasNames;
	}

	@Override
	public EList<Boolean> getResultBusinessObjectsVisibilities() {
		if (resultBusinessObjectsVisibilities == null) {
			// Holds boxed Boolean values in their own list, filled independently of the business
			// object names.
			resultBusinessObjectsVisibilities = new EDataTypeEList<Boolean>(Boolean.class, this, QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS_VISIBILITIES);
		}
		return resultBusinessObjectsVisibilities;
	}

	@Override
	public boolean isHierarchicalNode() {
		return hierarchicalNode;
	}

	@Override
	public void setHierarchicalNode(boolean newValue) {
		boolean oldHierarchicalNode = hierarchicalNode;
		// The flag defaults to false. Setting it to true makes eIsSet report it as set.
		hierarchicalNode = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__HIERARCHICAL_NODE, oldHierarchicalNode, hierarchicalNode));
	}

	@Override
	public int getGroupingObjectIndex() {
		return groupingObjectIndex;
	}

	@Override
	public void setGroupingObjectIndex(int newValue) {
		int oldGroupingObjectIndex = groupingObjectIndex;
		// Any int is accepted, including negatives, and no bound is checked against the lists. The
		// default is -1, not 0.
		groupingObjectIndex = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__GROUPING_OBJECT_INDEX, oldGroupingObjectIndex, groupingObjectIndex));
	}

	@Override
	public EList<Integer> getGroupingIds() {
		if (groupingIds == null) {
			// Lazily created and duplicates allowed: adding 2 twice yields [2, 2].
			groupingIds = new EDataTypeEList<Integer>(Integer.class, this, QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__GROUPING_IDS);
		}
		return groupingIds;
	}

	@Override
	public EList<Integer> getGroupingValues() {
		if (groupingValues == null) {
			// Same lazy, non-unique list as groupingIds, kept under its own feature ID.
			groupingValues = new EDataTypeEList<Integer>(Integer.class, this, QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__GROUPING_VALUES);
		}
		return groupingValues;
	}

	@Override
	public int getGroupingBaseIndex() {
		return groupingBaseIndex;
	}

	@Override
	public void setGroupingBaseIndex(int newValue) {
		int oldGroupingBaseIndex = groupingBaseIndex;
		// With default -1, setting 0 makes eIsSet true, and setting -1 again makes it false.
		groupingBaseIndex = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__GROUPING_BASE_INDEX, oldGroupingBaseIndex, groupingBaseIndex));
	}

	@Override
	public String getSpecificContext() {
		return specificContext;
	}

	@Override
	public void setSpecificContext(String newValue) {
		String oldSpecificContext = specificContext;
		// Stored as given, null included. Null is also the default, so null means unset.
		specificContext = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__SPECIFIC_CONTEXT, oldSpecificContext, specificContext));
	}

	@Override
	public EList<ColumnProperty> getResultBusinessObjectsColumnProperties() {
		if (resultBusinessObjectsColumnProperties == null) {
			// ColumnProperty entries are kept as data-type values, not contained objects, so
			// adding them changes no container links.
			resultBusinessObjectsColumnProperties = new EDataTypeEList<ColumnProperty>(ColumnProperty.class, this, QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS_COLUMN_PROPERTIES);
		}
		return resultBusinessObjectsColumnProperties;
	}

	@Override
	public OperatorNode getParent() {
		// A parent loaded from another resource may be a proxy. It is resolved on first read, and
		// the field is overwritten with the result so later reads skip resolution.
		if (parent != null && ((EObject)parent).eIsProxy()) {
			InternalEObject oldParent = (InternalEObject)parent;
			parent = (OperatorNode)eResolveProxy(oldParent);
			// If resolution fails, eResolveProxy returns the same proxy. The field is then
			// unchanged and no RESOLVE notification is sent.
			if (parent != oldParent) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__PARENT, oldParent, parent));
			}
		}
		return parent;
	}

	@Override
	public void setParent(OperatorNode newParent) {
		OperatorNode oldParent = parent;
		// One-way reference: assigning a parent does not add this node to that operator's children
		// list, and no inverse handshake runs.
		parent = newParent;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__PARENT, oldParent, parent));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__IDENTIFIER:
				return getIdentifier();
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS:
				return getResultBusinessObjects();
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__RESULT_ALIAS_NAMES:
				return getResultAliasNames();
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS_VISIBILITIES:
				return getResultBusinessObjectsVisibilities();
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__HIERARCHICAL_NODE:
				// Primitive values are returned boxed, so callers of eGet receive Boolean and
				// Integer objects.
				return isHierarchicalNode();
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__GROUPING_OBJECT_INDEX:
				return getGroupingObjectIndex();
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__GROUPING_IDS:
				return getGroupingIds();
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__GROUPING_VALUES:
				return getGroupingValues();
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__GROUPING_BASE_INDEX:
				return getGroupingBaseIndex();
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__SPECIFIC_CONTEXT:
				return getSpecificContext();
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS_COLUMN_PROPERTIES:
				return getResultBusinessObjectsColumnProperties();
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__PARENT:
				// The resolve flag is not consulted; a proxy parent is resolved here as in
				// getParent.
				return getParent();
		}
		// IDs not handled here go to EObjectImpl.
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__IDENTIFIER:
				setIdentifier((String)newValue);
				return;
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS:
				// The old contents are cleared before the new ones are added, so newValue must be
				// a Collection of strings.
				getResultBusinessObjects().clear();
				getResultBusinessObjects().addAll((Collection<? extends String>)newValue);
				return;
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__RESULT_ALIAS_NAMES:
				getResultAliasNames().clear();
				getResultAliasNames().addAll((Collection<? extends String>)newValue);
				return;
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS_VISIBILITIES:
				getResultBusinessObjectsVisibilities().clear();
				getResultBusinessObjectsVisibilities().addAll((Collection<? extends Boolean>)newValue);
				return;
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__HIERARCHICAL_NODE:
				// The value must be a non-null Boolean, because a null fails when unboxed.
				setHierarchicalNode((Boolean)newValue);
				return;
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__GROUPING_OBJECT_INDEX:
				// The value must be a non-null Integer for the same unboxing reason. The same
				// holds for groupingBaseIndex below.
				setGroupingObjectIndex((Integer)newValue);
				return;
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__GROUPING_IDS:
				getGroupingIds().clear();
				getGroupingIds().addAll((Collection<? extends Integer>)newValue);
				return;
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__GROUPING_VALUES:
				getGroupingValues().clear();
				getGroupingValues().addAll((Collection<? extends Integer>)newValue);
				return;
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__GROUPING_BASE_INDEX:
				setGroupingBaseIndex((Integer)newValue);
				return;
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__SPECIFIC_CONTEXT:
				setSpecificContext((String)newValue);
				return;
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS_COLUMN_PROPERTIES:
				getResultBusinessObjectsColumnProperties().clear();
				// Replaces the column properties wholesale, with the same clear-then-add order as
				// the other lists.
				getResultBusinessObjectsColumnProperties().addAll((Collection<? extends ColumnProperty>)newValue);
				return;
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__PARENT:
				// Goes through setParent, so only this node's reference changes.
				setParent((OperatorNode)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__IDENTIFIER:
				// Restores null through the setter, so listeners are notified.
				setIdentifier(IDENTIFIER_EDEFAULT);
				return;
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS:
				getResultBusinessObjects().clear();
				return;
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__RESULT_ALIAS_NAMES:
				getResultAliasNames().clear();
				return;
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS_VISIBILITIES:
				getResultBusinessObjectsVisibilities().clear();
				return;
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__HIERARCHICAL_NODE:
				setHierarchicalNode(HIERARCHICAL_NODE_EDEFAULT);
				return;
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__GROUPING_OBJECT_INDEX:
				// Unset writes -1 back, not 0.
				setGroupingObjectIndex(GROUPING_OBJECT_INDEX_EDEFAULT);
				return;
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__GROUPING_IDS:
				getGroupingIds().clear();
				return;
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__GROUPING_VALUES:
				getGroupingValues().clear();
				return;
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__GROUPING_BASE_INDEX:
				setGroupingBaseIndex(GROUPING_BASE_INDEX_EDEFAULT);
				return;
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__SPECIFIC_CONTEXT:
				setSpecificContext(SPECIFIC_CONTEXT_EDEFAULT);
				return;
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS_COLUMN_PROPERTIES:
				getResultBusinessObjectsColumnProperties().clear();
				return;
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__PARENT:
				// Clears the reference directly, without resolving an old proxy first.
				setParent((OperatorNode)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__IDENTIFIER:
				// The default is null, so any non-null identifier, even an empty string, counts as
				// set.
				return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT.equals(identifier);
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS:
				return resultBusinessObjects != null && !resultBusinessObjects.isEmpty();
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__RESULT_ALIAS_NAMES:
				return resultAliasNames != null && !resultAliasNames.isEmpty();
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS_VISIBILITIES:
				return resultBusinessObjectsVisibilities != null && !resultBusinessObjectsVisibilities.isEmpty();
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__HIERARCHICAL_NODE:
				return hierarchicalNode != HIERARCHICAL_NODE_EDEFAULT;
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__GROUPING_OBJECT_INDEX:
				// For example, groupingObjectIndex 0 is reported as set, while -1 is reported as
				// unset.
				return groupingObjectIndex != GROUPING_OBJECT_INDEX_EDEFAULT;
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__GROUPING_IDS:
				return groupingIds != null && !groupingIds.isEmpty();
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__GROUPING_VALUES:
				return groupingValues != null && !groupingValues.isEmpty();
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__GROUPING_BASE_INDEX:
				return groupingBaseIndex != GROUPING_BASE_INDEX_EDEFAULT;
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__SPECIFIC_CONTEXT:
				return SPECIFIC_CONTEXT_EDEFAULT == null ? specificContext != null : !SPECIFIC_CONTEXT_EDEFAULT.equals(specificContext);
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS_COLUMN_PROPERTIES:
				return resultBusinessObjectsColumnProperties != null && !resultBusinessObjectsColumnProperties.isEmpty();
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__PARENT:
				// Tests the raw field, so an unresolved proxy counts as set and is not resolved by
				// this check.
				return parent != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy shows only the superclass form.
		if (eIsProxy()) return super.toString();

		// All attributes and lists are printed, but the parent reference is not. Lists never
		// accessed print as null, and others print in list form, e.g. "[A, B]".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("identifier: ");
		result.append(identifier);
		result.append(", resultBusinessObjects: ");
		result.append(resultBusinessObjects);
		result.append(", resultAliasNames: ");
		result.append(resultAliasNames);
		result.append(", resultBusinessObjectsVisibilities: ");
		result.append(resultBusinessObjectsVisibilities);
		result.append(", hierarchicalNode: ");
		result.append(hierarchicalNode);
		result.append(", groupingObjectIndex: ");
		result.append(groupingObjectIndex);
		result.append(", groupingIds: ");
		result.append(groupingIds);
		result.append(", groupingValues: ");
		result.append(groupingValues);
		result.append(", groupingBaseIndex: ");
		result.append(groupingBaseIndex);
		result.append(", specificContext: ");
		result.append(specificContext);
		result.append(", resultBusinessObjectsColumnProperties: ");
		result.append(resultBusinessObjectsColumnProperties);
		result.append(')');
		return result.toString();
	}
}
