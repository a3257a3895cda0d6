package com.torvevia.mds.toolkit.expression;

import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.toolkit.ToolkitPackage;
import com.torvevia.mds.toolkit.format.FormatPackage;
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
 * @see com.torvevia.mds.toolkit.expression.ExpressionFactory
 * @generated
 */
public class ExpressionPackage extends EPackageImpl {
    public static final String eNAME = "expression";

    public static final String eNS_URI = "http://com.torvevia.mds.toolkit.expression";

    public static final String eNS_PREFIX = "expression";

    public static final ExpressionPackage eINSTANCE = ExpressionPackage.init();

    public static final int ENCODED_EXPRESSION = 0;

    public static final int ENCODED_EXPRESSION__EXPRESSION = 0;
    public static final int ENCODED_EXPRESSION__PARSED_PARTS = 1;
    public static final int ENCODED_EXPRESSION__AWARE_CALLS = 2;
    public static final int ENCODED_EXPRESSION__GROUP_FUNCTION = 3;
    public static final int ENCODED_EXPRESSION__ANALYTICAL_FUNCTION = 4;
    public static final int ENCODED_EXPRESSION_FEATURE_COUNT = 5;

    public static final int BUSINESS_SQL_ENCODED_EXPRESSION = 1;

    public static final int BUSINESS_SQL_ENCODED_EXPRESSION__EXPRESSION = 0;
    public static final int BUSINESS_SQL_ENCODED_EXPRESSION__PARSED_PARTS = 1;
    public static final int BUSINESS_SQL_ENCODED_EXPRESSION__AWARE_CALLS = 2;
    public static final int BUSINESS_SQL_ENCODED_EXPRESSION__GROUP_FUNCTION = 3;
    public static final int BUSINESS_SQL_ENCODED_EXPRESSION__ANALYTICAL_FUNCTION = 4;
    public static final int BUSINESS_SQL_ENCODED_EXPRESSION__DECODED_EXPRESSION = 5;
    public static final int BUSINESS_SQL_ENCODED_EXPRESSION__SELECT_STATEMENTS = 6;
    public static final int BUSINESS_SQL_ENCODED_EXPRESSION_FEATURE_COUNT = 7;

    public static final int SQL_ENCODED_EXPRESSION = 2;

    public static final int SQL_ENCODED_EXPRESSION__EXPRESSION = 0;
    public static final int SQL_ENCODED_EXPRESSION__PARSED_PARTS = 1;
    public static final int SQL_ENCODED_EXPRESSION__AWARE_CALLS = 2;
    public static final int SQL_ENCODED_EXPRESSION__GROUP_FUNCTION = 3;
    public static final int SQL_ENCODED_EXPRESSION__ANALYTICAL_FUNCTION = 4;
    public static final int SQL_ENCODED_EXPRESSION_FEATURE_COUNT = 5;

    public static final int PARSED_PART = 3;

    public static final int PARSED_PART_FEATURE_COUNT = 0;

    public static final int PARSED_TEXT_PART = 4;

    public static final int PARSED_TEXT_PART__TEXT = 0;
    public static final int PARSED_TEXT_PART_FEATURE_COUNT = 1;

    public static final int PARSED_REFERENCE_PART = 5;

    public static final int PARSED_REFERENCE_PART__REFERENCED_OBJECT = 0;
    public static final int PARSED_REFERENCE_PART__REFERENCE_TYPE = 1;
    public static final int PARSED_REFERENCE_PART_FEATURE_COUNT = 2;

    public static final int PARSED_LOCAL_PROMPT_PART = 6;

    public static final int PARSED_LOCAL_PROMPT_PART__EXPRESSION = 0;
    public static final int PARSED_LOCAL_PROMPT_PART__PROMPT = 1;
    public static final int PARSED_LOCAL_PROMPT_PART__LOV = 2;
    public static final int PARSED_LOCAL_PROMPT_PART_FEATURE_COUNT = 3;

    public static final int PARSED_OUTER_SYMBOL_PART = 7;

    public static final int PARSED_OUTER_SYMBOL_PART__SYMBOL = 0;
    public static final int PARSED_OUTER_SYMBOL_PART__PREFIX = 1;
    public static final int PARSED_OUTER_SYMBOL_PART_FEATURE_COUNT = 2;

    public static final int PARSED_EXECUTE_PART = 8;

