package com.torvevia.mds.entity.impl;

import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.entity.UniverseReference;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Universe Reference</b></em>'.
 * @generated
 */
public class UniverseReferenceImpl extends EObjectImpl implements UniverseReference {
    /**
     * The default value of the '{@link #getCuid() <em>Cuid</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String CUID_EDEFAULT = null;

    protected String cuid = CUID_EDEFAULT;

    /**
     * The default value of the '{@link #getName() <em>Name</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String NAME_EDEFAULT = null;

    protected String name = NAME_EDEFAULT;

    /**
     * The default value of the '{@link #getPath() <em>Path</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String PATH_EDEFAULT = null;

    protected String path = PATH_EDEFAULT;

    /**
     * The default value of the '{@link #getRevisionNumber() <em>RevisionNumber</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final int REVISION_NUMBER_EDEFAULT = 0;

    protected int revisionNumber = REVISION_NUMBER_EDEFAULT;

    /**
     * @generated
     */
    protected UniverseReferenceImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return EntityPackage.Literals.UNIVERSE_REFERENCE;
    }

    public String getCuid() {
        return cuid;
    }

    public void setCuid(String newCuid) {
        String oldCuid = cuid;
        cuid = newCuid;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, EntityPackage.UNIVERSE_REFERENCE__CUID, oldCuid, cuid));
    }

    public String getName() {
        return name;
    }

    public void setName(String newName) {
        String oldName = name;
        name = newName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, EntityPackage.UNIVERSE_REFERENCE__NAME, oldName, name));
    }

    public String getPath() {
        return path;
    }

    public void setPath(String newPath) {
        String oldPath = path;
        path = newPath;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, EntityPackage.UNIVERSE_REFERENCE__PATH, oldPath, path));
    }

    public int getRevisionNumber() {
        return revisionNumber;
    }

    public void setRevisionNumber(int newRevisionNumber) {
        int oldRevisionNumber = revisionNumber;
        revisionNumber = newRevisionNumber;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, EntityPackage.UNIVERSE_REFERENCE__REVISION_NUMBER, oldRevisionNumber, revisionNumber));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case EntityPackage.UNIVERSE_REFERENCE__CUID:
                return getCuid();
            case EntityPackage.UNIVERSE_REFERENCE__NAME:
                return getName();
            case EntityPackage.UNIVERSE_REFERENCE__PATH:
                return getPath();
            case EntityPackage.UNIVERSE_REFERENCE__REVISION_NUMBER:
                return getRevisionNumber();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case EntityPackage.UNIVERSE_REFERENCE__CUID:
                setCuid((String)newValue);
                return;
            case EntityPackage.UNIVERSE_REFERENCE__NAME:
                setName((String)newValue);
                return;
            case EntityPackage.UNIVERSE_REFERENCE__PATH:
                setPath((String)newValue);
                return;
            case EntityPackage.UNIVERSE_REFERENCE__REVISION_NUMBER:
                setRevisionNumber((Integer)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case EntityPackage.UNIVERSE_REFERENCE__CUID:
                setCuid(CUID_EDEFAULT);
                return;
            case EntityPackage.UNIVERSE_REFERENCE__NAME:
                setName(NAME_EDEFAULT);
                return;
            case EntityPackage.UNIVERSE_REFERENCE__PATH:
                setPath(PATH_EDEFAULT);
                return;
            case EntityPackage.UNIVERSE_REFERENCE__REVISION_NUMBER:
                setRevisionNumber(REVISION_NUMBER_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case EntityPackage.UNIVERSE_REFERENCE__CUID:
                return CUID_EDEFAULT == null ? cuid != null : !CUID_EDEFAULT.equals(cuid);
            case EntityPackage.UNIVERSE_REFERENCE__NAME:
                return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
            case EntityPackage.UNIVERSE_REFERENCE__PATH:
                return PATH_EDEFAULT == null ? path != null : !PATH_EDEFAULT.equals(path);
            case EntityPackage.UNIVERSE_REFERENCE__REVISION_NUMBER:
                return revisionNumber != REVISION_NUMBER_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (cuid: ");
        result.append(cuid);
        result.append(", name: ");
        result.append(name);
        result.append(", path: ");
        result.append(path);
        result.append(", revisionNumber: ");
        result.append(revisionNumber);
        result.append(')');
        return result.toString();
    }

} //UniverseReferenceImpl
