package com.torvevia.mds.repository;

import java.util.List;
import com.torvevia.mds.repository.exceptions.RepositoryException;

/**
 * A security profile file (data or business) assigned to principals and linked to universes.
 */
public interface SecurityProfile extends RepositoryFile {

	List<UniverseFile> getUniverses() throws RepositoryException;

	List<ImmutablePrincipal> getAssignedPrincipals() throws RepositoryException;

	List<Principal> getPrincipalsOptim();

	void createPrincipalLinksTo(List<ImmutablePrincipal> endLinks, boolean replaceExistingLinks);

	void deletePrincipalLinksTo(List<ImmutablePrincipal> endLinks);

	void deleteAllPrincipalLink();
}
