package com.torvevia.mds.datafoundationsecurityaccess.impl;

import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage;
import com.torvevia.mds.datafoundationsecurityaccess.TableMapping;
import java.util.Map;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Table Mapping</b></em>'.
 * @generated
 */
public class TableMappingImpl extends EObjectImpl implements TableMapping {
    /**
     * The cached value of the '{@link #getSwappedTablesMap() <em>SwappedTablesMap</em>}' reference list.
     * @generated
     * @ordered
     */
    protected EMap<Table, String> swappedTablesMap;

    /**
     * @generated
     */
    protected TableMappingImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return DatafoundationSecurityAccessPackage.Literals.TABLE_MAPPING;
    }

    public EMap<Table, String> getSwappedTablesMap() {
        if (swappedTablesMap == null) {
            swappedTablesMap = new EcoreEMap<Table, String>(DatafoundationSecurityAccessPackage.Literals.ETABLE_TO_STRING_MAP_ENTRY, ETableToStringMapEntryImpl.class, this, 0);
        }
        return swappedTablesMap;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case DatafoundationSecurityAccessPackage.TABLE_MAPPING__SWAPPED_TABLES_MAP:
                return ((InternalEList<?>)getSwappedTablesMap()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case DatafoundationSecurityAccessPackage.TABLE_MAPPING__SWAPPED_TABLES_MAP:
                if (coreType) return getSwappedTablesMap();
                else return getSwappedTablesMap().map();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case DatafoundationSecurityAccessPackage.TABLE_MAPPING__SWAPPED_TABLES_MAP:
                ((EStructuralFeature.Setting)getSwappedTablesMap()).set(newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case DatafoundationSecurityAccessPackage.TABLE_MAPPING__SWAPPED_TABLES_MAP:
                getSwappedTablesMap().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case DatafoundationSecurityAccessPackage.TABLE_MAPPING__SWAPPED_TABLES_MAP:
                return swappedTablesMap != null && !swappedTablesMap.isEmpty();
        }
        return super.eIsSet(featureID);
    }

} //TableMappingImpl
