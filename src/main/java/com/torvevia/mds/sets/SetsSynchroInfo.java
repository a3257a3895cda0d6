package com.torvevia.mds.sets;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Synchro Info</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.torvevia.mds.sets.SetsSynchroInfo#getSystem <em>System</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.SetsSynchroInfo#getUnxRevision <em>Unx Revision</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.SetsSynchroInfo#getSetsRevision <em>Sets Revision</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.torvevia.mds.sets.SetsPackage#getSetsSynchroInfo()
 * @model
 * @generated
 */
public interface SetsSynchroInfo extends EObject {
	/**
	 * Returns the value of the '<em><b>System</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>System</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>System</em>' attribute.
	 * @see #setSystem(String)
	 * @see com.torvevia.mds.sets.SetsPackage#getSetsSynchroInfo_System()
	 * @model dataType="com.torvevia.mds.Path" required="true"
	 * @generated
	 */
	String getSystem();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.sets.SetsSynchroInfo#getSystem <em>System</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>System</em>' attribute.
	 * @see #getSystem()
	 * @generated
	 */
	void setSystem(String value);

	/**
	 * Returns the value of the '<em><b>Unx Revision</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Unx Revision</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Unx Revision</em>' attribute.
	 * @see #setUnxRevision(long)
	 * @see com.torvevia.mds.sets.SetsPackage#getSetsSynchroInfo_UnxRevision()
	 * @model
	 * @generated
	 */
	long getUnxRevision();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.sets.SetsSynchroInfo#getUnxRevision <em>Unx Revision</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Unx Revision</em>' attribute.
	 * @see #getUnxRevision()
	 * @generated
	 */
	void setUnxRevision(long value);

	/**
	 * Returns the value of the '<em><b>Sets Revision</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Sets Revision</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Sets Revision</em>' attribute.
	 * @see #setSetsRevision(long)
	 * @see com.torvevia.mds.sets.SetsPackage#getSetsSynchroInfo_SetsRevision()
	 * @model
	 * @generated
	 */
	long getSetsRevision();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.sets.SetsSynchroInfo#getSetsRevision <em>Sets Revision</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Sets Revision</em>' attribute.
	 * @see #getSetsRevision()
	 * @generated
	 */
	void setSetsRevision(long value);

} // SetsSynchroInfo
