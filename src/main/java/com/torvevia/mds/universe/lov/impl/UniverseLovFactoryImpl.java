package com.torvevia.mds.universe.lov.impl;

import com.torvevia.mds.universe.lov.BusinessObjectLov;
import com.torvevia.mds.universe.lov.BusinessObjectLovType;
import com.torvevia.mds.universe.lov.BusinessQueryLov;
import com.torvevia.mds.universe.lov.UniverseLovFactory;
import com.torvevia.mds.universe.lov.UniverseLovPackage;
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
public class UniverseLovFactoryImpl extends EFactoryImpl implements UniverseLovFactory {
    public static UniverseLovFactory init() {
        try {
            UniverseLovFactory theUniverseLovFactory = (UniverseLovFactory)EPackage.Registry.INSTANCE.getEFactory(UniverseLovPackage.eNS_URI);
            if (theUniverseLovFactory != null) {
                return theUniverseLovFactory;
            }
        }
        catch (Exception exception) {
            EcorePlugin.INSTANCE.log(exception);
        }
        return new UniverseLovFactoryImpl();
    }

    public UniverseLovFactoryImpl() {
        super();
    }

    @Override
    public EObject create(EClass eClass) {
        switch (eClass.getClassifierID()) {
            case UniverseLovPackage.BUSINESS_OBJECT_LOV: return createBusinessObjectLov();
            case UniverseLovPackage.BUSINESS_QUERY_LOV: return createBusinessQueryLov();
            default:
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public Object createFromString(EDataType eDataType, String initialValue) {
        switch (eDataType.getClassifierID()) {
            case UniverseLovPackage.BUSINESS_OBJECT_LOV_TYPE:
                return createBusinessObjectLovTypeFromString(eDataType, initialValue);
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public String convertToString(EDataType eDataType, Object instanceValue) {
        switch (eDataType.getClassifierID()) {
            case UniverseLovPackage.BUSINESS_OBJECT_LOV_TYPE:
                return convertBusinessObjectLovTypeToString(eDataType, instanceValue);
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    public BusinessObjectLov createBusinessObjectLov() {
        com.torvevia.mds.universe.lov.impl.BusinessObjectLovImpl o = new BusinessObjectLovImpl();
        return o;
    }

    public BusinessQueryLov createBusinessQueryLov() {
        com.torvevia.mds.universe.lov.impl.BusinessQueryLovImpl o = new BusinessQueryLovImpl();
        return o;
    }

    public BusinessObjectLovType createBusinessObjectLovTypeFromString(EDataType eDataType, String initialValue) {
        BusinessObjectLovType result = BusinessObjectLovType.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    public String convertBusinessObjectLovTypeToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    public UniverseLovPackage getUniverseLovPackage() {
        return (UniverseLovPackage)getEPackage();
    }

    @Deprecated
    public static UniverseLovPackage getPackage() {
        return UniverseLovPackage.eINSTANCE;
    }

} //UniverseLovFactoryImpl
