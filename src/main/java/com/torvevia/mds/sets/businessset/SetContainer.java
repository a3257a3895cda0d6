package com.torvevia.mds.sets.businessset;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Container</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.torvevia.mds.sets.businessset.SetContainer#getChildren <em>Children</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.torvevia.mds.sets.businessset.BusinessSetPackage#getSetContainer()
 * @model
 * @generated
 */
public interface SetContainer extends SetNode {
	/**
	 * Returns the value of the '<em><b>Children</b></em>' containment reference list.
	 * The list contents are of type {@link com.torvevia.mds.sets.businessset.SetNode}.
	 * It is bidirectional and its opposite is '{@link com.torvevia.mds.sets.businessset.SetNode#getParent <em>Parent</em>}'.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Children</em>' containment reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Children</em>' containment reference list.
	 * @see com.torvevia.mds.sets.businessset.BusinessSetPackage#getSetContainer_Children()
	 * @see com.torvevia.mds.sets.businessset.SetNode#getParent
	 * @model opposite="parent" containment="true"
	 * @generated
	 */
	EList<SetNode> getChildren();

} // SetContainer
