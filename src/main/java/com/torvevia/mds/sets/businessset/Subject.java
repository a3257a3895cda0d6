package com.torvevia.mds.sets.businessset;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.sets.membership.MembershipTable;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Subject</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.torvevia.mds.sets.businessset.Subject#getBusinessItemReferences <em>Business Item References</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.Subject#getMembershipTable <em>Membership Table</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.Subject#getAdminName <em>Admin Name</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.Subject#getIntegrityStatus <em>Integrity Status</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.torvevia.mds.sets.businessset.BusinessSetPackage#getSubject()
 * @model
 * @generated
 */
public interface Subject extends Identifiable, Entity {
	/**
	 * Returns the value of the '<em><b>Business Item References</b></em>' containment reference list.
	 * The list contents are of type {@link com.torvevia.mds.entity.ObjectReference}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Business Item References</em>' containment reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Business Item References</em>' containment reference list.
	 * @see com.torvevia.mds.sets.businessset.BusinessSetPackage#getSubject_BusinessItemReferences()
	 * @model containment="true"
	 * @generated
	 */
	EList<com.torvevia.mds.entity.ObjectReference> getBusinessItemReferences();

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
	 * @see com.torvevia.mds.sets.businessset.BusinessSetPackage#getSubject_MembershipTable()
	 * @model containment="true"
	 * @generated
	 */
	MembershipTable getMembershipTable();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.sets.businessset.Subject#getMembershipTable <em>Membership Table</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Membership Table</em>' containment reference.
	 * @see #getMembershipTable()
	 * @generated
	 */
	void setMembershipTable(MembershipTable value);

	/**
	 * Returns the value of the '<em><b>Admin Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Admin Name</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Admin Name</em>' attribute.
	 * @see #setAdminName(String)
	 * @see com.torvevia.mds.sets.businessset.BusinessSetPackage#getSubject_AdminName()
	 * @model required="true" transient="true" ordered="false"
	 * @generated
	 * @deprecated
	 */
	@Deprecated
	String getAdminName();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.sets.businessset.Subject#getAdminName <em>Admin Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Admin Name</em>' attribute.
	 * @see #getAdminName()
	 * @generated
	 * @deprecated
	 */
	@Deprecated
	void setAdminName(String value);

	/**
	 * Returns the value of the '<em><b>Integrity Status</b></em>' attribute.
	 * The default value is <code>"INT_VALID"</code>.
	 * The literals are from the enumeration {@link com.torvevia.mds.sets.businessset.IntegrityStatus}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Integrity Status</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Integrity Status</em>' attribute.
	 * @see com.torvevia.mds.sets.businessset.IntegrityStatus
	 * @see #setIntegrityStatus(IntegrityStatus)
	 * @see com.torvevia.mds.sets.businessset.BusinessSetPackage#getSubject_IntegrityStatus()
	 * @model default="INT_VALID" required="true"
	 * @generated
	 */
	IntegrityStatus getIntegrityStatus();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.sets.businessset.Subject#getIntegrityStatus <em>Integrity Status</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Integrity Status</em>' attribute.
	 * @see com.torvevia.mds.sets.businessset.IntegrityStatus
	 * @see #getIntegrityStatus()
	 * @generated
	 */
	void setIntegrityStatus(IntegrityStatus value);

} // Subject
