package com.sap.sl.lov;

import java.util.List;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>DataFilterSetting</b></em>'.
 *
 * @see com.sap.sl.lov.LovPackage#getDataFilterSetting()
 * @model
 */
public interface DataFilterSetting extends EObject {
	/**
	 * Returns the value of the '<em><b>Type</b></em>' attribute.
	 */
	DataFilterType getType();

	/**
	 * Sets the value of the '{@link #getType() <em>Type</em>}' attribute.
	 */
	void setType(DataFilterType value);

	/**
	 * Returns the value of the '<em><b>Identifiers</b></em>' attribute list.
	 */
	List<String> getIdentifiers();
}
