/*
 * Declares the EMF package interface of the parameter model: fixed integer ids for 27 classes
 * (0–26) and 15 enums (27–41), per-class feature ids, and accessors that return each class,
 * attribute, reference and enum meta object. The int ids are compile-time constants, while
 * eINSTANCE is filled by calling ParameterPackageImpl.init() when the interface is first
 * initialized, and every accessor is answered by that instance. The nested Literals interface
 * copies the accessor results into constants. Within a class the feature ids are positional: a
 * class whose layout starts like another's repeats that class's numbers at the same positions, and
 * each *_FEATURE_COUNT equals its highest id plus one.
 */
package com.sap.sl.parameter;

import com.sap.sl.parameter.impl.ParameterPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model. It contains accessors for the meta objects to represent
 * each class, each feature of each class, each enum, and each data type.
 *
 * @see com.sap.sl.parameter.ParameterFactory
 * @model kind="package"
 */
public interface ParameterPackage extends EPackage {
	/**
	 * The package name.
	 */
	String eNAME = "parameter";

	/**
	 * The package namespace URI.
	 */
	String eNS_URI = "http://com.sap.sl.parameter";

	/**
	 * The package namespace name.
	 */
	String eNS_PREFIX = "parameter";

	/**
	 * The singleton instance of the package.
	 */
	ParameterPackage eINSTANCE = ParameterPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.sap.sl.parameter.ExecPlanContext <em>ExecPlanContext</em>}' class.
	 */
	int EXEC_PLAN_CONTEXT = 0;
	/**
	 * ExecPlanContext uses the same three positions as Named (identifier 0, name 1, description
	 * 2), so its count is 3, matching NAMED_FEATURE_COUNT.
	 */
	int EXEC_PLAN_CONTEXT__IDENTIFIER = 0;
	int EXEC_PLAN_CONTEXT__NAME = 1;
	int EXEC_PLAN_CONTEXT__DESCRIPTION = 2;
	/**
	 * Each FEATURE_COUNT is the number of feature ids in its block, which is the last id plus one:
	 * here 2 + 1 = 3.
	 */
	int EXEC_PLAN_CONTEXT_FEATURE_COUNT = 3;
	/**
	 * The meta object id for the '{@link com.sap.sl.parameter.CompatibleContextPair <em>CompatibleContextPair</em>}' class.
	 */
	int COMPATIBLE_CONTEXT_PAIR = 1;
	/**
	 * Both CompatibleContextPair features are references, as getCompatibleContextPair_FirstContext
	 * and _SecondContext return EReference; the count is 2.
	 */
	int COMPATIBLE_CONTEXT_PAIR__FIRST_CONTEXT = 0;
	int COMPATIBLE_CONTEXT_PAIR__SECOND_CONTEXT = 1;
	int COMPATIBLE_CONTEXT_PAIR_FEATURE_COUNT = 2;
	/**
	 * The meta object id for the '{@link com.sap.sl.parameter.Identified <em>Identified</em>}' class.
	 */
	int IDENTIFIED = 2;
	/**
	 * Identified has one feature, and identifier keeps position 0 in every block that lists it:
	 * ExecPlanContext, Named, Parameter and all the Parameter-shaped classes.
	 */
	int IDENTIFIED__IDENTIFIER = 0;
	int IDENTIFIED_FEATURE_COUNT = 1;
	/**
	 * The meta object id for the '{@link com.sap.sl.parameter.Named <em>Named</em>}' class.
	 */
	int NAMED = 3;
	/**
	 * Named repeats Identified's id 0 and appends name and description, so its count is 1 + 2 = 3.
	 * Inserting a feature here would force every block that repeats these positions to shift by
	 * one.
	 */
	int NAMED__IDENTIFIER = 0;
	int NAMED__NAME = 1;
	int NAMED__DESCRIPTION = 2;
	int NAMED_FEATURE_COUNT = 3;
	/**
	 * The meta object id for the '{@link com.sap.sl.parameter.Parameter <em>Parameter</em>}' class.
	 */
	int PARAMETER = 4;
	/**
	 * Parameter repeats positions 0–2 of Named and adds eleven features at 3–13, giving a count of
	 * 3 + 11 = 14; the four SAP BW blocks, ContextParameter and PromptParameter all start with
	 * these same fourteen ids.
	 */
	int PARAMETER__IDENTIFIER = 0;
	int PARAMETER__NAME = 1;
	int PARAMETER__DESCRIPTION = 2;
	int PARAMETER__PARAMETER_OBJECT_TYPE = 3;
	int PARAMETER__PROMPT_TEXT = 4;
	int PARAMETER__OPTIONAL = 5;
	int PARAMETER__PROMPTED = 6;
	int PARAMETER__FIRST_LEVEL = 7;
	int PARAMETER__DP_ID = 8;
	int PARAMETER__DP_LINK = 9;
	int PARAMETER__ORIGINAL_QUESTION = 10;
	int PARAMETER__SOURCE_IDENTIFIER = 11;
	/**
	 * Of Parameter's own features, only dependencies and answerInformation are references (see
	 * getParameter_Dependencies and getParameter_AnswerInformation); ids 3–11 are attributes.
	 */
	int PARAMETER__DEPENDENCIES = 12;
	int PARAMETER__ANSWER_INFORMATION = 13;
	int PARAMETER_FEATURE_COUNT = 14;
	/**
	 * The meta object id for the '{@link com.sap.sl.parameter.SapBwVariable <em>SapBwVariable</em>}' class.
	 */
	int SAP_BW_VARIABLE = 5;
	/**
	 * SapBwVariable repeats Parameter's ids 0–13 and adds a single attribute at 14, so its count
	 * is 14 + 1 = 15.
	 */
	int SAP_BW_VARIABLE__IDENTIFIER = 0;
	int SAP_BW_VARIABLE__NAME = 1;
	int SAP_BW_VARIABLE__DESCRIPTION = 2;
	int SAP_BW_VARIABLE__PARAMETER_OBJECT_TYPE = 3;
	int SAP_BW_VARIABLE__PROMPT_TEXT = 4;
	int SAP_BW_VARIABLE__OPTIONAL = 5;
	int SAP_BW_VARIABLE__PROMPTED = 6;
	int SAP_BW_VARIABLE__FIRST_LEVEL = 7;
	int SAP_BW_VARIABLE__DP_ID = 8;
	int SAP_BW_VARIABLE__DP_LINK = 9;
	int SAP_BW_VARIABLE__ORIGINAL_QUESTION = 10;
	int SAP_BW_VARIABLE__SOURCE_IDENTIFIER = 11;
	int SAP_BW_VARIABLE__DEPENDENCIES = 12;
	int SAP_BW_VARIABLE__ANSWER_INFORMATION = 13;
	int SAP_BW_VARIABLE__SAP_BW_VARIABLE_OBJECT_TYPE = 14;
	int SAP_BW_VARIABLE_FEATURE_COUNT = 15;
	/**
	 * The meta object id for the '{@link com.sap.sl.parameter.SapBwKeyDateVariable <em>SapBwKeyDateVariable</em>}' class.
	 */
	int SAP_BW_KEY_DATE_VARIABLE = 6;
	/**
	 * SapBwKeyDateVariable has exactly SapBwVariable's fifteen positions and adds none, so its
	 * count stays 15 and its accessor below returns only the class.
	 */
	int SAP_BW_KEY_DATE_VARIABLE__IDENTIFIER = 0;
	int SAP_BW_KEY_DATE_VARIABLE__NAME = 1;
	int SAP_BW_KEY_DATE_VARIABLE__DESCRIPTION = 2;
	int SAP_BW_KEY_DATE_VARIABLE__PARAMETER_OBJECT_TYPE = 3;
	int SAP_BW_KEY_DATE_VARIABLE__PROMPT_TEXT = 4;
	int SAP_BW_KEY_DATE_VARIABLE__OPTIONAL = 5;
	int SAP_BW_KEY_DATE_VARIABLE__PROMPTED = 6;
	int SAP_BW_KEY_DATE_VARIABLE__FIRST_LEVEL = 7;
	int SAP_BW_KEY_DATE_VARIABLE__DP_ID = 8;
	int SAP_BW_KEY_DATE_VARIABLE__DP_LINK = 9;
	int SAP_BW_KEY_DATE_VARIABLE__ORIGINAL_QUESTION = 10;
	int SAP_BW_KEY_DATE_VARIABLE__SOURCE_IDENTIFIER = 11;
	int SAP_BW_KEY_DATE_VARIABLE__DEPENDENCIES = 12;
	int SAP_BW_KEY_DATE_VARIABLE__ANSWER_INFORMATION = 13;
	int SAP_BW_KEY_DATE_VARIABLE__SAP_BW_VARIABLE_OBJECT_TYPE = 14;
	int SAP_BW_KEY_DATE_VARIABLE_FEATURE_COUNT = 15;
	/**
	 * The meta object id for the '{@link com.sap.sl.parameter.SapBwRegularVariable <em>SapBwRegularVariable</em>}' class.
	 */
	int SAP_BW_REGULAR_VARIABLE = 7;
	/**
	 * SapBwRegularVariable, like the key-date variant, reuses the fifteen positions of
	 * SapBwVariable without adding any, so its count is also 15.
	 */
	int SAP_BW_REGULAR_VARIABLE__IDENTIFIER = 0;
	int SAP_BW_REGULAR_VARIABLE__NAME = 1;
	int SAP_BW_REGULAR_VARIABLE__DESCRIPTION = 2;
	int SAP_BW_REGULAR_VARIABLE__PARAMETER_OBJECT_TYPE = 3;
	int SAP_BW_REGULAR_VARIABLE__PROMPT_TEXT = 4;
	int SAP_BW_REGULAR_VARIABLE__OPTIONAL = 5;
	int SAP_BW_REGULAR_VARIABLE__PROMPTED = 6;
	int SAP_BW_REGULAR_VARIABLE__FIRST_LEVEL = 7;
	int SAP_BW_REGULAR_VARIABLE__DP_ID = 8;
	int SAP_BW_REGULAR_VARIABLE__DP_LINK = 9;
	int SAP_BW_REGULAR_VARIABLE__ORIGINAL_QUESTION = 10;
	int SAP_BW_REGULAR_VARIABLE__SOURCE_IDENTIFIER = 11;
	int SAP_BW_REGULAR_VARIABLE__DEPENDENCIES = 12;
	int SAP_BW_REGULAR_VARIABLE__ANSWER_INFORMATION = 13;
	int SAP_BW_REGULAR_VARIABLE__SAP_BW_VARIABLE_OBJECT_TYPE = 14;
	int SAP_BW_REGULAR_VARIABLE_FEATURE_COUNT = 15;
	/**
	 * The meta object id for the '{@link com.sap.sl.parameter.ContextParameter <em>ContextParameter</em>}' class.
	 */
	int CONTEXT_PARAMETER = 8;
	/**
	 * ContextParameter repeats Parameter's ids 0–13 and appends five features at 14–18: two
	 * attributes (position, boQueryIdentifier) and three context references, for a count of 19.
	 */
	int CONTEXT_PARAMETER__IDENTIFIER = 0;
	int CONTEXT_PARAMETER__NAME = 1;
	int CONTEXT_PARAMETER__DESCRIPTION = 2;
	int CONTEXT_PARAMETER__PARAMETER_OBJECT_TYPE = 3;
	int CONTEXT_PARAMETER__PROMPT_TEXT = 4;
	int CONTEXT_PARAMETER__OPTIONAL = 5;
	int CONTEXT_PARAMETER__PROMPTED = 6;
	int CONTEXT_PARAMETER__FIRST_LEVEL = 7;
	int CONTEXT_PARAMETER__DP_ID = 8;
	int CONTEXT_PARAMETER__DP_LINK = 9;
	int CONTEXT_PARAMETER__ORIGINAL_QUESTION = 10;
	int CONTEXT_PARAMETER__SOURCE_IDENTIFIER = 11;
	int CONTEXT_PARAMETER__DEPENDENCIES = 12;
	int CONTEXT_PARAMETER__ANSWER_INFORMATION = 13;
	/**
	 * Feature ids are only meaningful within their own class: position is 14 here while id 14 in
	 * SapBwVariable is a different attribute, so a number read from one block must never be looked
	 * up in another.
	 */
	int CONTEXT_PARAMETER__POSITION = 14;
	int CONTEXT_PARAMETER__BO_QUERY_IDENTIFIER = 15;
	int CONTEXT_PARAMETER__USEFUL_CONTEXTS = 16;
	int CONTEXT_PARAMETER__CHOSEN_CONTEXTS = 17;
	int CONTEXT_PARAMETER__COMPATIBLE_CONTEXTS = 18;
	int CONTEXT_PARAMETER_FEATURE_COUNT = 19;
	/**
	 * The meta object id for the '{@link com.sap.sl.parameter.PromptParameter <em>PromptParameter</em>}' class.
	 */
	int PROMPT_PARAMETER = 9;
	/**
	 * PromptParameter repeats Parameter's ids 0–13 and appends eleven features at 14–24, for a
	 * count of 14 + 11 = 25, the largest layout in the package.
	 */
	int PROMPT_PARAMETER__IDENTIFIER = 0;
	int PROMPT_PARAMETER__NAME = 1;
	int PROMPT_PARAMETER__DESCRIPTION = 2;
	int PROMPT_PARAMETER__PARAMETER_OBJECT_TYPE = 3;
	int PROMPT_PARAMETER__PROMPT_TEXT = 4;
	int PROMPT_PARAMETER__OPTIONAL = 5;
	int PROMPT_PARAMETER__PROMPTED = 6;
	int PROMPT_PARAMETER__FIRST_LEVEL = 7;
	int PROMPT_PARAMETER__DP_ID = 8;
	int PROMPT_PARAMETER__DP_LINK = 9;
	int PROMPT_PARAMETER__ORIGINAL_QUESTION = 10;
	int PROMPT_PARAMETER__SOURCE_IDENTIFIER = 11;
	int PROMPT_PARAMETER__DEPENDENCIES = 12;
	int PROMPT_PARAMETER__ANSWER_INFORMATION = 13;
	/**
	 * All eleven features added by PromptParameter are attributes; the matching accessors from
	 * getPromptParameter_ObjectOrLovIdentifier to getPromptParameter_PeriodType all return
	 * EAttribute.
	 */
	int PROMPT_PARAMETER__OBJECT_OR_LOV_IDENTIFIER = 14;
	int PROMPT_PARAMETER__ENUMERATED_VALUES = 15;
	int PROMPT_PARAMETER__ENUMERATED_KEY_VALUES = 16;
	int PROMPT_PARAMETER__SYSTEM = 17;
	int PROMPT_PARAMETER__VARIABLE = 18;
	int PROMPT_PARAMETER__AT_EXECUTE = 19;
	int PROMPT_PARAMETER__WEIGHT_FOR_FACTORIZATION = 20;
	int PROMPT_PARAMETER__TYPE = 21;
	int PROMPT_PARAMETER__LOV_COLUMN_INDEX = 22;
	int PROMPT_PARAMETER__OPERANDS_DEFINITIONS = 23;
	int PROMPT_PARAMETER__PERIOD_TYPE = 24;
	int PROMPT_PARAMETER_FEATURE_COUNT = 25;
	/**
	 * The meta object id for the '{@link com.sap.sl.parameter.AnswerInformation <em>AnswerInformation</em>}' class.
	 */
	int ANSWER_INFORMATION = 10;
	/**
	 * AnswerInformation starts its own layout at 0 and repeats no other block; it has twenty
	 * features, with the sixteen attributes at 0–15 ahead of the references.
	 */
	int ANSWER_INFORMATION__SELECTION_TYPE = 0;
	int ANSWER_INFORMATION__DATA_TYPE = 1;
	int ANSWER_INFORMATION__KEY_TYPE = 2;
	int ANSWER_INFORMATION__VALUE_OBJECT_TYPE = 3;
	int ANSWER_INFORMATION__INPUT_MASK = 4;
	int ANSWER_INFORMATION__USER_POSITION = 5;
	int ANSWER_INFORMATION__WITH_KEY_VALUES = 6;
	int ANSWER_INFORMATION__WITH_LIST_OF_VALUES = 7;
	int ANSWER_INFORMATION__CONSTRAINED_TO_LIST_OF_VALUES = 8;
	int ANSWER_INFORMATION__PERSISTENT = 9;
	int ANSWER_INFORMATION__UNICODE_STRING = 10;
	int ANSWER_INFORMATION__UNICODE_PATTERN = 11;
	int ANSWER_INFORMATION__SEARCH_PATTERN = 12;
	int ANSWER_INFORMATION__MEMBER_SELECTION_MODE = 13;
	int ANSWER_INFORMATION__ANSWER_TYPE = 14;
	int ANSWER_INFORMATION__MULTIPLE_ENTRIES = 15;
	/**
	 * Ids 16–19 are the four references (previous, default, LOV information and dynamic default
	 * answer); the count is 19 + 1 = 20.
	 */
	int ANSWER_INFORMATION__PREVIOUS_ANSWER = 16;
	int ANSWER_INFORMATION__DEFAULT_ANSWER = 17;
	int ANSWER_INFORMATION__LOV_INFORMATION = 18;
	int ANSWER_INFORMATION__DYNAMIC_DEFAULT_ANSWER = 19;
	int ANSWER_INFORMATION_FEATURE_COUNT = 20;
	/**
	 * The meta object id for the '{@link com.sap.sl.parameter.AnswerLovInformation <em>AnswerLovInformation</em>}' class.
	 */
	int ANSWER_LOV_INFORMATION = 11;
	/**
	 * AnswerLovInformation holds one attribute at 0 and two references at 1 and 2, for a count of
	 * 3.
	 */
	int ANSWER_LOV_INFORMATION__LOV_ID = 0;
	int ANSWER_LOV_INFORMATION__LOV_INFO = 1;
	int ANSWER_LOV_INFORMATION__LOV_PROPERTIES = 2;
	int ANSWER_LOV_INFORMATION_FEATURE_COUNT = 3;
	/**
	 * The meta object id for the '{@link com.sap.sl.parameter.Answer <em>Answer</em>}' class.
	 */
	int ANSWER = 12;
	/**
	 * Answer starts a fresh layout of eight attributes at 0–7; the single-value, multi-value,
	 * interval, complex, skipped and error answer blocks all begin with these same eight
	 * positions.
	 */
	int ANSWER__PARAMETER_ID = 0;
	int ANSWER__DP_ID = 1;
	int ANSWER__SELECTION_TYPE = 2;
	int ANSWER__DATA_TYPE = 3;
	int ANSWER__VALUE_OBJECT_TYPE = 4;
	int ANSWER__DEFINITIVE = 5;
	int ANSWER__ANSWER_TYPE = 6;
	int ANSWER__MULTIPLE_ENTRIES = 7;
	int ANSWER_FEATURE_COUNT = 8;
	/**
	 * The meta object id for the '{@link com.sap.sl.parameter.SingleValueAnswer <em>SingleValueAnswer</em>}' class.
	 */
	int SINGLE_VALUE_ANSWER = 13;
	/**
	 * SingleValueAnswer repeats Answer's 0–7 and adds one reference at 8, so its count is 8 + 1 =
	 * 9.
	 */
	int SINGLE_VALUE_ANSWER__PARAMETER_ID = 0;
	int SINGLE_VALUE_ANSWER__DP_ID = 1;
	int SINGLE_VALUE_ANSWER__SELECTION_TYPE = 2;
	int SINGLE_VALUE_ANSWER__DATA_TYPE = 3;
	int SINGLE_VALUE_ANSWER__VALUE_OBJECT_TYPE = 4;
	int SINGLE_VALUE_ANSWER__DEFINITIVE = 5;
	int SINGLE_VALUE_ANSWER__ANSWER_TYPE = 6;
	int SINGLE_VALUE_ANSWER__MULTIPLE_ENTRIES = 7;
	int SINGLE_VALUE_ANSWER__ANSWER_VALUE = 8;
	int SINGLE_VALUE_ANSWER_FEATURE_COUNT = 9;
	/**
	 * The meta object id for the '{@link com.sap.sl.parameter.MultiValueAnswer <em>MultiValueAnswer</em>}' class.
	 */
	int MULTI_VALUE_ANSWER = 14;
	/**
	 * MultiValueAnswer follows the same pattern, with its single added reference (answerValues) at
	 * 8 and a count of 9.
	 */
	int MULTI_VALUE_ANSWER__PARAMETER_ID = 0;
	int MULTI_VALUE_ANSWER__DP_ID = 1;
	int MULTI_VALUE_ANSWER__SELECTION_TYPE = 2;
	int MULTI_VALUE_ANSWER__DATA_TYPE = 3;
	int MULTI_VALUE_ANSWER__VALUE_OBJECT_TYPE = 4;
	int MULTI_VALUE_ANSWER__DEFINITIVE = 5;
	int MULTI_VALUE_ANSWER__ANSWER_TYPE = 6;
	int MULTI_VALUE_ANSWER__MULTIPLE_ENTRIES = 7;
	int MULTI_VALUE_ANSWER__ANSWER_VALUES = 8;
	int MULTI_VALUE_ANSWER_FEATURE_COUNT = 9;
	/**
	 * The meta object id for the '{@link com.sap.sl.parameter.IntervalAnswer <em>IntervalAnswer</em>}' class.
	 */
	int INTERVAL_ANSWER = 15;
	/**
	 * IntervalAnswer also adds one reference at 8, the interval, giving a count of 9.
	 */
	int INTERVAL_ANSWER__PARAMETER_ID = 0;
	int INTERVAL_ANSWER__DP_ID = 1;
	int INTERVAL_ANSWER__SELECTION_TYPE = 2;
	int INTERVAL_ANSWER__DATA_TYPE = 3;
	int INTERVAL_ANSWER__VALUE_OBJECT_TYPE = 4;
	int INTERVAL_ANSWER__DEFINITIVE = 5;
	int INTERVAL_ANSWER__ANSWER_TYPE = 6;
	int INTERVAL_ANSWER__MULTIPLE_ENTRIES = 7;
	int INTERVAL_ANSWER__INTERVAL = 8;
	int INTERVAL_ANSWER_FEATURE_COUNT = 9;
	/**
	 * The meta object id for the '{@link com.sap.sl.parameter.ComplexAnswer <em>ComplexAnswer</em>}' class.
	 */
	int COMPLEX_ANSWER = 16;
	/**
	 * ComplexAnswer adds the ranges reference at 8, again for a count of 9.
	 */
	int COMPLEX_ANSWER__PARAMETER_ID = 0;
	int COMPLEX_ANSWER__DP_ID = 1;
	int COMPLEX_ANSWER__SELECTION_TYPE = 2;
	int COMPLEX_ANSWER__DATA_TYPE = 3;
	int COMPLEX_ANSWER__VALUE_OBJECT_TYPE = 4;
	int COMPLEX_ANSWER__DEFINITIVE = 5;
	int COMPLEX_ANSWER__ANSWER_TYPE = 6;
	int COMPLEX_ANSWER__MULTIPLE_ENTRIES = 7;
	int COMPLEX_ANSWER__RANGES = 8;
	int COMPLEX_ANSWER_FEATURE_COUNT = 9;
	/**
	 * The meta object id for the '{@link com.sap.sl.parameter.SkippedAnswer <em>SkippedAnswer</em>}' class.
	 */
	int SKIPPED_ANSWER = 17;
	/**
	 * SkippedAnswer adds no feature, so its count equals ANSWER_FEATURE_COUNT (8) and
	 * getSkippedAnswer has no feature accessors.
	 */
	int SKIPPED_ANSWER__PARAMETER_ID = 0;
	int SKIPPED_ANSWER__DP_ID = 1;
	int SKIPPED_ANSWER__SELECTION_TYPE = 2;
	int SKIPPED_ANSWER__DATA_TYPE = 3;
	int SKIPPED_ANSWER__VALUE_OBJECT_TYPE = 4;
	int SKIPPED_ANSWER__DEFINITIVE = 5;
	int SKIPPED_ANSWER__ANSWER_TYPE = 6;
	int SKIPPED_ANSWER__MULTIPLE_ENTRIES = 7;
	int SKIPPED_ANSWER_FEATURE_COUNT = 8;
	/**
	 * The meta object id for the '{@link com.sap.sl.parameter.ErrorAnswer <em>ErrorAnswer</em>}' class.
	 */
	int ERROR_ANSWER = 18;
	/**
	 * ErrorAnswer is the only Answer-shaped block whose added feature is an attribute; it sits at
	 * 8 and gives a count of 9.
	 */
	int ERROR_ANSWER__PARAMETER_ID = 0;
	int ERROR_ANSWER__DP_ID = 1;
	int ERROR_ANSWER__SELECTION_TYPE = 2;
	int ERROR_ANSWER__DATA_TYPE = 3;
	int ERROR_ANSWER__VALUE_OBJECT_TYPE = 4;
	int ERROR_ANSWER__DEFINITIVE = 5;
	int ERROR_ANSWER__ANSWER_TYPE = 6;
	int ERROR_ANSWER__MULTIPLE_ENTRIES = 7;
	int ERROR_ANSWER__ERROR_MESSAGE = 8;
	int ERROR_ANSWER_FEATURE_COUNT = 9;
	/**
	 * The meta object id for the '{@link com.sap.sl.parameter.AnswerValue <em>AnswerValue</em>}' class.
	 */
	int ANSWER_VALUE = 19;
	/**
	 * AnswerValue starts its own layout: three attributes at 0–2 and two references (keyField,
	 * captionField) at 3–4, for a count of 5; the hierarchical, set-expression, flat and dynamic
	 * value blocks begin with these five positions.
	 */
	int ANSWER_VALUE__KEY = 0;
	int ANSWER_VALUE__CAPTION = 1;
	int ANSWER_VALUE__VALUE_OBJECT_TYPE = 2;
	int ANSWER_VALUE__KEY_FIELD = 3;
	int ANSWER_VALUE__CAPTION_FIELD = 4;
	int ANSWER_VALUE_FEATURE_COUNT = 5;
	/**
	 * The meta object id for the '{@link com.sap.sl.parameter.BaseHierarchicalValue <em>BaseHierarchicalValue</em>}' class.
	 */
	int BASE_HIERARCHICAL_VALUE = 20;
	/**
	 * BaseHierarchicalValue repeats AnswerValue's 0–4 and adds levelDepth (attribute) at 5 and
	 * valuePath (reference) at 6, for a count of 7.
	 */
	int BASE_HIERARCHICAL_VALUE__KEY = 0;
	int BASE_HIERARCHICAL_VALUE__CAPTION = 1;
	int BASE_HIERARCHICAL_VALUE__VALUE_OBJECT_TYPE = 2;
	int BASE_HIERARCHICAL_VALUE__KEY_FIELD = 3;
	int BASE_HIERARCHICAL_VALUE__CAPTION_FIELD = 4;
	int BASE_HIERARCHICAL_VALUE__LEVEL_DEPTH = 5;
	int BASE_HIERARCHICAL_VALUE__VALUE_PATH = 6;
	int BASE_HIERARCHICAL_VALUE_FEATURE_COUNT = 7;
	/**
	 * The meta object id for the '{@link com.sap.sl.parameter.HierarchicalValue <em>HierarchicalValue</em>}' class.
	 */
	int HIERARCHICAL_VALUE = 21;
	/**
	 * HierarchicalValue has exactly BaseHierarchicalValue's seven positions and adds nothing.
	 */
	int HIERARCHICAL_VALUE__KEY = 0;
	int HIERARCHICAL_VALUE__CAPTION = 1;
	int HIERARCHICAL_VALUE__VALUE_OBJECT_TYPE = 2;
	int HIERARCHICAL_VALUE__KEY_FIELD = 3;
	int HIERARCHICAL_VALUE__CAPTION_FIELD = 4;
	int HIERARCHICAL_VALUE__LEVEL_DEPTH = 5;
	int HIERARCHICAL_VALUE__VALUE_PATH = 6;
	int HIERARCHICAL_VALUE_FEATURE_COUNT = 7;
	/**
	 * The meta object id for the '{@link com.sap.sl.parameter.SetExpressionValue <em>SetExpressionValue</em>}' class.
	 */
	int SET_EXPRESSION_VALUE = 22;
	/**
	 * SetExpressionValue repeats BaseHierarchicalValue's 0–6 and adds the valueSetFunction
	 * attribute at 7, for a count of 8.
	 */
	int SET_EXPRESSION_VALUE__KEY = 0;
	int SET_EXPRESSION_VALUE__CAPTION = 1;
	int SET_EXPRESSION_VALUE__VALUE_OBJECT_TYPE = 2;
	int SET_EXPRESSION_VALUE__KEY_FIELD = 3;
	int SET_EXPRESSION_VALUE__CAPTION_FIELD = 4;
	int SET_EXPRESSION_VALUE__LEVEL_DEPTH = 5;
	int SET_EXPRESSION_VALUE__VALUE_PATH = 6;
	int SET_EXPRESSION_VALUE__VALUE_SET_FUNCTION = 7;
	int SET_EXPRESSION_VALUE_FEATURE_COUNT = 8;
	/**
	 * The meta object id for the '{@link com.sap.sl.parameter.FlatValue <em>FlatValue</em>}' class.
	 */
	int FLAT_VALUE = 23;
	/**
	 * FlatValue adds nothing to AnswerValue's five positions, so its count is 5.
	 */
	int FLAT_VALUE__KEY = 0;
	int FLAT_VALUE__CAPTION = 1;
	int FLAT_VALUE__VALUE_OBJECT_TYPE = 2;
	int FLAT_VALUE__KEY_FIELD = 3;
	int FLAT_VALUE__CAPTION_FIELD = 4;
	int FLAT_VALUE_FEATURE_COUNT = 5;
	/**
	 * The meta object id for the '{@link com.sap.sl.parameter.Interval <em>Interval</em>}' class.
	 */
	int INTERVAL = 24;
	/**
	 * Interval has a layout of its own with just two references, low value at 0 and high value at
	 * 1.
	 */
	int INTERVAL__LOW_VALUE = 0;
	int INTERVAL__HIGH_VALUE = 1;
	int INTERVAL_FEATURE_COUNT = 2;
	/**
	 * The meta object id for the '{@link com.sap.sl.parameter.Range <em>Range</em>}' class.
	 */
	int RANGE = 25;
	/**
	 * Range puts four attributes at 0–3 before its low and high value references at 4 and 5, so
	 * its value ids differ from Interval's 0 and 1 even though the feature names match.
	 */
	int RANGE__LOW_SHIFT = 0;
	int RANGE__HIGH_SHIFT = 1;
	int RANGE__SIGN = 2;
	int RANGE__RANGE_OPERATOR = 3;
	int RANGE__LOW_VALUE = 4;
	int RANGE__HIGH_VALUE = 5;
	int RANGE_FEATURE_COUNT = 6;
	/**
	 * The meta object id for the '{@link com.sap.sl.parameter.DynamicValue <em>DynamicValue</em>}' class.
	 */
	int DYNAMIC_VALUE = 26;
	/**
	 * DynamicValue repeats AnswerValue's 0–4 and adds two attributes (userFormula,
	 * tokenizedFormula) at 5–6 and the propertyBag reference at 7, for a count of 8.
	 */
	int DYNAMIC_VALUE__KEY = 0;
	int DYNAMIC_VALUE__CAPTION = 1;
	int DYNAMIC_VALUE__VALUE_OBJECT_TYPE = 2;
	int DYNAMIC_VALUE__KEY_FIELD = 3;
	int DYNAMIC_VALUE__CAPTION_FIELD = 4;
	int DYNAMIC_VALUE__USER_FORMULA = 5;
	int DYNAMIC_VALUE__TOKENIZED_FORMULA = 6;
	int DYNAMIC_VALUE__PROPERTY_BAG = 7;
	int DYNAMIC_VALUE_FEATURE_COUNT = 8;
	/**
	 * Enum ids continue straight after the last class id (26) with no gap, running from 27 to 41;
	 * enums have no features, so no per-feature constants follow.
	 */
	int ANSWER_TYPE = 27;
	int DATA_TYPE = 28;
	int MEMBER_SELECTION_MODE = 29;
	/**
	 * This id, 30, belongs to the EEnum meta object for ParameterObjectType. The class ids
	 * PROMPT_PARAMETER (9), CONTEXT_PARAMETER (8) and SAP_BW_VARIABLE (5) in this interface share
	 * names with that enum's literals but are unrelated to its values 0–3.
	 */
	int PARAMETER_OBJECT_TYPE = 30;
	int PERIOD_TYPE = 31;
	int PROMPT_TYPE = 32;
	int RANGE_OPERATOR = 33;
	int RANGE_SIGN = 34;
	int SAP_BW_VARIABLE_OBJECT_TYPE = 35;
	int SELECTION_TYPE = 36;
	int VALUE_OBJECT_TYPE = 37;
	int VALUE_SET_FUNCTION = 38;
	int LOV_CONTEXT = 39;
	int LOV_TYPE = 40;
	/**
	 * SORT_TYPE is the highest id, so the package numbers 42 classifiers (0–41). Because these
	 * ints are compile-time constants, code that reads them has the number copied in and does not
	 * initialize the package, and a renumbering reaches it only after recompilation.
	 */
	int SORT_TYPE = 41;

	/**
	 * One accessor per class, followed by one per feature that the class adds, in the same order
	 * as the int ids above; classes return EClass, features return EAttribute or EReference.
	 */
	EClass getExecPlanContext();
	EAttribute getExecPlanContext_Identifier();
	EAttribute getExecPlanContext_Name();
	EAttribute getExecPlanContext_Description();
	EClass getCompatibleContextPair();
	EReference getCompatibleContextPair_FirstContext();
	EReference getCompatibleContextPair_SecondContext();
	/**
	 * Identified and Named contribute the identifier, name and description accessors, which are
	 * the only accessors for those positions; no Parameter-shaped class re-declares them.
	 */
	EClass getIdentified();
	EAttribute getIdentified_Identifier();
	EClass getNamed();
	EAttribute getNamed_Name();
	EAttribute getNamed_Description();
	EClass getParameter();
	/**
	 * Parameter's feature accessors start at parameterObjectType, its first own feature (id 3);
	 * for ids 0–2 use getIdentified_Identifier, getNamed_Name and getNamed_Description.
	 */
	EAttribute getParameter_ParameterObjectType();
	EAttribute getParameter_PromptText();
	EAttribute getParameter_Optional();
	EAttribute getParameter_Prompted();
	EAttribute getParameter_FirstLevel();
	EAttribute getParameter_DpId();
	EAttribute getParameter_DpLink();
	EAttribute getParameter_OriginalQuestion();
	EAttribute getParameter_SourceIdentifier();
	EReference getParameter_Dependencies();
	EReference getParameter_AnswerInformation();
	EClass getSapBwVariable();
	/**
	 * SapBwVariable has a single feature accessor, matching the one id it adds at position 14.
	 */
	EAttribute getSapBwVariable_SapBwVariableObjectType();
	/**
	 * The key-date and regular variants have no feature accessors, consistent with their unchanged
	 * count of 15.
	 */
	EClass getSapBwKeyDateVariable();
	EClass getSapBwRegularVariable();
	EClass getContextParameter();
	/**
	 * The five ContextParameter accessors line up with ids 14–18: two EAttribute results followed
	 * by three EReference results.
	 */
	EAttribute getContextParameter_Position();
	EAttribute getContextParameter_BoQueryIdentifier();
	EReference getContextParameter_UsefulContexts();
	EReference getContextParameter_ChosenContexts();
	EReference getContextParameter_CompatibleContexts();
	EClass getPromptParameter();
	/**
	 * The eleven PromptParameter accessors correspond to ids 14–24 in order and all return
	 * EAttribute.
	 */
	EAttribute getPromptParameter_ObjectOrLovIdentifier();
	EAttribute getPromptParameter_EnumeratedValues();
	EAttribute getPromptParameter_EnumeratedKeyValues();
	EAttribute getPromptParameter_System();
	EAttribute getPromptParameter_Variable();
	EAttribute getPromptParameter_AtExecute();
	EAttribute getPromptParameter_WeightForFactorization();
	EAttribute getPromptParameter_Type();
	EAttribute getPromptParameter_LovColumnIndex();
	EAttribute getPromptParameter_OperandsDefinitions();
	EAttribute getPromptParameter_PeriodType();
	EClass getAnswerInformation();
	/**
	 * AnswerInformation accessors run in id order: sixteen EAttribute results, then the four
	 * EReference results for ids 16–19.
	 */
	EAttribute getAnswerInformation_SelectionType();
	EAttribute getAnswerInformation_DataType();
	EAttribute getAnswerInformation_KeyType();
	EAttribute getAnswerInformation_ValueObjectType();
	EAttribute getAnswerInformation_InputMask();
	EAttribute getAnswerInformation_UserPosition();
	EAttribute getAnswerInformation_WithKeyValues();
	EAttribute getAnswerInformation_WithListOfValues();
	EAttribute getAnswerInformation_ConstrainedToListOfValues();
	EAttribute getAnswerInformation_Persistent();
	EAttribute getAnswerInformation_UnicodeString();
	EAttribute getAnswerInformation_UnicodePattern();
	EAttribute getAnswerInformation_SearchPattern();
	EAttribute getAnswerInformation_MemberSelectionMode();
	EAttribute getAnswerInformation_AnswerType();
	EAttribute getAnswerInformation_MultipleEntries();
	EReference getAnswerInformation_PreviousAnswer();
	EReference getAnswerInformation_DefaultAnswer();
	EReference getAnswerInformation_LovInformation();
	EReference getAnswerInformation_DynamicDefaultAnswer();
	EClass getAnswerLovInformation();
	/**
	 * The LovID attribute is spelled with capital "ID" here, unlike the LOV_ID constant names, so
	 * searches for the accessor should use this exact case.
	 */
	EAttribute getAnswerLovInformation_LovID();
	EReference getAnswerLovInformation_LovInfo();
	EReference getAnswerLovInformation_LovProperties();
	EClass getAnswer();
	/**
	 * Answer's eight accessors cover ids 0–7; the answer subclasses below expose only the one
	 * feature each adds.
	 */
	EAttribute getAnswer_ParameterId();
	EAttribute getAnswer_DpId();
	EAttribute getAnswer_SelectionType();
	EAttribute getAnswer_DataType();
	EAttribute getAnswer_ValueObjectType();
	EAttribute getAnswer_Definitive();
	EAttribute getAnswer_AnswerType();
	EAttribute getAnswer_MultipleEntries();
	EClass getSingleValueAnswer();
	EReference getSingleValueAnswer_AnswerValue();
	EClass getMultiValueAnswer();
	EReference getMultiValueAnswer_AnswerValues();
	EClass getIntervalAnswer();
	EReference getIntervalAnswer_Interval();
	EClass getComplexAnswer();
	EReference getComplexAnswer_Ranges();
	/**
	 * SkippedAnswer has only the class accessor, as it adds no feature beyond Answer's eight.
	 */
	EClass getSkippedAnswer();
	EClass getErrorAnswer();
	EAttribute getErrorAnswer_ErrorMessage();
	EClass getAnswerValue();
	/**
	 * AnswerValue's accessors cover all five of its ids: three attributes, then the key field and
	 * caption field references.
	 */
	EAttribute getAnswerValue_Key();
	EAttribute getAnswerValue_Caption();
	EAttribute getAnswerValue_ValueObjectType();
	EReference getAnswerValue_KeyField();
	EReference getAnswerValue_CaptionField();
	EClass getBaseHierarchicalValue();
	/**
	 * Only levelDepth and valuePath get accessors here; HierarchicalValue adds nothing and so has
	 * only its class accessor.
	 */
	EAttribute getBaseHierarchicalValue_LevelDepth();
	EReference getBaseHierarchicalValue_ValuePath();
	EClass getHierarchicalValue();
	EClass getSetExpressionValue();
	EAttribute getSetExpressionValue_ValueSetFunction();
	EClass getFlatValue();
	EClass getInterval();
	/**
	 * Interval's two reference accessors map to its ids 0 and 1, while Range's low and high value
	 * accessors below map to ids 4 and 5.
	 */
	EReference getInterval_LowValue();
	EReference getInterval_HighValue();
	EClass getRange();
	EAttribute getRange_LowShift();
	EAttribute getRange_HighShift();
	EAttribute getRange_Sign();
	EAttribute getRange_RangeOperator();
	EReference getRange_LowValue();
	EReference getRange_HighValue();
	EClass getDynamicValue();
	/**
	 * DynamicValue's three accessors correspond to ids 5–7, after the five positions it repeats
	 * from AnswerValue.
	 */
	EAttribute getDynamicValue_UserFormula();
	EAttribute getDynamicValue_TokenizedFormula();
	EReference getDynamicValue_PropertyBag();
	/**
	 * The fifteen enum accessors return EEnum and follow the same order as ids 27–41.
	 */
	EEnum getAnswerType();
	EEnum getDataType();
	EEnum getMemberSelectionMode();
	/**
	 * This returns the meta object describing the enum, not the Java enum ParameterObjectType,
	 * which separately implements Enumerator and whose get and getByName methods return null for
	 * unknown input.
	 */
	EEnum getParameterObjectType();
	EEnum getPeriodType();
	EEnum getPromptType();
	EEnum getRangeOperator();
	EEnum getRangeSign();
	EEnum getSapBwVariableObjectType();
	EEnum getSelectionType();
	EEnum getValueObjectType();
	EEnum getValueSetFunction();
	EEnum getLovContext();
	EEnum getLovType();
	EEnum getSortType();
	/**
	 * Returns the factory of this package; like every accessor above, it is answered by the
	 * instance held in eINSTANCE.
	 */
	ParameterFactory getParameterFactory();

	/**
	 * Defines literals for the meta objects that represent each class, each feature of each
	 * class, each enum, and each data type.
	 */
	interface Literals {
		/**
		 * Each constant is filled by calling the matching accessor on eINSTANCE when Literals is
		 * first initialized; because eINSTANCE is not a compile-time constant, touching any
		 * Literals field forces ParameterPackage, and so ParameterPackageImpl.init(), to run
		 * first.
		 */
		EClass EXEC_PLAN_CONTEXT = eINSTANCE.getExecPlanContext();
		EAttribute EXEC_PLAN_CONTEXT__IDENTIFIER = eINSTANCE.getExecPlanContext_Identifier();
		EAttribute EXEC_PLAN_CONTEXT__NAME = eINSTANCE.getExecPlanContext_Name();
		EAttribute EXEC_PLAN_CONTEXT__DESCRIPTION = eINSTANCE.getExecPlanContext_Description();
		/**
		 * Unlike the int ids, Literals holds the actual meta objects, so comparisons against a
		 * feature object use these constants while positional lookups use the ints.
		 */
		EClass COMPATIBLE_CONTEXT_PAIR = eINSTANCE.getCompatibleContextPair();
		EReference COMPATIBLE_CONTEXT_PAIR__FIRST_CONTEXT = eINSTANCE.getCompatibleContextPair_FirstContext();
		EReference COMPATIBLE_CONTEXT_PAIR__SECOND_CONTEXT = eINSTANCE.getCompatibleContextPair_SecondContext();
		EClass IDENTIFIED = eINSTANCE.getIdentified();
		EAttribute IDENTIFIED__IDENTIFIER = eINSTANCE.getIdentified_Identifier();
		EClass NAMED = eINSTANCE.getNamed();
		EAttribute NAMED__NAME = eINSTANCE.getNamed_Name();
		EAttribute NAMED__DESCRIPTION = eINSTANCE.getNamed_Description();
		/**
		 * Literals lists only the features a class adds: there is no PARAMETER__IDENTIFIER or
		 * PARAMETER__NAME here, so use IDENTIFIED__IDENTIFIER and NAMED__NAME for those positions.
		 */
		EClass PARAMETER = eINSTANCE.getParameter();
		EAttribute PARAMETER__PARAMETER_OBJECT_TYPE = eINSTANCE.getParameter_ParameterObjectType();
		EAttribute PARAMETER__PROMPT_TEXT = eINSTANCE.getParameter_PromptText();
		EAttribute PARAMETER__OPTIONAL = eINSTANCE.getParameter_Optional();
		EAttribute PARAMETER__PROMPTED = eINSTANCE.getParameter_Prompted();
		EAttribute PARAMETER__FIRST_LEVEL = eINSTANCE.getParameter_FirstLevel();
		EAttribute PARAMETER__DP_ID = eINSTANCE.getParameter_DpId();
		EAttribute PARAMETER__DP_LINK = eINSTANCE.getParameter_DpLink();
		EAttribute PARAMETER__ORIGINAL_QUESTION = eINSTANCE.getParameter_OriginalQuestion();
		EAttribute PARAMETER__SOURCE_IDENTIFIER = eINSTANCE.getParameter_SourceIdentifier();
		EReference PARAMETER__DEPENDENCIES = eINSTANCE.getParameter_Dependencies();
		EReference PARAMETER__ANSWER_INFORMATION = eINSTANCE.getParameter_AnswerInformation();
		/**
		 * SapBwVariable contributes only its class and its one added attribute; the key-date and
		 * regular variants that follow contribute only their classes.
		 */
		EClass SAP_BW_VARIABLE = eINSTANCE.getSapBwVariable();
		EAttribute SAP_BW_VARIABLE__SAP_BW_VARIABLE_OBJECT_TYPE = eINSTANCE.getSapBwVariable_SapBwVariableObjectType();
		EClass SAP_BW_KEY_DATE_VARIABLE = eINSTANCE.getSapBwKeyDateVariable();
		EClass SAP_BW_REGULAR_VARIABLE = eINSTANCE.getSapBwRegularVariable();
		/**
		 * ContextParameter's five feature constants correspond to ids 14–18, listed in the same
		 * order as the accessors.
		 */
		EClass CONTEXT_PARAMETER = eINSTANCE.getContextParameter();
		EAttribute CONTEXT_PARAMETER__POSITION = eINSTANCE.getContextParameter_Position();
		EAttribute CONTEXT_PARAMETER__BO_QUERY_IDENTIFIER = eINSTANCE.getContextParameter_BoQueryIdentifier();
		EReference CONTEXT_PARAMETER__USEFUL_CONTEXTS = eINSTANCE.getContextParameter_UsefulContexts();
		EReference CONTEXT_PARAMETER__CHOSEN_CONTEXTS = eINSTANCE.getContextParameter_ChosenContexts();
		EReference CONTEXT_PARAMETER__COMPATIBLE_CONTEXTS = eINSTANCE.getContextParameter_CompatibleContexts();
		/**
		 * PromptParameter contributes its class and the eleven attributes at ids 14–24.
		 */
		EClass PROMPT_PARAMETER = eINSTANCE.getPromptParameter();
		EAttribute PROMPT_PARAMETER__OBJECT_OR_LOV_IDENTIFIER = eINSTANCE.getPromptParameter_ObjectOrLovIdentifier();
		EAttribute PROMPT_PARAMETER__ENUMERATED_VALUES = eINSTANCE.getPromptParameter_EnumeratedValues();
		EAttribute PROMPT_PARAMETER__ENUMERATED_KEY_VALUES = eINSTANCE.getPromptParameter_EnumeratedKeyValues();
		EAttribute PROMPT_PARAMETER__SYSTEM = eINSTANCE.getPromptParameter_System();
		EAttribute PROMPT_PARAMETER__VARIABLE = eINSTANCE.getPromptParameter_Variable();
		EAttribute PROMPT_PARAMETER__AT_EXECUTE = eINSTANCE.getPromptParameter_AtExecute();
		EAttribute PROMPT_PARAMETER__WEIGHT_FOR_FACTORIZATION = eINSTANCE.getPromptParameter_WeightForFactorization();
		EAttribute PROMPT_PARAMETER__TYPE = eINSTANCE.getPromptParameter_Type();
		EAttribute PROMPT_PARAMETER__LOV_COLUMN_INDEX = eINSTANCE.getPromptParameter_LovColumnIndex();
		EAttribute PROMPT_PARAMETER__OPERANDS_DEFINITIONS = eINSTANCE.getPromptParameter_OperandsDefinitions();
		EAttribute PROMPT_PARAMETER__PERIOD_TYPE = eINSTANCE.getPromptParameter_PeriodType();
		/**
		 * All twenty AnswerInformation features appear here, since this class repeats no other
		 * layout.
		 */
		EClass ANSWER_INFORMATION = eINSTANCE.getAnswerInformation();
		EAttribute ANSWER_INFORMATION__SELECTION_TYPE = eINSTANCE.getAnswerInformation_SelectionType();
		EAttribute ANSWER_INFORMATION__DATA_TYPE = eINSTANCE.getAnswerInformation_DataType();
		EAttribute ANSWER_INFORMATION__KEY_TYPE = eINSTANCE.getAnswerInformation_KeyType();
		EAttribute ANSWER_INFORMATION__VALUE_OBJECT_TYPE = eINSTANCE.getAnswerInformation_ValueObjectType();
		EAttribute ANSWER_INFORMATION__INPUT_MASK = eINSTANCE.getAnswerInformation_InputMask();
		EAttribute ANSWER_INFORMATION__USER_POSITION = eINSTANCE.getAnswerInformation_UserPosition();
		EAttribute ANSWER_INFORMATION__WITH_KEY_VALUES = eINSTANCE.getAnswerInformation_WithKeyValues();
		EAttribute ANSWER_INFORMATION__WITH_LIST_OF_VALUES = eINSTANCE.getAnswerInformation_WithListOfValues();
		EAttribute ANSWER_INFORMATION__CONSTRAINED_TO_LIST_OF_VALUES = eINSTANCE.getAnswerInformation_ConstrainedToListOfValues();
		EAttribute ANSWER_INFORMATION__PERSISTENT = eINSTANCE.getAnswerInformation_Persistent();
		EAttribute ANSWER_INFORMATION__UNICODE_STRING = eINSTANCE.getAnswerInformation_UnicodeString();
		EAttribute ANSWER_INFORMATION__UNICODE_PATTERN = eINSTANCE.getAnswerInformation_UnicodePattern();
		EAttribute ANSWER_INFORMATION__SEARCH_PATTERN = eINSTANCE.getAnswerInformation_SearchPattern();
		EAttribute ANSWER_INFORMATION__MEMBER_SELECTION_MODE = eINSTANCE.getAnswerInformation_MemberSelectionMode();
		EAttribute ANSWER_INFORMATION__ANSWER_TYPE = eINSTANCE.getAnswerInformation_AnswerType();
		EAttribute ANSWER_INFORMATION__MULTIPLE_ENTRIES = eINSTANCE.getAnswerInformation_MultipleEntries();
		EReference ANSWER_INFORMATION__PREVIOUS_ANSWER = eINSTANCE.getAnswerInformation_PreviousAnswer();
		EReference ANSWER_INFORMATION__DEFAULT_ANSWER = eINSTANCE.getAnswerInformation_DefaultAnswer();
		EReference ANSWER_INFORMATION__LOV_INFORMATION = eINSTANCE.getAnswerInformation_LovInformation();
		EReference ANSWER_INFORMATION__DYNAMIC_DEFAULT_ANSWER = eINSTANCE.getAnswerInformation_DynamicDefaultAnswer();
		EClass ANSWER_LOV_INFORMATION = eINSTANCE.getAnswerLovInformation();
		EAttribute ANSWER_LOV_INFORMATION__LOV_ID = eINSTANCE.getAnswerLovInformation_LovID();
		EReference ANSWER_LOV_INFORMATION__LOV_INFO = eINSTANCE.getAnswerLovInformation_LovInfo();
		EReference ANSWER_LOV_INFORMATION__LOV_PROPERTIES = eINSTANCE.getAnswerLovInformation_LovProperties();
		/**
		 * The Answer block lists its eight attributes once; SingleValueAnswer, MultiValueAnswer,
		 * IntervalAnswer, ComplexAnswer and ErrorAnswer each add one constant for their own
		 * feature.
		 */
		EClass ANSWER = eINSTANCE.getAnswer();
		EAttribute ANSWER__PARAMETER_ID = eINSTANCE.getAnswer_ParameterId();
		EAttribute ANSWER__DP_ID = eINSTANCE.getAnswer_DpId();
		EAttribute ANSWER__SELECTION_TYPE = eINSTANCE.getAnswer_SelectionType();
		EAttribute ANSWER__DATA_TYPE = eINSTANCE.getAnswer_DataType();
		EAttribute ANSWER__VALUE_OBJECT_TYPE = eINSTANCE.getAnswer_ValueObjectType();
		EAttribute ANSWER__DEFINITIVE = eINSTANCE.getAnswer_Definitive();
		EAttribute ANSWER__ANSWER_TYPE = eINSTANCE.getAnswer_AnswerType();
		EAttribute ANSWER__MULTIPLE_ENTRIES = eINSTANCE.getAnswer_MultipleEntries();
		EClass SINGLE_VALUE_ANSWER = eINSTANCE.getSingleValueAnswer();
		EReference SINGLE_VALUE_ANSWER__ANSWER_VALUE = eINSTANCE.getSingleValueAnswer_AnswerValue();
		EClass MULTI_VALUE_ANSWER = eINSTANCE.getMultiValueAnswer();
		EReference MULTI_VALUE_ANSWER__ANSWER_VALUES = eINSTANCE.getMultiValueAnswer_AnswerValues();
		EClass INTERVAL_ANSWER = eINSTANCE.getIntervalAnswer();
		EReference INTERVAL_ANSWER__INTERVAL = eINSTANCE.getIntervalAnswer_Interval();
		EClass COMPLEX_ANSWER = eINSTANCE.getComplexAnswer();
		EReference COMPLEX_ANSWER__RANGES = eINSTANCE.getComplexAnswer_Ranges();
		/**
		 * SkippedAnswer contributes only its class constant, as it adds no feature.
		 */
		EClass SKIPPED_ANSWER = eINSTANCE.getSkippedAnswer();
		EClass ERROR_ANSWER = eINSTANCE.getErrorAnswer();
		EAttribute ERROR_ANSWER__ERROR_MESSAGE = eINSTANCE.getErrorAnswer_ErrorMessage();
		/**
		 * AnswerValue's five features are listed once here; the hierarchical, set-expression, flat
		 * and dynamic value entries below add only their own.
		 */
		EClass ANSWER_VALUE = eINSTANCE.getAnswerValue();
		EAttribute ANSWER_VALUE__KEY = eINSTANCE.getAnswerValue_Key();
		EAttribute ANSWER_VALUE__CAPTION = eINSTANCE.getAnswerValue_Caption();
		EAttribute ANSWER_VALUE__VALUE_OBJECT_TYPE = eINSTANCE.getAnswerValue_ValueObjectType();
		EReference ANSWER_VALUE__KEY_FIELD = eINSTANCE.getAnswerValue_KeyField();
		EReference ANSWER_VALUE__CAPTION_FIELD = eINSTANCE.getAnswerValue_CaptionField();
		EClass BASE_HIERARCHICAL_VALUE = eINSTANCE.getBaseHierarchicalValue();
		EAttribute BASE_HIERARCHICAL_VALUE__LEVEL_DEPTH = eINSTANCE.getBaseHierarchicalValue_LevelDepth();
		EReference BASE_HIERARCHICAL_VALUE__VALUE_PATH = eINSTANCE.getBaseHierarchicalValue_ValuePath();
		EClass HIERARCHICAL_VALUE = eINSTANCE.getHierarchicalValue();
		EClass SET_EXPRESSION_VALUE = eINSTANCE.getSetExpressionValue();
		EAttribute SET_EXPRESSION_VALUE__VALUE_SET_FUNCTION = eINSTANCE.getSetExpressionValue_ValueSetFunction();
		EClass FLAT_VALUE = eINSTANCE.getFlatValue();
		/**
		 * Interval and Range each list their own low and high value references as separate
		 * objects, so one cannot stand in for the other.
		 */
		EClass INTERVAL = eINSTANCE.getInterval();
		EReference INTERVAL__LOW_VALUE = eINSTANCE.getInterval_LowValue();
		EReference INTERVAL__HIGH_VALUE = eINSTANCE.getInterval_HighValue();
		EClass RANGE = eINSTANCE.getRange();
		EAttribute RANGE__LOW_SHIFT = eINSTANCE.getRange_LowShift();
		EAttribute RANGE__HIGH_SHIFT = eINSTANCE.getRange_HighShift();
		EAttribute RANGE__SIGN = eINSTANCE.getRange_Sign();
		EAttribute RANGE__RANGE_OPERATOR = eINSTANCE.getRange_RangeOperator();
		EReference RANGE__LOW_VALUE = eINSTANCE.getRange_LowValue();
		EReference RANGE__HIGH_VALUE = eINSTANCE.getRange_HighValue();
		EClass DYNAMIC_VALUE = eINSTANCE.getDynamicValue();
		EAttribute DYNAMIC_VALUE__USER_FORMULA = eINSTANCE.getDynamicValue_UserFormula();
		EAttribute DYNAMIC_VALUE__TOKENIZED_FORMULA = eINSTANCE.getDynamicValue_TokenizedFormula();
		EReference DYNAMIC_VALUE__PROPERTY_BAG = eINSTANCE.getDynamicValue_PropertyBag();
		/**
		 * The fifteen enum constants mirror ids 27–41 in the same order as the int ids and the
		 * accessors.
		 */
		EEnum ANSWER_TYPE = eINSTANCE.getAnswerType();
		EEnum DATA_TYPE = eINSTANCE.getDataType();
		EEnum MEMBER_SELECTION_MODE = eINSTANCE.getMemberSelectionMode();
		EEnum PARAMETER_OBJECT_TYPE = eINSTANCE.getParameterObjectType();
		EEnum PERIOD_TYPE = eINSTANCE.getPeriodType();
		EEnum PROMPT_TYPE = eINSTANCE.getPromptType();
		EEnum RANGE_OPERATOR = eINSTANCE.getRangeOperator();
		EEnum RANGE_SIGN = eINSTANCE.getRangeSign();
		EEnum SAP_BW_VARIABLE_OBJECT_TYPE = eINSTANCE.getSapBwVariableObjectType();
		EEnum SELECTION_TYPE = eINSTANCE.getSelectionType();
		EEnum VALUE_OBJECT_TYPE = eINSTANCE.getValueObjectType();
		EEnum VALUE_SET_FUNCTION = eINSTANCE.getValueSetFunction();
		EEnum LOV_CONTEXT = eINSTANCE.getLovContext();
		EEnum LOV_TYPE = eINSTANCE.getLovType();
		/**
		 * SORT_TYPE is the last constant, so it is the last one filled when Literals is
		 * initialized, after every class, feature and enum constant above.
		 */
		EEnum SORT_TYPE = eINSTANCE.getSortType();
	}
}