    public static final int PARSED_EXECUTE_PART__EXPRESSION = 0;
    public static final int PARSED_EXECUTE_PART__REFERENCED_LOV = 1;
    public static final int PARSED_EXECUTE_PART__COLUMN_INDEX = 2;
    public static final int PARSED_EXECUTE_PART_FEATURE_COUNT = 3;

    public static final int AGGREGATE_AWARE_PART = 9;

    public static final int AGGREGATE_AWARE_PART__BUSINESS_EXPRESSION = 0;
    public static final int AGGREGATE_AWARE_PART_FEATURE_COUNT = 1;

    public static final int AGGREGATE_AWARE_CALL = 10;

    public static final int AGGREGATE_AWARE_CALL__PARTS = 0;
    public static final int AGGREGATE_AWARE_CALL_FEATURE_COUNT = 1;

    public static final int SELECT_STATEMENT = 11;

    public static final int SELECT_STATEMENT__EXPRESSION = 0;
    public static final int SELECT_STATEMENT__DF_EXPRESSION = 1;
    public static final int SELECT_STATEMENT_FEATURE_COUNT = 2;

    public static final int REFERENCE_TYPE = 12;

    private ExpressionPackage() {
        super(eNS_URI, ExpressionFactory.eINSTANCE);
    }

    private static boolean isInited = false;

    public static ExpressionPackage init() {
        if (isInited) return (ExpressionPackage)EPackage.Registry.INSTANCE.getEPackage(ExpressionPackage.eNS_URI);

        ExpressionPackage theExpressionPackage = (ExpressionPackage)(EPackage.Registry.INSTANCE.getEPackage(eNS_URI) instanceof ExpressionPackage ? EPackage.Registry.INSTANCE.getEPackage(eNS_URI) : new ExpressionPackage());

        isInited = true;

        EntityPackage.eINSTANCE.eClass();
        ToolkitPackage theToolkitPackage = (ToolkitPackage)(EPackage.Registry.INSTANCE.getEPackage(ToolkitPackage.eNS_URI) instanceof ToolkitPackage ? EPackage.Registry.INSTANCE.getEPackage(ToolkitPackage.eNS_URI) : ToolkitPackage.eINSTANCE);
        UiPackage theUiPackage = (UiPackage)(EPackage.Registry.INSTANCE.getEPackage(UiPackage.eNS_URI) instanceof UiPackage ? EPackage.Registry.INSTANCE.getEPackage(UiPackage.eNS_URI) : UiPackage.eINSTANCE);
        FormatPackage theFormatPackage = (FormatPackage)(EPackage.Registry.INSTANCE.getEPackage(FormatPackage.eNS_URI) instanceof FormatPackage ? EPackage.Registry.INSTANCE.getEPackage(FormatPackage.eNS_URI) : FormatPackage.eINSTANCE);
        MapPackage theMapPackage = (MapPackage)(EPackage.Registry.INSTANCE.getEPackage(MapPackage.eNS_URI) instanceof MapPackage ? EPackage.Registry.INSTANCE.getEPackage(MapPackage.eNS_URI) : MapPackage.eINSTANCE);
        SecurityPackage theSecurityPackage = (SecurityPackage)(EPackage.Registry.INSTANCE.getEPackage(SecurityPackage.eNS_URI) instanceof SecurityPackage ? EPackage.Registry.INSTANCE.getEPackage(SecurityPackage.eNS_URI) : SecurityPackage.eINSTANCE);

        theExpressionPackage.createPackageContents();
        theToolkitPackage.createPackageContents();
        theUiPackage.createPackageContents();
        theFormatPackage.createPackageContents();
        theMapPackage.createPackageContents();
        theSecurityPackage.createPackageContents();

        theExpressionPackage.initializePackageContents();
        theToolkitPackage.initializePackageContents();
        theUiPackage.initializePackageContents();
        theFormatPackage.initializePackageContents();
        theMapPackage.initializePackageContents();
        theSecurityPackage.initializePackageContents();

        theExpressionPackage.freeze();

        EPackage.Registry.INSTANCE.put(ExpressionPackage.eNS_URI, theExpressionPackage);
        return theExpressionPackage;
    }

