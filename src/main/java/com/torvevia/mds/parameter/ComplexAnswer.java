package com.torvevia.mds.parameter;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Complex Answer</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.torvevia.mds.parameter.ComplexAnswer#getRanges <em>Ranges</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.torvevia.mds.parameter.ParameterPackage#getComplexAnswer()
 * @model
 * @generated
 */
public interface ComplexAnswer extends Answer {
	/**
	 * Returns the value of the '<em><b>Ranges</b></em>' containment reference list.
	 * The list contents are of type {@link com.torvevia.mds.parameter.Range}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Ranges</em>' containment reference list.
	 * @see com.torvevia.mds.parameter.ParameterPackage#getComplexAnswer_Ranges()
	 * @model containment="true"
	 * @generated
	 */
	EList<Range> getRanges();

} // ComplexAnswer
