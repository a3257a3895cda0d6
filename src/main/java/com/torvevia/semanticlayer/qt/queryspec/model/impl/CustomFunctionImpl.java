/*
 * Result object built from a URI that describes a custom function through four independent
 * properties: its data type, function type, object type and the identifierFoxExtraTables string.
 * Until a setter replaces them, a new instance reports a NUMERIC data type, a COUNT_STAR function
 * type, a MEASURE object type and an empty identifier string.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.CustomFunction;
import com.sap.sl.queryspec.CustomDataType;
import com.sap.sl.queryspec.CustomFunctionType;
import com.sap.sl.queryspec.CustomObjectType;

public class CustomFunctionImpl extends ResultObjectImpl implements
		CustomFunction {
	public CustomFunctionImpl(String uri) {
		super(uri, true);
	}

	private String identifierFoxExtraTables = "";

	private CustomDataType dataType = CustomDataType.NUMERIC;

	private CustomFunctionType customFunctionType = CustomFunctionType.COUNT_STAR;

	private CustomObjectType customObjectType = CustomObjectType.MEASURE;

	public CustomDataType getDatatype() {
		return dataType;
	}

	public String getIdentifierFoxExtraTables() {
		return identifierFoxExtraTables;
	}

	public CustomObjectType getObjectType() {
		return customObjectType;
	}

	public CustomFunctionType getType() {
		return customFunctionType;
	}

	/**
	 * Setters store values unchecked, so a null given here is what getDatatype returns later.
	 */
	public void setDatatype(CustomDataType dataType) {
		this.dataType = dataType;
	}

	public void setIdentifierFoxExtraTables(String identifierFoxExtraTables) {
		this.identifierFoxExtraTables = identifierFoxExtraTables;
	}

	public void setObjectType(CustomObjectType customObjectType) {
		this.customObjectType = customObjectType;
	}

	public void setType(CustomFunctionType customFunctionType) {
		this.customFunctionType = customFunctionType;
	}
}
