/*
 * Result object built from a URI that also carries a constant value and an
 * identifierFoxExtraTables string, both starting empty and replaced only through their setters.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.CustomConstant;

public class CustomConstantImpl extends ResultObjectImpl implements
		CustomConstant {
	public CustomConstantImpl(String uri) {
		super(uri, true);
	}

	private String identifierFoxExtraTables = "";

	private String constantValue = "";

	public String getIdentifierFoxExtraTables() {
		return identifierFoxExtraTables;
	}

	public void setIdentifierFoxExtraTables(String identifierFoxExtraTables) {
		this.identifierFoxExtraTables = identifierFoxExtraTables;
	}

	public String getConstantValue() {
		return constantValue;
	}

	/**
	 * No check is made, so null or any other string replaces the stored value as given.
	 */
	public void setConstantValue(String constantValue) {
		this.constantValue = constantValue;
	}
}
