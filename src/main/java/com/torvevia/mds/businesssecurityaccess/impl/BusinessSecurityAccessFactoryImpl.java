package com.torvevia.mds.businesssecurityaccess.impl;

import com.torvevia.mds.businesssecurityaccess.BusinessControl;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessFactory;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessPackage;
import com.torvevia.mds.businesssecurityaccess.DataControl;
import com.torvevia.mds.businesssecurityaccess.Filter;
import com.torvevia.mds.businesssecurityaccess.SecurityNamedSet;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 * @generated
 */
public class BusinessSecurityAccessFactoryImpl extends EFactoryImpl implements BusinessSecurityAccessFactory {
    public static BusinessSecurityAccessFactory init() {
        try {
            BusinessSecurityAccessFactory theBusinessSecurityAccessFactory = (BusinessSecurityAccessFactory)EPackage.Registry.INSTANCE.getEFactory(BusinessSecurityAccessPackage.eNS_URI);
            if (theBusinessSecurityAccessFactory != null) {
                return theBusinessSecurityAccessFactory;
            }
        }
        catch (Exception exception) {
            EcorePlugin.INSTANCE.log(exception);
        }
        return new BusinessSecurityAccessFactoryImpl();
    }

    public BusinessSecurityAccessFactoryImpl() {
        super();
    }

    @Override
    public EObject create(EClass eClass) {
        switch (eClass.getClassifierID()) {
            case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS: return createBusinessSecurityAccess();
            case BusinessSecurityAccessPackage.BUSINESS_CONTROL: return createBusinessControl();
            case BusinessSecurityAccessPackage.FILTER: return createFilter();
            case BusinessSecurityAccessPackage.SECURITY_NAMED_SET: return createSecurityNamedSet();
            case BusinessSecurityAccessPackage.DATA_CONTROL: return createDataControl();
            case BusinessSecurityAccessPackage.ESTRING_TO_STRING_MAP_ENTRY: return (EObject)createEStringToStringMapEntry();
            default:
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    public BusinessSecurityAccess createBusinessSecurityAccess() {
        com.torvevia.mds.businesssecurityaccess.impl.BusinessSecurityAccessImpl o = new BusinessSecurityAccessImpl();
        return o;
    }

    public BusinessControl createBusinessControl() {
        com.torvevia.mds.businesssecurityaccess.impl.BusinessControlImpl o = new BusinessControlImpl();
        return o;
    }

    public Filter createFilter() {
        com.torvevia.mds.businesssecurityaccess.impl.FilterImpl o = new FilterImpl();
        return o;
    }

    public SecurityNamedSet createSecurityNamedSet() {
        com.torvevia.mds.businesssecurityaccess.impl.SecurityNamedSetImpl o = new SecurityNamedSetImpl();
        return o;
    }

    public DataControl createDataControl() {
        com.torvevia.mds.businesssecurityaccess.impl.DataControlImpl o = new DataControlImpl();
        return o;
    }

    public EStringToStringMapEntryImpl createEStringToStringMapEntry() {
        EStringToStringMapEntryImpl o = new EStringToStringMapEntryImpl();
        return o;
    }

    public BusinessSecurityAccessPackage getBusinessSecurityAccessPackage() {
        return (BusinessSecurityAccessPackage)getEPackage();
    }

    @Deprecated
    public static BusinessSecurityAccessPackage getPackage() {
        return BusinessSecurityAccessPackage.eINSTANCE;
    }

} //BusinessSecurityAccessFactoryImpl
