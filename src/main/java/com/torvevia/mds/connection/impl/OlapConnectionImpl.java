package com.torvevia.mds.connection.impl;

import com.torvevia.mds.connection.ConnectionPackage;
import com.torvevia.mds.connection.OlapConnection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Olap Connection</b></em>'.
 * @generated
 */
public class OlapConnectionImpl extends ConnectionImpl implements OlapConnection {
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
    protected OlapConnectionImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return ConnectionPackage.Literals.OLAP_CONNECTION;
    }

    public String getCatalog() {
        return catalog;
    }

    public void setCatalog(String newCatalog) {
        String oldCatalog = catalog;
        catalog = newCatalog;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ConnectionPackage.OLAP_CONNECTION__CATALOG, oldCatalog, catalog));
    }

    public String getCube() {
        return cube;
    }

    public void setCube(String newCube) {
        String oldCube = cube;
        cube = newCube;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ConnectionPackage.OLAP_CONNECTION__CUBE, oldCube, cube));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case ConnectionPackage.OLAP_CONNECTION__CATALOG:
                return getCatalog();
            case ConnectionPackage.OLAP_CONNECTION__CUBE:
                return getCube();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case ConnectionPackage.OLAP_CONNECTION__CATALOG:
                setCatalog((String)newValue);
                return;
            case ConnectionPackage.OLAP_CONNECTION__CUBE:
                setCube((String)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case ConnectionPackage.OLAP_CONNECTION__CATALOG:
                setCatalog(CATALOG_EDEFAULT);
                return;
            case ConnectionPackage.OLAP_CONNECTION__CUBE:
                setCube(CUBE_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case ConnectionPackage.OLAP_CONNECTION__CATALOG:
                return CATALOG_EDEFAULT == null ? catalog != null : !CATALOG_EDEFAULT.equals(catalog);
            case ConnectionPackage.OLAP_CONNECTION__CUBE:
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

} //OlapConnectionImpl
