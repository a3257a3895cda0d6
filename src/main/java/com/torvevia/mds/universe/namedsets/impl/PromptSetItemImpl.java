package com.torvevia.mds.universe.namedsets.impl;

import com.torvevia.mds.universe.namedsets.NamedSetPackage;
import com.torvevia.mds.universe.namedsets.PromptSetItem;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Prompt Set Item</b></em>'.
 * @generated
 */
public class PromptSetItemImpl extends SetItemImpl implements PromptSetItem {
    /**
     * The default value of the '{@link #getQuestion() <em>Question</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String QUESTION_EDEFAULT = null;

    protected String question = QUESTION_EDEFAULT;

    /**
     * @generated
     */
    protected PromptSetItemImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return NamedSetPackage.Literals.PROMPT_SET_ITEM;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String newQuestion) {
        String oldQuestion = question;
        question = newQuestion;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, NamedSetPackage.PROMPT_SET_ITEM__QUESTION, oldQuestion, question));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case NamedSetPackage.PROMPT_SET_ITEM__QUESTION:
                return getQuestion();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case NamedSetPackage.PROMPT_SET_ITEM__QUESTION:
                setQuestion((String)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case NamedSetPackage.PROMPT_SET_ITEM__QUESTION:
                setQuestion(QUESTION_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case NamedSetPackage.PROMPT_SET_ITEM__QUESTION:
                return QUESTION_EDEFAULT == null ? question != null : !QUESTION_EDEFAULT.equals(question);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (question: ");
        result.append(question);
        result.append(')');
        return result.toString();
    }

} //PromptSetItemImpl
