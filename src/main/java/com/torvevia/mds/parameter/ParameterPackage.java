/*
 * Describes the EMF metamodel of the parameter package: its name, namespace URI and prefix, a
 * shared singleton instance, integer IDs for its classifiers and their features, and accessors
 * that return the matching EClass, EAttribute, EReference and EEnum objects. Classifier IDs 0–12
 * are classes and 13–19 are enums. Feature IDs count from 0 inside each class; a subclass repeats
 * its parent's IDs and numbers its own features from the parent's feature count. The nested
 * Literals interface caches the accessor results as constants. It reads them through eINSTANCE, so
 * ParameterPackageImpl.init() has run before any literal is read.
 */
package com.torvevia.mds.parameter;

import com.torvevia.mds.parameter.impl.ParameterPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * ParameterPackage is the package handling {@link Prompt}, {@link Answer} and more.
 * @see com.torvevia.mds.parameter.ParameterFactory
 */
public interface ParameterPackage extends EPackage {

    /**
     * Short name of the package, which matches eNS_PREFIX.
     */
    String eNAME = "parameter";

    /**
     * Namespace URI under which EMF's package registry and serialized models identify this
     * package; changing it breaks lookup of models saved with the old value.
     */
    String eNS_URI = "http://com.torvevia.mds.parameter";

    String eNS_PREFIX = "parameter";

    /**
     * Single shared package object, created by ParameterPackageImpl.init() when this interface is
     * first initialized; every accessor below is called on this one instance.
     */
    ParameterPackage eINSTANCE = ParameterPackageImpl.init();

    /**
     * Classifier IDs are not declared in numeric order: ROW_VALUE is 10 although PROMPT (0)
     * through FLAT_VALUE (9), INTERVAL (11) and RANGE (12) appear later.
     */
    int ROW_VALUE = 10;

    /**
     * The enum IDs 13–19 follow the last class ID, RANGE = 12.
     */
    int VALUE_OBJECT_TYPE = 15;

    int SELECTION_TYPE = 16;

    int RANGE_SIGN = 17;

    int RANGE_OPERATOR = 18;

    int PERIOD_TYPE = 19;

    /**
     * Prompt is classifier 0; the PROMPT__ constants that follow are its feature IDs, 0 through
     * 34.
     */
    int PROMPT = 0;

    /**
     * Indices 0–7 have neither a getPrompt_ accessor nor a Literals entry in this interface; the
     * accessors begin at index 8.
     */
    int PROMPT__IDENTIFIER = 0;

    int PROMPT__CORE_REFERENCE = 1;

    int PROMPT__CORE_ITEM_IDENTIFIER = 2;

    int PROMPT__OVERRIDABLE_PROPERTIES = 3;

    int PROMPT__BUSINESS_NAME = 4;

    int PROMPT__DESCRIPTION = 5;

    int PROMPT__PROPERTY_BAG = 6;

    int PROMPT__HIDDEN = 7;

    /**
     * First Prompt feature exposed through getPrompt_DependantPrompts and
     * Literals.PROMPT__DEPENDANT_PROMPTS.
     */
    int PROMPT__DEPENDANT_PROMPTS = 8;

    int PROMPT__QUESTION = 9;

    int PROMPT__DATA_TYPE = 10;

    int PROMPT__KEY_DATA_TYPE = 11;

    int PROMPT__WITH_LIST_OF_VALUES = 12;

    int PROMPT__LIST_OF_VALUES_BUSINESS_OBJECT_IDENTIFIER = 13;

    int PROMPT__LIST_OF_VALUES = 14;

    int PROMPT__LIST_OF_VALUES_MAPPING_INDEX = 15;

    int PROMPT__INDEX_AWARE = 16;

    int PROMPT__CONSTRAINED = 17;

    int PROMPT__PROMPT_TO_USER = 18;

    int PROMPT__DEFAULT_VALUES_ENABLED = 19;

