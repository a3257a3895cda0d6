package com.sap.sl.queryspec;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>QueryTreeNode</b></em>'.
 *
 * @see com.sap.sl.queryspec.QueryspecPackage#getQueryTreeNode()
 * @model abstract="true"
 */
public interface QueryTreeNode extends EObject {
}
