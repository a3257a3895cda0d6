package com.torvevia.mds.olap.protocol.xmla.internal.transport;

import java.util.Base64;

/**
 * Base64 text of bytes, as the SOAP headers carry them.
 */
public final class Base64Encoder {

	private Base64Encoder() {
	}

	public static String encode(byte[] bytes) {
		return Base64.getEncoder().encodeToString(bytes);
	}
}
