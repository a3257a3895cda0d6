package com.torvevia.mds.entity.impl;

import com.torvevia.mds.entity.Definable;
import com.torvevia.mds.entity.EntityPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Definable</b></em>'.
 * @generated
 */
public abstract class DefinableImpl extends EObjectImpl implements Definable {
    /**
     * The default value of the '{@link #getInitialSignature() <em>InitialSignature</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String INITIAL_SIGNATURE_EDEFAULT = null;

    protected String initialSignature = INITIAL_SIGNATURE_EDEFAULT;

    /**
     * The default value of the '{@link #getCurrentSignature() <em>CurrentSignature</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String CURRENT_SIGNATURE_EDEFAULT = null;

    protected String currentSignature = CURRENT_SIGNATURE_EDEFAULT;

    /**
     * @generated
     */
    protected DefinableImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return EntityPackage.Literals.DEFINABLE;
    }

    public String getInitialSignature() {
        return initialSignature;
    }

    public void setInitialSignature(String newInitialSignature) {
        String oldInitialSignature = initialSignature;
        initialSignature = newInitialSignature;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, EntityPackage.DEFINABLE__INITIAL_SIGNATURE, oldInitialSignature, initialSignature));
    }

    public String getCurrentSignature() {
        return currentSignature;
    }

    public void setCurrentSignature(String newCurrentSignature) {
        String oldCurrentSignature = currentSignature;
        currentSignature = newCurrentSignature;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, EntityPackage.DEFINABLE__CURRENT_SIGNATURE, oldCurrentSignature, currentSignature));
    }

    /**
     * @generated NOT
     */
    public String getDefinition() {
        // must be overriden in subclasses: each concrete kind (group members, set steps) builds
        // its definition from its content.
        throw new UnsupportedOperationException();
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case EntityPackage.DEFINABLE__INITIAL_SIGNATURE:
                return getInitialSignature();
            case EntityPackage.DEFINABLE__CURRENT_SIGNATURE:
                return getCurrentSignature();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case EntityPackage.DEFINABLE__INITIAL_SIGNATURE:
                setInitialSignature((String)newValue);
                return;
            case EntityPackage.DEFINABLE__CURRENT_SIGNATURE:
                setCurrentSignature((String)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case EntityPackage.DEFINABLE__INITIAL_SIGNATURE:
                setInitialSignature(INITIAL_SIGNATURE_EDEFAULT);
                return;
            case EntityPackage.DEFINABLE__CURRENT_SIGNATURE:
                setCurrentSignature(CURRENT_SIGNATURE_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case EntityPackage.DEFINABLE__INITIAL_SIGNATURE:
                return INITIAL_SIGNATURE_EDEFAULT == null ? initialSignature != null : !INITIAL_SIGNATURE_EDEFAULT.equals(initialSignature);
            case EntityPackage.DEFINABLE__CURRENT_SIGNATURE:
                return CURRENT_SIGNATURE_EDEFAULT == null ? currentSignature != null : !CURRENT_SIGNATURE_EDEFAULT.equals(currentSignature);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (initialSignature: ");
        result.append(initialSignature);
        result.append(", currentSignature: ");
        result.append(currentSignature);
        result.append(')');
        return result.toString();
    }

} //DefinableImpl
