/*
 * Checks that a member variable whose characteristic has no selection state is mapped to the
 * NOT_SUPPORTED selection type.
 */
package com.torvevia.mds.olap.protocol.bics.internal;

import static com.torvevia.mds.olap.protocol.bics.internal.AbstractMetadataProviderTest.stub;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sap.ip.bi.bics.dataaccess.consumer.selector.variableprocessor.ICharacteristicMemberVariable;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.variableprocessor.IVariableCharacteristic;
import com.torvevia.mds.olap.metadata.enums.SelectionType;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.BICSRuntimeConfig;
import org.junit.jupiter.api.Test;

class HelpersTest {

	@Test
	void memberVariableWithoutSelectionStateMapsToNotSupported() {
		// The variable wraps a characteristic stub that is given null, so no selection state is
		// available to map.
		ICharacteristicMemberVariable variable = stub(ICharacteristicMemberVariable.class,
				stub(IVariableCharacteristic.class, null));
		// The client only needs a runtime config stub, which is also given null.
		BICSClient client = stub(BICSClient.class, stub(BICSRuntimeConfig.class, null));

		assertEquals(SelectionType.NOT_SUPPORTED, Helpers.getMappedVariableSelectionType(variable, client));
	}
}
