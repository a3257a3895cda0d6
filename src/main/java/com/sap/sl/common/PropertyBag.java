package com.sap.sl.common;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>PropertyBag</b></em>'.
 *
 * @see com.sap.sl.common.CommonPackage#getPropertyBag()
 * @model
 */
public interface PropertyBag extends EObject {
	/**
	 * Returns the value of the '<em><b>Properties</b></em>' containment reference.
	 */
	EList<Property> getProperties();

	String getPropertyValue(String name);

	void setPropertyValue(String name, String value);
}
