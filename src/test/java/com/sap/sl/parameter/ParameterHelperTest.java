package com.sap.sl.parameter;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sap.sl.common.FieldType;

import org.junit.jupiter.api.Test;

class ParameterHelperTest {

	/**
	 * A whole number keeps its plain text in the caption field, so a rank level stored as a flat
	 * value reads back with Integer.valueOf (as the query converter does).
	 */
	@Test
	void wholeNumberCaptionReadsBackAsInteger() {
		FlatValue value = ParameterHelper.createFlatValue(Integer.valueOf(5));

		assertEquals(FieldType.DOUBLE, value.getCaptionField().getType());
		assertEquals(Integer.valueOf(5), Integer.valueOf(value.getCaptionField().getValue_2()));
		assertEquals("5", value.getCaption());
		assertEquals(5.0, value.getCaptionField().getDouble().doubleValue());
	}
}
