package com.torvevia.mds.services.relational;

import com.torvevia.connectionserver.Dictionary;
import com.sap.connectivity.foundation.api.CSException;

/**
 * Gives a Connection Server dictionary (catalog access) on a connection.
 */
public interface IDictionaryProvider extends IConnectionProvider {

    Dictionary getDictionary() throws CSException;

    void abortDictionary() throws CSException;
}
