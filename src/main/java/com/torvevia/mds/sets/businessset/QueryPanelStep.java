package com.torvevia.mds.sets.businessset;

import com.torvevia.mds.parameter.Answer;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Query Panel Step</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.torvevia.mds.sets.businessset.QueryPanelStep#getQuerySpec <em>Query Spec</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.QueryPanelStep#getAnswers <em>Answers</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.torvevia.mds.sets.businessset.BusinessSetPackage#getQueryPanelStep()
 * @model
 * @generated
 */
public interface QueryPanelStep extends StepDetails {
	/**
	 * Returns the value of the '<em><b>Query Spec</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Query Spec</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Query Spec</em>' attribute.
	 * @see #setQuerySpec(String)
	 * @see com.torvevia.mds.sets.businessset.BusinessSetPackage#getQueryPanelStep_QuerySpec()
	 * @model
	 * @generated
	 */
	String getQuerySpec();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.sets.businessset.QueryPanelStep#getQuerySpec <em>Query Spec</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Query Spec</em>' attribute.
	 * @see #getQuerySpec()
	 * @generated
	 */
	void setQuerySpec(String value);

	/**
	 * Returns the value of the '<em><b>Answers</b></em>' containment reference list.
	 * The list contents are of type {@link com.torvevia.mds.parameter.Answer}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Answers</em>' containment reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Answers</em>' containment reference list.
	 * @see com.torvevia.mds.sets.businessset.BusinessSetPackage#getQueryPanelStep_Answers()
	 * @model containment="true"
	 * @generated
	 */
	EList<Answer> getAnswers();

} // QueryPanelStep
