package com.torvevia.mds.sets.impl;

import com.torvevia.mds.sets.SetsPackage;
import com.torvevia.mds.sets.SetsSynchroInfo;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Sets Synchro Info</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.torvevia.mds.sets.impl.SetsSynchroInfoImpl#getSystem <em>System</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.impl.SetsSynchroInfoImpl#getUnxRevision <em>Unx Revision</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.impl.SetsSynchroInfoImpl#getSetsRevision <em>Sets Revision</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class SetsSynchroInfoImpl extends EObjectImpl implements SetsSynchroInfo {
    /**
     * The default value of the '{@link #getSystem() <em>System</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getSystem()
     * @generated
     * @ordered
     */
    protected static final String SYSTEM_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getSystem() <em>System</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getSystem()
     * @generated
     * @ordered
     */
    protected String system = SYSTEM_EDEFAULT;

    /**
     * The default value of the '{@link #getUnxRevision() <em>Unx Revision</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getUnxRevision()
     * @generated
     * @ordered
     */
    protected static final long UNX_REVISION_EDEFAULT = 0L;

    /**
     * The cached value of the '{@link #getUnxRevision() <em>Unx Revision</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getUnxRevision()
     * @generated
     * @ordered
     */
    protected long unxRevision = UNX_REVISION_EDEFAULT;

    /**
     * The default value of the '{@link #getSetsRevision() <em>Sets Revision</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getSetsRevision()
     * @generated
     * @ordered
     */
    protected static final long SETS_REVISION_EDEFAULT = 0L;

    /**
     * The cached value of the '{@link #getSetsRevision() <em>Sets Revision</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getSetsRevision()
     * @generated
     * @ordered
     */
    protected long setsRevision = SETS_REVISION_EDEFAULT;

    protected SetsSynchroInfoImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return SetsPackage.Literals.SETS_SYNCHRO_INFO;
    }

    public String getSystem() {
        return system;
    }

    public void setSystem(String newSystem) {
        String oldSystem = system;
        system = newSystem;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, SetsPackage.SETS_SYNCHRO_INFO__SYSTEM, oldSystem, system));
    }

    public long getUnxRevision() {
        return unxRevision;
    }

    public void setUnxRevision(long newUnxRevision) {
        long oldUnxRevision = unxRevision;
        unxRevision = newUnxRevision;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, SetsPackage.SETS_SYNCHRO_INFO__UNX_REVISION, oldUnxRevision, unxRevision));
    }

    public long getSetsRevision() {
        return setsRevision;
    }

    public void setSetsRevision(long newSetsRevision) {
        long oldSetsRevision = setsRevision;
        setsRevision = newSetsRevision;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, SetsPackage.SETS_SYNCHRO_INFO__SETS_REVISION, oldSetsRevision, setsRevision));
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case SetsPackage.SETS_SYNCHRO_INFO__SYSTEM:
            return getSystem();
        case SetsPackage.SETS_SYNCHRO_INFO__UNX_REVISION:
            return new Long(getUnxRevision());
        case SetsPackage.SETS_SYNCHRO_INFO__SETS_REVISION:
            return new Long(getSetsRevision());
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case SetsPackage.SETS_SYNCHRO_INFO__SYSTEM:
            setSystem((String) newValue);
            return;
        case SetsPackage.SETS_SYNCHRO_INFO__UNX_REVISION:
            setUnxRevision(((Long) newValue).longValue());
            return;
        case SetsPackage.SETS_SYNCHRO_INFO__SETS_REVISION:
            setSetsRevision(((Long) newValue).longValue());
            return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID) {
        switch (featureID) {
        case SetsPackage.SETS_SYNCHRO_INFO__SYSTEM:
            setSystem(SYSTEM_EDEFAULT);
            return;
        case SetsPackage.SETS_SYNCHRO_INFO__UNX_REVISION:
            setUnxRevision(UNX_REVISION_EDEFAULT);
            return;
        case SetsPackage.SETS_SYNCHRO_INFO__SETS_REVISION:
            setSetsRevision(SETS_REVISION_EDEFAULT);
            return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case SetsPackage.SETS_SYNCHRO_INFO__SYSTEM:
            return SYSTEM_EDEFAULT == null ? system != null : !SYSTEM_EDEFAULT.equals(system);
        case SetsPackage.SETS_SYNCHRO_INFO__UNX_REVISION:
            return unxRevision != UNX_REVISION_EDEFAULT;
        case SetsPackage.SETS_SYNCHRO_INFO__SETS_REVISION:
            return setsRevision != SETS_REVISION_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    public String toString() {
        if (eIsProxy())
            return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (system: ");
        result.append(system);
        result.append(", unxRevision: ");
        result.append(unxRevision);
        result.append(", setsRevision: ");
        result.append(setsRevision);
        result.append(')');
        return result.toString();
    }

} //SetsSynchroInfoImpl
