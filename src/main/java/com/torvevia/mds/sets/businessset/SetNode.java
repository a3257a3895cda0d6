package com.torvevia.mds.sets.businessset;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Node</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.torvevia.mds.sets.businessset.SetNode#getParent <em>Parent</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.SetNode#getPath <em>Path</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.torvevia.mds.sets.businessset.BusinessSetPackage#getSetNode()
 * @model
 * @generated
 */
public interface SetNode extends SetEntity {
	/**
	 * Returns the value of the '<em><b>Parent</b></em>' container reference.
	 * It is bidirectional and its opposite is '{@link com.torvevia.mds.sets.businessset.SetContainer#getChildren <em>Children</em>}'.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Parent</em>' reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Parent</em>' container reference.
	 * @see com.torvevia.mds.sets.businessset.BusinessSetPackage#getSetNode_Parent()
	 * @see com.torvevia.mds.sets.businessset.SetContainer#getChildren
	 * @model opposite="children" transient="false"
	 * @generated
	 */
	SetContainer getParent();

	/**
	 * Returns the value of the '<em><b>Path</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Path</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Path</em>' attribute.
	 * @see com.torvevia.mds.sets.businessset.BusinessSetPackage#getSetNode_Path()
	 * @model required="true"
	 * @generated
	 */
	String getPath();

} // SetNode
