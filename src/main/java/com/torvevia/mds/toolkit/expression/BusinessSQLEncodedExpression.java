package com.torvevia.mds.toolkit.expression;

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
 * A representation of the model object '<em><b>Business SQL Encoded Expression</b></em>' and its implementation.
 * @model
 * @generated
 */
public class BusinessSQLEncodedExpression extends EncodedExpression {
    /**
     * The default value of the '{@link #getDecodedExpression() <em>DecodedExpression</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String DECODED_EXPRESSION_EDEFAULT = null;

    protected String decodedExpression = DECODED_EXPRESSION_EDEFAULT;

    /**
     * The cached value of the '{@link #getSelectStatements() <em>SelectStatements</em>}' reference list.
     * @generated
     * @ordered
     */
    protected EList<SelectStatement> selectStatements;

    /**
     * @generated
     */
    public BusinessSQLEncodedExpression() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return ExpressionPackage.Literals.BUSINESS_SQL_ENCODED_EXPRESSION;
    }

    public String getDecodedExpression() {
        return decodedExpression;
    }

    public void setDecodedExpression(String newDecodedExpression) {
        String oldDecodedExpression = decodedExpression;
        decodedExpression = newDecodedExpression;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExpressionPackage.BUSINESS_SQL_ENCODED_EXPRESSION__DECODED_EXPRESSION, oldDecodedExpression, decodedExpression));
    }

    public EList<SelectStatement> getSelectStatements() {
        if (selectStatements == null) {
            selectStatements = new EObjectContainmentEList<SelectStatement>(SelectStatement.class, this, 6);
        }
        return selectStatements;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case ExpressionPackage.BUSINESS_SQL_ENCODED_EXPRESSION__SELECT_STATEMENTS:
                return ((InternalEList<?>)getSelectStatements()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case ExpressionPackage.BUSINESS_SQL_ENCODED_EXPRESSION__DECODED_EXPRESSION:
                return getDecodedExpression();
            case ExpressionPackage.BUSINESS_SQL_ENCODED_EXPRESSION__SELECT_STATEMENTS:
                return getSelectStatements();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case ExpressionPackage.BUSINESS_SQL_ENCODED_EXPRESSION__DECODED_EXPRESSION:
                setDecodedExpression((String)newValue);
                return;
            case ExpressionPackage.BUSINESS_SQL_ENCODED_EXPRESSION__SELECT_STATEMENTS:
                getSelectStatements().clear();
                getSelectStatements().addAll((Collection<? extends SelectStatement>)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case ExpressionPackage.BUSINESS_SQL_ENCODED_EXPRESSION__DECODED_EXPRESSION:
                setDecodedExpression(DECODED_EXPRESSION_EDEFAULT);
                return;
            case ExpressionPackage.BUSINESS_SQL_ENCODED_EXPRESSION__SELECT_STATEMENTS:
                getSelectStatements().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case ExpressionPackage.BUSINESS_SQL_ENCODED_EXPRESSION__DECODED_EXPRESSION:
                return DECODED_EXPRESSION_EDEFAULT == null ? decodedExpression != null : !DECODED_EXPRESSION_EDEFAULT.equals(decodedExpression);
            case ExpressionPackage.BUSINESS_SQL_ENCODED_EXPRESSION__SELECT_STATEMENTS:
                return selectStatements != null && !selectStatements.isEmpty();
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (decodedExpression: ");
        result.append(decodedExpression);
        result.append(')');
        return result.toString();
    }

} //BusinessSQLEncodedExpression
