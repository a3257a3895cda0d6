package com.torvevia.mds.sets.membership.util;

import com.torvevia.mds.sets.membership.MembershipPackage;
import com.torvevia.mds.sets.membership.MembershipTable;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * @see com.torvevia.mds.sets.membership.MembershipPackage
 * @generated
 */
public class MembershipSwitch<T> extends Switch<T> {
    protected static MembershipPackage modelPackage;

    public MembershipSwitch() {
        if (modelPackage == null) {
            modelPackage = MembershipPackage.eINSTANCE;
        }
    }

    @Override
    protected boolean isSwitchFor(EPackage ePackage) {
        return ePackage == modelPackage;
    }

    @Override
    protected T doSwitch(int classifierID, EObject theEObject) {
        switch (classifierID) {
            case MembershipPackage.MEMBERSHIP_TABLE: {
                MembershipTable membershipTable = (MembershipTable)theEObject;
                T result = caseMembershipTable(membershipTable);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            default: return defaultCase(theEObject);
        }
    }

    public T caseMembershipTable(MembershipTable object) {
        return null;
    }

    @Override
    public T defaultCase(EObject object) {
        return null;
    }

} //MembershipSwitch