    int PROMPT__DEFAULT_VALUES = 20;

    int PROMPT__DEFAULT_ANSWER = 21;

    int PROMPT__EDIT_MASK = 22;

    /**
     * Deprecated, but it still holds index 23: MEMBER_SELECTION_MODE and everything after it are
     * numbered past it, and PROMPT_FEATURE_COUNT counts it.
     */
    @Deprecated
    int PROMPT__ALLOW_MULTI_VALUES = 23;

    int PROMPT__MEMBER_SELECTION_MODE = 24;

    int PROMPT__KEEP_LAST_VALUES = 25;

    int PROMPT__USER_POSITION = 26;

    int PROMPT__OPTIONAL = 27;

    int PROMPT__SELECTION_TYPE = 28;

    int PROMPT__DYNAMIC_DEFAULT_VALUES_ENABLED = 29;

    int PROMPT__DYNAMIC_DEFAULT_ANSWER = 30;

    int PROMPT__ANSWER_TYPE = 31;

    int PROMPT__MULTIPLE_ENTRIES = 32;

    int PROMPT__PERIOD_TYPE = 33;

    int PROMPT__OPERAND_DEFINITIONS = 34;

    /**
     * Equals the highest Prompt index (34) plus one.
     */
    int PROMPT_FEATURE_COUNT = 35;

    /**
     * Base answer class; the four answer subclasses below reuse its three feature IDs.
     */
    int ANSWER = 1;

    int ANSWER__PARAMETER_ID = 0;

    int ANSWER__DATA_TYPE = 1;

    int ANSWER__VALUE_OBJECT_TYPE = 2;

    /**
     * Starting index for each Answer subclass's own feature; for example 3 + 0 gives
     * SINGLE_VALUE_ANSWER__ANSWER_VALUE = 3.
     */
    int ANSWER_FEATURE_COUNT = 3;

    int SINGLE_VALUE_ANSWER = 2;

    /**
     * Inherited features keep their parent's index, so PARAMETER_ID is 0 in Answer and in every
     * subclass.
     */
    int SINGLE_VALUE_ANSWER__PARAMETER_ID = ParameterPackage.ANSWER__PARAMETER_ID;

    int SINGLE_VALUE_ANSWER__DATA_TYPE = ParameterPackage.ANSWER__DATA_TYPE;

    int SINGLE_VALUE_ANSWER__VALUE_OBJECT_TYPE = ParameterPackage.ANSWER__VALUE_OBJECT_TYPE;

    /**
     * Evaluates to 3 + 0 = 3, the first index after the three inherited ones.
     */
    int SINGLE_VALUE_ANSWER__ANSWER_VALUE = ParameterPackage.ANSWER_FEATURE_COUNT + 0;

    /**
     * Evaluates to 3 + 1 = 4: three inherited features plus ANSWER_VALUE.
     */
    int SINGLE_VALUE_ANSWER_FEATURE_COUNT = ParameterPackage.ANSWER_FEATURE_COUNT + 1;

    int MULTI_VALUE_ANSWER = 3;

    int MULTI_VALUE_ANSWER__PARAMETER_ID = ParameterPackage.ANSWER__PARAMETER_ID;

    int MULTI_VALUE_ANSWER__DATA_TYPE = ParameterPackage.ANSWER__DATA_TYPE;

    int MULTI_VALUE_ANSWER__VALUE_OBJECT_TYPE = ParameterPackage.ANSWER__VALUE_OBJECT_TYPE;

    /**
     * Also index 3; each Answer subclass numbers its own feature independently from
     * ANSWER_FEATURE_COUNT.
     */
    int MULTI_VALUE_ANSWER__ANSWER_VALUES = ParameterPackage.ANSWER_FEATURE_COUNT + 0;

    int MULTI_VALUE_ANSWER_FEATURE_COUNT = ParameterPackage.ANSWER_FEATURE_COUNT + 1;

