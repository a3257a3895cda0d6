package com.torvevia.mds.parameter.lov.impl;

import com.torvevia.mds.parameter.lov.FileLov;
import com.torvevia.mds.parameter.lov.FileLovDelimiter;
import com.torvevia.mds.parameter.lov.FileLovSeparator;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.parameter.lov.LovColumn;
import com.torvevia.mds.parameter.lov.LovFactory;
import com.torvevia.mds.parameter.lov.LovPackage;
import com.torvevia.mds.parameter.lov.StaticLov;
import com.torvevia.mds.parameter.lov.StaticLovColumn;
import com.torvevia.mds.parameter.lov.StaticLovRow;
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
public class LovFactoryImpl extends EFactoryImpl implements LovFactory {
    public static LovFactory init() {
        try {
            LovFactory theLovFactory = (LovFactory)EPackage.Registry.INSTANCE.getEFactory(LovPackage.eNS_URI);
            if (theLovFactory != null) {
                return theLovFactory;
            }
        }
        catch (Exception exception) {
            EcorePlugin.INSTANCE.log(exception);
        }
        return new LovFactoryImpl();
    }

    public LovFactoryImpl() {
        super();
    }

    @Override
    public EObject create(EClass eClass) {
        switch (eClass.getClassifierID()) {
            case LovPackage.LOV: return createLov();
            case LovPackage.FILE_LOV: return createFileLov();
            case LovPackage.STATIC_LOV: return createStaticLov();
            case LovPackage.LOV_COLUMN: return createLovColumn();
            case LovPackage.STATIC_LOV_COLUMN: return createStaticLovColumn();
            case LovPackage.EINTEGER_TO_STRING_MAP_ENTRY: return (EObject)createEIntegerToStringMapEntry();
            case LovPackage.STATIC_LOV_ROW: return createStaticLovRow();
            default:
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public Object createFromString(EDataType eDataType, String initialValue) {
        switch (eDataType.getClassifierID()) {
            case LovPackage.FILE_LOV_DELIMITER:
                return createFileLovDelimiterFromString(eDataType, initialValue);
            case LovPackage.FILE_LOV_SEPARATOR:
                return createFileLovSeparatorFromString(eDataType, initialValue);
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public String convertToString(EDataType eDataType, Object instanceValue) {
        switch (eDataType.getClassifierID()) {
            case LovPackage.FILE_LOV_DELIMITER:
                return convertFileLovDelimiterToString(eDataType, instanceValue);
            case LovPackage.FILE_LOV_SEPARATOR:
                return convertFileLovSeparatorToString(eDataType, instanceValue);
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    public Lov createLov() {
        com.torvevia.mds.parameter.lov.impl.LovImpl o = new LovImpl();
        return o;
    }

    public FileLov createFileLov() {
        com.torvevia.mds.parameter.lov.impl.FileLovImpl o = new FileLovImpl();
        return o;
    }

    public StaticLov createStaticLov() {
        com.torvevia.mds.parameter.lov.impl.StaticLovImpl o = new StaticLovImpl();
        return o;
    }

    public LovColumn createLovColumn() {
        com.torvevia.mds.parameter.lov.impl.LovColumnImpl o = new LovColumnImpl();
        return o;
    }

    public StaticLovColumn createStaticLovColumn() {
        com.torvevia.mds.parameter.lov.impl.StaticLovColumnImpl o = new StaticLovColumnImpl();
        return o;
    }

    public EIntegerToStringMapEntryImpl createEIntegerToStringMapEntry() {
        EIntegerToStringMapEntryImpl o = new EIntegerToStringMapEntryImpl();
        return o;
    }

    public StaticLovRow createStaticLovRow() {
        com.torvevia.mds.parameter.lov.impl.StaticLovRowImpl o = new StaticLovRowImpl();
        return o;
    }

    public FileLovDelimiter createFileLovDelimiterFromString(EDataType eDataType, String initialValue) {
        FileLovDelimiter result = FileLovDelimiter.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    public String convertFileLovDelimiterToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    public FileLovSeparator createFileLovSeparatorFromString(EDataType eDataType, String initialValue) {
        FileLovSeparator result = FileLovSeparator.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    public String convertFileLovSeparatorToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    public LovPackage getLovPackage() {
        return (LovPackage)getEPackage();
    }

    @Deprecated
    public static LovPackage getPackage() {
        return LovPackage.eINSTANCE;
    }

} //LovFactoryImpl
