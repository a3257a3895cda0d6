package com.torvevia.mds.repository;

/**
 * The security profiles of one kind that apply to a user, with the universe they belong to.
 */
public interface SecurityProfiles {

	int size();

	SecurityProfile getSecurityProfile(int index);

	RepositoryFileType getType();
}
