package com.torvevia.mds.datafoundation.hana.impl;

import com.torvevia.mds.datafoundation.hana.HanaPackage;
import com.torvevia.mds.datafoundation.hana.HanaVariableAssignement;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Hana Variable Assignement</b></em>'.
 * @generated
 */
public class HanaVariableAssignementImpl extends EObjectImpl implements HanaVariableAssignement {
    /**
     * The default value of the '{@link #getElementName() <em>ElementName</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String ELEMENT_NAME_EDEFAULT = null;

    protected String elementName = ELEMENT_NAME_EDEFAULT;

    /**
     * The default value of the '{@link #getPlaceholderName() <em>PlaceholderName</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String PLACEHOLDER_NAME_EDEFAULT = null;

    protected String placeholderName = PLACEHOLDER_NAME_EDEFAULT;

    /**
     * @generated
     */
    protected HanaVariableAssignementImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return HanaPackage.Literals.HANA_VARIABLE_ASSIGNEMENT;
    }

    public String getElementName() {
        return elementName;
    }

    public void setElementName(String newElementName) {
        String oldElementName = elementName;
        elementName = newElementName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, HanaPackage.HANA_VARIABLE_ASSIGNEMENT__ELEMENT_NAME, oldElementName, elementName));
    }

    public String getPlaceholderName() {
        return placeholderName;
    }

    public void setPlaceholderName(String newPlaceholderName) {
        String oldPlaceholderName = placeholderName;
        placeholderName = newPlaceholderName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, HanaPackage.HANA_VARIABLE_ASSIGNEMENT__PLACEHOLDER_NAME, oldPlaceholderName, placeholderName));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case HanaPackage.HANA_VARIABLE_ASSIGNEMENT__ELEMENT_NAME:
                return getElementName();
            case HanaPackage.HANA_VARIABLE_ASSIGNEMENT__PLACEHOLDER_NAME:
                return getPlaceholderName();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case HanaPackage.HANA_VARIABLE_ASSIGNEMENT__ELEMENT_NAME:
                setElementName((String)newValue);
                return;
            case HanaPackage.HANA_VARIABLE_ASSIGNEMENT__PLACEHOLDER_NAME:
                setPlaceholderName((String)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case HanaPackage.HANA_VARIABLE_ASSIGNEMENT__ELEMENT_NAME:
                setElementName(ELEMENT_NAME_EDEFAULT);
                return;
            case HanaPackage.HANA_VARIABLE_ASSIGNEMENT__PLACEHOLDER_NAME:
                setPlaceholderName(PLACEHOLDER_NAME_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case HanaPackage.HANA_VARIABLE_ASSIGNEMENT__ELEMENT_NAME:
                return ELEMENT_NAME_EDEFAULT == null ? elementName != null : !ELEMENT_NAME_EDEFAULT.equals(elementName);
            case HanaPackage.HANA_VARIABLE_ASSIGNEMENT__PLACEHOLDER_NAME:
                return PLACEHOLDER_NAME_EDEFAULT == null ? placeholderName != null : !PLACEHOLDER_NAME_EDEFAULT.equals(placeholderName);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (elementName: ");
        result.append(elementName);
        result.append(", placeholderName: ");
        result.append(placeholderName);
        result.append(')');
        return result.toString();
    }

} //HanaVariableAssignementImpl
