package com.torvevia.mds.sets.businessset;

import com.torvevia.mds.sets.membership.MembershipTable;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>XI Business Set</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.torvevia.mds.sets.businessset.XIBusinessSet#getSetId <em>Set Id</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.XIBusinessSet#getSetVersion <em>Set Version</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.XIBusinessSet#getSubjectId <em>Subject Id</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.XIBusinessSet#getMembershipTable <em>Membership Table</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.torvevia.mds.sets.businessset.BusinessSetPackage#getXIBusinessSet()
 * @model abstract="true"
 * @generated
 */
public interface XIBusinessSet extends BusinessSet {
	/**
	 * Returns the value of the '<em><b>Set Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Set Id</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Set Id</em>' attribute.
	 * @see #setSetId(int)
	 * @see com.torvevia.mds.sets.businessset.BusinessSetPackage#getXIBusinessSet_SetId()
	 * @model
	 * @generated
	 */
	int getSetId();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.sets.businessset.XIBusinessSet#getSetId <em>Set Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Set Id</em>' attribute.
	 * @see #getSetId()
	 * @generated
	 */
	void setSetId(int value);

	/**
	 * Returns the value of the '<em><b>Set Version</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Set Version</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Set Version</em>' attribute.
	 * @see #setSetVersion(int)
	 * @see com.torvevia.mds.sets.businessset.BusinessSetPackage#getXIBusinessSet_SetVersion()
	 * @model
	 * @generated
	 */
	int getSetVersion();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.sets.businessset.XIBusinessSet#getSetVersion <em>Set Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Set Version</em>' attribute.
	 * @see #getSetVersion()
	 * @generated
	 */
	void setSetVersion(int value);

	/**
	 * Returns the value of the '<em><b>Subject Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Subject Id</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Subject Id</em>' attribute.
	 * @see #setSubjectId(int)
	 * @see com.torvevia.mds.sets.businessset.BusinessSetPackage#getXIBusinessSet_SubjectId()
	 * @model
	 * @generated
	 */
	int getSubjectId();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.sets.businessset.XIBusinessSet#getSubjectId <em>Subject Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Subject Id</em>' attribute.
	 * @see #getSubjectId()
	 * @generated
	 */
	void setSubjectId(int value);

	/**
	 * Returns the value of the '<em><b>Membership Table</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Membership Table</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Membership Table</em>' containment reference.
	 * @see #setMembershipTable(MembershipTable)
	 * @see com.torvevia.mds.sets.businessset.BusinessSetPackage#getXIBusinessSet_MembershipTable()
	 * @model containment="true"
	 * @generated
	 */
	@Override
	MembershipTable getMembershipTable();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.sets.businessset.XIBusinessSet#getMembershipTable <em>Membership Table</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Membership Table</em>' containment reference.
	 * @see #getMembershipTable()
	 * @generated
	 */
	void setMembershipTable(MembershipTable value);

} // XIBusinessSet
