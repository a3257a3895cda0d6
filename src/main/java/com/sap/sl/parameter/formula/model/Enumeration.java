package com.sap.sl.parameter.formula.model;

/**
 * Common enumeration for model
 * 
 */
public enum Enumeration {

	/* Select and order */
	ALL, ASC, BOTTOM, DESC, DISTINCT, TOP,

	/* Along clause */
	CURRENTROW, FIRSTROW, LASTROW, PRECEDING, FOLLOWING,  
	
	/* Static column type */
	 TEXT , NUMBER , DATE , TIME , DATETIME, MONO, MULTI

}
