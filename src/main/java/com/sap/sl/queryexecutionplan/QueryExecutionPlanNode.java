package com.sap.sl.queryexecutionplan;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>QueryExecutionPlanNode</b></em>'.
 *
 * @see com.sap.sl.queryexecutionplan.QueryexecutionplanPackage#getQueryExecutionPlanNode()
 * @model
 */
public interface QueryExecutionPlanNode extends EObject {
	/**
	 * Returns the value of the '<em><b>Identifier</b></em>' attribute.
	 */
	String getIdentifier();

	/**
	 * Sets the value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
	 */
	void setIdentifier(String value);

	/**
	 * Returns the value of the '<em><b>ResultBusinessObjects</b></em>' attribute list.
	 */
	EList<String> getResultBusinessObjects();

	/**
	 * Returns the value of the '<em><b>ResultAliasNames</b></em>' attribute list.
	 */
	EList<String> getResultAliasNames();

	/**
	 * Returns the value of the '<em><b>ResultBusinessObjectsVisibilities</b></em>' attribute list.
	 */
	EList<Boolean> getResultBusinessObjectsVisibilities();

	/**
	 * Returns the value of the '<em><b>HierarchicalNode</b></em>' attribute.
	 */
	boolean isHierarchicalNode();

	/**
	 * Sets the value of the '{@link #isHierarchicalNode() <em>HierarchicalNode</em>}' attribute.
	 */
	void setHierarchicalNode(boolean value);

	/**
	 * Returns the value of the '<em><b>GroupingObjectIndex</b></em>' attribute.
	 */
	int getGroupingObjectIndex();

	/**
	 * Sets the value of the '{@link #getGroupingObjectIndex() <em>GroupingObjectIndex</em>}' attribute.
	 */
	void setGroupingObjectIndex(int value);

	/**
	 * Returns the value of the '<em><b>GroupingIds</b></em>' attribute list.
	 */
	EList<Integer> getGroupingIds();

	/**
	 * Returns the value of the '<em><b>GroupingValues</b></em>' attribute list.
	 */
	EList<Integer> getGroupingValues();

	/**
	 * Returns the value of the '<em><b>GroupingBaseIndex</b></em>' attribute.
	 */
	int getGroupingBaseIndex();

	/**
	 * Sets the value of the '{@link #getGroupingBaseIndex() <em>GroupingBaseIndex</em>}' attribute.
	 */
	void setGroupingBaseIndex(int value);

	/**
	 * Returns the value of the '<em><b>SpecificContext</b></em>' attribute.
	 */
	String getSpecificContext();

	/**
	 * Sets the value of the '{@link #getSpecificContext() <em>SpecificContext</em>}' attribute.
	 */
	void setSpecificContext(String value);

	/**
	 * Returns the value of the '<em><b>ResultBusinessObjectsColumnProperties</b></em>' attribute list.
	 */
	EList<ColumnProperty> getResultBusinessObjectsColumnProperties();

	/**
	 * Returns the value of the '<em><b>Parent</b></em>' reference.
	 */
	OperatorNode getParent();

	/**
	 * Sets the value of the '{@link #getParent() <em>Parent</em>}' reference.
	 */
	void setParent(OperatorNode value);
}
