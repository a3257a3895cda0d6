/*
 * Immutable holder for a CMS user or group, filled with the name, CUID, numeric ID, description
 * and kind of a CMS query result.
 */
package com.torvevia.mds.repository.cms;

import com.torvevia.mds.repository.Principal;

/**
 * A user or a group of the CMS.
 */
public class CMSPrincipal implements Principal {

	private final String name;

	private final String cuid;

	private final int id;

	private final String description;

	private final String kind;

	public CMSPrincipal(String name, String cuid, int id, String description, String kind) {
		this.name = name;
		this.cuid = cuid;
		this.id = id;
		this.description = description;
		this.kind = kind;
	}

	public String getName() {
		return name;
	}

	/**
	 * No separate display name is kept, so the business name is the plain name.
	 */
	public String getBusinessName() {
		return name;
	}

	public String getCUID() {
		return cuid;
	}

	public int getID() {
		return id;
	}

	public String getDescription() {
		return description;
	}

	public String getKind() {
		return kind;
	}
}
