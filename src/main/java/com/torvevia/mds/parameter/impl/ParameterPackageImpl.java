package com.torvevia.mds.parameter.impl;

import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.parameter.Answer;
import com.torvevia.mds.parameter.AnswerType;
import com.torvevia.mds.parameter.AnswerValue;
import com.torvevia.mds.parameter.ComplexAnswer;
import com.torvevia.mds.parameter.DynamicValue;
import com.torvevia.mds.parameter.FlatValue;
import com.torvevia.mds.parameter.HierarchicalValue;
import com.torvevia.mds.parameter.Interval;
import com.torvevia.mds.parameter.IntervalAnswer;
import com.torvevia.mds.parameter.MemberSelectionMode;
import com.torvevia.mds.parameter.MultiValueAnswer;
import com.torvevia.mds.parameter.ParameterFactory;
import com.torvevia.mds.parameter.ParameterPackage;
import com.torvevia.mds.parameter.PeriodType;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.Range;
import com.torvevia.mds.parameter.RangeOperator;
import com.torvevia.mds.parameter.RangeSign;
import com.torvevia.mds.parameter.RowValue;
import com.torvevia.mds.parameter.SelectionType;
import com.torvevia.mds.parameter.SingleValueAnswer;
import com.torvevia.mds.parameter.ValueObjectType;
import com.torvevia.mds.parameter.lov.LovPackage;
import com.torvevia.mds.parameter.lov.impl.LovPackageImpl;
import com.torvevia.mds.toolkit.ToolkitPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Package</b>. <!--
 * end-user-doc -->
 * @generated
 */
public class ParameterPackageImpl extends EPackageImpl implements ParameterPackage {
    private EClass rowValueEClass = null;
    private EClass intervalEClass = null;
    private EClass rangeEClass = null;
    private EEnum answerTypeEEnum = null;
    private EEnum memberSelectionModeEEnum = null;
    private EEnum valueObjectTypeEEnum = null;
    private EEnum selectionTypeEEnum = null;
    private EEnum rangeSignEEnum = null;
    private EEnum rangeOperatorEEnum = null;
    private EEnum periodTypeEEnum = null;
    private EClass promptEClass = null;
    private EClass answerEClass = null;
    private EClass singleValueAnswerEClass = null;
    private EClass multiValueAnswerEClass = null;
    private EClass intervalAnswerEClass = null;
    private EClass complexAnswerEClass = null;
    private EClass answerValueEClass = null;
    private EClass hierarchicalValueEClass = null;
    private EClass dynamicValueEClass = null;
    private EClass flatValueEClass = null;

    /**
     * Creates an instance of the model <b>Package</b>, registered with {@link org.eclipse.emf.ecore.EPackage.Registry
     * EPackage.Registry} by the package package URI value. <p>Note: the correct way to create the package is via the static
     * factory method {@link #init init()}, which also performs initialization of the package, or returns the registered
     * package, if one already exists. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see org.eclipse.emf.ecore.EPackage.Registry
     * @see com.torvevia.mds.parameter.ParameterPackage#eNS_URI
     * @see #init()
     * @generated
     */
    private ParameterPackageImpl() {
        super("http://com.torvevia.mds.parameter", ParameterFactory.eINSTANCE);
    }

    /**
     * <!-- begin-user-doc --> This method is used to initialize {@link ParameterPackage#eINSTANCE} when that field is
     * accessed. Clients SHOULD NOT invoke it but SHOULD instead use the Eclipse facility methods to load the package.
     * <p>Simply get the registered package and ensure that it has been initialized. <!-- end-user-doc -->
     * @see org.eclipse.emf.ecore.EPackage.Registry
     * @generated
     */
    private static boolean isInited = false;