    int INTERVAL_ANSWER = 4;

    int INTERVAL_ANSWER__PARAMETER_ID = ParameterPackage.ANSWER__PARAMETER_ID;

    int INTERVAL_ANSWER__DATA_TYPE = ParameterPackage.ANSWER__DATA_TYPE;

    int INTERVAL_ANSWER__VALUE_OBJECT_TYPE = ParameterPackage.ANSWER__VALUE_OBJECT_TYPE;

    /**
     * Index 3 as well, holding the Interval reference.
     */
    int INTERVAL_ANSWER__INTERVAL = ParameterPackage.ANSWER_FEATURE_COUNT + 0;

    int INTERVAL_ANSWER_FEATURE_COUNT = ParameterPackage.ANSWER_FEATURE_COUNT + 1;

    int COMPLEX_ANSWER = 5;

    int COMPLEX_ANSWER__PARAMETER_ID = ParameterPackage.ANSWER__PARAMETER_ID;

    int COMPLEX_ANSWER__DATA_TYPE = ParameterPackage.ANSWER__DATA_TYPE;

    int COMPLEX_ANSWER__VALUE_OBJECT_TYPE = ParameterPackage.ANSWER__VALUE_OBJECT_TYPE;

    /**
     * Index 3, holding the ranges of a complex answer.
     */
    int COMPLEX_ANSWER__RANGES = ParameterPackage.ANSWER_FEATURE_COUNT + 0;

    int COMPLEX_ANSWER_FEATURE_COUNT = ParameterPackage.ANSWER_FEATURE_COUNT + 1;

    /**
     * Base value class for HierarchicalValue, DynamicValue and FlatValue, with two features: key
     * field (0) and caption field (1).
     */
    int ANSWER_VALUE = 6;

    int ANSWER_VALUE__KEY_FIELD = 0;

    int ANSWER_VALUE__CAPTION_FIELD = 1;

    int ANSWER_VALUE_FEATURE_COUNT = 2;

    int HIERARCHICAL_VALUE = 7;

    int HIERARCHICAL_VALUE__KEY_FIELD = ParameterPackage.ANSWER_VALUE__KEY_FIELD;

    int HIERARCHICAL_VALUE__CAPTION_FIELD = ParameterPackage.ANSWER_VALUE__CAPTION_FIELD;

    /**
     * 2 + 0 = 2, then VALUE_PATH is 2 + 1 = 3, giving HIERARCHICAL_VALUE_FEATURE_COUNT 2 + 2 = 4.
     */
    int HIERARCHICAL_VALUE__LEVEL_DEPTH = ParameterPackage.ANSWER_VALUE_FEATURE_COUNT + 0;

    int HIERARCHICAL_VALUE__VALUE_PATH = ParameterPackage.ANSWER_VALUE_FEATURE_COUNT + 1;

    int HIERARCHICAL_VALUE_FEATURE_COUNT = ParameterPackage.ANSWER_VALUE_FEATURE_COUNT + 2;

    int DYNAMIC_VALUE = 8;

    int DYNAMIC_VALUE__KEY_FIELD = ParameterPackage.ANSWER_VALUE__KEY_FIELD;

    int DYNAMIC_VALUE__CAPTION_FIELD = ParameterPackage.ANSWER_VALUE__CAPTION_FIELD;

    /**
     * DynamicValue adds three features at 2, 3 and 4, so its feature count is 5; only the two
     * formula features have accessors here.
     */
    int DYNAMIC_VALUE__PROPERTY_BAG = ParameterPackage.ANSWER_VALUE_FEATURE_COUNT + 0;

    int DYNAMIC_VALUE__USER_FORMULA = ParameterPackage.ANSWER_VALUE_FEATURE_COUNT + 1;

    int DYNAMIC_VALUE__TOKENIZED_FORMULA = ParameterPackage.ANSWER_VALUE_FEATURE_COUNT + 2;

