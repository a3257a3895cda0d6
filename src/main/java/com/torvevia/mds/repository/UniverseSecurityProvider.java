/*
 * Lists, for one universe ID, the file summaries of its business security profiles and of its data
 * foundation security profiles.
 */
package com.torvevia.mds.repository;

import com.torvevia.mds.repository.exceptions.RepositoryException;

import java.util.List;

/**
 * Gives the security profiles information of universes.
 */
public interface UniverseSecurityProvider {

	List<FileInfo> getBusinessProfileInfos(ResourceID universeId) throws RepositoryException;

	List<FileInfo> getDataFoundationProfileInfos(ResourceID universeId) throws RepositoryException;
}
