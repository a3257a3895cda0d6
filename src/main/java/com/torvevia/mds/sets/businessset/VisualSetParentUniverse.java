package com.torvevia.mds.sets.businessset;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Visual Set Parent Universe</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.torvevia.mds.sets.businessset.VisualSetParentUniverse#getVsUniverses <em>Vs Universes</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.VisualSetParentUniverse#getVsSegmentSelections <em>Vs Segment Selections</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.torvevia.mds.sets.businessset.BusinessSetPackage#getVisualSetParentUniverse()
 * @model
 * @generated
 */
public interface VisualSetParentUniverse extends StepDetails {
	/**
	 * Returns the value of the '<em><b>Vs Universes</b></em>' containment reference list.
	 * The list contents are of type {@link com.torvevia.mds.sets.businessset.VisualSetUniverse}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Vs Universes</em>' containment reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Vs Universes</em>' containment reference list.
	 * @see com.torvevia.mds.sets.businessset.BusinessSetPackage#getVisualSetParentUniverse_VsUniverses()
	 * @model containment="true"
	 * @generated
	 */
	EList<VisualSetUniverse> getVsUniverses();

	/**
	 * Returns the value of the '<em><b>Vs Segment Selections</b></em>' containment reference list.
	 * The list contents are of type {@link com.torvevia.mds.sets.businessset.VisualSetSegmentSelection}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Vs Segment Selections</em>' containment reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Vs Segment Selections</em>' containment reference list.
	 * @see com.torvevia.mds.sets.businessset.BusinessSetPackage#getVisualSetParentUniverse_VsSegmentSelections()
	 * @model containment="true"
	 * @generated
	 */
	EList<VisualSetSegmentSelection> getVsSegmentSelections();

} // VisualSetParentUniverse
