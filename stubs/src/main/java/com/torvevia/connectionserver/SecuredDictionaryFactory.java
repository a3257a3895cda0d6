// Stand-in for the connection server client (outside library): SecuredDictionaryFactory.
package com.torvevia.connectionserver;

import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.ConnectionDefinitionURI;

public interface SecuredDictionaryFactory {
    Dictionary CreateSecuredDictionary(ConnectionDefinitionURI uri, String networkLayer, String dataBase,
            DictionaryPropertySet properties) throws CSException;
    Dictionary CreateSecuredDictionary(ConnectionDefinitionURI uri, String networkLayer, String dataBase,
            DictionaryPropertySet properties, SubstituteValues substituteValues) throws CSException;
}
