package com.torvevia.semanticlayer.qt.queryspec.model;

/**
 * A reference to an object of another data provider.
 */
public interface DataProviderOperand extends Operand {
	String getReferencedDPObject();
	void setReferencedDPObject(String referencedDPObject);
}
