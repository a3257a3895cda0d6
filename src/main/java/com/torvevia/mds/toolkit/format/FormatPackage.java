package com.torvevia.mds.toolkit.format;

import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.toolkit.ToolkitPackage;
import com.torvevia.mds.toolkit.expression.ExpressionPackage;
import com.torvevia.mds.toolkit.map.MapPackage;
import com.torvevia.mds.toolkit.security.SecurityPackage;
import com.torvevia.mds.toolkit.ui.UiPackage;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The <b>Package</b> for the model; interface and implementation in one class.
 * @see com.torvevia.mds.toolkit.format.FormatFactory
 * @generated
 */
public class FormatPackage extends EPackageImpl {
    public static final String eNAME = "format";

    public static final String eNS_URI = "http://com.torvevia.mds.toolkit.format";

    public static final String eNS_PREFIX = "format";

    public static final FormatPackage eINSTANCE = FormatPackage.init();

    public static final int DISPLAY_FORMAT = 0;

    public static final int DISPLAY_FORMAT__DATA_FORMAT = 0;
    public static final int DISPLAY_FORMAT__FONT_FORMAT = 1;
    public static final int DISPLAY_FORMAT__BORDER_FORMAT = 2;
    public static final int DISPLAY_FORMAT__SHADING_FORMAT = 3;
    public static final int DISPLAY_FORMAT__ALIGNMENT_FORMAT = 4;
    public static final int DISPLAY_FORMAT_FEATURE_COUNT = 5;

    public static final int DATA_FORMAT = 1;

    public static final int DATA_FORMAT__DATA_TYPE = 0;
    public static final int DATA_FORMAT__UNDEFINED_FORMAT = 1;
    public static final int DATA_FORMAT_FEATURE_COUNT = 2;

    public static final int DATE_FORMAT = 2;

    public static final int DATE_FORMAT__DATA_TYPE = 0;
    public static final int DATE_FORMAT__UNDEFINED_FORMAT = 1;
    public static final int DATE_FORMAT__DATE_FORMAT = 2;
    public static final int DATE_FORMAT_FEATURE_COUNT = 3;

    public static final int NUMBER_FORMAT = 3;

    public static final int NUMBER_FORMAT__DATA_TYPE = 0;
    public static final int NUMBER_FORMAT__UNDEFINED_FORMAT = 1;
    public static final int NUMBER_FORMAT__POSITIVE_FORMAT = 2;
    public static final int NUMBER_FORMAT__NEGATIVE_FORMAT = 3;
    public static final int NUMBER_FORMAT__ZERO_FORMAT = 4;
    public static final int NUMBER_FORMAT_FEATURE_COUNT = 5;

    public static final int TEXT_FORMAT = 4;

    public static final int TEXT_FORMAT__FORMAT = 0;
    public static final int TEXT_FORMAT__COLOR = 1;
    public static final int TEXT_FORMAT_FEATURE_COUNT = 2;

    public static final int FONT_FORMAT = 5;

    public static final int FONT_FORMAT__FONT_FAMILY = 0;
    public static final int FONT_FORMAT__FONT_SIZE = 1;
    public static final int FONT_FORMAT__BOLD = 2;
    public static final int FONT_FORMAT__ITALIC = 3;
    public static final int FONT_FORMAT__UNDERLINE = 4;
    public static final int FONT_FORMAT__STRIKETHROUGH = 5;
    public static final int FONT_FORMAT__COLOR = 6;
    public static final int FONT_FORMAT_FEATURE_COUNT = 7;

    public static final int BORDER_FORMAT = 6;

    public static final int BORDER_FORMAT__TOP = 0;
    public static final int BORDER_FORMAT__BOTTOM = 1;
    public static final int BORDER_FORMAT__LEFT = 2;
    public static final int BORDER_FORMAT__RIGHT = 3;
    public static final int BORDER_FORMAT__DIAGONAL_DOWN = 4;
    public static final int BORDER_FORMAT__DIAGONAL_UP = 5;
    public static final int BORDER_FORMAT_FEATURE_COUNT = 6;

    public static final int BORDER_STYLE = 7;

    public static final int BORDER_STYLE__LINE_TYPE = 0;
    public static final int BORDER_STYLE__COLOR = 1;
    public static final int BORDER_STYLE_FEATURE_COUNT = 2;

    public static final int SHADING_FORMAT = 8;

    public static final int SHADING_FORMAT__SHADING_TYPE = 0;
    public static final int SHADING_FORMAT__BACKGROUND_COLOR = 1;
    public static final int SHADING_FORMAT__FOREGROUND_COLOR = 2;
    public static final int SHADING_FORMAT_FEATURE_COUNT = 3;

    public static final int ALIGNMENT_FORMAT = 9;

