package com.torvevia.mds.securedconnection.services;

import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.securedconnection.SecuredConnectionException;
import com.torvevia.mds.securedconnection.dto.RelationalSecuredConnectionDTO;

import java.util.Map;

/**
 * An interface for accessing Relational secured connections in a secure scenario.
 *
 */
public interface RelationalSecuredConnectionService extends SecuredConnectionService {

	/**
	 * Retrieving a Relational Secured Connection.
	 *
	 * @param iResourceID: the unique identifier of the Relational Secured Connection document.
	 * @return RelationalSecuredConnectionDTO
	 * @throws SecuredConnectionException
	 */
	public RelationalSecuredConnectionDTO getRelationalSecuredConnection(ResourceID iResourceID) throws SecuredConnectionException;

	/**
	 * Retrieving a relational secured connection using query properties.
	 *
	 * @param iResourceID  the unique identifier of the relational secured connection.
	 * @param iProperties  the properties of the query, if any.
	 * @return A RelationalSecuredConnectionDTO
	 * @throws SecuredConnectionException
	 */
	public RelationalSecuredConnectionDTO getRelationalSecuredConnection(ResourceID iResourceID, Map<String, String> iProperties) throws SecuredConnectionException;

	/**
	 * Updating a relational secured connection.
	 *
	 * @param iResourceID          the unique identifier of the relational secured connection.
	 * @param iRelationalRepoConnectionDTO  the required updated RelationalSecuredConnectionDTO.
	 * @throws SecuredConnectionException
	 */
	public void updateRelationalSecuredConnection(ResourceID iResourceID, RelationalSecuredConnectionDTO iRelationalRepoConnectionDTO) throws SecuredConnectionException;

	/**
	 * Creating a relational secured connection.
	 *
	 * @param iRelationalRepoConnectionDTO  the RelationalSecuredConnectionDTO to create.
	 * @return the unique identifier of the created relational secured connection.
	 * @throws SecuredConnectionException
	 */
	public ResourceID createRelationalSecuredConnection(RelationalSecuredConnectionDTO iRelationalRepoConnectionDTO) throws SecuredConnectionException;
}
