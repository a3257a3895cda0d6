// Stand-in for the connection server client (outside library): Environment, which creates jobs, dictionaries and connection managers
// and serves the profiles (properties and database parameters) of a network layer and database.
package com.torvevia.connectionserver;

import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.ConnectionDefinitionURI;

public class Environment implements JobFactory, DictionaryFactory, SecuredJobFactory, SecuredDictionaryFactory {
    private boolean closed;

    public JobDescriptor JobProfile(String networkLayer, String dataBase) throws CSException {
        checkOpen();
        return new JobDescriptor(networkLayer, dataBase);
    }

    public DictionaryDescriptor DictionaryProfile(String networkLayer, String dataBase) throws CSException {
        checkOpen();
        return new DictionaryDescriptor(networkLayer, dataBase);
    }

    public ConnectionManager CreateConnectionManager(String networkLayer, String dataBase) throws CSException {
        checkOpen();
        return new ConnectionManager(networkLayer, dataBase);
    }

    public Job CreateJob(String connectString, String networkLayer, String dataBase, JobPropertySet properties)
            throws CSException {
        checkOpen();
        return new Job(JdbcTarget.of(connectString, properties), properties == null ? new JobPropertySet() : properties);
    }

    public Job CreateJob(String connectString, String networkLayer, String dataBase) throws CSException {
        checkOpen();
        return new ProcedureJob(JdbcTarget.of(connectString, null), new JobPropertySet());
    }

    public Dictionary CreateDictionary(String connectString, String networkLayer, String dataBase,
            DictionaryPropertySet properties) throws CSException {
        checkOpen();
        return new Dictionary(JdbcTarget.of(connectString, properties),
                properties == null ? new DictionaryPropertySet() : properties);
    }

    public Job CreateSecuredJob(ConnectionDefinitionURI uri, String networkLayer, String dataBase) throws CSException {
        throw secured(uri);
    }

    public Job CreateSecuredJob(ConnectionDefinitionURI uri, String networkLayer, String dataBase,
            JobPropertySet properties) throws CSException {
        throw secured(uri);
    }

    public Job CreateSecuredJob(ConnectionDefinitionURI uri, String networkLayer, String dataBase,
            JobPropertySet properties, SubstituteValues substituteValues) throws CSException {
        throw secured(uri);
    }

    public Dictionary CreateSecuredDictionary(ConnectionDefinitionURI uri, String networkLayer, String dataBase,
            DictionaryPropertySet properties) throws CSException {
        throw secured(uri);
    }

    public Dictionary CreateSecuredDictionary(ConnectionDefinitionURI uri, String networkLayer, String dataBase,
            DictionaryPropertySet properties, SubstituteValues substituteValues) throws CSException {
        throw secured(uri);
    }

    public void close() {
        closed = true;
    }

    private void checkOpen() throws CSException {
        if (closed) {
            throw new CSException("The connection server environment is closed");
        }
    }

    private static CSException secured(ConnectionDefinitionURI uri) {
        // A secured connection is kept by the platform's repository, which is not here: its connect string is unknown.
        return new CSException("The secured connection " + uri + " is not available without the platform's repository");
    }
}
