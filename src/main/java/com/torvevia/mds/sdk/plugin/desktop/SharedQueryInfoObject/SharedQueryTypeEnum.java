package com.torvevia.mds.sdk.plugin.desktop.SharedQueryInfoObject;

/**
 * Kinds of shared query, with the type string stored in the InfoObject.
 */
public enum SharedQueryTypeEnum {

	SharedQuery_DSL("DSL"), SharedQuery_BICS("BICS"), SharedQuery_HANA("HANA");

	private final String type;

	private SharedQueryTypeEnum(String type) {
		this.type = type;
	}

	public String getType() {
		return type;
	}
}
