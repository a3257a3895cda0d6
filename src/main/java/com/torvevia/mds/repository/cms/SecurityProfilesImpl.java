package com.torvevia.mds.repository.cms;

import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.SecurityProfile;
import com.torvevia.mds.repository.SecurityProfiles;
import com.torvevia.mds.repository.exceptions.RepositoryError;
import com.torvevia.mds.repository.exceptions.StatusRepositoryException;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;

/**
 * The security profiles of one kind (business or data) that a single query found. A profile
 * file wraps a collection of its own, so each one is read again by its SI_ID when it is asked for.
 */
public class SecurityProfilesImpl implements SecurityProfiles {

	private final RepositoryImpl repository;

	private final IInfoObjects profiles;

	private final RepositoryFileType type;

	public SecurityProfilesImpl(RepositoryImpl repository, IInfoObjects profiles, RepositoryFileType type) {
		this.repository = repository;
		this.profiles = profiles;
		this.type = type;
	}

	@Override
	public int size() {
		return profiles.size();
	}

	@Override
	public SecurityProfile getSecurityProfile(int index) {
		int id = profiles.get(index).getID();
		boolean business = type == RepositoryFileType.BUSINESS_SECURITY_PROFILE;
		String query = String.format(business ? Queries.selectAllAttributesForBSPFileOfId : Queries.selectAllAttributesForDSPFileOfId, id);
		try {
			IInfoObjects col = repository.getInfoStore().query(query);
			if (col.size() == 0) {
				throw new StatusRepositoryException(RepositoryError.FILE_DOES_NOT_EXIST, null, String.valueOf(id));
			}
			return business ? new BSPFileImpl(repository, col) : new DSPFileImpl(repository, col);
		} catch (SDKException e) {
			throw new CmsQueryException(query, e);
		}
	}

	@Override
	public RepositoryFileType getType() {
		return type;
	}
}
