package com.sap.sl.datasource;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>FilterCapability</b></em>'.
 *
 * @see com.sap.sl.datasource.DatasourcePackage#getFilterCapability()
 * @model
 */
public interface FilterCapability extends EObject {
	/**
	 * Returns the value of the '<em><b>SupportedObjects</b></em>' attribute list.
	 */
	EList<ObjectType> getSupportedObjects();

	/**
	 * Returns the value of the '<em><b>SupportedComparisonOperators</b></em>' attribute list.
	 */
	EList<ComparisonOperator> getSupportedComparisonOperators();

	/**
	 * Returns the value of the '<em><b>SupportedLevelBasedHierarchyComparisonOperators</b></em>' attribute list.
	 */
	EList<ComparisonOperator> getSupportedLevelBasedHierarchyComparisonOperators();

	/**
	 * Returns the value of the '<em><b>SupportedValueBasedHierarchyComparisonOperators</b></em>' attribute list.
	 */
	EList<ComparisonOperator> getSupportedValueBasedHierarchyComparisonOperators();

	/**
	 * Returns the value of the '<em><b>SupportedLogicalOperators</b></em>' attribute list.
	 */
	EList<LogicalOperator> getSupportedLogicalOperators();

	/**
	 * Returns the value of the '<em><b>ConstantComparisonSupported</b></em>' attribute.
	 */
	boolean isConstantComparisonSupported();

	/**
	 * Sets the value of the '{@link #isConstantComparisonSupported() <em>ConstantComparisonSupported</em>}' attribute.
	 */
	void setConstantComparisonSupported(boolean value);

	/**
	 * Returns the value of the '<em><b>ObjectComparisonSupported</b></em>' attribute.
	 */
	boolean isObjectComparisonSupported();

	/**
	 * Sets the value of the '{@link #isObjectComparisonSupported() <em>ObjectComparisonSupported</em>}' attribute.
	 */
	void setObjectComparisonSupported(boolean value);

	/**
	 * Returns the value of the '<em><b>FreeValuesForMultiValuesPromptSupported</b></em>' attribute.
	 */
	boolean isFreeValuesForMultiValuesPromptSupported();

	/**
	 * Sets the value of the '{@link #isFreeValuesForMultiValuesPromptSupported() <em>FreeValuesForMultiValuesPromptSupported</em>}' attribute.
	 */
	void setFreeValuesForMultiValuesPromptSupported(boolean value);

	/**
	 * Returns the value of the '<em><b>HierarchyConstantOperandSupported</b></em>' attribute.
	 */
	boolean isHierarchyConstantOperandSupported();

	/**
	 * Sets the value of the '{@link #isHierarchyConstantOperandSupported() <em>HierarchyConstantOperandSupported</em>}' attribute.
	 */
	void setHierarchyConstantOperandSupported(boolean value);

	/**
	 * Returns the value of the '<em><b>ResultHierarchyInFilterSupported</b></em>' attribute.
	 */
	boolean isResultHierarchyInFilterSupported();

	/**
	 * Sets the value of the '{@link #isResultHierarchyInFilterSupported() <em>ResultHierarchyInFilterSupported</em>}' attribute.
	 */
	void setResultHierarchyInFilterSupported(boolean value);
}
