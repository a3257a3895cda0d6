package com.torvevia.mds.parameter.lov.impl;

import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.parameter.ParameterPackage;
import com.torvevia.mds.parameter.impl.ParameterPackageImpl;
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
import com.torvevia.mds.toolkit.ToolkitPackage;
import java.util.Map;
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
public class LovPackageImpl extends EPackageImpl implements LovPackage {
    private LovPackageImpl() {
        super(eNS_URI, LovFactory.eINSTANCE);
    }

    private static boolean isInited = false;

    public static LovPackage init() {
        if (isInited) return (LovPackage)EPackage.Registry.INSTANCE.getEPackage(LovPackage.eNS_URI);

        LovPackageImpl theLovPackage = (LovPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(eNS_URI) instanceof LovPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(eNS_URI) : new LovPackageImpl());

        isInited = true;

        ToolkitPackage.eINSTANCE.eClass();
        ParameterPackageImpl theParameterPackage = (ParameterPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(ParameterPackage.eNS_URI) instanceof ParameterPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(ParameterPackage.eNS_URI) : ParameterPackage.eINSTANCE);

        theLovPackage.createPackageContents();
        theParameterPackage.createPackageContents();

        theLovPackage.initializePackageContents();
        theParameterPackage.initializePackageContents();

        theLovPackage.freeze();

        EPackage.Registry.INSTANCE.put(LovPackage.eNS_URI, theLovPackage);
        return theLovPackage;
    }

    private EClass lovEClass = null;
    private EClass fileLovEClass = null;
    private EClass staticLovEClass = null;
    private EClass lovColumnEClass = null;
    private EClass staticLovColumnEClass = null;
    private EClass eIntegerToStringMapEntryEClass = null;
    private EClass staticLovRowEClass = null;
    private EEnum fileLovDelimiterEEnum = null;
    private EEnum fileLovSeparatorEEnum = null;

    public EClass getLov() {
        return lovEClass;
    }

