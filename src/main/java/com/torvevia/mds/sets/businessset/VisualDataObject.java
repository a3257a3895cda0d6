package com.torvevia.mds.sets.businessset;

import com.torvevia.mds.parameter.Answer;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Visual Data Object</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.torvevia.mds.sets.businessset.VisualDataObject#getVdObjectValues <em>Vd Object Values</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.VisualDataObject#getVdType <em>Vd Type</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.VisualDataObject#getBusinessObjectUuid <em>Business Object Uuid</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.VisualDataObject#getYesNo <em>Yes No</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.VisualDataObject#getBusinessObjectReference <em>Business Object Reference</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.VisualDataObject#getContexts <em>Contexts</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.VisualDataObject#getAnswers <em>Answers</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.VisualDataObject#getLimit <em>Limit</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.torvevia.mds.sets.businessset.BusinessSetPackage#getVisualDataObject()
 * @model
 * @generated
 */
public interface VisualDataObject extends StepDetails {
	/**
	 * Returns the value of the '<em><b>Vd Object Values</b></em>' containment reference list.
	 * The list contents are of type {@link com.torvevia.mds.sets.businessset.VisualDataObjectValue}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Vd Object Values</em>' containment reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Vd Object Values</em>' containment reference list.
	 * @see com.torvevia.mds.sets.businessset.BusinessSetPackage#getVisualDataObject_VdObjectValues()
	 * @model containment="true"
	 * @generated
	 */
	EList<VisualDataObjectValue> getVdObjectValues();

	/**
	 * Returns the value of the '<em><b>Vd Type</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Vd Type</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Vd Type</em>' attribute.
	 * @see #setVdType(VisualDataType)
	 * @see com.torvevia.mds.sets.businessset.BusinessSetPackage#getVisualDataObject_VdType()
	 * @model required="true"
	 * @generated
	 */
	VisualDataType getVdType();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.sets.businessset.VisualDataObject#getVdType <em>Vd Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Vd Type</em>' attribute.
	 * @see #getVdType()
	 * @generated
	 */
	void setVdType(VisualDataType value);

	/**
	 * Returns the value of the '<em><b>Business Object Uuid</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Business Object Uuid</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Business Object Uuid</em>' attribute.
	 * @see #setBusinessObjectUuid(String)
	 * @see com.torvevia.mds.sets.businessset.BusinessSetPackage#getVisualDataObject_BusinessObjectUuid()
	 * @model
	 * @generated
	 * @deprecated
	 */
	@Deprecated
	String getBusinessObjectUuid();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.sets.businessset.VisualDataObject#getBusinessObjectUuid <em>Business Object Uuid</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Business Object Uuid</em>' attribute.
	 * @see #getBusinessObjectUuid()
	 * @generated
	 * @deprecated
	 */
	@Deprecated
	void setBusinessObjectUuid(String value);

	/**
	 * Returns the value of the '<em><b>Yes No</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Yes No</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Yes No</em>' containment reference.
	 * @see #setYesNo(VisualDataYesNo)
	 * @see com.torvevia.mds.sets.businessset.BusinessSetPackage#getVisualDataObject_YesNo()
	 * @model containment="true"
	 * @generated
	 */
	VisualDataYesNo getYesNo();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.sets.businessset.VisualDataObject#getYesNo <em>Yes No</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Yes No</em>' containment reference.
	 * @see #getYesNo()
	 * @generated
	 */
	void setYesNo(VisualDataYesNo value);

	/**
	 * Returns the value of the '<em><b>Business Object Reference</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Business Object Reference</em>' reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Business Object Reference</em>' reference.
	 * @see #setBusinessObjectReference(com.torvevia.mds.entity.ObjectReference)
	 * @see com.torvevia.mds.sets.businessset.BusinessSetPackage#getVisualDataObject_BusinessObjectReference()
	 * @model
	 * @generated
	 */
	com.torvevia.mds.entity.ObjectReference getBusinessObjectReference();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.sets.businessset.VisualDataObject#getBusinessObjectReference <em>Business Object Reference</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Business Object Reference</em>' reference.
	 * @see #getBusinessObjectReference()
	 * @generated
	 */
	void setBusinessObjectReference(com.torvevia.mds.entity.ObjectReference value);

	/**
	 * Returns the value of the '<em><b>Contexts</b></em>' attribute list.
	 * The list contents are of type {@link java.lang.String}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Contexts</em>' attribute list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Contexts</em>' attribute list.
	 * @see com.torvevia.mds.sets.businessset.BusinessSetPackage#getVisualDataObject_Contexts()
	 * @model
	 * @generated
	 */
	EList<String> getContexts();

	/**
	 * Returns the value of the '<em><b>Answers</b></em>' containment reference list.
	 * The list contents are of type {@link com.torvevia.mds.parameter.Answer}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Answers</em>' containment reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Answers</em>' containment reference list.
	 * @see com.torvevia.mds.sets.businessset.BusinessSetPackage#getVisualDataObject_Answers()
	 * @model containment="true"
	 * @generated
	 */
	EList<Answer> getAnswers();

	/**
	 * Returns the value of the '<em><b>Limit</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Limit</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Limit</em>' attribute.
	 * @see #setLimit(int)
	 * @see com.torvevia.mds.sets.businessset.BusinessSetPackage#getVisualDataObject_Limit()
	 * @model dataType="org.eclipse.emf.ecore.xml.type.AnySimpleType"
	 * @generated
	 */
	int getLimit();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.sets.businessset.VisualDataObject#getLimit <em>Limit</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Limit</em>' attribute.
	 * @see #getLimit()
	 * @generated
	 */
	void setLimit(int value);

} // VisualDataObject
