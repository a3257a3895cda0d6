package com.torvevia.mds.sets.businessset;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Visual Set Segment Selection</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.torvevia.mds.sets.businessset.VisualSetSegmentSelection#getSegmentSelection <em>Segment Selection</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.VisualSetSegmentSelection#getSegmentSelectionIndex <em>Segment Selection Index</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.torvevia.mds.sets.businessset.BusinessSetPackage#getVisualSetSegmentSelection()
 * @model
 * @generated
 */
public interface VisualSetSegmentSelection extends EObject {
	/**
	 * Returns the value of the '<em><b>Segment Selection</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Segment Selection</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Segment Selection</em>' attribute.
	 * @see #setSegmentSelection(int)
	 * @see com.torvevia.mds.sets.businessset.BusinessSetPackage#getVisualSetSegmentSelection_SegmentSelection()
	 * @model required="true"
	 * @generated
	 */
	int getSegmentSelection();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.sets.businessset.VisualSetSegmentSelection#getSegmentSelection <em>Segment Selection</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Segment Selection</em>' attribute.
	 * @see #getSegmentSelection()
	 * @generated
	 */
	void setSegmentSelection(int value);

	/**
	 * Returns the value of the '<em><b>Segment Selection Index</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Segment Selection Index</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Segment Selection Index</em>' attribute.
	 * @see #setSegmentSelectionIndex(int)
	 * @see com.torvevia.mds.sets.businessset.BusinessSetPackage#getVisualSetSegmentSelection_SegmentSelectionIndex()
	 * @model dataType="org.eclipse.emf.ecore.xml.type.AnySimpleType" required="true"
	 * @generated
	 */
	int getSegmentSelectionIndex();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.sets.businessset.VisualSetSegmentSelection#getSegmentSelectionIndex <em>Segment Selection Index</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Segment Selection Index</em>' attribute.
	 * @see #getSegmentSelectionIndex()
	 * @generated
	 */
	void setSegmentSelectionIndex(int value);

} // VisualSetSegmentSelection
