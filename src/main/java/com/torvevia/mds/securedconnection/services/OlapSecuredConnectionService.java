/*
 * Declares the OLAP side of the secured connection services. It can read a connection by resource
 * ID as a DTO, replace one, or create one and return its new resource ID. Each operation fails
 * with SecuredConnectionException.
 */
package com.torvevia.mds.securedconnection.services;

import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.securedconnection.SecuredConnectionException;
import com.torvevia.mds.securedconnection.dto.OlapSecuredConnectionDTO;

/**
 * Reads and writes secured OLAP connections.
 */
public interface OlapSecuredConnectionService extends SecuredConnectionService {

	OlapSecuredConnectionDTO getOlapSecuredConnection(ResourceID resourceID) throws SecuredConnectionException;

	void updateOlapSecuredConnection(ResourceID resourceID, OlapSecuredConnectionDTO securedConnection) throws SecuredConnectionException;

	ResourceID createOlapSecuredConnection(OlapSecuredConnectionDTO securedConnection) throws SecuredConnectionException;
}