    int DYNAMIC_VALUE_FEATURE_COUNT = ParameterPackage.ANSWER_VALUE_FEATURE_COUNT + 3;

    int FLAT_VALUE = 9;

    int FLAT_VALUE__KEY_FIELD = ParameterPackage.ANSWER_VALUE__KEY_FIELD;

    int FLAT_VALUE__CAPTION_FIELD = ParameterPackage.ANSWER_VALUE__CAPTION_FIELD;

    /**
     * FlatValue adds no features, so its count stays 2 + 0 = 2.
     */
    int FLAT_VALUE_FEATURE_COUNT = ParameterPackage.ANSWER_VALUE_FEATURE_COUNT + 0;

    /**
     * RowValue has no superclass in this list, so its feature IDs start again at 0.
     */
    int ROW_VALUE__CAPTION = 0;

    int ROW_VALUE__KEY = 1;

    int ROW_VALUE_FEATURE_COUNT = 2;

    /**
     * Interval holds a low and a high value reference, indices 0 and 1.
     */
    int INTERVAL = 11;

    int INTERVAL__LOW_VALUE = 0;

    int INTERVAL__HIGH_VALUE = 1;

    int INTERVAL_FEATURE_COUNT = 2;

    /**
     * Range has six features; the two value references take 0–1, the integer shifts 2–3, and the
     * sign and operator enums 4–5.
     */
    int RANGE = 12;

    int RANGE__LOW_VALUE = 0;

    int RANGE__HIGH_VALUE = 1;

    int RANGE__LOW_SHIFT = 2;

    int RANGE__HIGH_SHIFT = 3;

    int RANGE__SIGN = 4;

    int RANGE__RANGE_OPERATOR = 5;

    int RANGE_FEATURE_COUNT = 6;

    /**
     * ANSWER_TYPE and MEMBER_SELECTION_MODE (13 and 14) complete the enum ID block 13–19 together
     * with the five enum IDs declared near the top.
     */
    int ANSWER_TYPE = 13;

    int MEMBER_SELECTION_MODE = 14;

    /**
     * Each getX() returns the meta-object for the classifier whose ID constant is X, and each
     * getX_Y() returns that classifier's feature Y.
     */
    EClass getRowValue();

    EAttribute getRowValue_Caption();

    EAttribute getRowValue_Key();

    EClass getInterval();

    EReference getInterval_LowValue();

    EReference getInterval_HighValue();

    EClass getRange();

    EReference getRange_LowValue();

    EReference getRange_HighValue();

    EAttribute getRange_LowShift();

    EAttribute getRange_HighShift();

    EAttribute getRange_Sign();

    EAttribute getRange_RangeOperator();

    /**
     * The enum accessors return EEnum rather than EClass, matching the IDs 13–19.
     */
    EEnum getAnswerType();

    EEnum getMemberSelectionMode();

    EEnum getValueObjectType();

    EEnum getSelectionType();

    EEnum getRangeSign();

    EEnum getRangeOperator();

    EEnum getPeriodType();

    /**
     * Prompt meta-object; its feature accessors follow, in the same order as the PROMPT__ indices
     * 8–34.
     */
    EClass getPrompt();

    EReference getPrompt_DependantPrompts();

    EAttribute getPrompt_Question();

    EAttribute getPrompt_DataType();

    EAttribute getPrompt_KeyDataType();

    EAttribute getPrompt_WithListOfValues();

    EAttribute getPrompt_ListOfValuesBusinessObjectIdentifier();

    EReference getPrompt_ListOfValues();

    EAttribute getPrompt_ListOfValuesMappingIndex();

    EAttribute getPrompt_IndexAware();

    EAttribute getPrompt_Constrained();

    EAttribute getPrompt_PromptToUser();

    EAttribute getPrompt_DefaultValuesEnabled();

