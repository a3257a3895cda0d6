package com.torvevia.mds.datafoundation.impl;

import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.toolkit.ui.Color;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>Data Federator Data Source</b></em>'.
 * @generated
 */
public class DataFederatorDataSourceImpl extends DataSourceImpl implements DataFederatorDataSource {
    /**
     * The default value of the '{@link #getSourceId() <em>SourceId</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String SOURCE_ID_EDEFAULT = null;

    protected String sourceId = SOURCE_ID_EDEFAULT;

    /**
     * The default value of the '{@link #getCatalog() <em>Catalog</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String CATALOG_EDEFAULT = null;

    protected String catalog = CATALOG_EDEFAULT;

    /**
     * The default value of the '{@link #getUri() <em>Uri</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String URI_EDEFAULT = null;

    protected String uri = URI_EDEFAULT;

    /**
     * The default value of the '{@link #getColor() <em>Color</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final Color COLOR_EDEFAULT = null;

    protected Color color = COLOR_EDEFAULT;

    /**
     * @generated
     */
    protected DataFederatorDataSourceImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return DatafoundationPackage.Literals.DATA_FEDERATOR_DATA_SOURCE;
    }

    public DataFoundation getDataFoundation() {
        if (eContainerFeatureID() != 2) return null;
        return (DataFoundation)eInternalContainer();
    }

    public NotificationChain basicSetDataFoundation(DataFoundation newDataFoundation, NotificationChain msgs) {
        msgs = eBasicSetContainer((InternalEObject)newDataFoundation, DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__DATA_FOUNDATION, msgs);
        return msgs;
    }

    public void setDataFoundation(DataFoundation newDataFoundation) {
        if (newDataFoundation != eInternalContainer() || (eContainerFeatureID() != 2 && newDataFoundation != null)) {
            if (EcoreUtil.isAncestor(this, newDataFoundation))
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            NotificationChain msgs = null;
            if (eInternalContainer() != null)
                msgs = eBasicRemoveFromContainer(msgs);
            if (newDataFoundation != null)
                msgs = ((InternalEObject)newDataFoundation).eInverseAdd(this, 7, DataFoundation.class, msgs);
            msgs = basicSetDataFoundation(newDataFoundation, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__DATA_FOUNDATION, newDataFoundation, newDataFoundation));
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String newSourceId) {
        String oldSourceId = sourceId;
        sourceId = newSourceId;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__SOURCE_ID, oldSourceId, sourceId));
    }

    public String getCatalog() {
        return catalog;
    }

    public void setCatalog(String newCatalog) {
        String oldCatalog = catalog;
        catalog = newCatalog;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__CATALOG, oldCatalog, catalog));
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String newUri) {
        String oldUri = uri;
        uri = newUri;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__URI, oldUri, uri));
    }

    public Color getColor() {
        return color;
    }

    public void setColor(Color newColor) {
        Color oldColor = color;
        color = newColor;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__COLOR, oldColor, color));
    }

    @Override
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__DATA_FOUNDATION:
                if (eInternalContainer() != null)
                    msgs = eBasicRemoveFromContainer(msgs);
                return basicSetDataFoundation((DataFoundation)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__DATA_FOUNDATION:
                return basicSetDataFoundation(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__DATA_FOUNDATION:
                return eInternalContainer().eInverseRemove(this, 7, DataFoundation.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__DATA_FOUNDATION:
                return getDataFoundation();
            case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__SOURCE_ID:
                return getSourceId();
            case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__CATALOG:
                return getCatalog();
            case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__URI:
                return getUri();
            case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__COLOR:
                return getColor();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__DATA_FOUNDATION:
                setDataFoundation((DataFoundation)newValue);
                return;
            case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__SOURCE_ID:
                setSourceId((String)newValue);
                return;
            case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__CATALOG:
                setCatalog((String)newValue);
                return;
            case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__URI:
                setUri((String)newValue);
                return;
            case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__COLOR:
                setColor((Color)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__DATA_FOUNDATION:
                setDataFoundation((DataFoundation)null);
                return;
            case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__SOURCE_ID:
                setSourceId(SOURCE_ID_EDEFAULT);
                return;
            case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__CATALOG:
                setCatalog(CATALOG_EDEFAULT);
                return;
            case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__URI:
                setUri(URI_EDEFAULT);
                return;
            case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__COLOR:
                setColor(COLOR_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__DATA_FOUNDATION:
                return getDataFoundation() != null;
            case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__SOURCE_ID:
                return SOURCE_ID_EDEFAULT == null ? sourceId != null : !SOURCE_ID_EDEFAULT.equals(sourceId);
            case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__CATALOG:
                return CATALOG_EDEFAULT == null ? catalog != null : !CATALOG_EDEFAULT.equals(catalog);
            case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__URI:
                return URI_EDEFAULT == null ? uri != null : !URI_EDEFAULT.equals(uri);
            case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__COLOR:
                return COLOR_EDEFAULT == null ? color != null : !COLOR_EDEFAULT.equals(color);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (sourceId: ");
        result.append(sourceId);
        result.append(", catalog: ");
        result.append(catalog);
        result.append(", uri: ");
        result.append(uri);
        result.append(", color: ");
        result.append(color);
        result.append(')');
        return result.toString();
    }

} //DataFederatorDataSourceImpl
