package com.torvevia.mds.entity.impl;

import com.torvevia.mds.entity.Deletable;
import com.torvevia.mds.entity.EntityPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectEList;

/**
 * An implementation of the model object '<em><b>Deletable</b></em>'.
 * @generated
 */
public class DeletableImpl extends EObjectImpl implements Deletable {
    /**
     * The default value of the '{@link #isDeleted() <em>Deleted</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean DELETED_EDEFAULT = false;

    protected boolean deleted = DELETED_EDEFAULT;

    /**
     * The cached value of the '{@link #getDependencies() <em>Dependencies</em>}' reference list.
     * @generated
     * @ordered
     */
    protected EList<Deletable> dependencies;

    /**
     * @generated
     */
    protected DeletableImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return EntityPackage.Literals.DELETABLE;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean newDeleted) {
        boolean oldDeleted = deleted;
        deleted = newDeleted;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, EntityPackage.DELETABLE__DELETED, oldDeleted, deleted));
    }

    public EList<Deletable> getDependencies() {
        if (dependencies == null) {
            dependencies = new EObjectEList<Deletable>(Deletable.class, this, 1);
        }
        return dependencies;
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case EntityPackage.DELETABLE__DELETED:
                return isDeleted();
            case EntityPackage.DELETABLE__DEPENDENCIES:
                return getDependencies();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case EntityPackage.DELETABLE__DELETED:
                setDeleted((Boolean)newValue);
                return;
            case EntityPackage.DELETABLE__DEPENDENCIES:
                getDependencies().clear();
                getDependencies().addAll((Collection<? extends Deletable>)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case EntityPackage.DELETABLE__DELETED:
                setDeleted(DELETED_EDEFAULT);
                return;
            case EntityPackage.DELETABLE__DEPENDENCIES:
                getDependencies().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case EntityPackage.DELETABLE__DELETED:
                return deleted != DELETED_EDEFAULT;
            case EntityPackage.DELETABLE__DEPENDENCIES:
                return dependencies != null && !dependencies.isEmpty();
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (deleted: ");
        result.append(deleted);
        result.append(')');
        return result.toString();
    }

} //DeletableImpl