    private EClass encodedExpressionEClass = null;
    private EClass businessSQLEncodedExpressionEClass = null;
    private EClass sQLEncodedExpressionEClass = null;
    private EClass parsedPartEClass = null;
    private EClass parsedTextPartEClass = null;
    private EClass parsedReferencePartEClass = null;
    private EClass parsedLocalPromptPartEClass = null;
    private EClass parsedOuterSymbolPartEClass = null;
    private EClass parsedExecutePartEClass = null;
    private EClass aggregateAwarePartEClass = null;
    private EClass aggregateAwareCallEClass = null;
    private EClass selectStatementEClass = null;
    private EEnum referenceTypeEEnum = null;

    public EClass getEncodedExpression() {
        return encodedExpressionEClass;
    }

    public EAttribute getEncodedExpression_Expression() {
        return (EAttribute)encodedExpressionEClass.getEStructuralFeatures().get(0);
    }

    public EReference getEncodedExpression_ParsedParts() {
        return (EReference)encodedExpressionEClass.getEStructuralFeatures().get(1);
    }

    public EReference getEncodedExpression_AwareCalls() {
        return (EReference)encodedExpressionEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getEncodedExpression_GroupFunction() {
        return (EAttribute)encodedExpressionEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getEncodedExpression_AnalyticalFunction() {
        return (EAttribute)encodedExpressionEClass.getEStructuralFeatures().get(4);
    }

    public EClass getBusinessSQLEncodedExpression() {
        return businessSQLEncodedExpressionEClass;
    }

    public EAttribute getBusinessSQLEncodedExpression_DecodedExpression() {
        return (EAttribute)businessSQLEncodedExpressionEClass.getEStructuralFeatures().get(0);
    }

    public EReference getBusinessSQLEncodedExpression_SelectStatements() {
        return (EReference)businessSQLEncodedExpressionEClass.getEStructuralFeatures().get(1);
    }

    public EClass getSQLEncodedExpression() {
        return sQLEncodedExpressionEClass;
    }

    public EClass getParsedPart() {
        return parsedPartEClass;
    }

    public EClass getParsedTextPart() {
        return parsedTextPartEClass;
    }

    public EAttribute getParsedTextPart_Text() {
        return (EAttribute)parsedTextPartEClass.getEStructuralFeatures().get(0);
    }

    public EClass getParsedReferencePart() {
        return parsedReferencePartEClass;
    }

    public EReference getParsedReferencePart_ReferencedObject() {
        return (EReference)parsedReferencePartEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getParsedReferencePart_ReferenceType() {
        return (EAttribute)parsedReferencePartEClass.getEStructuralFeatures().get(1);
    }

    public EClass getParsedLocalPromptPart() {
        return parsedLocalPromptPartEClass;
    }

    public EAttribute getParsedLocalPromptPart_Expression() {
        return (EAttribute)parsedLocalPromptPartEClass.getEStructuralFeatures().get(0);
    }

    public EReference getParsedLocalPromptPart_Prompt() {
        return (EReference)parsedLocalPromptPartEClass.getEStructuralFeatures().get(1);
    }

    public EReference getParsedLocalPromptPart_Lov() {
        return (EReference)parsedLocalPromptPartEClass.getEStructuralFeatures().get(2);
    }

    public EClass getParsedOuterSymbolPart() {
        return parsedOuterSymbolPartEClass;
    }

    public EAttribute getParsedOuterSymbolPart_Symbol() {
        return (EAttribute)parsedOuterSymbolPartEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getParsedOuterSymbolPart_Prefix() {
        return (EAttribute)parsedOuterSymbolPartEClass.getEStructuralFeatures().get(1);
    }

    public EClass getParsedExecutePart() {
        return parsedExecutePartEClass;
    }

    public EAttribute getParsedExecutePart_Expression() {
        return (EAttribute)parsedExecutePartEClass.getEStructuralFeatures().get(0);
    }

    public EReference getParsedExecutePart_ReferencedLov() {
        return (EReference)parsedExecutePartEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getParsedExecutePart_ColumnIndex() {
        return (EAttribute)parsedExecutePartEClass.getEStructuralFeatures().get(2);
    }

    public EClass getAggregateAwarePart() {
        return aggregateAwarePartEClass;
    }

    public EReference getAggregateAwarePart_BusinessExpression() {
        return (EReference)aggregateAwarePartEClass.getEStructuralFeatures().get(0);
    }

    public EClass getAggregateAwareCall() {
        return aggregateAwareCallEClass;
    }

    public EReference getAggregateAwareCall_Parts() {
        return (EReference)aggregateAwareCallEClass.getEStructuralFeatures().get(0);
    }

    public EClass getSelectStatement() {
        return selectStatementEClass;
    }

    public EAttribute getSelectStatement_Expression() {
        return (EAttribute)selectStatementEClass.getEStructuralFeatures().get(0);
    }

    public EReference getSelectStatement_DFExpression() {
        return (EReference)selectStatementEClass.getEStructuralFeatures().get(1);
    }

    public EEnum getReferenceType() {
        return referenceTypeEEnum;
    }

    public ExpressionFactory getExpressionFactory() {
        return (ExpressionFactory)getEFactoryInstance();
    }

    private boolean isCreated = false;

    public void createPackageContents() {
        if (isCreated) return;
        isCreated = true;

        encodedExpressionEClass = createEClass(ENCODED_EXPRESSION);
        createEAttribute(encodedExpressionEClass, ENCODED_EXPRESSION__EXPRESSION);
        createEReference(encodedExpressionEClass, ENCODED_EXPRESSION__PARSED_PARTS);
        createEReference(encodedExpressionEClass, ENCODED_EXPRESSION__AWARE_CALLS);
        createEAttribute(encodedExpressionEClass, ENCODED_EXPRESSION__GROUP_FUNCTION);
        createEAttribute(encodedExpressionEClass, ENCODED_EXPRESSION__ANALYTICAL_FUNCTION);

        businessSQLEncodedExpressionEClass = createEClass(BUSINESS_SQL_ENCODED_EXPRESSION);
        createEAttribute(businessSQLEncodedExpressionEClass, BUSINESS_SQL_ENCODED_EXPRESSION__DECODED_EXPRESSION);
        createEReference(businessSQLEncodedExpressionEClass, BUSINESS_SQL_ENCODED_EXPRESSION__SELECT_STATEMENTS);

        sQLEncodedExpressionEClass = createEClass(SQL_ENCODED_EXPRESSION);

        parsedPartEClass = createEClass(PARSED_PART);

        parsedTextPartEClass = createEClass(PARSED_TEXT_PART);
        createEAttribute(parsedTextPartEClass, PARSED_TEXT_PART__TEXT);

        parsedReferencePartEClass = createEClass(PARSED_REFERENCE_PART);
        createEReference(parsedReferencePartEClass, PARSED_REFERENCE_PART__REFERENCED_OBJECT);
        createEAttribute(parsedReferencePartEClass, PARSED_REFERENCE_PART__REFERENCE_TYPE);

        parsedLocalPromptPartEClass = createEClass(PARSED_LOCAL_PROMPT_PART);
        createEAttribute(parsedLocalPromptPartEClass, PARSED_LOCAL_PROMPT_PART__EXPRESSION);
        createEReference(parsedLocalPromptPartEClass, PARSED_LOCAL_PROMPT_PART__PROMPT);
        createEReference(parsedLocalPromptPartEClass, PARSED_LOCAL_PROMPT_PART__LOV);

        parsedOuterSymbolPartEClass = createEClass(PARSED_OUTER_SYMBOL_PART);
        createEAttribute(parsedOuterSymbolPartEClass, PARSED_OUTER_SYMBOL_PART__SYMBOL);
        createEAttribute(parsedOuterSymbolPartEClass, PARSED_OUTER_SYMBOL_PART__PREFIX);

        parsedExecutePartEClass = createEClass(PARSED_EXECUTE_PART);
        createEAttribute(parsedExecutePartEClass, PARSED_EXECUTE_PART__EXPRESSION);
        createEReference(parsedExecutePartEClass, PARSED_EXECUTE_PART__REFERENCED_LOV);
        createEAttribute(parsedExecutePartEClass, PARSED_EXECUTE_PART__COLUMN_INDEX);

        aggregateAwarePartEClass = createEClass(AGGREGATE_AWARE_PART);
        createEReference(aggregateAwarePartEClass, AGGREGATE_AWARE_PART__BUSINESS_EXPRESSION);

        aggregateAwareCallEClass = createEClass(AGGREGATE_AWARE_CALL);
        createEReference(aggregateAwareCallEClass, AGGREGATE_AWARE_CALL__PARTS);

        selectStatementEClass = createEClass(SELECT_STATEMENT);
        createEAttribute(selectStatementEClass, SELECT_STATEMENT__EXPRESSION);
        createEReference(selectStatementEClass, SELECT_STATEMENT__DF_EXPRESSION);

        referenceTypeEEnum = createEEnum(REFERENCE_TYPE);
    }

    private boolean isInitialized = false;

    public void initializePackageContents() {
        if (isInitialized) return;
        isInitialized = true;

        setName(eNAME);
        setNsPrefix(eNS_PREFIX);
        setNsURI(eNS_URI);

        EntityPackage theEntityPackage = (EntityPackage)EPackage.Registry.INSTANCE.getEPackage(EntityPackage.eNS_URI);

        businessSQLEncodedExpressionEClass.getESuperTypes().add(this.getEncodedExpression());
        sQLEncodedExpressionEClass.getESuperTypes().add(this.getEncodedExpression());
        parsedTextPartEClass.getESuperTypes().add(this.getParsedPart());
        parsedReferencePartEClass.getESuperTypes().add(this.getParsedPart());
        parsedLocalPromptPartEClass.getESuperTypes().add(this.getParsedPart());
        parsedOuterSymbolPartEClass.getESuperTypes().add(this.getParsedPart());
        parsedExecutePartEClass.getESuperTypes().add(this.getParsedPart());

        initEClass(encodedExpressionEClass, EncodedExpression.class, "EncodedExpression", false, false, true);
        initEAttribute(getEncodedExpression_Expression(), ecorePackage.getEString(), "expression", null, 0, 1, EncodedExpression.class, false, false, true, false, false, true, false, true);
        initEReference(getEncodedExpression_ParsedParts(), this.getParsedPart(), null, "parsedParts", null, 0, -1, EncodedExpression.class, false, false, true, true, false, false, true, false, true);
        initEReference(getEncodedExpression_AwareCalls(), this.getAggregateAwareCall(), null, "awareCalls", null, 0, -1, EncodedExpression.class, false, false, true, true, false, false, true, false, true);
        initEAttribute(getEncodedExpression_GroupFunction(), ecorePackage.getEBoolean(), "groupFunction", null, 0, 1, EncodedExpression.class, false, false, true, false, false, true, false, true);
        initEAttribute(getEncodedExpression_AnalyticalFunction(), ecorePackage.getEBoolean(), "analyticalFunction", null, 0, 1, EncodedExpression.class, false, false, true, false, false, true, false, true);

        initEClass(businessSQLEncodedExpressionEClass, BusinessSQLEncodedExpression.class, "BusinessSQLEncodedExpression", false, false, true);
        initEAttribute(getBusinessSQLEncodedExpression_DecodedExpression(), ecorePackage.getEString(), "decodedExpression", null, 0, 1, BusinessSQLEncodedExpression.class, false, false, true, false, false, true, false, true);
        initEReference(getBusinessSQLEncodedExpression_SelectStatements(), this.getSelectStatement(), null, "selectStatements", null, 0, -1, BusinessSQLEncodedExpression.class, false, false, true, true, false, false, true, false, true);

        initEClass(sQLEncodedExpressionEClass, SQLEncodedExpression.class, "SQLEncodedExpression", false, false, true);

        initEClass(parsedPartEClass, ParsedPart.class, "ParsedPart", true, false, true);

        initEClass(parsedTextPartEClass, ParsedTextPart.class, "ParsedTextPart", false, false, true);
        initEAttribute(getParsedTextPart_Text(), ecorePackage.getEString(), "text", null, 0, 1, ParsedTextPart.class, false, false, true, false, false, true, false, true);

        initEClass(parsedReferencePartEClass, ParsedReferencePart.class, "ParsedReferencePart", false, false, true);
        initEReference(getParsedReferencePart_ReferencedObject(), ecorePackage.getEObject(), null, "referencedObject", null, 0, 1, ParsedReferencePart.class, false, false, true, false, true, false, true, false, true);
        initEAttribute(getParsedReferencePart_ReferenceType(), this.getReferenceType(), "referenceType", null, 0, 1, ParsedReferencePart.class, false, false, true, false, false, true, false, true);

        initEClass(parsedLocalPromptPartEClass, ParsedLocalPromptPart.class, "ParsedLocalPromptPart", false, false, true);
        initEAttribute(getParsedLocalPromptPart_Expression(), ecorePackage.getEString(), "expression", null, 0, 1, ParsedLocalPromptPart.class, false, false, true, false, false, true, false, true);
        initEReference(getParsedLocalPromptPart_Prompt(), theEntityPackage.getEntity(), null, "prompt", null, 0, 1, ParsedLocalPromptPart.class, false, false, true, false, true, false, true, false, true);
        initEReference(getParsedLocalPromptPart_Lov(), theEntityPackage.getEntity(), null, "lov", null, 0, 1, ParsedLocalPromptPart.class, false, false, true, false, true, false, true, false, true);

        initEClass(parsedOuterSymbolPartEClass, ParsedOuterSymbolPart.class, "ParsedOuterSymbolPart", false, false, true);
        initEAttribute(getParsedOuterSymbolPart_Symbol(), ecorePackage.getEString(), "symbol", null, 0, 1, ParsedOuterSymbolPart.class, false, false, true, false, false, true, false, true);
        initEAttribute(getParsedOuterSymbolPart_Prefix(), ecorePackage.getEBoolean(), "prefix", null, 0, 1, ParsedOuterSymbolPart.class, false, false, true, false, false, true, false, true);

        initEClass(parsedExecutePartEClass, ParsedExecutePart.class, "ParsedExecutePart", false, false, true);
        initEAttribute(getParsedExecutePart_Expression(), ecorePackage.getEString(), "expression", null, 0, 1, ParsedExecutePart.class, false, false, true, false, false, true, false, true);
        initEReference(getParsedExecutePart_ReferencedLov(), ecorePackage.getEObject(), null, "referencedLov", null, 0, 1, ParsedExecutePart.class, false, false, true, false, true, false, true, false, true);
        initEAttribute(getParsedExecutePart_ColumnIndex(), ecorePackage.getEInt(), "columnIndex", null, 0, 1, ParsedExecutePart.class, false, false, true, false, false, true, false, true);

        initEClass(aggregateAwarePartEClass, AggregateAwarePart.class, "AggregateAwarePart", false, false, true);
        initEReference(getAggregateAwarePart_BusinessExpression(), this.getBusinessSQLEncodedExpression(), null, "businessExpression", null, 0, 1, AggregateAwarePart.class, false, false, true, true, false, false, true, false, true);

        initEClass(aggregateAwareCallEClass, AggregateAwareCall.class, "AggregateAwareCall", false, false, true);
        initEReference(getAggregateAwareCall_Parts(), this.getAggregateAwarePart(), null, "parts", null, 0, -1, AggregateAwareCall.class, false, false, true, true, false, false, true, false, true);

        initEClass(selectStatementEClass, SelectStatement.class, "SelectStatement", false, false, true);
        initEAttribute(getSelectStatement_Expression(), ecorePackage.getEString(), "expression", null, 0, 1, SelectStatement.class, false, false, true, false, false, true, false, true);
        initEReference(getSelectStatement_DFExpression(), this.getEncodedExpression(), null, "DFExpression", null, 0, 1, SelectStatement.class, false, false, true, true, false, false, true, false, true);

        initEEnum(referenceTypeEEnum, ReferenceType.class, "ReferenceType");
        addEEnumLiteral(referenceTypeEEnum, ReferenceType.TABLE);
        addEEnumLiteral(referenceTypeEEnum, ReferenceType.COLUMN_AND_TABLE);
        addEEnumLiteral(referenceTypeEEnum, ReferenceType.COLUMN_WITHOUT_TABLE);
        addEEnumLiteral(referenceTypeEEnum, ReferenceType.OBJECT_SELECT);
        addEEnumLiteral(referenceTypeEEnum, ReferenceType.OBJECT_WHERE);
        addEEnumLiteral(referenceTypeEEnum, ReferenceType.PROMPT);
        addEEnumLiteral(referenceTypeEEnum, ReferenceType.SUBSELECT);
        addEEnumLiteral(referenceTypeEEnum, ReferenceType.AWARE_CALL);
        addEEnumLiteral(referenceTypeEEnum, ReferenceType.CLASS);
        addEEnumLiteral(referenceTypeEEnum, ReferenceType.DERIVED);

    }

    public interface Literals {
        EClass ENCODED_EXPRESSION = eINSTANCE.getEncodedExpression();
        EAttribute ENCODED_EXPRESSION__EXPRESSION = eINSTANCE.getEncodedExpression_Expression();
        EReference ENCODED_EXPRESSION__PARSED_PARTS = eINSTANCE.getEncodedExpression_ParsedParts();
        EReference ENCODED_EXPRESSION__AWARE_CALLS = eINSTANCE.getEncodedExpression_AwareCalls();
        EAttribute ENCODED_EXPRESSION__GROUP_FUNCTION = eINSTANCE.getEncodedExpression_GroupFunction();
        EAttribute ENCODED_EXPRESSION__ANALYTICAL_FUNCTION = eINSTANCE.getEncodedExpression_AnalyticalFunction();
        EClass BUSINESS_SQL_ENCODED_EXPRESSION = eINSTANCE.getBusinessSQLEncodedExpression();
        EAttribute BUSINESS_SQL_ENCODED_EXPRESSION__DECODED_EXPRESSION = eINSTANCE.getBusinessSQLEncodedExpression_DecodedExpression();
        EReference BUSINESS_SQL_ENCODED_EXPRESSION__SELECT_STATEMENTS = eINSTANCE.getBusinessSQLEncodedExpression_SelectStatements();
        EClass SQL_ENCODED_EXPRESSION = eINSTANCE.getSQLEncodedExpression();
        EClass PARSED_PART = eINSTANCE.getParsedPart();
        EClass PARSED_TEXT_PART = eINSTANCE.getParsedTextPart();
        EAttribute PARSED_TEXT_PART__TEXT = eINSTANCE.getParsedTextPart_Text();
        EClass PARSED_REFERENCE_PART = eINSTANCE.getParsedReferencePart();
        EReference PARSED_REFERENCE_PART__REFERENCED_OBJECT = eINSTANCE.getParsedReferencePart_ReferencedObject();
        EAttribute PARSED_REFERENCE_PART__REFERENCE_TYPE = eINSTANCE.getParsedReferencePart_ReferenceType();
        EClass PARSED_LOCAL_PROMPT_PART = eINSTANCE.getParsedLocalPromptPart();
        EAttribute PARSED_LOCAL_PROMPT_PART__EXPRESSION = eINSTANCE.getParsedLocalPromptPart_Expression();
        EReference PARSED_LOCAL_PROMPT_PART__PROMPT = eINSTANCE.getParsedLocalPromptPart_Prompt();
        EReference PARSED_LOCAL_PROMPT_PART__LOV = eINSTANCE.getParsedLocalPromptPart_Lov();
        EClass PARSED_OUTER_SYMBOL_PART = eINSTANCE.getParsedOuterSymbolPart();
        EAttribute PARSED_OUTER_SYMBOL_PART__SYMBOL = eINSTANCE.getParsedOuterSymbolPart_Symbol();
        EAttribute PARSED_OUTER_SYMBOL_PART__PREFIX = eINSTANCE.getParsedOuterSymbolPart_Prefix();
        EClass PARSED_EXECUTE_PART = eINSTANCE.getParsedExecutePart();
        EAttribute PARSED_EXECUTE_PART__EXPRESSION = eINSTANCE.getParsedExecutePart_Expression();
        EReference PARSED_EXECUTE_PART__REFERENCED_LOV = eINSTANCE.getParsedExecutePart_ReferencedLov();
        EAttribute PARSED_EXECUTE_PART__COLUMN_INDEX = eINSTANCE.getParsedExecutePart_ColumnIndex();
        EClass AGGREGATE_AWARE_PART = eINSTANCE.getAggregateAwarePart();
        EReference AGGREGATE_AWARE_PART__BUSINESS_EXPRESSION = eINSTANCE.getAggregateAwarePart_BusinessExpression();
        EClass AGGREGATE_AWARE_CALL = eINSTANCE.getAggregateAwareCall();
        EReference AGGREGATE_AWARE_CALL__PARTS = eINSTANCE.getAggregateAwareCall_Parts();
        EClass SELECT_STATEMENT = eINSTANCE.getSelectStatement();
        EAttribute SELECT_STATEMENT__EXPRESSION = eINSTANCE.getSelectStatement_Expression();
        EReference SELECT_STATEMENT__DF_EXPRESSION = eINSTANCE.getSelectStatement_DFExpression();
        EEnum REFERENCE_TYPE = eINSTANCE.getReferenceType();
    }

} //ExpressionPackage
