package com.torvevia.mds.datafoundation.impl;

import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.Key;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.impl.InheritableImpl;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;
import com.torvevia.mds.entity.EntityPackage;

/**
 * An implementation of the model object '<em><b>Table</b></em>'.
 * @generated
 */
public class TableImpl extends InheritableImpl implements Table {
    /**
     * The default value of the '{@link #getBusinessName() <em>BusinessName</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String BUSINESS_NAME_EDEFAULT = null;

    protected String businessName = BUSINESS_NAME_EDEFAULT;

    /**
     * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String DESCRIPTION_EDEFAULT = null;

    protected String description = DESCRIPTION_EDEFAULT;

    /**
     * The cached value of the '{@link #getColumns() <em>Columns</em>}' reference list.
     * @generated
     * @ordered
     */
    protected EList<Column> columns;

    /**
     * The cached value of the '{@link #getDataSource() <em>DataSource</em>}' reference.
     * @generated
     * @ordered
     */
    protected DataSource dataSource;

    /**
     * The cached value of the '{@link #getPrimaryKey() <em>PrimaryKey</em>}' reference.
     * @generated
     * @ordered
     */
    protected Key primaryKey;

    /**
     * The cached value of the '{@link #getSecondaryKey() <em>SecondaryKey</em>}' reference.
     * @generated
     * @ordered
     */
    protected Key secondaryKey;

    /**
     * The cached value of the '{@link #getForeignKeys() <em>ForeignKeys</em>}' reference list.
     * @generated
     * @ordered
     */
    protected EList<Key> foreignKeys;

