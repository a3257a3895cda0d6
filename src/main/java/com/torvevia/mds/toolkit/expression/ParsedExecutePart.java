package com.torvevia.mds.toolkit.expression;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * A representation of the model object '<em><b>Parsed Execute Part</b></em>' and its implementation.
 * @model
 * @generated
 */
public class ParsedExecutePart extends ParsedPart {
    /**
     * The default value of the '{@link #getExpression() <em>Expression</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String EXPRESSION_EDEFAULT = null;

    protected String expression = EXPRESSION_EDEFAULT;

    /**
     * The cached value of the '{@link #getReferencedLov() <em>ReferencedLov</em>}' reference.
     * @generated
     * @ordered
     */
    protected EObject referencedLov;

    /**
     * The default value of the '{@link #getColumnIndex() <em>ColumnIndex</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final int COLUMN_INDEX_EDEFAULT = 0;

    protected int columnIndex = COLUMN_INDEX_EDEFAULT;

    /**
     * @generated
     */
    public ParsedExecutePart() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return ExpressionPackage.Literals.PARSED_EXECUTE_PART;
    }

    public String getExpression() {
        return expression;
    }

    public void setExpression(String newExpression) {
        String oldExpression = expression;
        expression = newExpression;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExpressionPackage.PARSED_EXECUTE_PART__EXPRESSION, oldExpression, expression));
    }

    public EObject getReferencedLov() {
        if (referencedLov != null && referencedLov.eIsProxy()) {
            InternalEObject oldReferencedLov = (InternalEObject)referencedLov;
            referencedLov = eResolveProxy(oldReferencedLov);
            if (referencedLov != oldReferencedLov) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExpressionPackage.PARSED_EXECUTE_PART__REFERENCED_LOV, oldReferencedLov, referencedLov));
            }
        }
        return referencedLov;
    }

    public EObject basicGetReferencedLov() {
        return referencedLov;
    }

    public void setReferencedLov(EObject newReferencedLov) {
        EObject oldReferencedLov = referencedLov;
        referencedLov = newReferencedLov;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExpressionPackage.PARSED_EXECUTE_PART__REFERENCED_LOV, oldReferencedLov, referencedLov));
    }

    public int getColumnIndex() {
        return columnIndex;
    }

    public void setColumnIndex(int newColumnIndex) {
        int oldColumnIndex = columnIndex;
        columnIndex = newColumnIndex;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExpressionPackage.PARSED_EXECUTE_PART__COLUMN_INDEX, oldColumnIndex, columnIndex));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case ExpressionPackage.PARSED_EXECUTE_PART__EXPRESSION:
                return getExpression();
            case ExpressionPackage.PARSED_EXECUTE_PART__REFERENCED_LOV:
                if (resolve) return getReferencedLov();
                return basicGetReferencedLov();
            case ExpressionPackage.PARSED_EXECUTE_PART__COLUMN_INDEX:
                return getColumnIndex();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case ExpressionPackage.PARSED_EXECUTE_PART__EXPRESSION:
                setExpression((String)newValue);
                return;
            case ExpressionPackage.PARSED_EXECUTE_PART__REFERENCED_LOV:
                setReferencedLov((EObject)newValue);
                return;
            case ExpressionPackage.PARSED_EXECUTE_PART__COLUMN_INDEX:
                setColumnIndex((Integer)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case ExpressionPackage.PARSED_EXECUTE_PART__EXPRESSION:
                setExpression(EXPRESSION_EDEFAULT);
                return;
            case ExpressionPackage.PARSED_EXECUTE_PART__REFERENCED_LOV:
                setReferencedLov((EObject)null);
                return;
            case ExpressionPackage.PARSED_EXECUTE_PART__COLUMN_INDEX:
                setColumnIndex(COLUMN_INDEX_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case ExpressionPackage.PARSED_EXECUTE_PART__EXPRESSION:
                return EXPRESSION_EDEFAULT == null ? expression != null : !EXPRESSION_EDEFAULT.equals(expression);
            case ExpressionPackage.PARSED_EXECUTE_PART__REFERENCED_LOV:
                return referencedLov != null;
            case ExpressionPackage.PARSED_EXECUTE_PART__COLUMN_INDEX:
                return columnIndex != COLUMN_INDEX_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (expression: ");
        result.append(expression);
        result.append(", columnIndex: ");
        result.append(columnIndex);
        result.append(')');
        return result.toString();
    }

} //ParsedExecutePart