    public static final int ALIGNMENT_FORMAT__HORIZONTAL_ALIGNMENT_TYPE = 0;
    public static final int ALIGNMENT_FORMAT__VERTICAL_ALIGNMENT_TYPE = 1;
    public static final int ALIGNMENT_FORMAT__TEXT_WRAPPED = 2;
    public static final int ALIGNMENT_FORMAT__ROW_AUTO_FIT = 3;
    public static final int ALIGNMENT_FORMAT__PAGE_REPEATED = 4;
    public static final int ALIGNMENT_FORMAT__FILLED = 5;
    public static final int ALIGNMENT_FORMAT__FILLING_CHARACTER = 6;
    public static final int ALIGNMENT_FORMAT__HORIZONTAL_INDENTATION = 7;
    public static final int ALIGNMENT_FORMAT_FEATURE_COUNT = 8;

    public static final int FORMAT_TYPE = 10;

    public static final int HORIZONTAL_ALIGNMENT_TYPE = 11;

    public static final int VERTICAL_ALIGNMENT_TYPE = 12;

    public static final int LINE_TYPE = 13;

    public static final int SHADING_TYPE = 14;

    private FormatPackage() {
        super(eNS_URI, FormatFactory.eINSTANCE);
    }

    private static boolean isInited = false;

    public static FormatPackage init() {
        if (isInited) return (FormatPackage)EPackage.Registry.INSTANCE.getEPackage(FormatPackage.eNS_URI);

        FormatPackage theFormatPackage = (FormatPackage)(EPackage.Registry.INSTANCE.getEPackage(eNS_URI) instanceof FormatPackage ? EPackage.Registry.INSTANCE.getEPackage(eNS_URI) : new FormatPackage());

        isInited = true;

        EntityPackage.eINSTANCE.eClass();
        ToolkitPackage theToolkitPackage = (ToolkitPackage)(EPackage.Registry.INSTANCE.getEPackage(ToolkitPackage.eNS_URI) instanceof ToolkitPackage ? EPackage.Registry.INSTANCE.getEPackage(ToolkitPackage.eNS_URI) : ToolkitPackage.eINSTANCE);
        UiPackage theUiPackage = (UiPackage)(EPackage.Registry.INSTANCE.getEPackage(UiPackage.eNS_URI) instanceof UiPackage ? EPackage.Registry.INSTANCE.getEPackage(UiPackage.eNS_URI) : UiPackage.eINSTANCE);
        ExpressionPackage theExpressionPackage = (ExpressionPackage)(EPackage.Registry.INSTANCE.getEPackage(ExpressionPackage.eNS_URI) instanceof ExpressionPackage ? EPackage.Registry.INSTANCE.getEPackage(ExpressionPackage.eNS_URI) : ExpressionPackage.eINSTANCE);
        MapPackage theMapPackage = (MapPackage)(EPackage.Registry.INSTANCE.getEPackage(MapPackage.eNS_URI) instanceof MapPackage ? EPackage.Registry.INSTANCE.getEPackage(MapPackage.eNS_URI) : MapPackage.eINSTANCE);
        SecurityPackage theSecurityPackage = (SecurityPackage)(EPackage.Registry.INSTANCE.getEPackage(SecurityPackage.eNS_URI) instanceof SecurityPackage ? EPackage.Registry.INSTANCE.getEPackage(SecurityPackage.eNS_URI) : SecurityPackage.eINSTANCE);

        theFormatPackage.createPackageContents();
        theToolkitPackage.createPackageContents();
        theUiPackage.createPackageContents();
        theExpressionPackage.createPackageContents();
        theMapPackage.createPackageContents();
        theSecurityPackage.createPackageContents();

        theFormatPackage.initializePackageContents();
        theToolkitPackage.initializePackageContents();
        theUiPackage.initializePackageContents();
        theExpressionPackage.initializePackageContents();
        theMapPackage.initializePackageContents();
        theSecurityPackage.initializePackageContents();

        theFormatPackage.freeze();

        EPackage.Registry.INSTANCE.put(FormatPackage.eNS_URI, theFormatPackage);
        return theFormatPackage;
    }

    private EClass displayFormatEClass = null;
    private EClass dataFormatEClass = null;
    private EClass dateFormatEClass = null;
    private EClass numberFormatEClass = null;
    private EClass textFormatEClass = null;
    private EClass fontFormatEClass = null;
    private EClass borderFormatEClass = null;
    private EClass borderStyleEClass = null;
    private EClass shadingFormatEClass = null;
    private EClass alignmentFormatEClass = null;
    private EEnum formatTypeEEnum = null;
    private EEnum horizontalAlignmentTypeEEnum = null;
    private EEnum verticalAlignmentTypeEEnum = null;
    private EEnum lineTypeEEnum = null;
    private EEnum shadingTypeEEnum = null;

    public EClass getDisplayFormat() {
        return displayFormatEClass;
    }

    public EReference getDisplayFormat_DataFormat() {
        return (EReference)displayFormatEClass.getEStructuralFeatures().get(0);
    }

