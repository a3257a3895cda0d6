package com.torvevia.mds.universe.business.impl;

import com.torvevia.mds.universe.business.BusinessPackage;
import com.torvevia.mds.universe.business.CalculatedMember;
import com.torvevia.mds.universe.business.Hierarchy;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>Calculated Member</b></em>'.
 * @generated
 */
public class CalculatedMemberImpl extends BusinessItemImpl implements CalculatedMember {
    /**
     * The default value of the '{@link #getParentMemberName() <em>ParentMemberName</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String PARENT_MEMBER_NAME_EDEFAULT = null;

    protected String parentMemberName = PARENT_MEMBER_NAME_EDEFAULT;

    /**
     * The default value of the '{@link #getParentMemberUniqueName() <em>ParentMemberUniqueName</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String PARENT_MEMBER_UNIQUE_NAME_EDEFAULT = null;

    protected String parentMemberUniqueName = PARENT_MEMBER_UNIQUE_NAME_EDEFAULT;

    /**
     * @generated
     */
    protected CalculatedMemberImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return BusinessPackage.Literals.CALCULATED_MEMBER;
    }

    public Hierarchy getHierarchy() {
        if (eContainerFeatureID() != 11) return null;
        return (Hierarchy)eInternalContainer();
    }

    public NotificationChain basicSetHierarchy(Hierarchy newHierarchy, NotificationChain msgs) {
        msgs = eBasicSetContainer((InternalEObject)newHierarchy, BusinessPackage.CALCULATED_MEMBER__HIERARCHY, msgs);
        return msgs;
    }

    public void setHierarchy(Hierarchy newHierarchy) {
        if (newHierarchy != eInternalContainer() || (eContainerFeatureID() != 11 && newHierarchy != null)) {
            if (EcoreUtil.isAncestor(this, newHierarchy))
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            NotificationChain msgs = null;
            if (eInternalContainer() != null)
                msgs = eBasicRemoveFromContainer(msgs);
            if (newHierarchy != null)
                msgs = ((InternalEObject)newHierarchy).eInverseAdd(this, 32, Hierarchy.class, msgs);
            msgs = basicSetHierarchy(newHierarchy, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.CALCULATED_MEMBER__HIERARCHY, newHierarchy, newHierarchy));
    }

    public String getParentMemberName() {
        return parentMemberName;
    }

    public void setParentMemberName(String newParentMemberName) {
        String oldParentMemberName = parentMemberName;
        parentMemberName = newParentMemberName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.CALCULATED_MEMBER__PARENT_MEMBER_NAME, oldParentMemberName, parentMemberName));
    }

    public String getParentMemberUniqueName() {
        return parentMemberUniqueName;
    }

    public void setParentMemberUniqueName(String newParentMemberUniqueName) {
        String oldParentMemberUniqueName = parentMemberUniqueName;
        parentMemberUniqueName = newParentMemberUniqueName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.CALCULATED_MEMBER__PARENT_MEMBER_UNIQUE_NAME, oldParentMemberUniqueName, parentMemberUniqueName));
    }

    @Override
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case BusinessPackage.CALCULATED_MEMBER__HIERARCHY:
                if (eInternalContainer() != null)
                    msgs = eBasicRemoveFromContainer(msgs);
                return basicSetHierarchy((Hierarchy)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case BusinessPackage.CALCULATED_MEMBER__HIERARCHY:
                return basicSetHierarchy(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case BusinessPackage.CALCULATED_MEMBER__HIERARCHY:
                return eInternalContainer().eInverseRemove(this, 32, Hierarchy.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case BusinessPackage.CALCULATED_MEMBER__HIERARCHY:
                return getHierarchy();
            case BusinessPackage.CALCULATED_MEMBER__PARENT_MEMBER_NAME:
                return getParentMemberName();
            case BusinessPackage.CALCULATED_MEMBER__PARENT_MEMBER_UNIQUE_NAME:
                return getParentMemberUniqueName();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case BusinessPackage.CALCULATED_MEMBER__HIERARCHY:
                setHierarchy((Hierarchy)newValue);
                return;
            case BusinessPackage.CALCULATED_MEMBER__PARENT_MEMBER_NAME:
                setParentMemberName((String)newValue);
                return;
            case BusinessPackage.CALCULATED_MEMBER__PARENT_MEMBER_UNIQUE_NAME:
                setParentMemberUniqueName((String)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case BusinessPackage.CALCULATED_MEMBER__HIERARCHY:
                setHierarchy((Hierarchy)null);
                return;
            case BusinessPackage.CALCULATED_MEMBER__PARENT_MEMBER_NAME:
                setParentMemberName(PARENT_MEMBER_NAME_EDEFAULT);
                return;
            case BusinessPackage.CALCULATED_MEMBER__PARENT_MEMBER_UNIQUE_NAME:
                setParentMemberUniqueName(PARENT_MEMBER_UNIQUE_NAME_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case BusinessPackage.CALCULATED_MEMBER__HIERARCHY:
                return getHierarchy() != null;
            case BusinessPackage.CALCULATED_MEMBER__PARENT_MEMBER_NAME:
                return PARENT_MEMBER_NAME_EDEFAULT == null ? parentMemberName != null : !PARENT_MEMBER_NAME_EDEFAULT.equals(parentMemberName);
            case BusinessPackage.CALCULATED_MEMBER__PARENT_MEMBER_UNIQUE_NAME:
                return PARENT_MEMBER_UNIQUE_NAME_EDEFAULT == null ? parentMemberUniqueName != null : !PARENT_MEMBER_UNIQUE_NAME_EDEFAULT.equals(parentMemberUniqueName);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (parentMemberName: ");
        result.append(parentMemberName);
        result.append(", parentMemberUniqueName: ");
        result.append(parentMemberUniqueName);
        result.append(')');
        return result.toString();
    }

} //CalculatedMemberImpl
