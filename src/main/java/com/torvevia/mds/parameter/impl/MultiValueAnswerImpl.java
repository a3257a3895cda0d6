package com.torvevia.mds.parameter.impl;

import com.torvevia.mds.parameter.AnswerValue;
import com.torvevia.mds.parameter.MultiValueAnswer;
import com.torvevia.mds.parameter.ParameterPackage;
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
 * An implementation of the model object '<em><b>Multi Value Answer</b></em>'.
 * @generated
 */
public class MultiValueAnswerImpl extends AnswerImpl implements MultiValueAnswer {
    /**
     * The cached value of the '{@link #getAnswerValues() <em>AnswerValues</em>}' reference list.
     * @generated
     * @ordered
     */
    protected EList<AnswerValue> answerValues;

    /**
     * @generated
     */
    protected MultiValueAnswerImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return ParameterPackage.Literals.MULTI_VALUE_ANSWER;
    }

    public EList<AnswerValue> getAnswerValues() {
        if (answerValues == null) {
            answerValues = new EObjectContainmentEList<AnswerValue>(AnswerValue.class, this, 3);
        }
        return answerValues;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case ParameterPackage.MULTI_VALUE_ANSWER__ANSWER_VALUES:
                return ((InternalEList<?>)getAnswerValues()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case ParameterPackage.MULTI_VALUE_ANSWER__ANSWER_VALUES:
                return getAnswerValues();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case ParameterPackage.MULTI_VALUE_ANSWER__ANSWER_VALUES:
                getAnswerValues().clear();
                getAnswerValues().addAll((Collection<? extends AnswerValue>)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case ParameterPackage.MULTI_VALUE_ANSWER__ANSWER_VALUES:
                getAnswerValues().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case ParameterPackage.MULTI_VALUE_ANSWER__ANSWER_VALUES:
                return answerValues != null && !answerValues.isEmpty();
        }
        return super.eIsSet(featureID);
    }

} //MultiValueAnswerImpl
