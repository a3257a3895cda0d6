package com.torvevia.mds.universe.business.impl;

import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessPackage;
import com.torvevia.mds.universe.business.Folder;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Folder</b></em>'.
 * @generated
 */
public class FolderImpl extends BusinessItemImpl implements Folder {
    /**
     * The cached value of the '{@link #getBusinessItems() <em>BusinessItems</em>}' reference list.
     * @generated
     * @ordered
     */
    protected EList<BusinessItem> businessItems;

    /**
     * @generated
     */
    protected FolderImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return BusinessPackage.Literals.FOLDER;
    }

    public EList<BusinessItem> getBusinessItems() {
        if (businessItems == null) {
            businessItems = new EObjectContainmentWithInverseEList<BusinessItem>(BusinessItem.class, this, 11, 7);
        }
        return businessItems;
    }

    /**
     * @generated NOT
     */
    public EList<Folder> getFolders() {
        org.eclipse.emf.common.util.EList<com.torvevia.mds.universe.business.Folder> folders = new org.eclipse.emf.common.util.BasicEList<com.torvevia.mds.universe.business.Folder>();
        for (com.torvevia.mds.universe.business.BusinessItem item : getBusinessItems()) {
            if (item instanceof com.torvevia.mds.universe.business.Folder) {
                folders.add((com.torvevia.mds.universe.business.Folder) item);
            }
        }
        return org.eclipse.emf.common.util.ECollections.unmodifiableEList(folders);
    }

    @Override
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case BusinessPackage.FOLDER__BUSINESS_ITEMS:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getBusinessItems()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case BusinessPackage.FOLDER__BUSINESS_ITEMS:
                return ((InternalEList<?>)getBusinessItems()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case BusinessPackage.FOLDER__BUSINESS_ITEMS:
                return getBusinessItems();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case BusinessPackage.FOLDER__BUSINESS_ITEMS:
                getBusinessItems().clear();
                getBusinessItems().addAll((Collection<? extends BusinessItem>)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case BusinessPackage.FOLDER__BUSINESS_ITEMS:
                getBusinessItems().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case BusinessPackage.FOLDER__BUSINESS_ITEMS:
                return businessItems != null && !businessItems.isEmpty();
        }
        return super.eIsSet(featureID);
    }

} //FolderImpl
