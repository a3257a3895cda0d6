/*
 * Wraps one universe object, named by objectIdentifier, as an operand. The copy constructor copies
 * the base fields and the identifier. accept builds a new BOQueryObject from the current
 * identifier on each call and returns what that object's accept gives the visitor.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.ObjectOperand;

/**
 * An object of the universe used as operand.
 */
public class ObjectOperandImpl extends OperandImpl implements ObjectOperand {
	private String objectIdentifier = "";

	public ObjectOperandImpl(BOQueryImpl request) {
		super(request);
	}

	public ObjectOperandImpl(ObjectOperandImpl other) {
		super(other);
		objectIdentifier = other.objectIdentifier;
	}

	@Override
	public String getObjectIdentifier() {
		return objectIdentifier;
	}

	@Override
	public void setObjectIdentifier(String objectIdentifier) {
		this.objectIdentifier = objectIdentifier;
	}

	@Override
	public Object accept(BOQueryVisitor visitor) {
		return new BOQueryObject(objectIdentifier).accept(visitor);
	}
}
