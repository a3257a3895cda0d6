/*
 * Immutable principal value that the CMS security service builds for the user and for each group
 * it finds. Equality uses only the ID and the user flag, so two entries with the same ID and kind
 * but different names are equal.
 */
package com.torvevia.mds.security.cms;

import com.torvevia.mds.security.PrincipalInfo;

/**
 * A principal of the CMS, known by its name and ID.
 */
public class CmsPrincipalInfo implements PrincipalInfo {

	private final String principalName;

	private final int principalId;

	private final boolean user;

	public CmsPrincipalInfo(String principalName, int principalId, boolean user) {
		this.principalName = principalName;
		this.principalId = principalId;
		this.user = user;
	}

	public String getPrincipalName() {
		return principalName;
	}

	public int getPrincipalId() {
		return principalId;
	}

	public boolean isUser() {
		return user;
	}

	@Override
	public int hashCode() {
		// Consistent with equals, since equal principals always share their ID.
		return principalId;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof CmsPrincipalInfo && ((CmsPrincipalInfo) obj).principalId == principalId
				&& ((CmsPrincipalInfo) obj).user == user;
	}
}
