package com.torvevia.mds.sets.businessset;

import com.torvevia.mds.entity.Entity;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Visual Set Universe</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.torvevia.mds.sets.businessset.VisualSetUniverse#getSubjectUuid <em>Subject Uuid</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.VisualSetUniverse#getVsUniverseSets <em>Vs Universe Sets</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.VisualSetUniverse#getUniverseType <em>Universe Type</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.torvevia.mds.sets.businessset.BusinessSetPackage#getVisualSetUniverse()
 * @model
 * @generated
 */
public interface VisualSetUniverse extends Entity {
	/**
	 * Returns the value of the '<em><b>Subject Uuid</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Subject Uuid</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Subject Uuid</em>' attribute.
	 * @see #setSubjectUuid(String)
	 * @see com.torvevia.mds.sets.businessset.BusinessSetPackage#getVisualSetUniverse_SubjectUuid()
	 * @model
	 * @generated
	 */
	String getSubjectUuid();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.sets.businessset.VisualSetUniverse#getSubjectUuid <em>Subject Uuid</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Subject Uuid</em>' attribute.
	 * @see #getSubjectUuid()
	 * @generated
	 */
	void setSubjectUuid(String value);

	/**
	 * Returns the value of the '<em><b>Vs Universe Sets</b></em>' containment reference list.
	 * The list contents are of type {@link com.torvevia.mds.sets.businessset.VisualSetUniverseSet}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Vs Universe Sets</em>' containment reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Vs Universe Sets</em>' containment reference list.
	 * @see com.torvevia.mds.sets.businessset.BusinessSetPackage#getVisualSetUniverse_VsUniverseSets()
	 * @model containment="true"
	 * @generated
	 */
	EList<VisualSetUniverseSet> getVsUniverseSets();

	/**
	 * Returns the value of the '<em><b>Universe Type</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Universe Type</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Universe Type</em>' attribute.
	 * @see #setUniverseType(VisualSetUniverseType)
	 * @see com.torvevia.mds.sets.businessset.BusinessSetPackage#getVisualSetUniverse_UniverseType()
	 * @model required="true"
	 * @generated
	 */
	VisualSetUniverseType getUniverseType();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.sets.businessset.VisualSetUniverse#getUniverseType <em>Universe Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Universe Type</em>' attribute.
	 * @see #getUniverseType()
	 * @generated
	 */
	void setUniverseType(VisualSetUniverseType value);

} // VisualSetUniverse
