package com.sap.sl.queryspec;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>GroupingSet</b></em>'.
 *
 * @see com.sap.sl.queryspec.QueryspecPackage#getGroupingSet()
 * @model
 */
public interface GroupingSet extends EObject {
	/**
	 * Returns the value of the '<em><b>Identifier</b></em>' attribute.
	 */
	Integer getIdentifier();

	/**
	 * Sets the value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
	 */
	void setIdentifier(Integer value);

	/**
	 * Returns the value of the '<em><b>MeasuresIdentifiers</b></em>' attribute list.
	 */
	EList<String> getMeasuresIdentifiers();

	/**
	 * Returns the value of the '<em><b>GroupByObjectsIdentifiers</b></em>' attribute list.
	 */
	EList<String> getGroupByObjectsIdentifiers();

	/**
	 * Returns the value of the '<em><b>InitialGroupingSet</b></em>' attribute.
	 */
	boolean isInitialGroupingSet();

	/**
	 * Sets the value of the '{@link #isInitialGroupingSet() <em>InitialGroupingSet</em>}' attribute.
	 */
	void setInitialGroupingSet(boolean value);
}
