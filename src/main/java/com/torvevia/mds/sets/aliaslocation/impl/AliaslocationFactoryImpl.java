package com.torvevia.mds.sets.aliaslocation.impl;

import com.torvevia.mds.sets.aliaslocation.AliaslocationFactory;
import com.torvevia.mds.sets.aliaslocation.AliaslocationPackage;
import com.torvevia.mds.sets.aliaslocation.RelativePosition;
import com.torvevia.mds.sets.aliaslocation.SetAliasPosition;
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
public class AliaslocationFactoryImpl extends EFactoryImpl implements AliaslocationFactory {
    public static AliaslocationFactory init() {
        try {
            AliaslocationFactory theAliaslocationFactory = (AliaslocationFactory)EPackage.Registry.INSTANCE.getEFactory(AliaslocationPackage.eNS_URI);
            if (theAliaslocationFactory != null) {
                return theAliaslocationFactory;
            }
        }
        catch (Exception exception) {
            EcorePlugin.INSTANCE.log(exception);
        }
        return new AliaslocationFactoryImpl();
    }

    public AliaslocationFactoryImpl() {
        super();
    }

    @Override
    public EObject create(EClass eClass) {
        switch (eClass.getClassifierID()) {
            case AliaslocationPackage.SET_ALIAS_POSITION: return createSetAliasPosition();
            default:
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public Object createFromString(EDataType eDataType, String initialValue) {
        switch (eDataType.getClassifierID()) {
            case AliaslocationPackage.RELATIVE_POSITION:
                return createRelativePositionFromString(eDataType, initialValue);
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public String convertToString(EDataType eDataType, Object instanceValue) {
        switch (eDataType.getClassifierID()) {
            case AliaslocationPackage.RELATIVE_POSITION:
                return convertRelativePositionToString(eDataType, instanceValue);
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    public SetAliasPosition createSetAliasPosition() {
        com.torvevia.mds.sets.aliaslocation.impl.SetAliasPositionImpl o = new SetAliasPositionImpl();
        return o;
    }

    public RelativePosition createRelativePositionFromString(EDataType eDataType, String initialValue) {
        RelativePosition result = RelativePosition.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    public String convertRelativePositionToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    public AliaslocationPackage getAliaslocationPackage() {
        return (AliaslocationPackage)getEPackage();
    }

    @Deprecated
    public static AliaslocationPackage getPackage() {
        return AliaslocationPackage.eINSTANCE;
    }

} //AliaslocationFactoryImpl
