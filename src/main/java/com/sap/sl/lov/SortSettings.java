package com.sap.sl.lov;

import com.sap.sl.common.SortOrder;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>SortSettings</b></em>'.
 *
 * @see com.sap.sl.lov.LovPackage#getSortSettings()
 * @model
 */
public interface SortSettings extends EObject {
	/**
	 * Returns the value of the '<em><b>SortOrder</b></em>' attribute.
	 */
	SortOrder getSortOrder();

	/**
	 * Sets the value of the '{@link #getSortOrder() <em>SortOrder</em>}' attribute.
	 */
	void setSortOrder(SortOrder value);

	/**
	 * Returns the value of the '<em><b>SortedColumnIndex</b></em>' attribute.
	 */
	int getSortedColumnIndex();

	/**
	 * Sets the value of the '{@link #getSortedColumnIndex() <em>SortedColumnIndex</em>}' attribute.
	 */
	void setSortedColumnIndex(int value);

	/**
	 * Returns the value of the '<em><b>CaseSensitive</b></em>' attribute.
	 */
	boolean isCaseSensitive();

	/**
	 * Sets the value of the '{@link #isCaseSensitive() <em>CaseSensitive</em>}' attribute.
	 */
	void setCaseSensitive(boolean value);
}
