// Stand-in for the connection server client (outside library): DictionaryDescriptor, the profile of a network layer and database for a dictionary.
package com.torvevia.connectionserver;

import java.util.Locale;
import java.util.Map;

public class DictionaryDescriptor {
    private final String networkLayer;
    private final String dataBase;

    DictionaryDescriptor(String networkLayer, String dataBase) {
        this.networkLayer = networkLayer;
        this.dataBase = dataBase;
    }

    public DictionaryPropertySet Properties() {
        return new DictionaryPropertySet();
    }

    public DictionaryPropertySet Properties(String parameterString) {
        DictionaryPropertySet properties = new DictionaryPropertySet();
        properties.parse(parameterString);
        return properties;
    }

    public DictionaryPropertySet Properties(Map<String, String> parameters) {
        DictionaryPropertySet properties = new DictionaryPropertySet();
        properties.putAll(parameters);
        return properties;
    }

}
