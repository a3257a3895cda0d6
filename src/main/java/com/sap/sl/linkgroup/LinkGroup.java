package com.sap.sl.linkgroup;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>LinkGroup</b></em>'.
 *
 * @see com.sap.sl.linkgroup.LinkgroupPackage#getLinkGroup()
 * @model
 */
public interface LinkGroup extends EObject {
	/**
	 * Returns the value of the '<em><b>LinkGroupType</b></em>' attribute.
	 */
	LinkGroupType getLinkGroupType();

	/**
	 * Sets the value of the '{@link #getLinkGroupType() <em>LinkGroupType</em>}' attribute.
	 */
	void setLinkGroupType(LinkGroupType value);

	/**
	 * Returns the value of the '<em><b>BusinessObjectReferences</b></em>' containment reference.
	 */
	EList<BusinessObjectReference> getBusinessObjectReferences();
}
