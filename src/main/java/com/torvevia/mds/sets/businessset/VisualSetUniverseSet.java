package com.torvevia.mds.sets.businessset;

import com.torvevia.mds.parameter.Answer;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Visual Set Universe Set</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.torvevia.mds.sets.businessset.VisualSetUniverseSet#getSetUuid <em>Set Uuid</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.VisualSetUniverseSet#getQuerySpec <em>Query Spec</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.VisualSetUniverseSet#getAnswers <em>Answers</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.VisualSetUniverseSet#getSql <em>Sql</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.torvevia.mds.sets.businessset.BusinessSetPackage#getVisualSetUniverseSet()
 * @model
 * @generated
 */
public interface VisualSetUniverseSet extends EObject {
	/**
	 * Returns the value of the '<em><b>Set Uuid</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Set Uuid</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Set Uuid</em>' attribute.
	 * @see #setSetUuid(String)
	 * @see com.torvevia.mds.sets.businessset.BusinessSetPackage#getVisualSetUniverseSet_SetUuid()
	 * @model
	 * @generated
	 */
	String getSetUuid();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.sets.businessset.VisualSetUniverseSet#getSetUuid <em>Set Uuid</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Set Uuid</em>' attribute.
	 * @see #getSetUuid()
	 * @generated
	 */
	void setSetUuid(String value);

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
	 * @see com.torvevia.mds.sets.businessset.BusinessSetPackage#getVisualSetUniverseSet_QuerySpec()
	 * @model
	 * @generated
	 */
	String getQuerySpec();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.sets.businessset.VisualSetUniverseSet#getQuerySpec <em>Query Spec</em>}' attribute.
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
	 * @see com.torvevia.mds.sets.businessset.BusinessSetPackage#getVisualSetUniverseSet_Answers()
	 * @model containment="true"
	 * @generated
	 */
	EList<Answer> getAnswers();

	/**
	 * Returns the value of the '<em><b>Sql</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Sql</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Sql</em>' attribute.
	 * @see #setSql(String)
	 * @see com.torvevia.mds.sets.businessset.BusinessSetPackage#getVisualSetUniverseSet_Sql()
	 * @model required="true"
	 * @generated
	 */
	String getSql();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.sets.businessset.VisualSetUniverseSet#getSql <em>Sql</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Sql</em>' attribute.
	 * @see #getSql()
	 * @generated
	 */
	void setSql(String value);

} // VisualSetUniverseSet
