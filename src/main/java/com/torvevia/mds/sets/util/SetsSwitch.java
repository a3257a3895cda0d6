package com.torvevia.mds.sets.util;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.sets.BusinessSegmentation;
import com.torvevia.mds.sets.SetsPackage;
import com.torvevia.mds.sets.SetsSynchroInfo;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * @see com.torvevia.mds.sets.SetsPackage
 * @generated
 */
public class SetsSwitch<T> extends Switch<T> {
    protected static SetsPackage modelPackage;

    public SetsSwitch() {
        if (modelPackage == null) {
            modelPackage = SetsPackage.eINSTANCE;
        }
    }

    @Override
    protected boolean isSwitchFor(EPackage ePackage) {
        return ePackage == modelPackage;
    }

    @Override
    protected T doSwitch(int classifierID, EObject theEObject) {
        switch (classifierID) {
            case SetsPackage.BUSINESS_SEGMENTATION: {
                BusinessSegmentation businessSegmentation = (BusinessSegmentation)theEObject;
                T result = caseBusinessSegmentation(businessSegmentation);
                if (result == null) result = caseIdentifiable(businessSegmentation);
                if (result == null) result = caseEntity(businessSegmentation);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case SetsPackage.SETS_SYNCHRO_INFO: {
                SetsSynchroInfo setsSynchroInfo = (SetsSynchroInfo)theEObject;
                T result = caseSetsSynchroInfo(setsSynchroInfo);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            default: return defaultCase(theEObject);
        }
    }

    public T caseBusinessSegmentation(BusinessSegmentation object) {
        return null;
    }

    public T caseIdentifiable(Identifiable object) {
        return null;
    }

    public T caseEntity(Entity object) {
        return null;
    }

    public T caseSetsSynchroInfo(SetsSynchroInfo object) {
        return null;
    }

    @Override
    public T defaultCase(EObject object) {
        return null;
    }

} //SetsSwitch
