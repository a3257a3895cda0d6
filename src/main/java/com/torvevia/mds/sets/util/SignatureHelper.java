/*
 * Builds a one-line display string for a parameter answer. getFormattedAnswer hands a fresh
 * builder to addFormattedAnswer, which picks a layout from the answer's concrete type. For each
 * value it calls getDisplayValue, which resolves the field to show and has formatField render it
 * according to its FieldType. All methods are static and share no state, and any exception raised
 * while formatting is caught only at the top.
 */
package com.torvevia.mds.sets.util;

import com.torvevia.mds.entity.Field;
import com.torvevia.mds.entity.FieldType;
import com.torvevia.mds.parameter.Answer;
import com.torvevia.mds.parameter.AnswerValue;
import com.torvevia.mds.parameter.ComplexAnswer;
import com.torvevia.mds.parameter.FlatValue;
import com.torvevia.mds.parameter.HierarchicalValue;
import com.torvevia.mds.parameter.Interval;
import com.torvevia.mds.parameter.IntervalAnswer;
import com.torvevia.mds.parameter.MultiValueAnswer;
import com.torvevia.mds.parameter.Range;
import com.torvevia.mds.parameter.RangeOperator;
import com.torvevia.mds.parameter.SingleValueAnswer;
import com.torvevia.mds.toolkit.DataType;

import java.text.DateFormat;
import java.util.List;

public class SignatureHelper
{
    /**
     * A null answer yields an empty string, because addFormattedAnswer returns before appending
     * anything.
     */
    public static String getFormattedAnswer(Answer answer)
    {
        StringBuilder sb = new StringBuilder();
        try
        {
            addFormattedAnswer(sb, answer);
        }
        catch (Exception e)
        {
            // Text appended before the failure stays in the builder, so the result can be a
            // partial answer followed by this marker rather than the marker alone.
            sb.append("<#ERR>");
            // ignore -exception will 'happen' if
            // (an unexpected) answervalue instance can't be dealt with
        }

        return sb.toString();

    }

    /**
     * Adds a formatted string which describes the answer.
     * 
     * @param sb
     *            Builder which contains the result.
     * @param answer
     *            Answer that needs to be formatted
     */
    private static void addFormattedAnswer(StringBuilder sb, Answer answer)
    {
        if (answer == null) return;
        DataType dataType = answer.getDataType();
        if (answer instanceof SingleValueAnswer)
        {
            SingleValueAnswer singleValueAnswer = (SingleValueAnswer) answer;
            sb.append(getDisplayValue(singleValueAnswer.getAnswerValue(), dataType));
        }
        else if (answer instanceof MultiValueAnswer)
        {
            MultiValueAnswer multiValueAnswer = (MultiValueAnswer) answer;

            // Values are joined with "; " and nothing follows the last one, so values a, b and c
            // give "a; b; c"; an empty list appends nothing.
            for (int i = 0; i < multiValueAnswer.getAnswerValues().size(); i++)
            {

                AnswerValue answerValue = multiValueAnswer.getAnswerValues().get(i);

                sb.append(getDisplayValue(answerValue, dataType));
                if (i != multiValueAnswer.getAnswerValues().size() - 1) sb.append("; ");
            }
        }
        else if (answer instanceof IntervalAnswer)
        {
            IntervalAnswer intervalAnswer = (IntervalAnswer) answer;
            Interval interval = intervalAnswer.getInterval();

            // An interval is written as "[ low - high ]", and a missing bound becomes a single
            // space, so low 5 with no high gives "[ 5 -   ]".
            sb.append("[ ");
            sb.append((interval.getLowValue() != null) ? getDisplayValue(interval.getLowValue(), dataType) : " ");
            sb.append(" - ");
            sb.append((interval.getHighValue() != null) ? getDisplayValue(interval.getHighValue(), dataType) : " ");
            sb.append(" ]");
        }
        else if (answer instanceof ComplexAnswer)
        {
            ComplexAnswer complexAnswer = (ComplexAnswer) answer;
            List<Range> intervals = complexAnswer.getRanges();

            // Counts the ranges already written so that the "; " separator is left out after the
            // last range, as in the multi-value loop.
            int i = 0;
            for (Range range : intervals)
            {
                // The two between-style operators use both bounds in the interval layout, and
                // NOT_BETWEEN adds a leading "!", so 1 to 9 gives "![ 1 - 9 ]".
                if ((range.getRangeOperator() == RangeOperator.BETWEEN)
                        || (range.getRangeOperator() == RangeOperator.NOT_BETWEEN))
                {
                    if (range.getRangeOperator() == RangeOperator.NOT_BETWEEN) sb.append("!");
                    sb.append("[ ");
                    sb.append((range.getLowValue() != null) ? getDisplayValue(range.getLowValue(), dataType) : " ");
                    sb.append(" - ");
                    sb.append((range.getHighValue() != null) ? getDisplayValue(range.getHighValue(), dataType) : " ");
                    sb.append(" ]");

                }
                else
                {
                    // Every other operator prints a symbol followed by the low value only, so
                    // GREATER_EQUAL with 10 gives " >= 10"; an operator not matched here appends
                    // just the value.
                    if (range.getRangeOperator() == RangeOperator.EQUAL)
                        sb.append(" = ");
                    else if (range.getRangeOperator() == RangeOperator.GREATER_EQUAL)
                        sb.append(" >= ");
                    else if (range.getRangeOperator() == RangeOperator.GREATER_THAN)
                        sb.append(" > ");
                    else if (range.getRangeOperator() == RangeOperator.LESS_EQUAL)
                        sb.append(" <= ");
                    else if (range.getRangeOperator() == RangeOperator.LESS_THAN)
                        sb.append(" <");
                    else if (range.getRangeOperator() == RangeOperator.NOT_EQUAL) sb.append(" != ");
                    sb.append((range.getLowValue() != null) ? getDisplayValue(range.getLowValue(), dataType) : " ");

                }
                i++;
                if (i != intervals.size()) sb.append("; ");
            }
        }
    }

