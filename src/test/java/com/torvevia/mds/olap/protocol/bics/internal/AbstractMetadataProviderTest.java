/*
 * Builds a runtime metadata provider on a hand-written query view XML and checks what the first
 * measure reports when the structure characteristic is flagged as not holding key figures. Dynamic
 * proxies from stub supply the cube, catalog and runtime configuration, so only the view XML
 * drives the values checked.
 */
package com.torvevia.mds.olap.protocol.bics.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sap.ip.bi.base.application.impl.Application;
import com.sap.ip.bi.bics.dataaccess.consumer.impl.queryview.QueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.impl.queryview.QvServiceDescription;
import com.torvevia.mds.olap.metadata.ICatalog;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.olap.protocol.bics.BICSRuntimeConfig;
import com.torvevia.mds.olap.protocol.bics.internal.rt.RtMetadataProvider;
import java.lang.reflect.Proxy;
import org.junit.jupiter.api.Test;

class AbstractMetadataProviderTest {

	/** A stand-in whose methods all give the named value or false/null */
	@SuppressWarnings("unchecked")
	static <T> T stub(Class<T> type, Object value) {
		// Boolean methods give false; any other method gives value when its return type accepts
		// it, else null. A method returning another primitive type would throw when that null is
		// unboxed.
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type },
				(proxy, method, args) -> method.getReturnType() == boolean.class ? false
						: method.getReturnType().isInstance(value) ? value : null);
	}

	@Test
	void measureOfStructureWithoutKeyFiguresSeesEveryDataCell() throws Exception {
		QvServiceDescription description = new QvServiceDescription();
		description.setViewXml("<queryView><characteristic name=\"S\" structure=\"true\" keyfigures=\"false\">"
				+ "<member name=\"A\"><value name=\"valueType\">DOUBLE</value><value name=\"aggregation\">SUM</value></member>"
				+ "<member name=\"B\"><value name=\"valueType\">STRING</value><value name=\"aggregation\">MAX</value></member>"
				+ "</characteristic></queryView>");
		BICSClientImpl client = new BICSClientImpl();
		client.setBicsRuntimeConfig(stub(BICSRuntimeConfig.class, null));
		// Cube methods whose return type accepts a catalog get the catalog proxy, whose methods
		// with String-compatible return types give "C".
		ICube cube = stub(ICube.class, stub(ICatalog.class, "C"));

		IMeasure measure = new RtMetadataProvider(client, cube, QueryView.create(new Application(null), description), true)
				.getMeasures().iterator().next();

		// The first measure is expected to report the STRING data type and aggregator code 9 for
		// this two-member structure.
		assertEquals("STRING", measure.getStringProperty("DATA_TYPE"));
		assertEquals("9", measure.getStringProperty("MES_AGGREGATOR"));
	}
}
