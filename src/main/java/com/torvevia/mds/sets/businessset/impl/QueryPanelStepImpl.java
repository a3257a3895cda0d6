package com.torvevia.mds.sets.businessset.impl;

import com.torvevia.mds.parameter.Answer;
import com.torvevia.mds.sets.businessset.BusinesssetPackage;
import com.torvevia.mds.sets.businessset.QueryPanelStep;
import com.torvevia.mds.sets.util.SignatureHelper;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Query Panel Step</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.torvevia.mds.sets.businessset.impl.QueryPanelStepImpl#getQuerySpec <em>Query Spec</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.impl.QueryPanelStepImpl#getAnswers <em>Answers</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class QueryPanelStepImpl extends StepDetailsImpl implements QueryPanelStep {

	/**
	 * The default value of the '{@link #getQuerySpec() <em>Query Spec</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getQuerySpec()
	 * @generated
	 * @ordered
	 */
	protected static final String QUERY_SPEC_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getQuerySpec() <em>Query Spec</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getQuerySpec()
	 * @generated
	 * @ordered
	 */
	protected String querySpec = QUERY_SPEC_EDEFAULT;

	/**
	 * The cached value of the '{@link #getAnswers() <em>Answers</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAnswers()
	 * @generated
	 * @ordered
	 */
	protected EList<Answer> answers;

	/**
	 * <!-- begin-user-doc -->
	 * Constructor
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	protected QueryPanelStepImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return BusinesssetPackage.Literals.QUERY_PANEL_STEP;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getQuerySpec() {
		return querySpec;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setQuerySpec(String newQuerySpec) {
		String oldQuerySpec = querySpec;
		querySpec = newQuerySpec;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinesssetPackage.QUERY_PANEL_STEP__QUERY_SPEC, oldQuerySpec, querySpec));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<Answer> getAnswers() {
		if (answers == null) {
			answers = new EObjectContainmentEList<Answer>(Answer.class, this, 5);
		}
		return answers;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case BusinesssetPackage.QUERY_PANEL_STEP__ANSWERS: // answers
				return ((InternalEList<?>)getAnswers()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BusinesssetPackage.QUERY_PANEL_STEP__QUERY_SPEC: // querySpec
				return getQuerySpec();
			case BusinesssetPackage.QUERY_PANEL_STEP__ANSWERS: // answers
				return getAnswers();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BusinesssetPackage.QUERY_PANEL_STEP__QUERY_SPEC: // querySpec
				setQuerySpec((String)newValue);
				return;
			case BusinesssetPackage.QUERY_PANEL_STEP__ANSWERS: // answers
				getAnswers().clear();
				getAnswers().addAll((Collection<? extends Answer>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BusinesssetPackage.QUERY_PANEL_STEP__QUERY_SPEC: // querySpec
				setQuerySpec(QUERY_SPEC_EDEFAULT);
				return;
			case BusinesssetPackage.QUERY_PANEL_STEP__ANSWERS: // answers
				getAnswers().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BusinesssetPackage.QUERY_PANEL_STEP__QUERY_SPEC: // querySpec
				return QUERY_SPEC_EDEFAULT == null ? querySpec != null : !QUERY_SPEC_EDEFAULT.equals(querySpec);
			case BusinesssetPackage.QUERY_PANEL_STEP__ANSWERS: // answers
				return answers != null && !answers.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (querySpec: ");
		result.append(querySpec);
		result.append(')');
		return result.toString();
	}

	/**
	 * Concatenate all properties to build a definition of the object
	 * 
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public String getDefinition() {
		StringBuilder result = new StringBuilder();
		char SEPARATOR = '|';
		
		if(this.querySpec != null) {
			result.append(this.querySpec);
			result.append(SEPARATOR);
		}
		if(this.answers != null) {
			for(Answer answer : this.answers) {
				result.append(SignatureHelper.getFormattedAnswer(answer));
				result.append(SEPARATOR);
			}
		}
		return result.toString();
	}

} //QueryPanelStepImpl
