package com.torvevia.mds.toolkit.expression;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * A representation of the model object '<em><b>Select Statement</b></em>' and its implementation.
 * @model
 * @generated
 */
public class SelectStatement extends EObjectImpl {
    /**
     * The default value of the '{@link #getExpression() <em>Expression</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String EXPRESSION_EDEFAULT = null;

    protected String expression = EXPRESSION_EDEFAULT;

    /**
     * The cached value of the '{@link #getDFExpression() <em>DFExpression</em>}' reference.
     * @generated
     * @ordered
     */
    protected EncodedExpression DFExpression;

    /**
     * @generated
     */
    public SelectStatement() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return ExpressionPackage.Literals.SELECT_STATEMENT;
    }

    public String getExpression() {
        return expression;
    }

    public void setExpression(String newExpression) {
        String oldExpression = expression;
        expression = newExpression;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExpressionPackage.SELECT_STATEMENT__EXPRESSION, oldExpression, expression));
    }

    public EncodedExpression getDFExpression() {
        return DFExpression;
    }

    public NotificationChain basicSetDFExpression(EncodedExpression newDFExpression, NotificationChain msgs) {
        EncodedExpression oldDFExpression = DFExpression;
        DFExpression = newDFExpression;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ExpressionPackage.SELECT_STATEMENT__DF_EXPRESSION, oldDFExpression, newDFExpression);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setDFExpression(EncodedExpression newDFExpression) {
        if (newDFExpression != DFExpression) {
            NotificationChain msgs = null;
            if (DFExpression != null)
                msgs = ((InternalEObject)DFExpression).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ExpressionPackage.SELECT_STATEMENT__DF_EXPRESSION, null, msgs);
            if (newDFExpression != null)
                msgs = ((InternalEObject)newDFExpression).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ExpressionPackage.SELECT_STATEMENT__DF_EXPRESSION, null, msgs);
            msgs = basicSetDFExpression(newDFExpression, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExpressionPackage.SELECT_STATEMENT__DF_EXPRESSION, newDFExpression, newDFExpression));
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case ExpressionPackage.SELECT_STATEMENT__DF_EXPRESSION:
                return basicSetDFExpression(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case ExpressionPackage.SELECT_STATEMENT__EXPRESSION:
                return getExpression();
            case ExpressionPackage.SELECT_STATEMENT__DF_EXPRESSION:
                return getDFExpression();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case ExpressionPackage.SELECT_STATEMENT__EXPRESSION:
                setExpression((String)newValue);
                return;
            case ExpressionPackage.SELECT_STATEMENT__DF_EXPRESSION:
                setDFExpression((EncodedExpression)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case ExpressionPackage.SELECT_STATEMENT__EXPRESSION:
                setExpression(EXPRESSION_EDEFAULT);
                return;
            case ExpressionPackage.SELECT_STATEMENT__DF_EXPRESSION:
                setDFExpression((EncodedExpression)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case ExpressionPackage.SELECT_STATEMENT__EXPRESSION:
                return EXPRESSION_EDEFAULT == null ? expression != null : !EXPRESSION_EDEFAULT.equals(expression);
            case ExpressionPackage.SELECT_STATEMENT__DF_EXPRESSION:
                return DFExpression != null;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (expression: ");
        result.append(expression);
        result.append(')');
        return result.toString();
    }

} //SelectStatement
