package com.sap.sl.lov.validation;

/**
 * The result of checking the data type of a list of values, with an optional detail.
 */
public class LovDataTypeValidity {

	private final DataTypeValidity validity;

	private final String detail;

	public LovDataTypeValidity(DataTypeValidity validity, String detail) {
		this.validity = validity;
		this.detail = detail;
	}

	public DataTypeValidity getValidity() {
		return validity;
	}

	public String getDetail() {
		return detail;
	}
}
