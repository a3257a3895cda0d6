/*
 * Fetches secured connection DTOs for an OLAP or relational connection identified by a CUID, each
 * through a service obtained from the managed session. Both methods turn the CUID into a
 * ResourceID, ask the session for the matching service, and wrap a missing service or a
 * secured-connection failure in CannotRetrieveSecuredConnectionException. Once the service has
 * been obtained, it is closed after the lookup, whether the lookup returned or threw.
 */
package com.torvevia.dsl.services.repository.cesdk.util;

import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.repository.cesdk.OlapConnectionRepositoryTreeNodeBuilder;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.securedconnection.SecuredConnectionException;
import com.torvevia.mds.securedconnection.dto.OlapSecuredConnectionDTO;
import com.torvevia.mds.securedconnection.dto.RelationalSecuredConnectionDTO;
import com.torvevia.mds.securedconnection.services.OlapSecuredConnectionService;
import com.torvevia.mds.securedconnection.services.RelationalSecuredConnectionService;

import java.util.Map;

public class CMSFileDTOLoader {

	public static OlapSecuredConnectionDTO getOlapSecuredConnectionDTO(ManagedSession managedSession, String olapConnectionCUID) throws OlapConnectionRepositoryTreeNodeBuilder.CannotRetrieveSecuredConnectionException {
		ResourceID resourceID= ResourceID.create(olapConnectionCUID);
		// Starts as null so the finally block can tell whether getService succeeded and there is a
		// service to close.
		OlapSecuredConnectionService olapSecuredConnectionService = null;
		OlapSecuredConnectionDTO rc;
		try {
			olapSecuredConnectionService = managedSession.getService(OlapSecuredConnectionService.class);
			// The nested try lets a lookup failure and a missing service map to the same exception
			// while the outer finally still closes the service.
			try {
				OlapSecuredConnectionDTO olapSecuredConnectionDTO = olapSecuredConnectionService.getOlapSecuredConnection(resourceID);
				rc = olapSecuredConnectionDTO;
			} catch (SecuredConnectionException exception) {
				throw new OlapConnectionRepositoryTreeNodeBuilder.CannotRetrieveSecuredConnectionException(exception);
			}
		} catch (ServiceNotFoundException exception) {
			throw new OlapConnectionRepositoryTreeNodeBuilder.CannotRetrieveSecuredConnectionException(exception);		
		} finally {
			if (olapSecuredConnectionService != null) {
				olapSecuredConnectionService.close();
			}
		}
		return rc;
	}

	public static RelationalSecuredConnectionDTO getRelationalSecuredConnectionDTO(ManagedSession managedSession, String relationalConnectionCUID, Map<String, String> accessRightPropertyBag) throws OlapConnectionRepositoryTreeNodeBuilder.CannotRetrieveSecuredConnectionException {
		ResourceID resourceID= ResourceID.create(relationalConnectionCUID);
		RelationalSecuredConnectionService relationalSecuredConnectionService;
		try {
			// Here the service is obtained before the try that closes it, so if getService fails
			// nothing is closed and the finally needs no null check.
			relationalSecuredConnectionService = managedSession.getService(RelationalSecuredConnectionService.class);
		} catch (ServiceNotFoundException eServiceNotFound) {
			throw new OlapConnectionRepositoryTreeNodeBuilder.CannotRetrieveSecuredConnectionException(eServiceNotFound);		
		}
		RelationalSecuredConnectionDTO rc;
		try {
			// The access-right property bag is passed unchanged to the service together with the
			// resource ID.
			RelationalSecuredConnectionDTO relationalSecuredConnectionDTO = relationalSecuredConnectionService.getRelationalSecuredConnection(resourceID, accessRightPropertyBag);
			rc = relationalSecuredConnectionDTO;
		} catch (SecuredConnectionException exception) {
			throw new OlapConnectionRepositoryTreeNodeBuilder.CannotRetrieveSecuredConnectionException(exception);
		} finally {
			relationalSecuredConnectionService.close();
		}
		return rc;
	}

}