    EReference getPrompt_DefaultValues();

    EReference getPrompt_DefaultAnswer();

    EAttribute getPrompt_EditMask();

    EAttribute getPrompt_AllowMultiValues();

    EAttribute getPrompt_MemberSelectionMode();

    EAttribute getPrompt_KeepLastValues();

    EAttribute getPrompt_UserPosition();

    EAttribute getPrompt_Optional();

    EAttribute getPrompt_SelectionType();

    EAttribute getPrompt_DynamicDefaultValuesEnabled();

    EReference getPrompt_DynamicDefaultAnswer();

    EAttribute getPrompt_AnswerType();

    EAttribute getPrompt_MultipleEntries();

    EAttribute getPrompt_PeriodType();

    EAttribute getPrompt_OperandDefinitions();

    /**
     * Accessors for Answer cover only its own three features; subclass accessors return just the
     * feature each subclass adds.
     */
    EClass getAnswer();

    EAttribute getAnswer_ParameterId();

    EAttribute getAnswer_DataType();

    EAttribute getAnswer_ValueObjectType();

    EClass getSingleValueAnswer();

    EReference getSingleValueAnswer_AnswerValue();

    EClass getMultiValueAnswer();

    EReference getMultiValueAnswer_AnswerValues();

    EClass getIntervalAnswer();

    EReference getIntervalAnswer_Interval();

    EClass getComplexAnswer();

    EReference getComplexAnswer_Ranges();

    EClass getAnswerValue();

    EReference getAnswerValue_KeyField();

    EReference getAnswerValue_CaptionField();

    EClass getHierarchicalValue();

    EAttribute getHierarchicalValue_LevelDepth();

    EReference getHierarchicalValue_ValuePath();

    EClass getDynamicValue();

    EAttribute getDynamicValue_UserFormula();

    EAttribute getDynamicValue_TokenizedFormula();

    EClass getFlatValue();

    /**
     * Factory for creating instances of this package's classes.
     */
    ParameterFactory getParameterFactory();

    /**
     * Constants that hold the meta-objects, so callers can write Literals.PROMPT instead of
     * calling eINSTANCE.getPrompt(); each is read once, when Literals is initialized.
     */
    interface Literals {

        /**
         * Referencing eINSTANCE here initializes ParameterPackage, and therefore runs
         * ParameterPackageImpl.init(), before the first literal is assigned.
         */
        EClass ROW_VALUE = ParameterPackage.eINSTANCE.getRowValue();

        EAttribute ROW_VALUE__CAPTION = ParameterPackage.eINSTANCE.getRowValue_Caption();

        EAttribute ROW_VALUE__KEY = ParameterPackage.eINSTANCE.getRowValue_Key();

        EClass INTERVAL = ParameterPackage.eINSTANCE.getInterval();

        EReference INTERVAL__LOW_VALUE = ParameterPackage.eINSTANCE.getInterval_LowValue();

        EReference INTERVAL__HIGH_VALUE = ParameterPackage.eINSTANCE.getInterval_HighValue();

        EClass RANGE = ParameterPackage.eINSTANCE.getRange();

        EReference RANGE__LOW_VALUE = ParameterPackage.eINSTANCE.getRange_LowValue();

        EReference RANGE__HIGH_VALUE = ParameterPackage.eINSTANCE.getRange_HighValue();

        EAttribute RANGE__LOW_SHIFT = ParameterPackage.eINSTANCE.getRange_LowShift();

        EAttribute RANGE__HIGH_SHIFT = ParameterPackage.eINSTANCE.getRange_HighShift();

        EAttribute RANGE__SIGN = ParameterPackage.eINSTANCE.getRange_Sign();

        EAttribute RANGE__RANGE_OPERATOR = ParameterPackage.eINSTANCE.getRange_RangeOperator();

        EEnum ANSWER_TYPE = ParameterPackage.eINSTANCE.getAnswerType();

