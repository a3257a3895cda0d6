package com.sap.sl.parameter;

import com.sap.sl.common.Field;
import com.sap.sl.common.FieldType;
import com.sap.sl.common.util.CommonFactory;
import com.sap.sl.member.Member;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Builds answer values from plain values and members, and turns fields into text.
 */
public final class ParameterHelper {

	private ParameterHelper() {
	}

	/**
	 * @return a flat value whose caption is the given value and which has no key
	 */
	public static FlatValue createFlatValue(Object value) {
		return createFlatValue(value, null);
	}

	public static FlatValue createFlatValue(Object caption, Object key) {
		FlatValue flatValue = ParameterFactory.eINSTANCE.createFlatValue();
		flatValue.setValueObjectType(ValueObjectType.FLAT);
		Field captionField = CommonFactory.createField(caption);
		Field keyField = CommonFactory.createField(key);
		flatValue.setCaptionField(captionField);
		flatValue.setKeyField(keyField);
		flatValue.setCaption(captionField == null ? null : formatField(captionField));
		flatValue.setKey(keyField == null ? null : formatField(keyField));
		return flatValue;
	}

	/**
	 * @return a flat value holding copies of the caption and key fields of the member
	 */
	public static FlatValue createFlatValue(Member member) {
		FlatValue flatValue = ParameterFactory.eINSTANCE.createFlatValue();
		flatValue.setValueObjectType(ValueObjectType.FLAT);
		fill(flatValue, member);
		return flatValue;
	}

	/**
	 * @return a hierarchical value for the member, whose value path holds the flat values of its
	 *         ancestors from the root down
	 */
	public static HierarchicalValue createHierarchicalValue(Member member) {
		HierarchicalValue hierarchicalValue = ParameterFactory.eINSTANCE.createHierarchicalValue();
		hierarchicalValue.setValueObjectType(ValueObjectType.HIERARCHICAL);
		fill(hierarchicalValue, member);
		List<FlatValue> path = new ArrayList<FlatValue>();
		for (Member parent = member == null ? null : member.getParent(); parent != null; parent = parent.getParent()) {
			path.add(createFlatValue(parent));
		}
		Collections.reverse(path);
		hierarchicalValue.getValuePath().addAll(path);
		hierarchicalValue.setLevelDepth(path.size());
		return hierarchicalValue;
	}

	public static Field copyField(Field field) {
		return field == null ? null : EcoreUtil.copy(field);
	}

	/**
	 * @return the text of the field: strings as they are, dates in the default date and time
	 *         style, whole numbers without decimals; null for a null field
	 */
	public static String formatField(Field field) {
		if (field == null) {
			return null;
		}
		if (FieldType.DATE.equals(field.getType()) && field.getDateTime() != null) {
			return DateFormat.getDateTimeInstance().format(field.getDateTime());
		}
		if (FieldType.DOUBLE.equals(field.getType()) && field.getDouble() != null) {
			double value = field.getDouble().doubleValue();
			if (Math.floor(value) == value && !Double.isInfinite(value)) {
				return String.valueOf((long) value);
			}
			return String.valueOf(value);
		}
		return field.getValue_2();
	}

	/**
	 * @return the stored text of the field, or null for a null field
	 */
	public static String getFieldAsString(Field field) {
		return field == null ? null : field.getValue_2();
	}

	private static void fill(AnswerValue answerValue, Member member) {
		if (member == null) {
			return;
		}
		Field captionField = copyField(member.getCaptionField());
		Field keyField = copyField(member.getKeyField());
		answerValue.setCaptionField(captionField);
		answerValue.setKeyField(keyField);
		answerValue.setCaption(captionField != null ? formatField(captionField) : member.getName());
		answerValue.setKey(keyField != null ? formatField(keyField) : member.getIdentifier());
	}
}
