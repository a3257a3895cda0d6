package com.sap.sl.common.util;

import com.sap.sl.common.Field;
import com.sap.sl.common.FieldType;

import java.util.Date;

/**
 * Builds a {@link Field} from a plain Java value: dates become DATE fields, numbers DOUBLE
 * fields, and any other value a STRING field holding its text. A null value gives a null field.
 */
public final class CommonFactory {

	private CommonFactory() {
	}

	public static Field createField(Object value) {
		if (value == null) {
			return null;
		}
		Field field = com.sap.sl.common.CommonFactory.eINSTANCE.createField();
		if (value instanceof Field) {
			field.setType(((Field) value).getType());
			field.setValue(((Field) value).getValue_2());
		}
		else if (value instanceof Date) {
			field.setDateTime((Date) value);
		}
		else if (value instanceof Number) {
			field.setType(FieldType.DOUBLE);
			field.setValue(value.toString());
		}
		else {
			field.setType(FieldType.STRING);
			field.setValue(value.toString());
		}
		return field;
	}
}
