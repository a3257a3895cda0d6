package com.sap.sl.proxyconsumption.services.server;

/**
 * A payload sent beside the protobuf reply of a command, with the encoding of its bytes. The
 * encoding's name goes to the client as the attachment's header.
 */
public final class Attachment {

	public enum Encoding {
		EMF_BINARY
	}

	private final Encoding encoding;

	private final byte[] bytes;

	public Attachment(final Encoding encoding, final byte[] bytes) {
		this.encoding = encoding;
		this.bytes = bytes;
	}

	public Encoding getEncoding() {
		return this.encoding;
	}

	public byte[] getBytes() {
		return this.bytes;
	}
}