    public static ParameterPackage init() {
        if (isInited) {
            return (ParameterPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.parameter");
        }

        // Obtain or create and register package
        ParameterPackageImpl theParameterPackage;
        theParameterPackage =
            (ParameterPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.parameter") instanceof ParameterPackageImpl
                ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.parameter")
                : new ParameterPackageImpl());

        isInited = true;

        // Initialize simple dependencies
        ToolkitPackage.eINSTANCE.eClass();

        // Obtain or create and register interdependencies
        LovPackageImpl theLovPackage;
        theLovPackage =
            (LovPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.parameter.lov") instanceof LovPackageImpl
                ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.parameter.lov")
                : LovPackage.eINSTANCE);

        // Create package meta-data objects
        theParameterPackage.createPackageContents();
        theLovPackage.createPackageContents();

        // Initialize created meta-data
        theParameterPackage.initializePackageContents();
        theLovPackage.initializePackageContents();

        // Mark meta-data to indicate it can't be changed
        theParameterPackage.freeze();

        return theParameterPackage;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EClass getRowValue() {
        return this.rowValueEClass;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EAttribute getRowValue_Caption() {
        return (EAttribute) this.rowValueEClass.getEStructuralFeatures().get(0);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EAttribute getRowValue_Key() {
        return (EAttribute) this.rowValueEClass.getEStructuralFeatures().get(1);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EClass getInterval() {
        return this.intervalEClass;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EReference getInterval_LowValue() {
        return (EReference) this.intervalEClass.getEStructuralFeatures().get(0);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EReference getInterval_HighValue() {
        return (EReference) this.intervalEClass.getEStructuralFeatures().get(1);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EClass getRange() {
        return this.rangeEClass;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EReference getRange_LowValue() {
        return (EReference) this.rangeEClass.getEStructuralFeatures().get(0);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EReference getRange_HighValue() {
        return (EReference) this.rangeEClass.getEStructuralFeatures().get(1);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EAttribute getRange_LowShift() {
        return (EAttribute) this.rangeEClass.getEStructuralFeatures().get(2);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EAttribute getRange_HighShift() {
        return (EAttribute) this.rangeEClass.getEStructuralFeatures().get(3);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EAttribute getRange_Sign() {
        return (EAttribute) this.rangeEClass.getEStructuralFeatures().get(4);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EAttribute getRange_RangeOperator() {
        return (EAttribute) this.rangeEClass.getEStructuralFeatures().get(5);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EEnum getAnswerType() {
        return this.answerTypeEEnum;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EEnum getMemberSelectionMode() {
        return this.memberSelectionModeEEnum;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EEnum getValueObjectType() {
        return this.valueObjectTypeEEnum;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EEnum getSelectionType() {
        return this.selectionTypeEEnum;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EEnum getRangeSign() {
        return this.rangeSignEEnum;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EEnum getRangeOperator() {
        return this.rangeOperatorEEnum;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EEnum getPeriodType() {
        return this.periodTypeEEnum;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EClass getPrompt() {
        return this.promptEClass;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EReference getPrompt_DependantPrompts() {
        return (EReference) this.promptEClass.getEStructuralFeatures().get(0);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EAttribute getPrompt_DataType() {
        return (EAttribute) this.promptEClass.getEStructuralFeatures().get(2);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EAttribute getPrompt_KeyDataType() {
        return (EAttribute) this.promptEClass.getEStructuralFeatures().get(3);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EAttribute getPrompt_WithListOfValues() {
        return (EAttribute) this.promptEClass.getEStructuralFeatures().get(4);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EAttribute getPrompt_ListOfValuesBusinessObjectIdentifier() {
        return (EAttribute) this.promptEClass.getEStructuralFeatures().get(5);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EReference getPrompt_ListOfValues() {
        return (EReference) this.promptEClass.getEStructuralFeatures().get(6);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EAttribute getPrompt_ListOfValuesMappingIndex() {
        return (EAttribute) this.promptEClass.getEStructuralFeatures().get(7);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EAttribute getPrompt_Constrained() {
        return (EAttribute) this.promptEClass.getEStructuralFeatures().get(9);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EAttribute getPrompt_PromptToUser() {
        return (EAttribute) this.promptEClass.getEStructuralFeatures().get(10);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EAttribute getPrompt_DefaultValuesEnabled() {
        return (EAttribute) this.promptEClass.getEStructuralFeatures().get(11);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EAttribute getPrompt_MemberSelectionMode() {
        return (EAttribute) this.promptEClass.getEStructuralFeatures().get(16);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EAttribute getPrompt_KeepLastValues() {
        return (EAttribute) this.promptEClass.getEStructuralFeatures().get(17);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EAttribute getPrompt_UserPosition() {
        return (EAttribute) this.promptEClass.getEStructuralFeatures().get(18);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EAttribute getPrompt_Optional() {
        return (EAttribute) this.promptEClass.getEStructuralFeatures().get(19);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EAttribute getPrompt_SelectionType() {
        return (EAttribute) this.promptEClass.getEStructuralFeatures().get(20);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EAttribute getPrompt_DynamicDefaultValuesEnabled() {
        return (EAttribute) this.promptEClass.getEStructuralFeatures().get(21);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EReference getPrompt_DynamicDefaultAnswer() {
        return (EReference) this.promptEClass.getEStructuralFeatures().get(22);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EAttribute getPrompt_AnswerType() {
        return (EAttribute) this.promptEClass.getEStructuralFeatures().get(23);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EAttribute getPrompt_MultipleEntries() {
        return (EAttribute) this.promptEClass.getEStructuralFeatures().get(24);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EAttribute getPrompt_PeriodType() {
        return (EAttribute) this.promptEClass.getEStructuralFeatures().get(25);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EAttribute getPrompt_OperandDefinitions() {
        return (EAttribute) this.promptEClass.getEStructuralFeatures().get(26);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EClass getAnswer() {
        return this.answerEClass;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EAttribute getAnswer_ParameterId() {
        return (EAttribute) this.answerEClass.getEStructuralFeatures().get(0);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EAttribute getAnswer_DataType() {
        return (EAttribute) this.answerEClass.getEStructuralFeatures().get(1);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EAttribute getAnswer_ValueObjectType() {
        return (EAttribute) this.answerEClass.getEStructuralFeatures().get(2);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EClass getSingleValueAnswer() {
        return this.singleValueAnswerEClass;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EReference getSingleValueAnswer_AnswerValue() {
        return (EReference) this.singleValueAnswerEClass.getEStructuralFeatures().get(0);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EClass getMultiValueAnswer() {
        return this.multiValueAnswerEClass;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EReference getMultiValueAnswer_AnswerValues() {
        return (EReference) this.multiValueAnswerEClass.getEStructuralFeatures().get(0);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EClass getIntervalAnswer() {
        return this.intervalAnswerEClass;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EReference getIntervalAnswer_Interval() {
        return (EReference) this.intervalAnswerEClass.getEStructuralFeatures().get(0);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EClass getComplexAnswer() {
        return this.complexAnswerEClass;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EReference getComplexAnswer_Ranges() {
        return (EReference) this.complexAnswerEClass.getEStructuralFeatures().get(0);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EClass getAnswerValue() {
        return this.answerValueEClass;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EReference getAnswerValue_KeyField() {
        return (EReference) this.answerValueEClass.getEStructuralFeatures().get(0);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EReference getAnswerValue_CaptionField() {
        return (EReference) this.answerValueEClass.getEStructuralFeatures().get(1);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EClass getHierarchicalValue() {
        return this.hierarchicalValueEClass;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EAttribute getHierarchicalValue_LevelDepth() {
        return (EAttribute) this.hierarchicalValueEClass.getEStructuralFeatures().get(0);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EReference getHierarchicalValue_ValuePath() {
        return (EReference) this.hierarchicalValueEClass.getEStructuralFeatures().get(1);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EClass getDynamicValue() {
        return this.dynamicValueEClass;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EAttribute getDynamicValue_UserFormula() {
        return (EAttribute) this.dynamicValueEClass.getEStructuralFeatures().get(0);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EAttribute getDynamicValue_TokenizedFormula() {
        return (EAttribute) this.dynamicValueEClass.getEStructuralFeatures().get(1);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EClass getFlatValue() {
        return this.flatValueEClass;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EAttribute getPrompt_IndexAware() {
        return (EAttribute) this.promptEClass.getEStructuralFeatures().get(8);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EReference getPrompt_DefaultValues() {
        return (EReference) this.promptEClass.getEStructuralFeatures().get(12);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EReference getPrompt_DefaultAnswer() {
        return (EReference) this.promptEClass.getEStructuralFeatures().get(13);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EAttribute getPrompt_EditMask() {
        return (EAttribute) this.promptEClass.getEStructuralFeatures().get(14);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EAttribute getPrompt_AllowMultiValues() {
        return (EAttribute) this.promptEClass.getEStructuralFeatures().get(15);
    }

    @Override
    public EAttribute getPrompt_Question() {
        return (EAttribute) this.promptEClass.getEStructuralFeatures().get(1);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public ParameterFactory getParameterFactory() {
        return (ParameterFactory) getEFactoryInstance();
    }

    /**
     * <!-- begin-user-doc --> This method is guarded to have no affect on any invocation but its first. <!-- end-user-doc
     *      -->
     * @generated
     */
    private boolean isCreated = false;

    /**
     * Creates the meta-model objects for the model <b>Package</b>. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public void createPackageContents() {
        if (this.isCreated) {
            return;
        }
        this.isCreated = true;

        this.promptEClass = createEClass(PROMPT);
        createEReference(this.promptEClass, 8);
        createEAttribute(this.promptEClass, 9);
        createEAttribute(this.promptEClass, 10);
        createEAttribute(this.promptEClass, 11);
        createEAttribute(this.promptEClass, 12);
        createEAttribute(this.promptEClass, 13);
        createEReference(this.promptEClass, 14);
        createEAttribute(this.promptEClass, 15);
        createEAttribute(this.promptEClass, 16);
        createEAttribute(this.promptEClass, 17);
        createEAttribute(this.promptEClass, 18);
        createEAttribute(this.promptEClass, 19);
        createEReference(this.promptEClass, 20);
        createEReference(this.promptEClass, 21);
        createEAttribute(this.promptEClass, 22);
        createEAttribute(this.promptEClass, 23);
        createEAttribute(this.promptEClass, 24);
        createEAttribute(this.promptEClass, 25);
        createEAttribute(this.promptEClass, 26);
        createEAttribute(this.promptEClass, 27);
        createEAttribute(this.promptEClass, 28);
        createEAttribute(this.promptEClass, 29);
        createEReference(this.promptEClass, 30);
        createEAttribute(this.promptEClass, 31);
        createEAttribute(this.promptEClass, 32);
        createEAttribute(this.promptEClass, 33);
        createEAttribute(this.promptEClass, 34);

        this.answerEClass = createEClass(ANSWER);
        createEAttribute(this.answerEClass, 0);
        createEAttribute(this.answerEClass, 1);
        createEAttribute(this.answerEClass, 2);

        this.singleValueAnswerEClass = createEClass(SINGLE_VALUE_ANSWER);
        createEReference(this.singleValueAnswerEClass, 3);

        this.multiValueAnswerEClass = createEClass(MULTI_VALUE_ANSWER);
        createEReference(this.multiValueAnswerEClass, 3);

        this.intervalAnswerEClass = createEClass(INTERVAL_ANSWER);
        createEReference(this.intervalAnswerEClass, 3);

        this.complexAnswerEClass = createEClass(COMPLEX_ANSWER);
        createEReference(this.complexAnswerEClass, 3);

        this.answerValueEClass = createEClass(ANSWER_VALUE);
        createEReference(this.answerValueEClass, 0);
        createEReference(this.answerValueEClass, 1);

        this.hierarchicalValueEClass = createEClass(HIERARCHICAL_VALUE);
        createEAttribute(this.hierarchicalValueEClass, 2);
        createEReference(this.hierarchicalValueEClass, 3);

        this.dynamicValueEClass = createEClass(DYNAMIC_VALUE);
        createEAttribute(this.dynamicValueEClass, 3);
        createEAttribute(this.dynamicValueEClass, 4);

        this.flatValueEClass = createEClass(FLAT_VALUE);

        this.rowValueEClass = createEClass(ROW_VALUE);
        createEAttribute(this.rowValueEClass, 0);
        createEAttribute(this.rowValueEClass, 1);

        this.intervalEClass = createEClass(INTERVAL);
        createEReference(this.intervalEClass, 0);
        createEReference(this.intervalEClass, 1);

        this.rangeEClass = createEClass(RANGE);
        createEReference(this.rangeEClass, 0);
        createEReference(this.rangeEClass, 1);
        createEAttribute(this.rangeEClass, 2);
        createEAttribute(this.rangeEClass, 3);
        createEAttribute(this.rangeEClass, 4);
        createEAttribute(this.rangeEClass, 5);

        this.answerTypeEEnum = createEEnum(ANSWER_TYPE);
        this.memberSelectionModeEEnum = createEEnum(MEMBER_SELECTION_MODE);
        this.valueObjectTypeEEnum = createEEnum(VALUE_OBJECT_TYPE);
        this.selectionTypeEEnum = createEEnum(SELECTION_TYPE);
        this.rangeSignEEnum = createEEnum(RANGE_SIGN);
        this.rangeOperatorEEnum = createEEnum(RANGE_OPERATOR);
        this.periodTypeEEnum = createEEnum(PERIOD_TYPE);
    }

    /**
     * <!-- begin-user-doc --> This method is guarded to have no affect on any invocation but its first. <!-- end-user-doc
     *      -->
     * @generated
     */
    private boolean isInitialized = false;

    /**
     * Complete the initialization of the package and its meta-model. This method is guarded to have no affect on any
     * invocation but its first. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public void initializePackageContents() {
        if (this.isInitialized) {
            return;
        }
        this.isInitialized = true;

        // Initialize package
        setName("parameter");
        setNsPrefix("parameter");
        setNsURI("http://com.torvevia.mds.parameter");

        // Obtain other dependent packages
        LovPackage theLovPackage =
            (LovPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.parameter.lov");
        EntityPackage theEntityPackage =
            (EntityPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.entity");
        ToolkitPackage theToolkitPackage =
            (ToolkitPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit");

        // Add subpackages
        getESubpackages().add(theLovPackage);

        // Add supertypes to classes
        this.promptEClass.getESuperTypes().add(theEntityPackage.getInheritable());
        this.promptEClass.getESuperTypes().add(theEntityPackage.getEntity());
        this.promptEClass.getESuperTypes().add(theEntityPackage.getPropertyBagSupport());
        this.promptEClass.getESuperTypes().add(theEntityPackage.getHiddenSupport());
        this.singleValueAnswerEClass.getESuperTypes().add(getAnswer());
        this.multiValueAnswerEClass.getESuperTypes().add(getAnswer());
        this.intervalAnswerEClass.getESuperTypes().add(getAnswer());
        this.complexAnswerEClass.getESuperTypes().add(getAnswer());
        this.hierarchicalValueEClass.getESuperTypes().add(getAnswerValue());
        this.dynamicValueEClass.getESuperTypes().add(getAnswerValue());
        this.dynamicValueEClass.getESuperTypes().add(theEntityPackage.getPropertyBagSupport());
        this.flatValueEClass.getESuperTypes().add(getAnswerValue());

        // Initialize classes and features; add operations and parameters
        initEClass(this.promptEClass, Prompt.class, "Prompt", !IS_ABSTRACT, !IS_INTERFACE,
            IS_GENERATED_INSTANCE_CLASS);
        initEReference(getPrompt_DependantPrompts(), getPrompt(), null, "dependantPrompts", null,
            0, -1, Prompt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
            !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getPrompt_Question(), ecorePackage.getEString(), "question", null, 0, 1,
            Prompt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
            IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getPrompt_DataType(), theToolkitPackage.getDataType(), "dataType", "Unknown",
            0, 1, Prompt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
            IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getPrompt_KeyDataType(), theToolkitPackage.getDataType(), "keyDataType",
            "Unknown", 0, 1, Prompt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
            !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getPrompt_WithListOfValues(), ecorePackage.getEBoolean(),
            "withListOfValues", null, 0, 1, Prompt.class, !IS_TRANSIENT, !IS_VOLATILE,
            IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getPrompt_ListOfValuesBusinessObjectIdentifier(),
            ecorePackage.getEString(), "listOfValuesBusinessObjectIdentifier", null, 0, 1,
            Prompt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
            IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getPrompt_ListOfValues(), theLovPackage.getLov(), null, "listOfValues",
            null, 0, 1, Prompt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
            IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getPrompt_ListOfValuesMappingIndex(), ecorePackage.getEInt(),
            "listOfValuesMappingIndex", "0", 0, 1, Prompt.class, !IS_TRANSIENT, !IS_VOLATILE,
            IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getPrompt_IndexAware(), ecorePackage.getEBoolean(), "indexAware", null, 0, 1,
            Prompt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
            IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getPrompt_Constrained(), ecorePackage.getEBoolean(), "constrained", "true",
            0, 1, Prompt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
            IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getPrompt_PromptToUser(), ecorePackage.getEBoolean(), "promptToUser", "true",
            0, 1, Prompt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
            IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getPrompt_DefaultValuesEnabled(), ecorePackage.getEBoolean(),
            "defaultValuesEnabled", "true", 0, 1, Prompt.class, !IS_TRANSIENT, !IS_VOLATILE,
            IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getPrompt_DefaultValues(), getRowValue(), null, "defaultValues", null, 0, -1,
            Prompt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
            !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getPrompt_DefaultAnswer(), getAnswer(), null, "defaultAnswer", null, 0, 1,
            Prompt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
            !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getPrompt_EditMask(), ecorePackage.getEString(), "editMask", null, 0, 1,
            Prompt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
            IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getPrompt_AllowMultiValues(), ecorePackage.getEBoolean(), "allowMultiValues",
            "true", 0, 1, Prompt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
            !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getPrompt_MemberSelectionMode(), getMemberSelectionMode(),
            "memberSelectionMode", "Leaf", 0, 1, Prompt.class, !IS_TRANSIENT, !IS_VOLATILE,
            IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getPrompt_KeepLastValues(), ecorePackage.getEBoolean(), "keepLastValues",
            "true", 0, 1, Prompt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
            !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getPrompt_UserPosition(), ecorePackage.getEInt(), "userPosition", "-1", 0, 1,
            Prompt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
            IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getPrompt_Optional(), ecorePackage.getEBoolean(), "optional", null, 0, 1,
            Prompt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
            IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getPrompt_SelectionType(), getSelectionType(), "selectionType",
            "MULTI_VALUE", 0, 1, Prompt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
            !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getPrompt_DynamicDefaultValuesEnabled(), ecorePackage.getEBoolean(),
            "dynamicDefaultValuesEnabled", "false", 0, 1, Prompt.class, !IS_TRANSIENT, !IS_VOLATILE,
            IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getPrompt_DynamicDefaultAnswer(), getAnswer(), null, "dynamicDefaultAnswer",
            null, 0, 1, Prompt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
            !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getPrompt_AnswerType(), getAnswerType(), "answerType", "SingleValue", 0, 1,
            Prompt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
            IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getPrompt_MultipleEntries(), ecorePackage.getEBoolean(), "multipleEntries",
            "true", 0, 1, Prompt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
            !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getPrompt_PeriodType(), getPeriodType(), "periodType", "NotUsed", 0, 1,
            Prompt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
            IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getPrompt_OperandDefinitions(), ecorePackage.getEString(),
            "operandDefinitions", null, 0, -1, Prompt.class, !IS_TRANSIENT, !IS_VOLATILE,
            IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(this.answerEClass, Answer.class, "Answer", !IS_ABSTRACT, !IS_INTERFACE,
            IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getAnswer_ParameterId(), ecorePackage.getEString(), "parameterId", null, 0,
            1, Answer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
            IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getAnswer_DataType(), theToolkitPackage.getDataType(), "dataType", null, 0,
            1, Answer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
            IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getAnswer_ValueObjectType(), getValueObjectType(), "valueObjectType", null,
            0, 1, Answer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
            IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(this.singleValueAnswerEClass, SingleValueAnswer.class, "SingleValueAnswer",
            !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getSingleValueAnswer_AnswerValue(), getAnswerValue(), null, "answerValue",
            null, 0, 1, SingleValueAnswer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
            IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(this.multiValueAnswerEClass, MultiValueAnswer.class, "MultiValueAnswer",
            !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getMultiValueAnswer_AnswerValues(), getAnswerValue(), null, "answerValues",
            null, 1, -1, MultiValueAnswer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
            IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(this.intervalAnswerEClass, IntervalAnswer.class, "IntervalAnswer", !IS_ABSTRACT,
            !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getIntervalAnswer_Interval(), getInterval(), null, "interval", null, 0, 1,
            IntervalAnswer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
            !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(this.complexAnswerEClass, ComplexAnswer.class, "ComplexAnswer", !IS_ABSTRACT,
            !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getComplexAnswer_Ranges(), getRange(), null, "ranges", null, 1, -1,
            ComplexAnswer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
            !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(this.answerValueEClass, AnswerValue.class, "AnswerValue", !IS_ABSTRACT,
            !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getAnswerValue_KeyField(), theEntityPackage.getField(), null, "keyField", null,
            0, 1, AnswerValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
            !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getAnswerValue_CaptionField(), theEntityPackage.getField(), null,
            "captionField", null, 0, 1, AnswerValue.class, !IS_TRANSIENT, !IS_VOLATILE,
            IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
            !IS_DERIVED, IS_ORDERED);

        initEClass(this.hierarchicalValueEClass, HierarchicalValue.class, "HierarchicalValue",
            !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getHierarchicalValue_LevelDepth(), ecorePackage.getEInt(), "levelDepth",
            null, 0, 1, HierarchicalValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
            !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getHierarchicalValue_ValuePath(), getFlatValue(), null, "valuePath", null, 1,
            -1, HierarchicalValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
            !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(this.dynamicValueEClass, DynamicValue.class, "DynamicValue", !IS_ABSTRACT,
            !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getDynamicValue_UserFormula(), ecorePackage.getEString(), "userFormula", "",
            0, 1, DynamicValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
            !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getDynamicValue_TokenizedFormula(), ecorePackage.getEString(),
            "tokenizedFormula", null, 0, 1, DynamicValue.class, !IS_TRANSIENT, !IS_VOLATILE,
            IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(this.flatValueEClass, FlatValue.class, "FlatValue", !IS_ABSTRACT, !IS_INTERFACE,
            IS_GENERATED_INSTANCE_CLASS);

        initEClass(this.rowValueEClass, RowValue.class, "RowValue", !IS_ABSTRACT, !IS_INTERFACE,
            IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getRowValue_Caption(), ecorePackage.getEString(), "caption", null, 0, 1,
            RowValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
            IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getRowValue_Key(), ecorePackage.getEString(), "key", null, 0, 1,
            RowValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
            IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(this.intervalEClass, Interval.class, "Interval", !IS_ABSTRACT, !IS_INTERFACE,
            IS_GENERATED_INSTANCE_CLASS);
        initEReference(getInterval_LowValue(), getAnswerValue(), null, "lowValue", null, 0, 1,
            Interval.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
            !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getInterval_HighValue(), getAnswerValue(), null, "highValue", null, 0, 1,
            Interval.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
            !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(this.rangeEClass, Range.class, "Range", !IS_ABSTRACT, !IS_INTERFACE,
            IS_GENERATED_INSTANCE_CLASS);
        initEReference(getRange_LowValue(), getAnswerValue(), null, "lowValue", null, 0, 1,
            Range.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
            !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getRange_HighValue(), getAnswerValue(), null, "highValue", null, 0, 1,
            Range.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
            !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getRange_LowShift(), ecorePackage.getEInt(), "lowShift", null, 0, 1,
            Range.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
            IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getRange_HighShift(), ecorePackage.getEInt(), "highShift", null, 0, 1,
            Range.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
            IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getRange_Sign(), getRangeSign(), "sign", null, 0, 1, Range.class,
            !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
            !IS_DERIVED, IS_ORDERED);
        initEAttribute(getRange_RangeOperator(), getRangeOperator(), "rangeOperator", null, 0, 1,
            Range.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
            IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Initialize enums and add enum literals
        initEEnum(this.answerTypeEEnum, AnswerType.class, "AnswerType");
        addEEnumLiteral(this.answerTypeEEnum, AnswerType.SINGLE_VALUE);
        addEEnumLiteral(this.answerTypeEEnum, AnswerType.INTERVAL);
        addEEnumLiteral(this.answerTypeEEnum, AnswerType.COMPLEX);
        addEEnumLiteral(this.answerTypeEEnum, AnswerType.PERIOD);

        initEEnum(this.memberSelectionModeEEnum, MemberSelectionMode.class, "MemberSelectionMode");
        addEEnumLiteral(this.memberSelectionModeEEnum, MemberSelectionMode.ANY);
        addEEnumLiteral(this.memberSelectionModeEEnum, MemberSelectionMode.LEAF);

        initEEnum(this.valueObjectTypeEEnum, ValueObjectType.class, "ValueObjectType");
        addEEnumLiteral(this.valueObjectTypeEEnum, ValueObjectType.FLAT);
        addEEnumLiteral(this.valueObjectTypeEEnum, ValueObjectType.HIERARCHICAL);
        addEEnumLiteral(this.valueObjectTypeEEnum, ValueObjectType.DYNAMIC);

        initEEnum(this.selectionTypeEEnum, SelectionType.class, "SelectionType");
        addEEnumLiteral(this.selectionTypeEEnum, SelectionType.SINGLE_VALUE);
        addEEnumLiteral(this.selectionTypeEEnum, SelectionType.MULTI_VALUE);
        addEEnumLiteral(this.selectionTypeEEnum, SelectionType.COMPLEX);
        addEEnumLiteral(this.selectionTypeEEnum, SelectionType.INTERVAL);

        initEEnum(this.rangeSignEEnum, RangeSign.class, "RangeSign");
        addEEnumLiteral(this.rangeSignEEnum, RangeSign.EXCLUDING);
        addEEnumLiteral(this.rangeSignEEnum, RangeSign.INCLUDING);

        initEEnum(this.rangeOperatorEEnum, RangeOperator.class, "RangeOperator");
        addEEnumLiteral(this.rangeOperatorEEnum, RangeOperator.EQUAL);
        addEEnumLiteral(this.rangeOperatorEEnum, RangeOperator.BETWEEN);
        addEEnumLiteral(this.rangeOperatorEEnum, RangeOperator.GREATER_THAN);
        addEEnumLiteral(this.rangeOperatorEEnum, RangeOperator.GREATER_EQUAL);
        addEEnumLiteral(this.rangeOperatorEEnum, RangeOperator.LESS_THAN);
        addEEnumLiteral(this.rangeOperatorEEnum, RangeOperator.LESS_EQUAL);
        addEEnumLiteral(this.rangeOperatorEEnum, RangeOperator.CONTAINS_PATTERN);
        addEEnumLiteral(this.rangeOperatorEEnum, RangeOperator.NOT_EQUAL);
        addEEnumLiteral(this.rangeOperatorEEnum, RangeOperator.NOT_BETWEEN);
        addEEnumLiteral(this.rangeOperatorEEnum, RangeOperator.IS_NULL);
        addEEnumLiteral(this.rangeOperatorEEnum, RangeOperator.IS_NOT_NULL);

        initEEnum(this.periodTypeEEnum, PeriodType.class, "PeriodType");
        addEEnumLiteral(this.periodTypeEEnum, PeriodType.NOT_USED);
        addEEnumLiteral(this.periodTypeEEnum, PeriodType.MIN);
        addEEnumLiteral(this.periodTypeEEnum, PeriodType.MAX);
        addEEnumLiteral(this.periodTypeEEnum, PeriodType.COMPLEX);

        // Create resource
        createResource("http://com.torvevia.mds.parameter");

        // Create annotations
        createLocalizableAnnotations();
    }

    protected void createLocalizableAnnotations() {
        String source = "Localizable";
        addAnnotation(this.promptEClass, source, new String[] {});
        addAnnotation(getPrompt_Question(), source, new String[] {});
    }

}
