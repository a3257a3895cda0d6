package com.torvevia.mds.parameter.impl;

import com.torvevia.mds.parameter.Answer;
import com.torvevia.mds.parameter.ParameterPackage;
import com.torvevia.mds.parameter.ValueObjectType;
import com.torvevia.mds.toolkit.DataType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Answer</b></em>'.
 * @generated
 */
public class AnswerImpl extends EObjectImpl implements Answer {
    /**
     * The default value of the '{@link #getParameterId() <em>ParameterId</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String PARAMETER_ID_EDEFAULT = null;

    protected String parameterId = PARAMETER_ID_EDEFAULT;

    /**
     * The default value of the '{@link #getDataType() <em>DataType</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final DataType DATA_TYPE_EDEFAULT = DataType.NUMERIC;

    protected DataType dataType = DATA_TYPE_EDEFAULT;

    /**
     * The default value of the '{@link #getValueObjectType() <em>ValueObjectType</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final ValueObjectType VALUE_OBJECT_TYPE_EDEFAULT = ValueObjectType.FLAT;

    protected ValueObjectType valueObjectType = VALUE_OBJECT_TYPE_EDEFAULT;

    /**
     * @generated
     */
    protected AnswerImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return ParameterPackage.Literals.ANSWER;
    }

    public String getParameterId() {
        return parameterId;
    }

    public void setParameterId(String newParameterId) {
        String oldParameterId = parameterId;
        parameterId = newParameterId;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER__PARAMETER_ID, oldParameterId, parameterId));
    }

    public DataType getDataType() {
        return dataType;
    }

    public void setDataType(DataType newDataType) {
        DataType oldDataType = dataType;
        dataType = newDataType == null ? DATA_TYPE_EDEFAULT : newDataType;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER__DATA_TYPE, oldDataType, dataType));
    }

    public ValueObjectType getValueObjectType() {
        return valueObjectType;
    }

    public void setValueObjectType(ValueObjectType newValueObjectType) {
        ValueObjectType oldValueObjectType = valueObjectType;
        valueObjectType = newValueObjectType == null ? VALUE_OBJECT_TYPE_EDEFAULT : newValueObjectType;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER__VALUE_OBJECT_TYPE, oldValueObjectType, valueObjectType));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case ParameterPackage.ANSWER__PARAMETER_ID:
                return getParameterId();
            case ParameterPackage.ANSWER__DATA_TYPE:
                return getDataType();
            case ParameterPackage.ANSWER__VALUE_OBJECT_TYPE:
                return getValueObjectType();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case ParameterPackage.ANSWER__PARAMETER_ID:
                setParameterId((String)newValue);
                return;
            case ParameterPackage.ANSWER__DATA_TYPE:
                setDataType((DataType)newValue);
                return;
            case ParameterPackage.ANSWER__VALUE_OBJECT_TYPE:
                setValueObjectType((ValueObjectType)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case ParameterPackage.ANSWER__PARAMETER_ID:
                setParameterId(PARAMETER_ID_EDEFAULT);
                return;
            case ParameterPackage.ANSWER__DATA_TYPE:
                setDataType(DATA_TYPE_EDEFAULT);
                return;
            case ParameterPackage.ANSWER__VALUE_OBJECT_TYPE:
                setValueObjectType(VALUE_OBJECT_TYPE_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case ParameterPackage.ANSWER__PARAMETER_ID:
                return PARAMETER_ID_EDEFAULT == null ? parameterId != null : !PARAMETER_ID_EDEFAULT.equals(parameterId);
            case ParameterPackage.ANSWER__DATA_TYPE:
                return dataType != DATA_TYPE_EDEFAULT;
            case ParameterPackage.ANSWER__VALUE_OBJECT_TYPE:
                return valueObjectType != VALUE_OBJECT_TYPE_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (parameterId: ");
        result.append(parameterId);
        result.append(", dataType: ");
        result.append(dataType);
        result.append(", valueObjectType: ");
        result.append(valueObjectType);
        result.append(')');
        return result.toString();
    }

} //AnswerImpl