    public EReference getDisplayFormat_FontFormat() {
        return (EReference)displayFormatEClass.getEStructuralFeatures().get(1);
    }

    public EReference getDisplayFormat_BorderFormat() {
        return (EReference)displayFormatEClass.getEStructuralFeatures().get(2);
    }

    public EReference getDisplayFormat_ShadingFormat() {
        return (EReference)displayFormatEClass.getEStructuralFeatures().get(3);
    }

    public EReference getDisplayFormat_AlignmentFormat() {
        return (EReference)displayFormatEClass.getEStructuralFeatures().get(4);
    }

    public EClass getDataFormat() {
        return dataFormatEClass;
    }

    public EAttribute getDataFormat_DataType() {
        return (EAttribute)dataFormatEClass.getEStructuralFeatures().get(0);
    }

    public EReference getDataFormat_UndefinedFormat() {
        return (EReference)dataFormatEClass.getEStructuralFeatures().get(1);
    }

    public EClass getDateFormat() {
        return dateFormatEClass;
    }

    public EReference getDateFormat_DateFormat() {
        return (EReference)dateFormatEClass.getEStructuralFeatures().get(0);
    }

    public EClass getNumberFormat() {
        return numberFormatEClass;
    }

    public EReference getNumberFormat_PositiveFormat() {
        return (EReference)numberFormatEClass.getEStructuralFeatures().get(0);
    }

    public EReference getNumberFormat_NegativeFormat() {
        return (EReference)numberFormatEClass.getEStructuralFeatures().get(1);
    }

    public EReference getNumberFormat_ZeroFormat() {
        return (EReference)numberFormatEClass.getEStructuralFeatures().get(2);
    }

    public EClass getTextFormat() {
        return textFormatEClass;
    }

