package com.torvevia.mds.repository;

import java.io.Serializable;

/**
 * Identifier of a resource in a repository (a CUID in the CMS, an encoded path on disk).
 */
public final class ResourceID implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String value;

	private ResourceID(String value) {
		this.value = value;
	}

	public static ResourceID create(String value) {
		return new ResourceID(value);
	}

	public String value() {
		return value;
	}

	@Override
	public int hashCode() {
		return value == null ? 0 : value.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ResourceID)) {
			return false;
		}
		String other = ((ResourceID) obj).value;
		return value == null ? other == null : value.equals(other);
	}

	@Override
	public String toString() {
		return value;
	}
}
