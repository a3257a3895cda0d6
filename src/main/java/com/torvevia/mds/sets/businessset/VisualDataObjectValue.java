package com.torvevia.mds.sets.businessset;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Vd Object Value</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.torvevia.mds.sets.businessset.VisualDataObjectValue#getSequence <em>Sequence</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.VisualDataObjectValue#getValue_2 <em>Value2</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.VisualDataObjectValue#getCount <em>Count</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.VisualDataObjectValue#isIsCustom <em>Is Custom</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.torvevia.mds.sets.businessset.BusinessSetPackage#getVisualDataObjectValue()
 * @model
 * @generated
 */
public interface VisualDataObjectValue extends EObject {
	/**
	 * Returns the value of the '<em><b>Sequence</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Sequence</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Sequence</em>' attribute.
	 * @see #setSequence(long)
	 * @see com.torvevia.mds.sets.businessset.BusinessSetPackage#getVisualDataObjectValue_Sequence()
	 * @model
	 * @generated
	 */
	long getSequence();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.sets.businessset.VisualDataObjectValue#getSequence <em>Sequence</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Sequence</em>' attribute.
	 * @see #getSequence()
	 * @generated
	 */
	void setSequence(long value);

	/**
	 * Returns the value of the '<em><b>Value2</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Value2</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Value2</em>' attribute.
	 * @see #setValue(String)
	 * @see com.torvevia.mds.sets.businessset.BusinessSetPackage#getVisualDataObjectValue_Value2()
	 * @model
	 * @generated
	 */
	String getValue_2();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.sets.businessset.VisualDataObjectValue#getValue_2 <em>Value2</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Value2</em>' attribute.
	 * @see #getValue_2()
	 * @generated
	 */
	void setValue(String value);

	/**
	 * Returns the value of the '<em><b>Count</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Count</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Count</em>' attribute.
	 * @see #setCount(long)
	 * @see com.torvevia.mds.sets.businessset.BusinessSetPackage#getVisualDataObjectValue_Count()
	 * @model
	 * @generated
	 */
	long getCount();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.sets.businessset.VisualDataObjectValue#getCount <em>Count</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Count</em>' attribute.
	 * @see #getCount()
	 * @generated
	 */
	void setCount(long value);

	/**
	 * Returns the value of the '<em><b>Is Custom</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Is Custom</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Is Custom</em>' attribute.
	 * @see #setIsCustom(boolean)
	 * @see com.torvevia.mds.sets.businessset.BusinessSetPackage#getVisualDataObjectValue_IsCustom()
	 * @model
	 * @generated
	 */
	boolean isIsCustom();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.sets.businessset.VisualDataObjectValue#isIsCustom <em>Is Custom</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Is Custom</em>' attribute.
	 * @see #isIsCustom()
	 * @generated
	 */
	void setIsCustom(boolean value);

} // VisualDataObjectValue
