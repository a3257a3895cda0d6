// Stand-in for the connection server client (outside library): SecuredJobFactory.
package com.torvevia.connectionserver;

import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.ConnectionDefinitionURI;

public interface SecuredJobFactory {
    Job CreateSecuredJob(ConnectionDefinitionURI uri, String networkLayer, String dataBase) throws CSException;
    Job CreateSecuredJob(ConnectionDefinitionURI uri, String networkLayer, String dataBase, JobPropertySet properties)
            throws CSException;
    Job CreateSecuredJob(ConnectionDefinitionURI uri, String networkLayer, String dataBase, JobPropertySet properties,
            SubstituteValues substituteValues) throws CSException;
}