    public EReference getLov_Columns() {
        return (EReference)lovEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getLov_AllowEdit() {
        return (EAttribute)lovEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getLov_AutomaticRefresh() {
        return (EAttribute)lovEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getLov_SearchOnDatabase() {
        return (EAttribute)lovEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getLov_FilterBeforeUse() {
        return (EAttribute)lovEClass.getEStructuralFeatures().get(4);
    }

    public EAttribute getLov_MaxRowsEnabled() {
        return (EAttribute)lovEClass.getEStructuralFeatures().get(5);
    }

    public EAttribute getLov_MaxRows() {
        return (EAttribute)lovEClass.getEStructuralFeatures().get(6);
    }

    public EAttribute getLov_MaxRetrievalTimeEnabled() {
        return (EAttribute)lovEClass.getEStructuralFeatures().get(7);
    }

    public EAttribute getLov_MaxRetrievalTime() {
        return (EAttribute)lovEClass.getEStructuralFeatures().get(8);
    }

    public EAttribute getLov_Hierarchical() {
        return (EAttribute)lovEClass.getEStructuralFeatures().get(9);
    }

    public EClass getFileLov() {
        return fileLovEClass;
    }

    public EAttribute getFileLov_FilePath() {
        return (EAttribute)fileLovEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getFileLov_Delimiter() {
        return (EAttribute)fileLovEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getFileLov_Separator() {
        return (EAttribute)fileLovEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getFileLov_CustomSeparator() {
        return (EAttribute)fileLovEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getFileLov_FirstRowHeader() {
        return (EAttribute)fileLovEClass.getEStructuralFeatures().get(4);
    }

    public EAttribute getFileLov_DateFormat() {
        return (EAttribute)fileLovEClass.getEStructuralFeatures().get(5);
    }

    public EAttribute getFileLov_DecimalSymbol() {
        return (EAttribute)fileLovEClass.getEStructuralFeatures().get(6);
    }

    public EClass getStaticLov() {
        return staticLovEClass;
    }

    public EReference getStaticLov_Values() {
        return (EReference)staticLovEClass.getEStructuralFeatures().get(0);
    }

    public EReference getStaticLov_Rows() {
        return (EReference)staticLovEClass.getEStructuralFeatures().get(1);
    }

    public EClass getLovColumn() {
        return lovColumnEClass;
    }

    public EAttribute getLovColumn_Name() {
        return (EAttribute)lovColumnEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getLovColumn_TechnicalName() {
        return (EAttribute)lovColumnEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getLovColumn_Type() {
        return (EAttribute)lovColumnEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getLovColumn_Hidden() {
        return (EAttribute)lovColumnEClass.getEStructuralFeatures().get(3);
    }

    public EReference getLovColumn_KeyColumn() {
        return (EReference)lovColumnEClass.getEStructuralFeatures().get(4);
    }

    public EClass getStaticLovColumn() {
        return staticLovColumnEClass;
    }

    public EReference getStaticLovColumn_Data() {
        return (EReference)staticLovColumnEClass.getEStructuralFeatures().get(0);
    }

    public EClass getEIntegerToStringMapEntry() {
        return eIntegerToStringMapEntryEClass;
    }

    public EAttribute getEIntegerToStringMapEntry_Key() {
        return (EAttribute)eIntegerToStringMapEntryEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getEIntegerToStringMapEntry_Value() {
        return (EAttribute)eIntegerToStringMapEntryEClass.getEStructuralFeatures().get(1);
    }

    public EClass getStaticLovRow() {
        return staticLovRowEClass;
    }

    public EAttribute getStaticLovRow_Id() {
        return (EAttribute)staticLovRowEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getStaticLovRow_Values() {
        return (EAttribute)staticLovRowEClass.getEStructuralFeatures().get(1);
    }

    public EEnum getFileLovDelimiter() {
        return fileLovDelimiterEEnum;
    }

    public EEnum getFileLovSeparator() {
        return fileLovSeparatorEEnum;
    }

    public LovFactory getLovFactory() {
        return (LovFactory)getEFactoryInstance();
    }

    private boolean isCreated = false;

    public void createPackageContents() {
        if (isCreated) return;
        isCreated = true;

        lovEClass = createEClass(LOV);
        createEReference(lovEClass, LOV__COLUMNS);
        createEAttribute(lovEClass, LOV__ALLOW_EDIT);
        createEAttribute(lovEClass, LOV__AUTOMATIC_REFRESH);
        createEAttribute(lovEClass, LOV__SEARCH_ON_DATABASE);
        createEAttribute(lovEClass, LOV__FILTER_BEFORE_USE);
        createEAttribute(lovEClass, LOV__MAX_ROWS_ENABLED);
        createEAttribute(lovEClass, LOV__MAX_ROWS);
        createEAttribute(lovEClass, LOV__MAX_RETRIEVAL_TIME_ENABLED);
        createEAttribute(lovEClass, LOV__MAX_RETRIEVAL_TIME);
        createEAttribute(lovEClass, LOV__HIERARCHICAL);

        fileLovEClass = createEClass(FILE_LOV);
        createEAttribute(fileLovEClass, FILE_LOV__FILE_PATH);
        createEAttribute(fileLovEClass, FILE_LOV__DELIMITER);
        createEAttribute(fileLovEClass, FILE_LOV__SEPARATOR);
        createEAttribute(fileLovEClass, FILE_LOV__CUSTOM_SEPARATOR);
        createEAttribute(fileLovEClass, FILE_LOV__FIRST_ROW_HEADER);
        createEAttribute(fileLovEClass, FILE_LOV__DATE_FORMAT);
        createEAttribute(fileLovEClass, FILE_LOV__DECIMAL_SYMBOL);

        staticLovEClass = createEClass(STATIC_LOV);
        createEReference(staticLovEClass, STATIC_LOV__VALUES);
        createEReference(staticLovEClass, STATIC_LOV__ROWS);

        lovColumnEClass = createEClass(LOV_COLUMN);
        createEAttribute(lovColumnEClass, LOV_COLUMN__NAME);
        createEAttribute(lovColumnEClass, LOV_COLUMN__TECHNICAL_NAME);
        createEAttribute(lovColumnEClass, LOV_COLUMN__TYPE);
        createEAttribute(lovColumnEClass, LOV_COLUMN__HIDDEN);
        createEReference(lovColumnEClass, LOV_COLUMN__KEY_COLUMN);

        staticLovColumnEClass = createEClass(STATIC_LOV_COLUMN);
        createEReference(staticLovColumnEClass, STATIC_LOV_COLUMN__DATA);

        eIntegerToStringMapEntryEClass = createEClass(EINTEGER_TO_STRING_MAP_ENTRY);
        createEAttribute(eIntegerToStringMapEntryEClass, EINTEGER_TO_STRING_MAP_ENTRY__KEY);
        createEAttribute(eIntegerToStringMapEntryEClass, EINTEGER_TO_STRING_MAP_ENTRY__VALUE);

        staticLovRowEClass = createEClass(STATIC_LOV_ROW);
        createEAttribute(staticLovRowEClass, STATIC_LOV_ROW__ID);
        createEAttribute(staticLovRowEClass, STATIC_LOV_ROW__VALUES);

        fileLovDelimiterEEnum = createEEnum(FILE_LOV_DELIMITER);
        fileLovSeparatorEEnum = createEEnum(FILE_LOV_SEPARATOR);
    }

    private boolean isInitialized = false;

    public void initializePackageContents() {
        if (isInitialized) return;
        isInitialized = true;

        setName(eNAME);
        setNsPrefix(eNS_PREFIX);
        setNsURI(eNS_URI);

        EntityPackage theEntityPackage = (EntityPackage)EPackage.Registry.INSTANCE.getEPackage(EntityPackage.eNS_URI);
        ParameterPackage theParameterPackage = (ParameterPackage)EPackage.Registry.INSTANCE.getEPackage(ParameterPackage.eNS_URI);
        ToolkitPackage theToolkitPackage = (ToolkitPackage)EPackage.Registry.INSTANCE.getEPackage(ToolkitPackage.eNS_URI);

        lovEClass.getESuperTypes().add(theEntityPackage.getInheritable());
        lovEClass.getESuperTypes().add(theEntityPackage.getEntity());
        lovEClass.getESuperTypes().add(theEntityPackage.getPropertyBagSupport());
        lovEClass.getESuperTypes().add(theEntityPackage.getHiddenSupport());
        fileLovEClass.getESuperTypes().add(this.getLov());
        staticLovEClass.getESuperTypes().add(this.getLov());
        lovColumnEClass.getESuperTypes().add(theEntityPackage.getIdentifiable());
        staticLovColumnEClass.getESuperTypes().add(this.getLovColumn());

        initEClass(lovEClass, Lov.class, "Lov", false, false, true);
        initEReference(getLov_Columns(), this.getLovColumn(), null, "columns", null, 0, -1, Lov.class, false, false, true, true, false, false, true, false, true);
        initEAttribute(getLov_AllowEdit(), ecorePackage.getEBoolean(), "allowEdit", null, 0, 1, Lov.class, false, false, true, false, false, true, false, true);
        initEAttribute(getLov_AutomaticRefresh(), ecorePackage.getEBoolean(), "automaticRefresh", null, 0, 1, Lov.class, false, false, true, false, false, true, false, true);
        initEAttribute(getLov_SearchOnDatabase(), ecorePackage.getEBoolean(), "searchOnDatabase", null, 0, 1, Lov.class, false, false, true, false, false, true, false, true);
        initEAttribute(getLov_FilterBeforeUse(), ecorePackage.getEBoolean(), "filterBeforeUse", null, 0, 1, Lov.class, false, false, true, false, false, true, false, true);
        initEAttribute(getLov_MaxRowsEnabled(), ecorePackage.getEBoolean(), "maxRowsEnabled", null, 0, 1, Lov.class, false, false, true, false, false, true, false, true);
        initEAttribute(getLov_MaxRows(), ecorePackage.getEInt(), "maxRows", null, 0, 1, Lov.class, false, false, true, false, false, true, false, true);
        initEAttribute(getLov_MaxRetrievalTimeEnabled(), ecorePackage.getEBoolean(), "maxRetrievalTimeEnabled", null, 0, 1, Lov.class, false, false, true, false, false, true, false, true);
        initEAttribute(getLov_MaxRetrievalTime(), ecorePackage.getEInt(), "maxRetrievalTime", null, 0, 1, Lov.class, false, false, true, false, false, true, false, true);
        initEAttribute(getLov_Hierarchical(), ecorePackage.getEBoolean(), "hierarchical", null, 0, 1, Lov.class, false, false, true, false, false, true, false, true);

        initEClass(fileLovEClass, FileLov.class, "FileLov", false, false, true);
        initEAttribute(getFileLov_FilePath(), ecorePackage.getEString(), "filePath", null, 0, 1, FileLov.class, false, false, true, false, false, true, false, true);
        initEAttribute(getFileLov_Delimiter(), this.getFileLovDelimiter(), "delimiter", null, 0, 1, FileLov.class, false, false, true, false, false, true, false, true);
        initEAttribute(getFileLov_Separator(), this.getFileLovSeparator(), "separator", null, 0, 1, FileLov.class, false, false, true, false, false, true, false, true);
        initEAttribute(getFileLov_CustomSeparator(), ecorePackage.getEString(), "customSeparator", null, 0, 1, FileLov.class, false, false, true, false, false, true, false, true);
        initEAttribute(getFileLov_FirstRowHeader(), ecorePackage.getEBoolean(), "firstRowHeader", null, 0, 1, FileLov.class, false, false, true, false, false, true, false, true);
        initEAttribute(getFileLov_DateFormat(), ecorePackage.getEString(), "dateFormat", null, 0, 1, FileLov.class, false, false, true, false, false, true, false, true);
        initEAttribute(getFileLov_DecimalSymbol(), ecorePackage.getEString(), "decimalSymbol", null, 0, 1, FileLov.class, false, false, true, false, false, true, false, true);

        initEClass(staticLovEClass, StaticLov.class, "StaticLov", false, false, true);
        initEReference(getStaticLov_Values(), theParameterPackage.getRowValue(), null, "values", null, 0, -1, StaticLov.class, false, false, true, true, false, false, true, false, true);
        initEReference(getStaticLov_Rows(), this.getStaticLovRow(), null, "rows", null, 0, -1, StaticLov.class, false, false, true, true, false, false, true, false, true);

        initEClass(lovColumnEClass, LovColumn.class, "LovColumn", false, false, true);
        initEAttribute(getLovColumn_Name(), ecorePackage.getEString(), "name", null, 0, 1, LovColumn.class, false, false, true, false, false, true, false, true);
        initEAttribute(getLovColumn_TechnicalName(), ecorePackage.getEString(), "technicalName", null, 0, 1, LovColumn.class, false, false, true, false, false, true, false, true);
        initEAttribute(getLovColumn_Type(), theToolkitPackage.getDataType(), "type", null, 0, 1, LovColumn.class, false, false, true, false, false, true, false, true);
        initEAttribute(getLovColumn_Hidden(), ecorePackage.getEBoolean(), "hidden", null, 0, 1, LovColumn.class, false, false, true, false, false, true, false, true);
        initEReference(getLovColumn_KeyColumn(), this.getLovColumn(), null, "keyColumn", null, 0, 1, LovColumn.class, false, false, true, false, true, false, true, false, true);

        initEClass(staticLovColumnEClass, StaticLovColumn.class, "StaticLovColumn", false, false, true);
        initEReference(getStaticLovColumn_Data(), this.getEIntegerToStringMapEntry(), null, "data", null, 0, -1, StaticLovColumn.class, false, false, true, true, false, false, true, false, true);

        initEClass(eIntegerToStringMapEntryEClass, Map.Entry.class, "EIntegerToStringMapEntry", false, false, false);
        initEAttribute(getEIntegerToStringMapEntry_Key(), ecorePackage.getEIntegerObject(), "key", null, 0, 1, Map.Entry.class, false, false, true, false, false, true, false, true);
        initEAttribute(getEIntegerToStringMapEntry_Value(), ecorePackage.getEString(), "value", null, 0, 1, Map.Entry.class, false, false, true, false, false, true, false, true);

        initEClass(staticLovRowEClass, StaticLovRow.class, "StaticLovRow", false, false, true);
        initEAttribute(getStaticLovRow_Id(), ecorePackage.getEInt(), "id", null, 0, 1, StaticLovRow.class, false, false, true, false, false, true, false, true);
        initEAttribute(getStaticLovRow_Values(), ecorePackage.getEString(), "values", null, 0, -1, StaticLovRow.class, false, false, true, false, false, false, false, true);

        initEEnum(fileLovDelimiterEEnum, FileLovDelimiter.class, "FileLovDelimiter");
        addEEnumLiteral(fileLovDelimiterEEnum, FileLovDelimiter.NONE);
        addEEnumLiteral(fileLovDelimiterEEnum, FileLovDelimiter.DOUBLE_QUOTE);
        addEEnumLiteral(fileLovDelimiterEEnum, FileLovDelimiter.SIMPLE_QUOTE);

        initEEnum(fileLovSeparatorEEnum, FileLovSeparator.class, "FileLovSeparator");
        addEEnumLiteral(fileLovSeparatorEEnum, FileLovSeparator.TAB);
        addEEnumLiteral(fileLovSeparatorEEnum, FileLovSeparator.SPACE);
        addEEnumLiteral(fileLovSeparatorEEnum, FileLovSeparator.COMMA);
        addEEnumLiteral(fileLovSeparatorEEnum, FileLovSeparator.SEMICOLON);
        addEEnumLiteral(fileLovSeparatorEEnum, FileLovSeparator.CUSTOM);

    }

} //LovPackageImpl
