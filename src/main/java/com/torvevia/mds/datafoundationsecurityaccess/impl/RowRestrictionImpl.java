package com.torvevia.mds.datafoundationsecurityaccess.impl;

import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage;
import com.torvevia.mds.datafoundationsecurityaccess.RowRestriction;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Row Restriction</b></em>'.
 * @generated
 */
public class RowRestrictionImpl extends EObjectImpl implements RowRestriction {
    /**
     * The default value of the '{@link #getSqlCondition() <em>SqlCondition</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String SQL_CONDITION_EDEFAULT = null;

    protected String sqlCondition = SQL_CONDITION_EDEFAULT;

    /**
     * The cached value of the '{@link #getRestrictedTable() <em>RestrictedTable</em>}' reference.
     * @generated
     * @ordered
     */
    protected Table restrictedTable;

    /**
     * @generated
     */
    protected RowRestrictionImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return DatafoundationSecurityAccessPackage.Literals.ROW_RESTRICTION;
    }

    public String getSqlCondition() {
        return sqlCondition;
    }

    public void setSqlCondition(String newSqlCondition) {
        String oldSqlCondition = sqlCondition;
        sqlCondition = newSqlCondition;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationSecurityAccessPackage.ROW_RESTRICTION__SQL_CONDITION, oldSqlCondition, sqlCondition));
    }

    public Table getRestrictedTable() {
        if (restrictedTable != null && restrictedTable.eIsProxy()) {
            InternalEObject oldRestrictedTable = (InternalEObject)restrictedTable;
            restrictedTable = (Table)eResolveProxy(oldRestrictedTable);
            if (restrictedTable != oldRestrictedTable) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, DatafoundationSecurityAccessPackage.ROW_RESTRICTION__RESTRICTED_TABLE, oldRestrictedTable, restrictedTable));
            }
        }
        return restrictedTable;
    }

    public Table basicGetRestrictedTable() {
        return restrictedTable;
    }

    public void setRestrictedTable(Table newRestrictedTable) {
        Table oldRestrictedTable = restrictedTable;
        restrictedTable = newRestrictedTable;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationSecurityAccessPackage.ROW_RESTRICTION__RESTRICTED_TABLE, oldRestrictedTable, restrictedTable));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case DatafoundationSecurityAccessPackage.ROW_RESTRICTION__SQL_CONDITION:
                return getSqlCondition();
            case DatafoundationSecurityAccessPackage.ROW_RESTRICTION__RESTRICTED_TABLE:
                if (resolve) return getRestrictedTable();
                return basicGetRestrictedTable();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case DatafoundationSecurityAccessPackage.ROW_RESTRICTION__SQL_CONDITION:
                setSqlCondition((String)newValue);
                return;
            case DatafoundationSecurityAccessPackage.ROW_RESTRICTION__RESTRICTED_TABLE:
                setRestrictedTable((Table)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case DatafoundationSecurityAccessPackage.ROW_RESTRICTION__SQL_CONDITION:
                setSqlCondition(SQL_CONDITION_EDEFAULT);
                return;
            case DatafoundationSecurityAccessPackage.ROW_RESTRICTION__RESTRICTED_TABLE:
                setRestrictedTable((Table)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case DatafoundationSecurityAccessPackage.ROW_RESTRICTION__SQL_CONDITION:
                return SQL_CONDITION_EDEFAULT == null ? sqlCondition != null : !SQL_CONDITION_EDEFAULT.equals(sqlCondition);
            case DatafoundationSecurityAccessPackage.ROW_RESTRICTION__RESTRICTED_TABLE:
                return restrictedTable != null;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (sqlCondition: ");
        result.append(sqlCondition);
        result.append(')');
        return result.toString();
    }

} //RowRestrictionImpl
