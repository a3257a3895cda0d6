package com.sap.sl.parameter.formula.evaluator;

import com.sap.sl.parameter.formula.iface.IValue;

/**
 * Internal simple result value class
 */
public class Value implements IValue
{
	/**
	 * Null data makes isNull() true even for an error value, and callers that check isNull() first
	 * will treat such a value as null.
	 */
	protected Object data = null;
	protected boolean isError = false;
	
	/**
	 * Constructor
	 * @param data
	 */
	public Value(Object data)
	{
		// This constructor always builds a non-error value.
		this(data, false);
	}

	/**
	 * Constructor
	 * @param data
	 * @param isError
	 */
	public Value(Object data, boolean isError)
	{
		this.data = data;
		this.isError = isError;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.sap.sl.parameter.formula.iface.IValue#isNull()
	 */
	@Override
	public boolean isNull()
	{
		return (this.data == null);
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.sl.parameter.formula.iface.IValue#getData()
	 */
	@Override
	public Object getData()
	{
		return this.data;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.sap.sl.parameter.formula.iface.IValue#isError()
	 */
	@Override
	public boolean isError()
	{
		return this.isError;
	}
}
