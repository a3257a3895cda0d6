package com.torvevia.mds.parameter.impl;

import com.torvevia.mds.parameter.ComplexAnswer;
import com.torvevia.mds.parameter.ParameterPackage;
import com.torvevia.mds.parameter.Range;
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
 * An implementation of the model object '<em><b>Complex Answer</b></em>'.
 * @generated
 */
public class ComplexAnswerImpl extends AnswerImpl implements ComplexAnswer {
    /**
     * The cached value of the '{@link #getRanges() <em>Ranges</em>}' reference list.
     * @generated
     * @ordered
     */
    protected EList<Range> ranges;

    /**
     * @generated
     */
    protected ComplexAnswerImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return ParameterPackage.Literals.COMPLEX_ANSWER;
    }

    public EList<Range> getRanges() {
        if (ranges == null) {
            ranges = new EObjectContainmentEList<Range>(Range.class, this, 3);
        }
        return ranges;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case ParameterPackage.COMPLEX_ANSWER__RANGES:
                return ((InternalEList<?>)getRanges()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case ParameterPackage.COMPLEX_ANSWER__RANGES:
                return getRanges();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case ParameterPackage.COMPLEX_ANSWER__RANGES:
                getRanges().clear();
                getRanges().addAll((Collection<? extends Range>)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case ParameterPackage.COMPLEX_ANSWER__RANGES:
                getRanges().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case ParameterPackage.COMPLEX_ANSWER__RANGES:
                return ranges != null && !ranges.isEmpty();
        }
        return super.eIsSet(featureID);
    }

} //ComplexAnswerImpl
