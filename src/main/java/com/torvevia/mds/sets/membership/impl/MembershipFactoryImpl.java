package com.torvevia.mds.sets.membership.impl;

import com.torvevia.mds.sets.businessset.BusinessSetModelVersion;
import com.torvevia.mds.sets.membership.MembershipFactory;
import com.torvevia.mds.sets.membership.MembershipPackage;
import com.torvevia.mds.sets.membership.MembershipTable;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class MembershipFactoryImpl extends EFactoryImpl implements MembershipFactory {
    /**
     * Creates the default factory implementation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static MembershipFactory init() {
        try {
            MembershipFactory theMembershipFactory = (MembershipFactory)EPackage.Registry.INSTANCE.getEFactory("http://com.torvevia.mds.sets.membership"); 
            if (theMembershipFactory != null) {
                return theMembershipFactory;
            }
        }
        catch (Exception exception) {
            EcorePlugin.INSTANCE.log(exception);
        }
        return new MembershipFactoryImpl();
    }

    /**
     * Creates an instance of the factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public MembershipFactoryImpl() {
        super();
    }

    public EObject create(EClass eClass) {
        switch (eClass.getClassifierID()) {
            case MembershipPackage.MEMBERSHIP_TABLE: return createMembershipTable();
            default:
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    public MembershipTable createMembershipTable() {
        MembershipTableImpl membershipTable = new MembershipTableImpl();
        membershipTable.setTableVersion(BusinessSetModelVersion.TBL_CURRENT.getVersionNumber());
        return membershipTable;
    }

    public MembershipPackage getMembershipPackage() {
        return (MembershipPackage)getEPackage();
    }

    @Deprecated
    public static MembershipPackage getPackage() {
        return MembershipPackage.eINSTANCE;
    }

} //MembershipFactoryImpl