    public EAttribute getTextFormat_Format() {
        return (EAttribute)textFormatEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getTextFormat_Color() {
        return (EAttribute)textFormatEClass.getEStructuralFeatures().get(1);
    }

    public EClass getFontFormat() {
        return fontFormatEClass;
    }

    public EAttribute getFontFormat_FontFamily() {
        return (EAttribute)fontFormatEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getFontFormat_FontSize() {
        return (EAttribute)fontFormatEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getFontFormat_Bold() {
        return (EAttribute)fontFormatEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getFontFormat_Italic() {
        return (EAttribute)fontFormatEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getFontFormat_Underline() {
        return (EAttribute)fontFormatEClass.getEStructuralFeatures().get(4);
    }

    public EAttribute getFontFormat_Strikethrough() {
        return (EAttribute)fontFormatEClass.getEStructuralFeatures().get(5);
    }

    public EAttribute getFontFormat_Color() {
        return (EAttribute)fontFormatEClass.getEStructuralFeatures().get(6);
    }

    public EClass getBorderFormat() {
        return borderFormatEClass;
    }

    public EReference getBorderFormat_Top() {
        return (EReference)borderFormatEClass.getEStructuralFeatures().get(0);
    }

    public EReference getBorderFormat_Bottom() {
        return (EReference)borderFormatEClass.getEStructuralFeatures().get(1);
    }

    public EReference getBorderFormat_Left() {
        return (EReference)borderFormatEClass.getEStructuralFeatures().get(2);
    }

    public EReference getBorderFormat_Right() {
        return (EReference)borderFormatEClass.getEStructuralFeatures().get(3);
    }

    public EReference getBorderFormat_DiagonalDown() {
        return (EReference)borderFormatEClass.getEStructuralFeatures().get(4);
    }

    public EReference getBorderFormat_DiagonalUp() {
        return (EReference)borderFormatEClass.getEStructuralFeatures().get(5);
    }

    public EClass getBorderStyle() {
        return borderStyleEClass;
    }

    public EAttribute getBorderStyle_LineType() {
        return (EAttribute)borderStyleEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getBorderStyle_Color() {
        return (EAttribute)borderStyleEClass.getEStructuralFeatures().get(1);
    }

    public EClass getShadingFormat() {
        return shadingFormatEClass;
    }

    public EAttribute getShadingFormat_ShadingType() {
        return (EAttribute)shadingFormatEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getShadingFormat_BackgroundColor() {
        return (EAttribute)shadingFormatEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getShadingFormat_ForegroundColor() {
        return (EAttribute)shadingFormatEClass.getEStructuralFeatures().get(2);
    }

    public EClass getAlignmentFormat() {
        return alignmentFormatEClass;
    }

    public EAttribute getAlignmentFormat_HorizontalAlignmentType() {
        return (EAttribute)alignmentFormatEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getAlignmentFormat_VerticalAlignmentType() {
        return (EAttribute)alignmentFormatEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getAlignmentFormat_TextWrapped() {
        return (EAttribute)alignmentFormatEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getAlignmentFormat_RowAutoFit() {
        return (EAttribute)alignmentFormatEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getAlignmentFormat_PageRepeated() {
        return (EAttribute)alignmentFormatEClass.getEStructuralFeatures().get(4);
    }

    public EAttribute getAlignmentFormat_Filled() {
        return (EAttribute)alignmentFormatEClass.getEStructuralFeatures().get(5);
    }

    public EAttribute getAlignmentFormat_FillingCharacter() {
        return (EAttribute)alignmentFormatEClass.getEStructuralFeatures().get(6);
    }

    public EAttribute getAlignmentFormat_HorizontalIndentation() {
        return (EAttribute)alignmentFormatEClass.getEStructuralFeatures().get(7);
    }

    public EEnum getFormatType() {
        return formatTypeEEnum;
    }

    public EEnum getHorizontalAlignmentType() {
        return horizontalAlignmentTypeEEnum;
    }

    public EEnum getVerticalAlignmentType() {
        return verticalAlignmentTypeEEnum;
    }

    public EEnum getLineType() {
        return lineTypeEEnum;
    }

    public EEnum getShadingType() {
        return shadingTypeEEnum;
    }

    public FormatFactory getFormatFactory() {
        return (FormatFactory)getEFactoryInstance();
    }

    private boolean isCreated = false;

    public void createPackageContents() {
        if (isCreated) return;
        isCreated = true;

        displayFormatEClass = createEClass(DISPLAY_FORMAT);
        createEReference(displayFormatEClass, DISPLAY_FORMAT__DATA_FORMAT);
        createEReference(displayFormatEClass, DISPLAY_FORMAT__FONT_FORMAT);
        createEReference(displayFormatEClass, DISPLAY_FORMAT__BORDER_FORMAT);
        createEReference(displayFormatEClass, DISPLAY_FORMAT__SHADING_FORMAT);
        createEReference(displayFormatEClass, DISPLAY_FORMAT__ALIGNMENT_FORMAT);

        dataFormatEClass = createEClass(DATA_FORMAT);
        createEAttribute(dataFormatEClass, DATA_FORMAT__DATA_TYPE);
        createEReference(dataFormatEClass, DATA_FORMAT__UNDEFINED_FORMAT);

        dateFormatEClass = createEClass(DATE_FORMAT);
        createEReference(dateFormatEClass, DATE_FORMAT__DATE_FORMAT);

        numberFormatEClass = createEClass(NUMBER_FORMAT);
        createEReference(numberFormatEClass, NUMBER_FORMAT__POSITIVE_FORMAT);
        createEReference(numberFormatEClass, NUMBER_FORMAT__NEGATIVE_FORMAT);
        createEReference(numberFormatEClass, NUMBER_FORMAT__ZERO_FORMAT);

        textFormatEClass = createEClass(TEXT_FORMAT);
        createEAttribute(textFormatEClass, TEXT_FORMAT__FORMAT);
        createEAttribute(textFormatEClass, TEXT_FORMAT__COLOR);

        fontFormatEClass = createEClass(FONT_FORMAT);
        createEAttribute(fontFormatEClass, FONT_FORMAT__FONT_FAMILY);
        createEAttribute(fontFormatEClass, FONT_FORMAT__FONT_SIZE);
        createEAttribute(fontFormatEClass, FONT_FORMAT__BOLD);
        createEAttribute(fontFormatEClass, FONT_FORMAT__ITALIC);
        createEAttribute(fontFormatEClass, FONT_FORMAT__UNDERLINE);
        createEAttribute(fontFormatEClass, FONT_FORMAT__STRIKETHROUGH);
        createEAttribute(fontFormatEClass, FONT_FORMAT__COLOR);

        borderFormatEClass = createEClass(BORDER_FORMAT);
        createEReference(borderFormatEClass, BORDER_FORMAT__TOP);
        createEReference(borderFormatEClass, BORDER_FORMAT__BOTTOM);
        createEReference(borderFormatEClass, BORDER_FORMAT__LEFT);
        createEReference(borderFormatEClass, BORDER_FORMAT__RIGHT);
        createEReference(borderFormatEClass, BORDER_FORMAT__DIAGONAL_DOWN);
        createEReference(borderFormatEClass, BORDER_FORMAT__DIAGONAL_UP);

        borderStyleEClass = createEClass(BORDER_STYLE);
        createEAttribute(borderStyleEClass, BORDER_STYLE__LINE_TYPE);
        createEAttribute(borderStyleEClass, BORDER_STYLE__COLOR);

        shadingFormatEClass = createEClass(SHADING_FORMAT);
        createEAttribute(shadingFormatEClass, SHADING_FORMAT__SHADING_TYPE);
        createEAttribute(shadingFormatEClass, SHADING_FORMAT__BACKGROUND_COLOR);
        createEAttribute(shadingFormatEClass, SHADING_FORMAT__FOREGROUND_COLOR);

        alignmentFormatEClass = createEClass(ALIGNMENT_FORMAT);
        createEAttribute(alignmentFormatEClass, ALIGNMENT_FORMAT__HORIZONTAL_ALIGNMENT_TYPE);
        createEAttribute(alignmentFormatEClass, ALIGNMENT_FORMAT__VERTICAL_ALIGNMENT_TYPE);
        createEAttribute(alignmentFormatEClass, ALIGNMENT_FORMAT__TEXT_WRAPPED);
        createEAttribute(alignmentFormatEClass, ALIGNMENT_FORMAT__ROW_AUTO_FIT);
        createEAttribute(alignmentFormatEClass, ALIGNMENT_FORMAT__PAGE_REPEATED);
        createEAttribute(alignmentFormatEClass, ALIGNMENT_FORMAT__FILLED);
        createEAttribute(alignmentFormatEClass, ALIGNMENT_FORMAT__FILLING_CHARACTER);
        createEAttribute(alignmentFormatEClass, ALIGNMENT_FORMAT__HORIZONTAL_INDENTATION);

        formatTypeEEnum = createEEnum(FORMAT_TYPE);
        horizontalAlignmentTypeEEnum = createEEnum(HORIZONTAL_ALIGNMENT_TYPE);
        verticalAlignmentTypeEEnum = createEEnum(VERTICAL_ALIGNMENT_TYPE);
        lineTypeEEnum = createEEnum(LINE_TYPE);
        shadingTypeEEnum = createEEnum(SHADING_TYPE);
    }

    private boolean isInitialized = false;

    public void initializePackageContents() {
        if (isInitialized) return;
        isInitialized = true;

        setName(eNAME);
        setNsPrefix(eNS_PREFIX);
        setNsURI(eNS_URI);

        UiPackage theUiPackage = (UiPackage)EPackage.Registry.INSTANCE.getEPackage(UiPackage.eNS_URI);

        dateFormatEClass.getESuperTypes().add(this.getDataFormat());
        numberFormatEClass.getESuperTypes().add(this.getDataFormat());

        initEClass(displayFormatEClass, DisplayFormat.class, "DisplayFormat", false, false, true);
        initEReference(getDisplayFormat_DataFormat(), this.getDataFormat(), null, "dataFormat", null, 0, 1, DisplayFormat.class, false, false, true, true, false, false, true, false, true);
        initEReference(getDisplayFormat_FontFormat(), this.getFontFormat(), null, "fontFormat", null, 0, 1, DisplayFormat.class, false, false, true, true, false, false, true, false, true);
        initEReference(getDisplayFormat_BorderFormat(), this.getBorderFormat(), null, "borderFormat", null, 0, 1, DisplayFormat.class, false, false, true, true, false, false, true, false, true);
        initEReference(getDisplayFormat_ShadingFormat(), this.getShadingFormat(), null, "shadingFormat", null, 0, 1, DisplayFormat.class, false, false, true, true, false, false, true, false, true);
        initEReference(getDisplayFormat_AlignmentFormat(), this.getAlignmentFormat(), null, "alignmentFormat", null, 0, 1, DisplayFormat.class, false, false, true, true, false, false, true, false, true);

        initEClass(dataFormatEClass, DataFormat.class, "DataFormat", true, false, true);
        initEAttribute(getDataFormat_DataType(), this.getFormatType(), "dataType", null, 0, 1, DataFormat.class, false, false, true, false, false, true, false, true);
        initEReference(getDataFormat_UndefinedFormat(), this.getTextFormat(), null, "undefinedFormat", null, 0, 1, DataFormat.class, false, false, true, true, false, false, true, false, true);

        initEClass(dateFormatEClass, DateFormat.class, "DateFormat", false, false, true);
        initEReference(getDateFormat_DateFormat(), this.getTextFormat(), null, "dateFormat", null, 0, 1, DateFormat.class, false, false, true, true, false, false, true, false, true);

        initEClass(numberFormatEClass, NumberFormat.class, "NumberFormat", false, false, true);
        initEReference(getNumberFormat_PositiveFormat(), this.getTextFormat(), null, "positiveFormat", null, 0, 1, NumberFormat.class, false, false, true, true, false, false, true, false, true);
        initEReference(getNumberFormat_NegativeFormat(), this.getTextFormat(), null, "negativeFormat", null, 0, 1, NumberFormat.class, false, false, true, true, false, false, true, false, true);
        initEReference(getNumberFormat_ZeroFormat(), this.getTextFormat(), null, "zeroFormat", null, 0, 1, NumberFormat.class, false, false, true, true, false, false, true, false, true);

        initEClass(textFormatEClass, TextFormat.class, "TextFormat", false, false, true);
        initEAttribute(getTextFormat_Format(), ecorePackage.getEString(), "format", null, 0, 1, TextFormat.class, false, false, true, false, false, true, false, true);
        initEAttribute(getTextFormat_Color(), theUiPackage.getColor(), "color", null, 0, 1, TextFormat.class, false, false, true, false, false, true, false, true);

        initEClass(fontFormatEClass, FontFormat.class, "FontFormat", false, false, true);
        initEAttribute(getFontFormat_FontFamily(), ecorePackage.getEString(), "fontFamily", null, 0, 1, FontFormat.class, false, false, true, false, false, true, false, true);
        initEAttribute(getFontFormat_FontSize(), ecorePackage.getEInt(), "fontSize", null, 0, 1, FontFormat.class, false, false, true, false, false, true, false, true);
        initEAttribute(getFontFormat_Bold(), ecorePackage.getEBoolean(), "bold", null, 0, 1, FontFormat.class, false, false, true, false, false, true, false, true);
        initEAttribute(getFontFormat_Italic(), ecorePackage.getEBoolean(), "italic", null, 0, 1, FontFormat.class, false, false, true, false, false, true, false, true);
        initEAttribute(getFontFormat_Underline(), ecorePackage.getEBoolean(), "underline", null, 0, 1, FontFormat.class, false, false, true, false, false, true, false, true);
        initEAttribute(getFontFormat_Strikethrough(), ecorePackage.getEBoolean(), "strikethrough", null, 0, 1, FontFormat.class, false, false, true, false, false, true, false, true);
        initEAttribute(getFontFormat_Color(), theUiPackage.getColor(), "color", null, 0, 1, FontFormat.class, false, false, true, false, false, true, false, true);

        initEClass(borderFormatEClass, BorderFormat.class, "BorderFormat", false, false, true);
        initEReference(getBorderFormat_Top(), this.getBorderStyle(), null, "top", null, 0, 1, BorderFormat.class, false, false, true, true, false, false, true, false, true);
        initEReference(getBorderFormat_Bottom(), this.getBorderStyle(), null, "bottom", null, 0, 1, BorderFormat.class, false, false, true, true, false, false, true, false, true);
        initEReference(getBorderFormat_Left(), this.getBorderStyle(), null, "left", null, 0, 1, BorderFormat.class, false, false, true, true, false, false, true, false, true);
        initEReference(getBorderFormat_Right(), this.getBorderStyle(), null, "right", null, 0, 1, BorderFormat.class, false, false, true, true, false, false, true, false, true);
        initEReference(getBorderFormat_DiagonalDown(), this.getBorderStyle(), null, "diagonalDown", null, 0, 1, BorderFormat.class, false, false, true, true, false, false, true, false, true);
        initEReference(getBorderFormat_DiagonalUp(), this.getBorderStyle(), null, "diagonalUp", null, 0, 1, BorderFormat.class, false, false, true, true, false, false, true, false, true);

        initEClass(borderStyleEClass, BorderStyle.class, "BorderStyle", false, false, true);
        initEAttribute(getBorderStyle_LineType(), this.getLineType(), "lineType", null, 0, 1, BorderStyle.class, false, false, true, false, false, true, false, true);
        initEAttribute(getBorderStyle_Color(), theUiPackage.getColor(), "color", null, 0, 1, BorderStyle.class, false, false, true, false, false, true, false, true);

        initEClass(shadingFormatEClass, ShadingFormat.class, "ShadingFormat", false, false, true);
        initEAttribute(getShadingFormat_ShadingType(), this.getShadingType(), "shadingType", null, 0, 1, ShadingFormat.class, false, false, true, false, false, true, false, true);
        initEAttribute(getShadingFormat_BackgroundColor(), theUiPackage.getColor(), "backgroundColor", null, 0, 1, ShadingFormat.class, false, false, true, false, false, true, false, true);
        initEAttribute(getShadingFormat_ForegroundColor(), theUiPackage.getColor(), "foregroundColor", null, 0, 1, ShadingFormat.class, false, false, true, false, false, true, false, true);

        initEClass(alignmentFormatEClass, AlignmentFormat.class, "AlignmentFormat", false, false, true);
        initEAttribute(getAlignmentFormat_HorizontalAlignmentType(), this.getHorizontalAlignmentType(), "horizontalAlignmentType", null, 0, 1, AlignmentFormat.class, false, false, true, false, false, true, false, true);
        initEAttribute(getAlignmentFormat_VerticalAlignmentType(), this.getVerticalAlignmentType(), "verticalAlignmentType", null, 0, 1, AlignmentFormat.class, false, false, true, false, false, true, false, true);
        initEAttribute(getAlignmentFormat_TextWrapped(), ecorePackage.getEBoolean(), "textWrapped", null, 0, 1, AlignmentFormat.class, false, false, true, false, false, true, false, true);
        initEAttribute(getAlignmentFormat_RowAutoFit(), ecorePackage.getEBoolean(), "rowAutoFit", null, 0, 1, AlignmentFormat.class, false, false, true, false, false, true, false, true);
        initEAttribute(getAlignmentFormat_PageRepeated(), ecorePackage.getEBoolean(), "pageRepeated", null, 0, 1, AlignmentFormat.class, false, false, true, false, false, true, false, true);
        initEAttribute(getAlignmentFormat_Filled(), ecorePackage.getEBoolean(), "filled", null, 0, 1, AlignmentFormat.class, false, false, true, false, false, true, false, true);
        initEAttribute(getAlignmentFormat_FillingCharacter(), ecorePackage.getEChar(), "fillingCharacter", null, 0, 1, AlignmentFormat.class, false, false, true, false, false, true, false, true);
        initEAttribute(getAlignmentFormat_HorizontalIndentation(), ecorePackage.getEInt(), "horizontalIndentation", null, 0, 1, AlignmentFormat.class, false, false, true, false, false, true, false, true);

        initEEnum(formatTypeEEnum, FormatType.class, "FormatType");
        addEEnumLiteral(formatTypeEEnum, FormatType.NUMBER);
        addEEnumLiteral(formatTypeEEnum, FormatType.DATE);
        addEEnumLiteral(formatTypeEEnum, FormatType.TEXT);

        initEEnum(horizontalAlignmentTypeEEnum, HorizontalAlignmentType.class, "HorizontalAlignmentType");
        addEEnumLiteral(horizontalAlignmentTypeEEnum, HorizontalAlignmentType.GENERAL);
        addEEnumLiteral(horizontalAlignmentTypeEEnum, HorizontalAlignmentType.LEFT);
        addEEnumLiteral(horizontalAlignmentTypeEEnum, HorizontalAlignmentType.CENTER);
        addEEnumLiteral(horizontalAlignmentTypeEEnum, HorizontalAlignmentType.RIGHT);
        addEEnumLiteral(horizontalAlignmentTypeEEnum, HorizontalAlignmentType.JUSTIFY);

        initEEnum(verticalAlignmentTypeEEnum, VerticalAlignmentType.class, "VerticalAlignmentType");
        addEEnumLiteral(verticalAlignmentTypeEEnum, VerticalAlignmentType.TOP);
        addEEnumLiteral(verticalAlignmentTypeEEnum, VerticalAlignmentType.CENTER);
        addEEnumLiteral(verticalAlignmentTypeEEnum, VerticalAlignmentType.BOTTOM);

        initEEnum(lineTypeEEnum, LineType.class, "LineType");
        addEEnumLiteral(lineTypeEEnum, LineType.NONE);
        addEEnumLiteral(lineTypeEEnum, LineType.SOLID_LINE1);
        addEEnumLiteral(lineTypeEEnum, LineType.SOLID_LINE2);
        addEEnumLiteral(lineTypeEEnum, LineType.SOLID_LINE3);
        addEEnumLiteral(lineTypeEEnum, LineType.DOTTED_LINE);
        addEEnumLiteral(lineTypeEEnum, LineType.DASHED_LINE);
        addEEnumLiteral(lineTypeEEnum, LineType.DOUBLE_LINE);

        initEEnum(shadingTypeEEnum, ShadingType.class, "ShadingType");
        addEEnumLiteral(shadingTypeEEnum, ShadingType.NONE);
        addEEnumLiteral(shadingTypeEEnum, ShadingType.SOLID);
        addEEnumLiteral(shadingTypeEEnum, ShadingType.HORIZONTAL_GRADIENT);
        addEEnumLiteral(shadingTypeEEnum, ShadingType.VERTICAL_GRADIENT);

    }

    public interface Literals {
        EClass DISPLAY_FORMAT = eINSTANCE.getDisplayFormat();
        EReference DISPLAY_FORMAT__DATA_FORMAT = eINSTANCE.getDisplayFormat_DataFormat();
        EReference DISPLAY_FORMAT__FONT_FORMAT = eINSTANCE.getDisplayFormat_FontFormat();
        EReference DISPLAY_FORMAT__BORDER_FORMAT = eINSTANCE.getDisplayFormat_BorderFormat();
        EReference DISPLAY_FORMAT__SHADING_FORMAT = eINSTANCE.getDisplayFormat_ShadingFormat();
        EReference DISPLAY_FORMAT__ALIGNMENT_FORMAT = eINSTANCE.getDisplayFormat_AlignmentFormat();
        EClass DATA_FORMAT = eINSTANCE.getDataFormat();
        EAttribute DATA_FORMAT__DATA_TYPE = eINSTANCE.getDataFormat_DataType();
        EReference DATA_FORMAT__UNDEFINED_FORMAT = eINSTANCE.getDataFormat_UndefinedFormat();
        EClass DATE_FORMAT = eINSTANCE.getDateFormat();
        EReference DATE_FORMAT__DATE_FORMAT = eINSTANCE.getDateFormat_DateFormat();
        EClass NUMBER_FORMAT = eINSTANCE.getNumberFormat();
        EReference NUMBER_FORMAT__POSITIVE_FORMAT = eINSTANCE.getNumberFormat_PositiveFormat();
        EReference NUMBER_FORMAT__NEGATIVE_FORMAT = eINSTANCE.getNumberFormat_NegativeFormat();
        EReference NUMBER_FORMAT__ZERO_FORMAT = eINSTANCE.getNumberFormat_ZeroFormat();
        EClass TEXT_FORMAT = eINSTANCE.getTextFormat();
        EAttribute TEXT_FORMAT__FORMAT = eINSTANCE.getTextFormat_Format();
        EAttribute TEXT_FORMAT__COLOR = eINSTANCE.getTextFormat_Color();
        EClass FONT_FORMAT = eINSTANCE.getFontFormat();
        EAttribute FONT_FORMAT__FONT_FAMILY = eINSTANCE.getFontFormat_FontFamily();
        EAttribute FONT_FORMAT__FONT_SIZE = eINSTANCE.getFontFormat_FontSize();
        EAttribute FONT_FORMAT__BOLD = eINSTANCE.getFontFormat_Bold();
        EAttribute FONT_FORMAT__ITALIC = eINSTANCE.getFontFormat_Italic();
        EAttribute FONT_FORMAT__UNDERLINE = eINSTANCE.getFontFormat_Underline();
        EAttribute FONT_FORMAT__STRIKETHROUGH = eINSTANCE.getFontFormat_Strikethrough();
        EAttribute FONT_FORMAT__COLOR = eINSTANCE.getFontFormat_Color();
        EClass BORDER_FORMAT = eINSTANCE.getBorderFormat();
        EReference BORDER_FORMAT__TOP = eINSTANCE.getBorderFormat_Top();
        EReference BORDER_FORMAT__BOTTOM = eINSTANCE.getBorderFormat_Bottom();
        EReference BORDER_FORMAT__LEFT = eINSTANCE.getBorderFormat_Left();
        EReference BORDER_FORMAT__RIGHT = eINSTANCE.getBorderFormat_Right();
        EReference BORDER_FORMAT__DIAGONAL_DOWN = eINSTANCE.getBorderFormat_DiagonalDown();
        EReference BORDER_FORMAT__DIAGONAL_UP = eINSTANCE.getBorderFormat_DiagonalUp();
        EClass BORDER_STYLE = eINSTANCE.getBorderStyle();
        EAttribute BORDER_STYLE__LINE_TYPE = eINSTANCE.getBorderStyle_LineType();
        EAttribute BORDER_STYLE__COLOR = eINSTANCE.getBorderStyle_Color();
        EClass SHADING_FORMAT = eINSTANCE.getShadingFormat();
        EAttribute SHADING_FORMAT__SHADING_TYPE = eINSTANCE.getShadingFormat_ShadingType();
        EAttribute SHADING_FORMAT__BACKGROUND_COLOR = eINSTANCE.getShadingFormat_BackgroundColor();
        EAttribute SHADING_FORMAT__FOREGROUND_COLOR = eINSTANCE.getShadingFormat_ForegroundColor();
        EClass ALIGNMENT_FORMAT = eINSTANCE.getAlignmentFormat();
        EAttribute ALIGNMENT_FORMAT__HORIZONTAL_ALIGNMENT_TYPE = eINSTANCE.getAlignmentFormat_HorizontalAlignmentType();
        EAttribute ALIGNMENT_FORMAT__VERTICAL_ALIGNMENT_TYPE = eINSTANCE.getAlignmentFormat_VerticalAlignmentType();
        EAttribute ALIGNMENT_FORMAT__TEXT_WRAPPED = eINSTANCE.getAlignmentFormat_TextWrapped();
        EAttribute ALIGNMENT_FORMAT__ROW_AUTO_FIT = eINSTANCE.getAlignmentFormat_RowAutoFit();
        EAttribute ALIGNMENT_FORMAT__PAGE_REPEATED = eINSTANCE.getAlignmentFormat_PageRepeated();
        EAttribute ALIGNMENT_FORMAT__FILLED = eINSTANCE.getAlignmentFormat_Filled();
        EAttribute ALIGNMENT_FORMAT__FILLING_CHARACTER = eINSTANCE.getAlignmentFormat_FillingCharacter();
        EAttribute ALIGNMENT_FORMAT__HORIZONTAL_INDENTATION = eINSTANCE.getAlignmentFormat_HorizontalIndentation();
        EEnum FORMAT_TYPE = eINSTANCE.getFormatType();
        EEnum HORIZONTAL_ALIGNMENT_TYPE = eINSTANCE.getHorizontalAlignmentType();
        EEnum VERTICAL_ALIGNMENT_TYPE = eINSTANCE.getVerticalAlignmentType();
        EEnum LINE_TYPE = eINSTANCE.getLineType();
        EEnum SHADING_TYPE = eINSTANCE.getShadingType();
    }

} //FormatPackage
