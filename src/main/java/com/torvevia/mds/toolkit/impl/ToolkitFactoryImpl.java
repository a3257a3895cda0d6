package com.torvevia.mds.toolkit.impl;

import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.toolkit.ServerType;
import com.torvevia.mds.toolkit.ToolkitFactory;
import com.torvevia.mds.toolkit.ToolkitPackage;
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
public class ToolkitFactoryImpl extends EFactoryImpl implements ToolkitFactory {
    public static ToolkitFactory init() {
        try {
            ToolkitFactory theToolkitFactory = (ToolkitFactory)EPackage.Registry.INSTANCE.getEFactory(ToolkitPackage.eNS_URI);
            if (theToolkitFactory != null) {
                return theToolkitFactory;
            }
        }
        catch (Exception exception) {
            EcorePlugin.INSTANCE.log(exception);
        }
        return new ToolkitFactoryImpl();
    }

    public ToolkitFactoryImpl() {
        super();
    }

    @Override
    public EObject create(EClass eClass) {
        switch (eClass.getClassifierID()) {
            default:
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public Object createFromString(EDataType eDataType, String initialValue) {
        switch (eDataType.getClassifierID()) {
            case ToolkitPackage.DATA_TYPE:
                return createDataTypeFromString(eDataType, initialValue);
            case ToolkitPackage.SERVER_TYPE:
                return createServerTypeFromString(eDataType, initialValue);
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public String convertToString(EDataType eDataType, Object instanceValue) {
        switch (eDataType.getClassifierID()) {
            case ToolkitPackage.DATA_TYPE:
                return convertDataTypeToString(eDataType, instanceValue);
            case ToolkitPackage.SERVER_TYPE:
                return convertServerTypeToString(eDataType, instanceValue);
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    public DataType createDataTypeFromString(EDataType eDataType, String initialValue) {
        DataType result = DataType.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    public String convertDataTypeToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    public ServerType createServerTypeFromString(EDataType eDataType, String initialValue) {
        ServerType result = ServerType.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    public String convertServerTypeToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    public ToolkitPackage getToolkitPackage() {
        return (ToolkitPackage)getEPackage();
    }

    @Deprecated
    public static ToolkitPackage getPackage() {
        return ToolkitPackage.eINSTANCE;
    }

} //ToolkitFactoryImpl
