package com.torvevia.mds.datafoundation.impl;

import com.torvevia.mds.datafoundation.AliasColumn;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Alias Column</b></em>'.
 * @generated
 */
public class AliasColumnImpl extends ColumnImpl implements AliasColumn {
    /**
     * The cached value of the '{@link #getAliasedColumn() <em>AliasedColumn</em>}' reference.
     * @generated
     * @ordered
     */
    protected Column aliasedColumn;

    /**
     * @generated
     */
    protected AliasColumnImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return DatafoundationPackage.Literals.ALIAS_COLUMN;
    }

    public Column getAliasedColumn() {
        if (aliasedColumn != null && aliasedColumn.eIsProxy()) {
            InternalEObject oldAliasedColumn = (InternalEObject)aliasedColumn;
            aliasedColumn = (Column)eResolveProxy(oldAliasedColumn);
            if (aliasedColumn != oldAliasedColumn) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, DatafoundationPackage.ALIAS_COLUMN__ALIASED_COLUMN, oldAliasedColumn, aliasedColumn));
            }
        }
        return aliasedColumn;
    }

    public Column basicGetAliasedColumn() {
        return aliasedColumn;
    }

    public void setAliasedColumn(Column newAliasedColumn) {
        Column oldAliasedColumn = aliasedColumn;
        aliasedColumn = newAliasedColumn;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.ALIAS_COLUMN__ALIASED_COLUMN, oldAliasedColumn, aliasedColumn));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case DatafoundationPackage.ALIAS_COLUMN__ALIASED_COLUMN:
                if (resolve) return getAliasedColumn();
                return basicGetAliasedColumn();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case DatafoundationPackage.ALIAS_COLUMN__ALIASED_COLUMN:
                setAliasedColumn((Column)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case DatafoundationPackage.ALIAS_COLUMN__ALIASED_COLUMN:
                setAliasedColumn((Column)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case DatafoundationPackage.ALIAS_COLUMN__ALIASED_COLUMN:
                return aliasedColumn != null;
        }
        return super.eIsSet(featureID);
    }

} //AliasColumnImpl
