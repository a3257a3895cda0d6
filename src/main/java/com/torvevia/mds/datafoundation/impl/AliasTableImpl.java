package com.torvevia.mds.datafoundation.impl;

import com.torvevia.mds.datafoundation.AliasTable;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.Table;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Alias Table</b></em>'.
 * @generated
 */
public class AliasTableImpl extends TableImpl implements AliasTable {
    /**
     * The cached value of the '{@link #getAliasedTable() <em>AliasedTable</em>}' reference.
     * @generated
     * @ordered
     */
    protected Table aliasedTable;

    /**
     * @generated
     */
    protected AliasTableImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return DatafoundationPackage.Literals.ALIAS_TABLE;
    }

    public Table getAliasedTable() {
        if (aliasedTable != null && aliasedTable.eIsProxy()) {
            InternalEObject oldAliasedTable = (InternalEObject)aliasedTable;
            aliasedTable = (Table)eResolveProxy(oldAliasedTable);
            if (aliasedTable != oldAliasedTable) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, DatafoundationPackage.ALIAS_TABLE__ALIASED_TABLE, oldAliasedTable, aliasedTable));
            }
        }
        return aliasedTable;
    }

    public Table basicGetAliasedTable() {
        return aliasedTable;
    }

    public void setAliasedTable(Table newAliasedTable) {
        Table oldAliasedTable = aliasedTable;
        aliasedTable = newAliasedTable;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.ALIAS_TABLE__ALIASED_TABLE, oldAliasedTable, aliasedTable));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case DatafoundationPackage.ALIAS_TABLE__ALIASED_TABLE:
                if (resolve) return getAliasedTable();
                return basicGetAliasedTable();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case DatafoundationPackage.ALIAS_TABLE__ALIASED_TABLE:
                setAliasedTable((Table)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case DatafoundationPackage.ALIAS_TABLE__ALIASED_TABLE:
                setAliasedTable((Table)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case DatafoundationPackage.ALIAS_TABLE__ALIASED_TABLE:
                return aliasedTable != null;
        }
        return super.eIsSet(featureID);
    }

} //AliasTableImpl
