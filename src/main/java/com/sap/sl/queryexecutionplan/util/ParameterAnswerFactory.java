/*
 * Static helpers that build parameter answers of five kinds through the parameter model factory.
 * Each builder creates an empty answer and passes it to init, which sets the answer type and
 * selection type and, when a parameter is given, copies its identifiers and data typing. The
 * builder then attaches the values for that kind. ParameterHelper makes the flat values.
 */
package com.sap.sl.queryexecutionplan.util;

import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerInformation;
import com.sap.sl.parameter.AnswerType;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.ComplexAnswer;
import com.sap.sl.parameter.FlatValue;
import com.sap.sl.parameter.Interval;
import com.sap.sl.parameter.IntervalAnswer;
import com.sap.sl.parameter.MultiValueAnswer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.parameter.ParameterHelper;
import com.sap.sl.parameter.Range;
import com.sap.sl.parameter.SelectionType;
import com.sap.sl.parameter.SingleValueAnswer;
import com.sap.sl.parameter.SkippedAnswer;

import java.util.Collection;
import java.util.Date;

/**
 * Builds the answers of parameters. Each answer names its parameter and takes the selection
 * and data types of the parameter's answer information.
 */
public final class ParameterAnswerFactory {

	private ParameterAnswerFactory() {
	}

	public static FlatValue createFlatValue(Date date) {
		// A date answer uses the same date as both caption and key.
		return ParameterHelper.createFlatValue(date, date);
	}

	/**
	 * @param caption the caption: a field, or a value turned into one
	 * @param key the key: a field, or a value turned into one
	 */
	public static FlatValue createFlatValue(Object caption, Object key) {
		return ParameterHelper.createFlatValue(caption, key);
	}

	public static SingleValueAnswer createSingleAnswer(Parameter parameter, AnswerValue value) {
		SingleValueAnswer answer = ParameterFactory.eINSTANCE.createSingleValueAnswer();
		// The selection type is fixed here, so init ignores any selection type in the parameter's
		// answer information.
		init(answer, parameter, AnswerType.SINGLE_VALUE, SelectionType.SINGLE_VALUE);
		answer.setAnswerValue(value);
		return answer;
	}

	public static SingleValueAnswer createSingleAnswer(Parameter parameter, Object caption, Object key) {
		return createSingleAnswer(parameter, createFlatValue(caption, key));
	}

	public static MultiValueAnswer createMultiAnswer(Parameter parameter) {
		MultiValueAnswer answer = ParameterFactory.eINSTANCE.createMultiValueAnswer();
		init(answer, parameter, AnswerType.MULTI_VALUE, SelectionType.MULTI_VALUE);
		return answer;
	}

	public static void addValue(MultiValueAnswer answer, Object caption, Object key) {
		// Appends to the answer's value list; the answer's typing stays as createMultiAnswer set
		// it.
		answer.getAnswerValues().add(createFlatValue(caption, key));
	}

	public static IntervalAnswer createIntervalAnswer(Parameter parameter, AnswerValue low, AnswerValue high) {
		IntervalAnswer answer = ParameterFactory.eINSTANCE.createIntervalAnswer();
		init(answer, parameter, AnswerType.INTERVAL, SelectionType.INTERVAL);
		// Both bounds go into one new Interval; neither bound is checked for null.
		Interval interval = ParameterFactory.eINSTANCE.createInterval();
		interval.setLowValue(low);
		interval.setHighValue(high);
		answer.setInterval(interval);
		return answer;
	}

	public static ComplexAnswer createComplexAnswer(Parameter parameter, Collection<? extends Range> ranges) {
		ComplexAnswer answer = ParameterFactory.eINSTANCE.createComplexAnswer();
		init(answer, parameter, AnswerType.COMPLEX, SelectionType.COMPLEX);
		// A null collection leaves the ranges empty instead of failing.
		if (ranges != null) {
			answer.getRanges().addAll(ranges);
		}
		return answer;
	}

	public static SkippedAnswer createSkippedAnswer(Parameter parameter) {
		SkippedAnswer answer = ParameterFactory.eINSTANCE.createSkippedAnswer();
		// A null selection type lets init copy it from the parameter's answer information; without
		// that information it stays unset.
		init(answer, parameter, AnswerType.SKIPPED, null);
		return answer;
	}

	/**
	 * The answer type is always set, and a non-null selection type wins over the parameter's. With
	 * a null parameter only these two are set. Without answer information, the data type, value
	 * object type and multiple-entries flag stay unset.
	 */
	private static void init(Answer answer, Parameter parameter, AnswerType answerType, SelectionType selectionType) {
		answer.setAnswerType(answerType);
		if (selectionType != null) {
			answer.setSelectionType(selectionType);
		}
		if (parameter == null) {
			return;
		}
		answer.setParameterId(parameter.getIdentifier());
		answer.setDpId(parameter.getDpId());
		AnswerInformation information = parameter.getAnswerInformation();
		if (information != null) {
			answer.setDataType(information.getDataType());
			answer.setValueObjectType(information.getValueObjectType());
			answer.setMultipleEntries(information.isMultipleEntries());
			// Only skipped answers arrive here without a selection type; for example, a skipped
			// answer for a parameter whose information says MULTI_VALUE gets MULTI_VALUE.
			if (selectionType == null) {
				answer.setSelectionType(information.getSelectionType());
			}
		}
	}
}
