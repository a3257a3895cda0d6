package com.torvevia.mds.universe.securityinfo.impl;

import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage;
import com.torvevia.mds.universe.UniversePackage;
import com.torvevia.mds.universe.binding.BindingPackage;
import com.torvevia.mds.universe.binding.impl.BindingPackageImpl;
import com.torvevia.mds.universe.business.BusinessPackage;
import com.torvevia.mds.universe.business.impl.BusinessPackageImpl;
import com.torvevia.mds.universe.impl.UniversePackageImpl;
import com.torvevia.mds.universe.lov.UniverseLovPackage;
import com.torvevia.mds.universe.lov.impl.UniverseLovPackageImpl;
import com.torvevia.mds.universe.namedsets.NamedSetPackage;
import com.torvevia.mds.universe.namedsets.impl.NamedSetPackageImpl;
import com.torvevia.mds.universe.securityinfo.SecurityInfo;
import com.torvevia.mds.universe.securityinfo.SecurityInfoFactory;
import com.torvevia.mds.universe.securityinfo.SecurityInfoPackage;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 * @generated
 */
public class SecurityInfoPackageImpl extends EPackageImpl implements SecurityInfoPackage {
    private SecurityInfoPackageImpl() {
        super(eNS_URI, SecurityInfoFactory.eINSTANCE);
    }

    private static boolean isInited = false;

    public static SecurityInfoPackage init() {
        if (isInited) return (SecurityInfoPackage)EPackage.Registry.INSTANCE.getEPackage(SecurityInfoPackage.eNS_URI);

        SecurityInfoPackageImpl theSecurityInfoPackage = (SecurityInfoPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(eNS_URI) instanceof SecurityInfoPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(eNS_URI) : new SecurityInfoPackageImpl());

        isInited = true;

        DatafoundationSecurityAccessPackage.eINSTANCE.eClass();
        BusinessPackageImpl theBusinessPackage = (BusinessPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(BusinessPackage.eNS_URI) instanceof BusinessPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(BusinessPackage.eNS_URI) : BusinessPackage.eINSTANCE);
        UniversePackageImpl theUniversePackage = (UniversePackageImpl)(EPackage.Registry.INSTANCE.getEPackage(UniversePackage.eNS_URI) instanceof UniversePackageImpl ? EPackage.Registry.INSTANCE.getEPackage(UniversePackage.eNS_URI) : UniversePackage.eINSTANCE);
        UniverseLovPackageImpl theUniverseLovPackage = (UniverseLovPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(UniverseLovPackage.eNS_URI) instanceof UniverseLovPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(UniverseLovPackage.eNS_URI) : UniverseLovPackage.eINSTANCE);
        NamedSetPackageImpl theNamedSetPackage = (NamedSetPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(NamedSetPackage.eNS_URI) instanceof NamedSetPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(NamedSetPackage.eNS_URI) : NamedSetPackage.eINSTANCE);
        BindingPackageImpl theBindingPackage = (BindingPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(BindingPackage.eNS_URI) instanceof BindingPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(BindingPackage.eNS_URI) : BindingPackage.eINSTANCE);

        theSecurityInfoPackage.createPackageContents();
        theBusinessPackage.createPackageContents();
        theUniversePackage.createPackageContents();
        theUniverseLovPackage.createPackageContents();
        theNamedSetPackage.createPackageContents();
        theBindingPackage.createPackageContents();

        theSecurityInfoPackage.initializePackageContents();
        theBusinessPackage.initializePackageContents();
        theUniversePackage.initializePackageContents();
        theUniverseLovPackage.initializePackageContents();
        theNamedSetPackage.initializePackageContents();
        theBindingPackage.initializePackageContents();

        theSecurityInfoPackage.freeze();

        EPackage.Registry.INSTANCE.put(SecurityInfoPackage.eNS_URI, theSecurityInfoPackage);
        return theSecurityInfoPackage;
    }

    private EClass securityInfoEClass = null;

    public EClass getSecurityInfo() {
        return securityInfoEClass;
    }

    public SecurityInfoFactory getSecurityInfoFactory() {
        return (SecurityInfoFactory)getEFactoryInstance();
    }

    private boolean isCreated = false;

    public void createPackageContents() {
        if (isCreated) return;
        isCreated = true;

        securityInfoEClass = createEClass(SECURITY_INFO);

    }

    private boolean isInitialized = false;

    public void initializePackageContents() {
        if (isInitialized) return;
        isInitialized = true;

        setName(eNAME);
        setNsPrefix(eNS_PREFIX);
        setNsURI(eNS_URI);



        initEClass(securityInfoEClass, SecurityInfo.class, "SecurityInfo", false, true, true);

    }

} //SecurityInfoPackageImpl
