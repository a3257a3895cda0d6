package com.torvevia.mds.toolkit.expression;

import com.torvevia.mds.entity.Entity;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * A representation of the model object '<em><b>Parsed Local Prompt Part</b></em>' and its implementation.
 * @model
 * @generated
 */
public class ParsedLocalPromptPart extends ParsedPart {
    /**
     * The default value of the '{@link #getExpression() <em>Expression</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String EXPRESSION_EDEFAULT = null;

    protected String expression = EXPRESSION_EDEFAULT;

    /**
     * The cached value of the '{@link #getPrompt() <em>Prompt</em>}' reference.
     * @generated
     * @ordered
     */
    protected Entity prompt;

    /**
     * The cached value of the '{@link #getLov() <em>Lov</em>}' reference.
     * @generated
     * @ordered
     */
    protected Entity lov;

    /**
     * @generated
     */
    public ParsedLocalPromptPart() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return ExpressionPackage.Literals.PARSED_LOCAL_PROMPT_PART;
    }

    public String getExpression() {
        return expression;
    }

    public void setExpression(String newExpression) {
        String oldExpression = expression;
        expression = newExpression;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExpressionPackage.PARSED_LOCAL_PROMPT_PART__EXPRESSION, oldExpression, expression));
    }

    public Entity getPrompt() {
        if (prompt != null && prompt.eIsProxy()) {
            InternalEObject oldPrompt = (InternalEObject)prompt;
            prompt = (Entity)eResolveProxy(oldPrompt);
            if (prompt != oldPrompt) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExpressionPackage.PARSED_LOCAL_PROMPT_PART__PROMPT, oldPrompt, prompt));
            }
        }
        return prompt;
    }

    public Entity basicGetPrompt() {
        return prompt;
    }

    public void setPrompt(Entity newPrompt) {
        Entity oldPrompt = prompt;
        prompt = newPrompt;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExpressionPackage.PARSED_LOCAL_PROMPT_PART__PROMPT, oldPrompt, prompt));
    }

    public Entity getLov() {
        if (lov != null && lov.eIsProxy()) {
            InternalEObject oldLov = (InternalEObject)lov;
            lov = (Entity)eResolveProxy(oldLov);
            if (lov != oldLov) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExpressionPackage.PARSED_LOCAL_PROMPT_PART__LOV, oldLov, lov));
            }
        }
        return lov;
    }

    public Entity basicGetLov() {
        return lov;
    }

    public void setLov(Entity newLov) {
        Entity oldLov = lov;
        lov = newLov;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExpressionPackage.PARSED_LOCAL_PROMPT_PART__LOV, oldLov, lov));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case ExpressionPackage.PARSED_LOCAL_PROMPT_PART__EXPRESSION:
                return getExpression();
            case ExpressionPackage.PARSED_LOCAL_PROMPT_PART__PROMPT:
                if (resolve) return getPrompt();
                return basicGetPrompt();
            case ExpressionPackage.PARSED_LOCAL_PROMPT_PART__LOV:
                if (resolve) return getLov();
                return basicGetLov();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case ExpressionPackage.PARSED_LOCAL_PROMPT_PART__EXPRESSION:
                setExpression((String)newValue);
                return;
            case ExpressionPackage.PARSED_LOCAL_PROMPT_PART__PROMPT:
                setPrompt((Entity)newValue);
                return;
            case ExpressionPackage.PARSED_LOCAL_PROMPT_PART__LOV:
                setLov((Entity)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case ExpressionPackage.PARSED_LOCAL_PROMPT_PART__EXPRESSION:
                setExpression(EXPRESSION_EDEFAULT);
                return;
            case ExpressionPackage.PARSED_LOCAL_PROMPT_PART__PROMPT:
                setPrompt((Entity)null);
                return;
            case ExpressionPackage.PARSED_LOCAL_PROMPT_PART__LOV:
                setLov((Entity)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case ExpressionPackage.PARSED_LOCAL_PROMPT_PART__EXPRESSION:
                return EXPRESSION_EDEFAULT == null ? expression != null : !EXPRESSION_EDEFAULT.equals(expression);
            case ExpressionPackage.PARSED_LOCAL_PROMPT_PART__PROMPT:
                return prompt != null;
            case ExpressionPackage.PARSED_LOCAL_PROMPT_PART__LOV:
                return lov != null;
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

} //ParsedLocalPromptPart
