package com.torvevia.mds.toolkit.format.impl;

import com.torvevia.mds.toolkit.format.AlignmentFormat;
import com.torvevia.mds.toolkit.format.BorderFormat;
import com.torvevia.mds.toolkit.format.BorderStyle;
import com.torvevia.mds.toolkit.format.DateFormat;
import com.torvevia.mds.toolkit.format.DisplayFormat;
import com.torvevia.mds.toolkit.format.FontFormat;
import com.torvevia.mds.toolkit.format.FormatFactory;
import com.torvevia.mds.toolkit.format.FormatPackage;
import com.torvevia.mds.toolkit.format.FormatType;
import com.torvevia.mds.toolkit.format.HorizontalAlignmentType;
import com.torvevia.mds.toolkit.format.LineType;
import com.torvevia.mds.toolkit.format.NumberFormat;
import com.torvevia.mds.toolkit.format.ShadingFormat;
import com.torvevia.mds.toolkit.format.ShadingType;
import com.torvevia.mds.toolkit.format.TextFormat;
import com.torvevia.mds.toolkit.format.VerticalAlignmentType;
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
public class FormatFactoryImpl extends EFactoryImpl implements FormatFactory {
    public static FormatFactory init() {
        try {
            FormatFactory theFormatFactory = (FormatFactory)EPackage.Registry.INSTANCE.getEFactory(FormatPackage.eNS_URI);
            if (theFormatFactory != null) {
                return theFormatFactory;
            }
        }
        catch (Exception exception) {
            EcorePlugin.INSTANCE.log(exception);
        }
        return new FormatFactoryImpl();
    }

    public FormatFactoryImpl() {
        super();
    }

    @Override
    public EObject create(EClass eClass) {
        switch (eClass.getClassifierID()) {
            case FormatPackage.DISPLAY_FORMAT: return createDisplayFormat();
            case FormatPackage.DATE_FORMAT: return createDateFormat();
            case FormatPackage.NUMBER_FORMAT: return createNumberFormat();
            case FormatPackage.TEXT_FORMAT: return createTextFormat();
            case FormatPackage.FONT_FORMAT: return createFontFormat();
            case FormatPackage.BORDER_FORMAT: return createBorderFormat();
            case FormatPackage.BORDER_STYLE: return createBorderStyle();
            case FormatPackage.SHADING_FORMAT: return createShadingFormat();
            case FormatPackage.ALIGNMENT_FORMAT: return createAlignmentFormat();
            default:
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public Object createFromString(EDataType eDataType, String initialValue) {
        switch (eDataType.getClassifierID()) {
            case FormatPackage.FORMAT_TYPE:
                return createFormatTypeFromString(eDataType, initialValue);
            case FormatPackage.HORIZONTAL_ALIGNMENT_TYPE:
                return createHorizontalAlignmentTypeFromString(eDataType, initialValue);
            case FormatPackage.VERTICAL_ALIGNMENT_TYPE:
                return createVerticalAlignmentTypeFromString(eDataType, initialValue);
            case FormatPackage.LINE_TYPE:
                return createLineTypeFromString(eDataType, initialValue);
            case FormatPackage.SHADING_TYPE:
                return createShadingTypeFromString(eDataType, initialValue);
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public String convertToString(EDataType eDataType, Object instanceValue) {
        switch (eDataType.getClassifierID()) {
            case FormatPackage.FORMAT_TYPE:
                return convertFormatTypeToString(eDataType, instanceValue);
            case FormatPackage.HORIZONTAL_ALIGNMENT_TYPE:
                return convertHorizontalAlignmentTypeToString(eDataType, instanceValue);
            case FormatPackage.VERTICAL_ALIGNMENT_TYPE:
                return convertVerticalAlignmentTypeToString(eDataType, instanceValue);
            case FormatPackage.LINE_TYPE:
                return convertLineTypeToString(eDataType, instanceValue);
            case FormatPackage.SHADING_TYPE:
                return convertShadingTypeToString(eDataType, instanceValue);
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    public DisplayFormat createDisplayFormat() {
        DisplayFormat o = new DisplayFormat();
        return o;
    }

    public DateFormat createDateFormat() {
        DateFormat o = new DateFormat();
        return o;
    }

    public NumberFormat createNumberFormat() {
        NumberFormat o = new NumberFormat();
        return o;
    }

    public TextFormat createTextFormat() {
        TextFormat o = new TextFormat();
        return o;
    }

    public FontFormat createFontFormat() {
        FontFormat o = new FontFormat();
        return o;
    }

    public BorderFormat createBorderFormat() {
        BorderFormat o = new BorderFormat();
        return o;
    }

    public BorderStyle createBorderStyle() {
        BorderStyle o = new BorderStyle();
        return o;
    }

    public ShadingFormat createShadingFormat() {
        ShadingFormat o = new ShadingFormat();
        return o;
    }

    public AlignmentFormat createAlignmentFormat() {
        AlignmentFormat o = new AlignmentFormat();
        return o;
    }

    public FormatType createFormatTypeFromString(EDataType eDataType, String initialValue) {
        FormatType result = FormatType.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    public String convertFormatTypeToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    public HorizontalAlignmentType createHorizontalAlignmentTypeFromString(EDataType eDataType, String initialValue) {
        HorizontalAlignmentType result = HorizontalAlignmentType.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    public String convertHorizontalAlignmentTypeToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    public VerticalAlignmentType createVerticalAlignmentTypeFromString(EDataType eDataType, String initialValue) {
        VerticalAlignmentType result = VerticalAlignmentType.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    public String convertVerticalAlignmentTypeToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    public LineType createLineTypeFromString(EDataType eDataType, String initialValue) {
        LineType result = LineType.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    public String convertLineTypeToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    public ShadingType createShadingTypeFromString(EDataType eDataType, String initialValue) {
        ShadingType result = ShadingType.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    public String convertShadingTypeToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    public FormatPackage getFormatPackage() {
        return (FormatPackage)getEPackage();
    }

    @Deprecated
    public static FormatPackage getPackage() {
        return FormatPackage.eINSTANCE;
    }

} //FormatFactoryImpl