        EEnum MEMBER_SELECTION_MODE = ParameterPackage.eINSTANCE.getMemberSelectionMode();

        EEnum VALUE_OBJECT_TYPE = ParameterPackage.eINSTANCE.getValueObjectType();

        EEnum SELECTION_TYPE = ParameterPackage.eINSTANCE.getSelectionType();

        EEnum RANGE_SIGN = ParameterPackage.eINSTANCE.getRangeSign();

        EEnum RANGE_OPERATOR = ParameterPackage.eINSTANCE.getRangeOperator();

        EEnum PERIOD_TYPE = ParameterPackage.eINSTANCE.getPeriodType();

        /**
         * Prompt literals start at DEPENDANT_PROMPTS, mirroring the accessors; features 0–7 have
         * no literal here.
         */
        EClass PROMPT = ParameterPackage.eINSTANCE.getPrompt();

        EReference PROMPT__DEPENDANT_PROMPTS = ParameterPackage.eINSTANCE.getPrompt_DependantPrompts();

        EAttribute PROMPT__QUESTION = ParameterPackage.eINSTANCE.getPrompt_Question();

        EAttribute PROMPT__DATA_TYPE = ParameterPackage.eINSTANCE.getPrompt_DataType();

        EAttribute PROMPT__KEY_DATA_TYPE = ParameterPackage.eINSTANCE.getPrompt_KeyDataType();

        EAttribute PROMPT__WITH_LIST_OF_VALUES = ParameterPackage.eINSTANCE.getPrompt_WithListOfValues();

        EAttribute PROMPT__LIST_OF_VALUES_BUSINESS_OBJECT_IDENTIFIER = ParameterPackage.eINSTANCE.getPrompt_ListOfValuesBusinessObjectIdentifier();

        EReference PROMPT__LIST_OF_VALUES = ParameterPackage.eINSTANCE.getPrompt_ListOfValues();

        EAttribute PROMPT__LIST_OF_VALUES_MAPPING_INDEX = ParameterPackage.eINSTANCE.getPrompt_ListOfValuesMappingIndex();

        EAttribute PROMPT__INDEX_AWARE = ParameterPackage.eINSTANCE.getPrompt_IndexAware();

        EAttribute PROMPT__CONSTRAINED = ParameterPackage.eINSTANCE.getPrompt_Constrained();

        EAttribute PROMPT__PROMPT_TO_USER = ParameterPackage.eINSTANCE.getPrompt_PromptToUser();

        EAttribute PROMPT__DEFAULT_VALUES_ENABLED = ParameterPackage.eINSTANCE.getPrompt_DefaultValuesEnabled();

        EReference PROMPT__DEFAULT_VALUES = ParameterPackage.eINSTANCE.getPrompt_DefaultValues();

        EReference PROMPT__DEFAULT_ANSWER = ParameterPackage.eINSTANCE.getPrompt_DefaultAnswer();

        EAttribute PROMPT__EDIT_MASK = ParameterPackage.eINSTANCE.getPrompt_EditMask();

        EAttribute PROMPT__ALLOW_MULTI_VALUES = ParameterPackage.eINSTANCE.getPrompt_AllowMultiValues();

        EAttribute PROMPT__MEMBER_SELECTION_MODE = ParameterPackage.eINSTANCE.getPrompt_MemberSelectionMode();

        EAttribute PROMPT__KEEP_LAST_VALUES = ParameterPackage.eINSTANCE.getPrompt_KeepLastValues();

        EAttribute PROMPT__USER_POSITION = ParameterPackage.eINSTANCE.getPrompt_UserPosition();

        EAttribute PROMPT__OPTIONAL = ParameterPackage.eINSTANCE.getPrompt_Optional();

        EAttribute PROMPT__SELECTION_TYPE = ParameterPackage.eINSTANCE.getPrompt_SelectionType();

