package com.torvevia.mds.universe.impl;

import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.universe.IncompatibleItems;
import com.torvevia.mds.universe.UniversePackage;
import com.torvevia.mds.universe.business.BusinessItem;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '<em><b>Incompatible Items</b></em>'.
 * @generated
 */
public class IncompatibleItemsImpl extends EObjectImpl implements IncompatibleItems {
    /**
     * The cached value of the '{@link #getTable() <em>Table</em>}' reference.
     * @generated
     * @ordered
     */
    protected Table table;

    /**
     * The cached value of the '{@link #getItems() <em>Items</em>}' reference list.
     * @generated
     * @ordered
     */
    protected EList<BusinessItem> items;

    /**
     * @generated
     */
    protected IncompatibleItemsImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return UniversePackage.Literals.INCOMPATIBLE_ITEMS;
    }

    public Table getTable() {
        if (table != null && table.eIsProxy()) {
            InternalEObject oldTable = (InternalEObject)table;
            table = (Table)eResolveProxy(oldTable);
            if (table != oldTable) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, UniversePackage.INCOMPATIBLE_ITEMS__TABLE, oldTable, table));
            }
        }
        return table;
    }

    public Table basicGetTable() {
        return table;
    }

    public void setTable(Table newTable) {
        Table oldTable = table;
        table = newTable;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.INCOMPATIBLE_ITEMS__TABLE, oldTable, table));
    }

    public EList<BusinessItem> getItems() {
        if (items == null) {
            items = new EObjectResolvingEList<BusinessItem>(BusinessItem.class, this, 1);
        }
        return items;
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UniversePackage.INCOMPATIBLE_ITEMS__TABLE:
                if (resolve) return getTable();
                return basicGetTable();
            case UniversePackage.INCOMPATIBLE_ITEMS__ITEMS:
                return getItems();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UniversePackage.INCOMPATIBLE_ITEMS__TABLE:
                setTable((Table)newValue);
                return;
            case UniversePackage.INCOMPATIBLE_ITEMS__ITEMS:
                getItems().clear();
                getItems().addAll((Collection<? extends BusinessItem>)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UniversePackage.INCOMPATIBLE_ITEMS__TABLE:
                setTable((Table)null);
                return;
            case UniversePackage.INCOMPATIBLE_ITEMS__ITEMS:
                getItems().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UniversePackage.INCOMPATIBLE_ITEMS__TABLE:
                return table != null;
            case UniversePackage.INCOMPATIBLE_ITEMS__ITEMS:
                return items != null && !items.isEmpty();
        }
        return super.eIsSet(featureID);
    }

} //IncompatibleItemsImpl
