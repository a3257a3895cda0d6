package com.torvevia.mds.sets.membership.impl;

import com.torvevia.mds.sets.businessset.BusinessSetModelVersion;
import com.torvevia.mds.sets.membership.MembershipPackage;
import com.torvevia.mds.sets.membership.MembershipTable;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Table</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.torvevia.mds.sets.membership.impl.MembershipTableImpl#getTableName <em>Table Name</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.membership.impl.MembershipTableImpl#getQualifier <em>Qualifier</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.membership.impl.MembershipTableImpl#getOwner <em>Owner</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.membership.impl.MembershipTableImpl#isIsTableCreated <em>Is Table Created</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.membership.impl.MembershipTableImpl#getTableVersion <em>Table Version</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class MembershipTableImpl extends EObjectImpl implements MembershipTable {
    /**
     * The default value of the '{@link #getTableName() <em>Table Name</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getTableName()
     * @generated
     * @ordered
     */
    protected static final String TABLE_NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getTableName() <em>Table Name</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getTableName()
     * @generated
     * @ordered
     */
    protected String tableName = TABLE_NAME_EDEFAULT;

    /**
     * The default value of the '{@link #getQualifier() <em>Qualifier</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getQualifier()
     * @generated
     * @ordered
     */
    protected static final String QUALIFIER_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getQualifier() <em>Qualifier</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getQualifier()
     * @generated
     * @ordered
     */
    protected String qualifier = QUALIFIER_EDEFAULT;

    /**
     * The default value of the '{@link #getOwner() <em>Owner</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getOwner()
     * @generated
     * @ordered
     */
    protected static final String OWNER_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getOwner() <em>Owner</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getOwner()
     * @generated
     * @ordered
     */
    protected String owner = OWNER_EDEFAULT;

    /**
     * The default value of the '{@link #isIsTableCreated() <em>Is Table Created</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isIsTableCreated()
     * @generated
     * @ordered
     */
    protected static final boolean IS_TABLE_CREATED_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isIsTableCreated() <em>Is Table Created</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isIsTableCreated()
     * @generated
     * @ordered
     */
    protected boolean isTableCreated = IS_TABLE_CREATED_EDEFAULT;

    /**
     * The default value of the '{@link #getTableVersion() <em>Table Version</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getTableVersion()
     * @generated
     * @ordered
     */
    protected static final int TABLE_VERSION_EDEFAULT = BusinessSetModelVersion.BI_INITIAL.getVersionNumber();

    /**
     * The cached value of the '{@link #getTableVersion() <em>Table Version</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getTableVersion()
     * @generated
     * @ordered
     */
    protected int tableVersion = TABLE_VERSION_EDEFAULT;

    protected MembershipTableImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return MembershipPackage.Literals.MEMBERSHIP_TABLE;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String newTableName) {
        String oldTableName = tableName;
        tableName = newTableName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, MembershipPackage.MEMBERSHIP_TABLE__TABLE_NAME, oldTableName, tableName));
    }

    public String getQualifier() {
        return qualifier;
    }

    public void setQualifier(String newQualifier) {
        String oldQualifier = qualifier;
        qualifier = newQualifier;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, MembershipPackage.MEMBERSHIP_TABLE__QUALIFIER, oldQualifier, qualifier));
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String newOwner) {
        String oldOwner = owner;
        owner = newOwner;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, MembershipPackage.MEMBERSHIP_TABLE__OWNER, oldOwner, owner));
    }

    public boolean isIsTableCreated() {
        return isTableCreated;
    }

    public void setIsTableCreated(boolean newIsTableCreated) {
        boolean oldIsTableCreated = isTableCreated;
        isTableCreated = newIsTableCreated;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, MembershipPackage.MEMBERSHIP_TABLE__IS_TABLE_CREATED, oldIsTableCreated, isTableCreated));
    }

    public int getTableVersion() {
        return tableVersion;
    }

    public void setTableVersion(int newTableVersion) {
        int oldTableVersion = tableVersion;
        tableVersion = newTableVersion;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, MembershipPackage.MEMBERSHIP_TABLE__TABLE_VERSION, oldTableVersion, tableVersion));
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case MembershipPackage.MEMBERSHIP_TABLE__TABLE_NAME:
                return getTableName();
            case MembershipPackage.MEMBERSHIP_TABLE__QUALIFIER:
                return getQualifier();
            case MembershipPackage.MEMBERSHIP_TABLE__OWNER:
                return getOwner();
            case MembershipPackage.MEMBERSHIP_TABLE__IS_TABLE_CREATED:
                return isIsTableCreated() ? Boolean.TRUE : Boolean.FALSE;
            case MembershipPackage.MEMBERSHIP_TABLE__TABLE_VERSION:
                return new Integer(getTableVersion());
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case MembershipPackage.MEMBERSHIP_TABLE__TABLE_NAME:
                setTableName((String)newValue);
                return;
            case MembershipPackage.MEMBERSHIP_TABLE__QUALIFIER:
                setQualifier((String)newValue);
                return;
            case MembershipPackage.MEMBERSHIP_TABLE__OWNER:
                setOwner((String)newValue);
                return;
            case MembershipPackage.MEMBERSHIP_TABLE__IS_TABLE_CREATED:
                setIsTableCreated(((Boolean)newValue).booleanValue());
                return;
            case MembershipPackage.MEMBERSHIP_TABLE__TABLE_VERSION:
                setTableVersion(((Integer)newValue).intValue());
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID) {
        switch (featureID) {
            case MembershipPackage.MEMBERSHIP_TABLE__TABLE_NAME:
                setTableName(TABLE_NAME_EDEFAULT);
                return;
            case MembershipPackage.MEMBERSHIP_TABLE__QUALIFIER:
                setQualifier(QUALIFIER_EDEFAULT);
                return;
            case MembershipPackage.MEMBERSHIP_TABLE__OWNER:
                setOwner(OWNER_EDEFAULT);
                return;
            case MembershipPackage.MEMBERSHIP_TABLE__IS_TABLE_CREATED:
                setIsTableCreated(IS_TABLE_CREATED_EDEFAULT);
                return;
            case MembershipPackage.MEMBERSHIP_TABLE__TABLE_VERSION:
                setTableVersion(TABLE_VERSION_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case MembershipPackage.MEMBERSHIP_TABLE__TABLE_NAME:
                return TABLE_NAME_EDEFAULT == null ? tableName != null : !TABLE_NAME_EDEFAULT.equals(tableName);
            case MembershipPackage.MEMBERSHIP_TABLE__QUALIFIER:
                return QUALIFIER_EDEFAULT == null ? qualifier != null : !QUALIFIER_EDEFAULT.equals(qualifier);
            case MembershipPackage.MEMBERSHIP_TABLE__OWNER:
                return OWNER_EDEFAULT == null ? owner != null : !OWNER_EDEFAULT.equals(owner);
            case MembershipPackage.MEMBERSHIP_TABLE__IS_TABLE_CREATED:
                return isTableCreated != IS_TABLE_CREATED_EDEFAULT;
            case MembershipPackage.MEMBERSHIP_TABLE__TABLE_VERSION:
                return tableVersion != TABLE_VERSION_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (tableName: ");
        result.append(tableName);
        result.append(", qualifier: ");
        result.append(qualifier);
        result.append(", owner: ");
        result.append(owner);
        result.append(", isTableCreated: ");
        result.append(isTableCreated);
        result.append(", tableVersion: ");
        result.append(tableVersion);
        result.append(')');
        return result.toString();
    }

} //MembershipTableImpl
