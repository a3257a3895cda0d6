package com.sap.sl.datasource;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Hierarchy</b></em>'.
 *
 * @see com.sap.sl.datasource.DatasourcePackage#getHierarchy()
 * @model
 */
public interface Hierarchy extends BusinessObject {
	/**
	 * Returns the value of the '<em><b>Type</b></em>' attribute.
	 */
	HierarchyType getType();

	/**
	 * Sets the value of the '{@link #getType() <em>Type</em>}' attribute.
	 */
	void setType(HierarchyType value);

	/**
	 * Returns the value of the '<em><b>AllowsMemberSelection</b></em>' attribute.
	 */
	boolean isAllowsMemberSelection();

	/**
	 * Sets the value of the '{@link #isAllowsMemberSelection() <em>AllowsMemberSelection</em>}' attribute.
	 */
	void setAllowsMemberSelection(boolean value);

	/**
	 * Returns the value of the '<em><b>AllowsMemberSelectionCompletion</b></em>' attribute.
	 */
	boolean isAllowsMemberSelectionCompletion();

	/**
	 * Sets the value of the '{@link #isAllowsMemberSelectionCompletion() <em>AllowsMemberSelectionCompletion</em>}' attribute.
	 */
	void setAllowsMemberSelectionCompletion(boolean value);

	/**
	 * Returns the value of the '<em><b>MaxDepth</b></em>' attribute.
	 */
	int getMaxDepth();

	/**
	 * Sets the value of the '{@link #getMaxDepth() <em>MaxDepth</em>}' attribute.
	 */
	void setMaxDepth(int value);

	/**
	 * Returns the value of the '<em><b>Levels</b></em>' containment reference.
	 */
	EList<Level> getLevels();

	/**
	 * Returns the value of the '<em><b>CalculatedMembers</b></em>' containment reference.
	 */
	EList<CalculatedMember> getCalculatedMembers();

	/**
	 * Returns the value of the '<em><b>NamedSets</b></em>' containment reference.
	 */
	EList<NamedSet> getNamedSets();

	/**
	 * Returns the value of the '<em><b>Attributes</b></em>' containment reference.
	 */
	EList<Attribute> getAttributes();
}