    /**
     * Displays the value as caption
     * 
     * @param answerValue
     *            Answervalue which needs to be displayed
     * @return String as caption
     */
    private static String getDisplayValue(AnswerValue answerValue,
            com.torvevia.mds.toolkit.DataType dataType)
    {
        // A flat value shows its caption field only when that field exists and its raw value is
        // non-null and non-empty; otherwise it falls back to the key field, or "" if there is
        // none. Answer values of any other type give "".
        if (answerValue instanceof FlatValue)
        {

            FlatValue flatValue = (FlatValue) answerValue;

            if (flatValue.getCaptionField() != null && flatValue.getCaptionField().getValue_2() != null
                    && flatValue.getCaptionField().getValue_2().length() > 0)
            {

                return flatValue.getCaptionField() != null ? formatField(flatValue.getCaptionField()) : "";
            }
            else
                return flatValue.getKeyField() != null ? formatField(flatValue.getKeyField()) : "";
        }
        else if (answerValue instanceof HierarchicalValue)
        {
            HierarchicalValue hierarchicalValue = (HierarchicalValue) answerValue;
            StringBuffer stringBuffer = new StringBuffer();

            // Path captions and then the value's own caption are joined with backslashes, so path
            // A, B with caption C gives "A\B\C". A separator is only added once the buffer holds
            // text, so leading empty captions leave no stray backslash.
            for (FlatValue flatValue : hierarchicalValue.getValuePath())
            {
                if (stringBuffer.length() > 0) stringBuffer.append("\\");
                stringBuffer.append(flatValue.getCaptionField() != null ? formatField(flatValue.getCaptionField()) : "");
            }
            if (stringBuffer.length() > 0) stringBuffer.append("\\");
            stringBuffer.append(hierarchicalValue.getCaptionField() != null ? formatField(hierarchicalValue.getCaptionField()) : "");
            return stringBuffer.toString();
        }
        return "";
    }

    /**
     * Format a Field for display.
     * 
     * @param field
     *            Value as field to be formated as String.
     * @return Formated String.
     */
    private static String formatField(com.torvevia.mds.entity.Field field)
    {
        // A null raw value gives "[Null]" before the type is examined, and so does any type other
        // than STRING, DATE or DOUBLE.
        if (null == field) throw new IllegalArgumentException("field cannot be null");
        if (null == field.getValue_2()) return "[Null]";
        if (FieldType.STRING.equals(field.getType()))
        {
            return field.getString();
        }
        else if (FieldType.DATE.equals(field.getType()))
        {
            // for a date, use the local default formatter
            DateFormat df = DateFormat.getDateTimeInstance();
            // getDateTimeInstance renders both date and time in the JVM's default locale and time
            // zone, so the same answer can read differently on different machines.
            return df.format(field.getDate());

        }
        else if (FieldType.DOUBLE.equals(field.getType()))
        {// whole numbers are shown without decimals
            Double dbl = field.getDouble();
            // A value equal to its floor prints with no fraction, so 3.0 gives "3" while 3.25
            // keeps the Double.toString form "3.25".
            boolean iswhole = (Math.floor(dbl) == dbl);
            return iswhole ? String.format("%.0f", dbl) : dbl.toString();
        }

        return "[Null]";
    }

}
