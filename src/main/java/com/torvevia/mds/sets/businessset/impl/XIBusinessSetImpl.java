package com.torvevia.mds.sets.businessset.impl;

import com.torvevia.mds.sets.businessset.BusinesssetPackage;
import com.torvevia.mds.sets.businessset.XIBusinessSet;
import com.torvevia.mds.sets.membership.MembershipTable;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>XI Business Set</b></em>'.
 * @generated
 */
public class XIBusinessSetImpl extends BusinessSetImpl implements XIBusinessSet {
    /**
     * The default value of the '{@link #getSetId() <em>SetId</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final int SET_ID_EDEFAULT = 0;

    protected int setId = SET_ID_EDEFAULT;

    /**
     * The default value of the '{@link #getSetVersion() <em>SetVersion</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final int SET_VERSION_EDEFAULT = 0;

    protected int setVersion = SET_VERSION_EDEFAULT;

    /**
     * The default value of the '{@link #getSubjectId() <em>SubjectId</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final int SUBJECT_ID_EDEFAULT = 0;

    protected int subjectId = SUBJECT_ID_EDEFAULT;

    /**
     * The cached value of the '{@link #getMembershipTable() <em>MembershipTable</em>}' reference.
     * @generated
     * @ordered
     */
    protected MembershipTable membershipTable;

    /**
     * @generated
     */
    protected XIBusinessSetImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return BusinesssetPackage.Literals.XI_BUSINESS_SET;
    }

    public int getSetId() {
        return setId;
    }

    public void setSetId(int newSetId) {
        int oldSetId = setId;
        setId = newSetId;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BusinesssetPackage.XI_BUSINESS_SET__SET_ID, oldSetId, setId));
    }

    public int getSetVersion() {
        return setVersion;
    }

    public void setSetVersion(int newSetVersion) {
        int oldSetVersion = setVersion;
        setVersion = newSetVersion;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BusinesssetPackage.XI_BUSINESS_SET__SET_VERSION, oldSetVersion, setVersion));
    }

    public int getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(int newSubjectId) {
        int oldSubjectId = subjectId;
        subjectId = newSubjectId;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BusinesssetPackage.XI_BUSINESS_SET__SUBJECT_ID, oldSubjectId, subjectId));
    }

    public MembershipTable getMembershipTable() {
        return membershipTable;
    }

    public NotificationChain basicSetMembershipTable(MembershipTable newMembershipTable, NotificationChain msgs) {
        MembershipTable oldMembershipTable = membershipTable;
        membershipTable = newMembershipTable;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BusinesssetPackage.XI_BUSINESS_SET__MEMBERSHIP_TABLE, oldMembershipTable, newMembershipTable);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setMembershipTable(MembershipTable newMembershipTable) {
        if (newMembershipTable != membershipTable) {
            NotificationChain msgs = null;
            if (membershipTable != null)
                msgs = ((InternalEObject)membershipTable).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BusinesssetPackage.XI_BUSINESS_SET__MEMBERSHIP_TABLE, null, msgs);
            if (newMembershipTable != null)
                msgs = ((InternalEObject)newMembershipTable).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BusinesssetPackage.XI_BUSINESS_SET__MEMBERSHIP_TABLE, null, msgs);
            msgs = basicSetMembershipTable(newMembershipTable, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BusinesssetPackage.XI_BUSINESS_SET__MEMBERSHIP_TABLE, newMembershipTable, newMembershipTable));
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case BusinesssetPackage.XI_BUSINESS_SET__MEMBERSHIP_TABLE:
                return basicSetMembershipTable(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case BusinesssetPackage.XI_BUSINESS_SET__SET_ID:
                return getSetId();
            case BusinesssetPackage.XI_BUSINESS_SET__SET_VERSION:
                return getSetVersion();
            case BusinesssetPackage.XI_BUSINESS_SET__SUBJECT_ID:
                return getSubjectId();
            case BusinesssetPackage.XI_BUSINESS_SET__MEMBERSHIP_TABLE:
                return getMembershipTable();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case BusinesssetPackage.XI_BUSINESS_SET__SET_ID:
                setSetId((Integer)newValue);
                return;
            case BusinesssetPackage.XI_BUSINESS_SET__SET_VERSION:
                setSetVersion((Integer)newValue);
                return;
            case BusinesssetPackage.XI_BUSINESS_SET__SUBJECT_ID:
                setSubjectId((Integer)newValue);
                return;
            case BusinesssetPackage.XI_BUSINESS_SET__MEMBERSHIP_TABLE:
                setMembershipTable((MembershipTable)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case BusinesssetPackage.XI_BUSINESS_SET__SET_ID:
                setSetId(SET_ID_EDEFAULT);
                return;
            case BusinesssetPackage.XI_BUSINESS_SET__SET_VERSION:
                setSetVersion(SET_VERSION_EDEFAULT);
                return;
            case BusinesssetPackage.XI_BUSINESS_SET__SUBJECT_ID:
                setSubjectId(SUBJECT_ID_EDEFAULT);
                return;
            case BusinesssetPackage.XI_BUSINESS_SET__MEMBERSHIP_TABLE:
                setMembershipTable((MembershipTable)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case BusinesssetPackage.XI_BUSINESS_SET__SET_ID:
                return setId != SET_ID_EDEFAULT;
            case BusinesssetPackage.XI_BUSINESS_SET__SET_VERSION:
                return setVersion != SET_VERSION_EDEFAULT;
            case BusinesssetPackage.XI_BUSINESS_SET__SUBJECT_ID:
                return subjectId != SUBJECT_ID_EDEFAULT;
            case BusinesssetPackage.XI_BUSINESS_SET__MEMBERSHIP_TABLE:
                return membershipTable != null;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (setId: ");
        result.append(setId);
        result.append(", setVersion: ");
        result.append(setVersion);
        result.append(", subjectId: ");
        result.append(subjectId);
        result.append(')');
        return result.toString();
    }

} //XIBusinessSetImpl
