/*
 * Reads back one business-set XML string with a single visual-data step and checks that the
 * AGGREGATION="MAX" attribute of its DATE_YES_NO element survives as the date aggregation type.
 */
package com.torvevia.sets.services.setxml;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.torvevia.mds.sets.businessset.BusinessDateYesNo;
import com.torvevia.mds.sets.businessset.BusinessSet;
import com.torvevia.mds.sets.businessset.DateAggregationType;
import com.torvevia.mds.sets.businessset.VisualDataObject;

import org.junit.jupiter.api.Test;

/**
 * A set in the set XML, read back by the serializer.
 */
class XMLSetSerializerTest {

	@Test
	void dateYesNoKeepsItsAggregation() throws Exception {
		BusinessSet set = XMLSetSerializer.createXMLSetSerializer().deSerialiseSet("<BUSINESS_SET IDENTIFIER=\"SET-1\" NAME=\"Recent buyers\""
				+ " VERSION=\"1\" SUBJECT_IDENTIFIER=\"CUSTOMERS\"><BUSINESS_STEPS><STEP IDENTIFIER=\"STEP-1\" SEQUENCE=\"0\" STEP_ACTION=\"START\""
				+ " STEP_TYPE=\"VISUAL_DATA\"><VISUAL_DATA><VD_OBJECT BO_IDENTIFIER=\"SALE_DATE\"><DATE_YES_NO FILTER=\"EQUALS\" AGGREGATION=\"MAX\">"
				+ "</DATE_YES_NO></VD_OBJECT></VISUAL_DATA></STEP></BUSINESS_STEPS></BUSINESS_SET>", false);
		// The casts hold only for this input. The first detail of the first step is the one
		// VD_OBJECT, and its yes/no is the DATE_YES_NO element, so any other element there would
		// make a cast throw ClassCastException.
		BusinessDateYesNo dateYesNo = (BusinessDateYesNo) ((VisualDataObject) set.getSteps().get(0).getDetails().get(0)).getYesNo();
		assertEquals(DateAggregationType.MAX, dateYesNo.getDateAggregationType());
	}
}