    /**
     * The default value of the '{@link #getWeight() <em>Weight</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final int WEIGHT_EDEFAULT = 0;

    protected int weight = WEIGHT_EDEFAULT;

    /**
     * The default value of the '{@link #getDelimitation() <em>Delimitation</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final byte DELIMITATION_EDEFAULT = 0;

    protected byte delimitation = DELIMITATION_EDEFAULT;

    /**
     * @generated
     */
    protected TableImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return DatafoundationPackage.Literals.TABLE;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String newBusinessName) {
        String oldBusinessName = businessName;
        businessName = newBusinessName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.TABLE__BUSINESS_NAME, oldBusinessName, businessName));
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String newDescription) {
        String oldDescription = description;
        description = newDescription;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.TABLE__DESCRIPTION, oldDescription, description));
    }

    public EList<Column> getColumns() {
        if (columns == null) {
            columns = new EObjectContainmentWithInverseEList<Column>(Column.class, this, 6, 3);
        }
        return columns;
    }

    public DataSource getDataSource() {
        if (dataSource != null && dataSource.eIsProxy()) {
            InternalEObject oldDataSource = (InternalEObject)dataSource;
            dataSource = (DataSource)eResolveProxy(oldDataSource);
            if (dataSource != oldDataSource) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, DatafoundationPackage.TABLE__DATA_SOURCE, oldDataSource, dataSource));
            }
        }
        return dataSource;
    }

    public DataSource basicGetDataSource() {
        return dataSource;
    }

    public void setDataSource(DataSource newDataSource) {
        DataSource oldDataSource = dataSource;
        dataSource = newDataSource;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.TABLE__DATA_SOURCE, oldDataSource, dataSource));
    }

    public Key getPrimaryKey() {
        return primaryKey;
    }

    public NotificationChain basicSetPrimaryKey(Key newPrimaryKey, NotificationChain msgs) {
        Key oldPrimaryKey = primaryKey;
        primaryKey = newPrimaryKey;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatafoundationPackage.TABLE__PRIMARY_KEY, oldPrimaryKey, newPrimaryKey);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setPrimaryKey(Key newPrimaryKey) {
        if (newPrimaryKey != primaryKey) {
            NotificationChain msgs = null;
            if (primaryKey != null)
                msgs = ((InternalEObject)primaryKey).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatafoundationPackage.TABLE__PRIMARY_KEY, null, msgs);
            if (newPrimaryKey != null)
                msgs = ((InternalEObject)newPrimaryKey).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatafoundationPackage.TABLE__PRIMARY_KEY, null, msgs);
            msgs = basicSetPrimaryKey(newPrimaryKey, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.TABLE__PRIMARY_KEY, newPrimaryKey, newPrimaryKey));
    }

    public Key getSecondaryKey() {
        return secondaryKey;
    }

    public NotificationChain basicSetSecondaryKey(Key newSecondaryKey, NotificationChain msgs) {
        Key oldSecondaryKey = secondaryKey;
        secondaryKey = newSecondaryKey;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatafoundationPackage.TABLE__SECONDARY_KEY, oldSecondaryKey, newSecondaryKey);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setSecondaryKey(Key newSecondaryKey) {
        if (newSecondaryKey != secondaryKey) {
            NotificationChain msgs = null;
            if (secondaryKey != null)
                msgs = ((InternalEObject)secondaryKey).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatafoundationPackage.TABLE__SECONDARY_KEY, null, msgs);
            if (newSecondaryKey != null)
                msgs = ((InternalEObject)newSecondaryKey).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatafoundationPackage.TABLE__SECONDARY_KEY, null, msgs);
            msgs = basicSetSecondaryKey(newSecondaryKey, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.TABLE__SECONDARY_KEY, newSecondaryKey, newSecondaryKey));
    }

    public EList<Key> getForeignKeys() {
        if (foreignKeys == null) {
            foreignKeys = new EObjectContainmentEList<Key>(Key.class, this, 10);
        }
        return foreignKeys;
    }

    public DataFoundation getDataFoundation() {
        if (eContainerFeatureID() != 11) return null;
        return (DataFoundation)eInternalContainer();
    }

    public NotificationChain basicSetDataFoundation(DataFoundation newDataFoundation, NotificationChain msgs) {
        msgs = eBasicSetContainer((InternalEObject)newDataFoundation, DatafoundationPackage.TABLE__DATA_FOUNDATION, msgs);
        return msgs;
    }

    public void setDataFoundation(DataFoundation newDataFoundation) {
        if (newDataFoundation != eInternalContainer() || (eContainerFeatureID() != 11 && newDataFoundation != null)) {
            if (EcoreUtil.isAncestor(this, newDataFoundation))
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            NotificationChain msgs = null;
            if (eInternalContainer() != null)
                msgs = eBasicRemoveFromContainer(msgs);
            if (newDataFoundation != null)
                msgs = ((InternalEObject)newDataFoundation).eInverseAdd(this, 4, DataFoundation.class, msgs);
            msgs = basicSetDataFoundation(newDataFoundation, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.TABLE__DATA_FOUNDATION, newDataFoundation, newDataFoundation));
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int newWeight) {
        int oldWeight = weight;
        weight = newWeight;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.TABLE__WEIGHT, oldWeight, weight));
    }

    public byte getDelimitation() {
        return delimitation;
    }

    public void setDelimitation(byte newDelimitation) {
        byte oldDelimitation = delimitation;
        delimitation = newDelimitation;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.TABLE__DELIMITATION, oldDelimitation, delimitation));
    }

    @Override
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case DatafoundationPackage.TABLE__COLUMNS:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getColumns()).basicAdd(otherEnd, msgs);
            case DatafoundationPackage.TABLE__DATA_FOUNDATION:
                if (eInternalContainer() != null)
                    msgs = eBasicRemoveFromContainer(msgs);
                return basicSetDataFoundation((DataFoundation)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case DatafoundationPackage.TABLE__COLUMNS:
                return ((InternalEList<?>)getColumns()).basicRemove(otherEnd, msgs);
            case DatafoundationPackage.TABLE__PRIMARY_KEY:
                return basicSetPrimaryKey(null, msgs);
            case DatafoundationPackage.TABLE__SECONDARY_KEY:
                return basicSetSecondaryKey(null, msgs);
            case DatafoundationPackage.TABLE__FOREIGN_KEYS:
                return ((InternalEList<?>)getForeignKeys()).basicRemove(otherEnd, msgs);
            case DatafoundationPackage.TABLE__DATA_FOUNDATION:
                return basicSetDataFoundation(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case DatafoundationPackage.TABLE__DATA_FOUNDATION:
                return eInternalContainer().eInverseRemove(this, 4, DataFoundation.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case DatafoundationPackage.TABLE__BUSINESS_NAME:
                return getBusinessName();
            case DatafoundationPackage.TABLE__DESCRIPTION:
                return getDescription();
            case DatafoundationPackage.TABLE__COLUMNS:
                return getColumns();
            case DatafoundationPackage.TABLE__DATA_SOURCE:
                if (resolve) return getDataSource();
                return basicGetDataSource();
            case DatafoundationPackage.TABLE__PRIMARY_KEY:
                return getPrimaryKey();
            case DatafoundationPackage.TABLE__SECONDARY_KEY:
                return getSecondaryKey();
            case DatafoundationPackage.TABLE__FOREIGN_KEYS:
                return getForeignKeys();
            case DatafoundationPackage.TABLE__DATA_FOUNDATION:
                return getDataFoundation();
            case DatafoundationPackage.TABLE__WEIGHT:
                return getWeight();
            case DatafoundationPackage.TABLE__DELIMITATION:
                return getDelimitation();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case DatafoundationPackage.TABLE__BUSINESS_NAME:
                setBusinessName((String)newValue);
                return;
            case DatafoundationPackage.TABLE__DESCRIPTION:
                setDescription((String)newValue);
                return;
            case DatafoundationPackage.TABLE__COLUMNS:
                getColumns().clear();
                getColumns().addAll((Collection<? extends Column>)newValue);
                return;
            case DatafoundationPackage.TABLE__DATA_SOURCE:
                setDataSource((DataSource)newValue);
                return;
            case DatafoundationPackage.TABLE__PRIMARY_KEY:
                setPrimaryKey((Key)newValue);
                return;
            case DatafoundationPackage.TABLE__SECONDARY_KEY:
                setSecondaryKey((Key)newValue);
                return;
            case DatafoundationPackage.TABLE__FOREIGN_KEYS:
                getForeignKeys().clear();
                getForeignKeys().addAll((Collection<? extends Key>)newValue);
                return;
            case DatafoundationPackage.TABLE__DATA_FOUNDATION:
                setDataFoundation((DataFoundation)newValue);
                return;
            case DatafoundationPackage.TABLE__WEIGHT:
                setWeight((Integer)newValue);
                return;
            case DatafoundationPackage.TABLE__DELIMITATION:
                setDelimitation((Byte)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case DatafoundationPackage.TABLE__BUSINESS_NAME:
                setBusinessName(BUSINESS_NAME_EDEFAULT);
                return;
            case DatafoundationPackage.TABLE__DESCRIPTION:
                setDescription(DESCRIPTION_EDEFAULT);
                return;
            case DatafoundationPackage.TABLE__COLUMNS:
                getColumns().clear();
                return;
            case DatafoundationPackage.TABLE__DATA_SOURCE:
                setDataSource((DataSource)null);
                return;
            case DatafoundationPackage.TABLE__PRIMARY_KEY:
                setPrimaryKey((Key)null);
                return;
            case DatafoundationPackage.TABLE__SECONDARY_KEY:
                setSecondaryKey((Key)null);
                return;
            case DatafoundationPackage.TABLE__FOREIGN_KEYS:
                getForeignKeys().clear();
                return;
            case DatafoundationPackage.TABLE__DATA_FOUNDATION:
                setDataFoundation((DataFoundation)null);
                return;
            case DatafoundationPackage.TABLE__WEIGHT:
                setWeight(WEIGHT_EDEFAULT);
                return;
            case DatafoundationPackage.TABLE__DELIMITATION:
                setDelimitation(DELIMITATION_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case DatafoundationPackage.TABLE__BUSINESS_NAME:
                return BUSINESS_NAME_EDEFAULT == null ? businessName != null : !BUSINESS_NAME_EDEFAULT.equals(businessName);
            case DatafoundationPackage.TABLE__DESCRIPTION:
                return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
            case DatafoundationPackage.TABLE__COLUMNS:
                return columns != null && !columns.isEmpty();
            case DatafoundationPackage.TABLE__DATA_SOURCE:
                return dataSource != null;
            case DatafoundationPackage.TABLE__PRIMARY_KEY:
                return primaryKey != null;
            case DatafoundationPackage.TABLE__SECONDARY_KEY:
                return secondaryKey != null;
            case DatafoundationPackage.TABLE__FOREIGN_KEYS:
                return foreignKeys != null && !foreignKeys.isEmpty();
            case DatafoundationPackage.TABLE__DATA_FOUNDATION:
                return getDataFoundation() != null;
            case DatafoundationPackage.TABLE__WEIGHT:
                return weight != WEIGHT_EDEFAULT;
            case DatafoundationPackage.TABLE__DELIMITATION:
                return delimitation != DELIMITATION_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
        if (baseClass == Entity.class) {
            switch (derivedFeatureID) {
                case DatafoundationPackage.TABLE__BUSINESS_NAME: return EntityPackage.ENTITY__BUSINESS_NAME;
                case DatafoundationPackage.TABLE__DESCRIPTION: return EntityPackage.ENTITY__DESCRIPTION;
                default: return -1;
            }
        }
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
        if (baseClass == Entity.class) {
            switch (baseFeatureID) {
                case EntityPackage.ENTITY__BUSINESS_NAME: return DatafoundationPackage.TABLE__BUSINESS_NAME;
                case EntityPackage.ENTITY__DESCRIPTION: return DatafoundationPackage.TABLE__DESCRIPTION;
                default: return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (businessName: ");
        result.append(businessName);
        result.append(", description: ");
        result.append(description);
        result.append(", weight: ");
        result.append(weight);
        result.append(", delimitation: ");
        result.append(delimitation);
        result.append(')');
        return result.toString();
    }

} //TableImpl
