/*
 * Builds a LovStatic with two columns and one row and serializes it through the converter for the
 * Lov base message. It then parses the bytes back and checks that the subclass and the inspected
 * fields survive the round trip.
 */
package com.sap.sl.proxyconsumption.protobuf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.sap.sl.common.FieldType;
import com.sap.sl.proxyconsumption.services.rpc.Lov;
import com.sap.sl.proxyconsumption.services.rpc.LovColumn;
import com.sap.sl.proxyconsumption.services.rpc.LovRow;
import com.sap.sl.proxyconsumption.services.rpc.LovStatic;
import com.sap.sl.proxyconsumption.services.rpc.rpcFactory;

class ConsumptionSerialTest {

	/** A static list of values goes through the Lov converter as its subclass and comes back whole. */
	@Test
	void lovStaticRoundTripThroughLovMessage() throws Exception {
		final LovStatic lov = rpcFactory.eINSTANCE.createLovStatic();
		lov.setHierarchical(true);
		// Key column index 1 points at the second column, which is hidden and holds the FR key,
		// while the first column holds the shown caption.
		lov.setKeyColumnIndex(1);
		final LovColumn caption = rpcFactory.eINSTANCE.createLovColumn();
		caption.setCaption("Country");
		caption.setType(FieldType.STRING);
		lov.getColumns().add(caption);
		final LovColumn key = rpcFactory.eINSTANCE.createLovColumn();
		key.setKey("K");
		key.setHidden(true);
		lov.getColumns().add(key);
		final LovRow row = rpcFactory.eINSTANCE.createLovRow();
		row.getValues().add("France");
		row.getValues().add("FR");
		lov.getRows().add(row);

		final ConsumptionProtobuf.rpc.Lov message = ConsumptionSerial.rpc.Lov.serial.serialize(lov);
		// The Rtti field of the message records the concrete subclass, which is what lets
		// deserialize rebuild a LovStatic rather than a plain Lov.
		assertEquals(ConsumptionProtobuf.rpc.Lov.Rtti.isa_LovStatic, message.getRtti());

		// Going through toByteArray and parseFrom tests the wire form, not just the in-memory
		// message.
		final Lov read = ConsumptionSerial.rpc.Lov.serial.deserialize(ConsumptionProtobuf.rpc.Lov.parseFrom(message.toByteArray()));
		assertTrue(read instanceof LovStatic);
		assertTrue(read.isHierarchical());
		assertEquals(1, read.getKeyColumnIndex());
		assertEquals(2, read.getColumns().size());
		assertEquals("Country", read.getColumns().get(0).getCaption());
		assertEquals(FieldType.STRING, read.getColumns().get(0).getType());
		assertTrue(read.getColumns().get(1).isHidden());
		assertEquals("FR", ((LovStatic) read).getRows().get(0).getValues().get(1));
	}
}
