package com.torvevia.mds.toolkit.expression;

import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * A representation of the model object '<em><b>Encoded Expression</b></em>' and its implementation.
 * @model
 * @generated
 */
public class EncodedExpression extends EObjectImpl {
    /**
     * The default value of the '{@link #getExpression() <em>Expression</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String EXPRESSION_EDEFAULT = null;

    protected String expression = EXPRESSION_EDEFAULT;

    /**
     * The cached value of the '{@link #getParsedParts() <em>ParsedParts</em>}' reference list.
     * @generated
     * @ordered
     */
    protected EList<ParsedPart> parsedParts;

    /**
     * The cached value of the '{@link #getAwareCalls() <em>AwareCalls</em>}' reference list.
     * @generated
     * @ordered
     */
    protected EList<AggregateAwareCall> awareCalls;

    /**
     * The default value of the '{@link #isGroupFunction() <em>GroupFunction</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean GROUP_FUNCTION_EDEFAULT = false;

    protected boolean groupFunction = GROUP_FUNCTION_EDEFAULT;

    /**
     * The default value of the '{@link #isAnalyticalFunction() <em>AnalyticalFunction</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean ANALYTICAL_FUNCTION_EDEFAULT = false;

    protected boolean analyticalFunction = ANALYTICAL_FUNCTION_EDEFAULT;

    /**
     * @generated
     */
    public EncodedExpression() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return ExpressionPackage.Literals.ENCODED_EXPRESSION;
    }

    public String getExpression() {
        return expression;
    }

    public void setExpression(String newExpression) {
        String oldExpression = expression;
        expression = newExpression;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExpressionPackage.ENCODED_EXPRESSION__EXPRESSION, oldExpression, expression));
    }

    public EList<ParsedPart> getParsedParts() {
        if (parsedParts == null) {
            parsedParts = new EObjectContainmentEList<ParsedPart>(ParsedPart.class, this, 1);
        }
        return parsedParts;
    }

    public EList<AggregateAwareCall> getAwareCalls() {
        if (awareCalls == null) {
            awareCalls = new EObjectContainmentEList<AggregateAwareCall>(AggregateAwareCall.class, this, 2);
        }
        return awareCalls;
    }

    public boolean isGroupFunction() {
        return groupFunction;
    }

    public void setGroupFunction(boolean newGroupFunction) {
        boolean oldGroupFunction = groupFunction;
        groupFunction = newGroupFunction;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExpressionPackage.ENCODED_EXPRESSION__GROUP_FUNCTION, oldGroupFunction, groupFunction));
    }

    public boolean isAnalyticalFunction() {
        return analyticalFunction;
    }

    public void setAnalyticalFunction(boolean newAnalyticalFunction) {
        boolean oldAnalyticalFunction = analyticalFunction;
        analyticalFunction = newAnalyticalFunction;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExpressionPackage.ENCODED_EXPRESSION__ANALYTICAL_FUNCTION, oldAnalyticalFunction, analyticalFunction));
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case ExpressionPackage.ENCODED_EXPRESSION__PARSED_PARTS:
                return ((InternalEList<?>)getParsedParts()).basicRemove(otherEnd, msgs);
            case ExpressionPackage.ENCODED_EXPRESSION__AWARE_CALLS:
                return ((InternalEList<?>)getAwareCalls()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case ExpressionPackage.ENCODED_EXPRESSION__EXPRESSION:
                return getExpression();
            case ExpressionPackage.ENCODED_EXPRESSION__PARSED_PARTS:
                return getParsedParts();
            case ExpressionPackage.ENCODED_EXPRESSION__AWARE_CALLS:
                return getAwareCalls();
            case ExpressionPackage.ENCODED_EXPRESSION__GROUP_FUNCTION:
                return isGroupFunction();
            case ExpressionPackage.ENCODED_EXPRESSION__ANALYTICAL_FUNCTION:
                return isAnalyticalFunction();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case ExpressionPackage.ENCODED_EXPRESSION__EXPRESSION:
                setExpression((String)newValue);
                return;
            case ExpressionPackage.ENCODED_EXPRESSION__PARSED_PARTS:
                getParsedParts().clear();
                getParsedParts().addAll((Collection<? extends ParsedPart>)newValue);
                return;
            case ExpressionPackage.ENCODED_EXPRESSION__AWARE_CALLS:
                getAwareCalls().clear();
                getAwareCalls().addAll((Collection<? extends AggregateAwareCall>)newValue);
                return;
            case ExpressionPackage.ENCODED_EXPRESSION__GROUP_FUNCTION:
                setGroupFunction((Boolean)newValue);
                return;
            case ExpressionPackage.ENCODED_EXPRESSION__ANALYTICAL_FUNCTION:
                setAnalyticalFunction((Boolean)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case ExpressionPackage.ENCODED_EXPRESSION__EXPRESSION:
                setExpression(EXPRESSION_EDEFAULT);
                return;
            case ExpressionPackage.ENCODED_EXPRESSION__PARSED_PARTS:
                getParsedParts().clear();
                return;
            case ExpressionPackage.ENCODED_EXPRESSION__AWARE_CALLS:
                getAwareCalls().clear();
                return;
            case ExpressionPackage.ENCODED_EXPRESSION__GROUP_FUNCTION:
                setGroupFunction(GROUP_FUNCTION_EDEFAULT);
                return;
            case ExpressionPackage.ENCODED_EXPRESSION__ANALYTICAL_FUNCTION:
                setAnalyticalFunction(ANALYTICAL_FUNCTION_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case ExpressionPackage.ENCODED_EXPRESSION__EXPRESSION:
                return EXPRESSION_EDEFAULT == null ? expression != null : !EXPRESSION_EDEFAULT.equals(expression);
            case ExpressionPackage.ENCODED_EXPRESSION__PARSED_PARTS:
                return parsedParts != null && !parsedParts.isEmpty();
            case ExpressionPackage.ENCODED_EXPRESSION__AWARE_CALLS:
                return awareCalls != null && !awareCalls.isEmpty();
            case ExpressionPackage.ENCODED_EXPRESSION__GROUP_FUNCTION:
                return groupFunction != GROUP_FUNCTION_EDEFAULT;
            case ExpressionPackage.ENCODED_EXPRESSION__ANALYTICAL_FUNCTION:
                return analyticalFunction != ANALYTICAL_FUNCTION_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (expression: ");
        result.append(expression);
        result.append(", groupFunction: ");
        result.append(groupFunction);
        result.append(", analyticalFunction: ");
        result.append(analyticalFunction);
        result.append(')');
        return result.toString();
    }

} //EncodedExpression
