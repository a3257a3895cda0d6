/*
 * Creates instances of the two sets model classes, BusinessSegmentation and SetsSynchroInfo,
 * either through the generic create(EClass) dispatch or through the typed create methods. init()
 * prefers a factory already registered under the sets namespace URI and otherwise builds a new
 * one. A new BusinessSegmentation always gets a fresh SetRootFolder.
 */
package com.torvevia.mds.sets.impl;

import com.torvevia.mds.sets.BusinessSegmentation;
import com.torvevia.mds.sets.SetsFactory;
import com.torvevia.mds.sets.SetsPackage;
import com.torvevia.mds.sets.SetsSynchroInfo;
import com.torvevia.mds.sets.businessset.BusinesssetFactory;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class SetsFactoryImpl extends EFactoryImpl implements SetsFactory {
    
    /**
     * Returns the registered factory if there is one. If the registry lookup throws, the exception
     * is logged. If it throws or finds nothing, a new, unregistered instance is returned.
     */
    public static SetsFactory init() {
        try {
            SetsFactory theSetsFactory = (SetsFactory)EPackage.Registry.INSTANCE.getEFactory("http://com.torvevia.mds.sets"); //$NON-NLS-1$ 
            if (theSetsFactory != null) {
                return theSetsFactory;
            }
        }
        catch (Exception exception) {
            EcorePlugin.INSTANCE.log(exception);
        }
        return new SetsFactoryImpl();
    }

    public SetsFactoryImpl() {
        super();
    }

    @Override
    public EObject create(EClass eClass) {
        // Dispatches on the classifier ID constants declared in SetsPackage.
        switch (eClass.getClassifierID()) {
            // Any other ID throws.
            case SetsPackage.BUSINESS_SEGMENTATION: 
            {
                return createBusinessSegmentation();
            }
            case SetsPackage.SETS_SYNCHRO_INFO: 
            {
                return createSetsSynchroInfo();
            }
            default:
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }

    public BusinessSegmentation createBusinessSegmentation() {
        BusinessSegmentationImpl businessSegmentation = new BusinessSegmentationImpl();
        // setsRoot is declared with lower bound 1 in SetsPackageImpl, so every new segmentation is
        // given a root folder from the businessset factory right away.
        businessSegmentation.setSetsRoot(BusinesssetFactory.eINSTANCE.createSetRootFolder());
        return businessSegmentation;
    }

    public SetsSynchroInfo createSetsSynchroInfo() {
        SetsSynchroInfoImpl setsSynchroInfo = new SetsSynchroInfoImpl();
        return setsSynchroInfo;
    }

    @Override
    public SetsPackage getSetsPackage() {
        // The cast relies on this factory having been bound to the sets package.
        return (SetsPackage)getEPackage();
    }

    /**
     * @deprecated
     */
    @Deprecated
    public static SetsPackage getPackage() {
        // Static accessor that returns the package singleton directly.
        return SetsPackage.eINSTANCE;
    }

} //SetsFactoryImpl
