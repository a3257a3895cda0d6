package com.torvevia.mds.parameter.impl;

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
public class ParameterFactoryImpl extends EFactoryImpl implements ParameterFactory {
    public static ParameterFactory init() {
        try {
            ParameterFactory theParameterFactory = (ParameterFactory)EPackage.Registry.INSTANCE.getEFactory(ParameterPackage.eNS_URI);
            if (theParameterFactory != null) {
                return theParameterFactory;
            }
        }
        catch (Exception exception) {
            EcorePlugin.INSTANCE.log(exception);
        }
        return new ParameterFactoryImpl();
    }

    public ParameterFactoryImpl() {
        super();
    }

    @Override
    public EObject create(EClass eClass) {
        switch (eClass.getClassifierID()) {
            case ParameterPackage.PROMPT: return createPrompt();
            case ParameterPackage.ANSWER: return createAnswer();
            case ParameterPackage.SINGLE_VALUE_ANSWER: return createSingleValueAnswer();
            case ParameterPackage.MULTI_VALUE_ANSWER: return createMultiValueAnswer();
            case ParameterPackage.INTERVAL_ANSWER: return createIntervalAnswer();
            case ParameterPackage.COMPLEX_ANSWER: return createComplexAnswer();
            case ParameterPackage.ANSWER_VALUE: return createAnswerValue();
            case ParameterPackage.HIERARCHICAL_VALUE: return createHierarchicalValue();
            case ParameterPackage.DYNAMIC_VALUE: return createDynamicValue();
            case ParameterPackage.FLAT_VALUE: return createFlatValue();
            case ParameterPackage.ROW_VALUE: return createRowValue();
            case ParameterPackage.INTERVAL: return createInterval();
            case ParameterPackage.RANGE: return createRange();
            default:
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public Object createFromString(EDataType eDataType, String initialValue) {
        switch (eDataType.getClassifierID()) {
            case ParameterPackage.ANSWER_TYPE:
                return createAnswerTypeFromString(eDataType, initialValue);
            case ParameterPackage.MEMBER_SELECTION_MODE:
                return createMemberSelectionModeFromString(eDataType, initialValue);
            case ParameterPackage.VALUE_OBJECT_TYPE:
                return createValueObjectTypeFromString(eDataType, initialValue);
            case ParameterPackage.SELECTION_TYPE:
                return createSelectionTypeFromString(eDataType, initialValue);
            case ParameterPackage.RANGE_SIGN:
                return createRangeSignFromString(eDataType, initialValue);
            case ParameterPackage.RANGE_OPERATOR:
                return createRangeOperatorFromString(eDataType, initialValue);
            case ParameterPackage.PERIOD_TYPE:
                return createPeriodTypeFromString(eDataType, initialValue);
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public String convertToString(EDataType eDataType, Object instanceValue) {
        switch (eDataType.getClassifierID()) {
            case ParameterPackage.ANSWER_TYPE:
                return convertAnswerTypeToString(eDataType, instanceValue);
            case ParameterPackage.MEMBER_SELECTION_MODE:
                return convertMemberSelectionModeToString(eDataType, instanceValue);
            case ParameterPackage.VALUE_OBJECT_TYPE:
                return convertValueObjectTypeToString(eDataType, instanceValue);
            case ParameterPackage.SELECTION_TYPE:
                return convertSelectionTypeToString(eDataType, instanceValue);
            case ParameterPackage.RANGE_SIGN:
                return convertRangeSignToString(eDataType, instanceValue);
            case ParameterPackage.RANGE_OPERATOR:
                return convertRangeOperatorToString(eDataType, instanceValue);
            case ParameterPackage.PERIOD_TYPE:
                return convertPeriodTypeToString(eDataType, instanceValue);
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    public Prompt createPrompt() {
        com.torvevia.mds.parameter.impl.PromptImpl o = new PromptImpl();
        return o;
    }

    public Answer createAnswer() {
        com.torvevia.mds.parameter.impl.AnswerImpl o = new AnswerImpl();
        return o;
    }

    public SingleValueAnswer createSingleValueAnswer() {
        com.torvevia.mds.parameter.impl.SingleValueAnswerImpl o = new SingleValueAnswerImpl();
        return o;
    }

    public MultiValueAnswer createMultiValueAnswer() {
        com.torvevia.mds.parameter.impl.MultiValueAnswerImpl o = new MultiValueAnswerImpl();
        return o;
    }

    public IntervalAnswer createIntervalAnswer() {
        com.torvevia.mds.parameter.impl.IntervalAnswerImpl o = new IntervalAnswerImpl();
        return o;
    }

    public ComplexAnswer createComplexAnswer() {
        com.torvevia.mds.parameter.impl.ComplexAnswerImpl o = new ComplexAnswerImpl();
        return o;
    }

    public AnswerValue createAnswerValue() {
        com.torvevia.mds.parameter.impl.AnswerValueImpl o = new AnswerValueImpl();
        return o;
    }

    public HierarchicalValue createHierarchicalValue() {
        com.torvevia.mds.parameter.impl.HierarchicalValueImpl o = new HierarchicalValueImpl();
        return o;
    }

    public DynamicValue createDynamicValue() {
        com.torvevia.mds.parameter.impl.DynamicValueImpl o = new DynamicValueImpl();
        return o;
    }

    public FlatValue createFlatValue() {
        com.torvevia.mds.parameter.impl.FlatValueImpl o = new FlatValueImpl();
        return o;
    }

    public RowValue createRowValue() {
        com.torvevia.mds.parameter.impl.RowValueImpl o = new RowValueImpl();
        return o;
    }

    public Interval createInterval() {
        com.torvevia.mds.parameter.impl.IntervalImpl o = new IntervalImpl();
        return o;
    }

    public Range createRange() {
        com.torvevia.mds.parameter.impl.RangeImpl o = new RangeImpl();
        return o;
    }

    public AnswerType createAnswerTypeFromString(EDataType eDataType, String initialValue) {
        AnswerType result = AnswerType.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    public String convertAnswerTypeToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    public MemberSelectionMode createMemberSelectionModeFromString(EDataType eDataType, String initialValue) {
        MemberSelectionMode result = MemberSelectionMode.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    public String convertMemberSelectionModeToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    public ValueObjectType createValueObjectTypeFromString(EDataType eDataType, String initialValue) {
        ValueObjectType result = ValueObjectType.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    public String convertValueObjectTypeToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    public SelectionType createSelectionTypeFromString(EDataType eDataType, String initialValue) {
        SelectionType result = SelectionType.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    public String convertSelectionTypeToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    public RangeSign createRangeSignFromString(EDataType eDataType, String initialValue) {
        RangeSign result = RangeSign.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    public String convertRangeSignToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    public RangeOperator createRangeOperatorFromString(EDataType eDataType, String initialValue) {
        RangeOperator result = RangeOperator.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    public String convertRangeOperatorToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    public PeriodType createPeriodTypeFromString(EDataType eDataType, String initialValue) {
        PeriodType result = PeriodType.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    public String convertPeriodTypeToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    public ParameterPackage getParameterPackage() {
        return (ParameterPackage)getEPackage();
    }

    @Deprecated
    public static ParameterPackage getPackage() {
        return ParameterPackage.eINSTANCE;
    }

} //ParameterFactoryImpl
