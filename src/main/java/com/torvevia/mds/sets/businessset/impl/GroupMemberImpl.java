package com.torvevia.mds.sets.businessset.impl;

import com.torvevia.mds.entity.impl.DefinableImpl;
import com.torvevia.mds.sets.businessset.BusinessSet;
import com.torvevia.mds.sets.businessset.BusinesssetPackage;
import com.torvevia.mds.sets.businessset.GroupMember;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class GroupMemberImpl extends DefinableImpl implements GroupMember
{
    /**
     * The default value of the '{@link #isDependent() <em>Dependent</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #isDependent()
     * @generated
     * @ordered
     */
    protected static final boolean DEPENDENT_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isDependent() <em>Dependent</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #isDependent()
     * @generated
     * @ordered
     */
    protected boolean dependent = DEPENDENT_EDEFAULT;

    /**
     * The default value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getIdentifier()
     * @generated
     * @ordered
     */
    protected static final String IDENTIFIER_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getIdentifier()
     * @generated
     * @ordered
     */
    protected String identifier = IDENTIFIER_EDEFAULT;

    protected GroupMemberImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        return BusinesssetPackage.Literals.GROUP_MEMBER;
    }

    public boolean isDependent()
    {
        return dependent;
    }

    public void setDependent(boolean newDependent)
    {
        boolean oldDependent = dependent;
        dependent = newDependent;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET,
                BusinesssetPackage.GROUP_MEMBER__DEPENDENT, oldDependent, dependent));
    }

    public String getIdentifier()
    {
        return identifier;
    }

    public void setIdentifier(String newIdentifier)
    {
        String oldIdentifier = identifier;
        identifier = newIdentifier;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET,
                BusinesssetPackage.GROUP_MEMBER__IDENTIFIER, oldIdentifier, identifier));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        switch (featureID)
        {
        case BusinesssetPackage.GROUP_MEMBER__DEPENDENT:
            return isDependent() ? Boolean.TRUE : Boolean.FALSE;
        case BusinesssetPackage.GROUP_MEMBER__IDENTIFIER:
            return getIdentifier();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue)
    {
        switch (featureID)
        {
        case BusinesssetPackage.GROUP_MEMBER__DEPENDENT:
            setDependent((Boolean) newValue);
            return;
        case BusinesssetPackage.GROUP_MEMBER__IDENTIFIER:
            setIdentifier((String) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID)
    {
        switch (featureID)
        {
        case BusinesssetPackage.GROUP_MEMBER__DEPENDENT:
            setDependent(DEPENDENT_EDEFAULT);
            return;
        case BusinesssetPackage.GROUP_MEMBER__IDENTIFIER:
            setIdentifier(IDENTIFIER_EDEFAULT);
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID)
    {
        switch (featureID)
        {
        case BusinesssetPackage.GROUP_MEMBER__DEPENDENT:
            return dependent != DEPENDENT_EDEFAULT;
        case BusinesssetPackage.GROUP_MEMBER__IDENTIFIER:
            return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT.equals(identifier);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString()
    {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (dependent: ");
        result.append(dependent);
        result.append(", identifier: ");
        result.append(identifier);
        result.append(')');
        return result.toString();
    }

    @Override
    public String getDefinition()
    {
        StringBuilder result = new StringBuilder();
        final char SET_SEPARATOR = '|';
        result.append(identifier != null ? identifier : ""); //$NON-NLS-1$
        result.append(SET_SEPARATOR);
        result.append(Boolean.toString(dependent));
        return result.toString();
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this) return true;
        if (obj instanceof GroupMember)
        {
            GroupMember other = (GroupMember) obj;
            if (other.getIdentifier() == null)
            {
                return getIdentifier() == null;
            }
            return other.getIdentifier().equals(getIdentifier());

        }
        else if (obj instanceof BusinessSet)
        {
            BusinessSet other = (BusinessSet) obj;
            if (other.getIdentifier() == null)
            {
                return getIdentifier() == null;
            }
            return other.getIdentifier().equals(getIdentifier());
        }
        else if (obj instanceof String)
        {
            String id = (String) obj;
            return id.equals(getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        return getIdentifier() != null ? getIdentifier().hashCode() : 0;
    }

} // GroupMemberImpl
