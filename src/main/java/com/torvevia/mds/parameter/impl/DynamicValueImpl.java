package com.torvevia.mds.parameter.impl;

import com.torvevia.mds.entity.EntityFactory;
import com.torvevia.mds.entity.PropertyBag;
import com.torvevia.mds.entity.PropertyBagSupport;
import com.torvevia.mds.parameter.DynamicValue;
import com.torvevia.mds.parameter.ParameterPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import com.torvevia.mds.entity.EntityPackage;

/**
 * An implementation of the model object '<em><b>Dynamic Value</b></em>'.
 * @generated
 */
public class DynamicValueImpl extends AnswerValueImpl implements DynamicValue {
    /**
     * The cached value of the '{@link #getPropertyBag() <em>PropertyBag</em>}' reference.
     * @generated
     * @ordered
     */
    protected PropertyBag propertyBag;

    /**
     * The default value of the '{@link #getUserFormula() <em>UserFormula</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String USER_FORMULA_EDEFAULT = "";

    protected String userFormula = USER_FORMULA_EDEFAULT;

    /**
     * The default value of the '{@link #getTokenizedFormula() <em>TokenizedFormula</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String TOKENIZED_FORMULA_EDEFAULT = null;

    protected String tokenizedFormula = TOKENIZED_FORMULA_EDEFAULT;

    /**
     * @generated
     */
    protected DynamicValueImpl() {
        super();
        setPropertyBag(EntityFactory.eINSTANCE.createPropertyBag());
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return ParameterPackage.Literals.DYNAMIC_VALUE;
    }

    public PropertyBag getPropertyBag() {
        return propertyBag;
    }

    public NotificationChain basicSetPropertyBag(PropertyBag newPropertyBag, NotificationChain msgs) {
        PropertyBag oldPropertyBag = propertyBag;
        propertyBag = newPropertyBag;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ParameterPackage.DYNAMIC_VALUE__PROPERTY_BAG, oldPropertyBag, newPropertyBag);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setPropertyBag(PropertyBag newPropertyBag) {
        if (newPropertyBag != propertyBag) {
            NotificationChain msgs = null;
            if (propertyBag != null)
                msgs = ((InternalEObject)propertyBag).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.DYNAMIC_VALUE__PROPERTY_BAG, null, msgs);
            if (newPropertyBag != null)
                msgs = ((InternalEObject)newPropertyBag).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.DYNAMIC_VALUE__PROPERTY_BAG, null, msgs);
            msgs = basicSetPropertyBag(newPropertyBag, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.DYNAMIC_VALUE__PROPERTY_BAG, newPropertyBag, newPropertyBag));
    }

    public String getUserFormula() {
        return userFormula;
    }

    public void setUserFormula(String newUserFormula) {
        String oldUserFormula = userFormula;
        userFormula = newUserFormula;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.DYNAMIC_VALUE__USER_FORMULA, oldUserFormula, userFormula));
    }

    public String getTokenizedFormula() {
        return tokenizedFormula;
    }

    public void setTokenizedFormula(String newTokenizedFormula) {
        String oldTokenizedFormula = tokenizedFormula;
        tokenizedFormula = newTokenizedFormula;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.DYNAMIC_VALUE__TOKENIZED_FORMULA, oldTokenizedFormula, tokenizedFormula));
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case ParameterPackage.DYNAMIC_VALUE__PROPERTY_BAG:
                return basicSetPropertyBag(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case ParameterPackage.DYNAMIC_VALUE__PROPERTY_BAG:
                return getPropertyBag();
            case ParameterPackage.DYNAMIC_VALUE__USER_FORMULA:
                return getUserFormula();
            case ParameterPackage.DYNAMIC_VALUE__TOKENIZED_FORMULA:
                return getTokenizedFormula();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case ParameterPackage.DYNAMIC_VALUE__PROPERTY_BAG:
                setPropertyBag((PropertyBag)newValue);
                return;
            case ParameterPackage.DYNAMIC_VALUE__USER_FORMULA:
                setUserFormula((String)newValue);
                return;
            case ParameterPackage.DYNAMIC_VALUE__TOKENIZED_FORMULA:
                setTokenizedFormula((String)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case ParameterPackage.DYNAMIC_VALUE__PROPERTY_BAG:
                setPropertyBag((PropertyBag)null);
                return;
            case ParameterPackage.DYNAMIC_VALUE__USER_FORMULA:
                setUserFormula(USER_FORMULA_EDEFAULT);
                return;
            case ParameterPackage.DYNAMIC_VALUE__TOKENIZED_FORMULA:
                setTokenizedFormula(TOKENIZED_FORMULA_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case ParameterPackage.DYNAMIC_VALUE__PROPERTY_BAG:
                return propertyBag != null;
            case ParameterPackage.DYNAMIC_VALUE__USER_FORMULA:
                return USER_FORMULA_EDEFAULT == null ? userFormula != null : !USER_FORMULA_EDEFAULT.equals(userFormula);
            case ParameterPackage.DYNAMIC_VALUE__TOKENIZED_FORMULA:
                return TOKENIZED_FORMULA_EDEFAULT == null ? tokenizedFormula != null : !TOKENIZED_FORMULA_EDEFAULT.equals(tokenizedFormula);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
        if (baseClass == PropertyBagSupport.class) {
            switch (derivedFeatureID) {
                case ParameterPackage.DYNAMIC_VALUE__PROPERTY_BAG: return EntityPackage.PROPERTY_BAG_SUPPORT__PROPERTY_BAG;
                default: return -1;
            }
        }
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
        if (baseClass == PropertyBagSupport.class) {
            switch (baseFeatureID) {
                case EntityPackage.PROPERTY_BAG_SUPPORT__PROPERTY_BAG: return ParameterPackage.DYNAMIC_VALUE__PROPERTY_BAG;
                default: return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (userFormula: ");
        result.append(userFormula);
        result.append(", tokenizedFormula: ");
        result.append(tokenizedFormula);
        result.append(')');
        return result.toString();
    }

} //DynamicValueImpl
