package com.torvevia.mds.datafoundation.impl;

import com.torvevia.mds.datafoundation.Behavior;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.InputColumn;
import com.torvevia.mds.parameter.Prompt;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;

/**
 * An implementation of the model object '<em><b>Input Column</b></em>'.
 * @generated
 */
public class InputColumnImpl extends ColumnImpl implements InputColumn {
    /**
     * The cached value of the '{@link #getPrompt() <em>Prompt</em>}' reference.
     * @generated
     * @ordered
     */
    protected Prompt prompt;

    protected EList<String> values;

    /**
     * The default value of the '{@link #getBehavior() <em>Behavior</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final Behavior BEHAVIOR_EDEFAULT = Behavior.NOINPUT;

    protected Behavior behavior = BEHAVIOR_EDEFAULT;

    /**
     * The default value of the '{@link #getQuestion() <em>Question</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String QUESTION_EDEFAULT = null;

    protected String question = QUESTION_EDEFAULT;

    /**
     * The default value of the '{@link #isMandatory() <em>Mandatory</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean MANDATORY_EDEFAULT = false;

    protected boolean mandatory = MANDATORY_EDEFAULT;

    /**
     * @generated
     */
    protected InputColumnImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return DatafoundationPackage.Literals.INPUT_COLUMN;
    }

    public Prompt getPrompt() {
        if (prompt != null && prompt.eIsProxy()) {
            InternalEObject oldPrompt = (InternalEObject)prompt;
            prompt = (Prompt)eResolveProxy(oldPrompt);
            if (prompt != oldPrompt) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, DatafoundationPackage.INPUT_COLUMN__PROMPT, oldPrompt, prompt));
            }
        }
        return prompt;
    }

    public Prompt basicGetPrompt() {
        return prompt;
    }

    public void setPrompt(Prompt newPrompt) {
        Prompt oldPrompt = prompt;
        prompt = newPrompt;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.INPUT_COLUMN__PROMPT, oldPrompt, prompt));
    }

    public EList<String> getValues() {
        if (values == null) {
            values = new EDataTypeEList<String>(String.class, this, 12);
        }
        return values;
    }

    public Behavior getBehavior() {
        return behavior;
    }

    public void setBehavior(Behavior newBehavior) {
        Behavior oldBehavior = behavior;
        behavior = newBehavior == null ? BEHAVIOR_EDEFAULT : newBehavior;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.INPUT_COLUMN__BEHAVIOR, oldBehavior, behavior));
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String newQuestion) {
        String oldQuestion = question;
        question = newQuestion;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.INPUT_COLUMN__QUESTION, oldQuestion, question));
    }

    public boolean isMandatory() {
        return mandatory;
    }

    public void setMandatory(boolean newMandatory) {
        boolean oldMandatory = mandatory;
        mandatory = newMandatory;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.INPUT_COLUMN__MANDATORY, oldMandatory, mandatory));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case DatafoundationPackage.INPUT_COLUMN__PROMPT:
                if (resolve) return getPrompt();
                return basicGetPrompt();
            case DatafoundationPackage.INPUT_COLUMN__VALUES:
                return getValues();
            case DatafoundationPackage.INPUT_COLUMN__BEHAVIOR:
                return getBehavior();
            case DatafoundationPackage.INPUT_COLUMN__QUESTION:
                return getQuestion();
            case DatafoundationPackage.INPUT_COLUMN__MANDATORY:
                return isMandatory();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case DatafoundationPackage.INPUT_COLUMN__PROMPT:
                setPrompt((Prompt)newValue);
                return;
            case DatafoundationPackage.INPUT_COLUMN__VALUES:
                getValues().clear();
                getValues().addAll((Collection<? extends String>)newValue);
                return;
            case DatafoundationPackage.INPUT_COLUMN__BEHAVIOR:
                setBehavior((Behavior)newValue);
                return;
            case DatafoundationPackage.INPUT_COLUMN__QUESTION:
                setQuestion((String)newValue);
                return;
            case DatafoundationPackage.INPUT_COLUMN__MANDATORY:
                setMandatory((Boolean)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case DatafoundationPackage.INPUT_COLUMN__PROMPT:
                setPrompt((Prompt)null);
                return;
            case DatafoundationPackage.INPUT_COLUMN__VALUES:
                getValues().clear();
                return;
            case DatafoundationPackage.INPUT_COLUMN__BEHAVIOR:
                setBehavior(BEHAVIOR_EDEFAULT);
                return;
            case DatafoundationPackage.INPUT_COLUMN__QUESTION:
                setQuestion(QUESTION_EDEFAULT);
                return;
            case DatafoundationPackage.INPUT_COLUMN__MANDATORY:
                setMandatory(MANDATORY_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case DatafoundationPackage.INPUT_COLUMN__PROMPT:
                return prompt != null;
            case DatafoundationPackage.INPUT_COLUMN__VALUES:
                return values != null && !values.isEmpty();
            case DatafoundationPackage.INPUT_COLUMN__BEHAVIOR:
                return behavior != BEHAVIOR_EDEFAULT;
            case DatafoundationPackage.INPUT_COLUMN__QUESTION:
                return QUESTION_EDEFAULT == null ? question != null : !QUESTION_EDEFAULT.equals(question);
            case DatafoundationPackage.INPUT_COLUMN__MANDATORY:
                return mandatory != MANDATORY_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (values: ");
        result.append(values);
        result.append(", behavior: ");
        result.append(behavior);
        result.append(", question: ");
        result.append(question);
        result.append(", mandatory: ");
        result.append(mandatory);
        result.append(')');
        return result.toString();
    }

} //InputColumnImpl
