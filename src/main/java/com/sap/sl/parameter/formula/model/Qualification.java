/*
 * Ranks how an expression is qualified, from CONSTANT (1) to ANALYTIC (4), so that a combination
 * takes the highest rank among its parts.
 */
package com.sap.sl.parameter.formula.model;

public enum Qualification {
	CONSTANT(1), 
	SCALAR(2), 
	AGGREGATION(3), 
	ANALYTIC(4);

	private final int value;

	private Qualification(int value) {
		this.value = value;
	}

	public int getValue() {
		return this.value;
	}

	/**
	 * Example: deduct(SCALAR, null, AGGREGATION) gives AGGREGATION. Nulls are skipped, and no
	 * arguments gives CONSTANT.
	 */
	public static Qualification deduct(Qualification... qualifs) {
		Qualification retVal = CONSTANT;

		for (int i = 0; i < qualifs.length; i++) {
			if (null != qualifs[i] && retVal.getValue() < qualifs[i].getValue()) {
				retVal = qualifs[i];
			}
		}

		return retVal;
	}
}
