package com.sap.sl.proxyconsumption.protobuf;

import com.sap.sl.proxy.serial.Serial;

/**
 * The id policy of the consumption messages: the objects of one message are numbered 1, 2, 3...
 */
final class Numbering implements Serial.Numbering {

	private static final Numbering numbering = new Numbering();

	static Numbering numbering() {
		return Numbering.numbering;
	}

	private Numbering() {
	}

	@Override
	public int first() {
		return 1;
	}

	@Override
	public int next(final int id) {
		return id + 1;
	}
}
