package com.torvevia.mds.entity.impl;

import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.entity.ObjectReference;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Object Reference</b></em>'.
 * @generated
 */
public class ObjectReferenceImpl extends EObjectImpl implements ObjectReference {
    /**
     * The default value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String IDENTIFIER_EDEFAULT = null;

    protected String identifier = IDENTIFIER_EDEFAULT;

    /**
     * The default value of the '{@link #getPath() <em>Path</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String PATH_EDEFAULT = null;

    protected String path = PATH_EDEFAULT;

    /**
     * @generated
     */
    protected ObjectReferenceImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return EntityPackage.Literals.OBJECT_REFERENCE;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String newIdentifier) {
        String oldIdentifier = identifier;
        identifier = newIdentifier;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, EntityPackage.OBJECT_REFERENCE__IDENTIFIER, oldIdentifier, identifier));
    }

    public String getPath() {
        return path;
    }

    public void setPath(String newPath) {
        String oldPath = path;
        path = newPath;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, EntityPackage.OBJECT_REFERENCE__PATH, oldPath, path));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case EntityPackage.OBJECT_REFERENCE__IDENTIFIER:
                return getIdentifier();
            case EntityPackage.OBJECT_REFERENCE__PATH:
                return getPath();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case EntityPackage.OBJECT_REFERENCE__IDENTIFIER:
                setIdentifier((String)newValue);
                return;
            case EntityPackage.OBJECT_REFERENCE__PATH:
                setPath((String)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case EntityPackage.OBJECT_REFERENCE__IDENTIFIER:
                setIdentifier(IDENTIFIER_EDEFAULT);
                return;
            case EntityPackage.OBJECT_REFERENCE__PATH:
                setPath(PATH_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case EntityPackage.OBJECT_REFERENCE__IDENTIFIER:
                return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT.equals(identifier);
            case EntityPackage.OBJECT_REFERENCE__PATH:
                return PATH_EDEFAULT == null ? path != null : !PATH_EDEFAULT.equals(path);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (identifier: ");
        result.append(identifier);
        result.append(", path: ");
        result.append(path);
        result.append(')');
        return result.toString();
    }

} //ObjectReferenceImpl
