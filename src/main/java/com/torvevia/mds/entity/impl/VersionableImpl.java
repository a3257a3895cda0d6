package com.torvevia.mds.entity.impl;

import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.entity.Versionable;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Versionable</b></em>'.
 * @generated
 */
public class VersionableImpl extends EObjectImpl implements Versionable {
    /**
     * The default value of the '{@link #getVersion() <em>Version</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final long VERSION_EDEFAULT = 0L;

    protected long version = VERSION_EDEFAULT;

    /**
     * The default value of the '{@link #getLastModifier() <em>LastModifier</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String LAST_MODIFIER_EDEFAULT = null;

    protected String lastModifier = LAST_MODIFIER_EDEFAULT;

    /**
     * @generated
     */
    protected VersionableImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return EntityPackage.Literals.VERSIONABLE;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long newVersion) {
        long oldVersion = version;
        version = newVersion;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, EntityPackage.VERSIONABLE__VERSION, oldVersion, version));
    }

    public String getLastModifier() {
        return lastModifier;
    }

    public void setLastModifier(String newLastModifier) {
        String oldLastModifier = lastModifier;
        lastModifier = newLastModifier;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, EntityPackage.VERSIONABLE__LAST_MODIFIER, oldLastModifier, lastModifier));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case EntityPackage.VERSIONABLE__VERSION:
                return getVersion();
            case EntityPackage.VERSIONABLE__LAST_MODIFIER:
                return getLastModifier();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case EntityPackage.VERSIONABLE__VERSION:
                setVersion((Long)newValue);
                return;
            case EntityPackage.VERSIONABLE__LAST_MODIFIER:
                setLastModifier((String)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case EntityPackage.VERSIONABLE__VERSION:
                setVersion(VERSION_EDEFAULT);
                return;
            case EntityPackage.VERSIONABLE__LAST_MODIFIER:
                setLastModifier(LAST_MODIFIER_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case EntityPackage.VERSIONABLE__VERSION:
                return version != VERSION_EDEFAULT;
            case EntityPackage.VERSIONABLE__LAST_MODIFIER:
                return LAST_MODIFIER_EDEFAULT == null ? lastModifier != null : !LAST_MODIFIER_EDEFAULT.equals(lastModifier);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (version: ");
        result.append(version);
        result.append(", lastModifier: ");
        result.append(lastModifier);
        result.append(')');
        return result.toString();
    }

} //VersionableImpl
