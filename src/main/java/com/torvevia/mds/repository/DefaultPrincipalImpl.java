/*
 * Immutable principal holding a name, a domain and three string IDs; the business name is the
 * name, while CUID, description and kind are always null.
 */
package com.torvevia.mds.repository;

/**
 * A principal known by its name and ID, as security accesses list them.
 */
public class DefaultPrincipalImpl implements Principal {

	private final String name;

	private final String domain;

	private final String id;

	private final String highId;

	private final String lowId;

	public DefaultPrincipalImpl(String name, String domain, String id, String highId, String lowId) {
		this.name = name;
		this.domain = domain;
		this.id = id;
		this.highId = highId;
		this.lowId = lowId;
	}

	public String getName() {
		return name;
	}

	public String getBusinessName() {
		return name;
	}

	public String getDomain() {
		return domain;
	}

	public String getCUID() {
		return null;
	}

	public int getID() {
		// The ID is parsed on every call, so a null or non-numeric id throws NumberFormatException
		// here, not in the constructor.
		return Integer.parseInt(id);
	}

	public String getHighId() {
		return highId;
	}

	public String getLowId() {
		return lowId;
	}

	public String getDescription() {
		return null;
	}

	public String getKind() {
		return null;
	}
}
