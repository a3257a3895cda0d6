// Stand-in for the connection server client (outside library): DictionaryFactory.
package com.torvevia.connectionserver;

import com.sap.connectivity.foundation.api.CSException;

public interface DictionaryFactory {
    Dictionary CreateDictionary(String connectString, String networkLayer, String dataBase, DictionaryPropertySet properties)
            throws CSException;
}
