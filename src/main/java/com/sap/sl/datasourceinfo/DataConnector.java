package com.sap.sl.datasourceinfo;

import com.sap.sl.common.PropertyBag;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>DataConnector</b></em>'.
 *
 * @see com.sap.sl.datasourceinfo.DatasourceinfoPackage#getDataConnector()
 * @model
 */
public interface DataConnector extends EObject {
	/**
	 * Returns the value of the '<em><b>TechnicalIdentifier</b></em>' attribute.
	 */
	String getTechnicalIdentifier();

	/**
	 * Sets the value of the '{@link #getTechnicalIdentifier() <em>TechnicalIdentifier</em>}' attribute.
	 */
	void setTechnicalIdentifier(String value);

	/**
	 * Returns the value of the '<em><b>PropertyBag</b></em>' containment reference.
	 */
	PropertyBag getPropertyBag();

	/**
	 * Sets the value of the '{@link #getPropertyBag() <em>PropertyBag</em>}' reference.
	 */
	void setPropertyBag(PropertyBag value);
}
