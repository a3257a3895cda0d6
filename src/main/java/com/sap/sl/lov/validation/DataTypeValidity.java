package com.sap.sl.lov.validation;

/**
 * Whether the values of a list fit a data type.
 */
public enum DataTypeValidity {
	VALID,
	MISMATCH,
	COMPLEX
}
