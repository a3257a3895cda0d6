package com.torvevia.mds.datafoundation.impl;

import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.SQLDataType;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.impl.IdentifiableImpl;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import com.torvevia.mds.entity.EntityPackage;

/**
 * An implementation of the model object '<em><b>Column</b></em>'.
 * @generated
 */
public class ColumnImpl extends IdentifiableImpl implements Column {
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
     * The default value of the '{@link #getDataType() <em>DataType</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final SQLDataType DATA_TYPE_EDEFAULT = SQLDataType.UNKNOWN;

    protected SQLDataType dataType = DATA_TYPE_EDEFAULT;

    /**
     * The default value of the '{@link #getDisplaySize() <em>DisplaySize</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final long DISPLAY_SIZE_EDEFAULT = 0L;

    protected long displaySize = DISPLAY_SIZE_EDEFAULT;

    /**
     * The default value of the '{@link #getDecimalDigits() <em>DecimalDigits</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final int DECIMAL_DIGITS_EDEFAULT = 0;

    protected int decimalDigits = DECIMAL_DIGITS_EDEFAULT;

    /**
     * The default value of the '{@link #isUnsigned() <em>Unsigned</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean UNSIGNED_EDEFAULT = false;

    protected boolean unsigned = UNSIGNED_EDEFAULT;

    /**
     * The default value of the '{@link #isNullable() <em>Nullable</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean NULLABLE_EDEFAULT = true;

    protected boolean nullable = NULLABLE_EDEFAULT;

    /**
     * The default value of the '{@link #isVisible() <em>Visible</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean VISIBLE_EDEFAULT = true;

    protected boolean visible = VISIBLE_EDEFAULT;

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
    protected ColumnImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return DatafoundationPackage.Literals.COLUMN;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String newBusinessName) {
        String oldBusinessName = businessName;
        businessName = newBusinessName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.COLUMN__BUSINESS_NAME, oldBusinessName, businessName));
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String newDescription) {
        String oldDescription = description;
        description = newDescription;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.COLUMN__DESCRIPTION, oldDescription, description));
    }

    public Table getTable() {
        if (eContainerFeatureID() != 3) return null;
        return (Table)eInternalContainer();
    }

    public NotificationChain basicSetTable(Table newTable, NotificationChain msgs) {
        msgs = eBasicSetContainer((InternalEObject)newTable, DatafoundationPackage.COLUMN__TABLE, msgs);
        return msgs;
    }

    public void setTable(Table newTable) {
        if (newTable != eInternalContainer() || (eContainerFeatureID() != 3 && newTable != null)) {
            if (EcoreUtil.isAncestor(this, newTable))
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            NotificationChain msgs = null;
            if (eInternalContainer() != null)
                msgs = eBasicRemoveFromContainer(msgs);
            if (newTable != null)
                msgs = ((InternalEObject)newTable).eInverseAdd(this, 6, Table.class, msgs);
            msgs = basicSetTable(newTable, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.COLUMN__TABLE, newTable, newTable));
    }

    public SQLDataType getDataType() {
        return dataType;
    }

    public void setDataType(SQLDataType newDataType) {
        SQLDataType oldDataType = dataType;
        dataType = newDataType == null ? DATA_TYPE_EDEFAULT : newDataType;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.COLUMN__DATA_TYPE, oldDataType, dataType));
    }

    public long getDisplaySize() {
        return displaySize;
    }

    public void setDisplaySize(long newDisplaySize) {
        long oldDisplaySize = displaySize;
        displaySize = newDisplaySize;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.COLUMN__DISPLAY_SIZE, oldDisplaySize, displaySize));
    }

    public int getDecimalDigits() {
        return decimalDigits;
    }

    public void setDecimalDigits(int newDecimalDigits) {
        int oldDecimalDigits = decimalDigits;
        decimalDigits = newDecimalDigits;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.COLUMN__DECIMAL_DIGITS, oldDecimalDigits, decimalDigits));
    }

    public boolean isUnsigned() {
        return unsigned;
    }

    public void setUnsigned(boolean newUnsigned) {
        boolean oldUnsigned = unsigned;
        unsigned = newUnsigned;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.COLUMN__UNSIGNED, oldUnsigned, unsigned));
    }

    public boolean isNullable() {
        return nullable;
    }

    public void setNullable(boolean newNullable) {
        boolean oldNullable = nullable;
        nullable = newNullable;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.COLUMN__NULLABLE, oldNullable, nullable));
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean newVisible) {
        boolean oldVisible = visible;
        visible = newVisible;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.COLUMN__VISIBLE, oldVisible, visible));
    }

    public byte getDelimitation() {
        return delimitation;
    }

    public void setDelimitation(byte newDelimitation) {
        byte oldDelimitation = delimitation;
        delimitation = newDelimitation;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.COLUMN__DELIMITATION, oldDelimitation, delimitation));
    }

    @Override
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case DatafoundationPackage.COLUMN__TABLE:
                if (eInternalContainer() != null)
                    msgs = eBasicRemoveFromContainer(msgs);
                return basicSetTable((Table)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case DatafoundationPackage.COLUMN__TABLE:
                return basicSetTable(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case DatafoundationPackage.COLUMN__TABLE:
                return eInternalContainer().eInverseRemove(this, 6, Table.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case DatafoundationPackage.COLUMN__BUSINESS_NAME:
                return getBusinessName();
            case DatafoundationPackage.COLUMN__DESCRIPTION:
                return getDescription();
            case DatafoundationPackage.COLUMN__TABLE:
                return getTable();
            case DatafoundationPackage.COLUMN__DATA_TYPE:
                return getDataType();
            case DatafoundationPackage.COLUMN__DISPLAY_SIZE:
                return getDisplaySize();
            case DatafoundationPackage.COLUMN__DECIMAL_DIGITS:
                return getDecimalDigits();
            case DatafoundationPackage.COLUMN__UNSIGNED:
                return isUnsigned();
            case DatafoundationPackage.COLUMN__NULLABLE:
                return isNullable();
            case DatafoundationPackage.COLUMN__VISIBLE:
                return isVisible();
            case DatafoundationPackage.COLUMN__DELIMITATION:
                return getDelimitation();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case DatafoundationPackage.COLUMN__BUSINESS_NAME:
                setBusinessName((String)newValue);
                return;
            case DatafoundationPackage.COLUMN__DESCRIPTION:
                setDescription((String)newValue);
                return;
            case DatafoundationPackage.COLUMN__TABLE:
                setTable((Table)newValue);
                return;
            case DatafoundationPackage.COLUMN__DATA_TYPE:
                setDataType((SQLDataType)newValue);
                return;
            case DatafoundationPackage.COLUMN__DISPLAY_SIZE:
                setDisplaySize((Long)newValue);
                return;
            case DatafoundationPackage.COLUMN__DECIMAL_DIGITS:
                setDecimalDigits((Integer)newValue);
                return;
            case DatafoundationPackage.COLUMN__UNSIGNED:
                setUnsigned((Boolean)newValue);
                return;
            case DatafoundationPackage.COLUMN__NULLABLE:
                setNullable((Boolean)newValue);
                return;
            case DatafoundationPackage.COLUMN__VISIBLE:
                setVisible((Boolean)newValue);
                return;
            case DatafoundationPackage.COLUMN__DELIMITATION:
                setDelimitation((Byte)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case DatafoundationPackage.COLUMN__BUSINESS_NAME:
                setBusinessName(BUSINESS_NAME_EDEFAULT);
                return;
            case DatafoundationPackage.COLUMN__DESCRIPTION:
                setDescription(DESCRIPTION_EDEFAULT);
                return;
            case DatafoundationPackage.COLUMN__TABLE:
                setTable((Table)null);
                return;
            case DatafoundationPackage.COLUMN__DATA_TYPE:
                setDataType(DATA_TYPE_EDEFAULT);
                return;
            case DatafoundationPackage.COLUMN__DISPLAY_SIZE:
                setDisplaySize(DISPLAY_SIZE_EDEFAULT);
                return;
            case DatafoundationPackage.COLUMN__DECIMAL_DIGITS:
                setDecimalDigits(DECIMAL_DIGITS_EDEFAULT);
                return;
            case DatafoundationPackage.COLUMN__UNSIGNED:
                setUnsigned(UNSIGNED_EDEFAULT);
                return;
            case DatafoundationPackage.COLUMN__NULLABLE:
                setNullable(NULLABLE_EDEFAULT);
                return;
            case DatafoundationPackage.COLUMN__VISIBLE:
                setVisible(VISIBLE_EDEFAULT);
                return;
            case DatafoundationPackage.COLUMN__DELIMITATION:
                setDelimitation(DELIMITATION_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case DatafoundationPackage.COLUMN__BUSINESS_NAME:
                return BUSINESS_NAME_EDEFAULT == null ? businessName != null : !BUSINESS_NAME_EDEFAULT.equals(businessName);
            case DatafoundationPackage.COLUMN__DESCRIPTION:
                return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
            case DatafoundationPackage.COLUMN__TABLE:
                return getTable() != null;
            case DatafoundationPackage.COLUMN__DATA_TYPE:
                return dataType != DATA_TYPE_EDEFAULT;
            case DatafoundationPackage.COLUMN__DISPLAY_SIZE:
                return displaySize != DISPLAY_SIZE_EDEFAULT;
            case DatafoundationPackage.COLUMN__DECIMAL_DIGITS:
                return decimalDigits != DECIMAL_DIGITS_EDEFAULT;
            case DatafoundationPackage.COLUMN__UNSIGNED:
                return unsigned != UNSIGNED_EDEFAULT;
            case DatafoundationPackage.COLUMN__NULLABLE:
                return nullable != NULLABLE_EDEFAULT;
            case DatafoundationPackage.COLUMN__VISIBLE:
                return visible != VISIBLE_EDEFAULT;
            case DatafoundationPackage.COLUMN__DELIMITATION:
                return delimitation != DELIMITATION_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
        if (baseClass == Entity.class) {
            switch (derivedFeatureID) {
                case DatafoundationPackage.COLUMN__BUSINESS_NAME: return EntityPackage.ENTITY__BUSINESS_NAME;
                case DatafoundationPackage.COLUMN__DESCRIPTION: return EntityPackage.ENTITY__DESCRIPTION;
                default: return -1;
            }
        }
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
        if (baseClass == Entity.class) {
            switch (baseFeatureID) {
                case EntityPackage.ENTITY__BUSINESS_NAME: return DatafoundationPackage.COLUMN__BUSINESS_NAME;
                case EntityPackage.ENTITY__DESCRIPTION: return DatafoundationPackage.COLUMN__DESCRIPTION;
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
        result.append(", dataType: ");
        result.append(dataType);
        result.append(", displaySize: ");
        result.append(displaySize);
        result.append(", decimalDigits: ");
        result.append(decimalDigits);
        result.append(", unsigned: ");
        result.append(unsigned);
        result.append(", nullable: ");
        result.append(nullable);
        result.append(", visible: ");
        result.append(visible);
        result.append(", delimitation: ");
        result.append(delimitation);
        result.append(')');
        return result.toString();
    }

} //ColumnImpl
