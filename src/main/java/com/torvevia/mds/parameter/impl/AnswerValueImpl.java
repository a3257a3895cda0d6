package com.torvevia.mds.parameter.impl;

import com.torvevia.mds.entity.Field;
import com.torvevia.mds.parameter.AnswerValue;
import com.torvevia.mds.parameter.ParameterPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Answer Value</b></em>'.
 * @generated
 */
public class AnswerValueImpl extends EObjectImpl implements AnswerValue {
    /**
     * The cached value of the '{@link #getKeyField() <em>KeyField</em>}' reference.
     * @generated
     * @ordered
     */
    protected Field keyField;

    /**
     * The cached value of the '{@link #getCaptionField() <em>CaptionField</em>}' reference.
     * @generated
     * @ordered
     */
    protected Field captionField;

    /**
     * @generated
     */
    protected AnswerValueImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return ParameterPackage.Literals.ANSWER_VALUE;
    }

    public Field getKeyField() {
        return keyField;
    }

    public NotificationChain basicSetKeyField(Field newKeyField, NotificationChain msgs) {
        Field oldKeyField = keyField;
        keyField = newKeyField;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_VALUE__KEY_FIELD, oldKeyField, newKeyField);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setKeyField(Field newKeyField) {
        if (newKeyField != keyField) {
            NotificationChain msgs = null;
            if (keyField != null)
                msgs = ((InternalEObject)keyField).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.ANSWER_VALUE__KEY_FIELD, null, msgs);
            if (newKeyField != null)
                msgs = ((InternalEObject)newKeyField).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.ANSWER_VALUE__KEY_FIELD, null, msgs);
            msgs = basicSetKeyField(newKeyField, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_VALUE__KEY_FIELD, newKeyField, newKeyField));
    }

    public Field getCaptionField() {
        return captionField;
    }

    public NotificationChain basicSetCaptionField(Field newCaptionField, NotificationChain msgs) {
        Field oldCaptionField = captionField;
        captionField = newCaptionField;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_VALUE__CAPTION_FIELD, oldCaptionField, newCaptionField);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setCaptionField(Field newCaptionField) {
        if (newCaptionField != captionField) {
            NotificationChain msgs = null;
            if (captionField != null)
                msgs = ((InternalEObject)captionField).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.ANSWER_VALUE__CAPTION_FIELD, null, msgs);
            if (newCaptionField != null)
                msgs = ((InternalEObject)newCaptionField).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.ANSWER_VALUE__CAPTION_FIELD, null, msgs);
            msgs = basicSetCaptionField(newCaptionField, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_VALUE__CAPTION_FIELD, newCaptionField, newCaptionField));
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case ParameterPackage.ANSWER_VALUE__KEY_FIELD:
                return basicSetKeyField(null, msgs);
            case ParameterPackage.ANSWER_VALUE__CAPTION_FIELD:
                return basicSetCaptionField(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case ParameterPackage.ANSWER_VALUE__KEY_FIELD:
                return getKeyField();
            case ParameterPackage.ANSWER_VALUE__CAPTION_FIELD:
                return getCaptionField();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case ParameterPackage.ANSWER_VALUE__KEY_FIELD:
                setKeyField((Field)newValue);
                return;
            case ParameterPackage.ANSWER_VALUE__CAPTION_FIELD:
                setCaptionField((Field)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case ParameterPackage.ANSWER_VALUE__KEY_FIELD:
                setKeyField((Field)null);
                return;
            case ParameterPackage.ANSWER_VALUE__CAPTION_FIELD:
                setCaptionField((Field)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case ParameterPackage.ANSWER_VALUE__KEY_FIELD:
                return keyField != null;
            case ParameterPackage.ANSWER_VALUE__CAPTION_FIELD:
                return captionField != null;
        }
        return super.eIsSet(featureID);
    }

} //AnswerValueImpl
