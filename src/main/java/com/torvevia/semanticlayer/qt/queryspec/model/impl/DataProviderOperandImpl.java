/*
 * Operand that names an object of another data provider through a string reference; the copy
 * constructor carries that reference over along with the base fields.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.DataProviderOperand;

/**
 * A reference to an object of another data provider.
 */
public class DataProviderOperandImpl extends OperandImpl implements DataProviderOperand {
	private String referencedDPObject = "";

	public DataProviderOperandImpl(BOQueryImpl request) {
		super(request);
	}

	public DataProviderOperandImpl(DataProviderOperandImpl other) {
		super(other);
		referencedDPObject = other.referencedDPObject;
	}

	@Override
	public String getReferencedDPObject() {
		return referencedDPObject;
	}

	@Override
	public void setReferencedDPObject(String referencedDPObject) {
		// Stores the value as given with no check, so null is accepted.
		this.referencedDPObject = referencedDPObject;
	}
}
