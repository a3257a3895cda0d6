package com.torvevia.mds.entity;

import org.eclipse.emf.ecore.EObject;

/**
 * A Definable has a definition and a signature.<br>
 * The {@link Definable#getInitialSignature() initial signature} identifies
 * uniquely an entity.<br>
 * <p>
 * It can then be {@link Definable#getCurrentSignature() modified} (following a
 * modification of the {@link Definable#getDefinition() definition}).
 * </p>
 */
public interface Definable extends EObject {
	/**
	 * Returns the value of the '<em><b>Initial Signature</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Initial Signature</em>' attribute.
	 * @see #setInitialSignature(String)
	 * @see com.torvevia.mds.entity.EntityPackage#getDefinable_InitialSignature()
	 * @model
	 */
	String getInitialSignature();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.entity.Definable#getInitialSignature <em>Initial Signature</em>}' attribute.
	 * 
	 * @param value the new value of the '<em>Initial Signature</em>' attribute.
	 * @see #getInitialSignature()
	 * @see com.torvevia.mds.entity.EntityPackage#getDefinable_InitialSignature()
	 * @model
	 */
	void setInitialSignature(String value);

	/**
	 * Returns the value of the '<em><b>Current Signature</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Current Signature</em>' attribute.
	 * @see #setCurrentSignature(String)
	 * @see com.torvevia.mds.entity.EntityPackage#getDefinable_CurrentSignature()
	 * @model
	 */
	String getCurrentSignature();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.entity.Definable#getCurrentSignature <em>Current Signature</em>}' attribute.
	 * 
	 * @param value the new value of the '<em>Current Signature</em>' attribute.
	 * @see #getCurrentSignature()
	 * @see com.torvevia.mds.entity.EntityPackage#getDefinable_CurrentSignature()
	 * @model
	 */
	void setCurrentSignature(String value);

	/**
	 * Returns the definition of the entity.
	 * 
	 * @return the definition of the entity.
	 */
	String getDefinition();

}
