package com.torvevia.mds.toolkit.ui.impl;

import com.torvevia.mds.toolkit.ui.Color;
import com.torvevia.mds.toolkit.ui.Point;
import com.torvevia.mds.toolkit.ui.Rectangle;
import com.torvevia.mds.toolkit.ui.UiFactory;
import com.torvevia.mds.toolkit.ui.UiPackage;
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
public class UiFactoryImpl extends EFactoryImpl implements UiFactory {
    public static UiFactory init() {
        try {
            UiFactory theUiFactory = (UiFactory)EPackage.Registry.INSTANCE.getEFactory(UiPackage.eNS_URI);
            if (theUiFactory != null) {
                return theUiFactory;
            }
        }
        catch (Exception exception) {
            EcorePlugin.INSTANCE.log(exception);
        }
        return new UiFactoryImpl();
    }

    public UiFactoryImpl() {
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
            case UiPackage.COLOR:
                return createColorFromString(eDataType, initialValue);
            case UiPackage.RECTANGLE:
                return createRectangleFromString(eDataType, initialValue);
            case UiPackage.POINT:
                return createPointFromString(eDataType, initialValue);
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public String convertToString(EDataType eDataType, Object instanceValue) {
        switch (eDataType.getClassifierID()) {
            case UiPackage.COLOR:
                return convertColorToString(eDataType, instanceValue);
            case UiPackage.RECTANGLE:
                return convertRectangleToString(eDataType, instanceValue);
            case UiPackage.POINT:
                return convertPointToString(eDataType, instanceValue);
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    public Color createColorFromString(EDataType eDataType, String initialValue) {
        return initialValue == null ? null : Color.valueOf(initialValue);
    }

    public String convertColorToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    public Rectangle createRectangleFromString(EDataType eDataType, String initialValue) {
        return initialValue == null ? null : Rectangle.valueOf(initialValue);
    }

    public String convertRectangleToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    public Point createPointFromString(EDataType eDataType, String initialValue) {
        return initialValue == null ? null : Point.valueOf(initialValue);
    }

    public String convertPointToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    public UiPackage getUiPackage() {
        return (UiPackage)getEPackage();
    }

    @Deprecated
    public static UiPackage getPackage() {
        return UiPackage.eINSTANCE;
    }

} //UiFactoryImpl
