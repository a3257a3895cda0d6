/*
 * Turns answers into one-line text. The collection form joins the text of each answer inside
 * brackets. Each answer prints its parameter id and "=", then a shape chosen by its concrete type,
 * and all values go through one shared helper.
 */
package com.sap.sl.parameter.util;

import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.ComplexAnswer;
import com.sap.sl.parameter.ErrorAnswer;
import com.sap.sl.parameter.Interval;
import com.sap.sl.parameter.IntervalAnswer;
import com.sap.sl.parameter.MultiValueAnswer;
import com.sap.sl.parameter.Range;
import com.sap.sl.parameter.SingleValueAnswer;
import com.sap.sl.parameter.SkippedAnswer;

import java.util.Collection;

/**
 * One-line text of answers, for traces.
 */
public final class ParameterPrettyPrinter {

	private ParameterPrettyPrinter() {
	}

	public static String getPrettyPrint(Collection<? extends Answer> answers) {
		// A null collection gives "null" and an empty one gives "[]".
		if (answers == null) {
			return "null";
		}
		StringBuilder builder = new StringBuilder("[");
		// The flag places ", " only between items, so two answers give "[x, y]".
		boolean first = true;
		for (Answer answer : answers) {
			if (!first) {
				builder.append(", ");
			}
			first = false;
			builder.append(getPrettyPrint(answer));
		}
		return builder.append(']').toString();
	}

	public static String getPrettyPrint(Answer answer) {
		if (answer == null) {
			return "null";
		}
		StringBuilder builder = new StringBuilder();
		builder.append(answer.getParameterId()).append('=');
		// The instanceof checks run in order and the first match wins. A type that matches none of
		// them prints getAnswerType().
		if (answer instanceof SingleValueAnswer) {
			append(builder, ((SingleValueAnswer) answer).getAnswerValue());
		}
		else if (answer instanceof MultiValueAnswer) {
			builder.append('{');
			boolean first = true;
			for (AnswerValue value : ((MultiValueAnswer) answer).getAnswerValues()) {
				if (!first) {
					builder.append(", ");
				}
				first = false;
				append(builder, value);
			}
			builder.append('}');
		}
		else if (answer instanceof IntervalAnswer) {
			// A null interval still prints its brackets, giving for example "p=[]".
			Interval interval = ((IntervalAnswer) answer).getInterval();
			builder.append('[');
			if (interval != null) {
				append(builder, interval.getLowValue());
				builder.append(" .. ");
				append(builder, interval.getHighValue());
			}
			builder.append(']');
		}
		else if (answer instanceof ComplexAnswer) {
			builder.append('{');
			boolean first = true;
			for (Range range : ((ComplexAnswer) answer).getRanges()) {
				if (!first) {
					builder.append(", ");
				}
				first = false;
				// Each range prints its sign, its operator and its low value. The high value and "
				// .. " appear only when the high value is not null, so a single-bound range shows
				// one value.
				builder.append(range.getSign()).append(' ').append(range.getRangeOperator()).append(' ');
				append(builder, range.getLowValue());
				if (range.getHighValue() != null) {
					builder.append(" .. ");
					append(builder, range.getHighValue());
				}
			}
			builder.append('}');
		}
		else if (answer instanceof SkippedAnswer) {
			builder.append("<skipped>");
		}
		else if (answer instanceof ErrorAnswer) {
			builder.append("<error: ").append(((ErrorAnswer) answer).getErrorMessage()).append('>');
		}
		else {
			builder.append(answer.getAnswerType());
		}
		return builder.toString();
	}

	/**
	 * A null value prints an unquoted null. Otherwise the caption is quoted and the key is added
	 * only when present, so caption A with key 1 prints "A"(key=1).
	 */
	private static void append(StringBuilder builder, AnswerValue value) {
		if (value == null) {
			builder.append("null");
			return;
		}
		builder.append('"').append(value.getCaption()).append('"');
		if (value.getKey() != null) {
			builder.append("(key=").append(value.getKey()).append(')');
		}
	}
}
