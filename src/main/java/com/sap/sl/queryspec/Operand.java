package com.sap.sl.queryspec;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Operand</b></em>'.
 *
 * @see com.sap.sl.queryspec.QueryspecPackage#getOperand()
 * @model abstract="true"
 */
public interface Operand extends EObject {
}
