package com.torvevia.mds.universe.binding.impl;

import com.torvevia.mds.datafoundation.impl.DataSourceImpl;
import com.torvevia.mds.universe.binding.BindingPackage;
import com.torvevia.mds.universe.binding.OLAPDataSource;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>OLAP Data Source</b></em>'.
 * @generated
 */
public class OLAPDataSourceImpl extends DataSourceImpl implements OLAPDataSource {
    /**
     * The default value of the '{@link #getCatalog() <em>Catalog</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String CATALOG_EDEFAULT = null;

    protected String catalog = CATALOG_EDEFAULT;

    /**
     * The default value of the '{@link #getCube() <em>Cube</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String CUBE_EDEFAULT = null;

    protected String cube = CUBE_EDEFAULT;

    /**
     * @generated
     */
    protected OLAPDataSourceImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return BindingPackage.Literals.OLAP_DATA_SOURCE;
    }

    public String getCatalog() {
        return catalog;
    }

    public void setCatalog(String newCatalog) {
        String oldCatalog = catalog;
        catalog = newCatalog;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.OLAP_DATA_SOURCE__CATALOG, oldCatalog, catalog));
    }

    public String getCube() {
        return cube;
    }

    public void setCube(String newCube) {
        String oldCube = cube;
        cube = newCube;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.OLAP_DATA_SOURCE__CUBE, oldCube, cube));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case BindingPackage.OLAP_DATA_SOURCE__CATALOG:
                return getCatalog();
            case BindingPackage.OLAP_DATA_SOURCE__CUBE:
                return getCube();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case BindingPackage.OLAP_DATA_SOURCE__CATALOG:
                setCatalog((String)newValue);
                return;
            case BindingPackage.OLAP_DATA_SOURCE__CUBE:
                setCube((String)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case BindingPackage.OLAP_DATA_SOURCE__CATALOG:
                setCatalog(CATALOG_EDEFAULT);
                return;
            case BindingPackage.OLAP_DATA_SOURCE__CUBE:
                setCube(CUBE_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case BindingPackage.OLAP_DATA_SOURCE__CATALOG:
                return CATALOG_EDEFAULT == null ? catalog != null : !CATALOG_EDEFAULT.equals(catalog);
            case BindingPackage.OLAP_DATA_SOURCE__CUBE:
                return CUBE_EDEFAULT == null ? cube != null : !CUBE_EDEFAULT.equals(cube);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (catalog: ");
        result.append(catalog);
        result.append(", cube: ");
        result.append(cube);
        result.append(')');
        return result.toString();
    }

} //OLAPDataSourceImpl
