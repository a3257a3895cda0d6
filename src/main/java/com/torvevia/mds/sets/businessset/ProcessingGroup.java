package com.torvevia.mds.sets.businessset;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Processing Group</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.torvevia.mds.sets.businessset.ProcessingGroup#getContainedSets <em>Contained Sets</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.torvevia.mds.sets.businessset.BusinessSetPackage#getProcessingGroup()
 * @model
 * @generated
 */
public interface ProcessingGroup extends SetEntity {
	/**
	 * Returns the value of the '<em><b>Contained Sets</b></em>' containment reference list.
	 * The list contents are of type {@link com.torvevia.mds.sets.businessset.GroupMember}.
	 * It is bidirectional and its opposite is '{@link com.torvevia.mds.sets.businessset.GroupMember#getContainingGroup <em>Containing Group</em>}'.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Contained Sets</em>' containment reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Contained Sets</em>' containment reference list.
	 * @see com.torvevia.mds.sets.businessset.BusinessSetPackage#getProcessingGroup_ContainedSets()
	 * @see com.torvevia.mds.sets.businessset.GroupMember#getContainingGroup
	 * @model opposite="containingGroup" containment="true"
	 * @generated
	 */
	EList<GroupMember> getContainedSets();

} // ProcessingGroup
