package com.torvevia.mds.toolkit.expression;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * A representation of the model object '<em><b>Aggregate Aware Part</b></em>' and its implementation.
 * @model
 * @generated
 */
public class AggregateAwarePart extends EObjectImpl {
    /**
     * The cached value of the '{@link #getBusinessExpression() <em>BusinessExpression</em>}' reference.
     * @generated
     * @ordered
     */
    protected BusinessSQLEncodedExpression businessExpression;

    /**
     * @generated
     */
    public AggregateAwarePart() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return ExpressionPackage.Literals.AGGREGATE_AWARE_PART;
    }

    public BusinessSQLEncodedExpression getBusinessExpression() {
        return businessExpression;
    }

    public NotificationChain basicSetBusinessExpression(BusinessSQLEncodedExpression newBusinessExpression, NotificationChain msgs) {
        BusinessSQLEncodedExpression oldBusinessExpression = businessExpression;
        businessExpression = newBusinessExpression;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ExpressionPackage.AGGREGATE_AWARE_PART__BUSINESS_EXPRESSION, oldBusinessExpression, newBusinessExpression);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setBusinessExpression(BusinessSQLEncodedExpression newBusinessExpression) {
        if (newBusinessExpression != businessExpression) {
            NotificationChain msgs = null;
            if (businessExpression != null)
                msgs = ((InternalEObject)businessExpression).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ExpressionPackage.AGGREGATE_AWARE_PART__BUSINESS_EXPRESSION, null, msgs);
            if (newBusinessExpression != null)
                msgs = ((InternalEObject)newBusinessExpression).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ExpressionPackage.AGGREGATE_AWARE_PART__BUSINESS_EXPRESSION, null, msgs);
            msgs = basicSetBusinessExpression(newBusinessExpression, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExpressionPackage.AGGREGATE_AWARE_PART__BUSINESS_EXPRESSION, newBusinessExpression, newBusinessExpression));
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case ExpressionPackage.AGGREGATE_AWARE_PART__BUSINESS_EXPRESSION:
                return basicSetBusinessExpression(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case ExpressionPackage.AGGREGATE_AWARE_PART__BUSINESS_EXPRESSION:
                return getBusinessExpression();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case ExpressionPackage.AGGREGATE_AWARE_PART__BUSINESS_EXPRESSION:
                setBusinessExpression((BusinessSQLEncodedExpression)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case ExpressionPackage.AGGREGATE_AWARE_PART__BUSINESS_EXPRESSION:
                setBusinessExpression((BusinessSQLEncodedExpression)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case ExpressionPackage.AGGREGATE_AWARE_PART__BUSINESS_EXPRESSION:
                return businessExpression != null;
        }
        return super.eIsSet(featureID);
    }

} //AggregateAwarePart
