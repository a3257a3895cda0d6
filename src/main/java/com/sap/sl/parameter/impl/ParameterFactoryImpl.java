/*
 * Creates the objects of the parameter model and turns the model's enum data-type values into
 * strings and back. init() first asks the global EMF package registry for the factory registered
 * under ParameterPackage's namespace URI, and builds a plain instance only if none is found or the
 * lookup fails. create(EClass) dispatches on the classifier ID to one no-argument create method
 * per class. createFromString and convertToString dispatch on the data-type ID to a parse/format
 * pair for each enum, and leave every other data type to EFactoryImpl. Of the create methods, only
 * createPromptParameter does more than construct: it also attaches a fresh AnswerInformation.
 */
package com.sap.sl.parameter.impl;

import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerInformation;
import com.sap.sl.parameter.AnswerLovInformation;
import com.sap.sl.parameter.AnswerType;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.BaseHierarchicalValue;
import com.sap.sl.parameter.CompatibleContextPair;
import com.sap.sl.parameter.ComplexAnswer;
import com.sap.sl.parameter.ContextParameter;
import com.sap.sl.parameter.DataType;
import com.sap.sl.parameter.DynamicValue;
import com.sap.sl.parameter.ErrorAnswer;
import com.sap.sl.parameter.ExecPlanContext;
import com.sap.sl.parameter.FlatValue;
import com.sap.sl.parameter.HierarchicalValue;
import com.sap.sl.parameter.Identified;
import com.sap.sl.parameter.Interval;
import com.sap.sl.parameter.IntervalAnswer;
import com.sap.sl.parameter.LovContext;
import com.sap.sl.parameter.LovType;
import com.sap.sl.parameter.MemberSelectionMode;
import com.sap.sl.parameter.MultiValueAnswer;
import com.sap.sl.parameter.Named;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.parameter.ParameterObjectType;
import com.sap.sl.parameter.ParameterPackage;
import com.sap.sl.parameter.PeriodType;
import com.sap.sl.parameter.PromptParameter;
import com.sap.sl.parameter.PromptType;
import com.sap.sl.parameter.Range;
import com.sap.sl.parameter.RangeOperator;
import com.sap.sl.parameter.RangeSign;
import com.sap.sl.parameter.SapBwKeyDateVariable;
import com.sap.sl.parameter.SapBwRegularVariable;
import com.sap.sl.parameter.SapBwVariable;
import com.sap.sl.parameter.SapBwVariableObjectType;
import com.sap.sl.parameter.SelectionType;
import com.sap.sl.parameter.SetExpressionValue;
import com.sap.sl.parameter.SingleValueAnswer;
import com.sap.sl.parameter.SkippedAnswer;
import com.sap.sl.parameter.SortType;
import com.sap.sl.parameter.ValueObjectType;
import com.sap.sl.parameter.ValueSetFunction;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class ParameterFactoryImpl extends EFactoryImpl implements ParameterFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static ParameterFactory init() {
		// Both the registry lookup and the cast to ParameterFactory sit inside the try, so a
		// failure in either is logged here and does not propagate to the caller.
		try {
			ParameterFactory theParameterFactory = (ParameterFactory)EPackage.Registry.INSTANCE.getEFactory(ParameterPackage.eNS_URI);
			// A null result means nothing is registered under the namespace URI, so control falls
			// through to the fallback below.
			if (theParameterFactory != null) {
				return theParameterFactory;
			}
		}
		catch (Exception exception) {
			// Logging through EcorePlugin is the only trace of the failure; the caller still gets
			// a working factory from the fallback.
			EcorePlugin.INSTANCE.log(exception);
		}
		// This fallback instance is not put into the registry by this code, so two calls that both
		// reach this line return two distinct factories.
		return new ParameterFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public ParameterFactoryImpl() {
		// Adds no state of its own; all factory state, including the owning package, lives in
		// EFactoryImpl.
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Classifier IDs are the int constants of ParameterPackage. Any ID not listed, including
		// one from another package whose ID happens to differ, reaches default. For example, a
		// class named Foo gives "The class 'Foo' is not a valid classifier".
		switch (eClass.getClassifierID()) {
			case ParameterPackage.EXEC_PLAN_CONTEXT: return createExecPlanContext();
			case ParameterPackage.COMPATIBLE_CONTEXT_PAIR: return createCompatibleContextPair();
			case ParameterPackage.IDENTIFIED: return createIdentified();
			case ParameterPackage.NAMED: return createNamed();
			case ParameterPackage.PARAMETER: return createParameter();
			case ParameterPackage.SAP_BW_VARIABLE: return createSapBwVariable();
			case ParameterPackage.SAP_BW_KEY_DATE_VARIABLE: return createSapBwKeyDateVariable();
			case ParameterPackage.SAP_BW_REGULAR_VARIABLE: return createSapBwRegularVariable();
			case ParameterPackage.CONTEXT_PARAMETER: return createContextParameter();
			case ParameterPackage.PROMPT_PARAMETER: return createPromptParameter();
			case ParameterPackage.ANSWER_INFORMATION: return createAnswerInformation();
			case ParameterPackage.ANSWER_LOV_INFORMATION: return createAnswerLovInformation();
			case ParameterPackage.ANSWER: return createAnswer();
			case ParameterPackage.SINGLE_VALUE_ANSWER: return createSingleValueAnswer();
			case ParameterPackage.MULTI_VALUE_ANSWER: return createMultiValueAnswer();
			case ParameterPackage.INTERVAL_ANSWER: return createIntervalAnswer();
			case ParameterPackage.COMPLEX_ANSWER: return createComplexAnswer();
			case ParameterPackage.SKIPPED_ANSWER: return createSkippedAnswer();
			case ParameterPackage.ERROR_ANSWER: return createErrorAnswer();
			case ParameterPackage.ANSWER_VALUE: return createAnswerValue();
			case ParameterPackage.BASE_HIERARCHICAL_VALUE: return createBaseHierarchicalValue();
			case ParameterPackage.HIERARCHICAL_VALUE: return createHierarchicalValue();
			case ParameterPackage.SET_EXPRESSION_VALUE: return createSetExpressionValue();
			case ParameterPackage.FLAT_VALUE: return createFlatValue();
			case ParameterPackage.INTERVAL: return createInterval();
			case ParameterPackage.RANGE: return createRange();
			case ParameterPackage.DYNAMIC_VALUE: return createDynamicValue();
			default:
				// Throwing here, rather than returning null, means a reflective caller never
				// receives a null object for an unknown class.
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Each listed ID maps to an enum parser below. Any other data type, for example a plain
		// EString, goes to EFactoryImpl's default conversion.
		switch (eDataType.getClassifierID()) {
			case ParameterPackage.ANSWER_TYPE:
				return createAnswerTypeFromString(eDataType, initialValue);
			case ParameterPackage.DATA_TYPE:
				return createDataTypeFromString(eDataType, initialValue);
			case ParameterPackage.MEMBER_SELECTION_MODE:
				return createMemberSelectionModeFromString(eDataType, initialValue);
			case ParameterPackage.PARAMETER_OBJECT_TYPE:
				return createParameterObjectTypeFromString(eDataType, initialValue);
			case ParameterPackage.PERIOD_TYPE:
				return createPeriodTypeFromString(eDataType, initialValue);
			case ParameterPackage.PROMPT_TYPE:
				return createPromptTypeFromString(eDataType, initialValue);
			case ParameterPackage.RANGE_OPERATOR:
				return createRangeOperatorFromString(eDataType, initialValue);
			case ParameterPackage.RANGE_SIGN:
				return createRangeSignFromString(eDataType, initialValue);
			case ParameterPackage.SAP_BW_VARIABLE_OBJECT_TYPE:
				return createSapBwVariableObjectTypeFromString(eDataType, initialValue);
			case ParameterPackage.SELECTION_TYPE:
				return createSelectionTypeFromString(eDataType, initialValue);
			case ParameterPackage.VALUE_OBJECT_TYPE:
				return createValueObjectTypeFromString(eDataType, initialValue);
			case ParameterPackage.VALUE_SET_FUNCTION:
				return createValueSetFunctionFromString(eDataType, initialValue);
			case ParameterPackage.LOV_CONTEXT:
				return createLovContextFromString(eDataType, initialValue);
			case ParameterPackage.LOV_TYPE:
				return createLovTypeFromString(eDataType, initialValue);
			case ParameterPackage.SORT_TYPE:
				return createSortTypeFromString(eDataType, initialValue);
			default:
				// Keeps the inherited handling for every data type this package does not declare
				// as an enum.
				return super.createFromString(eDataType, initialValue);
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// Mirrors the switch in createFromString case by case, so every enum that can be parsed
		// here can also be written back out.
		switch (eDataType.getClassifierID()) {
			case ParameterPackage.ANSWER_TYPE:
				return convertAnswerTypeToString(eDataType, instanceValue);
			case ParameterPackage.DATA_TYPE:
				return convertDataTypeToString(eDataType, instanceValue);
			case ParameterPackage.MEMBER_SELECTION_MODE:
				return convertMemberSelectionModeToString(eDataType, instanceValue);
			case ParameterPackage.PARAMETER_OBJECT_TYPE:
				return convertParameterObjectTypeToString(eDataType, instanceValue);
			case ParameterPackage.PERIOD_TYPE:
				return convertPeriodTypeToString(eDataType, instanceValue);
			case ParameterPackage.PROMPT_TYPE:
				return convertPromptTypeToString(eDataType, instanceValue);
			case ParameterPackage.RANGE_OPERATOR:
				return convertRangeOperatorToString(eDataType, instanceValue);
			case ParameterPackage.RANGE_SIGN:
				return convertRangeSignToString(eDataType, instanceValue);
			case ParameterPackage.SAP_BW_VARIABLE_OBJECT_TYPE:
				return convertSapBwVariableObjectTypeToString(eDataType, instanceValue);
			case ParameterPackage.SELECTION_TYPE:
				return convertSelectionTypeToString(eDataType, instanceValue);
			case ParameterPackage.VALUE_OBJECT_TYPE:
				return convertValueObjectTypeToString(eDataType, instanceValue);
			case ParameterPackage.VALUE_SET_FUNCTION:
				return convertValueSetFunctionToString(eDataType, instanceValue);
			case ParameterPackage.LOV_CONTEXT:
				return convertLovContextToString(eDataType, instanceValue);
			case ParameterPackage.LOV_TYPE:
				return convertLovTypeToString(eDataType, instanceValue);
			case ParameterPackage.SORT_TYPE:
				return convertSortTypeToString(eDataType, instanceValue);
			default:
				// Non-enum data types are formatted by EFactoryImpl, the same place
				// createFromString sends them.
				return super.convertToString(eDataType, instanceValue);
		}
	}

	@Override
	public ExecPlanContext createExecPlanContext() {
		// Returns a bare instance whose fields hold their class defaults; the caller must fill it
		// in.
		ExecPlanContextImpl execPlanContextX = new ExecPlanContextImpl();
		return execPlanContextX;
	}

	@Override
	public CompatibleContextPair createCompatibleContextPair() {
		CompatibleContextPairImpl compatibleContextPairX = new CompatibleContextPairImpl();
		return compatibleContextPairX;
	}

	@Override
	public Identified createIdentified() {
		IdentifiedImpl identifiedX = new IdentifiedImpl();
		return identifiedX;
	}

	@Override
	public Named createNamed() {
		NamedImpl namedX = new NamedImpl();
		return namedX;
	}

	@Override
	public Parameter createParameter() {
		ParameterImpl parameterX = new ParameterImpl();
		return parameterX;
	}

	@Override
	public SapBwVariable createSapBwVariable() {
		// The switch in create(EClass) keeps a separate case for each of the three variable kinds,
		// so each classifier ID yields its own implementation class.
		SapBwVariableImpl sapBwVariableX = new SapBwVariableImpl();
		return sapBwVariableX;
	}

	@Override
	public SapBwKeyDateVariable createSapBwKeyDateVariable() {
		SapBwKeyDateVariableImpl sapBwKeyDateVariableX = new SapBwKeyDateVariableImpl();
		return sapBwKeyDateVariableX;
	}

	@Override
	public SapBwRegularVariable createSapBwRegularVariable() {
		SapBwRegularVariableImpl sapBwRegularVariableX = new SapBwRegularVariableImpl();
		return sapBwRegularVariableX;
	}

	@Override
	public ContextParameter createContextParameter() {
		// Unlike createPromptParameter below, this returns the object with no AnswerInformation
		// attached.
		ContextParameterImpl contextParameterX = new ContextParameterImpl();
		return contextParameterX;
	}

	@Override
	public PromptParameter createPromptParameter() {
		PromptParameterImpl promptParameterX = new PromptParameterImpl();
		// A prompt parameter made here starts with its own new AnswerInformation rather than none.
		// The PROMPT_PARAMETER case in create(EClass) calls this method, so reflective creation
		// gets the same setup.
		promptParameterX.setAnswerInformation(createAnswerInformation());
		return promptParameterX;
	}

	@Override
	public AnswerInformation createAnswerInformation() {
		// Returns an AnswerInformation that no object contains yet; createPromptParameter attaches
		// one straight away.
		AnswerInformationImpl answerInformationX = new AnswerInformationImpl();
		return answerInformationX;
	}

	@Override
	public AnswerLovInformation createAnswerLovInformation() {
		AnswerLovInformationImpl answerLovInformationX = new AnswerLovInformationImpl();
		return answerLovInformationX;
	}

	@Override
	public Answer createAnswer() {
		AnswerImpl answerX = new AnswerImpl();
		return answerX;
	}

	@Override
	public SingleValueAnswer createSingleValueAnswer() {
		// Each answer kind (single, multi, interval, complex, skipped, error) has its own create
		// method and classifier case; none of them presets any field.
		SingleValueAnswerImpl singleValueAnswerX = new SingleValueAnswerImpl();
		return singleValueAnswerX;
	}

	@Override
	public MultiValueAnswer createMultiValueAnswer() {
		MultiValueAnswerImpl multiValueAnswerX = new MultiValueAnswerImpl();
		return multiValueAnswerX;
	}

	@Override
	public IntervalAnswer createIntervalAnswer() {
		IntervalAnswerImpl intervalAnswerX = new IntervalAnswerImpl();
		return intervalAnswerX;
	}

	@Override
	public ComplexAnswer createComplexAnswer() {
		ComplexAnswerImpl complexAnswerX = new ComplexAnswerImpl();
		return complexAnswerX;
	}

	@Override
	public SkippedAnswer createSkippedAnswer() {
		SkippedAnswerImpl skippedAnswerX = new SkippedAnswerImpl();
		return skippedAnswerX;
	}

	@Override
	public ErrorAnswer createErrorAnswer() {
		ErrorAnswerImpl errorAnswerX = new ErrorAnswerImpl();
		return errorAnswerX;
	}

	@Override
	public AnswerValue createAnswerValue() {
		AnswerValueImpl answerValueX = new AnswerValueImpl();
		return answerValueX;
	}

	@Override
	public BaseHierarchicalValue createBaseHierarchicalValue() {
		// The hierarchical, set-expression and flat value classes are created the same bare way as
		// the answers above.
		BaseHierarchicalValueImpl baseHierarchicalValueX = new BaseHierarchicalValueImpl();
		return baseHierarchicalValueX;
	}

	@Override
	public HierarchicalValue createHierarchicalValue() {
		HierarchicalValueImpl hierarchicalValueX = new HierarchicalValueImpl();
		return hierarchicalValueX;
	}

	@Override
	public SetExpressionValue createSetExpressionValue() {
		SetExpressionValueImpl setExpressionValueX = new SetExpressionValueImpl();
		return setExpressionValueX;
	}

	@Override
	public FlatValue createFlatValue() {
		FlatValueImpl flatValueX = new FlatValueImpl();
		return flatValueX;
	}

	@Override
	public Interval createInterval() {
		IntervalImpl intervalX = new IntervalImpl();
		return intervalX;
	}

	@Override
	public Range createRange() {
		RangeImpl rangeX = new RangeImpl();
		return rangeX;
	}

	@Override
	public DynamicValue createDynamicValue() {
		// This is the last class case in create(EClass); a class added to the package needs both a
		// method like this and a new case there.
		DynamicValueImpl dynamicValueX = new DynamicValueImpl();
		return dynamicValueX;
	}

	/**
	 * Parsing goes through the enum's static get(String). A null result means the text matched no
	 * enumerator and becomes an IllegalArgumentException. For example, "X" for this type gives
	 * "The value 'X' is not a valid enumerator of '" followed by the data type's name and "'".
	 */
	public AnswerType createAnswerTypeFromString(EDataType eDataType, String initialValue) {
		AnswerType result = AnswerType.get(initialValue);
		// The exception names both the rejected text and the data type, so a bad value can be
		// traced to its attribute.
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertAnswerTypeToString(EDataType eDataType, Object instanceValue) {
		// A null input is returned as null, not as a string. Any other value is written with
		// toString, so createFromString can read it back only if get accepts that same text.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public DataType createDataTypeFromString(EDataType eDataType, String initialValue) {
		// Uses the same lookup-then-throw steps as createAnswerTypeFromString, applied to
		// DataType.
		DataType result = DataType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertDataTypeToString(EDataType eDataType, Object instanceValue) {
		// Same null-preserving toString formatting as the other converters.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public MemberSelectionMode createMemberSelectionModeFromString(EDataType eDataType, String initialValue) {
		// Unknown text throws IllegalArgumentException instead of returning null.
		MemberSelectionMode result = MemberSelectionMode.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertMemberSelectionModeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ParameterObjectType createParameterObjectTypeFromString(EDataType eDataType, String initialValue) {
		// Parsed values become the values a Parameter's parameterObjectType can take; unknown text
		// is rejected.
		ParameterObjectType result = ParameterObjectType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertParameterObjectTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public PeriodType createPeriodTypeFromString(EDataType eDataType, String initialValue) {
		// Same lookup and rejection steps for PeriodType.
		PeriodType result = PeriodType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertPeriodTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public PromptType createPromptTypeFromString(EDataType eDataType, String initialValue) {
		// Same lookup and rejection steps for PromptType.
		PromptType result = PromptType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertPromptTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public RangeOperator createRangeOperatorFromString(EDataType eDataType, String initialValue) {
		// Same lookup and rejection steps for RangeOperator.
		RangeOperator result = RangeOperator.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertRangeOperatorToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public RangeSign createRangeSignFromString(EDataType eDataType, String initialValue) {
		// Same lookup and rejection steps for RangeSign.
		RangeSign result = RangeSign.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertRangeSignToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public SapBwVariableObjectType createSapBwVariableObjectTypeFromString(EDataType eDataType, String initialValue) {
		// Same lookup and rejection steps for SapBwVariableObjectType.
		SapBwVariableObjectType result = SapBwVariableObjectType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertSapBwVariableObjectTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public SelectionType createSelectionTypeFromString(EDataType eDataType, String initialValue) {
		// Same lookup and rejection steps for SelectionType.
		SelectionType result = SelectionType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertSelectionTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ValueObjectType createValueObjectTypeFromString(EDataType eDataType, String initialValue) {
		// Same lookup and rejection steps for ValueObjectType.
		ValueObjectType result = ValueObjectType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertValueObjectTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ValueSetFunction createValueSetFunctionFromString(EDataType eDataType, String initialValue) {
		// Same lookup and rejection steps for ValueSetFunction.
		ValueSetFunction result = ValueSetFunction.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertValueSetFunctionToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public LovContext createLovContextFromString(EDataType eDataType, String initialValue) {
		// Same lookup and rejection steps for LovContext.
		LovContext result = LovContext.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertLovContextToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public LovType createLovTypeFromString(EDataType eDataType, String initialValue) {
		// Same lookup and rejection steps for LovType.
		LovType result = LovType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertLovTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public SortType createSortTypeFromString(EDataType eDataType, String initialValue) {
		// Same lookup and rejection steps for SortType, the last enum in the dispatch switches.
		SortType result = SortType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertSortTypeToString(EDataType eDataType, Object instanceValue) {
		// Like every converter here, it never throws; any object, null included, is formatted
		// without a type check.
		return instanceValue == null ? null : instanceValue.toString();
	}

	@Override
	public ParameterPackage getParameterPackage() {
		// getEPackage is inherited from EFactoryImpl. The cast holds only while this factory's
		// package is the ParameterPackage; any other package would throw ClassCastException here.
		return (ParameterPackage)getEPackage();
	}
}