        EAttribute PROMPT__DYNAMIC_DEFAULT_VALUES_ENABLED = ParameterPackage.eINSTANCE.getPrompt_DynamicDefaultValuesEnabled();

        EReference PROMPT__DYNAMIC_DEFAULT_ANSWER = ParameterPackage.eINSTANCE.getPrompt_DynamicDefaultAnswer();

        EAttribute PROMPT__ANSWER_TYPE = ParameterPackage.eINSTANCE.getPrompt_AnswerType();

        EAttribute PROMPT__MULTIPLE_ENTRIES = ParameterPackage.eINSTANCE.getPrompt_MultipleEntries();

        EAttribute PROMPT__PERIOD_TYPE = ParameterPackage.eINSTANCE.getPrompt_PeriodType();

        EAttribute PROMPT__OPERAND_DEFINITIONS = ParameterPackage.eINSTANCE.getPrompt_OperandDefinitions();

        EClass ANSWER = ParameterPackage.eINSTANCE.getAnswer();

        EAttribute ANSWER__PARAMETER_ID = ParameterPackage.eINSTANCE.getAnswer_ParameterId();

        EAttribute ANSWER__DATA_TYPE = ParameterPackage.eINSTANCE.getAnswer_DataType();

        EAttribute ANSWER__VALUE_OBJECT_TYPE = ParameterPackage.eINSTANCE.getAnswer_ValueObjectType();

        EClass SINGLE_VALUE_ANSWER = ParameterPackage.eINSTANCE.getSingleValueAnswer();

        EReference SINGLE_VALUE_ANSWER__ANSWER_VALUE = ParameterPackage.eINSTANCE.getSingleValueAnswer_AnswerValue();

        EClass MULTI_VALUE_ANSWER = ParameterPackage.eINSTANCE.getMultiValueAnswer();

        EReference MULTI_VALUE_ANSWER__ANSWER_VALUES = ParameterPackage.eINSTANCE.getMultiValueAnswer_AnswerValues();

        EClass INTERVAL_ANSWER = ParameterPackage.eINSTANCE.getIntervalAnswer();

        EReference INTERVAL_ANSWER__INTERVAL = ParameterPackage.eINSTANCE.getIntervalAnswer_Interval();

        EClass COMPLEX_ANSWER = ParameterPackage.eINSTANCE.getComplexAnswer();

        EReference COMPLEX_ANSWER__RANGES = ParameterPackage.eINSTANCE.getComplexAnswer_Ranges();

        EClass ANSWER_VALUE = ParameterPackage.eINSTANCE.getAnswerValue();

        EReference ANSWER_VALUE__KEY_FIELD = ParameterPackage.eINSTANCE.getAnswerValue_KeyField();

        EReference ANSWER_VALUE__CAPTION_FIELD = ParameterPackage.eINSTANCE.getAnswerValue_CaptionField();

        EClass HIERARCHICAL_VALUE = ParameterPackage.eINSTANCE.getHierarchicalValue();

        EAttribute HIERARCHICAL_VALUE__LEVEL_DEPTH = ParameterPackage.eINSTANCE.getHierarchicalValue_LevelDepth();

        EReference HIERARCHICAL_VALUE__VALUE_PATH = ParameterPackage.eINSTANCE.getHierarchicalValue_ValuePath();

        EClass DYNAMIC_VALUE = ParameterPackage.eINSTANCE.getDynamicValue();

        EAttribute DYNAMIC_VALUE__USER_FORMULA = ParameterPackage.eINSTANCE.getDynamicValue_UserFormula();

        EAttribute DYNAMIC_VALUE__TOKENIZED_FORMULA = ParameterPackage.eINSTANCE.getDynamicValue_TokenizedFormula();

        /**
         * FlatValue has only a class literal, because it adds no features of its own.
         */
        EClass FLAT_VALUE = ParameterPackage.eINSTANCE.getFlatValue();
    }
}
